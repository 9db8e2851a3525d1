/*
 * Edit part for an XSD wildcard attribute that adds nothing to BOMapCommonAttributeEditPart beyond
 * passing the editor to its constructor.
 */
package com.ibm.wbit.bomap.ui.internal.editparts;

import com.ibm.wbit.bomap.ui.internal.editor.BOMapEditor;

public class XSDWildcardAttributeEditPart extends BOMapCommonAttributeEditPart {

	public static final String copyright = "Licensed Material - Property of Example Corp. All Rights Reserved."; //$NON-NLS-1$

	public XSDWildcardAttributeEditPart(BOMapEditor editor) {
		super(editor);
	}

}
