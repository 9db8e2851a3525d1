package com.ibm.bpe.database;

import java.io.Serializable;

/* Attribute definition: */
/* Name/type: identifier/String */

class ConfigInfoPrimKey extends TomObjectPkBase implements Serializable
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2001, 2008.\n\n";

  // these are the names of the columns this primary key class is composed of
  static final String[] aStrColumnNames = new String[] {"identifier"};
  // these are the types of the columns this primary key class is composed of
  // the types are defined in java.sql.Types
  static final short[] aColumnTypes = new short[] {java.sql.Types.CHAR};

  /**
   * The key holds one CHAR column; values written to it are limited by STRIDENTIFIER_LENGTH, 64
   * characters.
   */
  private static final long serialVersionUID = 1L;

  String  _strIdentifier;

  /**
   * Leaves _strIdentifier null, so equals and hashCode throw NullPointerException until a value is
   * copied in.
   */
  ConfigInfoPrimKey() { } // no default values for pk fields possible!

  ConfigInfoPrimKey( String p_strIdentifier )
  {
    _strIdentifier = p_strIdentifier;
  }

  ConfigInfoPrimKey( ConfigInfoPrimKey src )
  {
    copyDataMember( src );
  }

  /**
   * Equality and hash depend only on the identifier, so two keys with the same string find the
   * same cache entry.
   */
  public final boolean equals( Object obj )
  {
    if (obj instanceof ConfigInfoPrimKey)
    {
      ConfigInfoPrimKey pk = (ConfigInfoPrimKey) obj;

      return _strIdentifier.equals( pk._strIdentifier );
    }
    else
    {
      return false;
    }
  }

  public final int hashCode()
  {
    return _strIdentifier.hashCode();
  }

  final void copyDataMember( ConfigInfoPrimKey src )
  {
    _strIdentifier     = src._strIdentifier;
  }

  final String[] getColumnNames()
  {
    return aStrColumnNames;
  }

  final String[] getColumnValues()
  {
    String[] values = new String[1];

    // A null identifier is reported as the text "null" instead of failing.
    values[0] = String.valueOf(_strIdentifier);

    return values;
  }

  public static final int STRIDENTIFIER_LENGTH = 64; 
  

  /**
   * Returns all key members, in the order of aColumnTypes.
   */
  @Override
  final Object[] getAllMembers()
  {
    return new Object[] { _strIdentifier };
  }

  /**
   * Returns the types of all key members.
   */
  @Override
  final short[] getAllTypes()
  {
    return aColumnTypes;
  }
} /* ConfigInfoPrimKey */
