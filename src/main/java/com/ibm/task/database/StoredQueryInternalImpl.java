/*
 * Gives a live view of a stored query record through the server-data interface: every getter reads
 * from the held record when called rather than from a copy made at construction. The owner and the
 * query properties are resolved through the store from the factory rather than read from record
 * fields. Equality and hash code come from the record's primary-key column values, and the
 * forUpdate flag is fixed at construction.
 */
package com.ibm.task.database;

import com.ibm.bpe.api.WorkItemManagerException;
import com.ibm.bpe.database.ApiHelper;
import com.ibm.bpe.database.StoredQuery;
import com.ibm.bpe.plugins.TomFactory;
import com.ibm.bpe.util.Assert;
import com.ibm.task.api.StoredQueryServerData;

import java.util.List;

public class StoredQueryInternalImpl implements StoredQueryServerData {

  public static final String COPYRIGHT = 
    "\n\n(C) Copyright Example Vendor 2004, 2011.\n\n"; 

  /**
   * The record must be non-null, as the precondition checks.
   */
  public StoredQueryInternalImpl(StoredQuery tomObject, boolean forUpdate) {
	    Assert.precondition((tomObject != null), "TOM Object is missing!");

	    // The factory is kept so that owner and property lookups can fetch the store when they
	    // run.
	    _tomFactory = TomFactory.getInstance();

	    _tomObject  = tomObject;
	    
	    _isForUpdate = forUpdate;
	  } // StoredQueryInternalImpl()
  
  
  public String getName() {
	  String name = null;
      
      // Each getter returns null, or zero for int values, when no record is held.
      if ( _tomObject != null )
      {
    	  name = _tomObject.getName();
      } 
      
      return name;
    } // getName()

  public String getSelectClause() {
	  String selectClause = null;
	    
	    if ( _tomObject != null )
	    {
	    	selectClause = _tomObject.getSelectClause();
	    } 
	    
	    return selectClause;
    } // getSelectClause()

  public String getWhereClause() {
	  String whereClause = null;
	    
	    if ( _tomObject != null )
	    {
	    	whereClause = _tomObject.getWhereClause();
	    } 
	    
	    return whereClause;
    } // getWhereClause()

  public String getOrderByClause() {
	  String orderByClause = null;
	    
	    if ( _tomObject != null )
	    {
	    	orderByClause = _tomObject.getOrderClause();
	    } 
	    
	    return orderByClause;
  } // getOrderByClause()

  public Integer getThreshold() {
	  Integer threshold = null;
	    
	    if ( _tomObject != null )
	    {
	    	threshold = _tomObject.getThreshold();
	    } 
	    
	    return threshold;
  } // getThreshold() 
  
  
  public List getStoredQueryProperties() throws WorkItemManagerException {
	  List storedQueryPropertiesC = null;
	    
	    if ( _tomObject != null )
	    {
	    	// The properties are looked up through the store on each call, so a
	    	// WorkItemManagerException from the helper reaches the caller.
	    	storedQueryPropertiesC = ApiHelper.getStoredQueryPropertiesC(_tomFactory.getTom(), _tomObject);
	    } 
	    
	    return storedQueryPropertiesC;   
	} // getStoredQueryProperties() 

  public String getClientType() {
	  String clientType = null;
	    
	    if ( _tomObject != null )
	    {
	    	clientType = _tomObject.getType();
	    } 
	    
	    return clientType;   
	} // getClientType() 
  
  public int getKind() {
	  int kind = 0;
	    
	    if ( _tomObject != null )
	    {
	    	kind = _tomObject.getKind();
	    } 
	    
	    return kind;   
  }

  
  public String getOwner() {
	  String owner = null;
	    
	    if ( _tomObject != null )
	    {
	    	// The owner comes from the helper working against the store, not from a field of the
	    	// record.
	    	owner = ApiHelper.getOwner(_tomFactory.getTom(), _tomObject);
	    } 
	    
	    return owner;   
    }

  public String getCreator() {
	  String creator = null;
	    
	    if ( _tomObject != null )
	    {
	    	creator = _tomObject.getCreator();
	    } 
	    
	    return creator;
  }
  
  /**
   * Two wrappers are equal when their records' primary-key column values match position by
   * position, e.g. {"Q1"} against {"Q1"} is equal; any other type is unequal.
   */
  public boolean equals(Object obj)
  {
     if (!(obj instanceof StoredQueryInternalImpl))
        return false;
     StoredQueryInternalImpl object = (StoredQueryInternalImpl) obj;
     
     String[] pkValues = null;
     String[] pkValuesObj = null;
     
     if ( _tomObject != null )
     {
     	pkValues = _tomObject.getPkColumnValues();
     	// The other wrapper's record is reached through the package-private accessor.
     	pkValuesObj = object.getTomObjectB().getPkColumnValues();
     } 
     
     // Both records are expected to have the same number of key columns, since the other array is
     // indexed up to this record's key count.
     for (int i = 0; i < pkValues.length; i++) {
       if (!(pkValues[i].equals(pkValuesObj[i]))) {
         return false;
       }
     }

     return true;
  }
  
   /**
    * Starts at 17 and folds in 37 times the running value plus each key hash; one key with hash h
    * gives 629 + h, so wrappers that are equal under equals hash alike.
    */
   public int hashCode() {
     int result = 17;
	  
	  String[] pkValues = null;
     
     if ( _tomObject != null )
     {
   	  pkValues = _tomObject.getPkColumnValues();
     } 

     for (int i = 0; i < pkValues.length; i++)
       result = 37 * result + pkValues[i].hashCode();
     
     return result;
 }  
  
  
   /**
    * Allow authorized methods access to the TOM Object.
    */
   StoredQuery getTomObjectB()
   {
      // Returns the held record reference itself, so changes made through it are seen by this
      // wrapper.
      return _tomObject;
      
   } // getTomObjectB()
   
   
   // Data members
   private StoredQuery _tomObject = null;
   /**
    * The factory singleton captured at construction; the store is fetched from it per lookup.
    */
   private final TomFactory _tomFactory;
   
   private final boolean _isForUpdate;
   
   private static final long serialVersionUID = 1L;
   
}
