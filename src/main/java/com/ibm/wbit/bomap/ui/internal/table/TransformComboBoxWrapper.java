package com.ibm.wbit.bomap.ui.internal.table;

import com.ibm.wbiserver.map.plugin.model.PropertyMap;
import com.ibm.wbit.bomap.ui.commands.UpdateMapTypeCommand;
import com.ibm.wbit.bomap.ui.internal.editor.BOMapEditor;
import com.ibm.wbit.bomap.ui.util.MappingConnectionUtils;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gef.commands.CommandStack;

/**
 * This wrapper associates the transform function cell in the table editor with
 * the attribute map (AttributeMap).  
 */
public class TransformComboBoxWrapper extends BOMapComboBoxWrapper {
	
	/**
     * This is the statement which copyright information gets contributed
     */
	public static final String copyright = "Licensed Material - Property of Example Vendor "  
        + " 5724-I66 (C) Copyright Example Vendor Inc. 2005, 2007" + " - All Rights Reserved. Note to U.S. Government Users "
        + "Restricted Rights - Use, duplication or disclosure " + "restricted by GSA ADP Schedule Contract with Example Vendor Inc.";

	/**
	 * The feature argument is ignored. The refObject must be a PropertyMap, or the cast throws
	 * ClassCastException.
	 */
	public TransformComboBoxWrapper(EObject refObject, EStructuralFeature feature) {
		super(null, refObject, (PropertyMap) refObject);
	}
	
	/**
	 * Changes the map type of the property map to the one named by the selected transform.
	 */
	public void setValue(Object newValue) {
		// The new value must be a transform display name. It is turned into a map type and applied
		// through the editor's command stack, so the change can be undone.
		int mapType = MappingConnectionUtils.getMapTypeFromName(getPropertyMap(), (String)newValue);
		BOMapEditor editor = BOMapEditor.getBOMapEditor(getEObject());
		CommandStack comStack = (CommandStack)editor.getAdapter(CommandStack.class);
		UpdateMapTypeCommand command = new UpdateMapTypeCommand(getPropertyMap(), mapType);
		comStack.execute(command);
	}
	
	public Object getValue() {
		String transformName = MappingConnectionUtils.getTransformationDisplayName(getPropertyMap());
		return transformName;
	}
	
}
