package com.ibm.wbit.wiring.ui.sorter;

import com.ibm.wbit.component.ITypeDescriptor;

/**
 * Orders component, import and export types by their names.
 */
public class TypeDescriptorSorterHelper implements ISCDLSorterHelper {

	public int category(Object element) {
		return 0;
	}

	public String getName(Object element) {
		// Every element must be an ITypeDescriptor, or the cast throws.
		return ((ITypeDescriptor) element).getName();
	}
}
