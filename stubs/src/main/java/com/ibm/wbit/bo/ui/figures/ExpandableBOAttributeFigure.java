// Stand-in for the IDE's business object editor figures (com.ibm.wbit.bo.ui.figures): an attribute's row whose business-object type can be expanded to show its attributes below the header.
package com.ibm.wbit.bo.ui.figures;

import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Rectangle;

public class ExpandableBOAttributeFigure extends GenericBOAttributeFigure {

	/** No expansion widget. */
	public static final int NOT_EXPANDABLE = 1;

	public static final int COLLAPSED = 2;

	public static final int EXPANDED = 3;

	private int expansionState = NOT_EXPANDABLE;

	public int getExpansionState() {
		return expansionState;
	}

	public void setExpansionState(int state) {
		expansionState = state;
		revalidate();
	}

	/** The header row: the attribute's name and type. */
	public Dimension getHeaderSize() {
		return nameLabel.getPreferredSize().getCopy();
	}

	/** The bounds of the expansion widget: the header's left square. */
	public Rectangle getExpansionWidgetFigureBounds() {
		int h = getHeaderSize().height;
		return new Rectangle(getBounds().x, getBounds().y, h, h);
	}
}
