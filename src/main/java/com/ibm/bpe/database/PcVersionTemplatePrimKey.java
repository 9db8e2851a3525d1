package com.ibm.bpe.database;

import com.ibm.bpe.api.OID;

import java.io.Serializable;

/**
 * Primary key of a <code>PcVersionTemplate</code>: the id of its containment context.
 */
class PcVersionTemplatePrimKey
     extends TomObjectPkBase
     implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * An empty key has a null OID, so equals and hashCode throw until a fetch fills it.
     */
    PcVersionTemplatePrimKey ()
    { /* empty key */ }

    /**
     * The given OID is stored as the containment context id. A null OID gives a key whose equals
     * and hashCode throw.
     */
    PcVersionTemplatePrimKey (OID parOID)
    {
       _idContainmentContextID = parOID;
    }

    /**
     * Copy constructor
     */
    PcVersionTemplatePrimKey (final PcVersionTemplatePrimKey o)
    {
       super();

       // Copies the reference, so both keys share the same OID object.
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
       if ( !(obj instanceof PcVersionTemplatePrimKey) )
          return false;
       PcVersionTemplatePrimKey pk = (PcVersionTemplatePrimKey)obj;
       // Only the containment context id counts. Throws NullPointerException if this key is empty.
       return (_idContainmentContextID.equals(pk._idContainmentContextID));
    }

    @Override
    public final int hashCode ()
    {
       return _idContainmentContextID.hashCode();
    }

    final void copyDataMember (final PcVersionTemplatePrimKey o)
    {
       _idContainmentContextID = o._idContainmentContextID;
    }

    /** all PK member fields goes here */
    OID _idContainmentContextID;

    final String[] getColumnNames()
    {
       // Returns the shared static array. Changing it changes the column names for every key.
       return aStrColumnNames;
    }

    final String[] getColumnValues()
    {
       final String[] r = new String[1];
       // An empty key yields the string "null" rather than throwing.
       r[0] = String.valueOf(_idContainmentContextID);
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
       // Order must match aStrColumnNames and aColumnTypes: one member, stored in the
       // CONTAINMENT_CONTEXT_ID column.
       final Object[] r = { _idContainmentContextID, };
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
    static final String[] aStrColumnNames = { "CONTAINMENT_CONTEXT_ID", };

    static final short[] aColumnTypes = new short[] { 2, };
}
