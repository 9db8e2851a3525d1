/*
 * Holds one ALID as a database primary key, with equality and hashing by that id, and exposes it
 * as index-aligned one-element arrays of column name, string value, member and type code.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.ALID;

import java.io.Serializable;

/**
 * Primary key of the audit log entries.
 */
class AuditLogPrimKey extends com.ibm.bpe.database.TomObjectPkBase implements Serializable
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2008.\n\n";
  private static final long serialVersionUID = 1L;
 
  // all atributes
  static final String[] aStrColumnNames = { "ALID" };
  /**
   * Index-aligned with aStrColumnNames, one type code per column.
   */
  static final short[]  aColumnTypes     = { 2 };
    
  ALID        _idALID;
    
  /**
   * Leaves _idALID null, so equals and hashCode need it set first.
   */
  AuditLogPrimKey()
  {};


  AuditLogPrimKey(ALID idALID)
  {
    _idALID = idALID;
  }


  AuditLogPrimKey(AuditLogPrimKey auditLogPrimKeyObject)
  {
    copyDataMember(auditLogPrimKeyObject);
  }


  public final boolean equals(Object touchDBObj)
  {
    if (!(touchDBObj instanceof AuditLogPrimKey))
      return false;

    AuditLogPrimKey auditLogPrimKeyObject = (AuditLogPrimKey) touchDBObj;

    // Requires this key's _idALID to be non-null; a null id in the argument just compares unequal.
    return _idALID.equals(auditLogPrimKeyObject._idALID);
  }


  public final int hashCode()
  {
    return _idALID.hashCode();
  }


  final void copyDataMember(AuditLogPrimKey from)
  {
    // Shares the source's ALID reference rather than building a new one.
    _idALID =  from._idALID;
  }


  final String[] getColumnNames()
  {
    return aStrColumnNames;
  }


  final String[] getColumnValues()
  {
    String[] cVal = new String[1];

    // String.valueOf turns a null id into the text "null" instead of throwing.
    cVal[0] = String.valueOf(_idALID);  
    
    return cVal;
  }

  /**
   * Returns all key members, in the order of aColumnTypes.
   */
  @Override
  final Object[] getAllMembers()
  {
    return new Object[] { _idALID };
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
