/*
 * Draws the selection feedback for an attribute row in the map editor. The policy builds one
 * custom handle that draws a thin outline with gradient sides, clipped to the enclosing
 * GenericBOFigure. The handle reacts only to hits on its 2-pixel border. Both the handle and
 * showTargetFeedback switch to a 'no' cursor when the host is a common attribute part that reports
 * it is in a list. Dragging is turned off twice: once in the constructor, and again because the
 * handle returns no drag tracker.
 */
package com.ibm.wbit.bomap.ui.internal.editpolicies;

import com.ibm.wbit.bo.ui.editparts.GenericBOAttributeEditPart;
import com.ibm.wbit.bo.ui.figures.ExpandableBOAttributeFigure;
import com.ibm.wbit.bo.ui.figures.GenericBOFigure;
import com.ibm.wbit.bomap.ui.BOMapUIPlugin;
import com.ibm.wbit.bomap.ui.internal.editor.BOMapEditor;
import com.ibm.wbit.bomap.ui.internal.editparts.BOMapCommonAttributeEditPart;
import com.ibm.wbit.visual.utils.feedback.ConnectableSelectionEditPolicy;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Cursors;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.DragTracker;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.SharedCursors;
import org.eclipse.gef.editpolicies.GraphicalEditPolicy;
import org.eclipse.gef.handles.AbstractHandle;
import org.eclipse.gef.handles.MoveHandleLocator;
import org.eclipse.gef.requests.SelectionRequest;
import org.eclipse.swt.graphics.Color;

/**
 * The host must be a GenericBOAttributeEditPart, because createSelectionHandles casts getHost() to
 * that type when it builds the handle.
 */
public class BOMapAttributeSelectionFeedbackPolicy extends ConnectableSelectionEditPolicy {
    private static final String copyright =
        "Licensed Material - Property of Examplesoft  5724-I66 " +
        "(C) Copyright Examplesoft 2005, 2007 - " +
        "All Rights Reserved. Note to U.S. " +
        "Government Users Restricted Rights - " +
        "Use, duplication or disclosure " +
        "restricted by GSA ADP Schedule " +
        "Contract with Examplesoft.";
    
	/**
	 * Creates a new BOMapAttributeSelectionFeedbackPolicy object.
	 */
	public BOMapAttributeSelectionFeedbackPolicy(BOMapEditor editor) {
		// The editor's grabby manager is passed to the connectable superclass, and
		// setDragAllowed(false) keeps this policy from starting a drag of the attribute.
		super(editor.getGrabbyManager());
		setDragAllowed(false);
	}
	
	
	/**
	 * Exactly one handle is returned, so the selection feedback is only the outline that
	 * AttributeSelectionHandle paints.
	 */
	protected List createSelectionHandles() {
		List list = new ArrayList();
		AttributeSelectionHandle AttributeSelectionHandle = new AttributeSelectionHandle(this, (GenericBOAttributeEditPart) getHost() );
		list.add(AttributeSelectionHandle);
		return list;
	}
    
	/**
	 * MoveHandleLocator sizes and places this handle over the owner's figure, and setOpaque(false)
	 * keeps the attribute row visible beneath it.
	 */
	static public class AttributeSelectionHandle extends AbstractHandle {
		protected final Color gradient1;
		protected final Color gradient2;
		final BOMapAttributeSelectionFeedbackPolicy policy;

		public AttributeSelectionHandle(BOMapAttributeSelectionFeedbackPolicy policy, GenericBOAttributeEditPart owner) {
			super(owner, new MoveHandleLocator(owner.getFigure()));
			this.policy = policy;
			gradient1 = ColorConstants.darkBlue;
			gradient2 = ColorConstants.white;
            // When the owner is a common attribute part inside a list, hovering the handle's
            // border shows the 'no' cursor.
            if (owner instanceof BOMapCommonAttributeEditPart) {
                if (((BOMapCommonAttributeEditPart) owner).isInAList() ) {
                    this.setCursor(SharedCursors.NO);
                }
            }
			setOpaque(false);
		}

		public boolean containsPoint(int x, int y) {
			if (!super.containsPoint(x, y))
				return false;
			// Don't include the center area of the rectangle as being
			// part of the selection feedback.
			Rectangle r = Rectangle.SINGLETON;
			r.setBounds(getBounds());
			r.shrink(2, 2);
			return !r.contains(x, y);
		}

		protected DragTracker createDragTracker() {
			// With no drag tracker, pressing on the border starts no drag operation.
			return null;
		}

		protected void paintFigure(Graphics graphics) {
			super.paintFigure(graphics);
			// pushState and popState bracket the clip and colour changes so they do not carry over
			// into later painting.
			graphics.pushState();
			Rectangle r = getBounds().getCopy();
			Rectangle rclip = getBounds().getCopy();
			IFigure tmpFigure = ((GraphicalEditPart) policy.getHost()).getFigure();
	    	// This loop climbs from the host's figure to the nearest GenericBOFigure ancestor. If
	    	// there is none, tmpFigure ends as null and no clipping is applied.
	    	while (!(tmpFigure instanceof GenericBOFigure)) {
	    		if (tmpFigure == null) {
	    			break;
	    		}
	    		tmpFigure = tmpFigure.getParent();
	    	}
	    	if (tmpFigure != null) {
	    		GenericBOFigure parentFigure = (GenericBOFigure)tmpFigure;
				// Clipping to the intersection keeps the outline from being drawn outside the
				// enclosing GenericBOFigure.
				rclip = rclip.intersect(parentFigure.getBounds());
	    		graphics.clipRect(rclip);
	    		
	    	}
			// drawRectangle outlines one pixel past the width, so narrowing by one keeps the right
			// edge inside the bounds; the height is trimmed by 2.
			r.width--;
			r.height -= 2;
			graphics.setForegroundColor(gradient1);
			graphics.setBackgroundColor(gradient2);
			graphics.drawRectangle(r);
			// The two vertical sides are overpainted with 1-pixel gradients. The top half fades
			// from dark blue to white and the bottom half from white back to dark blue, so the
			// sides fade out in the middle; with r.height 20, each half spans 10 pixels.
			graphics.fillGradient(r.x, r.y, 1, r.height / 2, true);
			graphics.fillGradient(r.x + r.width, r.y, 1, r.height / 2, true);
			graphics.setForegroundColor(gradient2);
			graphics.setBackgroundColor(gradient1);
			graphics.fillGradient(r.x, r.y + r.height / 2, 1, r.height / 2, true);
			graphics.fillGradient(r.x + r.width, r.y + r.height / 2, 1, r.height / 2,
					true);
			graphics.popState();
		}
	}
    
    
    public void eraseTargetFeedback(Request request) {

    }
    
    
    
    protected void setSelectedState(int state) {
        
        super.setSelectedState(state);
        
    }
    protected void hideSelection() {
        
        super.hideSelection();
    }
	
	
	/**
	 * Both highlight colours are looked up by key in the plugin's graphics provider each time they
	 * are asked for, not held in fields.
	 */
	public Color getMainBOHighlightColor() {
		return BOMapUIPlugin.getGraphicsProvider().getColor("com.ibm.wbit.bomap.uimain_bo_highlight_colour", 1); //$NON-NLS-1$
	}

	public Color getRefBOHighlightColor() {
		return BOMapUIPlugin.getGraphicsProvider().getColor("com.ibm.wbit.bomap.uiref_bo_highlight_color", 1); //$NON-NLS-1$
	}

    @Override
    public void showTargetFeedback(Request request) {
    	// Only selection requests change the cursor, and the host figure must be an
    	// ExpandableBOAttributeFigure for the cast below. Over the expansion widget the arrow is
    	// shown even for list attributes; elsewhere, list members get the 'no' cursor. The
    	// superclass feedback runs for every request.
    	if (REQ_SELECTION.equals(request.getType())) {
    		if (request instanceof SelectionRequest) {
    			Point p = ((SelectionRequest)request).getLocation();
    			Rectangle bounds = ((ExpandableBOAttributeFigure)getHostFigure()).getExpansionWidgetFigureBounds();
    			if (bounds.contains(p.x, p.y)) {
    				getHostFigure().setCursor(Cursors.ARROW);
    			} else if (getHost() instanceof BOMapCommonAttributeEditPart && ((BOMapCommonAttributeEditPart)getHost()).isInAList()) {
    				// it's a list attribute, so don't allow selection
    				getHostFigure().setCursor(SharedCursors.NO);
    			}
    		}
    	}
    	super.showTargetFeedback(request);
    }
}
