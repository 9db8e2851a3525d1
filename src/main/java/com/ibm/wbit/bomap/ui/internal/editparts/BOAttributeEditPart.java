/*
 * Edit part for an ordinary business object attribute; it adds nothing to the shared attribute
 * behaviour and only hands the editor to the common base constructor.
 */
package com.ibm.wbit.bomap.ui.internal.editparts;

import com.ibm.wbit.bomap.ui.internal.editor.BOMapEditor;

public class BOAttributeEditPart extends BOMapCommonAttributeEditPart {
	
    public static final String copyright = "Licensed Material - Property of Example Vendor  5724-I66 " + "(C) Copyright Example Vendor Corporation 2005, 2007 - All Rights Reserved. "
    + "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "
    + "restricted by GSA ADP Schedule Contract with Example Vendor Corp.".intern();

	public BOAttributeEditPart(BOMapEditor editor) {
		super(editor);
	}
}
