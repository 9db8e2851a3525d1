/*
 * Base graphical edit part for SCDL diagram nodes. It builds the node figure from the model's
 * ISCDLAdapter and reapplies the name, image, display name and position from the model on each
 * visual refresh. Direct-edit and open requests are routed to overridable hooks, and subclasses
 * supply the concrete figure through createNodeFigure. The action set is created in
 * registerVisuals and released in unregisterVisuals and deactivate, so it exists only while the
 * part is registered. Markers reported for a node also include those of its interface set and
 * reference set.
 */
package com.ibm.wbit.wiring.ui.editparts;

import com.ibm.wbit.wiring.ui.adapters.ISCDLAdapter;
import com.ibm.wbit.wiring.ui.adapters.ISCDLAdapterAppendix;
import com.ibm.wbit.wiring.ui.editor.SCDLActionSetProvider;
import com.ibm.wbit.wiring.ui.editor.SCDLDirectEditManager;
import com.ibm.wbit.wiring.ui.editor.SCDLEditPartActionSet;
import com.ibm.wbit.wiring.ui.editor.SCDLGraphicalEditor;
import com.ibm.wbit.wiring.ui.ext.model.NodeExtension;
import com.ibm.wbit.wiring.ui.figures.SCDLNodeFigure;
import com.ibm.wbit.wiring.ui.handlers.DisplayNameToolTipHandler;
import com.ibm.wbit.wiring.ui.handlers.SCDLKindToolTipHandler;
import com.ibm.wbit.wiring.ui.policies.SCDLDirectEditPolicy;
import com.ibm.wbit.wiring.ui.utils.SCDLConnectionUtils;
import com.ibm.wbit.wiring.ui.utils.SCDLMarkerUtils;
import com.ibm.wbit.wiring.ui.utils.SCDLModelUtils;
import com.ibm.wsspi.sca.scdl.InterfaceSet;
import com.ibm.wsspi.sca.scdl.ReferenceSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.RequestConstants;
import org.eclipse.gef.ui.actions.ActionRegistry;
import org.eclipse.swt.graphics.Image;

/**
 * 
 * Common behaviour shared by the SCDL node edit parts
 * to avoid duplicate code 
 *
 *
 */
public abstract class SCDLNodeEditPart extends SCDLConnectorEditPart {	

	/**
	 * Action set bound to this part; it is null until registerVisuals runs and is null again after
	 * unregisterVisuals.
	 */
	protected SCDLEditPartActionSet actionSet;

	public SCDLNodeEditPart() {
		super();
	}

	/**
	 * OVERRIDES
	 */
	protected void createEditPolicies() {
		super.createEditPolicies();

		// The direct-edit role is added on top of the superclass policies; performRequest then
		// handles REQ_DIRECT_EDIT itself.
		installEditPolicy(EditPolicy.DIRECT_EDIT_ROLE, new SCDLDirectEditPolicy());
	}

	
	protected IFigure createFigure() {

		// The name, image, background colour and line style all come from the model's adapter; the
		// background keeps the figure's default when the adapter returns null.
		ISCDLAdapter adapter = (ISCDLAdapter) getAdapter(ISCDLAdapter.class);
		SCDLNodeFigure figure = createNodeFigure( adapter.getImage() );
		figure.setName(adapter.getName());
		if (adapter.getNodeBgColor() != null)
			figure.setBackgroundColor( adapter.getNodeBgColor());
				
		figure.setLineStyle( adapter.getNodeLineStyle() );
				
		figure.setKindToolTipHandler( new SCDLKindToolTipHandler( this ) );
		figure.setDisplayNameToolTipHandler( new DisplayNameToolTipHandler( this ) );
		
		return figure;
	}
	
	/**
	 * Hook for subclasses to create the concrete figure; createFigure calls it with the adapter
	 * image before applying the name, colours and tooltip handlers.
	 */
	protected abstract SCDLNodeFigure createNodeFigure( Image image );

	public void deactivate() {
		super.deactivate();
		
		// Relies on actionSet having been created by registerVisuals, because it is dereferenced
		// without a null check.
		this.actionSet.unRegister();
	}
	
	public void performRequest(Request request) {
		// Anything other than direct edit or open goes to the superclass.
		if (request.getType() == RequestConstants.REQ_DIRECT_EDIT) {
			performDirectEdit();
		} else if (request.getType() == RequestConstants.REQ_OPEN) {					
			performOpen();
		} else {			
			super.performRequest(request);
		}			
	}
	
	/**
	 * Each visual refresh reapplies the stored position and then the adapter's name, image and
	 * display name, so model changes reach the existing figure.
	 */
	protected void refreshVisuals() {
		super.refreshVisuals();
		refreshLocation();
		refreshNode();
	}
	
	
	protected void refreshLocation() {

		NodeExtension visualExt = (NodeExtension) getSCDLModelManager().getVisualExtension(getModel());
		// The position comes from the node's visual extension. A width and height of -1 ask the
		// parent's XY layout to use the preferred size, so x=120, y=40 places the node there at
		// its natural size.
		Rectangle constraint = new Rectangle(visualExt.getX(), visualExt.getY(), -1, -1);
		((GraphicalEditPart) getParent()).setLayoutConstraint(this, getFigure(), constraint);
	}	

	protected void refreshNode() {
		ISCDLAdapter adapter = (ISCDLAdapter) getAdapter(ISCDLAdapter.class);
		((SCDLNodeFigure) getFigure()).setName(adapter.getName());
		((SCDLNodeFigure) getFigure()).setImage(adapter.getImage());
		// The display name is updated only when the adapter also implements ISCDLAdapterAppendix;
		// otherwise the figure keeps its previous display name.
		if (adapter instanceof ISCDLAdapterAppendix) {
			((SCDLNodeFigure) getFigure()).setDisplayName(((ISCDLAdapterAppendix)adapter).getDisplayName());
		}
	}


	protected void registerVisuals() {
		super.registerVisuals();	
		
		// Every registration creates a fresh provider and action set, replacing any earlier one.
		SCDLActionSetProvider provider = new SCDLActionSetProvider(this);
		actionSet = new SCDLEditPartActionSet(this);
		actionSet.setProvider(provider);
	}
		
	protected void unregisterVisuals() {
		super.unregisterVisuals();
		// Unregisters and drops the action set so that a later registerVisuals starts from a new
		// one.
		actionSet.unRegister();		
		actionSet = null;
	}

   
 
	/**
	 * @see com.ibm.wbit.wiring.ui.editparts.SCDLConnectorEditPart#getActionSetActions()
	 */
	public List getActionSetActions() {
		SCDLGraphicalEditor editor = ((ISCDLRootEditPart)getRoot()).getEditor();
		ActionRegistry registry = (ActionRegistry)editor.getAdapter(ActionRegistry.class);
		// Without an ActionRegistry on the editor, the node offers no actions.
		if (registry == null)
			return Collections.EMPTY_LIST;

		List actions = new ArrayList();
				
		// Add-interface is offered only when the model can take an interface and its supported
		// interface type is not 4; the same test on references gates add-reference.
		if (com.ibm.wbit.wiring.ui.utils.SCDLConnectionUtils.canAddInterface(getModel()) && com.ibm.wbit.wiring.ui.utils.SCDLConnectionUtils.getSupportedInterfaceType(getModel())!=4) {				
			actions.add(registry.getAction( "mp_add_interface"));
		}		
		if (com.ibm.wbit.wiring.ui.utils.SCDLConnectionUtils.canAddReference(getModel()) && com.ibm.wbit.wiring.ui.utils.SCDLConnectionUtils.getSupportedReferenceType(getModel())!=4) {
			actions.add(registry.getAction( "mp_add_reference"));
		}
		return actions;
	}
	
	public IFigure getFeedbackFigure(Request reqest ) {
		// While this node is a potential target, feedback comes from the first InterfacesEditPart
		// child, or is null when there is none.
		if (isPotentialTarget()) {
			List children = getChildren();
			for ( int i = 0; i < children.size(); i++ ) {
				if (children.get(i) instanceof InterfacesEditPart) {
					return ((InterfacesEditPart)children.get(i)).getFeedbackFigure(reqest);
				}
			}
			
			return null;
		} else {
			 return super.getFeedbackFigure(reqest);
		}
	}
	
	public void setPotentialTarget(boolean isPotentialTarget) {
		super.setPotentialTarget(isPotentialTarget);
	
		/*
		 * Set interfaces as potential targets as well so the 
		 * whole compound gets highlighted.
		 */
		List children = getChildren();
		// Every InterfacesEditPart child receives the same flag, whether it is being set or
		// cleared.
		for ( int i = 0; i < children.size(); i++ ) {
			if (children.get(i) instanceof InterfacesEditPart) {
				((InterfacesEditPart)children.get(i)).setPotentialTarget(isPotentialTarget);
			}
		}
	}
	
	public List getMarkers() {
		// Non-EObject models yield the shared immutable empty list.
		if (getModel() instanceof EObject) {
			List markers = new ArrayList();
			markers.addAll(getSCDLModelManager().getMarkers((EObject)getModel()));
			// Markers of the interface set and reference set, along with their qualifier markers,
			// are appended after the node's own markers.
			InterfaceSet ifset = com.ibm.wbit.wiring.ui.utils.SCDLModelUtils.getInterfaceSet(getModel());
			if (ifset!=null) {
				markers.addAll(getSCDLModelManager().getMarkers((EObject)ifset));
				markers.addAll(SCDLMarkerUtils.getMarkersForQualifiers(getSCDLModelManager(), ifset));
			}
			ReferenceSet refset = com.ibm.wbit.wiring.ui.utils.SCDLModelUtils.getReferenceSet(getModel());
			if (refset!=null) {
				markers.addAll(getSCDLModelManager().getMarkers((EObject)refset));
				markers.addAll(SCDLMarkerUtils.getMarkersForQualifiers(getSCDLModelManager(), refset));
			}
						
			return markers;
		} else {
			return Collections.EMPTY_LIST;
		}
	}
	
	/**
	 * Cached TextCellEditor class, shared by all instances and loaded on the first direct edit.
	 */
	static Class textCellEditorClass;

	protected void performDirectEdit(){
		 // Loads TextCellEditor by name once and caches it; a missing class is rethrown as
		 // NoClassDefFoundError, after which the editor opens on the figure's label.
		 Class class0 = textCellEditorClass;
		if (class0 == null)
		 try {
			class0 = Class.forName("org.eclipse.jface.viewers.TextCellEditor");
			 textCellEditorClass = class0;
		 }
		catch (ClassNotFoundException _ex) {
		 	throw new NoClassDefFoundError(_ex.getMessage());
		}
		new SCDLDirectEditManager(this, class0, ((SCDLNodeFigure) getFigure()).getLabel()).show();
	}
	
	/**
	 * Open requests do nothing here; subclasses override this to react to REQ_OPEN.
	 */
	protected void performOpen(){}
}
