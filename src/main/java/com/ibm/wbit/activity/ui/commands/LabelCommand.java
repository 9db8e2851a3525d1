/*
 * Sets a model object's value text through ModelHelper and keeps the previous text, so undo can
 * restore it and redo can reapply the new one.
 */
package com.ibm.wbit.activity.ui.commands;

import com.ibm.wbit.activity.ui.utils.ModelHelper;
import com.ibm.wbit.visual.utils.editmodel.AbstractEditModelCommand;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;

public class LabelCommand extends AbstractEditModelCommand {
	private String newName;
	private String oldName;
	private EObject object;
	
	/**
	 * Constructor for LabelCommand.
	 */
	public LabelCommand(EObject object, String name) {
	    this.object = object;
	    // A null name is stored as an empty string, so execute always writes a non-null value.
	    if (name != null)
		this.newName = name;
	    else
		this.newName = ""; //$NON-NLS-1$
	}

	/* (non-Javadoc)
	 * @see org.eclipse.gef.commands.Command#execute()
	 */
	public void execute() {
		// The old value is captured at execute time, not at construction, so it matches the model
		// just before the change.
		this.oldName = ModelHelper.getValue(object);
		ModelHelper.setValue(object, newName);
	}

	/**
	 * @see org.eclipse.gef.commands.Command#undo()
	 */
	public void undo() {
		ModelHelper.setValue(object, oldName);
	}

	/**
	 * @see org.eclipse.gef.commands.Command#redo()
	 */
	public void redo() {
		ModelHelper.setValue(object, newName);
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbit.visual.utils.editmodel.IEditModelCommand#getResources()
	 */
	public Resource[] getResources() {
            return new Resource[] {object.eResource()};
	}
}
