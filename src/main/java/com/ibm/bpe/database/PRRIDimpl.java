package com.ibm.bpe.database;

import com.ibm.task.api.PRRID;

/**
 * Id type for PRRID values, created with type byte BaseId.PRRID.
 */
public final class PRRIDimpl extends BaseId implements PRRID
{
    private static final long serialVersionUID = 1L;

    /**
     * Creates a new id whose type byte is always BaseId.PRRID.
     */
    PRRIDimpl(boolean isPersistent, byte objectMetaType)
    {
        super(BaseId.PRRID, isPersistent, objectMetaType);
    }

    /**
     * Rebuilds an existing id from its two longs.
     */
    PRRIDimpl(long id1, long id2)
    {
        super(id1, id2);
    }
}
