/*
 * Composite key of a QIID and a group name, used as the cache lookup key and mapped to two
 * database columns. equals and hashCode both use the two fields, so a key with a null field must
 * not be compared or hashed. The no-argument constructor leaves both fields null.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.QIID;

import java.io.Serializable;

class RetrievedGroupPrimKey extends TomObjectPkBase implements java.io.Serializable
{
    public static final String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

    RetrievedGroupPrimKey()
    {
    }

    RetrievedGroupPrimKey(QIID qiid, String groupName)
    {
        _idQIID = qiid;
        _strGroupName = groupName;
    }

    /**
     * Shares the QIID and String references with o rather than copying them.
     */
    RetrievedGroupPrimKey(RetrievedGroupPrimKey o)
    {
        this.copyDataMember(o);
    }

    public final boolean equals(Object obj)
    {
        // A null or foreign argument fails instanceof and gives false.
        if (!(obj instanceof RetrievedGroupPrimKey)) return false;
        RetrievedGroupPrimKey pk = (RetrievedGroupPrimKey) obj;
        return (this._idQIID.equals(pk._idQIID)) && (this._strGroupName.equals(pk._strGroupName));
    }

    public final int hashCode()
    {
        // XOR of the two hashes is consistent with equals, which compares the same two fields.
        return _idQIID.hashCode() ^ _strGroupName.hashCode();
    }

    final void copyDataMember(RetrievedGroupPrimKey o)
    {
        this._idQIID = o._idQIID;
        this._strGroupName = o._strGroupName;
    }

    final static String[] aStrColumnNames =
    {
        "QIID",
        "groupName"
    };
    
    /**
     * One type code per column, in the same order as aStrColumnNames.
     */
    final static short[] aColumnTypes = 
    {
        2,
        1
    };
    
    private static final long serialVersionUID = 1L;

    QIID _idQIID;                             // primary key
    String _strGroupName;                         // primary key
    /**
     * Length limit declared for the group name; nothing in this class enforces it.
     */
    public static final int STRGROUPNAME_LENGTH = 128;

    final String[] getColumnNames()
    {
        return aStrColumnNames;
    }
    final String[] getColumnValues()
    {
        String[] r = new String[2];
        // String.valueOf turns a null field into "null" instead of throwing.
        r[0] = String.valueOf(this._idQIID);
        r[1] = String.valueOf(this._strGroupName);

        return r;
    }
    final Object[] getAllMembers()
    {
        Object[] r = new Object[2]; 
        r[0] = this._idQIID;
        r[1] = this._strGroupName;

        return r;
    }
    final short[] getAllTypes()
    {
        return aColumnTypes;
    }
}
