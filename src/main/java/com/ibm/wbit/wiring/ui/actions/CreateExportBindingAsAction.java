package com.ibm.wbit.wiring.ui.actions;

import com.ibm.wbit.component.ITypeDescriptor;
import com.ibm.wsspi.sca.scdl.Export;

import org.eclipse.ui.IWorkbenchPart;

/**
 * Create an export binding for a given export.
 * 
 * 
 */
public class CreateExportBindingAsAction extends CreateExportBindingAction {
	
	
	static final private String copyright = "Licensed Material - Property of Exampleco  " + //$NON-NLS-1$
	        "5724-I66 (C) Copyright Exampleco 2005, 2007 - All Rights Reserved. "+ //$NON-NLS-1$
	        "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "+ //$NON-NLS-1$
	        "restricted by GSA ADP Schedule Contract with Exampleco."; //$NON-NLS-1$

	/** type descriptor */
	protected ITypeDescriptor desc;

	/**
	 * Create a new export binding action.
	 * 
	 * @param workbenchPart the part
	 * @param descriptor the type descriptor
	 */
	public CreateExportBindingAsAction(IWorkbenchPart workbenchPart, ITypeDescriptor descriptor) {
		super(workbenchPart);

		// The fixed descriptor replaces the one the parent action would look up from the export's
		// current type.
		this.desc = descriptor;

		setId("create_export_binding_as#" + descriptor.getType()); //$NON-NLS-1$
		setText(descriptor.getName());
	}
	
	/**
	 * @see com.ibm.wbit.wiring.ui.actions.CreateExportBindingAction#getBindingTypeDescriptor(Export)
	 */
	protected ITypeDescriptor getBindingTypeDescriptor(Export export) {
			// Always returns the constructor's descriptor, so this action binds the export as that
			// type regardless of its present type.
			return this.desc;
	}
}
