/*
 * Provides the editor action that creates or replaces the binding of the one selected import. It
 * is enabled for a single Import with a non-empty interface set whose binding descriptor is
 * non-null and whose compatibility result has its lowest bit set. run confirms any replacement,
 * asks the component manager for a binding context and executes AddImportBindingCommand. If the
 * user cancels during that step, run undoes the context and resets the import's type.
 * getBindingTypeDescriptor is the hook that decides which binding type is used.
 */
package com.ibm.wbit.wiring.ui.actions;

import com.ibm.wbit.component.IComponentManager;
import com.ibm.wbit.component.ITypeDescriptor;
import com.ibm.wbit.component.context.ICreateImportBindingContext;
import com.ibm.wbit.component.exception.ComponentFrameworkException;
import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wbit.wiring.ui.SCDLLogger;
import com.ibm.wbit.wiring.ui.commands.AddImportBindingCommand;
import com.ibm.wbit.wiring.ui.editor.SCDLConversationCallback;
import com.ibm.wbit.wiring.ui.utils.SCDLComponentFwUtils;
import com.ibm.wbit.wiring.ui.utils.SCDLConnectionUtils;
import com.ibm.wsspi.sca.scdl.Import;
import com.ibm.wsspi.sca.scdl.InterfaceSet;

import org.eclipse.ui.IWorkbenchPart;

public class CreateImportBindingAction extends SCDLAbstractAction {
	
	public CreateImportBindingAction(IWorkbenchPart part) {
		super(part);
		setId("create_import_binding"); //$NON-NLS-1$
		setText(Messages.getString("CreateImportBindingAction.TITLE")); //$NON-NLS-1$
	}
	
	protected boolean calculateEnabled() {
		int compatible = 0;

		if (getSelectedObjects().size() != 1) 
			return false;
		
		if (getSingleSelectedEObject() instanceof Import) {
			Import impt = (Import)getSingleSelectedEObject();
			InterfaceSet interfaceSet = impt.getInterfaceSet();
			// Imports with no interface set, or with an empty one, never enable the action.
			if ((interfaceSet == null) || (interfaceSet.getInterfaces().isEmpty())) {
				return false;
			}
			if (getBindingTypeDescriptor(impt) != null) {
				compatible = SCDLConnectionUtils.isImportCompatible(impt, getBindingTypeDescriptor(impt));
				if ((compatible & 1) != 0) 
					return true;
				else
					return false;
			}
		}
		return false;
	}

	/**
	 * By default the descriptor comes from the import's current type; CreateImportBindingAsAction
	 * overrides this to use a fixed descriptor.
	 */
	protected ITypeDescriptor getBindingTypeDescriptor(Import impt) {
		String type = getSCDLModelManager().getType(impt);
		return SCDLComponentFwUtils.getTypeDescriptor(type);
	}
	
	public void run() {		
		Import imp = (Import)getSingleSelectedEObject();
		if (getSCDLModelManager().isImplemented(imp)) {
			// prompt confirmation to replace the existing binding
			if (!getMessageUtility().openConfirm(
					Messages.getString("CreateImportBindingAction.TITLE"),  //$NON-NLS-1$
					Messages.getString("CreateImportBindingAction.REPLACE_EXISTING_BINDING")))  //$NON-NLS-1$
				return;
		}
		
		try {			
			ITypeDescriptor desc = getBindingTypeDescriptor(imp);
			// A ComponentFrameworkException here is shown in an error dialog; a cancellation here
			// lands in the outer catch and is ignored without any rollback.
			ICreateImportBindingContext context = IComponentManager.INSTANCE.createImportBindingFor(
					imp, desc.getType(), 
					new SCDLConversationCallback(getShell(), getSCDLGraphicalEditor().getDialogFactory()));
			try {
				exec(new AddImportBindingCommand(getRootEditPart(), imp, context));
			} catch (InterruptedException ie) {
				// roll back the binding already applied to the model
				if (context != null) {
					// A cancellation during exec is reversed through the framework, then the
					// import returned by the context gets back the type of the descriptor found
					// for it.
					IComponentManager.INSTANCE.undo(context);
					// reset the type of the import
					ITypeDescriptor typeDesc = SCDLComponentFwUtils.getTypeDescriptor(context.getImport());
					if (typeDesc != null) {
						getSCDLModelManager().setType(context.getImport(), typeDesc.getType());
					}
				}
			}
		} catch (ComponentFrameworkException e) {
			SCDLLogger.displayError(null, Messages.getString("CreateImportBindingAction.TITLE"), e); //$NON-NLS-1$
		} catch (InterruptedException ie) {
			// ignored
		}
	}
	
}
