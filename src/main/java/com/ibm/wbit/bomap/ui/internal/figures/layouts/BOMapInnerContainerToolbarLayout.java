package com.ibm.wbit.bomap.ui.internal.figures.layouts;

import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.ToolbarLayout;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Rectangle;

/**
 * A vertical or horizontal stack that shrinks its children in proportion to their slack and then
 * lays out each child's contents.
 */
public abstract class BOMapInnerContainerToolbarLayout extends ToolbarLayout {

	public final static String copyright = "Licensed Material - Property of Example Vendor  5724-I66 (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."
		.intern();

	public BOMapInnerContainerToolbarLayout(boolean horizontal) {
		super(horizontal);
	}

	public void layout(IFigure parent) {
		List children = getFilteredChildren(parent.getChildren());

		int numChildren = children.size();
		Rectangle clientArea = transposer
				.t(parent.getClientArea());

		int x = clientArea.x;
		int y = clientArea.y;

		if (isHorizontal()) {
			// The indent is applied on the minor axis, unlike BOMapCompositeToolbarLayout, which
			// offsets along the major axis.
			y += getHorizontalIndent();
		} else {
			x += getHorizontalIndent();
		}

		int availableHeight = clientArea.height;
		Dimension prefSizes[] = new Dimension[numChildren];
		Dimension minSizes[] = new Dimension[numChildren];
		int wHint = -1;
		int hHint = -1;
		if (isHorizontal())
			hHint = parent.getClientArea(Rectangle.SINGLETON).height;
		else
			wHint = parent.getClientArea(Rectangle.SINGLETON).width;
		int totalPrefHeight = 0;
		int totalMinHeight = 0;
		int prefWidth = 0;
		for (int i = 0; i < numChildren; i++) {
			IFigure child = (IFigure) children.get(i);
			prefSizes[i] = transposer
					.t(child.getPreferredSize(wHint, hHint));
			minSizes[i] = transposer.t(child.getMinimumSize(wHint, hHint));
			totalPrefHeight += prefSizes[i].height;
			totalMinHeight += minSizes[i].height;
		}
		// Account for spacing
		totalMinHeight += (numChildren - 1) * spacing;
		totalPrefHeight += (numChildren - 1) * spacing;
		int maxShrink = totalPrefHeight - totalMinHeight;
		// Children shrink only as far as their minimums allow; needShrink is 0 when the preferred
		// sizes fit.
		int needShrink = totalPrefHeight - Math.max(availableHeight, totalMinHeight);
		if (needShrink < 0)
			needShrink = 0;
		for (int i = 0; i < numChildren; i++) {
			int h = 0;
			int ph = prefSizes[i].height;
			int mh = minSizes[i].height;
			int pw = prefSizes[i].width;
			int mw = minSizes[i].width;
			Rectangle r = new Rectangle(x, y, pw, ph);
			IFigure child = (IFigure) children.get(i);
				// Shrink share is proportional to slack: with slack 10 of 40 total and 20 to
				// remove, h = 5.
				if (maxShrink != 0)
					h = (ph - mh) * needShrink / maxShrink;
				int width = Math.min(pw, transposer.t(child.getMaximumSize()).width);
				if (matchWidth)
					width = transposer.t(child
							.getMaximumSize()).width;
				width = Math.max(mw, Math.min((clientArea.width),
						width));
				r.width = width;
				int x1 = (clientArea.width - width);
				// With BOTTOM_RIGHT, x1 stays at the full remaining width.
				switch (this.getMinorAlignment()) {
				case ToolbarLayout.ALIGN_CENTER:
					x1 = x1 / 2;
					break;
				case ToolbarLayout.ALIGN_TOPLEFT:
					x1 = 0;
					break;
				}// skip over bottom_right alignments since default is left
				r.x += x1;
				r.height -= h;
				child.setBounds(transposer.t(r));
				needShrink -= h;
				maxShrink -= ph - mh;
			y += (r.height + spacing);
			// Bounds must be set first, because the child's own layout reads its client area.
			if (child.getLayoutManager() != null) {
				// let each child lay out its own contents
				child.getLayoutManager().layout(child);
			}
		}
	}

	/**
	 * This method provides the parent layout manager the filtered children to
	 * process.
	 * 
	 * @param children
	 *            the figure's children
	 * 
	 */
	protected abstract List getFilteredChildren(List children);

	/**
	 * This method is used when the parent wants to set the Y value of a
	 * terminal.
	 * 
	 * @param child -
	 *            the IFigure
	 * @param clientArea -
	 *            the current bounds of the parent
	 * @param prefSize -
	 *            the preferred size of the Figure
	 * @param whichTerminal -
	 *            index of which terminal this is
	 */
	protected int getTerminalYValue(IFigure child,
			Rectangle clientArea, Dimension prefSize, int whichTerminal) {
		// terminals are spaced 11 pixels apart, centred on their position
		int yPos = clientArea.y;
		// The terminal centre lies at clientArea.y + 8 + 11*(whichTerminal-1). With a 1-based
		// index and a height of 10, terminal 1 gives y+3 and terminal 2 gives y+14.
		yPos += 3;
		yPos += 11 * (whichTerminal - 1);
		yPos += 5;
		yPos -= prefSize.height / 2;
		return yPos;
	}

	protected abstract int getHorizontalIndent();

}
