package com.ibm.bpe.database;

import com.ibm.bpe.api.SIID;

import java.io.Serializable;

/**
 * Primary key of a <code>ScopeCompletionCounter</code>: the SIID of its scope instance.
 */
class ScopeCompletionCounterPrimKey
     extends TomObjectPkBase
     implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * An empty key has a null SIID, so equals and hashCode throw until a fetch fills it.
     */
    ScopeCompletionCounterPrimKey ()
    { /* empty key */ }

    ScopeCompletionCounterPrimKey (SIID parSIID)
    {
       _idSIID = parSIID;
    }

    /**
     * Copy constructor
     */
    ScopeCompletionCounterPrimKey (final ScopeCompletionCounterPrimKey o)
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
       if ( !(obj instanceof ScopeCompletionCounterPrimKey) )
          return false;
       ScopeCompletionCounterPrimKey pk = (ScopeCompletionCounterPrimKey)obj;
       return (_idSIID.equals(pk._idSIID));
    }

    @Override
    public final int hashCode ()
    {
       return _idSIID.hashCode();
    }

    final void copyDataMember (final ScopeCompletionCounterPrimKey o)
    {
       _idSIID = o._idSIID;
    }

    /** all PK member fields goes here */
    SIID _idSIID;

    final String[] getColumnNames()
    {
       return aStrColumnNames;
    }

    final String[] getColumnValues()
    {
       final String[] r = new String[1];
       r[0] = String.valueOf(_idSIID);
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
       final Object[] r = { _idSIID, };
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
    static final String[] aStrColumnNames = { "SIID", };

    static final short[] aColumnTypes = new short[] { 2, };
}
