/*
 * Palette entry for GEF's selection tool under the given label.
 */
package com.ibm.wbit.wiring.ui.tools;

import org.eclipse.gef.palette.SelectionToolEntry;

/**
 * The palette's selection tool.
 */
public class SCDLSelectionToolEntry extends SelectionToolEntry {

	public SCDLSelectionToolEntry(String label) {
		super(label);
	}
}
