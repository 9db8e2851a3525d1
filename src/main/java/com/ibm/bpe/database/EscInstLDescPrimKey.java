/*
 * Primary key of EscInstLDesc, pairing an ESIID with a locale string. Equality and hashing use
 * both parts, so the key can index the instance cache. Column names, values, members and type
 * codes are all reported in the same ESIID-then-locale order.
 */
package com.ibm.bpe.database;

import com.ibm.task.api.ESIID;

import java.io.Serializable;

class EscInstLDescPrimKey extends TomObjectPkBase implements Serializable 
{

  public static final String COPYRIGHT =
    "\n\n(C) Copyright Example Corporation 2001, 2011.\n\n";

///////////////////////////////////////////////////////////////////////////
// Constructor
///////////////////////////////////////////////////////////////////////////

  EscInstLDescPrimKey()
  {
  }

  EscInstLDescPrimKey(ESIID esiid, String locale)
  {
    _idESIID = esiid;
    _strLocale = locale;
  }
  
  EscInstLDescPrimKey(EscInstLDescPrimKey o)
  {
    // Copies the two field references; the ESIID and String objects are shared, not cloned.
    copyDataMember(o);
  }

  ///////////////////////////////////////////////////////
  // definition of needed methods
  ///////////////////////////////////////////////////////
  public final boolean equals(Object obj)
  {
    if (!(obj instanceof EscInstLDescPrimKey)) return false;
    EscInstLDescPrimKey pk = (EscInstLDescPrimKey) obj;

    // This key's fields must be non-null or a NullPointerException is thrown; obj's null fields
    // simply give false.
    return
      (_idESIID.equals(pk._idESIID) &&
       _strLocale.equals(pk._strLocale)
      );
  }
  
  public final int hashCode()
  {
    // XOR of both hashes, so keys that are equal hash equally.
    return _idESIID.hashCode() ^
           _strLocale.hashCode();
  }
  
  final void copyDataMember(EscInstLDescPrimKey o)
  {
    this._idESIID = o._idESIID;
    this._strLocale = o._strLocale;
  }

  final String[] getColumnNames() {return aStrColumnNames;}
  final String[] getColumnValues() 
  { 
    String[] r = new String[2];
    r[0] = String.valueOf(_idESIID);
    r[1] = String.valueOf(_strLocale);
    return r;
  }
  final Object[] getAllMembers() 
  { 
    return new Object[] {
      _idESIID,
      _strLocale
    };
  }
  final short[] getAllTypes()
  {
    return aColumnTypes;
  }
  
  private static final long serialVersionUID = 1L;
  ESIID _idESIID;
  String _strLocale;
  static final String[] aStrColumnNames = new String[]{
  	"ESIID",
  	"locale"
  };
  /**
   * Type codes in the same order as aStrColumnNames and getAllMembers.
   */
  static final short[] aColumnTypes = new short[]{
    2, // ESIID
    1  // locale
  };

  /**
   * INTERNAL USE - do not use elsewhere
   */
  public static final int STRLOCALE_LENGTH = 32;
};
