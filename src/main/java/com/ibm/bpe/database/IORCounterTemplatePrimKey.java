/*
 * Primary key wrapping a single PKID, which it hands to the base class as parallel arrays: one
 * column name, its string value, the raw member and a type code. Equality and hashing use only
 * that PKID, so keys built by either constructor match when their identifiers are equal.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.PKID;

import java.io.Serializable;

class IORCounterTemplatePrimKey extends com.ibm.bpe.database.TomObjectPkBase implements Serializable
{
    private static final long serialVersionUID = 1L;

    IORCounterTemplatePrimKey(PKID PKID)
    {
        super();
        _idPKID = PKID;
    }

    /**
     * Copy constructor that goes through copyDataMember, so the new key shares the source key's
     * PKID reference rather than a duplicate.
     */
    IORCounterTemplatePrimKey(com.ibm.bpe.database.IORCounterTemplatePrimKey o)
    {
        super();
        copyDataMember(o);
    }

    final String[] getColumnNames()
    {
        return aStrColumnNames;
    }

    /**
     * Builds a new one-element array on each call, and String.valueOf turns a null PKID into the
     * text null instead of throwing.
     */
    final String[] getColumnValues()
    {
        String r[] = new String[1];
        r[0] = String.valueOf(_idPKID);
        return r;
    }

    public final boolean equals(Object obj)
    {
        if (!(obj instanceof com.ibm.bpe.database.IORCounterTemplatePrimKey))
        {
            return false;
        } else
        {
            com.ibm.bpe.database.IORCounterTemplatePrimKey pk = (com.ibm.bpe.database.IORCounterTemplatePrimKey)obj;
            return _idPKID.equals(pk._idPKID);
        }
    }

    public final int hashCode()
    {
        return _idPKID.hashCode();
    }

    final Object[] getAllMembers()
    {
        return (new Object[] {
            _idPKID
        });
    }

    final short[] getAllTypes()
    {
        return aColumnTypes;
    }

    final void copyDataMember(com.ibm.bpe.database.IORCounterTemplatePrimKey o)
    {
        _idPKID = o._idPKID;
    }

    IORCounterTemplatePrimKey()
    {
    }

    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";
    PKID _idPKID;
    /**
     * Entries here line up by index with getColumnValues, getAllMembers and aColumnTypes.
     */
    static final String aStrColumnNames[] = {
        "PKID"
    };
    static final short aColumnTypes[] = {
        2
    };

}
