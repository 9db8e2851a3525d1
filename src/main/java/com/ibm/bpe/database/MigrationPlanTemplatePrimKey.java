package com.ibm.bpe.database;

import com.ibm.bpe.api.MPTID;

import java.io.Serializable;

/**
 * Primary key of MigrationPlanTemplate table.
 * 
 */
class MigrationPlanTemplatePrimKey extends TomObjectPkBase
    implements Serializable
{
  public static final String COPYRIGHT = "\n\n" +
  "(C) Copyright IBM Corporation 2001, 2011.\n" +
  "\n";

  /**
   * Creates an empty key, to be filled when rows are fetched.
   */
  MigrationPlanTemplatePrimKey() {}

  /**
   * Creates a key for the given MPTID.
   */
  MigrationPlanTemplatePrimKey(MPTID MPTID)
  {
    _idMPTID = MPTID;
  } /* MigrationPlanTemplatePrimKey() */

  MigrationPlanTemplatePrimKey(MigrationPlanTemplatePrimKey o)
  {
    copyDataMember(o);
  } /* MigrationPlanTemplatePrimKey() */

  public final boolean equals(Object obj)
  {
    if (!(obj instanceof MigrationPlanTemplatePrimKey))
    {
      return false;
    }

    MigrationPlanTemplatePrimKey pk = (MigrationPlanTemplatePrimKey)obj;

    // Equality and hashCode use only MPTID, and both throw NullPointerException when _idMPTID is
    // null. An empty key must be filled before it is compared or used in a cache.
    return _idMPTID.equals(pk._idMPTID);
  } /* equals() */

  public final int hashCode()
  {
    return _idMPTID.hashCode();
  } /* hashCode() */

  final void copyDataMember(MigrationPlanTemplatePrimKey o)
  {
    _idMPTID = o._idMPTID;
  } /* copyDataMember() */

  private static final long serialVersionUID = 1L;
  /**
   * field 'MPTID' of type 'MPTID'
   *
   * @serial
   */
  MPTID _idMPTID;

  // BEGIN PrimKeyBase implementation

  // all column names for the primary key
  static final String[] aStrColumnNames = {
                                           "MPTID"};

  // types of all column names for the primary key
  static final short[] aColumnTypes = {2};


  final String[] getColumnNames()
  {
    return aStrColumnNames;
  } /* getColumnNames() */

  final String[] getColumnValues()
  {
    String[] r = new String[1];
    r[0] = String.valueOf(_idMPTID);
    return r;
  } /* getColumnValues() */

  final Object[] getAllMembers()
  {
    return new Object[]
                      {
      _idMPTID    };
  } /* getAllMembers() */

  final short[] getAllTypes()
  {
    return aColumnTypes;
  } /* getAllTypes() */

  // END PrimKeyBase implementation
} // class MigrationPlanTemplatePrimKey
