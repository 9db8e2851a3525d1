/*
 * Synchronizes the editor's model manager, updates the editor title from the manager's module, and
 * lays out any nodes the manager reports as unknown. The result of synchronize is kept so callers
 * can ask isDirty afterwards. The command is not undoable.
 */
package com.ibm.wbit.wiring.ui.commands;

import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wbit.wiring.ui.SCDLModelManager;
import com.ibm.wbit.wiring.ui.editor.SCDLGraphicalEditor;
import com.ibm.wbit.wiring.ui.editparts.ISCDLRootEditPart;

import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.commands.Command;
import org.eclipse.swt.widgets.Display;

public class SCDLSynchronizeCommand extends Command {
	protected ISCDLRootEditPart root;
	protected boolean dirty = false;
	protected boolean force;
	protected boolean loadex;
	
	public SCDLSynchronizeCommand(ISCDLRootEditPart root, boolean forced, boolean loadedEx) {
		super(Messages.getString("SCDLSynchronizeCommand.TITLE"));
		this.root = root;
		force = forced;
		loadex = loadedEx;
	}
	
	public void execute() {
		final SCDLModelManager manager = root.getSCDLModelManager();
		// force and loadex are passed through unchanged; the returned flag is what isDirty
		// reports.
		dirty = manager.synchronize(force, loadex);
		root.getEditor().updateEditorTitle(manager.getModule());
		
		// Unknown nodes are laid out on the UI thread
		if (!manager.getUnknownVisibleContents().isEmpty() || !manager.getUnknownInvisibleContents().isEmpty()) {
			final SCDLGraphicalEditor editor = root.getEditor();
			final GraphicalViewer viewer = (GraphicalViewer)editor.getAdapter(GraphicalViewer.class);
			
			Runnable runnable = new Runnable() {
				public void run() {
					LayoutUnknownNodesCommand cmd = new LayoutUnknownNodesCommand(viewer, manager);
					cmd.execute();
				}
			};
			
			// syncExec blocks until the layout has run on the UI thread, so execute returns only
			// after the unknown nodes are placed.
			Display.getDefault().syncExec(runnable);
		}
	}
	
	public boolean canUndo() {
		return false;
	}
	
	public boolean isDirty() {
		return dirty;
	}
}
