package com.ibm.bpe.database;

import com.ibm.task.api.BCID;

/**
 * Id type for BCID values, created with type byte BaseId.BCID.
 */
public final class BCIDimpl extends BaseId implements BCID
{
    private static final long serialVersionUID = 1L;

    /**
     * Creates a new id whose type byte is always BaseId.BCID.
     */
    BCIDimpl(boolean isPersistent, byte objectMetaType)
    {
        super(BaseId.BCID, isPersistent, objectMetaType);
    }

    /**
     * Rebuilds an existing id from its two longs.
     */
    BCIDimpl(long id1, long id2)
    {
        super(id1, id2);
    }
}
