package com.cyrarex.staples.util;

/**
 * The Class StaplesUtil.
 */
public class StaplesUtil {

	/**
	 * Floors count. both floors are inclusive
	 *
	 * @param startFloor
	 *            the start floor
	 * @param endFloor
	 *            the end floor
	 * @return the integer
	 */
	public static Integer floorsCount(int startFloor, int endFloor) {
		// Both ends count, e.g. 3 to 5 gives 3 and 4 to 4 gives 1; a start above the end gives
		// zero or negative.
		return (endFloor - startFloor) == 0 ? 1 : (endFloor - startFloor) + 1;
	}


}
