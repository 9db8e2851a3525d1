// Stand-in for the IDE's business-object editor (com.ibm.wbit.bo.ui.figures): a node of a diagram: a header with its name label over a body that holds its children, in a border.
package com.ibm.wbit.bo.ui.figures;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.PositionConstants;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.Color;

public class GenericBOFigure extends Figure {

	/** The label of the node's name, in the header. */
	protected Label nodeNameLabel = new Label();

	private Color headerColor = ColorConstants.white;

	private Color borderColor = ColorConstants.black;

	private boolean scrollable = true;

	public GenericBOFigure() {
		nodeNameLabel.setLabelAlignment(PositionConstants.LEFT);
		add(nodeNameLabel);
	}

	public void setNodeName(String name) {
		nodeNameLabel.setText(name == null ? "" : name); //$NON-NLS-1$
	}

	public String getNodeName() {
		return nodeNameLabel.getText();
	}

	public void setNameLabelIcon(org.eclipse.swt.graphics.Image image) {
		nodeNameLabel.setIcon(image);
	}

	public void setScrollable(boolean scrollable) {
		this.scrollable = scrollable;
	}

	public boolean isScrollable() {
		return scrollable;
	}

	public void setTextColor(Color color) {
		nodeNameLabel.setForegroundColor(color);
	}

	public void setHeaderColor(Color color) {
		headerColor = color;
	}

	public void setBorderColor(Color color) {
		borderColor = color;
	}

	/** The height of the header, the name label's. */
	public int getHeaderHeight() {
		return nodeNameLabel.getPreferredSize().height + 2;
	}

	/** The size the body needs for its children (subclasses tell). */
	public Dimension getPreferredBodySize() {
		return new Dimension(0, 0);
	}

	public Dimension getPreferredSize(int wHint, int hHint) {
		Dimension header = nodeNameLabel.getPreferredSize();
		Dimension body = getPreferredBodySize();
		return new Dimension(Math.max(header.width + 4, body.width + 2), getHeaderHeight() + body.height + 2);
	}

	/** The header at the top; the layout manager places the children below it. */
	protected void layout() {
		nodeNameLabel.setBounds(new Rectangle(bounds.x + 1, bounds.y + 1, bounds.width - 2, getHeaderHeight() - 1));
		super.layout();
	}

	protected void paintFigure(Graphics graphics) {
		Rectangle r = getBounds().getCopy();
		graphics.setBackgroundColor(headerColor);
		graphics.fillRectangle(r.x, r.y, r.width, getHeaderHeight());
		graphics.setForegroundColor(borderColor);
		graphics.drawRectangle(r.x, r.y, r.width - 1, r.height - 1);
	}
}
