package com.ibm.wbit.bomap.ui.actions;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectMap;
import com.ibm.wbiserver.map.plugin.model.PropertyMap;
import com.ibm.wbiserver.map.plugin.model.impl.PropertyMapImpl;
import com.ibm.wbit.bomap.ui.editparts.MappingType;
import com.ibm.wbit.bomap.ui.internal.editor.BOMapEditor;
import com.ibm.wbit.bomap.ui.internal.editparts.BOMapComboBoxEditPart;
import com.ibm.wbit.bomap.ui.internal.editparts.BOMapConnectionCompositeEditPart;
import com.ibm.wbit.bomap.ui.internal.table.DataObjectWrapper;
import com.ibm.wbit.bomap.ui.internal.table.PropertyEditPart;
import com.ibm.wbit.bomap.ui.internal.table.PropertyWrapper;
import com.ibm.wbit.bomap.ui.internal.table.TransformEditPart;
import com.ibm.wbit.bomap.ui.internal.table.TransformRowEditPart;
import com.ibm.wbit.bomap.ui.internal.table.TransformRowWrapper;

import java.util.List;

import org.eclipse.gef.ui.actions.SelectionAction;
import org.eclipse.ui.IEditorPart;

/**
 * Base action for stepping through the property maps of a business object map in execution order.
 */
public class StepThroughTransformAction extends SelectionAction {
    public static final String copyright = "Licensed Material - Property of IBM " + " 5724-I66" //$NON-NLS-1$ $NON-NLS-2$
            + " (C) Copyright IBM Corporation 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights "//$NON-NLS-1$
            + "- Use, duplication or disclosure " //$NON-NLS-1$
            + "restricted by GSA ADP Schedule Contract with IBM Corp.".intern(); //$NON-NLS-1$

    public final static String ACTION_ID = "com.ibm.wbit.bomap.ui.actions.step_through_transforms"; //$NON-NLS-1$
    protected BOMapEditor fEditor = null;
    /**
     * Static, so the forward and backward actions and every editor instance share one stepping
     * position.
     */
    protected static int fIndex = 0;
    protected String fRevealKey = "com.ibm.wbit.bomap.uistep"; //$NON-NLS-1$
    protected PropertyMapImpl fCurrentSelection = null;

    /**
     * Constructor for StepThroughTransformAction.
     * 
     * @param part
     *        IEditorPart
     */
    public StepThroughTransformAction(IEditorPart part) {
        super(part);
        // The part must be a BOMapEditor, or this cast throws ClassCastException.
        fEditor = (BOMapEditor) part;
    }// StepThroughTransformAction

    /**
     * Method can be called by SelectionAction when the selection on the
     * primary viewer changes The mapping model must have a mapping defined to
     * enable the command
     * 
     * @return boolean // true if enabled
     */
    protected boolean calculateEnabled() {
        // if there are no transforms return disabled
        BusinessObjectMap mappingRoot = fEditor.getMappingRoot();
        // With no property maps there is nothing to step through, so the action stays disabled.
        if (mappingRoot.getPropertyMap().size() > 0)
            return true;
        else
            return false;
    }// calculateEnabled

    /**
     * This method searches for an execution order index in the businessObjectMap of the map
     * @param businessObjectMap
     *        BusinessObjectMap
     * @param index
     *        int
     * @return PropertyMapImpl
     */
    protected PropertyMapImpl findPropertyMap(BusinessObjectMap businessObjectMap, int index) {
        List propertyMap = businessObjectMap.getPropertyMap();
        // This is a linear scan matching on execution order, not on list position; the first map
        // with an equal order wins if orders repeat.
        for (int c = 0; c < propertyMap.size(); c++) {
            PropertyMapImpl ppm = (PropertyMapImpl) propertyMap.get(c);
            int exeOrder = ppm.getExecutionOrder().intValue();
            if (exeOrder == index)
                return ppm;
        }// for
        // The result is null when no map has the requested order; callers pass it straight to
        // select.
        return null;
    }// findPropertyMap

    /**
     * This method is overriden to unreveal on the previously selected object
     */
    protected void handleSelectionChanged() {
        // The reveal on the previously stepped map is removed before the base class recomputes
        // enablement, so only the current map stays highlighted.
        if (fCurrentSelection != null) {
            fEditor.unreveal(fRevealKey, fCurrentSelection);
        }// if
        super.handleSelectionChanged();
    }// handleSelectionChanged

    /**
     * Gets the PropertyMap for a given model element
     * 
     * @param obj
     *        Object
     * @return PropertyMap
     */
    protected PropertyMap getPropertyMap(Object obj) {
        // Each supported edit part stores its property map in a different model wrapper; any other
        // part, or a null argument, yields null.
        PropertyMap map = null;
        if (obj instanceof BOMapConnectionCompositeEditPart) {
            map = (PropertyMapImpl) ((MappingType) ((BOMapConnectionCompositeEditPart) obj).getModel()).getPropertyMap();
        } else if (obj instanceof TransformEditPart) {
            map = (PropertyMap) ((TransformEditPart) obj).getTransformContainerWrapper().getEObject();
        } else if (obj instanceof TransformRowEditPart) {
            map = (PropertyMap) ((TransformRowWrapper) ((TransformRowEditPart) obj).getModel()).getContent();
        } else if (obj instanceof BOMapComboBoxEditPart) {
            map = ((DataObjectWrapper) ((BOMapComboBoxEditPart) obj).getModel()).getPropertyMap();
        } else if (obj instanceof PropertyEditPart) {
            map = ((PropertyWrapper) ((PropertyEditPart) obj).getModel()).getPropertyMap();
        }
        return map;
    }// getPropertyMap
}// class StepThroughTransformAction
