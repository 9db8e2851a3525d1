package com.ibm.wbit.bomap.ui.internal.editparts;

import com.ibm.wbit.bo.ui.boeditor.layout.BOAttributeLayout;
import com.ibm.wbit.bo.ui.editparts.GenericBOEditPart;
import com.ibm.wbit.bo.ui.figures.GenericBOFigure;
import com.ibm.wbit.bo.ui.figures.GenericBOFigure.IExpansionHandler;
import com.ibm.wbit.bomap.ui.BOMapUIPlugin;
import com.ibm.wbit.bomap.ui.actions.IMappingDisplayChangeListener;
import com.ibm.wbit.bomap.ui.actions.MappingDisplayChangedEvent;
import com.ibm.wbit.bomap.ui.editparts.DataObjectType;
import com.ibm.wbit.bomap.ui.internal.editor.BOMapEditor;
import com.ibm.wbit.bomap.ui.internal.editpolicies.BODragEditPolicy;
import com.ibm.wbit.bomap.ui.internal.editpolicies.BOMapNavigationPolicy;
import com.ibm.wbit.bomap.ui.internal.editpolicies.BOSelectionFeedbackPolicy;
import com.ibm.wbit.bomap.ui.internal.editpolicies.DelegatingMappingDragTracker;
import com.ibm.wbit.bomap.ui.internal.figures.MappingDataObjectFigure;
import com.ibm.wbit.bomap.ui.util.MappingConnectionUtils;
import com.ibm.wbit.bomap.ui.util.MappingUtils;
import com.ibm.wbit.visual.editor.directedit.DirectEditNavigationPolicy;
import com.ibm.wbit.visual.utils.feedback.IConnectableEditPart;
import com.ibm.wbit.visual.utils.feedback.LocationData;

import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.gef.DragTracker;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.Request;
import org.eclipse.gef.tools.SelectEditPartTracker;
import org.eclipse.xsd.XSDComplexTypeDefinition;

/**
 * Root data object object.
 */

public abstract class MappingDataObjectEditPart extends GenericBOEditPart
		implements IMappingDisplayChangeListener, IConnectableEditPart {
	
	public final static String copyright = "Licensed Material - Property of Examplesoft  5724-I66 (C) Copyright Examplesoft Corporation 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
			"restricted by GSA ADP Schedule Contract with Examplesoft Corp.".intern(); //$NON-NLS-1$
	
	/** The parent BOMapEditor. */
	protected BOMapEditor fEditor = null;
	/** Indicate if the object is a target object. */
	protected boolean fIsTarget = false;
	/** Allow selection of this edit part. */
	protected DragTracker fDefaultDataObjectDragTracker = null;
	/**tool*/
	protected SelectEditPartTracker fSelectionTool = null;
	
	protected boolean isHighlightGrabbyFigure = false;
	
	/**
	 * Constructor.
	 * @param editor The parent BOMapEditor.
	 */
	public MappingDataObjectEditPart(BOMapEditor editor) {
		// fIsTarget is not known yet here; setModel sets it, so the figure and policies must not
		// rely on it before the model is assigned.
		super();
		fEditor = editor;
	}
	
	/**
	 * Create the root data object figure.
	 * @return the root data object figure.
	 */ 
	protected IFigure createFigure() {
		// The figure starts at its minimum size with an empty node name; the layout and
		// refreshVisuals fill in the real content later.
		MappingDataObjectFigure figure = new MappingDataObjectFigure(this);
		figure.setLayoutManager(new BOAttributeLayout());
		figure.setIsTargetFigure(fIsTarget);
		figure.setNodeName(""); //$NON-NLS-1$
		Rectangle bounds = new Rectangle();
		Dimension dim = figure.getMinimumSize();
		bounds.width = dim.width;
		bounds.height = dim.height;
		figure.setBounds(bounds);
		// The header color is set here and again in refreshVisuals, so both places must use the
		// same color keys for source and target.
		figure.setScrollable(isScrollable());
		// Set header color based on direction of mapping.
		if (fIsTarget) {
			figure.setHeaderColor(BOMapUIPlugin.getGraphicsProvider().getColor("com.ibm.wbit.bomap.uitarget_header_colour", 1)); //$NON-NLS-1$
		} else {
			figure.setHeaderColor(BOMapUIPlugin.getGraphicsProvider().getColor("com.ibm.wbit.bomap.uisource_header_colour", 1)); //$NON-NLS-1$
		}
		return figure;
	}
	
	/**
	 * Install edit policies.
	 */
	protected void createEditPolicies() {
		
		// Handles showing children on feedback and also figures on the feedback layer.

		installEditPolicy(EditPolicy.SELECTION_FEEDBACK_ROLE, new BOSelectionFeedbackPolicy(fEditor));
		// Handles building of connections for the primary drag.
		installEditPolicy(EditPolicy.PRIMARY_DRAG_ROLE, new BODragEditPolicy(this, fEditor));
		// Allows ability to navigate through the BO Map using the CTRL+ARROW keys.
		installEditPolicy(DirectEditNavigationPolicy.FOCUS_TRAVERSABLE_ROLE, new BOMapNavigationPolicy(fEditor));
	}
	
	/**
	 * Provide icons and highlighting for refreshed children.
	 */
	protected void refreshVisuals() {
		super.refreshVisuals();
		
		GenericBOFigure propFigure = (GenericBOFigure) getFigure();
		if (fIsTarget) {
			propFigure.setHeaderColor(BOMapUIPlugin.getGraphicsProvider().getColor("com.ibm.wbit.bomap.uitarget_header_colour", 1)); //$NON-NLS-1$
		} else {
			propFigure.setHeaderColor(BOMapUIPlugin.getGraphicsProvider().getColor("com.ibm.wbit.bomap.uisource_header_colour", 1)); //$NON-NLS-1$
		}

		// Collapsing is offered only while no children are mapped; with mapped children the
		// expansion handler is removed so mapped attributes stay visible.
		boolean childrenMapped = false;
		if (isTarget()) {
			childrenMapped = MappingConnectionUtils.isTargetBOChildrenMapped(fEditor.getMappingRoot(), (DataObjectType) getModel());
        } else {
			childrenMapped = MappingConnectionUtils.isSourceBOChildrenMapped(fEditor.getMappingRoot(), (DataObjectType) getModel());
		}
		
		if (childrenMapped) {
			((MappingDataObjectFigure) getFigure()).setExpansionHandler(null);
		} else {
			((MappingDataObjectFigure) getFigure()).setExpansionHandler(new IExpansionHandler() {
				// Each handler flips the collapsed state, rebuilds visuals and children, then
				// revalidates so the layout picks up the new size.
				public void doCollapse() {
					setCollapsed(true);
					refresh();
					getFigure().revalidate();
				}

				public void doExpand() {
					setCollapsed(false);
					refresh();
					getFigure().revalidate();
				}
				});
		}
		
	}
	
	/**
	 * Set the model.
	 * Also set the target state.
	 * @param model
	 */
	public void setModel(Object model) {
		super.setModel(model);
		// The model must be a DataObjectType; any other model fails this cast with a
		// ClassCastException.
		if (((DataObjectType)model).isTarget()) {
			fIsTarget = true;
		} else {
			fIsTarget = false;
		}
	}
	
	/**
	 * Get the target state of this object.
	 * @return the target state of this object.
	 */
	public boolean isTarget() {
		return fIsTarget;
	}
	
	/**
	 *  The method activate
	 */
	public void activate(){
		// Registration is paired with the removal in deactivate; both must stay so a disposed part
		// is not refreshed by display changes.
		super.activate();
		//register listener for filter/display changes in toolbar
		fEditor.addDisplayChangeListener(this);
	}
	
	/**
  	 * Returns a drag tracker appropriate for this <code>EditPart</code>.
	 * @return the appropriate drag tracker.
	 * @param request a request used to find a tracker. 
  	 * This method implements an method inherited from <code>EditPart</code>
	 */
	public DragTracker getDragTracker(Request request) {		
		// The tracker is created lazily and reused; a tracker passed to setDragTracker replaces it
		// for every later request.
		if (fDefaultDataObjectDragTracker == null)
			fDefaultDataObjectDragTracker = new DelegatingMappingDragTracker(this, fEditor);
		return fDefaultDataObjectDragTracker;
	}
	
	/**
	 * @param defaultDataObjectDragTracker the fDefaultDataObjectDragTracker to set
	 */
	public void setDragTracker(DragTracker defaultDataObjectDragTracker) {
		fDefaultDataObjectDragTracker = defaultDataObjectDragTracker;
	}

	/**
	 * Deactivates this part and stops listening for display changes.
	 */
	public void deactivate() {
		super.deactivate();
		//deregister listener for filter/display changes in toolbar
		fEditor.removeDisplayChangeListener(this);
	}

	/**
	 * Refreshes when the attribute filter or the show/hide setting changes.
	 * @see com.ibm.wbit.bomap.ui.actions.IMappingDisplayChangeListener#displayChanged(com.ibm.wbit.bomap.ui.actions.MappingDisplayChangedEvent)
	 */
	public void displayChanged(MappingDisplayChangedEvent event) {
		// Only attribute filter changes and the show/hide toggle rebuild this part; other display
		// events are ignored.
		if (event.getType() == MappingDisplayChangedEvent.EVENT_FILTERED_ATTR_LIST ||
				event.getType() == MappingDisplayChangedEvent.EVENT_TOGGLE_SHOW_CS_ES) {
			refresh();
		}
	}
	
	/**
	 * Gets the XSD model object for this data object.
	 * @return the XSD model object.
	 */
	public XSDComplexTypeDefinition getXSDModel() {
    	// The stored type may be a proxy and is resolved against the editor's resource set. If
    	// resolving throws, eObject stays null and differs from xsdType, so null is returned.
    	XSDComplexTypeDefinition xsdType = ((DataObjectType)this.getModel()).getComplexTypeDefinition();
    	EObject eObject = null;
        try {
    		eObject = EcoreUtil.resolve(xsdType, fEditor.getResourceSet());
    	} catch (Exception e) {
    		//swallow
    	}
    	if (eObject != xsdType) {
    		xsdType = (XSDComplexTypeDefinition)eObject;
    	}
		return xsdType;
	}	
	
	/**
	 * Override to remove children which are filtered out.
	 * @see org.eclipse.gef.editparts.AbstractEditPart#getModelChildren()
	 */
	protected List getModelChildren() {
		return MappingUtils.getChildren(fEditor, getModel());
	}
	
	public BOMapEditor getBOMapEditor(){
		return fEditor;
	}

	public LocationData getGrabbyLocation(Point targetFigureLoc) {
		// The bounds are copied so that shrinking the height to the header does not resize the
		// figure itself.
		Rectangle r = getFigure().getBounds().getCopy();
		// Just calculate using header height.
		r.height = ((MappingDataObjectFigure) getFigure()).getPreferredHeaderSize().height;

		if (isTarget()) {
			// Targets take connections on the left edge of the header and sources on the right,
			// matching the source and target layout of the map.
			LocationData loc = new LocationData(r.getLeft());
			loc.setOrientation("left"); //$NON-NLS-1$
			return loc;
		} else {
			return new LocationData(r.getRight());
		}
	}

	public IFigure getGrabbySourceFigure() {
		return getFigure();
	}

	public boolean isInGrabbyZone(Point p) {	
		// The whole figure counts as the grab zone, whatever point is given.
		return true;
	}

	public void setHightlightGrabbySourceFigure(boolean updownhighlight) {
		isHighlightGrabbyFigure = updownhighlight;
		getFigure().repaint();
	}
	
	public boolean isHighlightGrabbyFigure() {
		return isHighlightGrabbyFigure ;
	}

	/**
	 * @see org.eclipse.gef.editparts.AbstractEditPart#refresh()
	 */
	public void refresh(){
		// The order is visuals, children, then connections, so connections attach to children that
		// exist already.
		refreshVisuals();
		refreshChildren();
		refreshSourceConnections();
		refreshTargetConnections();
		
		// Refresh the children only once the editor has finished loading.
        if (!fEditor.isLoading()) {
    		// While the editor is loading, children are not refreshed one by one, so large maps
    		// skip that repeated work.
    		List children = getChildren();
            for (EditPart bopc : (List<EditPart>) children) {
               bopc.refresh();
            }
        }  
	}
}
