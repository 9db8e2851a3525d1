package com.ibm.bpe.database;

import com.ibm.task.api.ESTID;

import java.io.Serializable;

/**
 * Primary key for business object type EscTemplCProp
 */
class EscTemplCPropPrimKey extends TomObjectPkBase implements Serializable
{

	public static final String COPYRIGHT =
		"\n\n(C) Copyright Example Vendor 2001, 2011.\n\n";

    /**
     * Constructor.
     *
     */
    EscTemplCPropPrimKey()
    {
    }

    /**
     * Constructor.
     * 
     */
    EscTemplCPropPrimKey( ESTID estid, String name)
    {
        _idESTID  = estid;
        _strName  = name;
    }

    /**
     * Constructor. Constructs a clone of the given EscTemplCPropPrimKey object. (independent
     * copy)
     * 
     */
    EscTemplCPropPrimKey( EscTemplCPropPrimKey o )
    {
        copyDataMember(o);
    }

    /**
     * checks if two PrimKey objects are equal.
     * 
     */
    public final boolean equals( Object obj )
    {
        if ( ! (obj instanceof EscTemplCPropPrimKey) )
            return false;
        EscTemplCPropPrimKey pk = (EscTemplCPropPrimKey) obj;
        // Both key fields are dereferenced without null checks, so a key built by the no-argument
        // constructor and not yet filled throws here.
        return ( _idESTID.equals( pk._idESTID )
              && _strName.equals( pk._strName )
               );
    }
    public final int hashCode()
    {
        // XOR of the two field hashes keeps hashCode consistent with equals, which compares the
        // same two fields.
        return ( _idESTID.hashCode()
                ^ _strName.hashCode()
               );
    }

    /**
     * Framework method to copy the data members for the objects clone() method.
     */
    final void copyDataMember( EscTemplCPropPrimKey o )
    {
        _idESTID  =  o._idESTID;
        _strName  =  o._strName;
    }

    /**
     * Returns the column names.
     * 
     */
    final String[] getColumnNames()
    {
        return aStrColumnNames;
    }
    static final String[] aStrColumnNames = { "ESTID","name" };
    /**
     * One type code per entry of aStrColumnNames, in the same order as getAllMembers returns the
     * values.
     */
    static final short[] aColumnTypes = { 2, 1 };

    /**
     * Returns the column values.
     * 
     */
    final String[] getColumnValues()
    {
        String[] r = new String[2];
        r[0] = String.valueOf( _idESTID );
        r[1] = String.valueOf( _strName );
        return r;
    }


    final Object[] getAllMembers() {
      return new Object[] {_idESTID, _strName};
    }

    final short[] getAllTypes() {
      return aColumnTypes;
    }

    private static final long serialVersionUID = 1L;

    ESTID       _idESTID;

    String      _strName;
      public static final int STRNAME_LENGTH = 220;

}
