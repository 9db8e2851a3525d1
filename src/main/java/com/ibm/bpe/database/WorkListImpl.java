package com.ibm.bpe.database;

import com.ibm.bpe.api.WorkListData;
import com.ibm.bpe.util.Assert;

/**
 * This class is the Data part of a stored query.
 * <p>
 * The values are copied from the toplevel TomObject when the instance
 * is created.
 */
public class WorkListImpl implements WorkListData {

  public final static String COPYRIGHT = "\n\n(C) Copyright Northwind Labs 2001, 2011.\n\n";


  /**
   * 
   * This Constructor creates a new WorkList data Instance with
   * the given parameters.
   * 
   * @param tomParm                the Tom
   * @param tomObjectParm          the toplevel TomObject (a StoredQuery instance)
   *
   */
  public WorkListImpl ( final Object tomParm, 
		                    final Object tomObjectParm ) 
  {
    // The Tom is only checked and cast. No value is read from it.
    Assert.precondition(tomParm != null        , "TOM is missing!");
    Assert.precondition(tomObjectParm != null, "TOM Object is missing!");

    Tom tom              = (Tom) tomParm;
    // The toplevel object must be a StoredQuery, and all values are copied once here.
    StoredQuery tomObject  = (StoredQuery) tomObjectParm;
    
      
    // Stored queries use meta type B, while work items use A.
    _objectMetaType                   = META_TYPE_B; 
    // The key array is stored without a copy and is the only input to equals and hashCode.
    _pkValues                         = tomObject.getPkColumnValues(); 
    _name                             = tomObject.getName();
    _selectClause                     = tomObject.getSelectClause();
    _whereClause                      = tomObject.getWhereClause();
    _orderByClause                    = tomObject.getOrderClause();
    // The threshold is an Integer and may be null when the query has none.
    _threshold                        = tomObject.getThreshold();
  } // public WorkListImpl ( final Object tomParm, 

  
  /**
   * Gets the name of the stored query.
   *
   * @return the name of the stored query.
   * 
   */
  public String getName() {
    return _name;
  } // public String getName()

  
  /**
   * Gets the Select clause of the stored query.
   *
   * @return the select clause 
   *
   */
  public String getSelectClause() {
    return _selectClause;
  } // public String getSelectClause()

  /**
   * Gets the where clause of the stored query.
   * <p>
   *
   * @return the where clause 
   *
   */

  public String getWhereClause() {
    return _whereClause;
  } // public String getWhereClause()

  /**
   * Gets the Order By clause of the stored query.
   * <p>
   *
   * @return the Order By clause 
   *
   */
  public String getOrderByClause() {
    return _orderByClause;
  } // public String getOrderByClause()

  /**
   * Gets the threshold of a stored query
   * <p>
   *
   * @return the threshold 
   *
   */
  public Integer getThreshold(){
    return _threshold;
  }

  /**
   * Compares two WorkList objects.
   * This comperator is an identifier comperator - the primary key only is
   * compared.
   * <p> *
   * @param obj the Obect to compare.
   * @return boolean    true if the primary key values are the same
   *                   false if thay are different
   *
   */
  public boolean equals(final Object obj)
  {

    if (!(obj instanceof WorkListData))  {
      return false;
    }

    // The cast requires a WorkListImpl. Other WorkListData implementations throw
    // ClassCastException here, and null fails the instanceof test and returns false.
    WorkListImpl object = (WorkListImpl) obj;
    String[] pkValues    = object.getPkValues();

    // An instance with no keys only equals another instance with no keys. Two instances with null
    // keys are equal, because name and clauses are not compared.
    if ((pkValues != null && _pkValues == null) ||
        (pkValues == null && _pkValues != null))
    {
      return false;
    }

    if( pkValues != null && _pkValues != null)   
    {
      // The loop runs over the other object's key length, compares position by position, and
      // expects non-null elements.
      for(int i = 0; i < pkValues.length; i++)
      {
        if( !(pkValues[i].equals(_pkValues[i])) )
        { 
          return false;
        }
      } // for(int i = 0; i < pkValues.length; i++)
    }
    return true;
  } // public boolean equals( ...

  /**
   * This method overrides the default hashCode method to match the
   * "equal" method.
   * <p> *
   * @return int the hash code built from the primary key values
   */
  public int hashCode()
  {
    // The hash uses 17 and 37 to match equals, and is the constant 17 when there are no keys.
    int result = 17;

    if (_pkValues != null)   {
      for(int i = 0; i < _pkValues.length; i++) {
        result = 37 * result + _pkValues[i].hashCode();
      }
    } 

    return result;
  }

  /**
   * Returns the pk values as string array.
   * <p>
   * @return  the pk values
   *
   */
  String[] getPkValues()
  {
    // Package-private, so equals can read the other instance's keys. The array itself is returned,
    // not a copy.
    return _pkValues;
  }

  private String     _name              = null;
  private String     _selectClause      = null;
  private String     _whereClause       = null;
  private String     _orderByClause     = null;
  private Integer    _threshold         = null;
  
  private static final short META_TYPE_A      = 0;
  private static final short META_TYPE_B      = 1;
  private static final short META_TYPE_C      = 2;
  
  private short              _objectMetaType;
  private final String[]         _pkValues;

  private static final long serialVersionUID = 1L;

} // public class WorkListImpl implements WorkListData
