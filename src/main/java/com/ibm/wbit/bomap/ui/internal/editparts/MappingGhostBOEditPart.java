package com.ibm.wbit.bomap.ui.internal.editparts;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectMap;
import com.ibm.wbit.bo.ui.figures.GenericBOFigure;
import com.ibm.wbit.bomap.ui.BOMapUIPlugin;
import com.ibm.wbit.bomap.ui.editparts.AttributeType;
import com.ibm.wbit.bomap.ui.editparts.DataObjectType;
import com.ibm.wbit.bomap.ui.internal.editor.BOMapEditor;
import com.ibm.wbit.bomap.ui.util.CommonTransformationCreationUtils;
import com.ibm.wbit.bomap.ui.util.MappingConnectionUtils;
import com.ibm.wbit.bomap.ui.util.MappingUtils;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.IFigure;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.xsd.XSDComplexTypeDefinition;

/**
 * Represents a business object that opens at the business graph root.
 */
public class MappingGhostBOEditPart extends MappingBOEditPart {
	
	public static final String copyright = "Licensed Material - Property of Examplesoft  5724-I66 (C) Copyright Examplesoft Corporation 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
		"restricted by GSA ADP Schedule Contract with Examplesoft Corp.".intern(); //$NON-NLS-1$
	
	/**
	 * Constructor.
	 * @param editor The parent BOMapEditor.
	 */
	public MappingGhostBOEditPart(BOMapEditor editor) {
		super(editor);
	}

	/**
	 * Override to do nothing.
	 */
	protected void createEditPolicies() {
	}
	
	
	/**
	 * Draw the figure in white with light grey text.
	 */
	protected IFigure createFigure () {
		GenericBOFigure figure = (GenericBOFigure) super.createFigure();
		figure.setBackgroundColor(ColorConstants.white);
		figure.setFillColor(ColorConstants.white);
		figure.setHeaderColor(ColorConstants.white);
		figure.setTextColor(ColorConstants.lightGray);
		return figure;
	}

	/**
	 * Override to remove children which are filtered out.
	 * @see org.eclipse.gef.editparts.AbstractEditPart#getModelChildren()
	 */
	protected List getModelChildren() {
		DataObjectType dot = (DataObjectType)getModel();
		XSDComplexTypeDefinition xsdType = dot.getComplexTypeDefinition();
    	EObject eObject = null;
        try {
    		// Resolving the proxy writes the resolved type back into the model. If resolving
    		// throws, eObject is null and the model's type is set to null.
    		eObject = EcoreUtil.resolve(dot.getComplexTypeDefinition(), fEditor.getResourceSet());
    	} catch (Exception e) {
    		//swallow
    	}
    	if (xsdType != eObject) {
    		dot.setComplexTypeDefinition((XSDComplexTypeDefinition)eObject);
    	}
		
		List ghostChildren = MappingUtils.getGhostChildren(fEditor, dot, null);
		
		if (fIsTarget) {
			// Filter out the unwanted mapped attributes.
			BusinessObjectMap rootMap = fEditor.getMappingRoot();
			List outputList = new ArrayList();
			// Only target objects are filtered. Mode 2 keeps unmapped attributes, mode 1 keeps
			// mapped ones, and any other mode keeps all of them.
			if (fEditor.getFilterMode() == 2) {
				// Filter out the mapped.
				for (int i = 0; i < ghostChildren.size(); i++) {
					AttributeType attrChild = (AttributeType) ghostChildren.get(i);
					if (MappingUtils.getBOMappingsFromTargetModelObject(attrChild) == null) {
						// Include since this child has no maps connected to it.
						outputList.add(attrChild);
					} else {
						// This child has maps, so only include it if it is a complex type whose children have no maps.
						if (CommonTransformationCreationUtils.isComplexType(attrChild) && !MappingConnectionUtils.isTargetAttributeChildrenHasMap(rootMap, attrChild)) {
							outputList.add(attrChild);
						}
					}
				}
			} else if (fEditor.getFilterMode() == 1) {
				// Filter out the unmapped.
				for (int i = 0; i < ghostChildren.size(); i++) {
					AttributeType attrChild = (AttributeType) ghostChildren.get(i);
					if (MappingUtils.getBOMappingsFromTargetModelObject(attrChild) != null) {
						// Include since this child has maps connected to it.
						outputList.add(attrChild);
					} else {
						// This child has no maps, so only include it if it is a complex type whose children have maps.
						if (CommonTransformationCreationUtils.isComplexType(attrChild) && MappingConnectionUtils.isTargetAttributeChildrenHasMap(rootMap, attrChild)) {
							outputList.add(attrChild);
						}
					}
				}
			} else {
				// Show all. No filtering.
				return ghostChildren;
			}
			return outputList;
		} else {
			return ghostChildren;
		}
	}	
	
	/**
	 * Show the ghost business object icon.
	 * @see com.ibm.wbit.bomap.ui.internal.editparts.MappingDataObjectEditPart#refreshVisuals
	 */
	protected void refreshVisuals() {
		super.refreshVisuals();
		
		GenericBOFigure propFigure = (GenericBOFigure) getFigure();
		if (isTarget()) {
			propFigure.setNodeNameIcon(BOMapUIPlugin.getGraphicsProvider().getImage("com.ibm.wbit.bomap.ui.ghost_output_bo_obj_outline")); //$NON-NLS-1$
		} else {
			propFigure.setNodeNameIcon(BOMapUIPlugin.getGraphicsProvider().getImage("com.ibm.wbit.bomap.ui.ghost_input_bo_obj_outline")); //$NON-NLS-1$
		}	
	}
}
