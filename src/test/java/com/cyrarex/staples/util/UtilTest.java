/*
 * Pins the formats and edge cases of the StringUtil date and string helpers,
 * StaplesUtil.floorsCount and ProductCategoryAttributeComparator, using fixed inputs and no Spring
 * context.
 */
package com.cyrarex.staples.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cyrarex.staples.domain.model.comparator.ProductCategoryAttributeComparator;
import com.cyrarex.staples.domain.model.impl.ProductCategoryAttributeEntityImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Test;

/**
 * StringUtil, StaplesUtil and the product category attribute ordering.
 */
public class UtilTest {

    @Test
    public void datesAreFormattedAndParsed() {
        // Built in local time, so formatting and parsing agree in whatever zone the tests run.
        final Date date = new GregorianCalendar(2026, Calendar.MARCH, 4, 5, 6, 7).getTime();

        assertEquals("2026-03-04 05:06:07", StringUtil.covertDateToString(date));
        assertEquals("03/04/2026", StringUtil.covertDateToStringMMDDYYYY(date));
        assertEquals("04/03/2026", StringUtil.covertDateToStringDDMMYYYY(date));
        assertEquals(date, StringUtil.convertStringToDate("2026-03-04 05:06:07"));
        // A string not in the year-month-day time form gives null rather than throwing.
        assertNull(StringUtil.convertStringToDate("04/03/2026"));
        assertNull(StringUtil.covertDateToString(null));
        assertNull(StringUtil.covertDateToStringMMDDYYYY(null));
        assertNull(StringUtil.covertDateToStringDDMMYYYY(null));
    }

    @Test
    public void dateDifferencesNameTheWholeUnits() {
        // 90061000 ms is 86400000 + 3600000 + 60000 + 1000, that is 1 day, 1 hour, 1 minute and 1
        // second. Seconds are not named, and the last unit ends in a space instead of a comma.
        assertEquals("1 days, 1 hours, 1 minutes ", StringUtil.getDateDifferences(new Date(System.currentTimeMillis() - 90061000L)));
        // Two hours and one second: zero days and zero minutes are left out, keeping only "2
        // hours, ".
        assertEquals("2 hours, ", StringUtil.getDateDifferences(new Date(System.currentTimeMillis() - 7200000L - 1000L)));
        // Less than a minute gives an empty string.
        assertEquals("", StringUtil.getDateDifferences(new Date()));
        assertNull(StringUtil.getDateDifferences(null));
    }

    @Test
    public void stringsAreSplitCheckedEscapedAndTrimmed() {
        // Each piece is trimmed and the empty one between the two commas is dropped.
        assertEquals(Arrays.asList("a", "b", "c"), StringUtil.splitString(" a, b,,c ", ","));
        assertTrue(StringUtil.splitString(null, ",").isEmpty());
        assertTrue(StringUtil.isNotNullAndEmpty("x"));
        assertFalse(StringUtil.isNotNullAndEmpty("  "));
        assertFalse(StringUtil.isNotNullAndEmpty(null));
        assertEquals("&lt;a &amp; b&gt;", StringUtil.escapeHtml("<a & b>"));
        // With a limit of 5, the 8-character string is kept whole while the 9-character one
        // becomes its first 5 characters plus "...".
        assertEquals("abcdefgh", StringUtil.trimRight("abcdefgh", 5));
        assertEquals("abcde...", StringUtil.trimRight("abcdefghi", 5));
        assertEquals("", StringUtil.emptyString(null));
        assertEquals("x", StringUtil.emptyString("x"));
    }

    @Test
    public void floorsCountCountsBothEnds() {
        // The range counts both ends, to minus from plus one: 3 to 5 gives 3, 4 to 4 gives 1, and
        // the reversed 5 to 3 gives -1.
        assertEquals(Integer.valueOf(3), StaplesUtil.floorsCount(3, 5));
        assertEquals(Integer.valueOf(1), StaplesUtil.floorsCount(4, 4));
        assertEquals(Integer.valueOf(-1), StaplesUtil.floorsCount(5, 3));
    }

    @Test
    public void attributesSortByOrderWithNullsLast() {
        final List<ProductCategoryAttributeEntityImpl> attributes = new ArrayList<ProductCategoryAttributeEntityImpl>();
        // A null order is mixed in, to check where it sorts.
        for (final Integer order : Arrays.asList(3, null, 1, 2)) {
            final ProductCategoryAttributeEntityImpl attribute = new ProductCategoryAttributeEntityImpl();
            attribute.setOrder(order);
            attributes.add(attribute);
        }

        Collections.sort(attributes, new ProductCategoryAttributeComparator());

        final List<Integer> orders = new ArrayList<Integer>();
        for (final ProductCategoryAttributeEntityImpl attribute : attributes) {
            orders.add(attribute.getOrder());
        }
        assertEquals(Arrays.asList(1, 2, 3, null), orders);
        final ProductCategoryAttributeComparator comparator = new ProductCategoryAttributeComparator();
        // A null order sorts after a set order, and two null orders compare equal.
        assertTrue(comparator.compare(attributes.get(3), attributes.get(0)) > 0);
        assertEquals(0, comparator.compare(attributes.get(3), new ProductCategoryAttributeEntityImpl()));
    }
}
