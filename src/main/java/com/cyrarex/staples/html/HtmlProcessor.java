/*
 * Cleans editor-produced HTML into XHTML text in a fixed chain. First come literal string rewrites
 * of empty div and paragraph breaks, then a JTidy pass that parses and reprints the markup as
 * XHTML, and finally a swap of &nbsp; entities for spaces. All methods are static and share no
 * state apart from the sample string printed by main. A separate helper rewrites list-item
 * fragments by dropping span and br tags.
 */
package com.cyrarex.staples.html;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.w3c.dom.Document;
import org.w3c.tidy.Tidy;

public class HtmlProcessor {
	 
	/**
	 * Order matters: the div/br and paragraph rewrites must run before Tidy, which would otherwise
	 * rewrite those exact literal patterns, and the &nbsp; swap runs last on Tidy's output. A null
	 * input throws in the first step.
	 */
	public static String parseHtml(String html)
    {
	    html = replaceAllDivBrWithBr(html);
	    html = replaceParagraphTag(html);
        html = convertHtmlToXhtml(html);
        html = replaceHtmlSpaceEntity(html);
        return html;
    }

    /**
     * Takes the text that follows an opening "<li" and rebuilds the first item up to its closing
     * tag, preferring lowercase "</li>" and using "</LI>" only when no lowercase one is found.
     * Characters from '<' through '>' collect in tagBuffer and are kept or dropped as a whole,
     * while text outside tags is copied as is. Example: ">a<span>b</span><br></li>x" becomes
     * "<li>ab</li>x". A closing tag at index 0, or none at all, returns the input unchanged; null
     * returns an empty string.
     */
    private static String processLiTag(String value)
    {
      if (value != null)
      {
        int index = value.indexOf("</li>");
        if (index < 0) {
          index = value.indexOf("</LI>");
        }
        if (index > 0)
        {
          StringBuilder liText = new StringBuilder();
          StringBuilder tagBuffer = new StringBuilder();
          String firstLiItem = "<li" + value.substring(0, index + 5);
          char[] charval = firstLiItem.toCharArray();
          boolean tagStart = false;
          for (int i = 0; i < charval.length; i++)
          {
            char tmpChar = charval[i];
            if (tmpChar == '<') {
              tagStart = true;
            }
            if (tagStart) {
              tagBuffer.append(tmpChar);
            } else {
              liText.append(tmpChar);
            }
            if (tmpChar == '>') {
              tagStart = false;
            }
            if (!tagStart)
            {
              String tagName = tagBuffer.toString().toLowerCase();
              if (tagName.length() > 0)
              {
                if (!discardLiSubTag(tagName)) {
                  liText.append(tagBuffer.toString());
                }
                tagBuffer.delete(0, tagBuffer.length());
              }
            }
          }
          // 5 is the length of "</li>"; anything after the first item, including later items, is
          // appended untouched.
          if (value.length() > index + 5) {
            liText.append(value.substring(index + 5));
          }
          return liText.toString();
        }
        return value;
      }
      return "";
    }
  
    /**
     * The caller lowercases the tag first, so <SPAN> and <BR> match too; the prefix test also
     * catches self-closing forms such as <br/>.
     */
    private static boolean discardLiSubTag(String tagName)
    {
      if ((tagName.startsWith("<span")) || (tagName.startsWith("</span"))) {
        return true;
      }
      if (tagName.startsWith("<br")) {
        return true;
      }
      return false;
    }

    private static String replaceHtmlSpaceEntity(String htmlText)
    {
      if (htmlText != null) {
        // replaceAll takes a regex, but "&nbsp;" has no metacharacters, so it matches literally;
        // each entity becomes an ordinary space.
        return htmlText.replaceAll("&nbsp;", " ");
      }
      return null;
    }
  
    /**
     * Runs the markup through JTidy and returns the pretty-printed XHTML as a UTF-8 string. Any
     * exception, including the NullPointerException from null content, is printed and an empty
     * string is returned instead.
     */
    public static String convertHtmlToXhtml(String content)
    {  
      try
      {
        InputStream fis = new ByteArrayInputStream(content.getBytes(StandardCharsets.UTF_8));
        Tidy tidy = new Tidy();
        // Input is parsed as HTML rather than XML, and a wrap length of 0 turns line wrapping off,
        // so Tidy adds no line breaks of its own.
        tidy.setXmlTags(false);
        tidy.setInputEncoding("UTF-8");
        tidy.setOutputEncoding("UTF-8");
        tidy.setXHTML(true);
        tidy.setWraplen(0);
        // A null output stream keeps parseDOM from printing while it parses; pprint then writes
        // the tree once into the buffer.
        Document xmlDoc = tidy.parseDOM(fis, null);
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        tidy.pprint(xmlDoc, outputStream);
        return outputStream.toString("UTF-8");
      }
      catch (Exception e)
      {
    	e.printStackTrace();
      }
      return "";
    }

    private static String replaceAllDivBrWithBr(String html)
    {
      String htmlVal = html;
      // Only one case is handled per call: if any lowercase "<div>" appears, uppercase tags are
      // left alone. The two replaces run in order, so "<div><br></div>" first gains a second break
      // and then loses one, keeping a single break as an empty line. "<div>text<br></div>" just
      // loses its trailing break. A div with attributes, such as <div style="..."><br></div>, gets
      // no doubling and ends up empty.
      if (html.contains("<div>"))
      {
        htmlVal = html.replaceAll("<div><br></div>", "<div><br><br></div>");
        htmlVal = htmlVal.replaceAll("<br></div>", "</div>");
      }
      else if (html.contains("<DIV>"))
      {
        htmlVal = html.replaceAll("<DIV><BR></DIV>", "<DIV><BR><BR></DIV>");
        htmlVal = htmlVal.replaceAll("<BR></DIV>", "</DIV>");
      }
      return htmlVal;
    }

    /**
     * Turns a paragraph holding only &nbsp; into one holding a break, so it survives as an empty
     * line; like the div rule, lowercase wins when both cases appear.
     */
    private static String replaceParagraphTag(String html)
    {
      String htmlVal = html;
      if (html.contains("<p>"))
      {
        htmlVal = html.replaceAll("<p>&nbsp;</p>", "<p><br></p>");
      }
      else if (html.contains("<P>")) {
        htmlVal = html.replaceAll("<P>&nbsp;</P>", "<P><BR></P>");
      }
      return htmlVal;
    }

    
    /**
     * Prints parseHtml applied to the sample markup; the static field is set when the class loads,
     * before main runs, even though it is declared below.
     */
    public static void main(String[] args)
    {
      System.out.println(parseHtml(test));
    }
    
    /**
     * Sample editor output mixing a style block, nested divs, blockquotes and lists, covering the
     * div/br and &nbsp; cases handled above.
     */
    private static String test = "<STYLE type=text/css>  .slide {      position: relative;     font-family:Arial;    }   .slide * {  -moz-box-sizing: content-box;     -webkit-box-sizing: content-box;    -o-box-sizing: content-box;     box-sizing: content-box;  transition: none;   } </STYLE><div style=\"\" class=\"text2 c3\" role=\"text\" contenteditable=\"true\"><div style=\"text-align: right;\" align=\"right\">Error in the list assessment<br>screen. This error is very<br>annoying...</div><blockquote style=\"margin: 0 0 0 40px; border: none; padding: 0px;\"><div style=\"text-align: left;\"><br></div><div style=\"text-align: left;\"><br></div><div style=\"text-align: left;\"><ul><li style=\"text-align: right;\"><b style=\"line-height: normal; text-align: right;\">123</b></li><li><span style=\"line-height: normal;\"><b>Bullet 1&nbsp;</b></span><br></li><li><span style=\"line-height: normal;\">Bullet 2</span><br></li></ul></div><div style=\"text-align: left;\"><br></div></blockquote><i><ol><li><i style=\"line-height: normal;\"><u><b>Left-handed batsman</b></u></i></li></ol></i><div><br></div><div><u>Yellow. Red. Green.</u></div><div><br></div><div><br><blockquote style=\"margin: 0 0 0 40px; border: none; padding: 0px;\"><div style=\"text-align: left;\"><br></div></blockquote><br><blockquote style=\"margin: 0 0 0 40px; border: none; padding: 0px;\"><div style=\"text-align: left;\"><br></div></blockquote><br></div>";
}
