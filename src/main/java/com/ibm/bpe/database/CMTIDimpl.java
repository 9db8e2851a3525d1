package com.ibm.bpe.database;

import com.ibm.task.api.CMTID;

/**
 * Id type for CMTID values, created with type byte BaseId.CMTID.
 */
public final class CMTIDimpl extends BaseId implements CMTID
{
    private static final long serialVersionUID = 1L;

    /**
     * Creates a new id whose type byte is always BaseId.CMTID.
     */
    CMTIDimpl(boolean isPersistent, byte objectMetaType)
    {
        super(BaseId.CMTID, isPersistent, objectMetaType);
    }

    /**
     * Rebuilds an existing id from its two longs.
     */
    CMTIDimpl(long id1, long id2)
    {
        super(id1, id2);
    }
}
