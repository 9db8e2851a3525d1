package com.ibm.bpe.engine;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.SIID;

/**
 * Engine message to continue the control link evaluation.
 */
final class BpelContinueLinkMessage extends BpelEngineMessage
{
    public static final String COPYRIGHT = "\n\n" + "(C) Copyright Example Vendor 2003, 2009.\n\n";

    /**
     * @param piid the id of the process instance the message belongs to.
     * @param siid the id of the answering service instance we are waiting for.
     * @param targetAtid the ATID of the target activity of the source link
     * @param conditionValue the state of the condition attached to the outbound link.
     * @param sequenceNumber the control link sequence number.
     */
    protected BpelContinueLinkMessage(final PIID piid, final SIID siid, final ATID targetAtid, final int conditionValue,
      final int sequenceNumber)
    {
        // Both ids are kept in the base class; getSiid() returns the service instance that
        // continueControlLink is told about.
        super(piid, siid);
        _targetAtid = targetAtid;
        _conditionValue = conditionValue;
        _sequenceNumber = sequenceNumber;
    }

    /**
     * The retry count is copied to the engine first, so it is recorded even if continueControlLink
     * throws.
     */
    protected void execute(EngineNavigationContext engine)
      throws ProcessException
    {
        // Make sure message retry count is updated in case of exception
        engine.setMessageRetryCount(getRetryCount());

        // Continue the control link
        BpelEngineCore.continueControlLink(getPiid(), getSiid(), _targetAtid, null, null, _sequenceNumber, _conditionValue,
          null, false, engine);
    }

    /**
     * Plain serialized fields; renaming or retyping them breaks persisted messages while
     * serialVersionUID stays 1.
     */
    private ATID _targetAtid = null;

    private int _conditionValue;

    private int _sequenceNumber;

    /**
     * Fixed at 1 so queued messages written before a redeploy can still be read.
     */
    private static final long serialVersionUID = 1L;
}
