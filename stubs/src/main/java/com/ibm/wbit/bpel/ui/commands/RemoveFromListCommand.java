// Stand-in for the process editor's command base (com.ibm.wbit.bpel.ui.commands): removes an object from a list of a model object.
package com.ibm.wbit.bpel.ui.commands;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.commands.Command;

public abstract class RemoveFromListCommand extends Command {

	protected EObject target;

	protected Object value;

	private int index = -1;

	public RemoveFromListCommand(EObject target, Object value, String label) {
		super(label);
		this.target = target;
		this.value = value;
	}

	/** The list the value is taken from. */
	protected abstract List getList();

	public void execute() {
		index = getList().indexOf(value);
		if (index >= 0)
			getList().remove(index);
	}

	public void undo() {
		if (index >= 0)
			getList().add(index, value);
	}
}
