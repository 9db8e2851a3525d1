/*
 * Identifier implementing IRID on top of BaseId, created either fresh with a fixed type byte and
 * flags or from an existing pair of long values.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.IRID;

import java.io.Serializable;

public class IRIDimpl extends BaseId implements Serializable, IRID
{
    private static final long serialVersionUID = 1L;
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2006.\n\n";

    IRIDimpl(boolean isPersistent, byte objectMetaType)
    {
        super((byte)43, isPersistent, objectMetaType);
    }

    IRIDimpl(long id1, long id2)
    {
        super(id1, id2);
    }
}
