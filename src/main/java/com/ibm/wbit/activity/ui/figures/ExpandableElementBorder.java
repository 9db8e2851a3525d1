/*
 * Border that outlines an element in the "activityBorder" colour and can draw an expand or
 * collapse icon in a right-hand gutter. setImage sizes the gutter from the open image. setExpanded
 * chooses which icon paint draws. paint records where the icon went in rectExpanded, and
 * isPointInCollapseImage later hit-tests against that spot, so hit-testing relies on an earlier
 * paint.
 */
package com.ibm.wbit.activity.ui.figures;

import com.ibm.wbit.activity.ui.ActivityUIPlugin;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.Image;

/**
 * The purpose of a border specialized to deal with expandable/collapsable.
 * There is a gutter on the right side that contains the collapse conrol.
 * 
 * 
 */
public class ExpandableElementBorder extends ElementBorder {

	protected Image expanded;

	protected Image collapsed;

	protected int expandImageWidth = 0;

	protected int expandImageHeight = 0;

	/**
	 * One of NONE, EXPANDED or COLLAPSED; NONE draws only the outline.
	 */
	protected int state;

	public static final int NONE = 0;

	public static final int EXPANDED = 1;

	public static final int COLLAPSED = 2;

	/**
	 * Rewritten on every paint; holds the icon position used for hit-testing.
	 */
	protected Rectangle rectExpanded = null;

	/**
	 * Constuctor
	 * 
	 * @param parent
	 * @param imageClosed
	 * @param imageOpen
	 */
	public ExpandableElementBorder(IFigure parent, Image imageClosed, Image imageOpen) {
		super(parent);
		rectExpanded = new Rectangle();
		state = NONE;
		setImage(imageClosed, imageOpen);
	}

	/**
	 * Return the insets for the element
	 */
	public Insets getInsets(IFigure figure) {
		// The right inset grows by the icon width so that content never overlaps the gutter.
		return new Insets(1 + padding, 3 + padding, 1 + padding, 3 + padding + expandImageWidth);
	}

	/**
	 * Painting
	 */
	public void paint(IFigure figure, Graphics graphics, Insets insets) {
		Rectangle rectOutline = figure.getBounds().getCopy();
		// Shrinking by one keeps the right and bottom outline strokes inside the figure bounds.
		rectOutline.width--;
		rectOutline.height--;
		graphics.setForegroundColor(ActivityUIPlugin.getPlugin().getColorRegistry().get("activityBorder"));
		graphics.drawRectangle(rectOutline);
		rectExpanded.setLocation(rectOutline.getTopRight().x - expandImageWidth - 1, rectOutline.getTopRight().y + 1);
		// Reset to zero size before the early returns, so no stale icon size outlives a state
		// change.
		rectExpanded.setSize(0, 0);
		// Nothing more to draw without an expand state
		if (state == NONE) {
			return;
		}
		// The check is made on the open image only; the collapsed image is drawn in the same slot,
		// sized from the open image.
		if (expanded == null) {
			return;
		}
		rectExpanded.setSize(expandImageWidth, expandImageHeight);
		if (state == EXPANDED) {
			graphics.drawImage(expanded, rectExpanded.getLocation());
		} else if (state == COLLAPSED) {
			graphics.drawImage(collapsed, rectExpanded.getLocation());
		}
	}

	public void setImage(Image imageClosed, Image imageOpen) {
		expanded = imageOpen;
		collapsed = imageClosed;
		if (expanded != null) {
			org.eclipse.swt.graphics.Rectangle rect = imageOpen.getBounds();
			expandImageWidth = rect.width;
			expandImageHeight = rect.height;
		} else {
			// With no open image the gutter width drops to 0 and paint draws no icon.
			expandImageWidth = 0;
			expandImageHeight = 0;
		}
	}

	public void setExpanded(int state) {
		this.state = state;
	}

	public boolean isPointInCollapseImage(int x, int y) {
		org.eclipse.draw2d.geometry.Point ptMouse = new org.eclipse.draw2d.geometry.Point(x, y);
		parentFigure.translateToRelative(ptMouse);
		org.eclipse.draw2d.geometry.Rectangle r = rectExpanded.getCopy();
		// Grows the painted icon area by 2 pixels on every side, e.g. a 9x9 icon at (90,1) accepts
		// x from 88 to 100 and y from -1 to 11.
		r.expand(new Insets(2, 2, 2, 2));
		if (r.contains(ptMouse)) {
			return true;
		}
		return false;
	}
}
