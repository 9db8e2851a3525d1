package com.ibm.wbit.wiring.ui.commands;

import com.ibm.wbit.component.IComponentManager;
import com.ibm.wbit.component.ITypeDescriptor;
import com.ibm.wbit.component.context.ICreateImportBindingContext;
import com.ibm.wbit.component.exception.ComponentFrameworkException;
import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wbit.wiring.ui.SCDLLogger;
import com.ibm.wbit.wiring.ui.editparts.ISCDLRootEditPart;
import com.ibm.wbit.wiring.ui.utils.SCDLComponentFwUtils;
import com.ibm.wsspi.sca.scdl.Import;

import org.eclipse.gef.commands.Command;

/**
 *  <code>AddImportBindingCommand</code>.
 *  Adding a binding to the import model object
 */
public class AddImportBindingCommand extends Command {
	/**
	* Constant for the copyright statement.
	*/
	private static final String copyright = "(C) Copyright Example Corp. All Rights Reserved.";		
	
	/**
	 * Root EditPart
	 */
	protected ISCDLRootEditPart root;

	/**
	 * The import to which the binding will be added to
	 */
	protected Import _import;
	
	/**
	 * Undo context
	 */
	protected ICreateImportBindingContext context;
	
	/**
	 * Construct a new command and use the give binding.
	 * @param root
	 * @param _import
	 * @param context
	 */
	public AddImportBindingCommand(ISCDLRootEditPart root, Import _import, ICreateImportBindingContext context) {
		super(Messages.getString("AddImportBindingCommand.TITLE")); //$NON-NLS-1$

		this.root = root;
		this._import = _import;
		this.context = context;
	}
	
	/**
	 * @see org.eclipse.gef.commands.Command#execute()
	 */
	public void execute() {
	}

	/**
	 * @see org.eclipse.gef.commands.Command#undo()
	 */
	public void undo() {
		try {
			// With no context both undo and redo do nothing.
			if (context != null) {
				// Undo removes the binding and then re-reads the import's type so the view shows
				// the unbound state.
				IComponentManager.INSTANCE.undo(context);
				
				ITypeDescriptor td = SCDLComponentFwUtils.getTypeDescriptor(context.getImport());				
				root.getSCDLModelManager().setType(context.getImport(), td.getType());
			}
		} catch (ComponentFrameworkException e) {
			SCDLLogger.displayError(root.getEditor().getDialogFactory(), 
					Messages.getString("AddImportBindingCommand.TITLE"), e); //$NON-NLS-1$
		}
	}

	/**
	 * @see org.eclipse.gef.commands.Command#redo()
	 */
	public void redo() {
		try {
			if (context != null) {
				// Redo returns a new context, kept so a later undo acts on the redone binding.
				context = IComponentManager.INSTANCE.redo(context);
			}
		} catch (ComponentFrameworkException e) {
			SCDLLogger.displayError(root.getEditor().getDialogFactory(), 
					Messages.getString("AddImportBindingCommand.TITLE"), e); //$NON-NLS-1$
		}
	}
}
