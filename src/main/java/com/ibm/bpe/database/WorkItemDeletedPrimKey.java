package com.ibm.bpe.database;

import com.ibm.bpe.api.OID;

import java.io.Serializable;

/**
 * Primary key of a <code>WorkItemDeleted</code>: the id of the object whose work items were deleted.
 */
class WorkItemDeletedPrimKey
     extends TomObjectPkBase
     implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * An empty key has a null OID, so equals and hashCode throw until a fetch fills it.
     */
    WorkItemDeletedPrimKey ()
    { /* empty key */ }

    WorkItemDeletedPrimKey (OID parOID)
    {
       _idObjectId = parOID;
    }

    /**
     * Copy constructor
     */
    WorkItemDeletedPrimKey (final WorkItemDeletedPrimKey o)
    {
       super();

       // Takes over the source's OID reference; the OID object itself is shared, not duplicated.
       copyDataMember(o);
    }

    /**
     * Two keys are equal if their ids are equal.
     */
    @Override
    public final boolean equals (Object obj)
    {
       // instanceof is false for null, so equals(null) returns false even on an empty key.
       if ( !(obj instanceof WorkItemDeletedPrimKey) )
          return false;
       WorkItemDeletedPrimKey pk = (WorkItemDeletedPrimKey)obj;
       // Throws NullPointerException when this key is empty.
       return (_idObjectId.equals(pk._idObjectId));
    }

    @Override
    public final int hashCode ()
    {
       // Throws NullPointerException on an empty key, so an empty key cannot go into a hash-based
       // collection.
       return _idObjectId.hashCode();
    }

    final void copyDataMember (final WorkItemDeletedPrimKey o)
    {
       _idObjectId = o._idObjectId;
    }

    /** all PK member fields goes here */
    OID _idObjectId;

    final String[] getColumnNames()
    {
       // Returns the shared static array itself, so a caller changing it changes it for every key.
       return aStrColumnNames;
    }

    final String[] getColumnValues()
    {
       final String[] r = new String[1];
       // String.valueOf gives the text "null" for an empty key instead of throwing.
       r[0] = String.valueOf(_idObjectId);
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
       final Object[] r = { _idObjectId, };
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
    static final String[] aStrColumnNames = { "OBJECT_ID", };

    /**
     * One type code per name in aStrColumnNames, at the same index.
     */
    static final short[] aColumnTypes = new short[] { 2, };
}
