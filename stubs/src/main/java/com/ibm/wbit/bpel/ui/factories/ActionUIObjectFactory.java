// Stand-in for the process editor's factories (com.ibm.wbit.bpel.ui.factories): the palette's factory of an action's objects, made by the action's creation factory.
package com.ibm.wbit.bpel.ui.factories;

import com.ibm.wbit.bpel.ui.bpelactions.AbstractBPELAction;

public class ActionUIObjectFactory extends AbstractUIObjectFactory {

	protected AbstractBPELAction action;

	public ActionUIObjectFactory(AbstractBPELAction action) {
		this.action = action;
	}

	public AbstractBPELAction getAction() {
		return action;
	}

	public Object getNewObject() {
		return action.getCreationFactory().getNewObject();
	}

	public Object getObjectType() {
		return action.getModelType();
	}
}
