/*
 * Composite primary key of a process instance attribute, made of a PIID and an attribute key
 * string. Equality and hash code both use the two fields, so keys built separately from the same
 * values match as lookup keys. Column names, string values, raw members and type codes are all
 * returned in the same PIID-then-attrKey order.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.PIID;

/** 
  * <p>
  * Primary key for process instance attribute values
  * <p>
  * @see ProcessInstanceAttribute
 */
                                
class ProcessInstanceAttributePrimKey
extends com.ibm.bpe.database.TomObjectPkBase implements java.io.Serializable
{
  /** copyright statement string */
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Software Group 2001, 2011.\n\n";
    
  private static final long serialVersionUID = 1L;
                                 
  // piid
  PIID _idPIID; // not null 
  
  // attributeKey strAttrKey
  String _strAttrKey; // not null
  public static final int STRATTRKEY_LENGTH = 220; // length of column ATTR_KEY    

  // *******************************************************************
  // *******************************************************************
  // constructor and methods
  
  ProcessInstanceAttributePrimKey() { }
  
  ProcessInstanceAttributePrimKey(final PIID piid, final String attrKey) 
  {
    _idPIID = piid;      
    _strAttrKey = attrKey;      
  } 
  
  /**
   * Copy constructor dependent on subclass(es)
   */   
  ProcessInstanceAttributePrimKey(ProcessInstanceAttributePrimKey o)
  {
    // Copies field references, so the new key points at the same PIID and String objects as the
    // source.
    copyDataMember(o);     
  }
  
  public final boolean equals(Object obj)
  {
    if (!(obj instanceof  ProcessInstanceAttributePrimKey))
      return false;
    ProcessInstanceAttributePrimKey pk = (ProcessInstanceAttributePrimKey)obj;
    // Assumes both fields of this key are set; a key left empty by the no-argument constructor
    // would throw NullPointerException here.
    return    _idPIID.equals(pk._idPIID)    
       && _strAttrKey.equals(pk._strAttrKey);    
  }
  
  public final int hashCode()
  {
    // XORs the two field hashes, so keys that are equal under equals always produce the same hash.
    return _idPIID.hashCode() ^ _strAttrKey.hashCode();
  }

  final void copyDataMember(ProcessInstanceAttributePrimKey o) 
  {
    _idPIID = o._idPIID ;  
    _strAttrKey = o._strAttrKey ;    
  }  
                    
  // constants
  static final String[] aStrColumnNames = { "PIID",
                                            "attrKey"};

  /**
   * Entries follow the same order as aStrColumnNames and getAllMembers.
   */
  static final short[] aColumnTypes = {2,
	                                     1};

  final String[] getColumnNames() { return aStrColumnNames; }    

  final String[] getColumnValues()
  {
    String[] r = new String[2];
    // one r assignment for each column (if not null)
    r[0] = String.valueOf (_idPIID);
    r[1] = String.valueOf(_strAttrKey);
    return r;
  }

  final Object[] getAllMembers()
  {            
      return new Object[]
      {                                              
         _idPIID, _strAttrKey                                                         
      };      
  }

  final short[] getAllTypes()
  {            
     return aColumnTypes;
  }
}
