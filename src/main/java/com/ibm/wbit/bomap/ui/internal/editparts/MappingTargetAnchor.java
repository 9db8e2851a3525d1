package com.ibm.wbit.bomap.ui.internal.editparts;

import com.ibm.wbit.bo.ui.figures.ExpandableBOAttributeFigure;
import com.ibm.wbit.bo.ui.figures.GenericBOAttributeFigure;
import com.ibm.wbit.bomap.ui.internal.figures.MappingDataObjectFigure;

import org.eclipse.draw2d.AbstractConnectionAnchor;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;

/**
 * The Anchor to use for the target side of the mapping connections. 
 */
public class MappingTargetAnchor extends AbstractConnectionAnchor {                   
	
	private static final String copyright = "Licensed Material - Property of Example Vendor. All Rights Reserved.";
	
	protected Point fLocation = null;
	
	protected IFigure fSrcFig = null;
	
	/**
	 * No fixed location, so getLocation computes the point from the owner's bounds each time.
	 */
	public MappingTargetAnchor( IFigure fig ) {
		super(fig);
	}
	
	public MappingTargetAnchor( IFigure fig, Point loc ) {
		super(fig);
		fLocation = loc;
	}
	
	/**
	 * Returns the fixed location if one was given, otherwise an absolute point
	 * on the left edge of the owner figure.
	 * @param ref the reference point (not used)
	 * @return the anchor point
	 */
	public Point getLocation(Point ref) {
		
		if ( fLocation != null ) {
			// A fixed location is returned as given, without translation, so it must already be in
			// absolute coordinates.
			return fLocation;
		}
		else {
			IFigure figure = getOwner();
			
			// Copied because the height is overwritten below for expandable attributes; changing
			// the live bounds would resize the figure.
			Rectangle box = figure.getBounds().getCopy();
					
					if ( figure instanceof MappingDataObjectFigure ) {
						
						Dimension headerSize = ( (MappingDataObjectFigure) figure ).getPreferredHeaderSize();
					
						Point leftMiddle = box.getLeft();
					
						// vertical middle of the header
						int y = box.getTop().y + ( headerSize.height / 2 );
					
						Point calculatedPoint = new Point( leftMiddle.x, y );
					
						// Connections are routed in absolute coordinates; without this the anchor
						// would sit wrong whenever the figure is nested or scrolled.
						figure.translateToAbsolute(calculatedPoint);
					
						return calculatedPoint;
					}
					else if ( figure instanceof GenericBOAttributeFigure ) {
						
						if(figure instanceof ExpandableBOAttributeFigure ){
							
							Dimension headerSize = ( (ExpandableBOAttributeFigure) figure).getHeaderSize();
							// Limiting the height to the header keeps the anchor on the
							// attribute's own row when its children are expanded.
							box.height = headerSize.height;
						}
						
						Point leftMiddle = box.getLeft();
					
						figure.translateToAbsolute(leftMiddle);
					
						return leftMiddle;
					}
					
					
					// Default case 
					
					Point leftMiddle = box.getLeft();
					
					figure.translateToAbsolute(leftMiddle);
					
					return leftMiddle;
				
		
		}
	}
}
