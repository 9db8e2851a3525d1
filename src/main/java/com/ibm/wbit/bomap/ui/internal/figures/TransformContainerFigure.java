/*
 * Container figure for a transform node that switches between two lazily built layout managers. It
 * uses an anchored layout by default and a vertical toolbar layout when type 2 is requested, and
 * it remembers the active type in currentLayoutType. Its preferred and minimum sizes are the same
 * value: the base container size widened by 13 pixels with a floor of 123. Its height is also
 * grown to reach the bottom of the lowest non-terminal child that starts at or below the figure's
 * top.
 */
package com.ibm.wbit.bomap.ui.internal.figures;

import com.ibm.wbit.bomap.ui.internal.editparts.AbstractContainerEditPart;
import com.ibm.wbit.bomap.ui.internal.figures.layouts.TransformInnerContainerAnchoredLayout;
import com.ibm.wbit.bomap.ui.internal.figures.layouts.TransformInnerContainerToolbarLayout;

import java.util.List;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.ToolbarLayout;
import org.eclipse.draw2d.geometry.Dimension;

public class TransformContainerFigure extends BOMapContainerFigure {

	public final static String copyright = "Licensed Material - Property of Example Vendor  5724-I66 (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."
		.intern();

	protected ToolbarLayout toolbarLayoutManager;

	protected TransformInnerContainerAnchoredLayout transformLayoutManager;

	/**
	 * Starts at 0, matching the anchored layout that the constructor installs, since every type
	 * other than 2 selects that layout.
	 */
	protected int currentLayoutType = 0;

	public TransformContainerFigure(AbstractContainerEditPart newOwner) {
		super(newOwner);
		fMinimumWidth = 110;
		// fOwner must be usable at this point, because building the anchored layout reads its
		// editor.
		this.setLayoutManager(getMappingTransformLayout());
		setOpaque(true);

	}

	protected ToolbarLayout getToolbarLayout() {
		if (toolbarLayoutManager == null) {
			// Built once and reused. It stacks children vertically with 5 pixels between them, and
			// each child keeps its preferred width instead of stretching.
			toolbarLayoutManager = new TransformInnerContainerToolbarLayout(
					false);
			toolbarLayoutManager.setSpacing(5);
			toolbarLayoutManager.setStretchMinorAxis(false);
			// align the figures to the top left
			toolbarLayoutManager.setMinorAlignment(ToolbarLayout.ALIGN_TOPLEFT);
		}
		return toolbarLayoutManager;
	}

	protected TransformInnerContainerAnchoredLayout getMappingTransformLayout() {
		if (transformLayoutManager == null) {
			transformLayoutManager = new TransformInnerContainerAnchoredLayout(
					fOwner.getEditor());
			transformLayoutManager.setSpacing(5);
		}

		return transformLayoutManager;
	}

	public void updateLayoutManager(int newlyDefinedLayout) {
		// A call with the current type does nothing, so the layout manager is replaced only on a
		// real change.
		if (newlyDefinedLayout != currentLayoutType) {
			// layout type 2 uses the toolbar layout
			if (newlyDefinedLayout == 2) {
				this.setLayoutManager(getToolbarLayout());
			} else {
				this.setLayoutManager(getMappingTransformLayout());
			}
			currentLayoutType = newlyDefinedLayout;
		}
	}

	public int getCurrentLayoutType() {
		return currentLayoutType;
	}

	public Dimension getPreferredSize(int wHint, int hHint) {
		return calculateSize();
	}

	public Dimension getMinimumSize(int wHint, int hHint) {
		return calculateSize();
	}

	protected Dimension calculateSize() {
		Dimension nodeSize = super.calculateSize();
		// For example, a base width of 100 becomes max(113, 123) = 123, and a base width of 150
		// becomes 163.
		nodeSize.width = Math.max(nodeSize.width + 5 + 8, 123);

		// check for size of container figure with larger vertical bounds
		List childFigs = getChildren();
		int maxValue = nodeSize.height;

		for (int i = 0; i < childFigs.size(); i++) {
			Figure child = (Figure) childFigs.get(i);

			// Terminal figures are left out, so they never add to the height.
			if (!(child instanceof SourceTerminalFigure)
					&& !(child instanceof TargetTerminalFigure)) {
				// Children that start above the figure's top are skipped. With the figure at y =
				// 40, a child at y = 100 with height 30 needs 100 - 40 + 30 = 90 pixels of height.
				if (getBounds().y > child.getBounds().y) {
					// ignore this
				} else {
					maxValue = Math
							.max(maxValue,
									(child.getBounds().y - (getBounds().y) + child
											.getBounds().height));
				}
			}
		}
		nodeSize.height = Math.max(nodeSize.height, maxValue);
		return nodeSize;
	}

	public int getDefaultVerticalSpacing() {
		return 5;
	}
}
