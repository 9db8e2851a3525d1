// Stand-in for the IDE's business-object editor (com.ibm.wbit.bo.ui.figures): a node of a diagram: a header with its name label over a body that holds its children, in a border; the body can be collapsed.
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

	/** Called when the user collapses or expands the node. */
	public interface IExpansionHandler {
		void doCollapse();

		void doExpand();
	}

	private IExpansionHandler expansionHandler;

	private boolean collapsed;

	private boolean userResized;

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

	/** Its font, the parent's; before it has one (it is measured before it is shown) the display's. */
	public org.eclipse.swt.graphics.Font getFont() {
		org.eclipse.swt.graphics.Font font = super.getFont();
		if (font == null && org.eclipse.swt.widgets.Display.getCurrent() != null) {
			font = org.eclipse.swt.widgets.Display.getCurrent().getSystemFont();
		}
		return font;
	}

	public void setNodeNameIcon(org.eclipse.swt.graphics.Image image) {
		setNameLabelIcon(image);
	}

	public void setExpansionHandler(IExpansionHandler handler) {
		expansionHandler = handler;
	}

	public IExpansionHandler getExpansionHandler() {
		return expansionHandler;
	}

	public boolean isCollapsed() {
		return collapsed;
	}

	/** Hides the body's children (all but the header) while collapsed. */
	public void setCollapsed(boolean collapsed) {
		this.collapsed = collapsed;
		for (Object child : getChildren()) {
			if (child != nodeNameLabel) {
				((org.eclipse.draw2d.IFigure) child).setVisible(!collapsed);
			}
		}
		revalidate();
	}

	/** Whether the user resized the node (its size is then kept). */
	public void setUserResized(boolean userResized) {
		this.userResized = userResized;
	}

	public boolean isUserResized() {
		return userResized;
	}

	/** The body's colour. */
	public void setFillColor(Color color) {
		setBackgroundColor(color);
	}

	/** The size of the header: its name label's. */
	public Dimension getPreferredHeaderSize() {
		return new Dimension(nodeNameLabel.getPreferredSize().width + 4, getHeaderHeight());
	}

	/** The top of the node's children (the header first). */
	public int getTopYPosition() {
		return getBounds().y + 1;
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
