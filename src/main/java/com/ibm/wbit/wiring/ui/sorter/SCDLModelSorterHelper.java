/*
 * Ranks exports 0, components 1, imports 2 and anything else 3, and names parts and references, so
 * a sorter groups by kind, then orders by name.
 */
package com.ibm.wbit.wiring.ui.sorter;

import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.Export;
import com.ibm.wsspi.sca.scdl.Import;
import com.ibm.wsspi.sca.scdl.Part;
import com.ibm.wsspi.sca.scdl.Reference;

/**
 * Orders model objects: exports, components, imports, then the rest, each by name.
 */
public class SCDLModelSorterHelper implements ISCDLSorterHelper {

	public int category(Object element) {
		// The first matching check wins.
		if (element instanceof Export)
			return 0;
		if (element instanceof Component)
			return 1;
		if (element instanceof Import)
			return 2;
		return 3;
	}

	public String getName(Object element) {
		if (element instanceof Part)
			return ((Part) element).getName();
		if (element instanceof Reference)
			return ((Reference) element).getName();
		// Elements that are neither a Part nor a Reference get no name.
		return null;
	}
}
