/*
 * Runs CollapseReferencesCommand for the selected references, but only when all of them belong to
 * one reference set that holds at least two references.
 */
package com.ibm.wbit.wiring.ui.actions;

import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wbit.wiring.ui.commands.CollapseReferencesCommand;
import com.ibm.wbit.wiring.ui.utils.SCDLModelUtils;
import com.ibm.wsspi.sca.scdl.Reference;
import com.ibm.wsspi.sca.scdl.ReferenceSet;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.ui.IWorkbenchPart;

/**
 * Action to collapse the references of a reference set
 *
 */
public class CollapseReferencesAction extends SCDLAbstractAction {

	public CollapseReferencesAction(IWorkbenchPart part) {
		super(part);
		setId("collapse_references"); //$NON-NLS-1$
		setText(Messages.getString("CollapseReferencesAction.TITLE")); //$NON-NLS-1$
	}
	
	@Override
	protected boolean calculateEnabled() {
		List selected = getSelectedObjects();
		ReferenceSet referenceSet = null;
		// Non-reference selections are skipped. As soon as a reference belongs to a different set
		// than the first one seen, the action is disabled.
		for (int i = 0; i < selected.size(); i++) {
			Object obj = selected.get(i);
			if (!(obj instanceof Reference)) continue;
			
			if (referenceSet == null) {
				referenceSet = ((Reference)obj).getReferenceSet();
			} else if (!referenceSet.equals(((Reference)obj).getReferenceSet())) {
				return false;
			}
		}
		// The action is also disabled when no reference was selected or when the set holds a
		// single reference, since then there is nothing to collapse.
		if (referenceSet == null || referenceSet.getReferences().size() <= 1) return false;
		return true;
	}
	
	/*
	 * (non-Javadoc)
	 * @see org.eclipse.jface.action.Action#run()
	 */
	public void run() {
		// The command receives the top model object that SCDLModelUtils.getTopEObject finds for
		// the selected reference, not the reference itself.
		EObject eobject = SCDLModelUtils.getTopEObject((Reference)getSingleSelectedEObject());
		execute(new CollapseReferencesCommand(getRootEditPart(), eobject));
	}
}
