// Stand-in for the process editor's command base (com.ibm.wbit.bpel.ui.commands): sets a value of a model object's extension element of a class, created when the object has none and removed when the value leaves it unused.
package com.ibm.wbit.bpel.ui.commands;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.gef.commands.Command;

import com.ibm.etools.wsdl.ExtensibilityElement;
import com.ibm.wbit.bpel.ui.util.ModelHelper;

public abstract class SetExtensionCommand extends Command {

	protected EObject target;

	protected EClass extensionClass;

	protected Object newValue;

	protected Object oldValue;

	/** The extension element the value is set on. */
	protected EObject targetExt;

	private boolean created;

	private int removedAt = -1;

	public SetExtensionCommand(EObject target, EClass extensionClass, Object newValue) {
		this.target = target;
		this.extensionClass = extensionClass;
		this.newValue = newValue;
		setLabel(getDefaultLabel());
	}

	/** The value the command sets, read from targetExt. */
	public abstract Object get();

	/** Sets the value on targetExt. */
	public abstract void set(Object value);

	public String getDefaultLabel() {
		return null;
	}

	/** Whether the extension element holds nothing once the new value is set: it is then removed. */
	public boolean isTargetExtensionUnused() {
		return false;
	}

	/** A new extension element of the class, or null to set nothing. */
	public ExtensibilityElement createExtension() {
		return (ExtensibilityElement) EcoreUtil.create(extensionClass);
	}

	protected List getExtensions() {
		return (List) target.eGet(target.eClass().getEStructuralFeature("eExtensibilityElements")); //$NON-NLS-1$
	}

	public void execute() {
		doExecute();
	}

	/** Sets the value (execute, also run outside a command stack on a new object). */
	public void doExecute() {
		targetExt = ModelHelper.getExtensibilityElement(target, extensionClass);
		created = targetExt == null;
		if (created) {
			targetExt = (EObject) createExtension();
			if (targetExt == null)
				return;
			getExtensions().add(targetExt);
		} else {
			oldValue = get();
		}
		set(newValue);
		removedAt = isTargetExtensionUnused() ? getExtensions().indexOf(targetExt) : -1;
		if (removedAt >= 0)
			getExtensions().remove(removedAt);
	}

	public void undo() {
		if (targetExt == null)
			return;
		if (removedAt >= 0)
			getExtensions().add(removedAt, targetExt);
		if (created)
			getExtensions().remove(targetExt);
		else
			set(oldValue);
	}

	public void redo() {
		execute();
	}
}
