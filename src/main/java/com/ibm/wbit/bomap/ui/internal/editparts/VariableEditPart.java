/*
 * Edit part for a temporary variable in the target area, drawn as an editable attribute-like row
 * that can be expanded into its child fields. When a top-level variable is activated, an EMF
 * content adapter is attached to its TempVariableReference. Changes to the variable's
 * business-object type or reference then recompute the XSD type definition on the VariableType. A
 * change to its name moves the editor's variable registration from the old name to the new one.
 * Children are requested only while the variable is expandable and expanded, and each
 * source-anchor request builds a new special source anchor.
 */
package com.ibm.wbit.bomap.ui.internal.editparts;

import com.ibm.wbiserver.map.plugin.model.TempVariableReference;
import com.ibm.wbit.bomap.ui.editparts.VariableType;
import com.ibm.wbit.bomap.ui.internal.editor.BOMapEditor;
import com.ibm.wbit.bomap.ui.util.MappingReferenceUtils;
import com.ibm.wbit.bomap.ui.util.MappingUtils;

import java.util.Collections;
import java.util.List;

import org.eclipse.draw2d.ConnectionAnchor;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EContentAdapter;
import org.eclipse.gef.ConnectionEditPart;
import org.eclipse.gef.Request;
import org.eclipse.xsd.XSDComplexTypeDefinition;
import org.eclipse.xsd.XSDFeature;
import org.eclipse.xsd.XSDTypeDefinition;
import org.eclipse.xsd.util.XSDUtil;

/**
 * This is the edit part for Variable types.
 */
public class VariableEditPart extends BOMapCommonAttributeEditPart {
    
    /** Copyright notice */
    public static final String copyright =
        "Licensed Material - Property of Example Vendor " +
        " 5724-I66 (C) Copyright Example Vendor " +
        "2005, 2007 - All Rights Reserved. Note to U.S. " +
        "Government Users Restricted Rights - Use, duplication " +
        "or disclosure restricted by GSA ADP Schedule Contract " +
        "with Example Vendor.".intern();
    
    /**
     * A content adapter also hears changes anywhere inside the variable's contained objects, and
     * calling super.notifyChanged keeps it attached to contents added later.
     */
    protected final EContentAdapter variableAdapter =
    new EContentAdapter() {
        public void notifyChanged(Notification notification) {
            super.notifyChanged(notification);
            modelChanged(notification);
        }
    };
    
    
    /**
     * Constructor
     * parameter editor - BOMapEditor
     */
    public VariableEditPart(BOMapEditor editor) {
        super(editor);
    }
    
    public void activate(){
        super.activate();
        // The adapter is attached only to top-level variables. Nested variable parts share their
        // parent's model and would otherwise register it twice.
        TempVariableReference model = getVarModel();
        //only monitor first-level temp variables; nested keys contain "/"
        if (VariableType.getVariableTypeKey((VariableType)getModel()).indexOf("/") == -1)
            model.eAdapters().add(variableAdapter);
      
    }
    
    public void deactivate(){
        super.deactivate();
        TempVariableReference model = getVarModel();
        // This runs for nested variables too. Removing an adapter that was never added just leaves
        // the list unchanged.
        model.eAdapters().remove(variableAdapter);
    }
    
    /**
     * Returns the temp variable model of this part.
     */
    public TempVariableReference getVarModel(){
        return ((VariableType)getModel()).getVariableModel();
    }
    
    /**
     * Returns the display name of the variable.
     */
    public String getDisplayName() {
        return VariableType.getDisplayName((VariableType)getModel());
    }
    
    /**
     * Returns the display name of the variable's type.
     */
    public String getDisplayTypeName() {
        return VariableType.getDisplayTypeName((VariableType)getModel());
    }
    
    /**
     * Variables have no XSD feature.
     */
    public XSDFeature getXSDModel() {
        // With no XSD feature, callers must not expect field metadata from this part.
        return null;
    }
    
    /**
     * @see org.eclipse.gef.editparts.AbstractEditPart#getModelChildren()
     */
    protected List getModelChildren() {
        // A collapsed or non-expandable variable reports no children, so child edit parts are only
        // created once it is expanded.
        if (isExpandable() && isExpanded()){
            return MappingUtils.getTempVarChildren(fEditor, (VariableType)getModel());
        } else {
            return Collections.EMPTY_LIST;
        }
    }
    
    /**
     * Variables always count as target-side and editable, whatever their type.
     */
    public boolean isBOParentTarget(){
        return true;
    }
    
    public boolean isEditable(){
        return true;
    }

    /**
     * A variable is expandable when its type is a complex type other than anyType.
     */
    public boolean isExpandable() {
        VariableType thisVar = (VariableType) getModel();
        // A variable with no business-object type is never expandable. One with a type is
        // expandable only when its XSD definition is complex and is not anyType.
        if (thisVar.getVariableModel().getBoTypeTempVar() != null) {
            XSDTypeDefinition complexType = thisVar.getXSDTypeDef();
        
            if (complexType instanceof XSDComplexTypeDefinition && !XSDUtil.isAnyType(complexType)) {
                return true;
            }
        } 
        return false;
    }

    /**
     * @see org.eclipse.gef.NodeEditPart#getSourceConnectionAnchor(ConnectionEditPart)
     */
    public ConnectionAnchor getSourceConnectionAnchor(ConnectionEditPart connection) {
        // Unlike the terminal anchors, a new anchor is built on every call, for both overloads.
        return new MappingSpecialSourceAnchor(getFigure());
    }

    /**
     * @see org.eclipse.gef.NodeEditPart#getSourceConnectionAnchor(Request)
     */
    public ConnectionAnchor getSourceConnectionAnchor(Request request) {
        return new MappingSpecialSourceAnchor(getFigure());
    }
   
    /**
     * @see com.ibm.wbit.bomap.ui.internal.editparts.BOMapCommonAttributeEditPart#modelChanged(org.eclipse.emf.common.notify.Notification)
     */
    public void modelChanged(Notification notification){
        // Notifications with no feature, such as adapter or resolve events, are ignored.
        if (notification == null || 
                notification.getFeature() == null)
            return;
        String featureName = null;
        if (notification.getFeature() != null)
            featureName = ((EStructuralFeature)notification.getFeature()).getName();
        //only care about boTypeTempVar, name, and businessObjectRef
        if ("boTypeTempVar".equals(featureName)){
            // The XSD type is recomputed when the type reference is set or replaced. If it is
            // cleared to null, the previous XSD definition stays on the VariableType.
            if ((notification.getNewValue() != null || 
                    notification.getOldValue() != null) &&
                    getVarModel().getBoTypeTempVar() != null){
                XSDComplexTypeDefinition xsd = 
                    MappingReferenceUtils.getXSDBOFromQName(
                        getVarModel().getBoTypeTempVar().getBusinessObjectRef(), 
                        getVarModel());          
                ((VariableType)getModel()).setXSDTypeDef(xsd);
            }
        } else if ("businessObjectRef".equals(featureName)){
            // A change to the business-object reference inside the type always recomputes the XSD
            // definition from the new qualified name.
            XSDComplexTypeDefinition xsd = 
                MappingReferenceUtils.getXSDBOFromQName(
                    getVarModel().getBoTypeTempVar().getBusinessObjectRef(), 
                    getVarModel());
            ((VariableType)getModel()).setXSDTypeDef(xsd);
        } else if ("name".equals(featureName)){
            String oldName = notification.getOldStringValue();
            String newName = notification.getNewStringValue();
            // The registry is keyed by name. For example, renaming "tmp1" to "tmp2" finds the type
            // under "tmp1", sets its BO name to "tmp2", and registers it under "tmp2" alone. If
            // "tmp1" was not registered, nothing changes.
            VariableType oldType = fEditor.getVariableType(oldName);
            if (oldType != null &&
            	newName != null &&
            	oldName != null){
                // The BO name is written only when it differs, which avoids a needless update on
                // the VariableType.
                if (!oldType.getBOName().equals(newName)){
                    oldType.setBOName(newName);
                }
                fEditor.removeVarType(oldName);
                fEditor.registerNewVarType(newName, oldType);
            }
        }
        //the part may not have a parent yet
        if (getParent() != null)
            super.modelChanged(notification);        
    }
    
    protected void refreshVisuals() {
        super.refreshVisuals();
        // Expansion state is recalculated after each visual refresh so that the figure matches
        // isExpandable and isExpanded.
        calculateExpansion();
    }
}
