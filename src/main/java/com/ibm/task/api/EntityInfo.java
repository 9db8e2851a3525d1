package com.ibm.task.api;

import java.io.Serializable;
import java.util.List;

/**
 * Describes an entity type by name, by its attributes and by its key attributes.
 */
public interface EntityInfo extends Serializable {

	public static final String COPYRIGHT = "\n\n"
			+ "(C) Copyright Example Software Vendor 2009.\n\n";
	
	/**
	 * Returns the corresponding entity type name.
	 *  
	 * @return Name of the entity type of the entity.  
	 */
	public String getEntityTypeName();
	
	/**
	 * Returns the entity attribute meta information of the corresponding entity type name. 
	 *  
	 * @return List of EntityAttributeInfo objects, where the list is something like an EntityAttributeInfo array with dynamic setting of the size. 
	 */
	public List getAttributeInfo();
	
	/**
	 * Returns the key attribute meta information of the corresponding entity type name.
	 *  
	 * @return List of EntityAttributeInfo objects, where the list is something like an EntityAttributeInfo array with dynamic setting of the size. 
	 */
	public List getKeyAttributeInfo();

}
