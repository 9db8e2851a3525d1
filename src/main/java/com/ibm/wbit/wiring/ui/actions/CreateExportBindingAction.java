/*
 * Lets the user create a binding for the single selected export, with the binding type chosen by
 * the overridable getBindingTypeDescriptor hook, which both calculateEnabled and run consult. run
 * asks before replacing an existing implementation, has the component manager build a binding
 * context through a conversation callback, then executes an AddExportBindingCommand. If that
 * command is interrupted, the binding is undone, the export's type is reset and its bound flag is
 * restored.
 */
package com.ibm.wbit.wiring.ui.actions;

import com.ibm.wbit.component.IComponentManager;
import com.ibm.wbit.component.ITypeDescriptor;
import com.ibm.wbit.component.context.ICreateExportBindingContext;
import com.ibm.wbit.component.exception.ComponentFrameworkException;
import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wbit.wiring.ui.SCDLLogger;
import com.ibm.wbit.wiring.ui.commands.AddExportBindingCommand;
import com.ibm.wbit.wiring.ui.editor.SCDLConversationCallback;
import com.ibm.wbit.wiring.ui.ext.model.ExportExtension;
import com.ibm.wbit.wiring.ui.utils.SCDLComponentFwUtils;
import com.ibm.wbit.wiring.ui.utils.SCDLConnectionUtils;
import com.ibm.wsspi.sca.scdl.Export;
import com.ibm.wsspi.sca.scdl.InterfaceSet;

import org.eclipse.ui.IWorkbenchPart;

/**
 * Create an export binding for a given export.
 * 
 * 
 */
public class CreateExportBindingAction extends SCDLAbstractAction {
	
	
	static final private String copyright = "Licensed Material - Property of Exampleco  " + //$NON-NLS-1$
	        "5724-I66 (C) Copyright Exampleco 2005, 2007 - All Rights Reserved. "+ //$NON-NLS-1$
	        "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "+ //$NON-NLS-1$
	        "restricted by GSA ADP Schedule Contract with Exampleco."; //$NON-NLS-1$

	/**
	 * Create a new export binding action.
	 * 
	 * @param workbenchPart
	 *            the part
	 */
	public CreateExportBindingAction(IWorkbenchPart workbenchPart) {
		super(workbenchPart);

		setId("create_export_binding"); //$NON-NLS-1$
		setText(Messages.getString("CreateExportBindingAction.TITLE")); //$NON-NLS-1$
	}

	/**
	 * @see com.ibm.wbit.wiring.ui.actions.SCDLAbstractAction#calculateEnabled()
	 */
	protected boolean calculateEnabled() {
		// Enabled only for exactly one selected object; zero or several selections disable the
		// action.
		if (getSelectedObjects().size() != 1) {
			return false;
		}

		if (getSingleSelectedEObject() instanceof Export) {
			final Export export = (Export) getSingleSelectedEObject();
					
			InterfaceSet ifSet = export.getInterfaceSet();
			// An export without an interface set, or with an empty one, cannot be bound.
			if (ifSet == null || ifSet.getInterfaces().isEmpty()) {
				return false;
			}
			
			// A null descriptor falls through to the final return false.
			if(getBindingTypeDescriptor(export)!=null){
				// Only the lowest bit of the compatibility result decides enablement; other bits
				// are ignored.
				if ((SCDLConnectionUtils
						.isExportCompatible(
								export,
								getBindingTypeDescriptor(export)) & 1) != 0) {
					return true;
				}	
				return false;
			}			
		}

		return false;
	}
	
	/**
	 * Get the type descriptor used for performing the binding.
	 * 
	 * @param export
	 *            the export
	 * @return descriptor the type descriptor for the export
	 */
	protected ITypeDescriptor getBindingTypeDescriptor(Export export) {
		// The descriptor is looked up from the type string the model manager currently holds for
		// the export.
		String exportType = getSCDLModelManager().getType(export);

		return SCDLComponentFwUtils.getTypeDescriptor(exportType);
	}

	/**
	 * @see com.ibm.wbit.wiring.ui.actions.SCDLAbstractAction#run()
	 */
	public void run() {
		final Export export = (Export)getSingleSelectedEObject();
		// Confirmation is asked only when the export is already implemented; declining leaves the
		// model unchanged.
		if (getSCDLModelManager().isImplemented(export)) {
			boolean confirm = getMessageUtility().openConfirm(
					Messages.getString("CreateExportBindingAction.TITLE"), //$NON-NLS-1$
					Messages
							.getString("CreateExportBindingAction.REPLACE_EXISTING_BINDING")); //$NON-NLS-1$
			if (!confirm) {
				return;
			}
		}
		try {
			ExportExtension extension = (ExportExtension) getSCDLModelManager().getVisualExtension(export);
			// The bound flag is captured before the binding is created so it can be restored if
			// the add command is interrupted.
			boolean isBound = extension.isBound();
			
			ITypeDescriptor typeDesc = getBindingTypeDescriptor(export);
			// An InterruptedException here reaches the outer catch, where nothing has been added
			// yet, so nothing is undone.
			final ICreateExportBindingContext binding = IComponentManager.INSTANCE
					.createExportBindingFor(export, typeDesc.getType(), new SCDLConversationCallback(getShell(), getSCDLGraphicalEditor().getDialogFactory()));
			try {
				// add binding to the export
				exec(new AddExportBindingCommand(getRootEditPart(), export, binding));
			} catch (InterruptedException e) {
				if (binding !=null )
				{
					// Reverts the changes the component manager made for this binding before the
					// export's type is reset.
					IComponentManager.INSTANCE.undo(binding);
					// undo any changes that CreateExportBinding makes to export
					// get old TypeDescriptor if one exists.
					ITypeDescriptor typeDescriptor =  SCDLComponentFwUtils.getTypeDescriptor(binding.getExport());
					if (typeDescriptor != null) {
						getSCDLModelManager().setType(binding.getExport(), typeDescriptor.getType());
					}
				}
				// The bound flag is restored even when no binding context was returned.
				extension.setBound(isBound);
			}
		} catch (ComponentFrameworkException cfe) {
			SCDLLogger.displayError(null, Messages.getString("CreateExportBindingAction.TITLE"), //$NON-NLS-1$
					cfe);
		} catch (InterruptedException e) {
			// do nothing
		}
	}
}
