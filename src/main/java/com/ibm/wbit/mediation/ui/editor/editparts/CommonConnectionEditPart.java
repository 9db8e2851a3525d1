package com.ibm.wbit.mediation.ui.editor.editparts;

import com.ibm.wbit.mediation.ui.MediationConstants;
import com.ibm.wbit.mediation.ui.editor.MediationEditor;

import org.eclipse.draw2d.PolylineConnection;
import org.eclipse.emf.ecore.util.EContentAdapter;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.editparts.AbstractConnectionEditPart;
import org.eclipse.gef.editpolicies.ConnectionEndpointEditPolicy;

/**
 * Base class for connection edit parts. Model listeners are only attached while the part is
 * active, and selection drives both the colour and the activation state.
 */
public abstract class CommonConnectionEditPart extends AbstractConnectionEditPart {
	
	public static final String copyright="Licensed Material - Property of Example Corp. 5724-I66 (C) Copyright Example Corp. " +
	"2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or " +
	"disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/** the editor in which this edit part is used */
	protected MediationEditor fEditor;
	
	/** 
	 * content adapter for the model 
	 */ 
	protected EContentAdapter contentAdapter;

	
	/**
	 * @see org.eclipse.gef.editparts.AbstractEditPart#createEditPolicies()
	 */
	protected void createEditPolicies() {
		installEditPolicy("Selection Feedback", new ConnectionEndpointEditPolicy()); //$NON-NLS-1$
	}
	
	
	
	/**
	 * @see org.eclipse.gef.editparts.AbstractEditPart#setSelected(int)
	 */
	public void setSelected(int state) {
		
		// Failures from the superclass selection update are swallowed, so the colour and
		// activation below are still applied.
		try{
			super.setSelected(state);
		}catch(Exception e){
			// errors from the selection update are ignored
		}
		
		PolylineConnection pc = (PolylineConnection) getFigure();
		if (state == EditPart.SELECTED || state == EditPart.SELECTED_PRIMARY) {
			pc.setForegroundColor(MediationConstants.BORDER_SELECTED_COLOR);
			// These call super.activate and super.deactivate directly, so selecting a connection
			// does not add or remove the model listeners defined in this class.
			super.activate();
		} else {
			pc.setForegroundColor(MediationConstants.PARAMETER_BORDER_COLOR);
			super.deactivate();
		}
	}

	/**
	 * Relay method activate() and add model listeners
	 * @see org.eclipse.gef.EditPart#activate()
	 */
	public void activate() {
		if (isActive())
			return; // prevents adding the listeners twice

		addModelListeners();
		super.activate();	
	}
	
	public void deactivate() {
		if (!isActive())
			return; // prevents removing the listeners twice
		
		removeModelListeners();
		
		try {
			super.deactivate();
		} catch (Exception e) {
		}
	}
	
	/**
	 * This dispose method should be called when the editpart will go out of scope.
	 */
	public void dispose() {
		// Listeners are removed before deactivate. Because deactivate returns early when the part
		// is inactive, listeners still have to be removed here in that case.
		removeModelListeners();
		deactivate();
		figure.erase();

		// The figure is cleared after erase. Any later access to it in this part will fail.
		figure = null;

		fEditor.getGraphicalViewer().getVisualPartMap().remove(this);

		
		// Need to make sure that bad parts don't stick around on the
		// list maintained internally
		fEditor.getGraphicalViewer().flush();
	}
	
	abstract void addModelListeners();
	
	abstract void removeModelListeners();
	
	/**
	 * @see org.eclipse.gef.editparts.AbstractEditPart#removeNotify()
	 */
	public void removeNotify() {
		this.contentAdapter = null;
		super.removeNotify();
	}
}
