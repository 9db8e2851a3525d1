/*
 * Holds the single QTID that keys a staff query template row and hands it to the base class as
 * one-column arrays of names, values, members and types. Equality and hash code depend only on
 * that QTID.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.QTID;

import java.io.Serializable;

/**
 * primary key info for table STAFFQUERYTEMPLATE
 */
class StaffQueryTemplatePrimKey extends TomObjectPkBase 
  implements Serializable
{
	public static final String COPYRIGHT =
		 "\n\n(C) Copyright Example Vendor 2001, 2011.\n\n";

  StaffQueryTemplatePrimKey() 
  {
  }

  StaffQueryTemplatePrimKey( QTID qtid ) 
  {
    _idQTID = qtid;
  } // ctor

  /**
   * Copyconstructor.
   */
  StaffQueryTemplatePrimKey( StaffQueryTemplatePrimKey o )
  {
    // Copies only the QTID reference, so both keys share the same QTID object.
    copyDataMember( o );
  } // ctor

  public final boolean equals( Object obj )
  {
    // instanceof also rejects null, so equals(null) returns false without reading the field.
    if ( !(obj instanceof StaffQueryTemplatePrimKey) )
      return false;
    StaffQueryTemplatePrimKey pk = (StaffQueryTemplatePrimKey) obj;
    return _idQTID.equals( pk._idQTID );
  } // equals
  
  /**
   * @see Object#hashCode
   */
  public final int hashCode()
  {
    return _idQTID.hashCode();
  } // hashCode
  
  final void copyDataMember( StaffQueryTemplatePrimKey o )
  {
    _idQTID = o._idQTID;
  }

  static final String[] aStrColumnNames = new String[] { "QTID" };
  final String[] getColumnNames()
  {
    return aStrColumnNames;
  } // getColumnNames

  final String[] getColumnValues()
  {
    String[] r = new String[1];
    // String.valueOf turns a null QTID into the text "null" rather than throwing.
    r[0] = String.valueOf( _idQTID );
    return r;
  } // getColumnValues

  final Object[] getAllMembers()
  {
    return new Object[] {
      _idQTID
    };
  } // getAllMembers

  /**
   * One entry per key column, in the same order as aStrColumnNames and getColumnValues.
   */
  static final short[] aColumnTypes = new short[]
  { 
2
  };
  final short[] getAllTypes()
  {
    return aColumnTypes;
  }

  private static final long serialVersionUID = 1L;

// Data members

  QTID _idQTID;

} // StaffQueryTemplatePrimKey
