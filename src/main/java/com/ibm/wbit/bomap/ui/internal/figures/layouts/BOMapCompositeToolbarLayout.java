package com.ibm.wbit.bomap.ui.internal.figures.layouts;

import com.ibm.wbit.bomap.ui.internal.figures.CustomizableLabelFigure;
import com.ibm.wbit.bomap.ui.internal.figures.InputConnectionAreaFigure;
import com.ibm.wbit.bomap.ui.internal.figures.OutputConnectionAreaFigure;
import com.ibm.wbit.bomap.ui.internal.figures.SourceBOContainerFigure;
import com.ibm.wbit.bomap.ui.internal.figures.TargetBOContainerFigure;
import com.ibm.wbit.bomap.ui.internal.figures.TransformContainerFigure;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.ImageFigure;
import org.eclipse.draw2d.ToolbarLayout;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Rectangle;

/**
 * Arranges the top-level map nodes in a fixed source-to-target order, 20 pixels in from the
 * leading edge.
 */
public class BOMapCompositeToolbarLayout extends ToolbarLayout {

	public final static String copyright = "Licensed Material - Property of Example Vendor  5724-I66 (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."
		.intern();

	public BOMapCompositeToolbarLayout(boolean horizontal) {
		super(horizontal);
	}

	/**
	 * <b>IMPORTANT</b>: MUST OVERRIDE TO CALL internalLayout(parent) DIRECTLY.
	 * 
	 * @see org.eclipse.draw2d.AbstractLayout#layout(org.eclipse.draw2d.IFigure)
	 */
	public void layout(IFigure parent) {
		// Calls internalLayout directly in place of the inherited layout logic, so the fixed
		// ordering and the skipping of labels and images take effect.
		internalLayout(parent);
	}

	/**
	 * @see org.eclipse.draw2d.ToolbarLayout#layoutChildren(org.eclipse.draw2d.IFigure)
	 */
	protected void layoutChildren(IFigure container) {
		List children = container.getChildren();
		List orderedChildren = getOrderedChildren(children);
		for (int i = 0; i < orderedChildren.size(); i++) {
			IFigure child = (IFigure) orderedChildren.get(i);
			if (child.getLayoutManager() != null) {
				// let each child lay out its own contents
				child.getLayoutManager().layout(child);
			}
		}
	}

	/**
	 * Lays out the ordered children one after another, leaving label and
	 * image figures where they are.
	 */
	protected void internalLayout(IFigure parent) {
		List children = getOrderedChildren(parent.getChildren());

		int numChildren = children.size();
		Rectangle clientArea = transposer
				.t(parent.getClientArea());

		int x = clientArea.x;
		int y = clientArea.y;

		// Skips 20 pixels along the major axis before placing the first child.
		if (isHorizontal())
			x += 20;
		else
			y += 20;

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
		// needShrink is how far the children must shrink together, limited so no child goes below
		// its minimum, and it is 0 when everything fits.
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
			// labels and images are left where they are
			if ((child instanceof CustomizableLabelFigure)
				|| (child instanceof ImageFigure)) {
					// Skipped children keep their current bounds and leave no gap, because y does
					// not advance for them.
					continue;
			} else {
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
				// BOTTOM_RIGHT falls through, leaving x1 as the full remaining width, so the child
				// sits at the far edge.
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
				// Both running totals are reduced after each child, so the final share uses up the
				// rest without rounding drift.
				needShrink -= h;
				maxShrink -= ph - mh;
				y += (r.height + spacing);
			}
		}
	}

	/**
	 * The method to return a filtered list of children that the layout should
	 * process during layout. In some cases, the subclass may want to modify the
	 * order in which the children should be handled. 
	 * 
	 * The order for the Figures is as follows:
	 * They should be in this order: source bo, input connector, transform
	 * figure, output connector, target bo.
	 * Figures that are missing are skipped; all other children follow
	 * after these.
	 * 
	 * @param children
	 *            the IFigure's children
	 * @return a list of children
	 */
	protected List getOrderedChildren(List children) {

		// Each node type keeps only its last instance; an earlier duplicate is silently dropped
		// from the layout.
		List orderedChildren = new ArrayList();
		List otherFigures = new ArrayList();
		SourceBOContainerFigure sourceBO = null;
		InputConnectionAreaFigure sourceConnection = null;
		OutputConnectionAreaFigure targetConnection = null;
		TargetBOContainerFigure targetBO = null;
		TransformContainerFigure transform = null;
		
		for (int i = 0; i < children.size(); i++) {
			Figure child = (Figure) children.get(i);
			if (child instanceof SourceBOContainerFigure) {
				sourceBO = (SourceBOContainerFigure) child;
			} else if (child instanceof TargetBOContainerFigure) {
				targetBO = (TargetBOContainerFigure) child;
			} else if (child instanceof TransformContainerFigure) {
				transform = (TransformContainerFigure) child;
			} else if (child instanceof InputConnectionAreaFigure) {
				sourceConnection = (InputConnectionAreaFigure) child;
			} else if (child instanceof OutputConnectionAreaFigure) {
				targetConnection = (OutputConnectionAreaFigure) child;
			} else {
				otherFigures.add(child);
			}
		}

		if (sourceBO != null) {
			orderedChildren.add(sourceBO);
		}
		if(sourceConnection != null) {
			orderedChildren.add(sourceConnection);
		}
		if(transform != null) {
			orderedChildren.add(transform);
		}
		if(targetConnection != null) {
			orderedChildren.add(targetConnection);
		}
		if(targetBO != null) {
			orderedChildren.add(targetBO);
		}

		orderedChildren.addAll(otherFigures);		

		return orderedChildren;
	}
}
