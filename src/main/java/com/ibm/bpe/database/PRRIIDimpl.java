package com.ibm.bpe.database;

import com.ibm.task.api.PRRIID;

/**
 * Id type for PRRIID values, created with type byte BaseId.PRRIID.
 */
public final class PRRIIDimpl extends BaseId implements PRRIID
{
    private static final long serialVersionUID = 1L;

    /**
     * Creates a new id whose type byte is always BaseId.PRRIID.
     */
    PRRIIDimpl(boolean isPersistent, byte objectMetaType)
    {
        super(BaseId.PRRIID, isPersistent, objectMetaType);
    }

    /**
     * Rebuilds an existing id from its two longs.
     */
    PRRIIDimpl(long id1, long id2)
    {
        super(id1, id2);
    }
}
