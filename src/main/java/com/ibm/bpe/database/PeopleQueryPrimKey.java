package com.ibm.bpe.database;

import com.ibm.task.api.PQID;

import java.io.Serializable;

/**
 * Primary key of a <code>PeopleQuery</code>: its PQID.
 */
class PeopleQueryPrimKey
     extends TomObjectPkBase
     implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * An empty key has a null PQID, so equals and hashCode throw until a fetch fills it.
     */
    PeopleQueryPrimKey ()
    { /* empty key */ }

    /**
     * A null PQID gives a key whose equals and hashCode throw.
     */
    PeopleQueryPrimKey (PQID parPQID)
    {
       _idPQID = parPQID;
    }

    /**
     * Copy constructor
     */
    PeopleQueryPrimKey (final PeopleQueryPrimKey o)
    {
       super();

       // Copies the reference, so both keys share the same PQID object.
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
       if ( !(obj instanceof PeopleQueryPrimKey) )
          return false;
       PeopleQueryPrimKey pk = (PeopleQueryPrimKey)obj;
       // Only the PQID counts. Throws NullPointerException if this key is empty.
       return (_idPQID.equals(pk._idPQID));
    }

    @Override
    public final int hashCode ()
    {
       return _idPQID.hashCode();
    }

    final void copyDataMember (final PeopleQueryPrimKey o)
    {
       _idPQID = o._idPQID;
    }

    /** all PK member fields goes here */
    PQID _idPQID;

    final String[] getColumnNames()
    {
       // Returns the shared static array. Changing it changes the column names for every key.
       return aStrColumnNames;
    }

    final String[] getColumnValues()
    {
       final String[] r = new String[1];
       // An empty key yields the string "null" rather than throwing.
       r[0] = String.valueOf(_idPQID);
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
       // Order must match aStrColumnNames and aColumnTypes: one member, PQID.
       final Object[] r = { _idPQID, };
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
    static final String[] aStrColumnNames = { "PQID", };

    static final short[] aColumnTypes = new short[] { 2, };
}
