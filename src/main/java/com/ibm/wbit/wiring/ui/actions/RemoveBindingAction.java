/*
 * Removes the binding from a selected import or export by executing a RemoveBindingCommand. The
 * action is enabled only when the model manager reports the part as typed.
 */
package com.ibm.wbit.wiring.ui.actions;

import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wbit.wiring.ui.commands.RemoveBindingCommand;
import com.ibm.wsspi.sca.scdl.Export;
import com.ibm.wsspi.sca.scdl.Import;
import com.ibm.wsspi.sca.scdl.Part;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.ui.IWorkbenchPart;

public class RemoveBindingAction
	extends SCDLAbstractAction
{

	public RemoveBindingAction(IWorkbenchPart part)
	{
		super(part);
		setId("remove_binding"); //$NON-NLS-1$
		setText(Messages.getString("RemoveBindingAction.TITLE")); //$NON-NLS-1$	
	}

	protected boolean calculateEnabled()
	{
		EObject eo = getSingleSelectedEObject();

		if ((eo instanceof Import) || (eo instanceof Export))
		{
			return getSCDLModelManager().isTyped(eo);
		}
		return false;

	}

	public void run()
	{
		// The cast holds because calculateEnabled enables the action only for an Import or Export,
		// both of which are Parts.
		Part part = (Part) getSingleSelectedEObject();
		execute(new RemoveBindingCommand(getRootEditPart(), part));
	}
}
