package com.ibm.bpe.api;

import java.io.Serializable;
import java.util.List;

/**
 * The <code>EntityInfo</code> describes an {@link Entity}.
 */
public interface EntityInfo extends Serializable
{

	/**
	 * An implicitly static final constant, inherited by every implementation of this interface.
	 */
	final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2008, 2009.\n\n";

	/**
	 * The entity type.
	 * 
	 * @return the entity type name
	 */
	public String getEntityTypeName();
	
	/**
	 * List containing the attribute info elements.
	 * @return the attribute info
	 */
	public List getAttributeInfo();
	
	
	/**
	 * List containing the key attribute info elements.
	 * @return the key attribute info
	 */
	public List getKeyAttributeInfo();
	
	
	

}
