package com.ibm.wbit.wiring.ui.commands;

import com.ibm.wbit.component.IComponentManager;
import com.ibm.wbit.component.ITypeDescriptor;
import com.ibm.wbit.component.context.ICreateExportBindingContext;
import com.ibm.wbit.component.exception.ComponentFrameworkException;
import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wbit.wiring.ui.SCDLLogger;
import com.ibm.wbit.wiring.ui.editparts.ISCDLRootEditPart;
import com.ibm.wbit.wiring.ui.ext.model.ExportExtension;
import com.ibm.wbit.wiring.ui.utils.SCDLComponentFwUtils;
import com.ibm.wsspi.sca.scdl.Export;

import org.eclipse.gef.commands.Command;

/**
	 *  <code>AddExportBindingCommand</code>.
	 *  Adding a binding to the export model object
	 */
	public class AddExportBindingCommand extends Command {

		/**
		* Constant for the copyright statement.
		*/
		private static final String copyright = "(C) Copyright Example Corp. All Rights Reserved.";		
	/**
	 * Root EditPart
	 */
	protected ISCDLRootEditPart root;

	/**
	 * The export to which the binding will be added to
	 */
	protected Export export;
	
	/**
	 * Undo context
	 */
	protected ICreateExportBindingContext context;
	
	/**
	 * whether or not the export is bound before the command is executed
	 */
	protected boolean isBound;
	
	/**
	 * Construct a new command and use the give binding.
	 * @param root
	 * @param export
	 * @param context
	 */
	public AddExportBindingCommand(ISCDLRootEditPart root, Export export, ICreateExportBindingContext context) {
		super(Messages.getString("AddExportBindingCommand.TITLE")); //$NON-NLS-1$

		this.root = root;
		this.export = export;
		this.context = context;
	}
	
	/**
	 * @see org.eclipse.gef.commands.Command#execute()
	 */
	public void execute() {
		// The visual extension for an export is expected to be an ExportExtension; another type
		// fails the cast.
		ExportExtension extension = (ExportExtension)root.getSCDLModelManager().getVisualExtension(export);
		// Remembers the bound state before execution so undo can restore it rather than always
		// clearing it.
		isBound = extension.isBound();
		extension.setBound(true);
	}

	/**
	 * @see org.eclipse.gef.commands.Command#undo()
	 */
	public void undo() {
		// A framework failure is shown in a dialog; the bound flag is then left as it was.
		try {
			if (context != null) {
				// Remove the specified export binding
				IComponentManager.INSTANCE.undo(context);

				// After the binding is removed the export's type is read again and pushed to the
				// model manager so the view follows the new binding state.
				ITypeDescriptor td = SCDLComponentFwUtils.getTypeDescriptor(context.getExport());
				root.getSCDLModelManager().setType(context.getExport(), td.getType());
			}
			((ExportExtension)root.getSCDLModelManager().getVisualExtension(export)).setBound(isBound);
		} catch (ComponentFrameworkException e) {
			SCDLLogger.displayError(root.getEditor().getDialogFactory(), 
					Messages.getString("AddExportBindingCommand.TITLE"), e); //$NON-NLS-1$
		}
	}

	/**
	 * @see org.eclipse.gef.commands.Command#redo()
	 */
	public void redo() {
		try {
			if (context != null) {
				// Add the specified export binding
				context = IComponentManager.INSTANCE.redo(context);
			}
			((ExportExtension)root.getSCDLModelManager().getVisualExtension(export)).setBound(true);
		} catch (ComponentFrameworkException e) {
			SCDLLogger.displayError(root.getEditor().getDialogFactory(), 
					Messages.getString("AddExportBindingCommand.TITLE"), e); //$NON-NLS-1$
		}
	}
}
