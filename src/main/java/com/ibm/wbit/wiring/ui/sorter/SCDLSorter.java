/*
 * Sorts copies of lists or arrays by the helper's category, then by name with the default locale's
 * Collator. The input is never changed. Collections.sort and Arrays.sort on objects are stable, so
 * elements equal in both category and name keep their order.
 */
package com.ibm.wbit.wiring.ui.sorter;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Sorts elements by their category, then by their names in the user's locale; the sort is stable.
 */
public class SCDLSorter {

	/**
	 * One shared instance; it holds no state, and each sort builds its own comparator.
	 */
	private static final SCDLSorter INSTANCE = new SCDLSorter();

	public static SCDLSorter getInstance() {
		return INSTANCE;
	}

	protected Comparator comparator(final ISCDLSorterHelper helper) {
		// The collator uses the default locale.
		final Collator collator = Collator.getInstance();
		return new Comparator() {
			public int compare(Object a, Object b) {
				int ca = helper.category(a), cb = helper.category(b);
				if (ca != cb)
					return ca < cb ? -1 : 1;
				String na = helper.getName(a), nb = helper.getName(b);
				// A null name compares as the empty string, so it sorts before any non-empty name
				// in the same category.
				return collator.compare(na == null ? "" : na, nb == null ? "" : nb); //$NON-NLS-1$ //$NON-NLS-2$
			}
		};
	}

	/** A sorted copy of the list. */
	public List sort(List elements, ISCDLSorterHelper helper) {
		// Sorts a new list; the caller's list keeps its order.
		List sorted = new ArrayList(elements);
		Collections.sort(sorted, comparator(helper));
		return sorted;
	}

	/** A sorted copy of the array. */
	public Object[] sort(Object[] elements, ISCDLSorterHelper helper) {
		// The clone is shallow: the array is new, its elements are the same objects.
		Object[] sorted = elements.clone();
		Arrays.sort(sorted, comparator(helper));
		return sorted;
	}
}
