/*
 * Gives every palette contribution the same category, so they sort by name alone.
 */
package com.ibm.wbit.wiring.ui.sorter;

import com.ibm.wbit.wiring.ui.palette.framework.PaletteContributionEntry;

/**
 * Orders palette contributions by their names.
 */
public class PaletteContributionSorterHelper implements ISCDLSorterHelper {

	public int category(Object element) {
		return 0;
	}

	public String getName(Object element) {
		// Elements must be PaletteContributionEntry instances, or the cast throws.
		return ((PaletteContributionEntry) element).getName();
	}
}
