/*
 * Builds the outline's edit parts by checking the model's class. The mediation wrapper becomes the
 * root node, the interface mediation container becomes the mediation node, and operation
 * connection wrappers become operation mapping nodes. Parameter mediation wrappers, parameter
 * outline wrappers and collected Parameter objects each get their own parameter part. Each new
 * part receives its model before it is returned.
 */
package com.ibm.wbit.mediation.ui.editor.outline;

import com.ibm.wbit.mediation.ui.editor.MediationEditor;
import com.ibm.wbit.mediation.ui.editor.model.InterfaceMediationContainer;
import com.ibm.wbit.mediation.ui.editor.table.model.ParameterMediationWrapper;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartFactory;

public class OutlineViewEditPartFactory implements EditPartFactory {
    public static final String copyright = "Licensed Material - Property of Northwind Software  5724-I66 (C) Copyright Northwind Software 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + "restricted by GSA ADP Schedule Contract with Northwind Software.".intern();
	protected MediationEditor fEditor = null;
	public OutlineViewEditPartFactory(MediationEditor editor) {
		fEditor = editor;
	}

	public EditPart createEditPart(EditPart context, Object model) {
	    AbstractOutlineViewEditPart part = null;
	    // Only the two mediation parts are given the editor.
	    if(model instanceof MediationOutlineWrapper)
	    	part = new MediationOutlineWrapperEditPart(fEditor);
	    else if(model instanceof InterfaceMediationContainer)
	    	part = new MediationOutlineEditPart(fEditor);
	    else if (model instanceof OperationConnectionOutlineWrapper) {
	        part = new OperationMappingOutlineEditPart();
	    } else if (model instanceof ParameterMediationWrapper){
	    	part = new ParameterMappingOutlineEditPart();
	    } else if (model instanceof ParameterOutlineWrapper){
	    	part = new ParameterOutlineWrapperEditPart();
	    	 
	    } else if (model instanceof OutlineOperationParameterUtilCallback.Parameter){
	        part = new ParameterOutlineEditPart();
	    }

        if (part != null) {
    		part.setModel(model);
    		return part;
    	}
        
        // A model of any other type gets no part, and null is returned.
        return null;
	}

}
