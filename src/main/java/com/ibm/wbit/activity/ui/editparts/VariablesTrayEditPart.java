/*
 * Tray category whose children are the global variables of a Variables model, with no creation
 * factory.
 */
package com.ibm.wbit.activity.ui.editparts;

import com.ibm.wbit.activity.ui.Messages;

import java.util.List;

import org.eclipse.gef.requests.CreationFactory;

public class VariablesTrayEditPart extends AbstractTrayCategoryEditPart {

	protected CreationFactory getCreationFactory() {
		return null;
	}

	protected List getModelChildren() {
		Object model = getModel();
		if(model instanceof Variables){
			return ((Variables)model).getGlobalVariables();
		}
		// Any other model yields null instead of a list.
		return null;
	}

	public String getTypeLabel() {
		return Messages.getString("ActivityTrayEditPartFactory.variablesLabel"); //$NON-NLS-1$
	}

}
