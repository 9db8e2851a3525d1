package com.ibm.bpe.database;

import com.ibm.bpe.api.WorkListRWData;
import com.ibm.bpe.plugins.TomFactory;
import com.ibm.bpe.util.Assert;

/**
 * This class implements the <CODE>WorkListRWData</CODE> interface
 * as a wrapper for objects of type <CODE>StoredQuery</CODE>. 
 */
public class WorkListInternalImpl implements WorkListRWData
{

  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

  // the TomFactory reference
  private final TomFactory _tomFactory;
  // specifies whether this worklist is meant to be updateable or not
  private final boolean _isForUpdate;
  
  /**
   * Constructor of class <CODE>WorkListInternalImpl</CODE>.
   *  
   * @param tomObject delegate object
   * @param isForUpdate specifies whether this object should be updateable
   */
  public WorkListInternalImpl(StoredQuery tomObject, boolean isForUpdate)
  {
    // The constructor rejects a null delegate, so the null checks in the getters guard only
    // against a later change, not a normal state.
    Assert.precondition( tomObject != null, "TOM Object is missing!");
    _tomFactory = TomFactory.getInstance();
    _tomObject = tomObject;
    _isForUpdate = isForUpdate;
  }
  
  
  /**
   * Returns the name of this worklist. 
   * 
   * @return name of this worklist
   */
  public String getName( )
  {
    // Each getter returns null rather than failing when the delegate is absent; callers must
    // accept null for name and clauses.
    String name = null;
    if ( _tomObject != null ) 
    {
      name = _tomObject.getName();
    }
    return name;
  }
  
  
  /**
   * Returns the select clause of this worklist definition.
   * 
   * @return select clause of this worklist definition
   */
  public String getSelectClause( )
  {
    String selectClause = null;
    if ( _tomObject != null ) 
    {
      selectClause = _tomObject.getSelectClause();
    }
    return selectClause;
  }


  /**
   * Returns the where part of this worklist definition.
   * 
   * @return where clause of this worklist definition
   */
  public String getWhereClause( )
  {
    String whereClause = null;
    if ( _tomObject != null ) 
    {
      whereClause = _tomObject.getWhereClause();
    }
    return whereClause;
  }


  /**
   * Returns the order by part of this worklist definition.
   * 
   * @return order by clause of this worklist definition
   */
  public String getOrderByClause( )
  {
    String orderByClause = null;
    if ( _tomObject != null ) 
    {
      orderByClause = _tomObject.getOrderClause();
    }
    return orderByClause;
  }


  /**
   * Returns the worklist threshold for this worklist definition.
   * 
   * @return worklist threshold for this worklist definition
   */
  public Integer getThreshold( )
  {
    Integer threshold = null;
    if ( _tomObject != null ) 
    {
      // Threshold is an Integer, so null stays possible and means no threshold is set; unboxing it
      // without a check would throw.
      threshold = _tomObject.getThreshold();
    }
    return threshold;
  }

  
  /**
   * Compares the specified object with this WorkListInternalImpl instance for 
   * equality. 
   * 
   * @param obj the object to be compared for equality with this 
   *        WorkListInternalImpl instance.
   * @return true if the specified object is equal to this WorkListInternalImpl 
   *         instance, otherwise false.
   */
  public boolean equals( Object obj )
  {
    if ( ! ( obj instanceof WorkListInternalImpl ) )
    {
      return false;
    }
    
    // Cast the obj to a WorkListInternalImpl object in order to be able to compare them
    WorkListInternalImpl object = (WorkListInternalImpl) obj;
    
    String[] pkValues = null;
    String[] pkValuesObj = null;
    
    // If the delegate were null, pkValues stays null and the loop below throws
    // NullPointerException instead of returning false.
    if ( null != _tomObject )
    {
      pkValues = _tomObject.getPkColumnValues();
      pkValuesObj = object.getTomObjectB().getPkColumnValues();
    }
    
    // Equality depends only on the primary key column values, compared position by position; the
    // update flag and the clauses are ignored. The other array is assumed to be at least as long,
    // and a null key value here throws.
    for ( int i = 0; i < pkValues.length; i++ )
    {
      if ( !(pkValues[i].equals(pkValuesObj[i])) )
      {
        return false;
      }
    }
    
    return true;
  }
  

  /**
   * Returns the hash code value for this worklist definition.
   * 
   * @return a hash code value for this worklist definition.
   */
  public int hashCode( )
  {
    // Must stay consistent with equals: it hashes the same primary key values in the same order,
    // so equal worklists get equal codes.
    int result = 17;
    
    String[] pkValues = null;
    if ( null != _tomObject )
    {
      pkValues = _tomObject.getPkColumnValues();
    }
    
    for ( int i = 0; i < pkValues.length; i++ )
    {
      // Example with keys "a","b": (37*17 + "a".hashCode())*37 + "b".hashCode(); the multiplier
      // makes order matter.
      result = 37*result + pkValues[i].hashCode();  // collision less likely
    }
    
    return result;
  }


  /**
   * provides access to the internal StoredQuery represented by this object
   * 
   * @return a TOM reference to the StoredQuery object
   */
  StoredQuery getTomObjectB()
  {
    return _tomObject;
  }
  

  
  // Tom object instance
  private StoredQuery _tomObject = null;
  private static final long serialVersionUID = 1L;

} /*** End class WorkListInternalImpl ***/
