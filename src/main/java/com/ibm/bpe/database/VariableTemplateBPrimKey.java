package com.ibm.bpe.database;

import com.ibm.bpe.api.CTID;

import java.io.Serializable;

/**
 * Primary key of a variable template, keyed by its "CTID" column.
 */

class VariableTemplateBPrimKey extends TomObjectPkBase implements Serializable
{

  /** The copyright string */
  public static final String COPYRIGHT = "\n\n(C) Copyright Acme Software 2001, 2005.\n\n";

  /**
   * Column names and their types are parallel arrays; both hold one entry because the key has only
   * the CTID column.
   */
  static final String[] aStrColumnNames =  { "CTID" };
  static final short[] aColumnTypes = { 2 };
  /**
   * Empty constructor.
   */
  VariableTemplateBPrimKey(){}

  /**
   * Constructor used for access: Takes column values as arguments.
   */
  VariableTemplateBPrimKey(CTID aCTID)
  {
     _idCTID = aCTID;
  }

  /**
	 * Copy Constructor
	 */
	VariableTemplateBPrimKey(VariableTemplateBPrimKey srcTomObjectB)
	{
      copyDataMember(srcTomObjectB);
  }
  
  
  /**
     * Overridden standard <code>equals</code> method.
     * @param o Object
     * @return boolean
     */
    public final boolean equals(Object o) {

    if ( ! (o instanceof VariableTemplateBPrimKey) )
      return false;

    VariableTemplateBPrimKey tomPkObjectB = (VariableTemplateBPrimKey) o;
    // Equality rests only on the CTID, so it must match the value hashCode uses.
    return _idCTID.equals(tomPkObjectB._idCTID );
  
    }
    
      /**
     * Overridden standard <code>hashCode</code> method.
     * @return int
     */
    public final int hashCode() {

    // Derived from the CTID alone to stay consistent with equals.
    return _idCTID.hashCode();
    
  }
  
  final void copyDataMember(VariableTemplateBPrimKey srcTomObjectB)
  {
  	 // Shares the CTID reference rather than duplicating it.
  	 _idCTID=srcTomObjectB._idCTID;
  }
  
  final String[] getColumnNames() { return aStrColumnNames; }
  /**
   * Values come in the same order as getColumnNames, one string per column.
   */
  final String[] getColumnValues() { String [] columnVals = {String.valueOf(_idCTID)}; return columnVals;  }
  
  CTID _idCTID;	// column named "CTID"

  private static final long serialVersionUID = 1L;
  

  /**
   * Returns all key members, in the order of aColumnTypes.
   */
  @Override
  final Object[] getAllMembers()
  {
    return new Object[] { _idCTID };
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
