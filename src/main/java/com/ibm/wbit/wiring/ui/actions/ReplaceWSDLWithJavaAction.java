/*
 * Replaces WSDL with Java for the references gathered from the single selected model object.
 * Enablement comes from SCDLModelUtils.canSupportReplace on that same object. Running builds a
 * ReplaceWSDLWithJavaCommand from the root edit part and the gathered list.
 */
package com.ibm.wbit.wiring.ui.actions;

import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wbit.wiring.ui.commands.ReplaceWSDLWithJavaCommand;
import com.ibm.wbit.wiring.ui.utils.SCDLModelUtils;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.Reference;
import com.ibm.wsspi.sca.scdl.ReferenceSet;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.ui.IWorkbenchPart;

/**
 * An action that replaces WSDL with Java on the selected references.
 * 
 * 
 */
public class ReplaceWSDLWithJavaAction extends SCDLAbstractAction {

	/**
	 * Action constructor.
	 */
	public ReplaceWSDLWithJavaAction(IWorkbenchPart workbenchPart) {
		super(workbenchPart);
		setId("replace_wsdl_with_java"); //$NON-NLS-1$
		this.setText(Messages.getString("ReplaceWSDLWithJavaAction.TITLE")); //$NON-NLS-1$
	}

	protected boolean calculateEnabled() {
		// A selection of two or more objects passes null here, because getSingleSelectedEObject
		// returns null for it.
		return SCDLModelUtils.canSupportReplace(getSingleSelectedEObject(), false);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.action.IAction#run()
	 */
	public void run() {
		this.execute(new ReplaceWSDLWithJavaCommand(getRootEditPart(), getReferences()));		

	}

	/**
	 * A Reference yields itself and a Component yields all its references. A ReferenceSet yields
	 * its references only when it is not contained in a Component. Anything else, including no
	 * selection, yields an empty list.
	 */
	protected List getReferences() {
		List refs = new ArrayList();
		EObject eobj = getSingleSelectedEObject();
		if (eobj instanceof Reference) {
			refs.add((Reference) eobj);
		}

		else if (eobj instanceof Component) {

			refs.addAll(((Component) eobj).getReferences());

		} else if ((eobj instanceof ReferenceSet)&&(!(((ReferenceSet) eobj).eContainer() instanceof Component))) {
			refs.addAll(((ReferenceSet) eobj).getReferences());

		}
		return refs;
	}

}
