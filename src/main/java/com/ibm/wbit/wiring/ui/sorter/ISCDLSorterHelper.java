package com.ibm.wbit.wiring.ui.sorter;

/**
 * How the sorter orders elements: by category first, then by name.
 */
public interface ISCDLSorterHelper {

	/**
	 * Lower categories sort first; a null name sorts as empty text.
	 */
	int category(Object element);

	String getName(Object element);
}
