package com.ibm.wbit.bomap.ui.editparts;

import com.ibm.wbiserver.map.plugin.model.PropertyMap;

/**
 * This class represents a connection on a logical mapping in the editor. 
 * @see SingleInputConnectionType
 * @see SingleOutputConnectionType
 * The property 
 * map represents the model object mapping that is set in the map file.
 */
public class SingleConnectionType {
	public static final String copyright = "Licensed Material - Property of Example Corp  5724-I66 (C) Copyright Example Corp 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "
			+ "restricted by GSA ADP Schedule Contract with Example Corp.";
	
	protected MappingType fMapping = null;
	
	/**
	 * Constructor for object
	 * @param mapping
	 */
	public SingleConnectionType(MappingType mapping) {
		fMapping = mapping;
	}

	/**
	 * Gets the mapping this connection belongs to
	 * @return the mapping
	 */
	public MappingType getMappingType() {
		return fMapping;
	}
	
	public void setMappingType(MappingType mapType) {
		fMapping = mapType;
	}

	/**
	 * Throws NullPointerException if the connection was built or later set with a null mapping.
	 */
	public PropertyMap getPropertyMap() {
		return fMapping.getPropertyMap();
	}

}
