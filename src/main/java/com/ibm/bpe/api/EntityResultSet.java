package com.ibm.bpe.api;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;

/**
 * The <code>EntityResultSet</code> describes a query result set.  
 * It includes information about the used attributes and the fetched results.
 */
public interface EntityResultSet extends Serializable
{
	/**
	 * An implicitly static final constant, inherited by every implementation of this interface;
	 * the result set itself is Serializable.
	 */
	final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2008, 2009.\n\n";
	
	/**
     *  
     * @return the queryTableName of the original query.
     */
	public String getQueryTableName();
	
	/**
     * 
     * @return the entity type name of the query result set.
     */
	public String getEntityTypeName();
	
	
	/**
	 * The meta data for the query result set.
	 * @return entity info 
	 */
	public EntityInfo getEntityInfo();
	
	
	/**
	 * The <code>Entity</code> objects.
	 * @return list of entity objects
	 */
	public List getEntities();
	
	/**
     * Get the <code>Locale</code> of the result set.
     * @return The <code>Locale</code> object describing the locale information.
     */
    public Locale getLocale();

		
}
