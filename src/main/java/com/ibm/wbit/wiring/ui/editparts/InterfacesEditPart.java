/*
 * Diagram edit part for an InterfaceSet, drawn as an interface figure with a tooltip handler.
 * Incoming wires come from the part that owns the set. Markers are gathered from each interface
 * once the editor has finished its second load. Only selection requests are answered by this part;
 * every other request goes to the parent. An open request picks one interface, through a dialog
 * when there are several, and opens it in an editor. The grabby-zone methods throw
 * UnsupportedOperationException.
 */
package com.ibm.wbit.wiring.ui.editparts;

import com.ibm.wbit.visual.utils.feedback.LocationData;
import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wbit.wiring.ui.figures.SCDLInterfaceFigure;
import com.ibm.wbit.wiring.ui.handlers.SCDLToolTipHandler;
import com.ibm.wbit.wiring.ui.properties.framework.commands.CommandUtils;
import com.ibm.wbit.wiring.ui.utils.SCDLUIUtils;
import com.ibm.wsspi.sca.scdl.Interface;
import com.ibm.wsspi.sca.scdl.InterfaceSet;
import com.ibm.wsspi.sca.scdl.Part;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.RequestConstants;

/**
 * The figure representing the interfaces of a module.
 * 
 * 
 */
public class InterfacesEditPart extends SCDLConnectorEditPart {
    private final static String copyright  = "Licensed Material - Property of Acme  5724-I66 (C) Copyright Acme 2005, 2007 " + //$NON-NLS-1$
    "- All Rights Reserved. Note to U.S. Government Users Restricted Rights - " +//$NON-NLS-1$
    "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme.".intern();  //$NON-NLS-1$

    /**
     * @see org.eclipse.gef.editparts.AbstractGraphicalEditPart#createFigure()
     */
    @Override
    protected IFigure createFigure() {
    	return new SCDLInterfaceFigure(new SCDLToolTipHandler(this));
    }

    /** @see com.ibm.wbit.wiring.ui.editparts.SCDLConnectorEditPart#getModelTargetConnections() */
    @SuppressWarnings("unchecked")
    @Override
	protected List getModelTargetConnections()
    {
        // The set has no wires of its own, so target connections are read from its owning part; a
        // set with no part gets the shared empty list.
        Part part = ((InterfaceSet)getModel()).getPart();
        if (part != null)
        {
            return getSCDLModelManager().getHelper().getTargetWires(part);
        }

        return Collections.EMPTY_LIST;
    }

    /** @see org.eclipse.gef.EditPart#getTargetEditPart(org.eclipse.gef.Request) */
    @Override
	public EditPart getTargetEditPart(Request request) {
        // Only selection targets this part; every other request type is passed to the parent's
        // target lookup, so the parent handles drops and creation on this figure.
        if (RequestConstants.REQ_SELECTION.equals(request.getType())) {
            return super.getTargetEditPart(request);
        }
        return getParent().getTargetEditPart(request);
    }
    
    /* (non-Javadoc)
     * @see com.ibm.wbit.wiring.ui.editparts.SCDLAbstractEditPart#getMarkers()
     */
    @SuppressWarnings("unchecked")
    @Override
    public List getMarkers() {
    	// Inherited markers are not included here, only those of the contained interfaces; before
    	// the second load the list stays empty.
    	List<EObject> result = new ArrayList<EObject>();
    	
    	// markers are only collected once the editor has completed its second load
    	if ( ((ISCDLRootEditPart)getRoot()).getEditor().isSecondLoad() ) {

            InterfaceSet interfaceSet = (InterfaceSet)this.getModel();
            List interfaces = interfaceSet.getInterfaces();
            for (int i = 0; i < interfaces.size(); i++) {
                EObject eObject = (EObject) interfaces.get(i);
                result.addAll(getSCDLModelManager().getAllMarkers(eObject));
            }
    	}
    	
    	return result;
    }
    
    @Override
    public LocationData getGrabbyLocation(Point point) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isInGrabbyZone(Point point) {
        throw new UnsupportedOperationException();
    }
    
    @Override
    public void performRequest(Request request) {
    	// An open request, such as a double-click, opens an interface; all other requests keep the
    	// inherited handling.
    	if (request.getType() == REQ_OPEN) {    		
    		performOpen();
    	} else {
    		super.performRequest(request);	
    	}
    }
    
    @SuppressWarnings("unchecked")
    protected void performOpen() {
    	InterfaceSet interfaceSet = (InterfaceSet)this.getModel();
    	if (interfaceSet != null) {
	    	List<Interface> interfaces = interfaceSet.getInterfaces();
	    	Interface iSelected = null;
	    	// With two or more interfaces the user picks one in a dialog; with exactly one it is
	    	// used directly; with none nothing is opened.
	    	if (interfaces.size() > 1) {
	        	iSelected = (Interface)SCDLUIUtils.selectSingleSCAObject(((SCDLRootEditPart)getRoot()).getEditor(),interfaces,
		    			Messages.getString("OpenInterfacesCommand.DIALOG_SELECT_INTERFACE_TITLE"), //$NON-NLS-1$
		    			Messages.getString("OpenInterfacesCommand.DIALOG_SELECT_INTERFACE_MESSAGE"));  //$NON-NLS-1$
	    	} else if (interfaces.size() == 1) {
	    		iSelected = interfaces.get(0);
	    	}
	    	
	    	// The selection stays null when the set is empty or the dialog returns no choice, and
	    	// then no editor is opened.
	    	if ( iSelected != null)
	    		CommandUtils.openEditor(((SCDLRootEditPart)getRoot()).getEditor(), iSelected, ((SCDLRootEditPart)getRoot()).getEditor());
    	}
    }

}
