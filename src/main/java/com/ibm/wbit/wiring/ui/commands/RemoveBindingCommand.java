package com.ibm.wbit.wiring.ui.commands;

import com.ibm.wbit.component.IComponentManager;
import com.ibm.wbit.component.context.IResetExportTypeContext;
import com.ibm.wbit.component.context.IResetImportTypeContext;
import com.ibm.wbit.component.exception.ComponentFrameworkException;
import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wbit.wiring.ui.SCDLLogger;
import com.ibm.wbit.wiring.ui.editparts.ISCDLRootEditPart;
import com.ibm.wbit.wiring.ui.ext.model.ExportExtension;
import com.ibm.wbit.wiring.ui.utils.SCDLComponentFwUtils;
import com.ibm.wsspi.sca.scdl.Export;
import com.ibm.wsspi.sca.scdl.Import;
import com.ibm.wsspi.sca.scdl.Part;

import org.eclipse.gef.commands.Command;

/**
 * The command to remove visual binding information.
 * 
 *
 */

public class RemoveBindingCommand extends Command {
	
	/**
	 * The root edit part.
	 */
	protected ISCDLRootEditPart root;
	
	/**
	 * The part to modify.
	 */
	protected Part part;
	
	/**
	 * The context that represents the modification to imports.
	 */
	protected IResetImportTypeContext importContext;

	/**
	 * The context that represents the modification to exports.
	 */
	protected IResetExportTypeContext exportContext;
	
	/**
	 * Flag indicating whether the export is bound.
	 * Used only for exports.
	 */
	protected boolean isBound;
	
	/**
	 * The old type name.
	 */
	protected String oldType;
	
	/**
	 * Construct the command to reset bindings for
	 * the given part.
	 * 
	 * @param root The root edit part.
	 * @param part The part to reset.
	 */
	public RemoveBindingCommand(
		ISCDLRootEditPart root,
		Part part
	) {
		super(Messages.getString("RemoveBindingCommand.TITLE")); //$NON-NLS-1$
		this.root = root;
		this.part = part;
	}
	
	/** 
	 * @see org.eclipse.gef.commands.Command#execute()
	 */
	public void execute() {
		try {
			if (part instanceof Import) {
				// The type is read before the framework reset, so undo restores the binding type.
				oldType = root.getSCDLModelManager().getType(part);
				importContext = IComponentManager.INSTANCE.resetImportType((Import) part);
				root.getSCDLModelManager().setType(part, SCDLComponentFwUtils.DEFAULT_HANDLER_IMPORT);
			} else if (part instanceof Export) {
				oldType = root.getSCDLModelManager().getType(part);
				exportContext = IComponentManager.INSTANCE.resetExportType((Export) part);
				root.getSCDLModelManager().setType(part, SCDLComponentFwUtils.DEFAULT_HANDLER_EXPORT);
				ExportExtension visualExtension = (ExportExtension) root.getSCDLModelManager().getVisualExtension((Export)part);
				// The previous bound flag is captured before clearing it, so undo can restore
				// exactly the prior visual state rather than assuming it was bound.
				isBound = visualExtension.isBound();
				visualExtension.setBound(false);
			}
		} catch (ComponentFrameworkException e) {
			// A framework failure leaves the context null, which turns later redo and undo into
			// no-ops for this part.
			SCDLLogger.displayError(root.getEditor().getDialogFactory(), Messages.getString("RemoveBindingCommand.TITLE"), e); //$NON-NLS-1$
		}
	}
	
	/** 
	 * @see org.eclipse.gef.commands.Command#redo()
	 */
	public void redo() {
		try {
			// A null context means execute failed or the part was neither an import nor an export,
			// so nothing is replayed.
			if (part instanceof Import && importContext != null) {
				// The context returned by redo replaces the stored one, so the next undo works on
				// the latest context.
				importContext = IComponentManager.INSTANCE.redo(importContext);
				root.getSCDLModelManager().setType(part, SCDLComponentFwUtils.DEFAULT_HANDLER_IMPORT);
			} else if (part instanceof Export && exportContext != null) {
				exportContext = IComponentManager.INSTANCE.redo(exportContext);
				root.getSCDLModelManager().setType(part, SCDLComponentFwUtils.DEFAULT_HANDLER_EXPORT);
				((ExportExtension) root.getSCDLModelManager().getVisualExtension((Export)part)).setBound(false);
			}
		} catch (ComponentFrameworkException e) {
			SCDLLogger.displayError(root.getEditor().getDialogFactory(), Messages.getString("RemoveBindingCommand.TITLE"), e); //$NON-NLS-1$
		}
	}
	
	/** 
	 * @see org.eclipse.gef.commands.Command#undo()
	 */
	public void undo() {
		try {
			if (part instanceof Import && importContext != null) {
				// The framework change is undone first, then the remembered type and bound flag
				// are put back on the model.
				IComponentManager.INSTANCE.undo(importContext);
				root.getSCDLModelManager().setType(part, oldType);
			} else if (part instanceof Export && exportContext != null) {
				IComponentManager.INSTANCE.undo(exportContext);
				root.getSCDLModelManager().setType(part, oldType);
				((ExportExtension) root.getSCDLModelManager().getVisualExtension((Export)part)).setBound(isBound);
			}
		} catch (ComponentFrameworkException e) {
			SCDLLogger.displayError(root.getEditor().getDialogFactory(), Messages.getString("RemoveBindingCommand.TITLE"), e); //$NON-NLS-1$
		}
	}
	
}
