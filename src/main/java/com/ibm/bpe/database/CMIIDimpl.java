package com.ibm.bpe.database;

import com.ibm.task.api.CMIID;

/**
 * Id type for CMIID values, created with type byte BaseId.CMIID.
 */
public final class CMIIDimpl extends BaseId implements CMIID
{
    private static final long serialVersionUID = 1L;

    /**
     * Creates a new id whose type byte is always BaseId.CMIID.
     */
    CMIIDimpl(boolean isPersistent, byte objectMetaType)
    {
        super(BaseId.CMIID, isPersistent, objectMetaType);
    }

    /**
     * Rebuilds an existing id from its two longs.
     */
    CMIIDimpl(long id1, long id2)
    {
        super(id1, id2);
    }
}
