// Stand-in for the process editor's command base (com.ibm.wbit.bpel.ui.commands): sets a value of a model object, undone by setting the old one.
package com.ibm.wbit.bpel.ui.commands;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.commands.Command;

public abstract class SetCommand extends Command {

	protected EObject target;

	protected Object newValue;

	protected Object oldValue;

	public SetCommand(EObject target, Object newValue) {
		this.target = target;
		this.newValue = newValue;
		setLabel(getDefaultLabel());
	}

	/** The value the command sets, as the model holds it now. */
	public abstract Object get();

	public abstract void set(Object value);

	public String getDefaultLabel() {
		return null;
	}

	/** The resource of the object the command changes. */
	public org.eclipse.emf.ecore.resource.Resource[] getResources() {
		return target.eResource() == null ? new org.eclipse.emf.ecore.resource.Resource[0] : new org.eclipse.emf.ecore.resource.Resource[] { target.eResource() };
	}

	public org.eclipse.emf.ecore.resource.Resource[] getModifiedResources() {
		return getResources();
	}

	public void execute() {
		oldValue = get();
		set(newValue);
	}

	public void undo() {
		set(oldValue);
	}

	public void redo() {
		set(newValue);
	}
}
