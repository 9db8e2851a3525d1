/*
 * Removes a node through the editor's model manager and restores it on undo. execute records
 * whether the node was visible and which visual extension it had, then removes both. undo puts the
 * extension back first and then re-adds the node with the recorded visibility. redo reruns
 * execute, which takes the record afresh.
 */
package com.ibm.wbit.wiring.ui.commands;

import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wbit.wiring.ui.SCDLLogger;
import com.ibm.wbit.wiring.ui.SCDLModelManager;
import com.ibm.wbit.wiring.ui.editor.SCDLGraphicalEditor;
import com.ibm.wbit.wiring.ui.ext.model.UIExtension;

import java.io.IOException;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.commands.Command;
import org.eclipse.ui.IWorkbenchPart;

/**
 * Deletes a node of the diagram (a component, import, export, the standalone references or a
 * phantom) from the module; its visual extension goes with it. Undo adds both back.
 */
public class DeleteNodeCommand extends Command implements ITriggerAutoLayoutCommand {

	protected IWorkbenchPart _workbenchPart;
	protected EObject node;
	protected boolean visible;
	protected UIExtension extension;

	public DeleteNodeCommand(final IWorkbenchPart part, final EObject node) {
		super(Messages.getString("DeleteNodeCommand.TITLE")); //$NON-NLS-1$
		_workbenchPart = part;
		this.node = node;
	}

	protected SCDLModelManager getSCDLModelManager() {
		return ((SCDLGraphicalEditor) _workbenchPart).getSCDLModelManager();
	}

	public boolean canExecute() {
		// The part must be an SCDLGraphicalEditor, because getSCDLModelManager casts it to one.
		return node != null && _workbenchPart instanceof SCDLGraphicalEditor;
	}

	public void execute() {
		SCDLModelManager manager = getSCDLModelManager();
		// Visibility and extension are read before the removal below, so that undo can restore
		// them.
		visible = manager.isVisible(node);
		extension = manager.getVisualExtension(node);
		try {
			manager.removeNode(node, visible, true);
			manager.removeVisualExtension(node);
		} catch (IOException e) {
			SCDLLogger.logError(this, "execute", e); //$NON-NLS-1$
		}
	}

	public void undo() {
		SCDLModelManager manager = getSCDLModelManager();
		try {
			// A node that had no extension is re-added without one.
			if (extension != null)
				manager.addVisualExtension(node, extension);
			manager.addNode(node, visible, true);
		} catch (IOException e) {
			SCDLLogger.logError(this, "undo", e); //$NON-NLS-1$
		}
	}

	public void redo() {
		execute();
	}
}
