/*
 * Sorts product category attribute entities by their order value, smallest first. Entries with no
 * order go after all ordered ones, and two unordered entries compare as equal.
 */
package com.cyrarex.staples.domain.model.comparator;

import com.cyrarex.staples.domain.model.impl.ProductCategoryAttributeEntityImpl;

import java.util.Comparator;

public class ProductCategoryAttributeComparator implements Comparator<ProductCategoryAttributeEntityImpl> {

	/* (non-Javadoc)
	 * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
	 */
	@Override
	public int compare(ProductCategoryAttributeEntityImpl firstAttribute, ProductCategoryAttributeEntityImpl secondAttribute) {
		if ((firstAttribute.getOrder() != null) && (secondAttribute.getOrder() != null)) {
			// Both orders are present here, so Integer.compareTo decides. For example, 3 against 5
			// gives a negative result.
			return firstAttribute.getOrder().compareTo(secondAttribute.getOrder());
		} else { 
			// Attributes without an order sort after those with one.
			if (secondAttribute.getOrder() != null) {
				return 1;
			} else  {
				// First ordered and second not gives -1. Both null gives 0, so a stable sort such
				// as Collections.sort keeps unordered entries in their input order.
				return firstAttribute.getOrder() != null ? -1 : 0;
			}
		}
		
	}

}
