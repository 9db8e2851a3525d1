package com.ibm.bpe.database;

import com.ibm.task.api.STMID;

import java.io.Serializable;

/**
 * Primary key of a <code>SavedTaskMessage</code>: its STMID.
 */
class SavedTaskMessagePrimKey
     extends TomObjectPkBase
     implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * An empty key has a null STMID, so equals and hashCode throw until a fetch fills it.
     */
    SavedTaskMessagePrimKey ()
    { /* empty key */ }

    SavedTaskMessagePrimKey (STMID parSTMID)
    {
       _idSTMID = parSTMID;
    }

    /**
     * Copy constructor
     */
    SavedTaskMessagePrimKey (final SavedTaskMessagePrimKey o)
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
       if ( !(obj instanceof SavedTaskMessagePrimKey) )
          return false;
       SavedTaskMessagePrimKey pk = (SavedTaskMessagePrimKey)obj;
       return (_idSTMID.equals(pk._idSTMID));
    }

    @Override
    public final int hashCode ()
    {
       return _idSTMID.hashCode();
    }

    final void copyDataMember (final SavedTaskMessagePrimKey o)
    {
       _idSTMID = o._idSTMID;
    }

    /** all PK member fields goes here */
    STMID _idSTMID;

    final String[] getColumnNames()
    {
       return aStrColumnNames;
    }

    final String[] getColumnValues()
    {
       final String[] r = new String[1];
       r[0] = String.valueOf(_idSTMID);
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
       final Object[] r = { _idSTMID, };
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
    static final String[] aStrColumnNames = { "STMID", };

    static final short[] aColumnTypes = new short[] { 2, };
}
