// Stand-in for the process editor's command base (com.ibm.wbit.bpel.ui.commands): adds an object to a list of a model object.
package com.ibm.wbit.bpel.ui.commands;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.commands.Command;

public abstract class AddToListCommand extends Command {

	protected EObject target;

	protected Object value;

	public AddToListCommand(EObject target, Object value, String label) {
		super(label);
		this.target = target;
		this.value = value;
	}

	/** The list the value goes into. */
	protected abstract List getList();

	public void execute() {
		getList().add(value);
	}

	public void undo() {
		getList().remove(value);
	}
}
