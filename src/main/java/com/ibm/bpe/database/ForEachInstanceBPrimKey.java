package com.ibm.bpe.database;

import com.ibm.bpe.api.FEIID;

import java.io.Serializable;

/**
 * Primary key of a <code>ForEachInstanceB</code>: its FEIID.
 */
class ForEachInstanceBPrimKey
     extends TomObjectPkBase
     implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * An empty key has a null FEIID, so equals and hashCode throw until a fetch fills it.
     */
    ForEachInstanceBPrimKey ()
    { /* empty key */ }

    /**
     * A null FEIID gives a key whose equals and hashCode throw.
     */
    ForEachInstanceBPrimKey (FEIID parFEIID)
    {
       _idFEIID = parFEIID;
    }

    /**
     * Copy constructor
     */
    ForEachInstanceBPrimKey (final ForEachInstanceBPrimKey o)
    {
       super();

       // Copies the reference, so both keys share the same FEIID object.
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
       if ( !(obj instanceof ForEachInstanceBPrimKey) )
          return false;
       ForEachInstanceBPrimKey pk = (ForEachInstanceBPrimKey)obj;
       // Only the FEIID counts. Throws NullPointerException if this key is empty.
       return (_idFEIID.equals(pk._idFEIID));
    }

    @Override
    public final int hashCode ()
    {
       return _idFEIID.hashCode();
    }

    final void copyDataMember (final ForEachInstanceBPrimKey o)
    {
       _idFEIID = o._idFEIID;
    }

    /** all PK member fields goes here */
    FEIID _idFEIID;

    final String[] getColumnNames()
    {
       // Returns the shared static array. Changing it changes the column names for every key.
       return aStrColumnNames;
    }

    final String[] getColumnValues()
    {
       final String[] r = new String[1];
       // An empty key yields the string "null" rather than throwing.
       r[0] = String.valueOf(_idFEIID);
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
       // Order must match aStrColumnNames and aColumnTypes: one member, FEIID.
       final Object[] r = { _idFEIID, };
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
    static final String[] aStrColumnNames = { "FEIID", };

    static final short[] aColumnTypes = new short[] { 2, };
}
