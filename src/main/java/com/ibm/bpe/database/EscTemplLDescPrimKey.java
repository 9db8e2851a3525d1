package com.ibm.bpe.database;

import com.ibm.task.api.ESTID;

import java.io.Serializable;

/** persistent Java object for primary key of class EscTemplLDesc
 */
class EscTemplLDescPrimKey extends TomObjectPkBase implements Serializable
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2011.\n\n";

  /**
   * constructor: empty constructor
   */
  EscTemplLDescPrimKey ()
  { 
  }

  /**
   * constructor: object constructor
   */
  EscTemplLDescPrimKey (ESTID ESTID, String locale)
  {
    _idESTID = ESTID;
    _strLocale = locale;
  }

  /**
   * constructor: copy constructor
   */
  EscTemplLDescPrimKey (EscTemplLDescPrimKey o)
  {
    // Copies the references only; the key objects themselves are shared.
    copyDataMember (o); 
  }

  /**
   * methods of TomObjectPkBase that are implemented by class EscTemplLDescPrimKey
   */

  @Override
  final String [] getColumnNames ()
  {
    return aStrColumnNames;
  }

  @Override
  final String [] getColumnValues ()
  {
    String [] r = new String [2];

    r [0] = String.valueOf (_idESTID); r [1] = String.valueOf (_strLocale); 

    return r; 
  }

  @Override
  public final boolean equals (Object obj)
  {
    if (!(obj instanceof EscTemplLDescPrimKey))
    {
      return false; 
    }

    EscTemplLDescPrimKey pk = (EscTemplLDescPrimKey) obj; 

    // Both key fields must be non-null here, otherwise equals throws NullPointerException.
    if(_idESTID.equals(pk._idESTID) && _strLocale.equals(pk._strLocale)) 
    {
      return true; 
    }

    return false; 
  }

  @Override
  public final int hashCode()
  {
    // XOR of both parts; the same null rule as equals applies.
    return _idESTID.hashCode() ^ _strLocale.hashCode() ; 
  }

  @Override
  final Object [] getAllMembers ()
  {
    return new Object [] {_idESTID, _strLocale }; 
  }

  @Override
  final short [] getAllTypes ()
  {
    return aColumnTypes; 
  }

  /** copy all primary key fields
   */
  final void copyDataMember (EscTemplLDescPrimKey o)
  {
    _idESTID = o._idESTID; 
    _strLocale = o._strLocale; 
  }

  final static String [] aStrColumnNames = new String [] {
"ESTID",
  "locale" }; 
  /**
   * One type code per key column, in the order of aStrColumnNames.
   */
  final static short [] aColumnTypes = new short [] {2, 1}; 


  private static final long serialVersionUID = 1;


    /* field ESTID; primary key */
  ESTID _idESTID; 
   
    /* field locale; primary key, field length 32 */
  String _strLocale; 
  public final static int STRLOCALE_LENGTH = 32; 
  }
