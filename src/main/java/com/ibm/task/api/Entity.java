package com.ibm.task.api;

import java.io.Serializable;

/**
 * An entity is one row-like object of an entity type whose attributes can be read by name.
 */
public interface Entity extends Serializable {

	public static final String COPYRIGHT = "\n\n"
			+ "(C) Copyright Example Software Vendor 2009.\n\n";
	
	/**
	 * Returns the meta-information about the entity in the object.
	 * 
	 * @return Meta-information about the entity in the object. 
	 */
	public EntityInfo getEntityInfo();
	
	/**
	 * Returns the value of a selected entity attribute of the object. 
	 * 
	 * @param attributeName Attribute specifying an existing attribute of the entity type found in the object. 
	 * @return The value of a selected entity attribute specified by the parameter attributeName of the object. 
	 */
	public Serializable getAttributeValue(String attributeName);
	
	/**
	 * Returns the value of a selected entity attribute that is an array. 
	 * 
	 * @param attributeName Attribute specifying an existing attribute of the entity type found in the object, which is an array. 
	 * @return The array of values of a selected entity attribute that is an array specified by the parameter attributeName of the object. 
	 */
	public Serializable[] getAttributeValuesOfArray(String attributeName);
	
	/**
	 * Returns all values of the key attributes of the object.
	 *  
	 * @return All values of the key attributes of the object. 
	 */
	public KeyAttributes getKeyAttributes();

}
