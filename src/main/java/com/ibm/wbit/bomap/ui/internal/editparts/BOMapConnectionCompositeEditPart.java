/*
 * GEF edit part for one property map node in a business-object map diagram. It draws a
 * ConnectionCompositeFigure showing the map's execution order and marker images, and supplies
 * source and target anchors so mapping connections can attach to it. It also holds one transform
 * combo box child. Work that reads the property map assumes the model is a MappingType, because
 * getPropertyMapModel casts it. activate attaches an EMF content adapter to the property map and
 * deactivate removes the same instance, so calls must come in that order. modelChanged turns EMF
 * notifications into marker, order-number, generated-code, reference and property-sheet updates.
 */
package com.ibm.wbit.bomap.ui.internal.editparts;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectOptionalPropertyReference;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectRequiredPropertyReference;
import com.ibm.wbiserver.map.plugin.model.MapPackage;
import com.ibm.wbiserver.map.plugin.model.PropertyMap;
import com.ibm.wbiserver.map.plugin.model.impl.PropertyMapImpl;
import com.ibm.wbit.activity.markers.IActivityMarkerConstants;
import com.ibm.wbit.activity.ui.utils.ActivityUIUtils;
import com.ibm.wbit.bo.ui.editparts.CommonEditPart;
import com.ibm.wbit.bomap.ui.BOMapUIPlugin;
import com.ibm.wbit.bomap.ui.actions.IMappingDisplayChangeListener;
import com.ibm.wbit.bomap.ui.actions.MappingDisplayChangedEvent;
import com.ibm.wbit.bomap.ui.editparts.MappingType;
import com.ibm.wbit.bomap.ui.internal.editor.BOMapEditor;
import com.ibm.wbit.bomap.ui.internal.editpolicies.BOMapNavigationPolicy;
import com.ibm.wbit.bomap.ui.internal.editpolicies.ConnectionCompositeDragEditPolicy;
import com.ibm.wbit.bomap.ui.internal.editpolicies.ConnectionSelectionEditPolicy;
import com.ibm.wbit.bomap.ui.internal.editpolicies.DelegatingMappingDragTracker;
import com.ibm.wbit.bomap.ui.internal.figures.ConnectionCompositeFigure;
import com.ibm.wbit.bomap.ui.internal.table.TransformComboBoxWrapper;
import com.ibm.wbit.bomap.ui.util.AccessibilityUtils;
import com.ibm.wbit.bomap.ui.util.JavaCodeGenUtils;
import com.ibm.wbit.bomap.ui.util.MappingConnectionUtils;
import com.ibm.wbit.bomap.ui.util.MappingReferenceUtils;
import com.ibm.wbit.model.utils.markers.EMFMarkerManager;
import com.ibm.wbit.visual.editor.combobox.ComboBoxWrapper.ItemsFactory;
import com.ibm.wbit.visual.editor.directedit.DirectEditNavigationPolicy;
import com.ibm.wbit.visual.utils.Utils;
import com.ibm.wbit.visual.utils.feedback.IConnectableEditPart;
import com.ibm.wbit.visual.utils.feedback.LocationData;
import com.ibm.xtools.common.ui.properties.TabbedPropertySheetPage;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.draw2d.ConnectionAnchor;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.MouseMotionListener;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EContentAdapter;
import org.eclipse.gef.AccessibleEditPart;
import org.eclipse.gef.ConnectionEditPart;
import org.eclipse.gef.DragTracker;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.NodeEditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editparts.AbstractGraphicalEditPart;
import org.eclipse.gef.requests.DirectEditRequest;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.ide.IGotoMarker;
import org.eclipse.ui.views.properties.PropertySheet;

/**
 * Acts as a node for connections, a revealable mapping part, a marker navigation target, a
 * display-change listener and a connectable part for grabby feedback.
 */
public class BOMapConnectionCompositeEditPart extends AbstractGraphicalEditPart implements NodeEditPart, IMappingEditPartReveal, IGotoMarker, IMappingDisplayChangeListener, IConnectableEditPart {

    private final static String copyright = "Licensed Material - Property of Example Corp " +
	  " 5724-I66 (C) Copyright Example Corp 2005, " +
	  "2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, " +
	  "duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.".intern();

    /**
     * Editor that supplies the viewer, the selection, the mapping root and the lookups from model
     * to UI model. It is set once in the constructor.
     */
    protected BOMapEditor fEditor = null;

    /**
     * Created lazily and then reused, so that deactivate removes the very adapter that activate
     * added.
     */
    protected EContentAdapter fModelAdapter = null;

    /**
     * Cached accessible part, created on first request.
     */
    protected BOMapConnectionCompositeAccessibleEditPart fAccessibleConnectionComp = null;

    public BOMapConnectionCompositeEditPart(BOMapEditor editor) {
	super();
	fEditor = editor;
    }
    
    /**
     * The first call creates the accessible wrapper, and later calls return that same instance.
     */
    protected AccessibleEditPart getAccessibleEditPart() {
        if (fAccessibleConnectionComp == null) {
            fAccessibleConnectionComp = new BOMapConnectionCompositeAccessibleEditPart(this);
        }
        return fAccessibleConnectionComp;
    }    

    /**
     * A static nested class cannot reach an enclosing instance implicitly, so the owning edit part
     * is passed in and used explicitly.
     */
    protected static class BOMapConnectionCompositeAccessibleEditPart extends
	    AccessibleGraphicalEditPart {

	final BOMapConnectionCompositeEditPart editPart;

	protected BOMapConnectionCompositeAccessibleEditPart(
		BOMapConnectionCompositeEditPart editPart) {
	    // AccessibleGraphicalEditPart is an inner class of AbstractGraphicalEditPart, so it needs
	    // the owning edit part as its enclosing instance.
	    editPart.super();
	    this.editPart = editPart;
	}

	/**
	 * @see org.eclipse.gef.AccessibleEditPart#getName(org.eclipse.swt.accessibility.AccessibleEvent)
	 */
	public void getName(AccessibleEvent e) {
	    // The utility writes the property map's accessible name from the model into the event's
	    // result.
	    AccessibilityUtils.getPropertyMapName(editPart.getModel(), e);
	}
    }

    /**
     * A single instance is required because eAdapters().remove only detaches the same adapter that
     * was added.
     */
    protected Adapter getModelAdapter() {
	if (fModelAdapter == null) {
	    fModelAdapter = new BOMapConnectionCompositeEditPartClosure2(this);
	}
	return fModelAdapter;
    }

    public void activate() {
	super.activate();
	// Only MappingType models carry a property map, so other models get no adapter.
	if (getModel() instanceof MappingType) {
	    getPropertyMapModel().eAdapters().add(getModelAdapter());
	}
    }

    public void deactivate() {
	super.deactivate();
	Object model = getModel();
	// Mirrors activate, so the adapter is removed only where it could have been added.
	if ((model != null) && (model instanceof MappingType)) {
	    getPropertyMapModel().eAdapters().remove(getModelAdapter());
	}
    }

    protected IFigure createFigure() {
	ConnectionCompositeFigure connCompFigure = new ConnectionCompositeFigure(this);
	// The listener field is set by its initializer when the part is constructed, so it already
	// exists here.
	connCompFigure.addMouseMotionListener(fMouseMotionListener);
	if (getModel() instanceof MappingType) {
	    // The execution order is a BigInteger shown as its decimal string; for example, 3 is shown
	    // as "3".
	    connCompFigure.setOrderNum(getPropertyMapModel().getExecutionOrder().toString());
	}
	return connCompFigure;
    }
    
    protected void refreshVisuals() {

	// syncExec runs the marker refresh on the UI thread and blocks the caller until it finishes.
	Display.getDefault().syncExec(new Runnable() {
	    public void run() {
		refreshMarkers();
	    }
	});

	// The selection figure is redrawn only when this part is currently selected in the graphical
	// viewer.
	List selection = fEditor.getGraphicalViewer().getSelectedEditParts();
	boolean found = false;
	for (Object selectedEditPart : selection) {
	    if (selectedEditPart.equals(this)) {
		found = true;
		break;
	    }
	}
	if (found) {
	    EditPolicy selectionEditPolicy = getEditPolicy(EditPolicy.SELECTION_FEEDBACK_ROLE);
	    if (selectionEditPolicy != null && selectionEditPolicy instanceof ConnectionSelectionEditPolicy) {
		((ConnectionSelectionEditPolicy) selectionEditPolicy).refreshSelectionFigure();
	    }
	}

	// The superclass refresh runs after the marker and selection updates.
	super.refreshVisuals();
    }

    /**
     * fCurrentMarkerLocations holds the anchor location strings that show an image from the last
     * refresh. Each call clears those images and redraws them from the current markers.
     */
    public void refreshMarkers() {
	if (getModel() == null || !(getModel() instanceof MappingType)) {
	    return;
	}

	@SuppressWarnings("unchecked")
	List<IMarker> markers = EMFMarkerManager.getMarkers(((MappingType) getModel()).getPropertyMap());
	ConnectionCompositeFigure ccFigure = (ConnectionCompositeFigure) getFigure();
	PropertyMap propertyMapModel = ((MappingType) getModel())
		.getPropertyMap();
	// The property map is no longer in the mapping root, for example after deletion. The tracked
	// locations are dropped without touching the figure.
	if (!fEditor.getMappingRoot().getPropertyMap().contains(propertyMapModel)) {
	    fCurrentMarkerLocations.clear();
	} else {

	    List<String> newLocations = new ArrayList<String>();

	    // Clear the images at the previous marker locations.
	    for (int ii = 0; ii < fCurrentMarkerLocations.size(); ii++) {
		ccFigure.setMarkerImage(
			(String) fCurrentMarkerLocations.get(ii), null);
	    }

	    // Markers that no longer exist are skipped.
	    for (int ii = 0; ii < markers.size(); ii++) {
		IMarker marker = markers.get(ii);
		if (!marker.exists()) {
		    continue;
		}
		try {
		    String location = null;
		    // An explicit anchor-point attribute decides the location, but only when it is a
		    // String.
		    Object obj = marker
			    .getAttribute("com.ibm.wbit.visual.utils.graphicalMarker.anchorPoint");
		    if (obj != null && obj instanceof String) {
			location = (String) obj;
		    }
		    // Without an explicit anchor, map, expression and activity problem markers go to
		    // "BOTTOM_LEFT" and every other type goes to "RIGHT". For example, a MapProblemMarker
		    // with no anchor attribute is drawn at "BOTTOM_LEFT".
		    if (location == null) {
			if ("com.ibm.wbiserver.map.plugin.MapProblemMarker"
				.equals(marker.getType())
			|| "com.ibm.wbit.bomap.ui.uiExpressionProblemMarker".equals(marker.getType())
			|| IActivityMarkerConstants.MARKER_ACTIVITY_PROBLEM.equals(marker.getType())) {
			location = "BOTTOM_LEFT";
		    } else {
			location = "RIGHT";
		    }
		    }
		    newLocations.add(location);
		    // When two markers share a location, the later one's image replaces the earlier one.
		    // The location may then appear twice in newLocations.
		    fCurrentMarkerLocations.remove(location);
		    ccFigure.setMarkerImage(location, marker);
		} catch (CoreException e) {
		    // A CoreException from reading the type or attributes is logged and only that marker
		    // is skipped.
		    BOMapUIPlugin.log(e);
		}
	    }
	    // The locations drawn in this pass become the set to clear on the next call.
	    fCurrentMarkerLocations = newLocations;
	}
    }
    
    /**
     * Always returns one child: the transform combo box wrapper. It is created once and reused, so
     * GEF keeps the same child edit part across refreshes. The items factory and label provider
     * are installed again on every call. The factory computes the possible map type names from the
     * current property map whenever the wrapper asks for items.
     */
    protected List getModelChildren() {
	List children = new ArrayList();
	if (fMapWrapper == null) {
	    fMapWrapper = new TransformComboBoxWrapper(getPropertyMapModel(), MapPackage.eINSTANCE.getBusinessObjectMap_PropertyMap());
	}
	fMapWrapper.setFactory(new ItemsFactory() {
	    public List createItems() {
	        return Arrays.asList(MappingConnectionUtils.getPossibleMapTypeDisplayNames(getPropertyMapModel()));
	    }	    
	});
	fMapWrapper.setLabelProvider(new LabelProvider());
	children.add(fMapWrapper);

	return children;
    }
    
    /**
     * Order number, connections, markers and selection figure are updated only when an output edit
     * part is found for a MappingType model. The children are refreshed in every case.
     */
    public void refresh() {
	super.refresh();
	PropertyMap propertyMapModel = getPropertyMapModel();
	CommonEditPart editPart = null;
	if (getModel() instanceof MappingType) {
		 editPart = MappingReferenceUtils.getPropertyMapOutputEditPart(fEditor, propertyMapModel);
	}
	if (editPart != null) {
	    ((ConnectionCompositeFigure) getFigure()).setOrderNum(propertyMapModel.getExecutionOrder().toString());
	    MappingType mappingType = fEditor.getMappingType(propertyMapModel);
	    if (mappingType != null) {
		List inputConnections = mappingType.getInputConnectionChildren();
		List outputConnections = mappingType.getOutputConnectionChildren();
		
		// Each connection is found through the viewer's edit-part registry. Connections with no
		// edit part, or with one that is not a BOMapConnectionEditPart, are skipped.
		for (int ii=0; ii<inputConnections.size(); ii++) {
		    Object cnn = inputConnections.get(ii);
		    Object editPartCnn = getViewer().getEditPartRegistry().get(cnn);
		    if (editPartCnn != null && editPartCnn instanceof BOMapConnectionEditPart) {
			BOMapConnectionEditPart mappingEdit = ((BOMapConnectionEditPart)editPartCnn);
			mappingEdit.refresh();
		    }
		}
		
		for (int ii=0; ii<outputConnections.size(); ii++) {
		    Object cnn = outputConnections.get(ii);
		    Object editPartCnn = getViewer().getEditPartRegistry().get(cnn);
		    if (editPartCnn != null && editPartCnn instanceof BOMapConnectionEditPart) {
			BOMapConnectionEditPart mappingEdit = ((BOMapConnectionEditPart)editPartCnn);
			mappingEdit.refresh();
		    }
		}
	    }
	    
	    refreshMarkers();
	    // Only the primary selection redraws its selection figure. The cast relies on the policy
	    // installed in createEditPolicies.
	    if (getSelected() == SELECTED_PRIMARY) {
		((ConnectionSelectionEditPolicy)getEditPolicy(EditPolicy.SELECTION_FEEDBACK_ROLE)).refreshSelectionFigure();
	    }
	}
	
	// The combo box child is refreshed even when no output edit part exists.
	List children = getChildren();
	for (int ii=0; ii<children.size(); ii++) {
	    GraphicalEditPart childEditPart = (GraphicalEditPart)children.get(ii);
	    childEditPart.refresh();
	}
    }

    /**
     * reveal, unreveal, refresh and modelChanged all cast the selection feedback policy to
     * ConnectionSelectionEditPolicy, so this role must keep that type.
     */
    protected void createEditPolicies() {
	installEditPolicy(EditPolicy.PRIMARY_DRAG_ROLE,
	new ConnectionCompositeDragEditPolicy(this, fEditor));
	installEditPolicy(EditPolicy.SELECTION_FEEDBACK_ROLE, new ConnectionSelectionEditPolicy(fEditor, this));
	installEditPolicy(DirectEditNavigationPolicy.FOCUS_TRAVERSABLE_ROLE,
		new BOMapNavigationPolicy(fEditor));
    }
    
    /**
     * For a MappingType model the target attribute is the property map's outputs. Any other model
     * yields null.
     */
    protected Object getTargetAttribute() {
	if (getModel() instanceof MappingType) {
	    return MappingConnectionUtils.getPropertyMapOutputs(getPropertyMapModel());
	} else {
	    return null;
	}
    }
    
    /**
     * Class objects are looked up by name on first use in modelChanged and shared by every
     * instance.
     */
    static Class emfMarkerManagerClass;

    static Class propertySheetPageClass;

    /**
     * Stays null until the first listener is added; null means there is nobody to notify.
     */
    protected List fRevealPropertyListeners = null;
    
    /**
     * A feature name is read only when the editor has an input and the notification names a
     * feature. Otherwise only marker notifications are handled.
     */
    public void modelChanged(Notification notification) {
	String featureName = null;
    	if (fEditor.getEditorInput() != null) {
    		if (notification.getFeature() != null) {
    			featureName = ((EStructuralFeature) notification.getFeature()).getName();
    		}
    	}

	// The class is loaded once. A failure surfaces as NoClassDefFoundError instead of a checked
	// exception.
	Class clazz = emfMarkerManagerClass;
	if (clazz == null) {
	    try {
		clazz = Class
			.forName("com.ibm.wbit.model.utils.markers.EMFMarkerManager");
	    } catch (ClassNotFoundException ex) {
		throw new NoClassDefFoundError(ex.getMessage());
	    }
	    emfMarkerManagerClass = clazz;
	}

	// Marker change notification
	if (notification.getFeatureID(clazz) == 9198327) {
	    Display.getDefault().syncExec(new Runnable() {
		public void run() {
		    refreshMarkers();
		}
	    });
	    return;
	}

	// Any other notification without a feature name is ignored.
	if (featureName == null) {
	    return;
	}

	// The new execution order is a BigInteger; for example, 7 is shown as "7". A null new value
	// leaves the old number displayed.
	if (featureName.equals("executionOrder")) {
	    // The execution order changed.
	    if (notification.getNewValue() != null) {
		String updatedOrderNum = ((BigInteger) notification
			.getNewValue()).toString();
		
		((ConnectionCompositeFigure) getFigure()).setOrderNum(updatedOrderNum);
		if (getSelected() == SELECTED_PRIMARY) {
		    ((ConnectionSelectionEditPolicy)getEditPolicy(EditPolicy.SELECTION_FEEDBACK_ROLE)).refreshSelectionFigure();
		}
	    }

	} else if (featureName.equals("input")
		|| featureName.equals("output")) {
	   // Map types 5, 12 and 13 keep Java code in the custom, custom assignment and custom callout
	   // objects respectively. Other map types skip code regeneration.
	   PropertyMapImpl pm = (PropertyMapImpl)getPropertyMapModel();
	   int mapType = pm.getMapType();
	   if (mapType == 5 || mapType == 12 || mapType == 13) {
	       // Assumes the editor input is file based, because the model file is needed to build the
	       // Java context.
	       IFileEditorInput fileEditorInput = (IFileEditorInput)fEditor.getEditorInput();
	       IFile modelFile = fileEditorInput.getFile();
	       String oldCode = null;
	       // check for the generator id..
	       switch (mapType) {
		case 5:
		    oldCode = pm.getCustom().getJavaCode();
		    break;	
		case 12:
		    oldCode = pm.getCustomAssignment().getJavaCode();
		    break;	
		case 13:
		    oldCode = pm.getCustomCallOut().getJavaCode();
		    break;	
		default:
		    break;
	       }
	       String genId = Utils.getGeneratorId(oldCode);
	       // Code is regenerated and written back only when getGeneratorId finds an id in the
	       // current code. Code without one is left untouched.
	       if (genId != null) {
		   String updatedCode = ActivityUIUtils.getCode(JavaCodeGenUtils.createJavaContext(modelFile, fEditor.getMappingRoot(), pm, false));
		   
		   switch (mapType) {
		    case 5:
			pm.getCustom().setJavaCode(updatedCode);
			break;	
		    case 12:
			pm.getCustomAssignment().setJavaCode(updatedCode);
			break;	
		    case 13:
			pm.getCustomCallOut().setJavaCode(updatedCode);
			break;	
		    default:
			break;
		   }
	       }	       
	   }
	   
	   // Removed references arrive as the old value: either one property reference or a List of
	   // them. The variable newVal holds that old value. Each reference is handled only when the
	   // notifier sits inside a PropertyMap.
	   if (notification.getOldValue() != null) {
	       Object oldVal = null;
	       Object newVal = notification.getOldValue();
	       if (notification.getNotifier() != null && notification.getNotifier() instanceof EObject && ((EObject)notification.getNotifier()).eContainer() instanceof PropertyMap) {
		   PropertyMap propertyMap = (PropertyMap)((EObject)notification.getNotifier()).eContainer();
		   MappingType mappingType = fEditor.getMappingType(propertyMap);
		   if (newVal instanceof BusinessObjectRequiredPropertyReference || 
			   newVal instanceof BusinessObjectOptionalPropertyReference) {
		       
			   oldVal = newVal;
			   // The model reference is mapped to its UI model before its source or target links
			   // are removed.
			   removeReference(MappingReferenceUtils.getUIModelFromReference(fEditor, oldVal), 
				   mappingType, featureName);	
		   } else if (newVal instanceof List) {
		       List oldValues = (List)newVal;
		       for (int ii=0; ii<oldValues.size(); ii++) {
			   Object oldValue = oldValues.get(ii);
			   if (oldValue instanceof BusinessObjectRequiredPropertyReference || 
				   oldValue instanceof BusinessObjectOptionalPropertyReference) {
			       
				   oldVal = oldValue;
				   removeReference(MappingReferenceUtils.getUIModelFromReference(fEditor, oldVal), 
					   mappingType, featureName);	
			    }
		       }
		   }
	       }
	   }
	} else if (notification.getNotifier() instanceof PropertyMap
		&& notification.getNewValue() != null) {
	    if (getSelected() == SELECTED_PRIMARY) {
		((ConnectionSelectionEditPolicy)getEditPolicy(EditPolicy.SELECTION_FEEDBACK_ROLE)).refreshSelectionFigure();
	    }
	    
	    StructuredSelection selection = (StructuredSelection)fEditor.getGraphicalViewer().getSelection();
	    if (selection.size() == 1) {
		if (selection.getFirstElement().equals(this) || (selection.getFirstElement() instanceof BOMapComboBoxEditPart && ((BOMapComboBoxEditPart)selection.getFirstElement()).getParent().equals(this))) {
		    Class propertySheetClass = propertySheetPageClass;
		    if (propertySheetClass == null) {
			try {
			    propertySheetClass = Class
				    .forName("org.eclipse.ui.views.properties.IPropertySheetPage");
			} catch (ClassNotFoundException ex) {
			    throw new NoClassDefFoundError(ex.getMessage());
			}
			propertySheetPageClass = propertySheetClass;
		    }
		    
			// The property sheet page is obtained through the editor's adapter lookup.
			Object sheetPage = fEditor.getAdapter(propertySheetClass);
			if (sheetPage != null) {
			    if (sheetPage instanceof TabbedPropertySheetPage) {
				TabbedPropertySheetPage tsheet = (TabbedPropertySheetPage) sheetPage;
				// The sheet is updated only while its control exists and is not disposed.
				if (tsheet.getControl() != null && !tsheet.getControl().isDisposed()) {
				    selection = null;
				    Object selectedObj = null;

				    CommonEditPart outputEditPart = null;
				    if (getModel() instanceof MappingType) {
					outputEditPart = MappingReferenceUtils.getPropertyMapOutputEditPart(fEditor, getPropertyMapModel());
				    }
				    if (outputEditPart != null) {
					selection = new StructuredSelection(outputEditPart);
				    } else {
					selection = new StructuredSelection();
				    }
				    StructuredSelection pSheetSelection = new StructuredSelection(
					    this);
				    // The sheet first receives the output part, or an empty selection, and then
				    // this part. It therefore sees two distinct selections before it settles on
				    // this one.
				    tsheet
					    .selectionChanged(
						    fEditor,
						    selection);

				    tsheet.selectionChanged(fEditor, pSheetSelection);

				    // The editor then selects this part again.
				    fEditor.select(this);
				}
			    }
			}
		}
	    }
	}
    }
    
    /**
     * The "input" feature removes source references and "output" removes target references. Other
     * feature names, or a null reference or mapping type, do nothing.
     */
    protected void removeReference(Object sourceRef, MappingType mappingType, String featureName) {
	if (sourceRef != null && mappingType != null) {
	    if (featureName.equals("input")) {
		MappingReferenceUtils.removeSourceReferences(fEditor,
			sourceRef, mappingType);
	    } else if (featureName.equals("output")) {
		MappingReferenceUtils.removeTargetReferences(fEditor,
			sourceRef, mappingType);
	    }
	}
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.wbit.bomap.ui.internal.editparts.IMappingEditPartReveal#reveal(java.lang.String,
     *      org.eclipse.swt.graphics.Color)
     */
    public void reveal(String sourceId, Color color) {
	((ConnectionSelectionEditPolicy)getEditPolicy(EditPolicy.SELECTION_FEEDBACK_ROLE)).showSelection(sourceId, color);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.wbit.bomap.ui.internal.editparts.IMappingEditPartReveal#unreveal(java.lang.String)
     */
    public void unreveal(String sourceId) {
	((ConnectionSelectionEditPolicy)getEditPolicy(EditPolicy.SELECTION_FEEDBACK_ROLE)).hideSelection(sourceId);
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.wbit.bomap.ui.actions.IMappingDisplayChangeListener#displayChanged(com.ibm.wbit.bomap.ui.actions.MappingDisplayChangedEvent)
     */
    public void displayChanged(MappingDisplayChangedEvent event) {
	// Only tooltip change events trigger a full refresh; other display changes are ignored.
	if (event.getType() == MappingDisplayChangedEvent.EVENT_TOOLTIP_CHANGE) {
	    refresh();
	}
    }


    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.gef.EditPart#getCommand(org.eclipse.gef.Request)
     */
    public Command getCommand(Request request) {
	if (request instanceof DirectEditRequest) {
	}
	// Commands come from the installed edit policies through the superclass.
	return super.getCommand(request);
    }
    
    /**
     * Listeners are kept in registration order. A listener added twice is notified twice.
     */
    public void addRevealPropertyListener(IRevealPropertyListener listener) {
        if (fRevealPropertyListeners == null) {
            fRevealPropertyListeners = new ArrayList();
        }
        fRevealPropertyListeners.add(listener);
    }

    /**
     * The property sheet view is shown first, then each listener is notified in order. With no
     * listeners, only the view is shown.
     */
    public void revealProperty(String propertyId, Object obj2Select) {
	openAdvancedPropertiesTab();

	if (fRevealPropertyListeners == null) {
	    return;
	}
	for (Iterator it = fRevealPropertyListeners.iterator(); it.hasNext();) {
	    IRevealPropertyListener element = (IRevealPropertyListener) it
		    .next();
	    element.reveal(propertyId, obj2Select);
	}
    }
    
    /**
     * Returns false when no listener was ever registered or the listener was not found.
     */
    public boolean removeRevealPropertyListener(IRevealPropertyListener listener) {
	if (fRevealPropertyListeners != null) {
	    return fRevealPropertyListeners.remove(listener);
	}
	return false;
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.ui.ide.IGotoMarker#gotoMarker(org.eclipse.core.resources.IMarker)
     */
    public void gotoMarker(IMarker marker) {
	// Breakpoint markers, and markers with a lineNumber or activityObjectId attribute, are passed
	// on as "goToMarker" with the marker itself. Other markers are ignored. A CoreException is
	// logged.
	try {
	    if (marker.getType().equals(
		    "com.ibm.wbit.visual.utils.javaLineBreakpointMarker")
		    || marker
			    .getAttribute("lineNumber") != null || marker
		    .getAttribute("activityObjectId") != null) {
		
		revealProperty("goToMarker", marker);
	    }
	} catch (CoreException e) {
	    BOMapUIPlugin.log(e);
	}
    }
    
    /**
     * Opens or activates the standard property sheet view in the active page. It returns quietly
     * when there is no window or page, and logs a PartInitException.
     */
    protected void openAdvancedPropertiesTab() {
	try {
	    IWorkbenchWindow window = fEditor.getSite().getWorkbenchWindow();
	    if (window == null || window.getActivePage() == null) {
		return;
	    }
	    IViewPart part = window.getActivePage().showView(
		    "org.eclipse.ui.views.PropertySheet");
	    if (part != null && part instanceof PropertySheet) {
		if (!(((PropertySheet) part).getCurrentPage() instanceof TabbedPropertySheetPage)) {
		}
	    }
	} catch (PartInitException e) {
	    BOMapUIPlugin.log(e);
	}
    }
    
    /* (non-Javadoc)
     * @see org.eclipse.gef.NodeEditPart#getSourceConnectionAnchor(org.eclipse.gef.ConnectionEditPart)
     */
    public ConnectionAnchor getSourceConnectionAnchor(ConnectionEditPart connection) {
	// Each call builds a new anchor on this figure. Source and target anchors differ only in their
	// anchor class.
	ConnectionAnchor connectionAnchor =  new MappingSourceAnchor(getFigure());
     	return connectionAnchor;
    }
    
    public ConnectionAnchor getSourceConnectionAnchor(Request request) {
	ConnectionAnchor connectionAnchor =  new MappingSourceAnchor(getFigure());
     	return connectionAnchor;
    }
    
    /* (non-Javadoc)
     * @see org.eclipse.gef.NodeEditPart#getTargetConnectionAnchor(org.eclipse.gef.ConnectionEditPart)
     */
    public ConnectionAnchor getTargetConnectionAnchor(ConnectionEditPart connection) {
	ConnectionAnchor connectionAnchor =  new MappingTargetAnchor(getFigure());
     	return connectionAnchor;
    }
    
    public ConnectionAnchor getTargetConnectionAnchor(Request request) {
	ConnectionAnchor connectionAnchor =  new MappingTargetAnchor(getFigure());
     	return connectionAnchor;
    }
    
    
    /**
     * Set from outside, or created on the first getDragTracker call. It is then reused for every
     * request.
     */
    protected DragTracker fDefaultMappingDragTracker = null;
    public void setDragTracker(DragTracker tracker) {
    	fDefaultMappingDragTracker = tracker;
    }
    
    public DragTracker getDragTracker(Request req) {
    	if (fDefaultMappingDragTracker == null) {
    		// Fall back
    		fDefaultMappingDragTracker = new DelegatingMappingDragTracker(this, fEditor);
    	}
    	return fDefaultMappingDragTracker;
    }
    
    /**
     * Throws ClassCastException when the model is not a MappingType, so callers without a type
     * check rely on that model type.
     */
    public PropertyMap getPropertyMapModel() {
	return ((MappingType) getModel()).getPropertyMap();
    }
    
    public LocationData getGrabbyLocation(Point cursor) {
	// The cursor is ignored, and the grab point is always the right edge of the figure's bounds.
	return new LocationData(getFigure().getBounds().getRight());
    }

    public IFigure getGrabbySourceFigure() {
	return getFigure();
    }

    public boolean isInGrabbyZone(Point cursor) {
	// The whole part counts as a grab zone, whatever the cursor position.
	return true;
    }

    
    /**
     * Set by setHightlightGrabbySourceFigure, which repaints the figure so the change shows.
     */
    protected boolean isHighlightGrabbyFigure = false;
    /**
     * Anchor locations that currently show a marker image; replaced on each refreshMarkers pass.
     */
    protected List fCurrentMarkerLocations = new ArrayList();
    /**
     * The single combo box child model, created lazily in getModelChildren.
     */
    protected TransformComboBoxWrapper fMapWrapper = null;
    
    public void setHightlightGrabbySourceFigure(boolean isMouseDown) {
	isHighlightGrabbyFigure = isMouseDown;
	getFigure().repaint();
    }

    public boolean isHighlightGrabbyFigure() {
	return isHighlightGrabbyFigure;
    }
    
    /**
     * Created with the part and attached to the figure in createFigure.
     */
    protected MouseMotionListener fMouseMotionListener = new BOMapConnectionCompositeEditPartClosure(this);
}
