package com.cyrarex.staples.util;

import java.text.DateFormat;
import java.text.Format;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.StringTokenizer;

import org.apache.commons.lang3.StringEscapeUtils;

/**
 * The Class StringUtil.
 */
public class StringUtil {

	/**
	 * Covert date to string.
	 *
	 * @param date
	 *            the date
	 * @return the string
	 */
	public static String covertDateToString(final Date date) {

		if (date != null) {

			// SimpleDateFormat is not thread-safe, so a new one is built per call.
			Format formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

			return formatter.format(date);
		}

		return null;
	}

	/**
	 * Covert date to stringMM/dd/yyyy.
	 *
	 * @param date
	 *            the date
	 * @return the string
	 */
	public static String covertDateToStringMMDDYYYY(Date date) {

		if (date != null) {

			Format formatter = new SimpleDateFormat("MM/dd/yyyy");

			return formatter.format(date);
		}

		return null;
	}

	/**
	 * Covert date to stringDD/MM/yyyy.
	 *
	 * @param date
	 *            the date
	 * @return the string
	 */
	public static String covertDateToStringDDMMYYYY(Date date) {
		if (date != null) {
			Format formatter = new SimpleDateFormat("dd/MM/yyyy");
			return formatter.format(date);
		}
		return null;
	}

	/**
	 * Convert string date to date.
	 *
	 * @param date
	 *            the date
	 * @return the date
	 */
	public static Date convertStringToDate(final String date) {
		try {
			DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			// A null argument throws NullPointerException, which is not caught here; only
			// ParseException maps to null.
			return formatter.parse(date);
		} catch (ParseException exc) {
			return null;
		}

	}

	/**
	 * Split string.
	 *
	 * @param value
	 *            the value
	 * @param delimeter
	 *            the delimeter
	 * @return the list
	 */
	public static List<String> splitString(String value, String delimeter) {
		List<String> valList = new ArrayList<String>();

		if (value != null) {
			// Each character of delimeter is a separator; empty tokens are dropped and the rest
			// are trimmed.
			StringTokenizer token = new StringTokenizer(value, delimeter);

			while (token.hasMoreTokens()) {

				valList.add(token.nextToken().trim());
			}
		}

		return valList;
	}

	/**
	 * Check for value present in String or not .
	 * 
	 * @param value
	 *            the value
	 * @return true, if is not null and empty
	 */
	public static boolean isNotNullAndEmpty(String value) {

		// Whitespace-only strings count as empty.
		if ((value != null) && (value.trim().length() > 0)) {
			return true;
		}

		return false;
	}

	/**
	 * Escape html.
	 *
	 * @param value
	 *            the value
	 * @return the string
	 */
	public static String escapeHtml(String value) {
		return StringEscapeUtils.escapeHtml4(value);
	}

	/**
	 * Gets the date differences in format of 1 days, 56 minutes.
	 *
	 * @param startDate
	 *            the start date
	 * @return the date differences
	 */
	public static String getDateDifferences(Date startDate) {
		try {
			// Parts are whole units, e.g. a 90,061,000 ms gap gives "1 days, 1 hours, 1 minutes ";
			// gaps under one minute or in the future give an empty string, and null startDate
			// gives null.
			long diff = new Date().getTime() - startDate.getTime();
			long diffMinutes = diff / (60 * 1000L) % 60;
			long diffHours = diff / (60 * 60 * 1000L) % 24;
			long diffDays = diff / (24 * 60 * 60 * 1000L);
			StringBuilder differenceStr = new StringBuilder();
			if (diffDays > 0) {
				differenceStr.append(diffDays).append(" days").append(", ");
			}
			if (diffHours > 0) {
				differenceStr.append(diffHours).append(" hours").append(", ");
			}
			if (diffMinutes > 0) {
				differenceStr.append(diffMinutes).append(" minutes").append(" ");
			}
			return differenceStr.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Trim the string from the right for a given character length, if the value
	 * is more than that add ...
	 */
	public static String trimRight(String value, Integer charLen) {
		// Cuts only when the value exceeds charLen by more than three, e.g. charLen 5 leaves
		// "abcdefgh" as is but turns "abcdefghi" into "abcde...". A null value throws.
		if (value.length() > charLen + 3) {
			return value.substring(0, charLen) + "...";
		}
		return value;
	}

	/**
	 * Turns null into an empty string; any other value is returned unchanged.
	 */
	public static String emptyString(String value) {

		if (value != null){
			return value;
		}
        return "";
	}
}
