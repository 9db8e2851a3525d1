package com.ibm.bpe.database;

import com.ibm.task.api.PRID;

/**
 * Id type for PRID values, created with type byte BaseId.PRID.
 */
public final class PRIDimpl extends BaseId implements PRID
{
    private static final long serialVersionUID = 1L;

    /**
     * Creates a new id whose type byte is always BaseId.PRID.
     */
    PRIDimpl(boolean isPersistent, byte objectMetaType)
    {
        super(BaseId.PRID, isPersistent, objectMetaType);
    }

    /**
     * Rebuilds an existing id from its two longs.
     */
    PRIDimpl(long id1, long id2)
    {
        super(id1, id2);
    }
}
