package com.ibm.bpe.database;

import com.ibm.bpe.api.CGTID;

/**
 * Id type for CGTID values, created with type byte BaseId.CGTID.
 */
public final class CGTIDimpl extends BaseId implements CGTID
{
    private static final long serialVersionUID = 1L;

    /**
     * Creates a new id whose type byte is always BaseId.CGTID.
     */
    CGTIDimpl(boolean isPersistent, byte objectMetaType)
    {
        super(BaseId.CGTID, isPersistent, objectMetaType);
    }

    /**
     * Rebuilds an existing id from its two longs.
     */
    CGTIDimpl(long id1, long id2)
    {
        super(id1, id2);
    }
}
