/*
 * Wraps a ReplyMessage so it can be handled as a BpelEngineMessage, and hands both execution and
 * the service context lookup on to that wrapped message.
 */
package com.ibm.bpe.engine;

import com.ibm.bpe.api.ProcessException;

import java.io.Serializable;

/**
 * Wrapper for the internal ReplyMessage.
 */
public class BpelReplyMessage extends BpelEngineMessage {
    private static final long serialVersionUID = 1;

    ReplyMessage _replyMessage;

    public BpelReplyMessage(ReplyMessage replyMessage) {
        super(null, null);
        _replyMessage = replyMessage;
    }

    @Override
    protected void execute(EngineNavigationContext engine) throws ProcessException {
        // The constructor stores the reply message without a check, so a null one only fails here.
        _replyMessage.execute(engine);
    }

    @Override
    public Serializable getServiceContext(EngineNavigationContext nav) {
        // The service context comes from the wrapped reply message, not from this wrapper.
        return _replyMessage.getServiceContext(nav);
    }

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2003, 2008.\n"
            + "\n";

}
