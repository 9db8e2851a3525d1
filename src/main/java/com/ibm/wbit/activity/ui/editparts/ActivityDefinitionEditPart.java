package com.ibm.wbit.activity.ui.editparts;

import com.ibm.wbit.activity.Activity;
import com.ibm.wbit.activity.CompositeActivity;
import com.ibm.wbit.activity.ui.ActivityEditor;
import com.ibm.wbit.activity.ui.edit.CompositeActivityLayoutEditPolicy;
import com.ibm.wbit.activity.ui.figures.ActivityDefinitionFigure;
import com.ibm.wbit.activity.ui.figures.ICollapsable;
import com.ibm.wbit.activity.ui.utils.ActivityUIUtils;
import com.ibm.wbit.activity.ui.utils.CompositeActivityLayoutManager;
import com.ibm.wbit.activity.ui.utils.IHasGroupedElements;
import com.ibm.wbit.activity.ui.utils.LinkUtils;
import com.ibm.wbit.activity.ui.utils.MainDiagramMarqueeTracker;
import com.ibm.wbit.activity.ui.utils.ShortestPathConnectionRouter;

import java.util.ArrayList;
import java.util.EventObject;
import java.util.Iterator;
import java.util.List;

import org.eclipse.draw2d.Connection;
import org.eclipse.draw2d.ConnectionLayer;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.IFigure;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.gef.DragTracker;
import org.eclipse.gef.EditDomain;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.LayerConstants;
import org.eclipse.gef.Request;
import org.eclipse.gef.commands.CommandStackListener;
import org.eclipse.gef.editpolicies.RootComponentEditPolicy;
import org.eclipse.gef.requests.SelectionRequest;

/**
 * This is the edit part for the definition of the composite activity.
 *
 */
public class ActivityDefinitionEditPart extends BaseEditPart
	implements LayerConstants, ICollapsable, IHasGroupedElements
{
	/**
	 * Compile-time switch that is always false here.
	 */
	static final boolean DEBUG = false;

	protected CompositeActivityLayoutManager layout;

	
	/**
	 * Listener registered on the command stack while this edit part is active.
	 * It currently does nothing.
	 */
	CommandStackListener stackListener = new CommandStackListener() {

		public void commandStackChanged(EventObject event)
		{
			// TODO: update the executable group of the activity if necessary. 
		}
	};

	/**
	 * The router used for the connections of this diagram.
	 */
	ShortestPathConnectionRouter router = null;
	
	/**
	 * @see org.eclipse.gef.editparts.AbstractEditPart#getModelChildren()
	 */
	protected List getModelChildren() {
		// Only the visible executable elements become child edit parts. Parameters and the result
		// are listened to in addAllAdapters but get no parts.
		CompositeActivity activity = (CompositeActivity)((Activity)getModel());
		List children = new ArrayList();	
		children.addAll(CompositeActivityEditPart.getVisibleExecutableElements(activity));
		return children;
	}
	
	protected void addAllAdapters() {
		super.addAllAdapters();
		/*
		 * Adds the Parameters, Result and Executable Elements to the BaseEditPart Adapter
		 * so that changes made to these model references can be re-reflected in the BaseEditPart
		 */
		CompositeActivity composite = (CompositeActivity)this.getModel();
		for (Iterator it = composite.getParameters().iterator(); it.hasNext();)
		{
			this.adapter.addToObject((Notifier)it.next());
		}
		
		if (composite.getResult() != null) {
			this.adapter.addToObject(composite.getResult());
		}
		
		for (Iterator it = composite.getExecutableElements().iterator(); it.hasNext();)
		{
			this.adapter.addToObject((Notifier)it.next());
		}
	}

		
	/**
	 * @see org.eclipse.gef.editparts.AbstractGraphicalEditPart#createFigure()
	 */
	protected IFigure createFigure() {

		Figure freeFormLayer = new ActivityDefinitionFigure((GraphicalViewer)getViewer());
		layout = new CompositeActivityLayoutManager(this);
		freeFormLayer.setLayoutManager(layout);
		return freeFormLayer;
	}

	/**
	 * @see org.eclipse.gef.editparts.AbstractEditPart#createEditPolicies()
	 */
	protected void createEditPolicies() 
	{
		ActivityEditor editor = ((ActivityMethodRootEditPart) getRoot()).getEditor();
		
		// this role should only be filled for elements on the canvas (this is not like the Flow)
		installEditPolicy(EditPolicy.NODE_ROLE, null);
		installEditPolicy("GraphicalNodeEditPolciy", null);
		
		// Handle (D)elete
		installEditPolicy(EditPolicy.COMPONENT_ROLE, new RootComponentEditPolicy());

		// Handle Layout Request
		installEditPolicy(EditPolicy.LAYOUT_ROLE, new CompositeActivityLayoutEditPolicy(editor));
	}
	
	/*
	 * @see com.ibm.wbit.activity.ui.editparts.BaseEditPart#handleModelChanged()
	 */
	protected void handleModelChanged() {
		// update the model groups to track the order of the first executed element in the link tray.
		List modelGroups = LinkUtils.calculateModelGroups(this);
		ActivityUIUtils.updateModelGroups((CompositeActivity)getModel(), modelGroups);
		refreshChildren();
		refreshTargetConnections();
		refreshSourceConnections();
		refreshVisuals();
		((GraphicalEditPart)getViewer().getContents()).getFigure().revalidate();
	}
	
	/**
	 * @see org.eclipse.gef.editparts.AbstractGraphicalEditPart#activate()
	 */
	public void activate() 
	{
		// The listener is added only after super.activate, and removed in deactivate before
		// super.deactivate, so it is attached only while the part is active.
		super.activate();
		final EditDomain editDomain = getViewer().getEditDomain();
		editDomain.getCommandStack().addCommandStackListener(stackListener);
		// Model hashes are updated every time the part becomes active.
		ActivityUIUtils.updateModelHashes((CompositeActivity)getModel());		
	}
	
	/**
	 * @see org.eclipse.gef.EditPart#deactivate()
	 */
	public void deactivate() 
	{
		final EditDomain editDomain = getViewer().getEditDomain();
		editDomain.getCommandStack().removeCommandStackListener(stackListener);
		super.deactivate();
	}

	/**
	 * Updates the group figures and sets the shortest path router on the
	 * connection layer and on every connection of this figure that has no router yet.
	 */
	protected void refreshVisuals() {
		super.refreshVisuals();
		
		CompositeActivity activity = (CompositeActivity)getModel();
		ActivityUIUtils.updateGroupFigures((Figure) getFigure(), activity.getExecutableGroups());

		// A new router is built on every refresh and set on the connection layer. Connections that
		// already have a router keep it.
		ConnectionLayer connLayer = (ConnectionLayer) getLayer(CONNECTION_LAYER);
		router = new ShortestPathConnectionRouter(getFigure());
		connLayer.setConnectionRouter(router);
		Figure.FigureIterator it = new Figure.FigureIterator(getFigure());
		while (it.hasNext()) {
			IFigure figure = it.nextFigure();
			if (figure instanceof Connection && ((Connection) figure).getConnectionRouter() == null) {
				((Connection) figure).setConnectionRouter(router);
			}
		}
		// The layout is wrapped so the router takes part in each layout pass. The wrapper replaces
		// the previous layout manager on every refresh.
		getFigure().setLayoutManager(new ShortestPathConnectionRouter.LayoutWrapper(layout, router));
	}
	// ICollapsable

	/* (non-Javadoc)
	 * @see com.ibm.wbit.activity.ui.figures.ICollapsable#isCollapsed()
	 */
	
	public boolean isCollapsed() {		
		// The definition always reports itself as expanded and not collapsable, and setCollapsed
		// is ignored.
		return false;
	}
	
	
	/* (non-Javadoc)
	 * @see com.ibm.wbit.activity.ui.figures.ICollapsable#isCollapsable()
	 */
	public boolean isCollapsable() {
		return false;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.wbit.activity.ui.figures.ICollapsable#setCollapsed(boolean)
	 */
	public void setCollapsed(boolean collapsed) {
		return;
	}

	// IHasGroupedElements
	
	/* (non-Javadoc)
	 * @see com.ibm.wbit.activity.ui.utils.IHasGroupedElements#getElementRangeForGroup(int)
	 */
	public ElementRange getElementRangeForGroup(int groupIndex) {
		CompositeActivity model = (CompositeActivity)getModel();
		return ActivityUIUtils.getElementRangeForGroup(model, groupIndex);
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbit.activity.ui.utils.IHasGroupedElements#getGroupIndex(org.eclipse.gef.EditPart)
	 */
	public int getGroupIndex(EditPart ep) {
		CompositeActivity model = (CompositeActivity)getModel();
		return ActivityUIUtils.getGroupIndex(model, ep);
	}

	/**
	 * Refreshes the children and the source and target connections of this
	 * edit part, then revalidates and repaints its figure.
	 */
	public void refreshDependants()
	{
		refreshChildren();
		refreshSourceConnections();
		refreshTargetConnections();
		getFigure().revalidate();
		getFigure().repaint();
	}

	/* (non-Javadoc)
	 * @see org.eclipse.gef.GraphicalEditPart#getDragTracker(org.eclipse.gef.Request)
	 */
	public DragTracker getDragTracker(Request request)
	{
		// Selection requests get the marquee tracker, except for the right mouse button.
		if(request instanceof SelectionRequest)
		{
			// handle events with right-mouse button
			if (((SelectionRequest) request).getLastButtonPressed() == 3)
			{
				return super.getDragTracker(request); // make standard handling
			}
		
			// Any other selection request starts a marquee tracker with the editor's grabby
			// manager.
			return new MainDiagramMarqueeTracker(this,
				((ActivityMethodRootEditPart)this.getRoot()).getEditor().getGrabbyManager());
		}
		return super.getDragTracker(request);
	}
	

}
