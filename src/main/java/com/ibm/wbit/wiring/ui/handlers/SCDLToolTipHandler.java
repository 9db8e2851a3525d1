/*
 * Turns text into a Label tool tip. By default the text is the tool tip of the edit part's
 * ISCDLAdapter, and subclasses override getText to supply other text.
 */
package com.ibm.wbit.wiring.ui.handlers;

import com.ibm.wbit.wiring.ui.adapters.ISCDLAdapter;
import com.ibm.wbit.wiring.ui.editparts.SCDLAbstractGraphicalEditPart;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.gef.EditPart;

/**
 * The tool tip of an edit part's figure: its model adapter's tool tip.
 */
public class SCDLToolTipHandler implements IToolTipHandler {

	protected EditPart editPart;

	public SCDLToolTipHandler(EditPart editPart) {
		this.editPart = editPart;
	}

	protected String getText() {
		// Only an SCDLAbstractGraphicalEditPart is asked for the adapter. Any other edit part, or
		// one without an adapter, yields null.
		ISCDLAdapter adapter = editPart instanceof SCDLAbstractGraphicalEditPart
				? (ISCDLAdapter) ((SCDLAbstractGraphicalEditPart) editPart).getAdapter(ISCDLAdapter.class) : null;
		return adapter == null ? null : adapter.getToolTip();
	}

	public IFigure getToolTipFigure() {
		String text = getText();
		// Null and empty text both mean no tool tip figure.
		return text == null || text.length() == 0 ? null : new Label(text);
	}
}
