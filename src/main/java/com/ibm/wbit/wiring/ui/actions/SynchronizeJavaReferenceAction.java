package com.ibm.wbit.wiring.ui.actions;

import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wbit.wiring.ui.commands.SynchronizeFromImplementationCommand;
import com.ibm.wbit.wiring.ui.utils.SCDLComponentFwUtils;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.Reference;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.ui.IWorkbenchPart;

/**
 * Updates the references of the selected Java component (or of the component of the selected
 * reference) from its Java implementation.
 */
public class SynchronizeJavaReferenceAction extends SCDLAbstractAction {

	public SynchronizeJavaReferenceAction(IWorkbenchPart part) {
		super(part);
		setId("synchronize_java_refernce"); //$NON-NLS-1$
		setText(Messages.getString("SynchronizeJavaReferenceAction.TITLE")); //$NON-NLS-1$
	}

	/** The Java component of the selection, or null. */
	protected Component getJavaComponent() {
		// Only a single selection counts. A selected reference stands for the component that owns
		// its reference set.
		EObject selected = getSelectedObjects().size() == 1 ? getSingleSelectedEObject() : null;
		if (selected instanceof Reference && ((Reference) selected).getReferenceSet() != null)
			selected = ((Reference) selected).getReferenceSet().getComponent();
		// Only a component whose type is the Java handler qualifies; anything else gives null,
		// which disables the action and is what run would pass on.
		if (selected instanceof Component
				&& SCDLComponentFwUtils.HANDLER_JAVA.equals(getSCDLModelManager().getType(selected)))
			return (Component) selected;
		return null;
	}

	protected boolean calculateEnabled() {
		return getJavaComponent() != null;
	}

	public void run() {
		try {
			exec(new SynchronizeFromImplementationCommand(getRootEditPart(), getJavaComponent()));
		} catch (InterruptedException e) {
			// cancelled by the user
		}
	}
}
