package com.ibm.bpe.database;

import java.io.Serializable;

/**
 * Key object with a single column, "name". equals and hashCode use only _strName.
 */
class QueryTablePrimKey extends TomObjectPkBase
    implements Serializable
{
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2008.\n\n";

    /**
     * Upper limit on the length of the name key column.
     */
    public static final int STRNAME_LENGTH = 32;

    /**
     * String array with all PK's and Foreign key names
     * This is a Static data member for the class (not the instance)
     */
    static final String aStrColumnNames[] =
    {
        "name"
    };
    /**
     * Column types of the key columns
     */
    static final short aColumnTypes[] =
    {
        java.sql.Types.CHAR
    };

    private static final long serialVersionUID = 1L;

    ////////////////////////////////////////////////////////////////////////////
    //
    // Attributes
    //
    ////////////////////////////////////////////////////////////////////////////

    /** Key column NAME */
    String _strName;

    ////////////////////////////////////////////////////////////////////////////
    //
    // Constructor
    //
    ////////////////////////////////////////////////////////////////////////////

    /**
     * default constructor
     */
    QueryTablePrimKey ()
    {
    }

    ////////////////////////////////////////////////////////////////////////////
    //
    // Constructor
    //
    ////////////////////////////////////////////////////////////////////////////

    /**
     * Constructor
     */
    QueryTablePrimKey ( String strName )
    {
        _strName = strName;
    }

    /**
     * Constructor for copy purposes
     */
    QueryTablePrimKey ( QueryTablePrimKey pk )
    {
        // A copy shares the name string, which is immutable, so the two keys are independent.
        copyDataMember( pk );
    }

    ////////////////////////////////////////////////////////////////////////////
    //
    // Standard methods
    //
    ////////////////////////////////////////////////////////////////////////////

    /**
     * Equals method for comparison with this object.
     * @return true if both objects equal, otherwise false
     */
    public final boolean equals ( Object other )
    {
        if ( !(other instanceof QueryTablePrimKey) )
        {
            return false;
        }

        QueryTablePrimKey myPk = (QueryTablePrimKey)other;

        // Throws if _strName is null, as it is after the default constructor.
        return _strName.equals( myPk._strName );
    }

    /**
     * Hashcode method for this object.
     * @return hashcode
     */
    public final int hashCode ()
    {
        // Consistent with equals, but also throws when _strName is null.
        return _strName.hashCode();
    }

    ////////////////////////////////////////////////////////////////////////////
    //
    // Implementation of TomObjectPkBase
    //
    ////////////////////////////////////////////////////////////////////////////

    final void copyDataMember ( QueryTablePrimKey pk )
    {
        _strName = pk._strName;
    }

    final String[] getColumnNames ()
    {
        return aStrColumnNames;
    }

    final String[] getColumnValues ()
    {
        String[] theValues = new String[1];

        // A null name becomes the text "null", not a null entry.
        theValues[0] = String.valueOf( _strName );

        return theValues;
    }


  /**
   * Returns all key members, in the order of aColumnTypes.
   */
  @Override
  final Object[] getAllMembers()
  {
    return new Object[] { _strName };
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
