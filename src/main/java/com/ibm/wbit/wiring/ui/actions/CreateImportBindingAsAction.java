/*
 * Variant of the import binding action tied to one descriptor: overriding getBindingTypeDescriptor
 * makes both enablement and run use desc instead of the import's current type.
 */
package com.ibm.wbit.wiring.ui.actions;

import com.ibm.wbit.component.ITypeDescriptor;
import com.ibm.wsspi.sca.scdl.Import;

import org.eclipse.ui.IWorkbenchPart;

public class CreateImportBindingAsAction extends CreateImportBindingAction {

	protected ITypeDescriptor desc; 
	
	public CreateImportBindingAsAction(IWorkbenchPart part, ITypeDescriptor desc) {
		super(part);
		this.desc = desc;
		// The type is part of the id so each descriptor's action has its own id.
		setId("create_import_binding_as#" + desc.getType()); //$NON-NLS-1$
		setText(desc.getName());
	}
	
	protected ITypeDescriptor getBindingTypeDescriptor(Import impt) {
		return desc;
	}
}
