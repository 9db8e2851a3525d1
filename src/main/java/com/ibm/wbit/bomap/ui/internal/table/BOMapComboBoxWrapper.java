/*
 * Holds what a combo box in the map table edits: the PropertyMap, the referenced input or output
 * object, the UI model object and whether the reference is an input. The superclass receives the
 * PropertyMap together with the business object map's property-map feature. BOMapComboBoxText
 * reads these values through the getters to build its replacement commands.
 */
package com.ibm.wbit.bomap.ui.internal.table;

import com.ibm.wbiserver.map.plugin.model.MapPackage;
import com.ibm.wbiserver.map.plugin.model.PropertyMap;
import com.ibm.wbit.visual.editor.combobox.ComboBoxWrapper;

public class BOMapComboBoxWrapper extends ComboBoxWrapper {
	public static final String copyright = "Licensed Material - Property of IBM  " + "5724-I66" + 
    " (C) Copyright IBM Corporation 2005, 2007" + " - All Rights Reserved. " +
    "Note to U.S. Government Users Restricted Rights -" + " Use, duplication or disclosure " +
    "restricted by GSA ADP Schedule Contract with IBM Corp.".intern(); //$NON-NLS-1$
	
	protected Object refObject = null;
	protected Object modelObject = null;
	protected PropertyMap map = null;
	/**
	 * Set by every constructor; false makes BOMapComboBoxText send its commands to the output
	 * rather than the inputs.
	 */
	private boolean forInput = true;

	
	/**
	 * Creates a wrapper that is not for an input.
	 * 
	 * @param modelObject The UI model object
	 * @param refObject The referenced EObject
	 * @param map The PropertyMap containing the reference
	 */
	public BOMapComboBoxWrapper(Object modelObject, Object refObject, PropertyMap map) {
		this(modelObject, refObject, map, false);
	}
	
	public BOMapComboBoxWrapper(Object modelObject, Object refObject, PropertyMap map, boolean forInput) {
		// The superclass gets the PropertyMap paired with the BusinessObjectMap property-map
		// feature.
		super(map, MapPackage.eINSTANCE.getBusinessObjectMap_PropertyMap());
		this.map = map;
		this.refObject = refObject;
		this.modelObject = modelObject;
		this.forInput = forInput;
	}
	
	public PropertyMap getPropertyMap() {
		return map;
	}
	
	public Object getUIModelObject() {
		return modelObject;
	}
	
	public Object getRefObject() {
		return refObject;
	}
	
	public boolean isForInput() {
		return forInput;
	}

	
}
