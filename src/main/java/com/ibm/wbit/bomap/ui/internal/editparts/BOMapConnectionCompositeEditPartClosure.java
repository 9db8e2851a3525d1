/*
 * Sets the tooltip of a BOMapConnectionCompositeEditPart's figure on each hover. The text comes
 * from HoverHelperManager for the owner's property map model, so it follows the current model.
 */
package com.ibm.wbit.bomap.ui.internal.editparts;

import com.ibm.wbit.bomap.ui.hoverhelp.HoverHelperManager;

import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.MouseEvent;
import org.eclipse.draw2d.MouseMotionListener;

/**
 * Listener for hover events on the {@link BOMapConnectionCompositeEditPart} figure.
 *
 */
final class BOMapConnectionCompositeEditPartClosure extends MouseMotionListener.Stub {
	final BOMapConnectionCompositeEditPart owner;

	BOMapConnectionCompositeEditPartClosure(BOMapConnectionCompositeEditPart owner) {
		this.owner = owner;
	}

	public void mouseHover(MouseEvent me) {
		// Hover events whose source is some other figure are ignored.
		if (me.getSource().equals(owner.getFigure())) {
			String toolTipText = HoverHelperManager.getHoverText(owner.getPropertyMapModel());
			// A null hover text clears any earlier tooltip instead of showing an empty label.
			if (toolTipText == null) {
				owner.getFigure().setToolTip(null);
			} else {
				owner.getFigure().setToolTip(new Label(toolTipText));
			}
		}
	}
}
