/*
 * Opens the business object editor on a complex type chosen beforehand: the caller stores the type
 * with setBOToEdit, then runs the action, which hands that type to ResourceUtils.openEditorForBO.
 */
package com.ibm.wbit.bomap.ui.actions;

import com.ibm.wbit.bo.ui.utils.ResourceUtils;
import com.ibm.wbit.bomap.ui.BOMapUIPlugin;
import com.ibm.wbit.bomap.ui.internal.editor.BOMapEditor;

import org.eclipse.jface.action.Action;
import org.eclipse.xsd.XSDComplexTypeDefinition;

/**
 * Worker action to invoke BO editor on the selected mapping
 * 
 */
public class MappingEditBOAction extends Action {
    private static final String copyright =
        "Licensed Material - Property of Example Corp  5724-I66 (C) Copyright Example Corporation 2005, 2007 - All Rights Reserved. " +
        "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
        "restricted by GSA ADP Schedule Contract with Example Corp.".intern();

	
	protected BOMapEditor fEditor = null;
	protected XSDComplexTypeDefinition fBO = null;
	
	public MappingEditBOAction(BOMapEditor editor) {
   		super(BOMapUIPlugin.getResourceString("contextmenu.editBO")); //$NON-NLS-1$
   		fEditor = editor;
	}
	
	/**
	 * Must be called before run; the type is kept until replaced, so a later run reopens the same
	 * type.
	 */
	public void setBOToEdit(XSDComplexTypeDefinition bo) {
		fBO = bo;
	}

    public void run() {
        // map to BO, open the BO editor
        ResourceUtils.openEditorForBO(fBO);
    }	
}
