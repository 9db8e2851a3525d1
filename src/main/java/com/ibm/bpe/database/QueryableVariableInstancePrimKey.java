package com.ibm.bpe.database;

import com.ibm.bpe.api.PKID;

import java.io.Serializable;

/**
 * Primary key of QueryableVariableInstance (column PKID).
 */ 
 class QueryableVariableInstancePrimKey extends TomObjectPkBase implements Serializable
{
    public final static String COPYRIGHT =
        "\n\n(C) Copyright Example Corporation 2001, 2011.\n\n";


    QueryableVariableInstancePrimKey()
    {
    }

    QueryableVariableInstancePrimKey(PKID pkid)
    {
        _idPKID = pkid;
    }

    QueryableVariableInstancePrimKey(QueryableVariableInstancePrimKey o)
    {
        copyDataMember(o);
    }


    /**
     * Tests the primary key for equality by comparing the object id.
     */
    @Override
    public final boolean equals(Object obj)
    {
        // Test for exact class equality or for subclass:
        if (!(obj instanceof QueryableVariableInstancePrimKey))
        {
            return false;
        }


        final QueryableVariableInstancePrimKey pk =
                (QueryableVariableInstancePrimKey) obj;


        // Equality and the hash code both use only the PKID, so a key built with the no-argument
        // constructor must get its PKID before it is compared or put into a hash map.
        return _idPKID.equals(pk._idPKID);

    }

    // Returns the hash code for the primary key

    @Override
    public final int hashCode()
    {
        return _idPKID.hashCode();
    }


    final void copyDataMember(QueryableVariableInstancePrimKey o)
    {
        // The PKID reference is shared with the source key; the copy is not deep.
        _idPKID = o._idPKID;
    }


    //--------------------------------------------------------------------------
    //
    //   Package private static final variables
    //
    //--------------------------------------------------------------------------

    static final String[] aStrColumnNames =
    {
     "PKID"
    };


    static final short[] aColumnTypes =
    {
        2
    };

    // the Java serial version UID for serialization
    private static final long serialVersionUID = 1L;

    PKID _idPKID;

    @Override
    final String[] getColumnNames()
    {
        return aStrColumnNames;
    }

    @Override
    final Object[] getAllMembers()
    {
        return new Object[] { _idPKID};
    }

    @Override
    final short[] getAllTypes()
    {
        return aColumnTypes;
    }

    @Override
    final String[] getColumnValues()
        {
       return new String[] {  String.valueOf(_idPKID)};
        }
}
