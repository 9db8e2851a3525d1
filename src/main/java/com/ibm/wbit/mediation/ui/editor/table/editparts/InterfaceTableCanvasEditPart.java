/*
 * Hosts the interface table canvas: a vertically stacked figure whose only model child is the
 * InterfaceMediationContainer itself. While the part is active, an EContentAdapter on the
 * container's InterfaceMediation handles removals and additions. A removed port type or reference
 * pulls the matching interface figures and refreshes. An added one creates an edit part,
 * refreshes, resizes to the container's vertical space and refreshes the grandparent. As an
 * ancestor listener on its own figure, the part shows operation connection figures when the figure
 * gains an ancestor and hides them when it loses one.
 */
package com.ibm.wbit.mediation.ui.editor.table.editparts;

import com.ibm.wbit.mediation.model.InterfaceMediation;
import com.ibm.wbit.mediation.model.OperationBinding;
import com.ibm.wbit.mediation.ui.editor.MediationEditor;
import com.ibm.wbit.mediation.ui.editor.editparts.IMediationEditPart;
import com.ibm.wbit.mediation.ui.editor.editparts.InterfaceEditPart;
import com.ibm.wbit.mediation.ui.editor.editparts.OperationConnectionEditPart;
import com.ibm.wbit.mediation.ui.editor.figures.InterfaceFigure;
import com.ibm.wbit.mediation.ui.editor.model.InterfaceMediationContainer;
import com.ibm.wbit.mediation.ui.editor.model.MEPortType;
import com.ibm.wsspi.sca.scdl.Reference;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.draw2d.AncestorListener;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.ToolbarLayout;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.util.EContentAdapter;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.editparts.AbstractGraphicalEditPart;

/**
 * Edit part for the area holding the interface table; listens to the mediation model
 * and refreshes the table when it changes
 *
 */
public class InterfaceTableCanvasEditPart extends AbstractGraphicalEditPart implements AncestorListener, IMediationEditPart
{
	private static final String copyright =
		"Licensed Material - Property of IBM  5724-I66 " +
		"(C) Copyright IBM Corporation 2005, 2007 - All Rights Reserved. Note to U.S. " +
		"Government Users Restricted Rights - Use, duplication or disclosure " +
		"restricted by GSA ADP Schedule Contract with IBM Corp.".intern();
	
	MediationEditor editor;
	private ToolbarLayout toolbarLayout;
	
	public InterfaceTableCanvasEditPart( MediationEditor editor )
	{
		super();
		this.editor = editor;
		
		// Rebuilds the interface figures when the mediation model changes
		contentAdapter = new EContentAdapter(){
			public void notifyChanged(Notification notification) {
				// Load the marker-manager class if not yet known.
				Class markerManagerClass = emfMarkerManagerClass;
				if (markerManagerClass == null) {
					try {
						markerManagerClass = Class.forName("com.ibm.wbit.model.utils.markers.EMFMarkerManager"); //$NON-NLS-1$
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
					emfMarkerManagerClass = markerManagerClass;
				}
				// Ignore marker-manager notifications.
				if (notification.getFeatureID(markerManagerClass) == 9198327)
					return;
				if( notification.getEventType() == Notification.REMOVE )
				{
					// A removed MEPortType clears the source-side interface figures and a removed
					// Reference clears the non-source ones. Any other value returns without
					// touching the canvas.
					boolean isPart = false;
					
					//remove the existing interfaces of the same kind as the notified value,
					//then refresh the interface table
					if( notification.getNewValue() instanceof MEPortType )
						isPart = true; 
					else if( notification.getNewValue() instanceof Reference )
						isPart = false;
					else
						return;
					
					//remove all existing interface edit part figures
					List children = new ArrayList( InterfaceTableCanvasEditPart.this.getFigure().getChildren() );
					// The loop iterates over a copy, so figures can be removed from the live child
					// list without disturbing it; every child is cast to InterfaceFigure.
					for( Iterator itr = children.iterator(); itr.hasNext(); )
					{
						InterfaceFigure fig = 
							(InterfaceFigure)itr.next();
						if( (isPart && fig.isSource()) || (!isPart && !fig.isSource()) )
						{
							InterfaceTableCanvasEditPart.this.getFigure().remove(fig);
						}
					}
					
					// Once the figures are gone, refresh rebuilds the edit parts from the current
					// model.
					InterfaceTableCanvasEditPart.this.refresh();
					return;
				}
				else if(notification.getEventType() == Notification.ADD)
				{
					if(notification.getNewValue() instanceof MEPortType || notification.getNewValue() instanceof Reference)
					{
						// The viewer's factory builds an InterfaceEditPart for the added port type
						// or reference, with this part as its context.
						InterfaceEditPart part =(InterfaceEditPart) InterfaceTableCanvasEditPart.this.editor.getGraphicalViewer().getEditPartFactory().createEditPart(InterfaceTableCanvasEditPart.this, notification.getNewValue());
						
						InterfaceTableCanvasEditPart.this.refresh();
						
						// Resizing comes after refresh and fixes the canvas height to the
						// container's interface vertical space.
						InterfaceTableCanvasEditPart.this.resizeFigure();
						
						//force other parts to realise the size has changed
						InterfaceTableCanvasEditPart.this.getParent().getParent().refresh();
						
						return;
					}
					// Any other added value only triggers a refresh, without a resize.
					InterfaceTableCanvasEditPart.this.refresh();
					return;
				}
			}
		};
	}
	
	protected IFigure createFigure()
	{
		Figure fig = new Figure();
		
		// The layout is created horizontal and then switched to vertical, so children stack top to
		// bottom, 10 pixels apart, centred and stretched to the full width.
		toolbarLayout = new ToolbarLayout(true);
		toolbarLayout.setSpacing( 10 );
		toolbarLayout.setMinorAlignment( ToolbarLayout.ALIGN_CENTER );
		toolbarLayout.setStretchMinorAxis( true );
		toolbarLayout.setVertical( true );
		
		fig.setLayoutManager( toolbarLayout );
		return fig;
	}
	
	protected void createEditPolicies()
	{	
	}
	
	public List getModelChildren()
	{
		List result = new ArrayList();
		
		InterfaceMediationContainer container = (InterfaceMediationContainer)getModel();
		
		// The container is the canvas's single model child.
		result.add( container );
		
		return result;
	}
	
	public void activate()
	{
		super.activate();
		// Listeners are attached after super.activate and removed in deactivate before
		// super.deactivate, so they cover exactly the active lifetime.
		addModelListeners();
		
		// Through ancestorAdded and ancestorRemoved, operation connection visibility follows this
		// figure as it enters or leaves the figure tree.
		figure.addAncestorListener( this );
	}
	
	public void deactivate()
	{
		removeModelListeners();
		super.deactivate();
	}
	
	public void addModelListeners()
	{
		if( getModel() == null )
			return;
		
		InterfaceMediationContainer container =
			(InterfaceMediationContainer)getModel();
		
		InterfaceMediation mediation =
			container.getMediation();
			
		// The contains check stops repeated activation from adding the same adapter twice, and a
		// container with no mediation gets no listener.
		if( mediation != null && !mediation.eAdapters().contains( contentAdapter ))
			mediation.eAdapters().add( contentAdapter );
	}
	
	public void removeModelListeners()
	{
		if( getModel() == null )
			return;
		
		InterfaceMediationContainer container =
			(InterfaceMediationContainer)getModel();
		
		InterfaceMediation mediation =
			container.getMediation();

		if( mediation != null )
			mediation.eAdapters().remove( contentAdapter );
	}
	
	final void resizeFigure()
	{
		IFigure fig = this.getFigure();

		// Only the height changes and the current width is kept. The same size is also set as the
		// minimum and preferred size, so the layout does not shrink the figure back.
		Rectangle hBounds = fig.getBounds().getCopy();
		hBounds.height = ((InterfaceMediationContainer)getModel()).getInterface_v_space();
		fig.setBounds(hBounds);	
		fig.setMinimumSize(new Dimension( hBounds.width, hBounds.height ));
		fig.setPreferredSize(new Dimension( hBounds.width, hBounds.height ));
		fig.repaint();
	}
	
	/**
	 * Show the operation connections while this figure is attached
	 */
	public void ancestorAdded(IFigure parent)
	{
		setOperationBindingsVisible( true );
	}
	
	public void ancestorRemoved(IFigure parent)
	{
		setOperationBindingsVisible( false );
	}
	
	public void ancestorMoved(IFigure ancestor)
	{
	}
	
	private void setOperationBindingsVisible( boolean visible )
	{
		InterfaceMediationContainer container = (InterfaceMediationContainer)getModel();
		
		InterfaceMediation im = container.getMediation();
		
		if( im == null )
			return;
		
		Iterator iterator = im.getOperationBinding().iterator();
		
		Map editPartRegistry = editor.getGraphicalViewer().getEditPartRegistry();
		
		while( iterator.hasNext() )
		{
			OperationBinding binding = (OperationBinding)iterator.next();
			
			// Each binding is mapped to its OperationConnection through the editor's container,
			// and then to that connection's edit part through the viewer registry. Bindings with
			// no registered edit part or no figure are skipped.
			OperationConnectionEditPart ocep = (OperationConnectionEditPart)
				editPartRegistry.get(editor.getMediationContainer().getOperationConnection(binding));
			
			if( ocep != null )
			{
				IFigure figure = ocep.getFigure();
				if( figure != null )
					figure.setVisible(visible);
			}
		}
	}
	
	private EContentAdapter contentAdapter;
	
	public void refresh()
	{
		// super.refresh reconciles the child list and the visuals; each child is then refreshed
		// explicitly so that existing children also pick up model changes.
		super.refresh();
		List editParts = getChildren();
		for( int i=0; i<editParts.size(); i++ )
		{
			GraphicalEditPart part = (GraphicalEditPart)editParts.get(i);
			part.refresh();
		}
	}
	
	public void removeNotify()
	{
		// The adapter reference is dropped when the part leaves the viewer.
		contentAdapter = null;
		super.removeNotify();
	}
	
	// Cached EMFMarkerManager class, loaded on the first notification
	static Class emfMarkerManagerClass;
}
