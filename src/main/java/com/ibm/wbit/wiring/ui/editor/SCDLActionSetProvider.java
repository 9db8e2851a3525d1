package com.ibm.wbit.wiring.ui.editor;

import com.ibm.wbit.wiring.ui.editparts.SCDLNodeEditPart;

import java.util.List;

/**
 * Gives the buttons of a node's action set: the actions the node offers.
 */
public class SCDLActionSetProvider {

	protected SCDLNodeEditPart editPart;

	public SCDLActionSetProvider(SCDLNodeEditPart editPart) {
		this.editPart = editPart;
	}

	public List getActions() {
		// Not cached: each call asks the edit part again.
		return editPart.getActionSetActions();
	}
}
