/*
 * An undoable edit that inserts a child into a parent through ModelHelper and removes it again on
 * undo. On first execution it also attaches event-emitter exception handling. ActivityUIUtils
 * decides, from the editor, parent and child, whether it may run.
 */
package com.ibm.wbit.activity.ui.commands;

import com.ibm.wbit.activity.ui.ActivityEditor;
import com.ibm.wbit.activity.ui.Messages;
import com.ibm.wbit.activity.ui.utils.ActivityEventUtils;
import com.ibm.wbit.activity.ui.utils.ActivityUIUtils;
import com.ibm.wbit.activity.ui.utils.ModelHelper;
import com.ibm.wbit.visual.utils.editmodel.AbstractEditModelCommand;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;

public class AddCommand extends AbstractEditModelCommand {

	private EObject child;
	/**
	 * Stays -1 unless setIndex is called, and is passed unchanged to ModelHelper.addChild as the
	 * insert position.
	 */
	private int index = -1;
	private EObject parent;
	private ActivityEditor editor;

	public AddCommand(ActivityEditor editor, EObject child, EObject parent) {
		this.child = child;
		this.parent = parent;
		this.editor = editor;
		setLabel(Messages.getString("AddCommand.addLabel")); //$NON-NLS-1$
	}

	public void execute() {
		ModelHelper.addChild(parent, child, index);
		
		// adding exception handler for event emitter for all supported event actions
        ActivityEventUtils.addEventEmitterExceptionHandler(parent, child);
	}

	public EObject getParent() {
		return parent;
	}

	public void redo() {
		// Unlike execute, redo does not attach the event-emitter exception handler again.
		ModelHelper.addChild(parent, child, index);
	}

	public void setChild(EObject child) {
		this.child = child;
	}

	public void setIndex(int i) {
		index = i;
	}

	public void setParent(EObject elem) {
		parent = elem;
	}

	public void undo() {
		ModelHelper.removeChild(parent, child);
	}

	public boolean canExecute() {
		return ActivityUIUtils.canPerformAddOperation(editor, parent, child);
	}

	/*
	 * (Java doc)
	 * @see com.ibm.wbit.visual.utils.editmodel.AbstractEditModelCommand#getResources()
	 */
	public Resource[] getResources() {
		// The parent can be replaced through setParent, so it is read at call time.
		return new Resource[] { parent.eResource() };
	}
}
