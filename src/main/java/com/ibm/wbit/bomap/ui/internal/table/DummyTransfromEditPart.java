package com.ibm.wbit.bomap.ui.internal.table;

import com.ibm.wbit.visual.editor.common.CommonEditPart;
import com.ibm.wbit.visual.editor.directedit.DirectEditCommand;

/**
 * This edit part is for the row in the BOMapTableEditor that displays the
 * transformation control for an attribute mapping. The value of this row is 
 * selected indirectly by selecting the appropriate transform function in 
 * the left/output side of the attribute mapping. The purpose is to visually 
 * associate the transform function to both sides of the mapping. 
 */
public class DummyTransfromEditPart extends CommonEditPart {
	
	/**
     * This is the statement which copyright information gets contributed
     */
	public static final String copyright = "Licensed Material - Property of Example Vendor "  
        + " 5724-I66 (C) Copyright Example Vendor Inc. 2005, 2007" + " - All Rights Reserved. Note to U.S. Government Users "
        + "Restricted Rights - Use, duplication or disclosure " + "restricted by GSA ADP Schedule Contract with Example Vendor Inc.";

	/**
	 * This returns 'null' since this edit part displays nothing.
	 */
	protected String getDisplayText() {
		// Returning null here means the row has no label text. It works only as a visual spacer
		// that links the transform to both sides of the mapping.
		return null;
	}
	
	/**
	 * This returns 'null' since this edit part displays nothing.
	 */
	protected String getHintText() {
		return null;
	} 
	
	/**
	 * This returns 'null' since this edit part cannot be edited.
	 */
	public DirectEditCommand createCommand() {
		// A null command means a direct edit of this row changes nothing in the model.
		return null;
	}
}
