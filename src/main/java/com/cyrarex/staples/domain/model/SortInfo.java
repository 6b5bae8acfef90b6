package com.cyrarex.staples.domain.model;

/**
 *  Column and order used to sort results.
 */
public class SortInfo {

	/**
	 * Direction in which sorted results are returned.
	 */
	public static enum SortOrder {
		ASC, DESC
	}

	private String column;
	/**
	 * Ascending is the default unless a direction is passed or set.
	 */
	private SortOrder sortOrder = SortOrder.ASC;

	public SortInfo() {
	}

	/**
	 * The sort order stays at its ascending default.
	 */
	public SortInfo(final String column) {
		this.column = column;
	}

	/**
	 * A null sortOrder replaces the ascending default with null.
	 */
	public SortInfo(final String column, final SortOrder sortOrder) {
		this.column = column;
		this.sortOrder = sortOrder;
	}

	/**
	 * Gets the Order Column
	 * 
	 * @return the order column
	 */
	public String getcolumn() {
		return column;
	}

	/**
	 * Sets the Order Column
	 * 
	 * @param column
	 */
	public void setcolumn(final String column) {
		this.column = column;
	}

	/**
	 * Gets the Sort Order
	 * 
	 * @return the sort order
	 */
	public SortOrder getSortOrder() {
		return sortOrder;
	}

	/**
	 * Sets the Sort Order as either
	 * {@link SortOrder#ASC} or
	 * {@link SortOrder#DESC}
	 * 
	 * @param sortOrder
	 */
	public void setSortOrder(final SortOrder sortOrder) {
		this.sortOrder = sortOrder;
	}
}
