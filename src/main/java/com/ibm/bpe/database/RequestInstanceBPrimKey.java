/*
 * Holds a single-column primary key made of one RIID value, and supplies the column names, type
 * codes and values that the base class works with. Equality and hashing both go through the RIID,
 * so two keys with equal RIIDs match in hash-based collections.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.RIID;

import java.io.Serializable;

class RequestInstanceBPrimKey
    extends TomObjectPkBase
    implements Serializable
{
    public final static String COPYRIGHT =
        "\n\n(C) Copyright Example Vendor 2001, 2011.\n\n";

    //
    // CLASS VARIABLES
    //

    /** list of all column names for this tom class */
    static final String[] aStrColumnNames = 
    { 
        "RIID" 
    };

    /**
     * Holds one type code per column, in the same order as aStrColumnNames.
     */
    static final short[] aColumnTypes =
    {
        2
    };

    //
    // INSTANCE VARIABLES
    //

    /** Serial version UID of this class */
    private static final long                           serialVersionUID = 1L;

    RIID                                             _idRIID;

    RequestInstanceBPrimKey()
    {
        // Leaves _idRIID null, so it must be assigned before equals or hashCode is called.
        super();
    }

    RequestInstanceBPrimKey(RIID RIID)
    {
        _idRIID = RIID;
    }

    RequestInstanceBPrimKey(RequestInstanceBPrimKey o)
    {
        copyDataMember(o);
    }

    //
    // QUERY + METADATA METHODS
    //

    final String[] getColumnNames()
    {
        return aStrColumnNames;
    }

    final String[] getColumnValues()
    {
        String[] r = new String[1];
        // String.valueOf turns a null _idRIID into the text "null" instead of throwing.
        r[0]=String.valueOf(_idRIID);
        return r;
    }

    //
    // methods of typeTom
    //

    final Object[] getAllMembers()
    {
        Object[] r = new Object[1];
        r[0] = _idRIID;
        return r;
    }

    //
    // methods of class Object
    //

    public final boolean equals(Object obj)
    {
        if (!(obj instanceof RequestInstanceBPrimKey))
        {
            // A null argument also fails instanceof and lands here.
            return false;
        }
        RequestInstanceBPrimKey pk = (RequestInstanceBPrimKey) obj;

        return _idRIID.equals(pk._idRIID);

    }

    public final int hashCode()
    {
        return _idRIID.hashCode();
    }

    final short[] getAllTypes()
    {
        return aColumnTypes;
    }

    final void copyDataMember(RequestInstanceBPrimKey o)
    {
        // Copies the reference, so both keys share one RIID object.
        this._idRIID = o._idRIID;
    }
}
