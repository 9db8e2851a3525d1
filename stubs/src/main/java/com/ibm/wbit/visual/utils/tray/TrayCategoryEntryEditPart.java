// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.utils.tray): an entry of a tray category, shown by its label provider's text, with a tooltip.
package com.ibm.wbit.visual.utils.tray;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;

public abstract class TrayCategoryEntryEditPart extends TrayEditPart {

	protected TrayCategoryEntryFigure entryFigure;

	protected Label labelTooltip = new Label();

	protected IFigure createFigure() {
		IFigure reference = getParent() instanceof TrayCategoryEditPart ? ((TrayCategoryEditPart) getParent()).getLabelPositionReference() : null;
		entryFigure = new TrayCategoryEntryFigure(reference, this);
		entryFigure.setText(getLabelProvider().getText(getModel()));
		entryFigure.setIcon(getLabelProvider().getImage(getModel()));
		return entryFigure;
	}

	protected void refreshVisuals() {
		entryFigure.setText(getLabelProvider().getText(getModel()));
	}

	public Label getDirectEditLabel() {
		return entryFigure;
	}
}
