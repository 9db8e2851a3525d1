/*
 * Edit part for a business graph data object. getModelChildren returns nothing unless the model is
 * a BGType. Otherwise it takes the children from MappingUtils, and on the target side it filters
 * them by the editor's filter mode. The filter rules match those in MappingBOEditPart, except that
 * children which are not attributes pass through unchanged. createFigure replaces the inherited
 * layout with DataObjectContentLayout, and refreshVisuals replaces the inherited icon with a
 * business graph icon for the input or output side.
 */
package com.ibm.wbit.bomap.ui.internal.editparts;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectMap;
import com.ibm.wbit.bo.ui.figures.GenericBOFigure;
import com.ibm.wbit.bomap.ui.BOMapUIPlugin;
import com.ibm.wbit.bomap.ui.editparts.AttributeType;
import com.ibm.wbit.bomap.ui.editparts.BGType;
import com.ibm.wbit.bomap.ui.internal.editor.BOMapEditor;
import com.ibm.wbit.bomap.ui.internal.figures.layouts.DataObjectContentLayout;
import com.ibm.wbit.bomap.ui.util.CommonTransformationCreationUtils;
import com.ibm.wbit.bomap.ui.util.MappingConnectionUtils;
import com.ibm.wbit.bomap.ui.util.MappingUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.draw2d.IFigure;

/**
 * Class that will create a gef edit part for a business graph data object type
 * 
 */
public class MappingBGEditPart extends MappingBOEditPart {

    public static final String copyright = "Licensed Material - Property of IBM  5724-I66 (C) Copyright IBM Corporation 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
    /**
     * Constructor
     * 
     * @param editor
     */
    public MappingBGEditPart(BOMapEditor editor) {
        super(editor);
    }

    protected List getModelChildren() {
        // A model that is not a BGType yields this shared, immutable empty list, so callers must
        // not add to it.
        List children = Collections.EMPTY_LIST;

        if (!(getModel() instanceof BGType)) {
            return children;
        }

        BGType dataObjectModel = (BGType) getModel();

        // Unlike MappingBOEditPart, this adds no ghost children and does not resolve the complex
        // type definition again.
        children = MappingUtils.getChildren(fEditor, dataObjectModel);
        if (fIsTarget) {
            BusinessObjectMap boMap = fEditor.getMappingRoot();
            // Filtered results go into a new list, so the list returned by MappingUtils is not
            // changed. Filter modes other than 1 and 2 return the children unfiltered.
            List resultList = new ArrayList();
            // filter mode 2: show unmapped attributes only
            if (fEditor.getFilterMode() == 2) {
                for (int index = 0; index < children.size(); index++) {
                    Object atObj = children.get(index);
                    if (atObj instanceof AttributeType) {
                        AttributeType attributeType = (AttributeType) atObj;
                        List list = MappingUtils.getBOMappingsFromTargetModelObject(attributeType);
                        if (list == null) {
                            resultList.add(attributeType);
                        } else if (CommonTransformationCreationUtils.isComplexType(attributeType)
                                && !MappingConnectionUtils.isTargetAttributeChildrenHasMap(boMap, attributeType)) {
                            resultList.add(attributeType);
                        }
                    } else
                        resultList.add(atObj);
                }
                children = resultList;
            // filter mode 1: show mapped attributes only
            } else if (fEditor.getFilterMode() == 1) {
                for (int index = 0; index < children.size(); index++) {
                    Object atObj = children.get(index);
                    if (atObj instanceof AttributeType) {
                        AttributeType attributeType = (AttributeType) atObj;
                        List list = MappingUtils.getBOMappingsFromTargetModelObject(attributeType);
                        if (list != null) {
                            resultList.add(attributeType);
                        } else if (CommonTransformationCreationUtils.isComplexType(attributeType)
                                && MappingConnectionUtils.isTargetAttributeChildrenHasMap(boMap, attributeType)) {
                            resultList.add(attributeType);
                        }
                    } else
                        resultList.add(atObj);
                }
                children = resultList;
            }
        }

        return children;
    }

    protected IFigure createFigure() {
        IFigure figure = super.createFigure();
        DataObjectContentLayout layout = new DataObjectContentLayout();
        // The layout set by the superclass's figure is replaced, so children are arranged by
        // DataObjectContentLayout.
        figure.setLayoutManager(layout);
        return figure;
    }

    protected void refreshVisuals() {
        super.refreshVisuals();
        GenericBOFigure transFigure = (GenericBOFigure) getFigure();
        // super.refreshVisuals has already set the business object icon, and this call overwrites
        // it with the graph icon for the same side.
        if(isTarget()){
        transFigure.setNodeNameIcon(BOMapUIPlugin.getGraphicsProvider().getImage("com.ibm.wbit.bomap.ui.output_bg_obj_outline")); //$NON-NLS-1$
        } else {
        	transFigure.setNodeNameIcon(BOMapUIPlugin.getGraphicsProvider().getImage("com.ibm.wbit.bomap.ui.input_bg_obj_outline")); //$NON-NLS-1$
        }
    }
}
