/*
 * Holds a primary key made of one PKID, stored in the single "PKID" column. Equality and hashing
 * go by that id alone. The column-name, type-code, string-value and raw-value accessors each
 * return one-element arrays that line up by index.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.PKID;

import java.io.Serializable;

class CustomStmtInstanceBPrimKey extends TomObjectPkBase implements Serializable {
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2011.\n\n";

    CustomStmtInstanceBPrimKey() {
        // do nothing
    }

    /**
     * Keeps the given id reference as is; no copy is made.
     */
    CustomStmtInstanceBPrimKey(PKID PKID) {
        _idPKID = PKID;
    }

    CustomStmtInstanceBPrimKey(CustomStmtInstanceBPrimKey o)
    {
        copyDataMember(o);
    }

    public final boolean equals(Object obj)
    {
        if (obj instanceof CustomStmtInstanceBPrimKey == false)
            return false;

        CustomStmtInstanceBPrimKey pk = (CustomStmtInstanceBPrimKey)obj;

        // _idPKID must be set before comparing or hashing, or this call throws
        // NullPointerException.
        return _idPKID.equals(pk._idPKID);
    }

    public final int hashCode()
    {
        return _idPKID.hashCode();
    }

    final void copyDataMember(CustomStmtInstanceBPrimKey o)
    {
        // Shares the other key's PKID reference rather than copying it.
        _idPKID = o._idPKID;
    }

    static final String[]    aStrColumnNames = new String[]  {
        "PKID"
    };

    /**
     * Each entry matches the column name at the same index in aStrColumnNames.
     */
    static final short[] aColumnTypes = new short[]{
            2
    };

    final String[] getColumnNames()
    {
        return aStrColumnNames;
    }

    final String[] getColumnValues()
    {
        String[] r = new String[1];

        // String.valueOf turns a null id into the text "null" instead of throwing.
        r[0] = String.valueOf(_idPKID);

        return r;
    }

    final Object[] getAllMembers()
    {
        return new Object[]{_idPKID};
    }

    final short[] getAllTypes()
    {
        return aColumnTypes;
    }

    private static final long serialVersionUID = 1L;

    //-----------------------------------------------------------------------
    // DataMembers
    //-----------------------------------------------------------------------
     PKID    _idPKID;
}
