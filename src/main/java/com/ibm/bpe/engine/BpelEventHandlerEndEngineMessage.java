package com.ibm.bpe.engine;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.SIID;

/**
 * This class represents a BPEL engine message that is sent to an active scope instance. This message causes a scope
 * to check if all event handlers are completed.
 */
public class BpelEventHandlerEndEngineMessage extends BpelEngineMessage {
    public static final String COPYRIGHT = "\n\n" + "(C) Copyright Example Vendor 2003, 2008.\n\n";

    /**
     * Constructs a message of the type BpelEventHandlerEndEngineMessage for the given AIID.
     * 
     * @param piid
     * @param siid
     * @param aiid 
     */
    public BpelEventHandlerEndEngineMessage(PIID piid, SIID siid, AIID aiid) {
        // The AIID is the scope instance whose event handlers are checked for completion.
        super(piid, siid);
        _aiid = aiid;
    }


    /**
     * Executes the event handler message
     * 
     * @param engine 
     * 
     * @throws ProcessException if the message execution failed.
     */
    protected void execute(EngineNavigationContext engine)
            throws ProcessException {
        // Unlike most siblings, execute does not set the message retry count before this call.
        BpelEngineCore.processEventHandlerEndMessage(getPiid(), getSiid(), _aiid, engine);
    }

    /**
     * Returns the AIID of this event handler message.
     * 
     * @return AIID
     */
    public AIID getAIID() {
        return _aiid;
    }


    /**
     * Returns the info of this event handler message.
     * 
     * @return String
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append(super.toString());
        sb.append("  targetAIID: ");
        sb.append(_aiid);
        return sb.toString();
    }

    /**
     * The AIID of the target activity the message is directed to.
     */
    protected AIID _aiid = null;

    /**
     * Fixed at 1 so persisted messages remain readable.
     */
    private static final long serialVersionUID = 1L;
}
