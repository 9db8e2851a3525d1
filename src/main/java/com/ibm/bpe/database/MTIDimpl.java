/*
 * Implements the MTID identifier on BaseId: a new ID passes the fixed type byte 7, with its
 * persistence flag and meta type, to BaseId, while an existing ID is rebuilt from its two longs.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.MTID;

import java.io.Serializable;

public class MTIDimpl extends BaseId implements Serializable, MTID {
    public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2005.\n\n";
    private static final long serialVersionUID = 4987477704697917265L;

 
    MTIDimpl(boolean isPersistent, byte objectMetaType) {
        super((byte) 7, isPersistent, objectMetaType);
    }

    MTIDimpl(long id1, long id2) {
        super(id1, id2);
    }
}
