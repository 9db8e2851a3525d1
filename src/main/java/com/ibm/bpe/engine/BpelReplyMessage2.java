package com.ibm.bpe.engine;

import com.ibm.bpe.api.PIID;

/**
 * Wrapper for the internal ReplyMessage where the PIID is already set.
 */
public final class BpelReplyMessage2 extends BpelReplyMessage {
    private static final long serialVersionUID = 1;

    public BpelReplyMessage2(PIID piid, ReplyMessage replyMessage) {
        super(replyMessage);
        // Setting the inherited field fixes the target process instance up front, whereas the
        // parent class leaves it at whatever its constructor set from null.
        _piid = piid;
    }

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2008.\n" + "\n";

}
