package com.ibm.bpe.database;

import java.io.Serializable;

/**
 * Primary key
 */
class SchedulerActionPrimKey extends TomObjectPkBase
                             implements Serializable
{
  public final static String COPYRIGHT =
    "\n\n(C) Copyright Example Vendor 2001, 2008.\n\n";
  
  // package private constructors
  
  /**
   * Standard constructor. Does nothing.
   */
  SchedulerActionPrimKey()
  {
  }
  
  /**
   * Constructor with values for all key fields
   */
  SchedulerActionPrimKey(String schedulerId)
  {
    _strSchedulerId = schedulerId;
  }

  
  /** 
   * Copy constructor. 
   */
  SchedulerActionPrimKey(SchedulerActionPrimKey o)
  {
    copyDataMember(o);
  }

  
  /**
   * Equality check (from <code>Object</code>)
   * 
   * @param obj The object to compare with
   * @return <code>true</code> if both objects are equal, <code>false</code> otherwise
   */
  @Override
  public final boolean equals(Object obj)
  {
    if ( !(obj instanceof SchedulerActionPrimKey) )
    {
      return false;
    }

    SchedulerActionPrimKey pk = (SchedulerActionPrimKey)obj;
     
    // equals and hashCode dereference _strSchedulerId, so the key must be set before it is
    // compared or hashed.
    if (!_strSchedulerId.equals(pk._strSchedulerId))
    {
      return false;
    }

    return true;
  
  }

  /**
   * Returns a hash code value for the instance. (from <code>Object</code>)
   * 
   * @return A hash code value for the instance.
   */
  @Override
  public final int hashCode()
  {
    return _strSchedulerId.hashCode();
  }  
  
  
  /**
   * Copies all properties from the given object 
   */
  final void copyDataMember(SchedulerActionPrimKey o)
  {
    // Strings are immutable, so copying the reference gives an independent key.
    _strSchedulerId = o._strSchedulerId;
  }

    
    
  // static data attributes
  static final String[] aStrColumnNames =
    {
      "schedulerId", //$NON-NLS-1$
    };

  // column types as defined in java.sql.Types
  static final short aColumnTypes[] = { java.sql.Types.CHAR };
    

  // non static data attributes
  private static final long serialVersionUID = 1L;
  String _strSchedulerId;
  
  public static final int STRSCHEDULERID_LENGTH = 254;

  

  
  //
  // Methods for TomObjectPkBase
  //
  
  @Override
  final String[] getColumnNames()
  {
    return aStrColumnNames;
  }

  @Override
  final String[] getColumnValues()
  {
    String[] values = new String[1];
    
    // An unset key is shown as the string "null".
    values[0] = String.valueOf(_strSchedulerId);
   
    return values;
  }
  

  /**
   * Returns all key members, in the order of aColumnTypes.
   */
  @Override
  final Object[] getAllMembers()
  {
    return new Object[] { _strSchedulerId };
  }

  /**
   * Returns the types of all key members.
   */
  @Override
  final short[] getAllTypes()
  {
    return aColumnTypes;
  }
}
