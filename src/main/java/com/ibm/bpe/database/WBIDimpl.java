package com.ibm.bpe.database;

import com.ibm.task.api.WBID;

/**
 * Id type for WBID values, created with type byte BaseId.WBID.
 */
public final class WBIDimpl extends BaseId implements WBID
{
    private static final long serialVersionUID = 1L;

    /**
     * Creates a new id with type byte BaseId.WBID; the persistence flag and meta type are passed
     * on unchanged.
     */
    WBIDimpl(boolean isPersistent, byte objectMetaType)
    {
        super(BaseId.WBID, isPersistent, objectMetaType);
    }

    /**
     * Builds an id from its two long parts.
     */
    WBIDimpl(long id1, long id2)
    {
        super(id1, id2);
    }
}
