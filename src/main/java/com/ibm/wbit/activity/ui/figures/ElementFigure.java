/*
 * Draws the basic element symbol: a box whose optional name label sits in a flow layout and is
 * taken out while the element is collapsed. The insets add a 1-pixel rim plus the border insets,
 * which subclasses override. showTargets turns highlight-context membership into two flags that
 * subclasses read when painting. The class also supplies the standard debug-marker size and 1x1
 * terminal anchors on the left and right edges.
 */
package com.ibm.wbit.activity.ui.figures;

import com.ibm.wbit.activity.ui.ActivityEditor;
import com.ibm.wbit.visual.utils.feedback.IHighlightController;

import java.util.HashSet;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.FlowLayout;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.EditPart;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.graphics.Image;

/**
 * The basic symbol to use with collapse/expand and targets
 * 
 * 
 */
public class ElementFigure extends Figure implements IShowConnectionPoints, ICollapsable, IDebugMarkerLocator {
	/**
	 * Child figure only while not collapsed; may be null, in which case the name and collapse
	 * calls only revalidate.
	 */
	protected Label label; // The label used for the element

	protected EditPart ownerPart;

	/**
	 * Set by showTargets from membership in the context's connectableParts.
	 */
	protected boolean showTargets = false; // used when dragging for links

	/**
	 * Set by showTargets from membership in connectablePartsWithIncompatibleTypes.
	 */
	protected boolean showYieldTargets = false; // used when dragging for links

	protected boolean isCollapsed = false; // if collapsed then the label is not present

	public static final int BORDERWIDTH = 1;

	public static final int PADDING = 2;

	protected Image icon = null;

	protected int imageWidth;

	protected int imageHeight;

	static final int DEBUGGUTTER = 0;

	/**
	 * Constructor
	 * 
	 * @param ownerPart
	 * @param label
	 */
	public ElementFigure(EditPart ownerPart, Label label) {
		this.ownerPart = ownerPart;
		this.label = label;
		if (label != null) {
			// Every label is given the JFace default font so that its measured size matches what
			// the layout expects.
			this.label.setFont(JFaceResources.getFontRegistry().get(JFaceResources.DEFAULT_FONT));
		}
		if (!isCollapsed && label != null) {
			add(label);
		}
		setLayoutManager(new FlowLayout());
	}

	/**
	 * Constructor
	 * 
	 * @param ownerPart
	 * @param label
	 * @param isCollapsed
	 */
	public ElementFigure(EditPart ownerPart, Label label, boolean isCollapsed) {
		this.ownerPart = ownerPart;
		this.isCollapsed = isCollapsed;
		this.label = label;
		if (label != null) {
			this.label.setFont(JFaceResources.getFontRegistry().get(JFaceResources.DEFAULT_FONT));
		}
		// A figure built collapsed never holds the label, so setCollapsed(false) must be called
		// later to add it.
		if (!this.isCollapsed && label != null) {
			add(label);
		}
		setLayoutManager(new FlowLayout());
	}

	public Dimension getMinimumSize(int wHint, int hHint) {
		// Floor of 5x5 pixels (BORDERWIDTH is 1), so an empty element stays visible and clickable.
		return new Dimension(BORDERWIDTH * 5, BORDERWIDTH * 5);
	}

	public Dimension getPreferredSize(int wHint, int hHint) {
		Dimension dim = super.getPreferredSize(wHint, hHint).getCopy();
		// The union makes each side at least 5, e.g. a 3x20 layout result becomes 5x20.
		return dim.union(getMinimumSize());
	}

	public Insets getInsets() {
		return super.getInsets().getAdded(getExtraInsets());
	}

	public static Dimension getDebugMarkerSize() {
		// Width 9 plus a gutter of 0 and height 16; ReturnFigure uses these numbers to make room
		// for the marker.
		return new Dimension(9 + DEBUGGUTTER, 16);
	}

	/**
	 * Override to return the extra insets not part of the borders/margins
	 * 
	 * @return
	 */
	protected Insets getExtraInsets() {
		return new Insets(BORDERWIDTH, BORDERWIDTH, BORDERWIDTH, BORDERWIDTH).getAdded(getBorderInsets());
	}

	public void showTargets(IHighlightController parent, boolean doShow) {
		// When doShow is false, both flags simply become false.
		boolean doYellow = doShow;
		boolean doShowTargets = doShow;
		if (doShow) {
			// The controller's context must be an ActivityEditor.HighlightContext or the cast
			// fails; a null context clears both flags.
			ActivityEditor.HighlightContext hc = (ActivityEditor.HighlightContext) parent.getHighlightContext();
			if (hc != null) {
				HashSet connectable = hc.connectableParts;
				if (connectable != null) {
					// A null set leaves its flag true, so only a non-null set that lacks this
					// owner part switches the highlight off.
					if (!connectable.contains(ownerPart)) {
						doYellow = false;
					}
				}
				HashSet connectableYellow = hc.connectablePartsWithIncompatibleTypes;
				if (connectableYellow != null) {
					if (!connectableYellow.contains(ownerPart)) {
						doShowTargets = false;
					}
				}
			} else {
				doYellow = false;
				doShowTargets = false;
			}
		}
		showTargets = doYellow;
		showYieldTargets = doShowTargets;
	}

	@Override
	public Point getDebugLocation() {
		return null;
	}

	protected void paintFigure(Graphics g) {
		if (isOpaque()) {
			g.fillRectangle(getBounds());
		}
	}

	public boolean getShowTargets() {
		return showTargets;
	}

	public void setCollapsed(boolean bool) {
		// The early return keeps the label from being added twice or removed when it is not a
		// child.
		if (bool == isCollapsed) {
			return;
		}
		isCollapsed = bool;
		if (label != null) {
			if (isCollapsed) {
				remove(label);
			} else {
				add(label);
			}
		}
		// The preferred size changes when the label comes or goes, so a layout pass and a repaint
		// are both needed.
		revalidate();
		repaint();
	}

	public boolean isCollapsed() {
		return isCollapsed;
	}

	public void setImage(Image img) {
		revalidate();
	}

	public void setName(String name) {
		if (label != null) {
			label.setText(name);
		}
		revalidate();
	}

	public Rectangle getInputTerminalLocation() {
		// getLeft is the middle of the left edge, e.g. bounds (10,20,100,40) with zero border
		// insets give a 1x1 rect at (10,40).
		return new Rectangle(getBounds().getCropped(getBorderInsets()).getLeft(), new Dimension(1, 1));
	}

	public Rectangle getOutputTerminalLocation() {
		return new Rectangle(getBounds().getCropped(getBorderInsets()).getRight(), new Dimension(1, 1));
	}

	@Override
	public void showOutputConnected(boolean doIt) {
	}

	public boolean isCollapsable() {
		return true;
	}

	public Insets getBorderInsets() {
		return new Insets(0, 0, 0, 0);
	}

	@Override
	public void showInputConnected(boolean doIt) {
	}
}
