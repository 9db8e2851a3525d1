/*
 * Implements the MPTID identifier on BaseId: a new ID passes the fixed type byte 45 with its
 * persistence flag and meta type, and an existing one is rebuilt from two longs.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.MPTID;

public final class MPTIDimpl extends BaseId implements MPTID
{
    public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009.\n\n";
    private static final long serialVersionUID = 1L;

    MPTIDimpl(boolean isPersistent, byte objectMetaType)
    {
        super((byte) 45, isPersistent, objectMetaType);
    }

    MPTIDimpl(long id1, long id2)
    {
        super(id1, id2);
    }
}
