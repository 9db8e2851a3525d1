/*
 * Draws a while activity: a header band holds the name label, the expand icon and a while icon
 * placed at its right end. Children are stacked below, with a divider line between each pair.
 * calculateHeaderDim both sizes the header and stores headerHeight, and getExtraInsets and
 * paintFigure depend on that stored value.
 */
package com.ibm.wbit.activity.ui.figures;

import com.ibm.wbit.activity.ui.ActivityUIPlugin;

import java.util.List;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.gef.EditPart;
import org.eclipse.jface.resource.ColorRegistry;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Rectangle;

/**
 * The figure class to represent a while activity
 * 
 * 
 */
public class WhileActivityFigure extends ActivityFigure implements ICollapsable {

	/**
	 * Loaded from the plugin image registry; when it is missing, the width and height stay 0 and
	 * the icon is not drawn.
	 */
	Image whileIcon;

	int whileWidth, whileHeight;

	/**
	 * Constructor
	 * 
	 * @param ownerPart
	 */
	public WhileActivityFigure(EditPart ownerPart) {
		super(ownerPart);
		whileIcon = ActivityUIPlugin.getPlugin().getImageRegistry().get("dgm/while_dgm11.gif");
		if (whileIcon != null) {
			Rectangle r = whileIcon.getBounds();
			whileWidth = r.width;
			whileHeight = r.height;
		}
	}

	/**
	 * Override to draw a line dividing the children
	 */
	protected void paintBorder(Graphics g) {
		org.eclipse.draw2d.geometry.Rectangle rect = getBounds().getCopy();
		rect.crop(getBorderInsets());
		ColorRegistry colors = ActivityUIPlugin.getPlugin().getColorRegistry();
		g.setForegroundColor(colors.get("activityBorder"));
		List list = getChildren();
		// Stops before the last child, so two children get one divider drawn at the first child's
		// bottom, spanning the full inner width.
		for (int nCount = 0; nCount < list.size() - 1; nCount++) {
			IFigure fig = (IFigure) list.get(nCount);
			org.eclipse.draw2d.geometry.Rectangle rectFig = fig.getBounds();
			g.drawLine(rect.x, rectFig.getBottom().y, rect.getRight().x, rectFig.getBottom().y);
		}
		super.paintBorder(g);
	}

	@Override
	public org.eclipse.draw2d.geometry.Rectangle getOutputHotSpotRect() {
		// A while figure offers no output hot-spot rectangle.
		return null;
	}

	@Override
	protected void paintFigure(Graphics g) {
		super.paintFigure(g);
		if (whileIcon == null) {
			return;
		}
		STATICRECT1.setBounds(getBounds());
		STATICRECT1.crop(new Insets(headerHeight, 0, 0, 0));
		STATICRECT1.crop(getBorderInsets());
		Point pt = STATICRECT1.getTopRight();
		// Puts the icon's bottom-right corner on the header's bottom-right, so the icon sits
		// inside the header band.
		pt.translate(-whileWidth, -whileHeight);
		g.drawImage(whileIcon, pt);
	}

	@Override
	protected Dimension calculateHeaderDim() {
		Dimension dimHeader = new Dimension();

		// Width adds the label, the expand icon, a 6-pixel margin and the while icon.
		dimHeader.width = nameLabel.getPreferredSize().width + expandedIconWidth + BORDERWIDTH * 6 + whileWidth;
		dimHeader.height = Math.max(nameLabel.getPreferredSize().height, expandedIconHeight);
		// Height is the tallest of the label, the expand icon and the while icon, plus 1 pixel
		// above and below.
		dimHeader.height = Math.max(dimHeader.height, whileHeight) + 2 * BORDERWIDTH;
		headerHeight = dimHeader.height;
		return dimHeader;
	}

	@Override
	protected Insets getExtraInsets() {
		// Called first so that headerHeight is current; the top inset is then header height + 3.
		calculateHeaderDim();
		return new Insets(BORDERWIDTH * 3 + headerHeight, BORDERWIDTH, BORDERWIDTH, BORDERWIDTH).getAdded(getBorderInsets());
	}

	public boolean isCollapsable() {
		return true;
	}

	@Override
	public Insets getBorderInsets() {
		return new Insets(0, 0, 0, 0);
	}
}
