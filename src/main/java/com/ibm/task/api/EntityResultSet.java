package com.ibm.task.api;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;

/**
 * EntityResultSet is a result set for a defined entity type. 
 * It basically returns a list of entities. 
 * The entity is a serializable object, which is structured like a database table.
 * For more information about this kind of object, see interface EntityInfo and interface Entity. 
 * EntityResultSet instances can be returned by an entity query on a new, generic query API. 
 * Items in this set can be fetched in the structure of the entity type they belong to. 
 * From a client perspective, this is like fetching result rows from a view or table.
 * This way, the generic query API is simplified.
 */
public interface EntityResultSet extends Serializable {

	/**
	 * The same notice is used throughout the entity query API.
	 */
	public static final String COPYRIGHT = "\n\n"
			+ "(C) Copyright Example Software Vendor 2009.\n\n";
	
	/**
	 * Returns the generic query table name if such a table exists; otherwise an empty string.
	 *  
	 * @return Name of the generic query table if such a table exists; otherwise an empty string. 
	 */
	public String getQueryTableName();
	
	/**
	 * Returns the corresponding entity type name.
	 *  
	 * @return Name of the entity type for each entity in the result set.  
	 */
	public String getEntityTypeName();
	
	/**
	 * Returns the corresponding entity information for each entity in the result set.
	 *  
	 * @return EntityInfo object for each entity in the result set.   
	 */
	public EntityInfo getEntityInfo();
	
	/**
	 * Returns the list object of the corresponding entities. 
	 *  
	 * @return List of Entity objects, where the list is something like an Entity array with dynamic setting of the size. 
	 */
	public List getEntities();
	
	/**
	 * Returns the Locale of the query call.
	 *  
	 * @return Locale of the query call; can be null. 
	 */
	public Locale getLocale();

}
