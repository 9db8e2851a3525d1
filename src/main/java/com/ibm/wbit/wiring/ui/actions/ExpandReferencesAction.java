/*
 * Enables only when exactly one object is selected whose top object has a non-empty reference set
 * and a NodeExtension that is not expanded. Running it gives that object to an
 * ExpandReferencesCommand. getCollapsedNode does the whole check and is called again in run, so
 * the command gets the node found at run time.
 */
package com.ibm.wbit.wiring.ui.actions;

import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wbit.wiring.ui.commands.ExpandReferencesCommand;
import com.ibm.wbit.wiring.ui.ext.model.NodeExtension;
import com.ibm.wbit.wiring.ui.utils.SCDLModelUtils;
import com.ibm.wsspi.sca.scdl.ReferenceSet;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.ui.IWorkbenchPart;

/**
 * Shows the references of a node whose references are collapsed one by one again.
 */
public class ExpandReferencesAction extends SCDLAbstractAction {

	public ExpandReferencesAction(IWorkbenchPart part) {
		super(part);
		setId("expand_references"); //$NON-NLS-1$
		setText(Messages.getString("ExpandReferencesAction.TITLE")); //$NON-NLS-1$
	}

	/** The node of the selection, whose references are collapsed; else null. */
	protected EObject getCollapsedNode() {
		if (getSelectedObjects().size() != 1 || getSingleSelectedEObject() == null)
			return null;
		// The checks run on the object that SCDLModelUtils.getTopEObject gives for the selection,
		// not on the selection itself.
		EObject top = SCDLModelUtils.getTopEObject(getSingleSelectedEObject());
		ReferenceSet set = top == null ? null : SCDLModelUtils.getReferenceSet(top);
		if (set == null || set.getReferences().isEmpty())
			return null;
		Object ext = getSCDLModelManager().getVisualExtension(top);
		// A null extension, or one that is not a NodeExtension, yields null and so disables the
		// action.
		return ext instanceof NodeExtension && !((NodeExtension) ext).isExpanded() ? top : null;
	}

	protected boolean calculateEnabled() {
		return getCollapsedNode() != null;
	}

	public void run() {
		execute(new ExpandReferencesCommand(getRootEditPart(), getCollapsedNode()));
	}
}
