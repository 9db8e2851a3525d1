// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.editor.directedit): writes edited text to a model object; undo writes back the text the edit started from.
package com.ibm.wbit.visual.editor.directedit;

import org.eclipse.gef.commands.Command;

public abstract class DirectEditCommand extends Command {

	private final Object model;

	private final String oldValue;

	private String newValue;

	/** @param value the text when the edit began */
	public DirectEditCommand(String label, Object model, String value) {
		super(label);
		this.model = model;
		this.oldValue = value;
		this.newValue = value;
	}

	public Object getModel() {
		return model;
	}

	/** The text when the edit began. */
	public String getOldValue() {
		return oldValue;
	}

	public String getNewValue() {
		return newValue;
	}

	public void setNewValue(String newValue) {
		this.newValue = newValue;
	}

	/** Writes the text to the model. */
	protected abstract void updateModel(Object model, String value);

	public void execute() {
		updateModel(model, newValue);
	}

	public void undo() {
		updateModel(model, oldValue);
	}

	public void redo() {
		updateModel(model, newValue);
	}
}
