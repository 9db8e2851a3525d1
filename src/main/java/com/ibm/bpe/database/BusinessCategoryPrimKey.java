package com.ibm.bpe.database;

import com.ibm.task.api.BCID;

import java.io.Serializable;

/**
 * Primary key of a <code>BusinessCategory</code>: its BCID.
 */
class BusinessCategoryPrimKey
     extends TomObjectPkBase
     implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * An empty key has a null BCID, so equals and hashCode throw until a fetch fills it.
     */
    BusinessCategoryPrimKey ()
    { /* empty key */ }

    /**
     * A null BCID gives a key whose equals and hashCode throw.
     */
    BusinessCategoryPrimKey (BCID parBCID)
    {
       _idBCID = parBCID;
    }

    /**
     * Copy constructor
     */
    BusinessCategoryPrimKey (final BusinessCategoryPrimKey o)
    {
       super();

       // Copies the reference, so both keys share the same BCID object.
       copyDataMember(o);
    }

    /**
     * Two keys are equal if their ids are equal.
     */
    @Override
    public final boolean equals (Object obj)
    {
       // instanceof also rejects null, so equals(null) returns false without throwing, even on an
       // empty key.
       if ( !(obj instanceof BusinessCategoryPrimKey) )
          return false;
       BusinessCategoryPrimKey pk = (BusinessCategoryPrimKey)obj;
       // Only the BCID counts. Throws NullPointerException if this key is empty.
       return (_idBCID.equals(pk._idBCID));
    }

    @Override
    public final int hashCode ()
    {
       return _idBCID.hashCode();
    }

    final void copyDataMember (final BusinessCategoryPrimKey o)
    {
       _idBCID = o._idBCID;
    }

    /** all PK member fields goes here */
    BCID _idBCID;

    final String[] getColumnNames()
    {
       // Returns the shared static array. Changing it changes the column names for every key.
       return aStrColumnNames;
    }

    final String[] getColumnValues()
    {
       final String[] r = new String[1];
       // An empty key yields the string "null" rather than throwing.
       r[0] = String.valueOf(_idBCID);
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
       // Order must match aStrColumnNames and aColumnTypes: one member, BCID.
       final Object[] r = { _idBCID, };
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
    static final String[] aStrColumnNames = { "BCID", };

    static final short[] aColumnTypes = new short[] { 2, };
}
