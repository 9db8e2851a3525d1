/*
 * Edit part for the transform area, the region between sources and targets where the mappings are
 * shown. In filter modes 0 and 1, its children are every PropertyMap's MappingType, each followed
 * by a target terminal for each of its input connections and a source terminal for each of its
 * output connections. MappingTypes are registered with the editor and terminals with the model
 * manager, so rebuilding the list on each refresh yields the same model objects. refreshVisuals
 * changes the figure's layout manager to match the editor's transform order.
 */
package com.ibm.wbit.bomap.ui.internal.editparts;

import com.ibm.wbiserver.map.plugin.model.PropertyMap;
import com.ibm.wbit.bomap.ui.editparts.MappingType;
import com.ibm.wbit.bomap.ui.editparts.SingleInputConnectionType;
import com.ibm.wbit.bomap.ui.editparts.SingleOutputConnectionType;
import com.ibm.wbit.bomap.ui.editparts.SourceTerminalType;
import com.ibm.wbit.bomap.ui.editparts.TargetTerminalType;
import com.ibm.wbit.bomap.ui.internal.editor.BOMapEditor;
import com.ibm.wbit.bomap.ui.internal.editpolicies.BOMapLayoutEditPolicy;
import com.ibm.wbit.bomap.ui.internal.figures.TransformContainerFigure;
import com.ibm.wbit.bomap.ui.util.MappingReferenceUtils;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.gef.EditPolicy;

/**
 * This is the edit part for transform area.
 */
public class TransformContainerEditPart extends AbstractContainerEditPart {
    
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
    public TransformContainerEditPart(BOMapEditor editor) {
        super(editor);
    }

    /**
     * @see org.eclipse.gef.editparts.AbstractGraphicalEditPart#createFigure()
     */
    protected IFigure createFigure() {
        return new TransformContainerFigure(this);
    }

    /**
     * @see org.eclipse.gef.editparts.AbstractEditPart#createEditPolicies()
     * this container will display connections
     * So add a layout edit policy for displaying connection terminals
     */
    protected void createEditPolicies() {
        // The inherited policies are installed first, and the layout role is then set to the
        // shared BOMapLayoutEditPolicy so that connection terminals can be laid out in this area.
        super.createEditPolicies();
        installEditPolicy(EditPolicy.LAYOUT_ROLE, new BOMapLayoutEditPolicy(this, fEditor));
    }
  
    /**
     * @see org.eclipse.gef.editparts.AbstractGraphicalEditPart#refreshVisuals()
     * Refresh the layout and size of this container
     */
    public void refreshVisuals(){
        TransformContainerFigure figure = (TransformContainerFigure)getFigure();
        // The layout manager is changed only when the editor's transform order differs from the
        // figure's current one. This happens before super.refreshVisuals so the rest of the
        // refresh uses the new layout.
        int layoutType = fEditor.getTransformOrder();
        if (layoutType != figure.getCurrentLayoutType()){
            figure.updateLayoutManager(layoutType);
        }
        super.refreshVisuals();
    }
    
    /**
     * @see org.eclipse.gef.editparts.AbstractEditPart#getModelChildren()
     */
    protected List getModelChildren() {
        List list = new ArrayList();
        
        //always re-create list
        int filterType = fEditor.getFilterMode();
        List inputTerminal = new ArrayList();
        // Any other filter mode leaves the transform area with no children.
        if (filterType == 0 || filterType == 1) {
            //add all the mapping types and their terminals
            List allCombinations = fRoot.getPropertyMap();
            for (int i=0; i<allCombinations.size();i++){
                PropertyMap child = (PropertyMap)allCombinations.get(i);
                MappingType mappingType = fEditor.getMappingType(child);
                // A MappingType is created and registered the first time a PropertyMap is seen,
                // and later refreshes get the registered instance back, which keeps the same edit
                // part.
                if (mappingType == null){
                    mappingType = new MappingType(child);
                    fEditor.registerMappingTypes(child, mappingType);
                }
                list.add(mappingType);
                
                List inputConnections = mappingType.getInputConnectionChildren();
                for (int j=0; j<inputConnections.size(); j++){
                    SingleInputConnectionType inputConnection = (SingleInputConnectionType)inputConnections.get(j);
                    //add target terminal to container
                    TargetTerminalType targetTerminalType = fModelManager.getTargetTerminalType(inputConnection);
                    if (targetTerminalType == null){
                        // The terminal's referenced object is found from the connection's source
                        // business object and the reference property of its source model type.
                        Object sourceRefObject = 
                            MappingReferenceUtils.getReferencedModelObject(fEditor, 
                                    inputConnection.getSourceBO(), 
                                    MappingReferenceUtils.getReferenceProperty(inputConnection.getSourceModelType()));
                        targetTerminalType = new TargetTerminalType(inputConnection, sourceRefObject);
                        fModelManager.registerNewTargetTerminalType(inputConnection, targetTerminalType);
                    }
                    // Each mapping is followed by its input-side terminals and then its
                    // output-side terminals, so the child order follows the PropertyMap order.
                    list.add(targetTerminalType);
                }
                
                List outputConnections = mappingType.getOutputConnectionChildren();
                for (int j=0; j<outputConnections.size();j++){
                    SingleOutputConnectionType outputConnection = (SingleOutputConnectionType)outputConnections.get(j);
                    //add source terminal to container
                    SourceTerminalType sourceTerminalType = fModelManager.getSourceTerminalType(outputConnection);
                    if (sourceTerminalType == null){
                        // This mirrors the input case, using the target business object and target
                        // model type of the output connection.
                        Object targetRefObject = 
                            MappingReferenceUtils.getReferencedModelObject(fEditor, 
                                    outputConnection.getTargetBO(), 
                                    MappingReferenceUtils.getReferenceProperty(outputConnection.getTargetModelType()));
                        sourceTerminalType = new SourceTerminalType(outputConnection, targetRefObject);
                        fModelManager.registerNewSourceTerminalType(outputConnection, sourceTerminalType);
                    }
                        
                    list.add(sourceTerminalType);
                }
            }
        }
        list.addAll(inputTerminal);
        return list;
    }
}
