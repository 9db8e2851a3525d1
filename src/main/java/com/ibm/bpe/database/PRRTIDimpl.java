package com.ibm.bpe.database;

import com.ibm.task.api.PRRTID;

/**
 * Id type for PRRTID values, created with type byte BaseId.PRRTID.
 */
public final class PRRTIDimpl extends BaseId implements PRRTID
{
    private static final long serialVersionUID = 1L;

    /**
     * Creates a new id whose type byte is always BaseId.PRRTID.
     */
    PRRTIDimpl(boolean isPersistent, byte objectMetaType)
    {
        super(BaseId.PRRTID, isPersistent, objectMetaType);
    }

    /**
     * Rebuilds an existing id from its two longs.
     */
    PRRTIDimpl(long id1, long id2)
    {
        super(id1, id2);
    }
}
