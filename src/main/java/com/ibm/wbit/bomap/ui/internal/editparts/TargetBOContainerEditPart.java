/*
 * Builds the child list and figure for the container that shows the map's target business objects.
 * When the map has temporary variables, the variable container comes first. Next come the target
 * business objects held by the wrapper model, with their XSD definitions reloaded or re-resolved
 * as needed. Then, in filter modes 0 and 1, it adds one terminal for each mapping connection whose
 * far end is a target object or variable, and records the mapping on that end. Terminals are
 * cached in the model manager per connection, so each refresh returns the same model objects and
 * the existing edit parts can be kept.
 */
package com.ibm.wbit.bomap.ui.internal.editparts;

import com.ibm.wbiserver.map.plugin.model.ExternalBusinessObjectReference;
import com.ibm.wbiserver.map.plugin.model.PropertyMap;
import com.ibm.wbit.bomap.ui.editparts.AttributeType;
import com.ibm.wbit.bomap.ui.editparts.BOType;
import com.ibm.wbit.bomap.ui.editparts.DataObjectType;
import com.ibm.wbit.bomap.ui.editparts.MappingType;
import com.ibm.wbit.bomap.ui.editparts.SingleInputConnectionType;
import com.ibm.wbit.bomap.ui.editparts.SingleOutputConnectionType;
import com.ibm.wbit.bomap.ui.editparts.SourceTerminalType;
import com.ibm.wbit.bomap.ui.editparts.TargetBOCollectionWrapperType;
import com.ibm.wbit.bomap.ui.editparts.TargetTerminalType;
import com.ibm.wbit.bomap.ui.editparts.VariableType;
import com.ibm.wbit.bomap.ui.internal.editor.BOMapEditor;
import com.ibm.wbit.bomap.ui.internal.editpolicies.BOMapLayoutEditPolicy;
import com.ibm.wbit.bomap.ui.internal.figures.TargetBOContainerFigure;
import com.ibm.wbit.bomap.ui.internal.figures.layouts.TargetBOInnerContainerToolbarLayout;
import com.ibm.wbit.bomap.ui.util.MappingUtils;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.ToolbarLayout;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.gef.EditPolicy;
import org.eclipse.xsd.XSDComplexTypeDefinition;

/**
 * Edit part for container of business objects that are targets
 */
public class TargetBOContainerEditPart extends AbstractContainerEditPart {
   
    /** Copyright notice */
    public static final String copyright =
        "Licensed Material - Property of Example Vendor " +
        " 5724-I66 (C) Copyright Example Vendor " +
        "2005, 2007 - All Rights Reserved. Note to U.S. " +
        "Government Users Restricted Rights - Use, duplication " +
        "or disclosure restricted by GSA ADP Schedule Contract " +
        "with Example Vendor.".intern();
    
    /**
     * Constructor
     * parameter editor - BOMapEditor
     */
    public TargetBOContainerEditPart(BOMapEditor editor) {
        super(editor);
    }

    /**
     * @see org.eclipse.gef.editparts.AbstractGraphicalEditPart#createFigure()
     */
    protected IFigure createFigure() {
        IFigure fig = new TargetBOContainerFigure(this);

        // Children keep their preferred size on the minor axis rather than being stretched, are
        // centred there, and are set 20 pixels apart.
        TargetBOInnerContainerToolbarLayout layout = new TargetBOInnerContainerToolbarLayout(fEditor, false);
        layout.setSpacing(20);
        layout.setStretchMinorAxis(false);
        layout.setMinorAlignment(ToolbarLayout.ALIGN_CENTER);
        fig.setLayoutManager(layout);
        return fig;
    }
    /**
     * @see org.eclipse.gef.editparts.AbstractEditPart#createEditPolicies()
     */
    protected void createEditPolicies() {
        // This policy is the only one installed, so layout requests for the variable container,
        // business objects and terminals all go through it.
        installEditPolicy(EditPolicy.LAYOUT_ROLE, new BOMapLayoutEditPolicy(this, fEditor));
    }
  
    /**
     * @see org.eclipse.gef.editparts.AbstractEditPart#getModelChildren()
     */
    protected List getModelChildren() {
        List list = new ArrayList();
        
        // The variable container is added before the wrapper check, so it still appears when the
        // model is null or is not a target wrapper.
        if (fEditor.getMappingRoot().getTempVariable().size() > 0){
            list.add(fEditor.getModelManager().getVarContainerType());
        }
        
        if (getModel() == null || !(getModel() instanceof TargetBOCollectionWrapperType)) 
            return list;
        
        TargetBOCollectionWrapperType criterion = (TargetBOCollectionWrapperType)getModel();
        Object boType = null;
        List targetBOVariables = criterion.getTargetBOVariables();
        for (int i = 0; i < targetBOVariables.size(); i++) {
            Object modelChild = targetBOVariables.get(i);
            if (modelChild instanceof ExternalBusinessObjectReference) {
                ExternalBusinessObjectReference extRef = (ExternalBusinessObjectReference)modelChild;
                // Business objects are looked up by reference name, and references with no
                // registered BOType are skipped.
                BOType thisBoType = fModelManager.getBOType(extRef.getName());
                if (thisBoType != null) {
                    XSDComplexTypeDefinition xsdComplexTypeDef = thisBoType.getComplexTypeDefinition();
                    // A null base type is taken to mean the definition has not been resolved. If
                    // reloading from the reference also returns null, the current definition is
                    // left in place.
                    if (xsdComplexTypeDef.getBaseType() == null) {
                        //the definition is not resolved yet, so try to load it again from the reference
	                    xsdComplexTypeDef = MappingUtils.getBOComplexTypeDefFromReference(fRoot, extRef); 
	                    if (xsdComplexTypeDef != null)
	                        thisBoType.setComplexTypeDefinition(xsdComplexTypeDef);
	                } else {
	                    EObject resolvedXSD = null;
	                    try {
	                        // Resolving against the editor's resource set turns a proxy definition
	                        // into the loaded one. The result is written back only when it is a
	                        // different object.
	                        resolvedXSD = EcoreUtil.resolve(
		                        thisBoType.getComplexTypeDefinition(), fEditor.getResourceSet());
	                        
	                    } catch (Exception t) {
	                        //ignored; the definition stays unresolved
	                    }
	                    if (xsdComplexTypeDef != resolvedXSD) {
	                        thisBoType.setComplexTypeDefinition((XSDComplexTypeDefinition)resolvedXSD);
	                    }
	                }
                    // The BOType is added whichever branch ran, so business objects follow the
                    // order of the wrapper's variable list.
                    list.add(thisBoType);
                }
            }

        }
        
        int filterType = fEditor.getFilterMode();
        // For any other filter mode, the connection loops are skipped and the container holds only
        // the variable container and the business objects.
        if (filterType == 0 || filterType == 1) {
            //add the terminals of all connections that touch target objects
            List allCombinations = fEditor.getMappingRoot().getPropertyMap();
            for (int i=0; i<allCombinations.size();i++){
                PropertyMap child = (PropertyMap)allCombinations.get(i);
                MappingType mappingType = fModelManager.getMappingType(child);
                // A PropertyMap with no registered MappingType contributes no terminals.
                if (mappingType != null){
                    List outputConnections = mappingType.getOutputConnectionChildren();
                    for (int j = 0; j < outputConnections.size(); j++){
                        SingleOutputConnectionType outputConn = (SingleOutputConnectionType)outputConnections.get(j);
                        //add target type to container
                        Object targetType = outputConn.getTargetModelType();
                        // Output connections are kept only when their target is a target data
                        // object, an attribute of a target business object, or any variable.
                        if (isTargetObject(targetType)){
                            //add the target connection
                            addTargetConnection(targetType, outputConn);
                            //check if target terminal is already there.
                            TargetTerminalType targetTerminalType = fModelManager.getTargetTerminalType(outputConn);
                            // The cache is keyed by the output connection, so repeated refreshes
                            // reuse one TargetTerminalType instead of building a new model object
                            // each time.
                            if (targetTerminalType == null){
                                targetTerminalType = new TargetTerminalType(outputConn, targetType);
                                fModelManager.registerNewTargetTerminalType(outputConn, targetTerminalType);
                            }
                            list.add(targetTerminalType);
                        }
                    }
                    
                    List inputConnections = mappingType.getInputConnectionChildren();
                    for (int j = 0; j < inputConnections.size(); j++){
                        SingleInputConnectionType inputConn = (SingleInputConnectionType)inputConnections.get(j);
                        //add source type to container
                        Object sourceType = inputConn.getSourceModelType();
                        // Input connections whose source is a target-side object get a source
                        // terminal in this container, because mappings can also read from target
                        // objects.
                        if (isTargetObject(sourceType)){
                            //add the source connection
                            addSourceConnection(sourceType, inputConn);
                            //check if source terminal is already there.
                            SourceTerminalType sourceTerminalType = fModelManager.getSourceTerminalType(inputConn);
                            if (sourceTerminalType == null){
                                sourceTerminalType = new SourceTerminalType(inputConn, sourceType);
                                fModelManager.registerNewSourceTerminalType(inputConn, sourceTerminalType);
                            }
                            list.add(sourceTerminalType);
                        }
                    }
                }
            }
        }
        
        return list;
    }
    
    /**
     * Returns false for null or for any type not handled below. For an attribute, the answer comes
     * from its parent BO, found by BO name, and is false when that BO is not registered.
     */
    private boolean isTargetObject(Object thisType){
        if (thisType instanceof DataObjectType){
            return ((DataObjectType)thisType).isTarget();
        } else if (thisType instanceof VariableType){
            return true;
        } else if (thisType instanceof AttributeType){
            BOType existingParent = fModelManager.getBOType(((AttributeType)thisType).getBOName());
            if (existingParent != null){
                return existingParent.isTarget();
            }
        }
        return false;
    }
    
    /**
     * Only data objects and attributes take the connection, and any other type is silently
     * ignored.
     */
    private void addTargetConnection(Object type, SingleOutputConnectionType outputConn){
        if (type instanceof DataObjectType){
            ((DataObjectType)type).addTargetConnection(outputConn.getMappingType());
        } else if (type instanceof AttributeType){
            ((AttributeType)type).addTargetConnection(outputConn.getMappingType());
        }
    }
    
    /**
     * Mirrors addTargetConnection, recording the mapping as a source connection on the object it
     * reads from.
     */
    private void addSourceConnection(Object type, SingleInputConnectionType inputConn){
        if (type instanceof DataObjectType){
            ((DataObjectType)type).addSourceConnection(inputConn.getMappingType());
        } else if (type instanceof AttributeType){
            ((AttributeType)type).addSourceConnection(inputConn.getMappingType());
        }
    }
}
