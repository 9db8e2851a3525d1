/*
 * Provides the diagram edit part for an activity node. Its child parts are the activity's
 * parameters, exceptions and result, and its connections are the terminal data links into and out
 * of it. One batched adapter listens to the activity and to each of those pins. After each batch
 * of changes it refreshes children, connections and visuals once. The collapsed state can be
 * switched by clicking the collapse icon or by a zoom-style detail level, and it re-lays out the
 * children and their links. The tooltip, which is also used as the info label, lists the category,
 * name, description, inputs, output and exceptions.
 */
package com.ibm.wbit.activity.ui.editparts;

import com.ibm.wbit.activity.Activity;
import com.ibm.wbit.activity.CustomActivity;
import com.ibm.wbit.activity.CustomActivityReference;
import com.ibm.wbit.activity.LibraryActivity;
import com.ibm.wbit.activity.Parameter;
import com.ibm.wbit.activity.ui.ActivityEditor;
import com.ibm.wbit.activity.ui.Messages;
import com.ibm.wbit.activity.ui.edit.ActivityXYLayoutEditPolicy;
import com.ibm.wbit.activity.ui.edit.NonBorderedConnectableSelectionEditPolicy;
import com.ibm.wbit.activity.ui.figures.ActivityFigure;
import com.ibm.wbit.activity.ui.figures.CompositeActivityFigure;
import com.ibm.wbit.activity.ui.figures.ElementFigure;
import com.ibm.wbit.activity.ui.figures.ICollapsable;
import com.ibm.wbit.activity.ui.utils.ActivityModelUtils;
import com.ibm.wbit.activity.ui.utils.BaseDragEditPartsTracker;
import com.ibm.wbit.activity.ui.utils.BatchedMultiObjectAdapter;
import com.ibm.wbit.activity.ui.utils.CompositeActivityLayoutManager;
import com.ibm.wbit.activity.ui.utils.IProgressiveDetailDisplay;
import com.ibm.wbit.activity.ui.utils.LinkUtils;
import com.ibm.wbit.activity.ui.utils.ModelHelper;
import com.ibm.wbit.activity.util.ActivityResolverUtil;
import com.ibm.wbit.ui.ModuleAndSolutionSearchFilter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.draw2d.ConnectionAnchor;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.XYLayout;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;
import org.eclipse.gef.ConnectionEditPart;
import org.eclipse.gef.DragTracker;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.Request;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.ide.IDE;

/**
 * The edit part the standard activity type, 
 * i.e. the ones not part of the currently existing
 * activity implementations
 *
 */
public abstract class ActivityEditPart extends ExecutableElementEditPart implements ICollapsable,IProgressiveDetailDisplay {
    
    static final Insets PADDING = new Insets(0,0,0,0);
    static final Insets INNER_PADDING = new Insets(0);
    /**
     * Starts collapsed. setCollapsed compares against this value and does nothing when they are
     * equal, so the figure only hears about real changes.
     */
    protected boolean collapsed = true;
    
    /**
     * The activity is initially collapsed
     */
    public ActivityEditPart() {
        super();
        // The adapter batches notifications. notify marks it dirty only while the part is active,
        // and finish turns a dirty batch into a single handleModelChanged call.
        adapter = new BatchedMultiObjectAdapter()  {
            public void notify(Notification notification) {
                if (ActivityEditPart.this.isActive()) {
                	setDirty(true);
                }
				// refreshAdapters is called on every notification, active or not, so the adapter
				// can follow pins that the change added or removed.
				ActivityEditPart.this.refreshAdapters();
            }
            
            public void finish() {
                if (ActivityEditPart.this.isActive() && isDirty() ) {
                    ActivityEditPart.this.handleModelChanged();
                }
                // The dirty flag is cleared after each batch, so a later batch with no active-time
                // changes does not refresh.
                setDirty(false);            
            }
        };

    }

    
    /**
     * @see org.eclipse.gef.editparts.AbstractEditPart#createFigure()
     */
    public IFigure createFigure() {

        // special case for nested exception handler pins
        if (ModelHelper.isExceptionHandlerComposite((Activity)getModel())) {
        }
        
        // The image is optional. The ElementFigure is handed to the marker decorator, and the
        // decorator's figure is what becomes this part's figure.
        Image image = getImage();
        ElementFigure figure = getNewElementFigure();
        if (image != null){
        	figure.setImage(image);
        }
        return getMarkerDecorator().createFigure(figure);
    }
    
    /**
     * Subclasses can supply another figure. This version also stores the layout manager in the
     * inherited layout field, so an override must set both the figure's layout manager and that
     * field.
     */
    protected ElementFigure getNewElementFigure() {
    	ElementFigure figure = new CompositeActivityFigure(this);
    	layout = new CompositeActivityLayoutManager(this);
        figure.setLayoutManager(layout);
        return figure;
    }
    
    public boolean isCollapsed() {
        return collapsed;
    }
    
	/**
	 * Registers the one adapter on the activity, each parameter, the result if there is one, and
	 * each exception. This is the same set of objects that getModelChildren returns, so a change
	 * to any pin reaches this part.
	 */
	protected void addAllAdapters()
	{
		Activity activity = (Activity) getModel();
		adapter.addToObject(activity);
		Iterator iterator = activity.getParameters().iterator();
		while (iterator.hasNext()) 
		{
			Notifier obj = (Notifier) iterator.next();
			adapter.addToObject(obj);
		}	
		if (activity.getResult() != null) 
		{
			adapter.addToObject(activity.getResult());		
		}
		iterator = activity.getExceptions().iterator();
		while (iterator.hasNext()) 
		{
			Notifier obj = (Notifier) iterator.next();
			adapter.addToObject(obj);
		}
	}
    
    /**
     * An unchanged state returns at once. Otherwise the field, the figure and all dependants are
     * updated, in that order.
     */
    public void setCollapsed(boolean collapsed) {
        if (isCollapsed() == collapsed) {
            return;
        } 

        this.collapsed = collapsed;
        getElementFigure().setCollapsed(collapsed);
        refreshDependants();
    }

    /**
     * Children are refreshed first so that their parts exist before any links are attached to
     * them. Then this part's own links are refreshed.
     */
    public void refreshDependants(){
        /*
         * this refresh will refresh the current editpart
         */
        refreshChildren();
        refreshSourceConnections();
        refreshTargetConnections();
        
        /*
         * refresh all the children's link connected to them, so that
         * children can update their position if they are on the edge of the figure
         */
        List children = getChildren();
        // Each ElementEditPart child has its links refreshed, because collapsing or expanding
        // moves pins that sit on the figure's edge.
        for (Iterator iter = children.iterator(); iter.hasNext();) {
            EditPart part = (EditPart) iter.next();
            //for now we check for instances of ElementEditPart
            if (part instanceof ElementEditPart){
                ElementEditPart childPart = (ElementEditPart) part;
                childPart.refreshSourceConnections();
                childPart.refreshTargetConnections();
            }
        }
        
        /*
         * revalidate and repaint
         */
        getFigure().revalidate();
        getFigure().repaint();

    }
    
    /**
     * @see com.ibm.wbit.activity.ui.editparts.ElementEditPart#getSourceConnectionAnchor(org.eclipse.gef.ConnectionEditPart)
     */
    public ConnectionAnchor getSourceConnectionAnchor(ConnectionEditPart connection) {
        // Makes a new anchor for each connection. The connection must be a LinkEditPart, or the
        // cast throws.
        return new ActivityOutputConnectionAnchor(getElementFigure(), (LinkEditPart) connection);
    }

    /**
     * Should not be called for the activity definition
     *
     * @see com.ibm.wbit.activity.ui.editparts.ElementEditPart#getSourceConnectionAnchor(org.eclipse.gef.Request)
     */
    public ConnectionAnchor getSourceConnectionAnchor(Request request) {
        return null;
    }
    
	protected List getModelSourceConnections() {
		// Outgoing connections are the terminal data links that LinkUtils finds leaving this
		// element. Incoming ones are found the same way in getModelTargetConnections.
		List links = LinkUtils.getOutgoingTerminalDataLinks(this.getElement());
		return links;
	}
    
    /**
     * @see com.ibm.wbit.activity.ui.editparts.ElementEditPart#getTargetConnectionAnchor(org.eclipse.gef.ConnectionEditPart)
     */
    public ConnectionAnchor getTargetConnectionAnchor(ConnectionEditPart connection) {
        // Works like the source anchor but uses ActivityInputConnectionAnchor, which places the
        // end at the left edge of the link's target figure.
        return new ActivityInputConnectionAnchor(getElementFigure(), (LinkEditPart)connection);
    }
    
	protected List getModelTargetConnections() {
		List links = LinkUtils.getIncomingTerminalDataLinks(this.getElement()); 
		return links;
	}

    /**
     * Should not be called for the activity definition
     *
     * @see com.ibm.wbit.activity.ui.editparts.ElementEditPart#getTargetConnectionAnchor(org.eclipse.gef.Request)
     */
    public ConnectionAnchor getTargetConnectionAnchor(Request request) {
        return null;
    }
    
    /**
     * @see com.ibm.wbit.activity.ui.editparts.ElementEditPart#getText()
     */
    protected String getText() {
        // This is the activity's raw name and may be null. refreshVisuals passes it straight to
        // the figure.
        return ((Activity) getModel()).getName();
    }

    /**
     * @see org.eclipse.gef.editparts.AbstractGraphicalEditPart#createEditPolicies()
     */
    protected void createEditPolicies() {
    	super.createEditPolicies();
        // The root must be an ActivityMethodRootEditPart, because its editor supplies the grab-bar
        // manager to both policies. The content pane's layout manager must be an XYLayout, or the
        // cast throws.
        ActivityEditor editor = ((ActivityMethodRootEditPart)this.getRoot()).getEditor();
    	// Feedback - monitor for grab bar mouse hovering
	    installEditPolicy(
	            EditPolicy.SELECTION_FEEDBACK_ROLE,
	            new NonBorderedConnectableSelectionEditPolicy(
	            		editor.getGrabbyManager(), false, true));

    	// Layout - monitor for grab bar dragging in to trigger tool tips
	    installEditPolicy(
	            EditPolicy.LAYOUT_ROLE,
	            new ActivityXYLayoutEditPolicy(
	            		editor, 
	            		(XYLayout)getContentPane().getLayoutManager()));		
    }
    
    /**
     * @see org.eclipse.gef.editparts.AbstractEditPart#getToolTipText()
     */
    public String getToolTipText() {
        // Builds the text as [category - ]name, then an optional description, then input, output
        // and exception sections. For example, a library activity in category "Math" named "add"
        // with inputs a:int and b:int gives "Math - add", the inputs label, then a line "  a:int"
        // and a line "  b:int".
        String tooltip = null;
        Activity activity = (Activity)getModel();
        StringBuffer tooltipBuffer = new StringBuffer();
        
        if (activity instanceof LibraryActivity) {
        	String category = ((LibraryActivity)activity).getCategory();
        	tooltipBuffer.append(category + " - ");
        }
        if (activity instanceof CustomActivityReference) {
        	String category = ((CustomActivityReference)activity).getCategory();
        	tooltipBuffer.append(category + " - ");        	
        }
        
        // A null name is replaced by a localized fallback string.
        String activityName = activity.getName() != null ? activity.getName() : Messages.getString("ActivityEditor.while"); //$NON-NLS-1$
        if(activityName != null){
            tooltipBuffer.append(activityName);
        }

        if (activity instanceof LibraryActivity) {   
			String description = ((LibraryActivity)activity).getDescription();
			if(description != null && description.length() > 0){             					
				// The description is separated by "\r\n", while the parameter and exception lines
				// below use the platform line.separator.
				tooltipBuffer.append("\r\n"); //$NON-NLS-1$
				tooltipBuffer.append(description);				
			}
        }
		
        // Each input goes on its own line as "  displayName:type". A null or empty type string
        // becomes the localized "undefined" text. A blank display name falls back to the
        // activity's name, not the parameter's.
        if(activity.getParameters().size() > 0){
            tooltipBuffer.append(Messages.getString("ActivityEditPart.inputsLabel")); //$NON-NLS-1$
            for(int i = 0; i < activity.getParameters().size(); i++){
                tooltipBuffer.append(System.getProperty("line.separator")); //$NON-NLS-1$
                Parameter param = (Parameter)activity.getParameters().get(i);
                String typeName = ActivityModelUtils.getTypeString(param.getType());
                typeName = typeName != null && typeName.length() > 0 ? typeName : Messages.getString("ActivityEditPart.undefined"); //$NON-NLS-1$
                String displayName = param.getDisplayName();
                if(displayName==null || displayName.trim().length()==0) {
                    displayName = activity.getName();
                }
                
                tooltipBuffer.append("  " + displayName + ":" + typeName); //$NON-NLS-1$					
            }
        }
        // The output section shows only the result's type. It follows the label with two spaces
        // and no line separator.
        if(activity.getResult() != null){
            tooltipBuffer.append(Messages.getString("ActivityEditPart.outputLabel")); //$NON-NLS-1$
            String typeName = ActivityModelUtils.getTypeString(activity.getResult().getType());
            typeName = typeName != null && typeName.length() > 0 ? typeName : Messages.getString("ActivityEditPart.undefined");             //$NON-NLS-1$
            tooltipBuffer.append("  " + typeName); //$NON-NLS-1$
        }
        // Each exception is shown as "  name:type", and the "name:" prefix is dropped when the
        // exception has no name.
        if(activity.getExceptions() != null && activity.getExceptions().size() > 0){
            tooltipBuffer.append(Messages.getString("ActivityEditPart.exceptionsLabel")); //$NON-NLS-1$
            for(int i = 0; i < activity.getExceptions().size(); i++){
                tooltipBuffer.append(System.getProperty("line.separator")); //$NON-NLS-1$
                com.ibm.wbit.activity.Exception exception = (com.ibm.wbit.activity.Exception)activity.getExceptions().get(i);
                String typeName = ActivityModelUtils.getTypeString(exception.getType());
                typeName = typeName != null && typeName.length() > 0 ? typeName : Messages.getString("ActivityEditPart.undefined"); //$NON-NLS-1$
                String name = "";                      //$NON-NLS-1$
                if(exception.getName() != null){
                    name = exception.getName()+ ":"; //$NON-NLS-1$
                }

                tooltipBuffer.append("  " + name + typeName); //$NON-NLS-1$
            }
        }
        if(tooltipBuffer != null){
            tooltip = tooltipBuffer.toString();
        }
        // Built from a StringBuffer, so the returned text is never null.
        return tooltip;
    }
    
    /**
     * @see com.ibm.wbit.activity.ui.editparts.ElementEditPart#refreshVisuals()
     */
    protected void refreshVisuals() {
        // Children are refreshed here too, so added or removed pins appear. Then the tooltip and
        // the name label are updated from the current model.
        super.refreshVisuals();

        refreshChildren();
        setToolTip();
        getElementFigure().setName(this.getText());
    }
    
    /**
     * Only an ActivityFigure can hit-test the collapse image. With any other figure a click never
     * toggles the collapsed state.
     */
    protected boolean isPointInCollapseIcon(Point p) {
        if(getElementFigure() instanceof ActivityFigure){
            return ((ActivityFigure)getElementFigure()).isPointInCollapseImage(p.x, p.y);
        }
        return false;
    }
    
    /*
     * (non-Javadoc)
     * @see org.eclipse.gef.EditPart#getDragTracker(org.eclipse.gef.Request)
     */
    public DragTracker getDragTracker(Request request) {
    	// Customizes the drag tracker in three ways: a double-click can open a referenced custom
    	// activity, a press on the collapse icon toggles collapsing, and with no current viewer
    	// there is nothing to drag.
    	return new BaseDragEditPartsTracker(this, ((ActivityMethodRootEditPart)this.getRoot()).getEditor().getGrabbyManager()) {
    		
            protected boolean handleDoubleClick(int doubleClickStage) {
               
                // This acts only while the viewer control exists and is not disposed. It uses the
                // viewer's first selected element, which may be a different part from this one.
                Control c = ActivityEditPart.this.getViewer().getControl();
                if(c != null && !c.isDisposed()){
                    ISelection selection = ActivityEditPart.this.getViewer().getSelection();
                    Object selected = ((StructuredSelection)selection).getFirstElement();
                    if(selection instanceof StructuredSelection && selected instanceof CustomActivityReferenceEditPart){
                        CustomActivityReferenceEditPart ep = (CustomActivityReferenceEditPart)selected;
                        CustomActivityReference customActivityReference = (CustomActivityReference)ep.getModel();
                        // The referenced custom activity is looked up by a QName built from its
                        // target namespace and name. The search covers the client file's project,
                        // its module and solutions.
                        CustomActivity referedCA = ActivityResolverUtil.getActivity(
                                XMLTypeUtil.createQName(customActivityReference.getTargetNamespace(), customActivityReference.getName(), null),
                                new ModuleAndSolutionSearchFilter(ep.getContext().getClientFile().getProject(),true));
                        if(referedCA != null){
                            IFile file = ActivityModelUtils.getFileResourceFromActivity(referedCA);
                            if(file != null){
                                try {
                                    // Opens the resolved file in the first page of the first
                                    // workbench window. A PartInitException is only printed.
                                    IDE.openEditor(PlatformUI.getWorkbench().getWorkbenchWindows()[0].getPages()[0], file,true);
                                } catch (PartInitException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
               
                // Default double-click handling always runs afterward, whether or not an editor
                // was opened.
                return super.handleDoubleClick(doubleClickStage);
            }
			protected boolean handleButtonDown(int button) {
			    // A press on the collapse icon toggles the state and selects this part. Returning
			    // true consumes the press, so no drag starts.
			    if (isPointInCollapseIcon(getLocation())) {
                        setCollapsed(!isCollapsed());
                        ActivityEditPart.this.getViewer().select(ActivityEditPart.this); 
			       return true;
			    }
			    
			    return super.handleButtonDown(button);
			}
			protected List createOperationSet() { 	
				// With no current viewer, an empty operation set means the drag moves nothing.
				if (getCurrentViewer() != null) {
					return super.createOperationSet();	
				}
				else {
					return Collections.EMPTY_LIST;
				}
			}
    	};
    }
    
    /*
     * returns the list with result and parameters, 
     * because the children figures are not included in the children editparts
     * so we have to override this method in order to be notified about the changes in the child figures
     */
    protected List getModelChildren() {
        // The order here is parameters, then exceptions, then the result if present, and this
        // fixes the order of the child edit parts. These are the same objects addAllAdapters
        // listens to.
        Activity activity = (Activity)getModel();
        List result = new ArrayList();
        
        result.addAll(activity.getParameters());
        result.addAll(activity.getExceptions());
        if (activity.getResult() != null) {
        	result.add(activity.getResult());
        }
        
        return result;
    }

    /**
     * @see com.ibm.wbit.activity.ui.utils.IProgressiveDetailDisplay#setDetailLevel(int)
     */
    public void setDetailLevel(int level) {
        // Levels above 3 expand the node and 3 or below collapse it. For example, 4 gives expanded
        // and 3 gives collapsed. The revalidate and repaint below run even when setCollapsed
        // changed nothing.
        if (level > 3){
            setCollapsed(false);
        } else {
            setCollapsed(true);
            
        }
        getFigure().revalidate();
        getFigure().repaint();
    }
    
    /**
     * Refreshes children, connections and visuals after a model change.
     */
    protected void handleModelChanged() {
        // Called once per change batch from the adapter's finish. The viewer's whole contents
        // figure is revalidated because a node changing size can affect the layout around it.
        refreshChildren();
        refreshTargetConnections();
        refreshSourceConnections();
    	refreshVisuals();
        ((GraphicalEditPart)getViewer().getContents()).getFigure().revalidate();
    }
    
    /**
     * @see com.ibm.wbit.activity.ui.utils.IProgressiveDetailDisplay#getInfoLabel()
     */
    public String getInfoLabel(){
        // Uses the same text as the tooltip.
        return getToolTipText(); 
    }
    
    
}
