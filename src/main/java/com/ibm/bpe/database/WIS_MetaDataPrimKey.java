package com.ibm.bpe.database;

import com.ibm.bpe.api.WSID;

import java.io.Serializable;

/**
 * Primary key of a <code>WIS_MetaData</code>: the WSID of the work item set it describes.
 */
class WIS_MetaDataPrimKey
     extends TomObjectPkBase
     implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * An empty key has a null WSID, so equals and hashCode throw until a fetch fills it.
     */
    WIS_MetaDataPrimKey ()
    { /* empty key */ }

    WIS_MetaDataPrimKey (WSID parWSID)
    {
       _idWSID = parWSID;
    }

    /**
     * Copy constructor
     */
    WIS_MetaDataPrimKey (final WIS_MetaDataPrimKey o)
    {
       super();

       // Takes over the source's WSID reference; the WSID object itself is shared, not duplicated.
       copyDataMember(o);
    }

    /**
     * Two keys are equal if their ids are equal.
     */
    @Override
    public final boolean equals (Object obj)
    {
       // instanceof is false for null, so equals(null) returns false even on an empty key.
       if ( !(obj instanceof WIS_MetaDataPrimKey) )
          return false;
       WIS_MetaDataPrimKey pk = (WIS_MetaDataPrimKey)obj;
       // Throws NullPointerException when this key is empty.
       return (_idWSID.equals(pk._idWSID));
    }

    @Override
    public final int hashCode ()
    {
       // Throws NullPointerException on an empty key, so an empty key cannot go into a hash-based
       // collection.
       return _idWSID.hashCode();
    }

    final void copyDataMember (final WIS_MetaDataPrimKey o)
    {
       _idWSID = o._idWSID;
    }

    /** all PK member fields goes here */
    WSID _idWSID;

    final String[] getColumnNames()
    {
       // Returns the shared static array itself, so a caller changing it changes it for every key.
       return aStrColumnNames;
    }

    final String[] getColumnValues()
    {
       final String[] r = new String[1];
       // String.valueOf gives the text "null" for an empty key instead of throwing.
       r[0] = String.valueOf(_idWSID);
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
       final Object[] r = { _idWSID, };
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
    static final String[] aStrColumnNames = { "WSID", };

    /**
     * One type code per name in aStrColumnNames, at the same index.
     */
    static final short[] aColumnTypes = new short[] { 2, };
}
