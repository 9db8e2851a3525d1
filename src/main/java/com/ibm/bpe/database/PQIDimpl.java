package com.ibm.bpe.database;

import com.ibm.task.api.PQID;

/**
 * Id type for PQID values, created with type byte BaseId.PQID.
 */
public final class PQIDimpl extends BaseId implements PQID
{
    private static final long serialVersionUID = 1L;

    /**
     * Creates a new id whose type byte is always BaseId.PQID.
     */
    PQIDimpl(boolean isPersistent, byte objectMetaType)
    {
        super(BaseId.PQID, isPersistent, objectMetaType);
    }

    /**
     * Rebuilds an existing id from its two longs.
     */
    PQIDimpl(long id1, long id2)
    {
        super(id1, id2);
    }
}
