package com.ibm.wbit.bomap.ui.figures;

import org.eclipse.core.resources.IMarker;
import org.eclipse.draw2d.AbstractLayout;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.ImageFigure;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.Image;

/**
 * An image figure to draw graphics related to BOMap Validation Markers
 */
public class MarkerImageFigure extends ImageFigure {
	
	public static final String copyright = "Licensed Material - Property of Example Corp " + //$NON-NLS-1$
			" 5724-I66 (C) Copyright Example Corporation 2005, 2007 - All Rights Reserved. Note to U.S. Government " + //$NON-NLS-1$
			"Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP" + //$NON-NLS-1$
			" Schedule Contract with Example Corp.".intern(); //$NON-NLS-1$;
	
	
	protected IMarker fMarker = null;
	
	/**
	 * The anchor point relative to the first (parent) object
	 */
	protected String fAnchorPoint = "LEFT";

	/**
	 * Constructor.
	 * 
	 * @param marker The Object model that this figure represents
	 */
	public MarkerImageFigure(IMarker marker) {
		super();
		// Default anchor "LEFT" stays in effect, since this constructor takes no anchor point; the
		// figure has no image until one is set.
		fMarker = marker;
		setLayoutManager(new MarkerImageLayout(this));
	}

	/**
	 * Constructor
	 * 
	 * @param image The graphic that should be drawn
	 * @param marker The marker that this object represents
	 * @param anchorPoint Where the marker should be anchored relative to its parent
	 */
	public MarkerImageFigure(Image image, IMarker marker, String anchorPoint) {
		super(image);
		fMarker = marker;
		fAnchorPoint = anchorPoint;
		// Each figure owns its own layout, which places the figure itself inside its parent's
		// bounds rather than placing children.
		setLayoutManager(new MarkerImageLayout(this));
	}

	/**
	 * Sets the marker associated with this figure.
	 * 
	 * @param marker The fMarker to set
	 */
	public void setMarker(IMarker marker) {
		this.fMarker = marker;
	}

	/**
	 * Returns the marker associated with this figure
	 * 
	 * @return Returns the fMarker.
	 */
	public IMarker getMarker() {
		return fMarker;
	}
	
	/**
	 * Inner class for MarkerImageFigure.  This layout manager positions the
	 * marker figure relative to its parent figure.
	 */
	private static class MarkerImageLayout extends AbstractLayout {
		
		final MarkerImageFigure markerFigure;
		/** The larger the gap, the more indented in the larger box and vice-versa */
		private final int MARKER_MARGIN;
		private final int MARKER_OFFSET;
		
		MarkerImageLayout(MarkerImageFigure figure) {
			this.markerFigure = figure;
			// Example: with MARKER_MARGIN 15, a "RIGHT" marker on a parent at x=0 and width 100 is
			// placed at x=85.
			MARKER_MARGIN = 15;
			MARKER_OFFSET = 4;
		}

		/* (non-Javadoc)
		 * @see org.eclipse.draw2d.AbstractLayout#calculatePreferredSize(org.eclipse.draw2d.IFigure, int, int)
		 */
		protected Dimension calculatePreferredSize(IFigure container, int wHint, int hHint) {
			// Any container that is not an ImageFigure gets a null preferred size.
			if (container instanceof ImageFigure)
				return ((ImageFigure)container).getPreferredSize(wHint, hHint);
			return null;
		}
		
		public void layout(IFigure container) {
			if (container instanceof MarkerImageFigure) {
				MarkerImageFigure figure = (MarkerImageFigure)container;
				// Positioning needs the parent's bounds, so a figure with no parent is not moved.
				if (container.getParent() instanceof IFigure) {
					
					Rectangle r = container.getParent().getBounds();
					Rectangle fig = container.getBounds().getCopy();
					Image image = figure.getImage();
					org.eclipse.swt.graphics.Rectangle imageBounds = image.getBounds();
					// The figure is sized to the image, so an image must be set before layout
					// runs.
					fig.setSize(imageBounds.width, imageBounds.height);
					
					if (markerFigure.fAnchorPoint.equals("LEFT")) {
						// Anchor to the left of the parent object
						fig.x = r.x + MARKER_OFFSET;
						// Centers vertically. Example: parent height 20 and image height 16 give y
						// = r.y + 2.
						fig.y = r.y + (r.height - imageBounds.height)/2;
					} else if (markerFigure.fAnchorPoint.equals("RIGHT")) {
						// Anchor to the right side of the parent object
						int parentWidth = container.getParent().getBounds().width;
						fig.x = r.x + parentWidth - MARKER_MARGIN;
						fig.y = r.y + (r.height - imageBounds.height)/2;
					} else if (markerFigure.fAnchorPoint.equals("BOTTOM_LEFT")) {
						// Anchor to the bottom-left of the parent object
						fig.x = r.x;
						fig.y = r.y + r.height - imageBounds.height;
					} else if (markerFigure.fAnchorPoint.equals("TOP_LEFT")) {
						// Anchor to the top-left of the parent object
						fig.x = r.x;
						fig.y = r.y + 1;
					} else if (markerFigure.fAnchorPoint.equals("RIGHT")) {
						// Anchor to the horizontal and vertical middle of the parent object
						fig.x = r.x + r.width/2 - MARKER_OFFSET;
						fig.y = r.y + (r.height - imageBounds.height)/2;
					}
					else {
						// Anchor to the top-middle of the parent object
						fig.x = r.x + r.width/2 - MARKER_OFFSET;
						fig.y = r.y + 1;
					}
					// A copy of the bounds is changed and passed to setBounds, so the figure is
					// moved and repainted.
					container.setBounds(fig);
				}
			}
		}
	}
}
