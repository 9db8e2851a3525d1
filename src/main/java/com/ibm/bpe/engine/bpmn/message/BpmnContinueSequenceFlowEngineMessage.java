/*
 * Carries the continuation of a sequence flow from a source activity instance to a target template
 * under a parent activity instance, together with an iteration counter ID and a sequence number.
 * When executed, it forwards all of these, plus the process instance ID, to continueSequenceFlow
 * on the shared BpmnEngineCore. Getters expose every value except the iteration counter ID, and
 * toString adds them all to the base description.
 */
package com.ibm.bpe.engine.bpmn.message;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.ICIID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.engine.EngineNavigationContext;
import com.ibm.bpe.engine.bpmn.BpmnEngineCore;

public class BpmnContinueSequenceFlowEngineMessage extends BpmnEngineMessage {
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n";

    /**
     * Stores every argument as given; neither the identifiers nor the int sequence number are
     * checked here.
     */
    public BpmnContinueSequenceFlowEngineMessage(PIID piid, AIID parentAiid, AIID sourceAiid, ATID targetAtid, ICIID iciid, int sequenceNumber) {
        super(piid);
        _parentAiid = parentAiid;
        _sourceAiid = sourceAiid;
        _targetAtid = targetAtid;
        _iciid = iciid;
        _sequenceNumber = sequenceNumber;
    }

    @Override
    protected void execute(final EngineNavigationContext engine) {
        // Reads the values through the public getters rather than the fields, so a subclass
        // overriding a getter changes what is forwarded to the engine core.
        BpmnEngineCore.getInstance().continueSequenceFlow(getPIID(), getParentAIID(), getSourceAIID(), getTargetATID(), _iciid,
                                                                 getSequenceNumber(), engine);
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append(super.toString());
        sb.append(" SourceAiid: ");
        sb.append(_sourceAiid);
        sb.append(" ParentAiid: ");
        sb.append(_parentAiid);
        sb.append(" TargetAtid: ");
        sb.append(_targetAtid);
        sb.append(" Iteration Counter ID: ");
        sb.append(_iciid);
        sb.append(" SequenceNumber: ");
        sb.append(_sequenceNumber);

        return sb.toString();
    }

    public AIID getParentAIID() {
        return _parentAiid;
    }
    public AIID getSourceAIID() {
        return _sourceAiid;
    }
    public ATID getTargetATID() {
        return _targetAtid;
    }
    public int getSequenceNumber() {
        return _sequenceNumber;
    }
    
    // -------------------------private attributes --------------------------
    private AIID _parentAiid = null;
    private ATID _targetAtid = null;
    private AIID _sourceAiid = null;
    private int _sequenceNumber;

    private ICIID  _iciid;
    private static final long serialVersionUID = 1L;
}
