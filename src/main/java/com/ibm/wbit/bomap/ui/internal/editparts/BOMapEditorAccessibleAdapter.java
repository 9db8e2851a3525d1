/*
 * Gives screen readers names for the parts of the map editor. It first adds five map features,
 * each with a localized label, to the inherited feature-name table. It then picks a name by
 * testing the edit part's type. getNameProperty and getProperty test the same types in the same
 * order and return the same results for them. They differ only for parts backed by a property map:
 * getNameProperty returns the generic transform label, while getProperty builds a name from that
 * particular map.
 */
package com.ibm.wbit.bomap.ui.internal.editparts;

import com.ibm.wbiserver.map.plugin.model.MapPackage;
import com.ibm.wbiserver.map.plugin.model.PropertyMap;
import com.ibm.wbit.bomap.ui.BOMapUIPlugin;
import com.ibm.wbit.bomap.ui.editparts.BOMapEditPart;
import com.ibm.wbit.bomap.ui.internal.table.BOMapTableEditPart;
import com.ibm.wbit.bomap.ui.util.AccessibilityUtils;
import com.ibm.wbit.bomap.ui.util.MappingUtils;
import com.ibm.wbit.visual.editor.directedit.AccessibleAdapter;

import org.eclipse.gef.EditPart;

/**
 * A custom accessible adapter for the Business Object Map editor.
 */
public class BOMapEditorAccessibleAdapter extends AccessibleAdapter {

	public static final String copyright = "Licensed Material - Property of IBM  5724-I66 (C) Copyright IBM Corporation 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	/**
	 * Constructor.
	 */
	public BOMapEditorAccessibleAdapter() {
		super();
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.wbit.visual.editor.directedit.AccessibleAdapter#initializeFeatureNameMap()
	 */
	protected void initializeFeatureNameMap() {
		// Calling the base method first keeps whatever feature names the base adapter registers,
		// and the map entries are added after them.
		super.initializeFeatureNameMap();
		
		// Each label is read from the plug-in's resources by key, and each is then found again
		// through lookupFeatureName with the same model feature.
		addFeatureName(MapPackage.eINSTANCE.getBusinessObjectMap_Name(),
				BOMapUIPlugin.getResourceString("acc.bomap"));    //$NON-NLS-1$
		addFeatureName(MapPackage.eINSTANCE.getBusinessObjectMap_InputBusinessObjectVariable(),
				BOMapUIPlugin.getResourceString("acc.input.bo"));    //$NON-NLS-1$
		addFeatureName(MapPackage.eINSTANCE.getBusinessObjectMap_OutputBusinessObjectVariable(),
				BOMapUIPlugin.getResourceString("acc.output.bo"));    //$NON-NLS-1$
		addFeatureName(MapPackage.eINSTANCE.getBusinessObjectMap_TempVariable(),
				BOMapUIPlugin.getResourceString("acc.variable"));    //$NON-NLS-1$
		addFeatureName(MapPackage.eINSTANCE.getBusinessObjectMap_PropertyMap(),
				BOMapUIPlugin.getResourceString("acc.transform"));    //$NON-NLS-1$
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.wbit.visual.editor.directedit.AccessibleAdapter#getNameProperty(org.eclipse.gef.EditPart)
	 */
	protected Object getNameProperty(EditPart part) {
		// The first test that matches decides the result. A part that matches more than one of
		// these types gets the label of the earliest test, so changing the order can change what
		// is announced.
		if ((part instanceof BOMapCompositeEditPart) ||
				(part instanceof BOMapTableEditPart) ||
				(part instanceof AbstractContainerEditPart) ||
				(part instanceof BOMapEditPart)) {
			
			return lookupFeatureName(MapPackage.eINSTANCE.getBusinessObjectMap_Name());
		}
		
		// Data object and common attribute parts get a fixed label from the resource key, not a
		// label from the feature-name table.
		if (part instanceof MappingDataObjectEditPart) {
			return BOMapUIPlugin.getResourceString("acc.bo");
		}
		
		if (part instanceof VariableEditPart) {
			return lookupFeatureName(MapPackage.eINSTANCE.getBusinessObjectMap_TempVariable());
		}
		
		if (part instanceof BOMapCommonAttributeEditPart) {
			return BOMapUIPlugin.getResourceString("acc.bo.attr");
		}
		
		// A part whose type matched none of the tests may still stand for a transform.
		// MappingUtils looks for the PropertyMap behind the part, and a null result hands the part
		// to the base adapter.
		PropertyMap propMap = MappingUtils.getPropertyMapFromEditPart(part);
		if (propMap != null) {
			return lookupFeatureName(MapPackage.eINSTANCE.getBusinessObjectMap_PropertyMap());
		}

		return super.getNameProperty(part);
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbit.visual.editor.directedit.AccessibleAdapter#getProperty(int, org.eclipse.gef.EditPart)
	 */
	public Object getProperty(int propertyID, EditPart part) {
		// only the name property (id 6) is customized here
		if (propertyID != 6) {
			// The base adapter handles every other property id without change.
			return super.getProperty(propertyID, part);
		}

		// These tests mirror getNameProperty, so both methods give the same name for these parts.
		// A change to one should be made to the other.
		if ((part instanceof BOMapCompositeEditPart) ||
				(part instanceof BOMapTableEditPart) ||
				(part instanceof AbstractContainerEditPart) ||
				(part instanceof BOMapEditPart)) {
			
			return lookupFeatureName(MapPackage.eINSTANCE.getBusinessObjectMap_Name());
		}
		
		if (part instanceof MappingDataObjectEditPart) {
			return BOMapUIPlugin.getResourceString("acc.bo");
		}
		
		if (part instanceof VariableEditPart) {
			return lookupFeatureName(MapPackage.eINSTANCE.getBusinessObjectMap_TempVariable());
		}
		
		if (part instanceof BOMapCommonAttributeEditPart) {
			return BOMapUIPlugin.getResourceString("acc.bo.attr");
		}
		
		// Get a more user-friendly name for the property map.
		PropertyMap propMap = MappingUtils.getPropertyMapFromEditPart(part);
		if (propMap != null) {
			// getNameProperty returns the generic transform label here, but this branch asks
			// AccessibilityUtils for a name built from the property map itself.
			return AccessibilityUtils.getPropertyMapName(propMap);
		}

		return super.getProperty(propertyID, part);
	}

}
