package com.ibm.bpe.database;

import java.io.Serializable;

class SCHED_LMPRPrimKey extends TomObjectPkBase implements Serializable 
{
  public final static String COPYRIGHT = "\n\n(C) Copyright Acme Software 2001, 2011.\n\n";

  SCHED_LMPRPrimKey() {}
  
  SCHED_LMPRPrimKey(String LEASENAME, String NAME, String VALUE)
  {
    this._strLEASENAME = LEASENAME;
    this._strNAME = NAME;
    this._strVALUE = VALUE;
  }


  /**
   * Copies the three key references from the source key.
   */
  SCHED_LMPRPrimKey(SCHED_LMPRPrimKey o)
  {
    super();
    copyDataMember(o);
  }

  public final boolean equals(Object obj)
  {
    if( !(obj instanceof SCHED_LMPRPrimKey ) )
      return false;

    SCHED_LMPRPrimKey pk = (SCHED_LMPRPrimKey)obj;

    // Every part must be non-null. A null part makes equals throw NullPointerException.
    return this._strLEASENAME.equals(pk._strLEASENAME) && this._strNAME.equals(pk._strNAME) && this._strVALUE.equals(pk._strVALUE);
  }
    
  public final int hashCode()
  {
    // XOR of the parts, so keys with NAME and VALUE swapped hash the same. A null part throws here
    // as well.
    return this._strLEASENAME.hashCode() ^ this._strNAME.hashCode() ^ this._strVALUE.hashCode();
  }

    
  final void copyDataMember(SCHED_LMPRPrimKey o)
  {
    this._strLEASENAME = o._strLEASENAME;
    this._strNAME = o._strNAME;
    this._strVALUE = o._strVALUE;
  }

  static final String[] aStrColumnNames = {
     "LEASENAME",  "NAME",  "VALUE"  
  };
  // column type codes of the primary key columns
  static final short[] aColumnTypes = { 1,
                                        1,
                                        1};

  private static final long serialVersionUID = 1;
  
  String _strLEASENAME;
  public final static int STRLEASENAME_LENGTH = 254;
  String _strNAME;
  public final static int STRNAME_LENGTH = 254;
  String _strVALUE;
  public final static int STRVALUE_LENGTH = 254;

  /**
   * Return an array of all column names.
   * 
   * @return column names
   */
  final String[] getColumnNames() {
    return aStrColumnNames;
  }

  
  /**
   * Return an array of all column vlues of this object.
   * 
   * @return column values
   */
  final String[] getColumnValues() {
    String r[] = new String[3];
    // The order matches aStrColumnNames. A null part becomes "null".
    r[0] = String.valueOf(this._strLEASENAME);
    r[1] = String.valueOf(this._strNAME);
    r[2] = String.valueOf(this._strVALUE);
    return r;
  }

  final Object[] getAllMembers()
  {
      return new Object[]{_strLEASENAME,_strNAME,_strVALUE};
  }
  /** 
   * Returns array of the types of columns which are parts of the primary key
   */
  final short[] getAllTypes()
  {
    // Returns the shared static array, not a copy.
    return this.aColumnTypes;
  }
} 
// eof
