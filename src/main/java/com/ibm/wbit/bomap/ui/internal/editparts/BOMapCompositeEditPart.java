/*
 * Draws a whole business object map as one composite figure and keeps that figure in step with the
 * map model. getModelChildren picks the child models by the editor's edit mode: mode 1 gives the
 * source and target BO wrappers, the property map collection and the two connection areas, mode 2
 * gives the map root, and any other mode gives none. While active, a lazily built EMF adapter
 * sends add and remove notifications to modelChanged, which updates the editor's registries,
 * forwards the change to attribute edit parts and refreshes. refresh sets the layout orientation,
 * registers BO and mapping types through the model manager, shows an error or hint label when
 * input or output references are unresolved or missing, and then refreshes every child.
 */
package com.ibm.wbit.bomap.ui.internal.editparts;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectMap;
import com.ibm.wbiserver.map.plugin.model.ExternalBusinessObjectReference;
import com.ibm.wbiserver.map.plugin.model.PropertyMap;
import com.ibm.wbiserver.map.plugin.model.TempVariableReference;
import com.ibm.wbit.bo.ui.utils.BGUtils;
import com.ibm.wbit.bomap.ui.BOMapUIPlugin;
import com.ibm.wbit.bomap.ui.actions.IMappingDisplayChangeListener;
import com.ibm.wbit.bomap.ui.actions.MappingDisplayChangedEvent;
import com.ibm.wbit.bomap.ui.editparts.BGType;
import com.ibm.wbit.bomap.ui.editparts.BOType;
import com.ibm.wbit.bomap.ui.editparts.MappingType;
import com.ibm.wbit.bomap.ui.editparts.VariableType;
import com.ibm.wbit.bomap.ui.hoverhelp.HoverHelperManager;
import com.ibm.wbit.bomap.ui.internal.editor.BOMapEditor;
import com.ibm.wbit.bomap.ui.internal.editor.BOMapModelManager;
import com.ibm.wbit.bomap.ui.internal.editor.TransformationsWrapper;
import com.ibm.wbit.bomap.ui.internal.editpolicies.BOMapLayoutEditPolicy;
import com.ibm.wbit.bomap.ui.internal.editpolicies.BOMapNavigationPolicy;
import com.ibm.wbit.bomap.ui.internal.figures.CompositeFigure;
import com.ibm.wbit.bomap.ui.internal.figures.layouts.BOMapCompositeToolbarLayout;
import com.ibm.wbit.bomap.ui.util.AccessibilityUtils;
import com.ibm.wbit.bomap.ui.util.MappingConnectionUtils;
import com.ibm.wbit.bomap.ui.util.MappingReferenceUtils;
import com.ibm.wbit.bomap.ui.util.MappingUtils;
import com.ibm.wbit.visual.editor.directedit.DirectEditNavigationPolicy;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.LayoutManager;
import org.eclipse.draw2d.MouseEvent;
import org.eclipse.draw2d.MouseMotionListener;
import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.common.util.EList;
import org.eclipse.gef.AccessibleEditPart;
import org.eclipse.gef.DragTracker;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.editparts.AbstractGraphicalEditPart;
import org.eclipse.gef.tools.MarqueeDragTracker;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.xsd.XSDComplexTypeDefinition;
import org.eclipse.xsd.XSDFactory;

public class BOMapCompositeEditPart extends AbstractGraphicalEditPart 
        implements IMappingDisplayChangeListener{
    private static final String copyright = "Licensed Material - Property of Example Vendor  5724-I66 (C) Copyright Example Vendor Corporation 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
    "restricted by GSA ADP Schedule Contract with Example Vendor Corp."; //$NON-NLS-1$

    ///////////////////////////////////////////////////////////////////////////////////
    //member variables
    ///////////////////////////////////////////////////////////////////////////////////
    /**
     * fRoot: the root of the model that we are visualizing 
     */
    protected Adapter fModelAdapter  = null;
    /**
     * Set once in the constructor; supplies the edit mode, the mapping root and the registries of
     * BO, variable and mapping types.
     */
    protected BOMapEditor fEditor = null;
    /**
     * Root taken from the editor at construction; the three refresh*Children methods read its
     * variables and property maps, while refresh reads the editor's current root instead.
     */
    protected BusinessObjectMap fRoot = null;
    /**
     * Model manager taken from the editor at construction; refreshModelObjects registers BO types
     * and mapping types on it.
     */
    protected BOMapModelManager fModelManager = null;
    /**
     * Built on the first getDragTracker call and reused for every later request.
     */
    protected DragTracker fDragTracker;
    
    //show the map's hover help as a tooltip on the composite figure
	protected MouseMotionListener fMouseMotionListener = new MouseMotionListener.Stub() {
		// Acts only when the event comes from this edit part's own figure, which is the figure
		// createFigure attaches this listener to.
		public void mouseHover(MouseEvent me) {

			if (me.getSource().equals(BOMapCompositeEditPart.this.getFigure())) {

				// The text is looked up on every hover, so the tooltip follows the map's current
				// state.
				String toolTipText = HoverHelperManager.getHoverText(getBusinessObjectMap());
				

				// No hover text clears any earlier tooltip so that a stale label is not shown.
				if(toolTipText == null) {
					BOMapCompositeEditPart.this.getFigure().setToolTip(null);
					return;
				}
				
				BOMapCompositeEditPart.this.getFigure().setToolTip(new Label(toolTipText));
			}
		}
	};

    //constructor
    public BOMapCompositeEditPart(BOMapEditor editor) {
        super();
        fEditor = editor;
        // Root and model manager are copied once here, so they reflect the editor's state when
        // this edit part is created.
        fRoot = fEditor.getMappingRoot();
        fModelManager = fEditor.getModelManager();
    }
    
    protected AccessibleEditPart fAccessibleComp = null;
    /**
     * This method returns the accessible edit part that is applicable to the editpart
     */
    protected AccessibleEditPart getAccessibleEditPart() {
    	// Built on first request and then reused, so callers always get the same accessible
    	// object.
    	if (fAccessibleComp == null)
    		fAccessibleComp = new MappingRootAccessibleEditPart(this);
    	return fAccessibleComp;
    }	
    
    /**
     * Supplies the accessible name for the map root figure, taken from the business object map of
     * the given edit part.
     */
    protected static class MappingRootAccessibleEditPart extends AccessibleGraphicalEditPart {
		final BOMapCompositeEditPart editPart;
		protected MappingRootAccessibleEditPart(BOMapCompositeEditPart editpart) {
			// The qualified super call supplies the enclosing edit part, which the inherited inner
			// accessible class needs because this nested class is static.
			editpart.super();
			this.editPart = editpart;
		}

	    /** 
	     * The name is taken from the business object map.
	     */
		public void getName(AccessibleEvent e) {
    		// Any exception from the name lookup is logged and not rethrown, so the accessibility
    		// query itself does not fail.
    		try {
	    		AccessibilityUtils.getBOMapName(editPart.getBusinessObjectMap(), e);
	    	} catch (Exception ex) {
	    		BOMapUIPlugin.log(ex);
	    	}	    				
    	}
	}   
    
    protected Adapter getModelAdapter(){
        // A single adapter instance is kept so that deactivate removes exactly the object that
        // activate added.
        if (fModelAdapter == null){
            fModelAdapter = new AdapterImpl(){
                // Every notification from the map is routed to modelChanged, which acts only on
                // pure additions and pure removals.
                public void notifyChanged(Notification notification){
                    BOMapCompositeEditPart.this.modelChanged(notification);
                }
        		// Returning false means type-based adapter lookups never return this adapter;
        		// setTarget ignores the notifier, and getTarget always reports the current
        		// business object map.
        		public boolean isAdapterForType(Object type) {return false;}
				public void setTarget(Notifier newTarget) {}
				public Notifier getTarget() {return BOMapCompositeEditPart.this.getBusinessObjectMap();}
            };
        }
        return fModelAdapter;
    }
    
    /** 
     * Adds self as an adapter
     */
    public void activate(){
        super.activate();
        // Listens to the map only while active; deactivate removes the same adapter.
        getBusinessObjectMap().eAdapters().add(getModelAdapter());
        // Registers for display changes such as attribute filtering; displayChanged reacts only in
        // edit mode 1.
        fEditor.addDisplayChangeListener(this);
    }
    
    
    /** 
     * Removes self as an adapter
     */
    public void deactivate(){
        super.deactivate();
        // The null check is needed because getBusinessObjectMap casts the model and dereferences
        // it.
        if (getModel() != null)
            getBusinessObjectMap().eAdapters().remove(getModelAdapter());
        fEditor.removeDisplayChangeListener(this);
    }
    
    /** 
     *
     * Create a new composite figure that gets added to the canvas. It represents the current mapping
     * and any children mappings that may be added to it (Constructor) 
     * 
     * @return a default IFigure
     */
    protected IFigure createFigure(){
        CompositeFigure compositeFigure = new CompositeFigure(); 
        compositeFigure.addMouseMotionListener(fMouseMotionListener);
        
        // These are only the starting settings; adjustLayoutManager resets orientation and
        // minor-axis stretching on every refresh to match the edit mode.
        BOMapCompositeToolbarLayout layout = new BOMapCompositeToolbarLayout(true);
        // Leaves a gap of 10 between adjacent child figures.
        layout.setSpacing(10);
        layout.setStretchMinorAxis(false);
        layout.setMinorAlignment(1);
        compositeFigure.setLayoutManager(layout);
        
        return compositeFigure;
       
    }
    
    /** 
     * Called when the edit parts are first created. Allows us to install a composite edit policy.
     */
    protected void createEditPolicies() {
        // The layout policy and the navigation policy both get the editor so that they can act on
        // its model.
        installEditPolicy(EditPolicy.LAYOUT_ROLE, new BOMapLayoutEditPolicy(this,fEditor));
        installEditPolicy(DirectEditNavigationPolicy.NAVIGATION_ROLE,new BOMapNavigationPolicy(fEditor));
        
    }
    
    
    /**
     * Return a list of the model objects this edit part manages.  In this case, the 
     * mapping composite model object is managed by this edit part, and its loaded
     * transformations are managed by this edit part. 
     * All subcomponent MappingEditParts are managed as children of this edit part
     */
    protected List getModelChildren() {

        // The list order is the order GEF creates the child edit parts; in mode 1 that is source
        // wrapper, target wrapper, property map collection, input area, output area.
        List fmodels = new ArrayList();
                     
        /**
         * Only ADD the children model components accordingly to the current Edit Mode.
         */
        if(fEditor.getEditMode()==1)
        {
            /**
             * Children by adding this to the list: Make the BOTypes appear visually
             */
            fmodels.add(fEditor.getModelManager().getSourceBOWrapperModelObject());
            fmodels.add(fEditor.getModelManager().getTargetBOWrapperModelObject());
    
            /**
             * Children by adding this to the list: Make the Property Maps appear visually (Properties List)
             */
            fmodels.add(fEditor.getModelManager().getPropertyMapCollectionWrapperModelObject());
            
            fmodels.add(fEditor.getModelManager().getInputConnectionAreaType());
            fmodels.add(fEditor.getModelManager().getOutputConnectionAreaType());
        }        
        else if(fEditor.getEditMode()==2)
        {
            /**
             * Children by adding this to the list: show the mapping root itself
             */
            fmodels.add(fEditor.getMappingRoot());
        }
        
        return fmodels;
    }
    
    protected void modelChanged(Notification notification){
        // Only pure additions (old value null, new value set) and pure removals (old value set,
        // new value null) are handled; notifications with both or neither value fall through
        // without effect.
        if (notification.getOldValue() == null && notification.getNewValue() != null) {
        	
        	/**
        	 * We add a new property map.
        	 * We do not know whether it is fully assigned or not
        	 */
        	if(notification.getNewValue() instanceof PropertyMap)
        	{
	            PropertyMap propertyMap = (PropertyMap)notification.getNewValue();
	            
	            Object sourceObject = null;
	            // Each input of the new property map whose registered edit part is an attribute
	            // edit part gets the same notification; inputs with no edit part, or with some
	            // other kind of edit part, are skipped.
	            List inputNotificationObjects = MappingConnectionUtils.getPropertyMapModelObjectInputs(propertyMap);
	            if (inputNotificationObjects.size() != 0)
	            {
	                for (int i=0; i<inputNotificationObjects.size(); i++){
	                    sourceObject = inputNotificationObjects.get(i);
	                    Object sourcePart = getViewer().getEditPartRegistry().get(sourceObject); 
	                    
	                    if(sourcePart instanceof BOMapCommonAttributeEditPart)
		                {
	                	    BOMapCommonAttributeEditPart part = (BOMapCommonAttributeEditPart)sourcePart;
		                    part.modelChanged(notification);
		                }
	                }
	                
	            }
	            
	            Object targetObject = null;
	            List outputNotificationObjects = MappingConnectionUtils.getPropertyMapModelObjectOutputs(propertyMap);
	            
	            // Unlike the inputs, only the first output is forwarded, so a property map with
	            // outputs [A, B] notifies the edit part of A alone.
	            if (outputNotificationObjects.size() > 0)
	            {
	                //only the first target object is notified
	                targetObject = outputNotificationObjects.get(0);
	                Object targetPart = getViewer().getEditPartRegistry().get(targetObject); 
	                if(targetPart instanceof BOMapCommonAttributeEditPart)
	                {
	            	    BOMapCommonAttributeEditPart part = (BOMapCommonAttributeEditPart)targetPart;
	                    part.modelChanged(notification);
	                }
	            }
                // The refresh runs refreshTransformChildren, which registers a mapping type for
                // the new property map and refreshes its connections.
                refresh();                
        	}
	        else if(notification.getNewValue() instanceof TempVariableReference)
	        {
	        	TempVariableReference tempVarRef = (TempVariableReference)notification.getNewValue();
	        	// The temp variable name is the key used to register the variable type and, on
	        	// removal, to remove it.
	        	String fTempVariableName = MappingUtils.getTempVariableName(tempVarRef);
	        	
	            /**
	             * Check whether the variable type has already been registered or not
	             */
	        	VariableType varType = fEditor.getModelManager().getVariableType(fTempVariableName);
	        	// A variable type is registered only once per name, so a second add with the same
	        	// name keeps the first entry.
	        	if(varType == null)
	        	{
	        		VariableType variableType = null;
	        		// With a BO type on the temp variable, its qualified name is resolved to an
	        		// XSD complex type; otherwise the variable type is built with no type
	        		// definition.
	        		if(tempVarRef.getBoTypeTempVar() != null)
	        		{
	        			XSDComplexTypeDefinition businessObject = 
	        				MappingReferenceUtils.getXSDBOFromQName(tempVarRef.getBoTypeTempVar().getBusinessObjectRef(),tempVarRef);
	        			variableType = new VariableType(tempVarRef, null,businessObject);
	        		}
	        		else
	        		{
	        			variableType = new VariableType(tempVarRef, null,null);	        		    
	        		}
	        		fEditor.registerNewVarType(fTempVariableName, variableType);
	        	}
		        
	        }
            
        }
        else if (notification.getOldValue() != null && notification.getNewValue() == null){
        	if(notification.getOldValue() instanceof PropertyMap)
        	{
                PropertyMap propertyMap = (PropertyMap)notification.getOldValue();
                // The mapping type is looked up before any cleanup, because the reference removal
                // below needs it and removeMappingType drops it afterwards.
                MappingType mappingType = fEditor.getMappingType(propertyMap);
                
                Object sourceObject = null;
                Object targetObject = null;
                List inputNotificationObjects = MappingConnectionUtils.getPropertyMapModelObjectInputs(propertyMap);
                if (inputNotificationObjects.size() != 0)
                {
                    /**
                     * Disconnecting the input objects:
                     * Remove the references from our Map...
                     */
                    for (int i=0; i<inputNotificationObjects.size(); i++){
                        sourceObject = inputNotificationObjects.get(i);

                        // Each input loses its source references to this mapping type, one call
                        // per input object.
                        MappingReferenceUtils.removeSourceReferences(fEditor,sourceObject,mappingType);
                    }
                    
                }

                List outputNotificationObjects = MappingConnectionUtils.getPropertyMapModelObjectOutputs(propertyMap);
                if (outputNotificationObjects.size() != 0)
                {
                    /**
                     * There may be multiple targets and we must assume that ALL the validated targets will be disconnected
                     * Therefore we must LOOP and fetch all of them 
                     */
                    for(int i=0;i<outputNotificationObjects.size();i++)
                    {
                        targetObject = outputNotificationObjects.get(i);
                        // Each output loses its target references to this mapping type, one call
                        // per output object.
                        MappingReferenceUtils.removeTargetReferences(fEditor,targetObject,mappingType);
                    }
                }
                
                
                // The connection edit part is found through the mapping type the editor still
                // holds, so its markers are refreshed before removeMappingType runs.
                Object mappingEditPart = getViewer().getEditPartRegistry().get(fEditor.getMappingType(propertyMap));
                if(mappingEditPart instanceof BOMapConnectionCompositeEditPart)
                {
                	((BOMapConnectionCompositeEditPart)mappingEditPart).refreshMarkers();
                }
                fEditor.removeMappingType(propertyMap);
                

                // A failure during refresh is logged instead of being thrown back into the EMF
                // notification chain.
                try {
                    //force the refresh so the mapping wrapper and transformation are all synced
                    refresh();
                }
                catch (Exception ex) {
                	BOMapUIPlugin.log(ex);
                }   			
        	}
        	else if(notification.getOldValue() instanceof ExternalBusinessObjectReference)
        	{
        	    // Removed by reference name, the same key used when the refresh*ModelChildren
        	    // methods register the BO type.
        	    fEditor.removeBOType(((ExternalBusinessObjectReference)(notification.getOldValue())).getName());
            	refresh();
        	}
        	else if(notification.getOldValue() instanceof TempVariableReference)
        	{
            	TempVariableReference tempVarRef = (TempVariableReference)notification.getOldValue();
            	String tempVarRefName = MappingUtils.getTempVariableName(tempVarRef);
            	
            	// Removed by the same name that modelChanged used when it registered the variable
            	// type.
            	fEditor.removeVarType(tempVarRefName);
            	refresh();
        	}
        	
        }
	}

    /**
     * For Attribute mode, layout will be horizontal. For Logic mode, layout will be vertical.
     */
    protected void adjustLayoutManager(){
        // Mode 1 gives a horizontal layout without minor-axis stretching and mode 2 a vertical one
        // with stretching; other modes, or a different layout manager, leave the layout as it is.
        LayoutManager layoutMgr = getFigure().getLayoutManager();
        if (layoutMgr!=null && (layoutMgr instanceof BOMapCompositeToolbarLayout))
        {
            if(fEditor.getEditMode()==1)
            {
                // For BO Mapping
                ((BOMapCompositeToolbarLayout)layoutMgr).setStretchMinorAxis(false);
                ((BOMapCompositeToolbarLayout)layoutMgr).setVertical(false);
            }
            else if(fEditor.getEditMode()==2)
            {
                // For Logic
                ((BOMapCompositeToolbarLayout)layoutMgr).setStretchMinorAxis(true);
                ((BOMapCompositeToolbarLayout)layoutMgr).setVertical(true);
            }            
        }
    }
    /* (non-Javadoc)
     * @see org.eclipse.gef.editparts.AbstractEditPart#refresh()
     */
    public void refresh(){
        // The layout is set before the children are rebuilt, so the children for the current mode
        // are placed with the matching orientation.
        adjustLayoutManager();
        super.refresh();
        /**
         * Populate the types
         */
        refreshModelObjects();
        // Validation reads the editor's current mapping root, not the root captured at
        // construction.
        BusinessObjectMap mappingRoot = fEditor.getMappingRoot();
        EList inputVarMap = mappingRoot.getInputBusinessObjectVariable();
        EList outputVarMap = mappingRoot.getOutputBusinessObjectVariable();
        
        List errorList = validateInputAndOutputObjects(inputVarMap,outputVarMap);
        // With two unresolved references whose local parts are A and B, the label reads the
        // resource text, one space, then " A", ",", " B", giving "<text>  A, B".
        String msg = "";
        
        if(errorList.size() > 0){
            msg = (BOMapUIPlugin.getResourceString("editor.unresolvedBOs")) +" ";
            for(int i=0;i<errorList.size();i++){
                // Only the local part of the qualified name is shown, so types with the same local
                // part in different namespaces look identical here.
                String shortName = org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil.getQNameLocalPart(((ExternalBusinessObjectReference)errorList.get(i)).getBusinessObjectRef());
                msg = msg.concat(" "+shortName);
                if (i < (errorList.size() - 1)){
                    msg = msg.concat(",");
                }
            }
            ((CompositeFigure)getFigure()).addLabelFigure(msg, ColorConstants.black);
            
            // The error marker image is shown next to the unresolved-types label.
            Image image = BOMapUIPlugin.getGraphicsProvider().getImage("com.ibm.wbit.bomap.ui.errormarker");
            ((CompositeFigure)getFigure()).setImageFigureImage(image);
            ((CompositeFigure)getFigure()).setImageVisible(true);
        }
        else{
            // With no errors, the label and image are cleared only when both sides have at least
            // one variable; otherwise a hint label asking for input and output is shown, and empty
            // lists always lead to this hint.
            if(inputVarMap.size() >= 1 &&
                    outputVarMap.size() >= 1 ){
                ((CompositeFigure)getFigure()).removeLabelFigure();
                ((CompositeFigure)getFigure()).setImageVisible(false);
            }
            else{
                ((CompositeFigure)getFigure()).addLabelFigure(BOMapUIPlugin.getResourceString("editor.add.inputAndOutput"), ColorConstants.listBackground);
                ((CompositeFigure)getFigure()).setImageVisible(false);
            }
        }
        // Each existing child is refreshed explicitly, so it picks up BO and mapping types that
        // refreshModelObjects registered after super.refresh rebuilt the child list.
        List children = getChildren();
    	for (int i = 0; i < children.size(); i++) {
    		((GraphicalEditPart)children.get(i)).refresh();
    	}    	
    }
    
    /**
     * Collects inputs first and then outputs; an entry is reported only when it is an external
     * business object reference whose qualified name resolves to no XSD type, and entries of other
     * kinds are ignored.
     */
    protected List validateInputAndOutputObjects(EList inputVarMap,
                                                 EList outputVarMap) {
        List errorList = new ArrayList();
        ExternalBusinessObjectReference refObject = null;
        for(int i=0;i<inputVarMap.size();i++){
            Object inputobj = inputVarMap.get(i);
            if (inputobj instanceof ExternalBusinessObjectReference){
                refObject = (ExternalBusinessObjectReference)inputobj;
                if(MappingReferenceUtils.getXSDBOFromQName(
                        refObject.getBusinessObjectRef(),getBusinessObjectMap()) == null){
                    errorList.add(refObject);
                }
            }
        }
        for(int i=0;i<outputVarMap.size();i++){
            Object outputobj = outputVarMap.get(i);
            if (outputobj instanceof ExternalBusinessObjectReference){
                refObject = (ExternalBusinessObjectReference)outputobj;
                if(MappingReferenceUtils.getXSDBOFromQName(
                        refObject.getBusinessObjectRef(),getBusinessObjectMap()) == null){
                    errorList.add(refObject);
                }
            }
        }
        return errorList;
    }
    
    public void displayChanged(MappingDisplayChangedEvent event){
        // Display events are ignored outside edit mode 1; a filtered attribute list triggers a
        // full refresh, while the show toggle only lays the figure out again without rebuilding
        // its children.
        if (fEditor.getEditMode() != 1) return;
        if (event.getType() == MappingDisplayChangedEvent.EVENT_FILTERED_ATTR_LIST){
            refresh();
        }

        if (event.getType() == MappingDisplayChangedEvent.EVENT_TOGGLE_SHOW_CS_ES){
            getFigure().getLayoutManager().layout(getFigure());
        }
    }
    
    protected void refreshTransformChildren(){
        // Each property map gets a mapping type the first time it is seen; every call refreshes
        // the input and output connections of all of them, both new and existing. The cast assumes
        // every entry is a PropertyMap.
        List transforms = fRoot.getPropertyMap();
        PropertyMap propertyMap = null;
        MappingType testMapping = null;
        
        for(int i=0;i<transforms.size();i++){
            propertyMap = (PropertyMap)transforms.get(i);
            //check if exists
            testMapping = fModelManager.getMappingType(propertyMap);
            if(testMapping == null){
                //create and add
                testMapping = new MappingType(propertyMap);
                fModelManager.registerMappingTypes(propertyMap, testMapping);
            }
            testMapping.refreshInputConnections(fEditor);
            testMapping.refreshOutputConnections(fEditor);
        }
    }
    /**
     * A resolved input is registered once under its reference name, as a BGType when the type is a
     * business graph and as a BOType otherwise; the third constructor argument is false here and
     * true for targets.
     */
    protected void refreshSourceModelChildren(){
        ExternalBusinessObjectReference bmtInputRef = null;
        List inputs = fRoot.getInputBusinessObjectVariable();
        
        //add variables and populate the map
        for(int i=0;i<inputs.size();i++){
            if(inputs.get(i) instanceof ExternalBusinessObjectReference){
                bmtInputRef = (ExternalBusinessObjectReference)inputs.get(i);
                //Try to find the reference within the model:
                XSDComplexTypeDefinition reference = 
                    MappingUtils.getBOComplexTypeDefFromReference(fRoot,bmtInputRef);
                BOType inputVarType = null;
                
                // An unresolved input is wrapped in an empty complex type named after the
                // reference and registered on every call, with no check for an existing entry.
                if(reference != null){
                    //add to the business objects map if it is not in the list (getBOType() value is null)
                    if(fModelManager.getBOType(bmtInputRef.getName()) == null){
                        boolean isBusinessGraph = BGUtils.isBusinessGraph(reference);
                        if (isBusinessGraph){
                            inputVarType = new BGType(reference, bmtInputRef,false);
                        }
                        else {
                            inputVarType = new BOType(reference, bmtInputRef,false);
                            
                        }
                        fModelManager.registerNewBOType(bmtInputRef.getName(), inputVarType);
                    }
                }
                else{
                    //Means that an empty business object must be added to the list
                    //Wrap an empty CT with the Variable Type
                    XSDComplexTypeDefinition emptyCT = XSDFactory.eINSTANCE.createXSDComplexTypeDefinition();
                    emptyCT.setName(bmtInputRef.getName());
                    inputVarType = new BOType(emptyCT, bmtInputRef,false);
                    fModelManager.registerNewBOType(bmtInputRef.getName(), 
                                                    inputVarType);
                }
            }
        }
    }
    
    /**
     * Mirrors refreshSourceModelChildren for the output variables, passing true as the third
     * constructor argument.
     */
    protected void refreshTargetModelChildren(){
        ExternalBusinessObjectReference bmtTargetRef = null;
        List outputs = fRoot.getOutputBusinessObjectVariable();
        
        //add variables and populate the map
        for(int i=0;i<outputs.size();i++){
            if (outputs.get(i) instanceof ExternalBusinessObjectReference){
                bmtTargetRef = (ExternalBusinessObjectReference)outputs.get(i);
                //Try to find the reference within the model:
                XSDComplexTypeDefinition reference = 
                    MappingUtils.getBOComplexTypeDefFromReference(fRoot, bmtTargetRef);
                BOType outputVarType = null;
                if(reference != null){
                    // Resolved outputs are registered only when no BO type exists under their
                    // name, so a repeated refresh keeps the existing entry.
                    if(fModelManager.getBOType(bmtTargetRef.getName()) == null){
                        boolean isBusinessGraph = BGUtils.isBusinessGraph(reference);
                        if (isBusinessGraph){
                            outputVarType = new BGType(reference, bmtTargetRef, true);
                        }
                        else{
                            outputVarType = new BOType(reference, bmtTargetRef, true);
                        }
                        fModelManager.registerNewBOType(bmtTargetRef.getName(), outputVarType);
                    }    
                }
                else{
                    //Means that an empty business object must be added to the list
                    //Wrap an empty CT with the Variable Type
                    XSDComplexTypeDefinition emptyCT = XSDFactory.eINSTANCE.createXSDComplexTypeDefinition();
                    // The placeholder complex type takes the reference name, so an unresolved
                    // output still shows up as a named, empty business object.
                    emptyCT.setName(bmtTargetRef.getName());
                    outputVarType = new BOType(emptyCT, bmtTargetRef, true);
                    fModelManager.registerNewBOType(bmtTargetRef.getName(), outputVarType);
                }
            }
            
        }
    }

    //Fetch the BO children
    protected void refreshModelObjects() {
        // Both sides' BO types are registered before the property maps have their connections
        // refreshed.
        refreshSourceModelChildren();
        refreshTargetModelChildren();
        refreshTransformChildren();
    }

    /**
     * This method will return the current business object map model of this editor
     * @return the business object map model
     */
    public BusinessObjectMap getBusinessObjectMap(){
        // The model must be a TransformationsWrapper; any other model type throws
        // ClassCastException here.
        return ((TransformationsWrapper) getModel()).getBusinessObjectMap();
    }

    /**
     * A marquee tracker lets a drag on the composite select by rectangle; one instance is created
     * per edit part and reused.
     */
    public DragTracker getDragTracker(Request req){
        if (fDragTracker == null)
            fDragTracker = new MarqueeDragTracker();
        return fDragTracker;
    }
}
