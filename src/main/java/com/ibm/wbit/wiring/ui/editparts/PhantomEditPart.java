/*
 * Draws a Part as a node with an error badge in its bottom-left corner, and gives the wires that
 * target that Part as its incoming connections. The superclass builds the base figure, and
 * createNodeFigure supplies a default node figure from the given icon. createFigure then adds the
 * error badge, whose tooltip handler is created for this part and the problem marker type. Marker
 * refresh does nothing, and both grabby (drag-handle) queries throw, so no caller may ask this
 * part for a grabby location or zone.
 */
package com.ibm.wbit.wiring.ui.editparts;

import com.ibm.wbit.visual.utils.feedback.LocationData;
import com.ibm.wbit.wiring.ui.SCDLImageConstants;
import com.ibm.wbit.wiring.ui.figures.SCDLAbstractFigure;
import com.ibm.wbit.wiring.ui.figures.SCDLDefaultNodeFigure;
import com.ibm.wbit.wiring.ui.figures.SCDLNodeFigure;
import com.ibm.wbit.wiring.ui.figures.internal.SCDLImageFigure;
import com.ibm.wbit.wiring.ui.handlers.SCDLMarkerToolTipHandler;
import com.ibm.wbit.wiring.ui.utils.SCDLMarkerUtils;
import com.ibm.wsspi.sca.scdl.Part;

import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.swt.graphics.Image;

/**
 * A phantom node edit part
 */
public class PhantomEditPart extends SCDLNodeEditPart {

    private static final String  copyright = "Licensed Material - Property of Example Vendor  " + //$NON-NLS-1$ 
                                                     "5724-I66 (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. " + //$NON-NLS-1$
                                                     "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +//$NON-NLS-1$
                                                     "restricted by GSA ADP Schedule Contract with Example Vendor.".intern(); //$NON-NLS-1$


    /**
     * Create the bounded figure for this edit part
     * @return the bounded figure for this component
     */
    protected SCDLNodeFigure createNodeFigure(Image iconImage)
    {
        // Uses the default node figure, tied to this edit part and the icon the caller passes in.
        SCDLNodeFigure shapeFigure = new SCDLDefaultNodeFigure(this, iconImage);
        return shapeFigure;
    }


    /**
     * @see org.eclipse.gef.editparts.AbstractGraphicalEditPart#createFigure()
     */
    protected IFigure createFigure() {
        // The cast needs the inherited figure to be an SCDLAbstractFigure, because only that type
        // takes the decoration added below; any other figure type throws ClassCastException here.
        SCDLAbstractFigure result = (SCDLAbstractFigure) super.createFigure();
        // Loads the 16-pixel variant of the error overlay icon. The tree edit part for phantoms
        // loads the _8 variant of the same icon.
        Image errorOverlayImage = SCDLImageConstants.getImage("icon_overlay_error", "_16"); //$NON-NLS-1$ //$NON-NLS-2$
        // The badge gets a tooltip handler created for this part and the problem marker type.
        SCDLImageFigure decoratorFigure = new SCDLImageFigure(errorOverlayImage, new SCDLMarkerToolTipHandler(this, SCDLMarkerUtils.MARKER_TYPE_PROBLEM));
        // The badge sits at the BOTTOM_LEFT decoration position of the node figure.
        result.addDecoration(decoratorFigure, SCDLAbstractFigure.BOTTOM_LEFT);
        return result;
    }

    /**
     * @see com.ibm.wbit.wiring.ui.editparts.SCDLNodeEditPart#getModelTargetConnections()
     */
    protected List getModelTargetConnections() {      
        // Incoming wires come from the model helper's target-wire lookup, queried on every call.
        // The cast requires the model to be a Part.
        return getSCDLModelManager().getHelper().getTargetWires((Part) getModel());
    }

    /**
     * @see com.ibm.wbit.wiring.ui.editparts.SCDLEditPart#refreshMarkerVisuals()
     */
    public void refreshMarkerVisuals() {
        // do nothing
    }

    /**
     * @see com.ibm.wbit.wiring.ui.editparts.SCDLAbstractGraphicalEditPart#getGrabbyLocation(org.eclipse.draw2d.geometry.Point)
     */
    public LocationData getGrabbyLocation(Point mousePoint) {
        // The grabby drag handle is not supported, so any call throws
        // UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    /**
     * @see com.ibm.wbit.wiring.ui.editparts.SCDLAbstractGraphicalEditPart#isInGrabbyZone(org.eclipse.draw2d.geometry.Point)
     */
    public boolean isInGrabbyZone(Point mousePoint) {
        // Throws for the same reason as getGrabbyLocation, so no grabby zone test can run against
        // this part.
        throw new UnsupportedOperationException();
    }
}
