package com.ibm.bpe.database;

import com.ibm.bpe.api.SIID;

import java.io.Serializable;

/**
 * Primary key
 */
class ScopeInstanceBPrimKey extends TomObjectPkBase
                            implements Serializable
{
  public final static String COPYRIGHT =
    "\n\n(C) Copyright Example Vendor 2001, 2008.\n\n";
  
  // package private constructors
  
  /**
   * Standard constructor. Does nothing.
   */
  ScopeInstanceBPrimKey()
  {
  }
  
  /**
   * Constructor with values for all key fields
   */
  ScopeInstanceBPrimKey(SIID SIID)
  {
    _idSIID = SIID;
  }

  
  /** 
   * Copy constructor. 
   */
  ScopeInstanceBPrimKey(ScopeInstanceBPrimKey o)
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
    if ( !(obj instanceof ScopeInstanceBPrimKey) )
    {
      return false;
    }

    ScopeInstanceBPrimKey pk = (ScopeInstanceBPrimKey)obj;
     
    // equals and hashCode dereference _idSIID, so the key must be set before it is compared or
    // hashed.
    if (!_idSIID.equals(pk._idSIID))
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
    return _idSIID.hashCode();
  }  
  
  
  /**
   * Copies all properties from the given object 
   */
  final void copyDataMember(ScopeInstanceBPrimKey o)
  {
    // The SIID reference is shared with the source key, not copied.
    _idSIID = o._idSIID;
  }

    
    
  // static data attributes
  static final String[] aStrColumnNames =
    {
      "SIID", //$NON-NLS-1$
    };

  // column types as defined in java.sql.Types
  static final short aColumnTypes[] = { java.sql.Types.NUMERIC };
    

  // non static data attributes
  private static final long serialVersionUID = 1L;
  SIID _idSIID;

  

  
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
    values[0] = String.valueOf(_idSIID);
   
    return values;
  }
  

  /**
   * Returns all key members, in the order of aColumnTypes.
   */
  @Override
  final Object[] getAllMembers()
  {
    return new Object[] { _idSIID };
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
