package com.ibm.bpe.database;

import com.ibm.bpe.api.RTID;

import java.io.Serializable;

/**
 * Primary key of a <code>RegionTemplate</code>: its RTID.
 */
class RegionTemplatePrimKey
     extends TomObjectPkBase
     implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * An empty key has a null RTID, so equals and hashCode throw until a fetch fills it.
     */
    RegionTemplatePrimKey ()
    { /* empty key */ }

    RegionTemplatePrimKey (RTID parRTID)
    {
       _idRTID = parRTID;
    }

    /**
     * Copy constructor
     */
    RegionTemplatePrimKey (final RegionTemplatePrimKey o)
    {
       super();

       copyDataMember(o);
    }

    /**
     * Two keys are equal if their ids are equal.
     */
    @Override
    public final boolean equals (Object obj)
    {
       if ( !(obj instanceof RegionTemplatePrimKey) )
          return false;
       RegionTemplatePrimKey pk = (RegionTemplatePrimKey)obj;
       return (_idRTID.equals(pk._idRTID));
    }

    @Override
    public final int hashCode ()
    {
       return _idRTID.hashCode();
    }

    final void copyDataMember (final RegionTemplatePrimKey o)
    {
       _idRTID = o._idRTID;
    }

    /** all PK member fields goes here */
    RTID _idRTID;

    final String[] getColumnNames()
    {
       return aStrColumnNames;
    }

    final String[] getColumnValues()
    {
       final String[] r = new String[1];
       r[0] = String.valueOf(_idRTID);
       return r;
    }

    /**
     * getAllMembers
     *
     * @return the members of the primary key
     */
    @Override
    final Object[] getAllMembers ()
    {
       final Object[] r = { _idRTID, };
       return r;
    }

    /**
     * getAllTypes
     *
     * @return the column types of the primary key members
     */
    @Override
    final short[] getAllTypes ()
    {
       return aColumnTypes;
    }

    /**
     * Column names, types and members must stay in the same order and length.
     */
    static final String[] aStrColumnNames = { "RTID", };

    static final short[] aColumnTypes = new short[] { 2, };
}
