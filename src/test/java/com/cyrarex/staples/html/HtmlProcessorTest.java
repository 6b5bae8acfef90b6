/*
 * Feeds editor-style markup, in lower and upper case, to HtmlProcessor.parseHtml and checks the
 * XHTML it returns for expected fragments. It also captures what main prints to standard output.
 */
package com.cyrarex.staples.html;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

/**
 * Editor HTML turned into XHTML.
 */
public class HtmlProcessorTest {

    /**
     * Passing the whole output as the assertion message shows the generated markup whenever a
     * fragment is missing.
     */
    private static void assertHas(final String html, final String part) {
        assertTrue(html, html.contains(part));
    }

    @Test
    public void parseHtmlRewritesEditorHtmlIntoXhtml() {
        // A trailing br is dropped when text comes before it in the div and kept, self-closed,
        // when it stands alone; a paragraph holding only nbsp becomes a br, and an inner nbsp
        // becomes a plain space.
        final String html = HtmlProcessor.parseHtml("<div>one<br></div><div><br></div><p>&nbsp;</p><p>a&nbsp;b</p>");

        assertHas(html, "<html xmlns=\"http://www.w3.org/1999/xhtml\">");
        assertHas(html, "<div>one</div>");
        assertHas(html, "<div><br />\n</div>");
        assertHas(html, "<p><br />\n</p>");
        assertHas(html, "<p>a b</p>");
    }

    @Test
    public void parseHtmlRewritesUpperCaseEditorHtml() {
        final String html = HtmlProcessor.parseHtml("<DIV>one<BR></DIV><DIV><BR></DIV><P>&nbsp;</P>");

        assertHas(html, "<div>one</div>\n<div><br />\n</div>\n<p><br />\n</p>");
    }

    @Test
    public void mainPrintsTheSampleAsXhtml() {
        // System.out is swapped for a buffer and restored in the finally block, so a failure in
        // main cannot leave later output going into the buffer.
        final PrintStream out = System.out;
        final ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        try {
            HtmlProcessor.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        assertHas(printed.toString(), "<li><span style=\"line-height: normal;\"><b>Bullet 1 </b></span><br />");
    }
}
