/*
 * Graphical node for a reference set. Its only model child is a holder id, which createChild turns
 * into an internal holder. That holder lists either one bundle or every reference, depending on
 * whether the node is expanded. The node also acts as a wire source, building commands for new and
 * reconnected wires and exposing a grab zone along its border. Direct editing is disabled.
 */
package com.ibm.wbit.wiring.ui.editparts;

import com.ibm.wbit.scdl.ext.impl.ReferenceBundleImpl;
import com.ibm.wbit.visual.utils.feedback.LocationData;
import com.ibm.wbit.wiring.ui.commands.AddWireAdvancedCommand;
import com.ibm.wbit.wiring.ui.commands.ReconnectWireSourceCommand;
import com.ibm.wbit.wiring.ui.ext.model.NodeExtension;
import com.ibm.wbit.wiring.ui.figures.SCDLAbstractFigure;
import com.ibm.wbit.wiring.ui.figures.SCDLDefaultNodeFigure;
import com.ibm.wbit.wiring.ui.figures.SCDLNodeFigure;
import com.ibm.wsspi.sca.scdl.ReferenceSet;
import com.ibm.wsspi.sca.scdl.Wire;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.requests.CreateConnectionRequest;
import org.eclipse.gef.requests.ReconnectRequest;
import org.eclipse.swt.graphics.Image;

public class SReferencesEditPart extends SCDLNodeEditPart implements ISCDLSourceEditPart {
	
	/**
	 * Model object for the single holder child; it is a string rather than an EMF object.
	 */
	public static final String HOLDER_EDITPART_ID = "reference.holder.editpart.id"; //$NON-NLS-1$
    protected List actions;
	
	/**
	 * OVERRIDES
	 */
	
	protected void createEditPolicies() {
		super.createEditPolicies();		
        installGrabbyEditPolicy(this);
	}

	protected EditPart createChild(Object model) {
			
		if (HOLDER_EDITPART_ID.equals(model)) {
			InternalReferenceHolderEditPart child = new InternalReferenceHolderEditPart(this);
		    child.setModel(model);		    
			return child;			
		}

		return super.createChild(model);		
	}

	
	protected SCDLNodeFigure createNodeFigure( Image image ) {
		return new SCDLDefaultNodeFigure( this, image );
	}
	

	/**
	 * The only child is the holder id; the references themselves become children of the holder.
	 */
	protected List getModelChildren() {
		ArrayList list = new ArrayList();
				
		list.add(HOLDER_EDITPART_ID);
		
		return list;
	}
	
	public void refresh() {
		super.refresh();
		
		/*
		 * Refresh the active reference holder children as well
		 */
		for (int i=0; i<getChildren().size(); i++) {
			EditPart child = (EditPart)getChildren().get(i);
			if (child instanceof InternalReferenceHolderEditPart && child.isActive()) {
				InternalReferenceHolderEditPart editPart = (InternalReferenceHolderEditPart)child;
		 		editPart.refresh();
			}
		}
		
	}

	protected void performDirectEdit() {
		//not available
	}
	
	public Command getConnectionCreateCommand(CreateConnectionRequest request) {
	    // The new wire starts from this node's model, and the request's contents are not
	    // consulted.
	    return new AddWireAdvancedCommand((ISCDLRootEditPart)getRoot(), getModel());
	}
	
	public Command getReconnectSourceCommand(ReconnectRequest request) {
		// The dragged connection's model is a Wire, which is reattached with this part as its
		// source.
		Wire wire = (Wire)request.getConnectionEditPart().getModel();
	    return new ReconnectWireSourceCommand(wire, this);
	}
			
	public LocationData getGrabbyLocation(Point reference) {
		// Grabbed connections anchor on the figure's right side, whatever the reference point.
		return new LocationData(((SCDLAbstractFigure)getFigure()).getRightAnchor(null));
	}
	
	public boolean isInGrabbyZone(Point location) {
		// The grab zone is the 4-pixel band just inside the feedback bounds. For bounds
		// (0,0,100,50) the inner rectangle is (4,4,92,42), so (2,10) is in the zone and (50,25) is
		// not.
		Rectangle bounds = ((SCDLNodeFigure)getFigure()).getFeedbackFigureBounds();
		Rectangle smaller = bounds.getCropped(new Insets(4));
		if (bounds.contains(location) && !smaller.contains(location))
			return true;
		else
			return false;
	}
	
	protected static class InternalReferenceHolderEditPart extends ReferenceHolderEditPart {

		final SReferencesEditPart outer;
		
		protected InternalReferenceHolderEditPart(SReferencesEditPart outer) {
			this.outer = outer;
		}
		
		protected List getModelChildren() {		
			List list = new ArrayList();			
			List references = ((ReferenceSet)getParent().getModel()).getReferences();

			// An empty reference set gives no children. A collapsed node shows one bundle, created
			// lazily and reused on later refreshes, and an expanded node lists every reference.
			if (!references.isEmpty()) {
				if (!((NodeExtension)getSCDLModelManager().getVisualExtension(getParent().getModel())).isExpanded()) {
					//add the single bundle
					if (referenceBundle==null) {
						referenceBundle = new ReferenceBundleImpl((ReferenceSet)getParent().getModel());										
					}
					list.add(referenceBundle);									
				} else {
					//draw each reference separately
					list.addAll(references);	
				}
			}			
			return list;			
		}		
	}	
	
}
