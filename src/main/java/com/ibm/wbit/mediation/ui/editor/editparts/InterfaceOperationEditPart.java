/*
 * Represents one operation row inside an interface box and serves as the end point of operation
 * connections between the source and target sides. Each part listens on the mediation model
 * through an EContentAdapter: removing an operation binding drops its connection and unloads the
 * canvas sections, and adding bindings or replacing the binding list causes a refresh. Source
 * parts supply outgoing connections and target parts supply incoming connections, matching the
 * editor's connection list by operation name. refreshVisuals places the row at a fixed vertical
 * slot given by the model's index, with a width taken from the parent box.
 */
package com.ibm.wbit.mediation.ui.editor.editparts;

import com.ibm.wbit.mediation.model.InterfaceMediation;
import com.ibm.wbit.mediation.model.OperationBinding;
import com.ibm.wbit.mediation.ui.MediationUIPlugin;
import com.ibm.wbit.mediation.ui.editor.MediationEditor;
import com.ibm.wbit.mediation.ui.editor.editpolicies.OperationDragEditPolicy;
import com.ibm.wbit.mediation.ui.editor.figures.InterfaceOperationFigure;
import com.ibm.wbit.mediation.ui.editor.model.MEOperation;
import com.ibm.wbit.mediation.ui.editor.model.OperationConnection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.draw2d.ConnectionAnchor;
import org.eclipse.draw2d.FigureUtilities;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.util.EContentAdapter;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.RootEditPart;
import org.eclipse.gef.requests.CreateConnectionRequest;
import org.eclipse.gef.requests.ReconnectRequest;
import org.eclipse.swt.graphics.Image;

public class InterfaceOperationEditPart extends MediationConnectableEditPart{
    private static final String copyright =
        "Licensed Material - Property of Sample Vendor  " + //$NON-NLS-1$
        "5724-I66 (C) Copyright Sample Vendor 2005, 2007 - All Rights Reserved. " + //$NON-NLS-1$
        "Note to U.S. Government Users Restricted Rights - " + //$NON-NLS-1$
        "Use, duplication or disclosure " + //$NON-NLS-1$
        "restricted by GSA ADP Schedule Contract with Sample Vendor.".intern(); //$NON-NLS-1$

	/**
	 * Name shown in the row; it also matches the row to operations during
	 * InterfaceEditPart.reload.
	 */
	String opName;
	Point location;
	
	/**
	 * Set to null by removeModelListeners.
	 */
	protected EContentAdapter contentAdapter;
	
	/**
	 * Measured size of opName, kept from the last refreshVisuals call in which the figure had a
	 * font.
	 */
	private Dimension textDim;
	// The marker manager class is resolved by name at runtime
	static Class emfMarkerManagerClass = null;
	/**
	 * Create a new EditPart for the given operation.
	 * @param name
	 * @param source
	 * @param me
	 * @param parent
	 */
	public InterfaceOperationEditPart(String name,boolean source,
										MediationEditor me, InterfaceEditPart parent) {
		opName = name;
		this.source = source;
		editor = me;
		// Every instance registers itself with the editor, whichever side it is on.
		editor.addTargetInterfaceOperation(this);
		// Takes a copy of the parent's bounds at construction, so later changes to the parent
		// figure do not show up in it.
		parentBounds = parent.getFigure().getBounds().getCopy();
		contentAdapter = new EContentAdapter() {
			public void notifyChanged(Notification notification) {				
				Object notifier  = notification.getNotifier();
				// The class is looked up by name only once; if it cannot be found, each
				// notification throws NoClassDefFoundError.
				Class emfMarkerManagerClass = InterfaceOperationEditPart.emfMarkerManagerClass;
				if (emfMarkerManagerClass == null) {
					try {
						emfMarkerManagerClass = Class.forName("com.ibm.wbit.model.utils.markers.EMFMarkerManager");
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}	
					InterfaceOperationEditPart.emfMarkerManagerClass = emfMarkerManagerClass;
				}
				// Notifications with this feature ID relative to the marker manager class are
				// ignored before any other check.
				if (notification.getFeatureID(emfMarkerManagerClass) == 9198327) {
					// ignore this marker manager notification
					return;
				}
				Object oldv = notification.getOldValue();
				Object newv = notification.getNewValue();
				int eventType = notification.getEventType();
				//if box is in the process of unloading skip refresh
				if(getParent()!=null && getParent().getParent()!=null ){ 
					if (eventType!=Notification.REMOVING_ADAPTER) {
						// When a binding is removed, its connection is dropped from the container,
						// every InterfaceCanvasEditPart unloads its section, and this part is
						// refreshed.
						if (eventType==Notification.REMOVE && oldv instanceof OperationBinding) {
							//update my connection list
							editor.getMediationContainer().removeOperationConnection((OperationBinding)oldv);
							// The loop runs over a copy of the registry's values rather than the
							// live registry while sections unload.
							List eps = new ArrayList(editor.getGraphicalViewer().getEditPartRegistry().values());
							for (Iterator iter = eps.iterator(); iter.hasNext();) {
								Object element = iter.next();
								if(element instanceof InterfaceCanvasEditPart){
									((InterfaceCanvasEditPart)element).unloadSection();
								}
							}
						
							refresh();
							return;
						}
						// An added binding only needs a refresh; the new connection is read again
						// through getModelSourceConnections or getModelTargetConnections.
						if (eventType==Notification.ADD && newv instanceof OperationBinding) {
							refresh();
						}
						else if (notifier instanceof InterfaceMediation &&
										oldv instanceof EList) {
							//update my connection list
							editor.getMediationContainer().getOperationConnections().clear();
							refresh();
						}
						return;
					}
				}
			}			
		};
		
	}


	/* (non-Javadoc)
	 * @see org.eclipse.gef.editparts.AbstractEditPart#createFigure()
	 */
	protected IFigure createFigure() {
		// The figure starts with the model's ghost state; it gets a normal icon and a separate
		// icon for the deleted look.
		InterfaceOperationFigure fig = new InterfaceOperationFigure(opName,
														((MEOperation)getModel()).isGhost(),source,this);
		Image image = MediationUIPlugin.getGraphicsProvider().getImage("icons/full/obj16/operation_obj.gif"); //$NON-NLS-1$
		Image del = MediationUIPlugin.getGraphicsProvider().getImage("icons/full/dobj16/operation_obj.gif"); //$NON-NLS-1$
		fig.setIcon(image);
		fig.setIconDel(del);
		fig.setVisible(true);
		return fig;
	}
	

	/**
	 * Updates the model and the figure at once, and posts the repaint to the display thread.
	 */
	public void setGhost(boolean isGhost) {
		((MEOperation) getModel()).setGhost(isGhost);
		((InterfaceOperationFigure) getFigure()).setGhost(isGhost);
		editor.getSite().getShell().getDisplay().asyncExec(new Runnable() {
			public void run() {
				getFigure().repaint();
			}    		
    	});
	}
		
	public void setSelected(int value) {
		super.setSelected(value);
		setSelectedFigure(value);
	}
	
	public void setSelectedFigure(int value) {
		InterfaceOperationFigure p = (InterfaceOperationFigure) getFigure();
		// Both primary and secondary selection highlight the row, unlike the interface box, which
		// highlights only on primary selection.
		if (value != EditPart.SELECTED && value != EditPart.SELECTED_PRIMARY) {
			p.setSelected(false);
		}
		else{
			p.setSelected(true);
		}
		p.repaint();
	}
	

	/**
	 * Because EMF EContentAdapter also attaches to the mediation's contents, changes to the
	 * contained operation bindings reach notifyChanged. The contains check keeps the adapter from
	 * being added twice and handling each notification twice.
	 */
	public void addModelListeners() {
		if (getModel() == null)	return;
		InterfaceMediation mediation = editor.getMediationContainer().getMediation();
		if (mediation == null) return;
		if (!mediation.eAdapters().contains(contentAdapter)) {
			mediation.eAdapters().add(contentAdapter);
		}			
	}


	/**
	 * Detaches the adapter from the mediation and drops this part's reference to it.
	 */
	public void removeModelListeners() {
		if (getModel() == null)	return;
		InterfaceMediation mediation = editor.getMediationContainer().getMediation();
		if (mediation == null) return;
		mediation.eAdapters().remove(contentAdapter);
		contentAdapter = null;
	}


	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.wbit.mediation.ui.editor.editparts.MediationConnectableEditPart#createEditPolicies()
	 */
	protected void createEditPolicies() {
		super.createEditPolicies();
		installEditPolicy("PrimaryDrag Policy",new OperationDragEditPolicy(editor)); //$NON-NLS-1$	
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.gef.editparts.AbstractGraphicalEditPart#refreshVisuals()
	 */
	protected void refreshVisuals() {
		// The text is measured again only when the figure has a font; otherwise the size from the
		// previous call is kept.
		if(figure.getFont()!=null){
			textDim = FigureUtilities.getTextExtents(opName,
					figure.getFont());				
		}		
		// room for the icon and spacing before the name, plus margins
		int w = textDim.width
			+ 8
			+ 24;
		int h = textDim.height
			+ 3;
		// The row is at least as wide as the widest sibling, so all rows in a box line up.
		int maxChildWidth = ((InterfaceEditPart)getParent()).getMaxChildWidth();
		w = Math.max(w,maxChildWidth);
		figure.setPreferredSize(new Dimension(w-2, h));
		// Rows start 28 pixels from the top of the parent; with rows 18 high, index 2 lands at y =
		// 28 + 36 = 64, with a constraint height of 19.
		int westLayoutStartOffset = 28;
		// The slot comes from the index set in InterfaceEditPart.getModelChildren, not from the
		// order of the child parts.
		childNumber = ((MEOperation) getModel()).getIndex();
		Rectangle location = new Rectangle(0,
				westLayoutStartOffset + (h * childNumber),
				maxChildWidth,
				h+1);
		try {
		((GraphicalEditPart)getParent()).setLayoutConstraint(this,figure,location);
		}
		catch (Exception ex) {
		}
	}
	
	/**
	 * Returns a List of OperationConnection objects sourced by this editpart.
	 * @return List
	 */
	protected List getModelSourceConnections() {
		// Only source-side rows have outgoing connections; target rows fall back to the
		// superclass.
		if (!source) 
			return super.getModelSourceConnections();
		MEOperation opModel = (MEOperation) this.getModel();
		List arr = new ArrayList();
		for (Iterator iter = editor.getMediationContainer().getOperationConnections().iterator(); iter.hasNext();) {
			OperationConnection conn = (OperationConnection) iter.next();
			// Connections are matched on the source operation's name; the loop stops at the first
			// match, so the list holds at most one connection.
			if (conn.getSourceOperation()!=null && 
					conn.getSourceOperation().getName().equals(opModel.getName()))
				if (!arr.contains(conn)){
					arr.add(conn);
					break;
				}
		}
		return arr;	
	}

	
	/**
	 * Returns a List of OperationConnection objects targeted by this editpart.
	 * @see org.eclipse.gef.editparts.AbstractEditPart#getModelTargetConnections()
	 */
	protected List getModelTargetConnections() {
		// Only target-side rows receive connections, and every connection whose target operation
		// name equals this row's name is returned, without duplicates.
		if (source) 
			return super.getModelTargetConnections();
		MEOperation opModel = (MEOperation) this.getModel();
		List arr = new ArrayList();
		for (Iterator iter = editor.getMediationContainer().getOperationConnections().iterator(); iter.hasNext();) {
			OperationConnection conn = (OperationConnection) iter.next();
			if (conn.getTargetOperationName()!=null && 
					conn.getTargetOperationName().equals(opModel.getName()))
				if (!arr.contains(conn))
					arr.add(conn);
		}
		return arr;
	}	
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.gef.editparts.AbstractGraphicalEditPart#getSourceConnectionAnchor(org.eclipse.gef.ConnectionEditPart)
	 */
	public ConnectionAnchor getSourceConnectionAnchor(Request request) {
		// The same anchor serves every request.
		ConnectionAnchor anchor = this.getAnchor();
		return anchor;
	}	
	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.gef.editparts.AbstractGraphicalEditPart#getTargetConnectionAnchor(org.eclipse.gef.ConnectionEditPart)
	 */
	public ConnectionAnchor getTargetConnectionAnchor(Request request) {
		ConnectionAnchor anchor = null;
		
		// An anchor is returned only when the reconnect target or the new connection's source is
		// an operation row; any other request gets null.
		if (request instanceof ReconnectRequest) {
			if (((ReconnectRequest)request).getTarget() instanceof InterfaceOperationEditPart)
				anchor = this.getAnchor();
		} else if (request instanceof CreateConnectionRequest) {
			if (((CreateConnectionRequest)request).getSourceEditPart() instanceof InterfaceOperationEditPart)
				anchor = this.getAnchor();
		}
		return anchor;
	}	
	
	public RootEditPart getRoot() {
		RootEditPart p = null;
		try {
			// If the superclass lookup fails, for example while the part has no parent, the root
			// is taken from the editor's viewer instead.
			p =super.getRoot();
		}
		catch (Exception ex) {
			p = this.editor.getGraphicalViewer().getRootEditPart();
		}
		return p;		
	}


    /**
     * @return Returns the opName.
     */
    public String getOpName() {
        return opName;
    }
    
	/**
	 * Returns the figure only while this row has no source connections; otherwise it returns null.
	 */
	public IFigure getGrabbySourceFigure() {
		List conns = this.getSourceConnections();
		if (conns.size()>0)
			return null;
		return this.figure;
	}
	

}
