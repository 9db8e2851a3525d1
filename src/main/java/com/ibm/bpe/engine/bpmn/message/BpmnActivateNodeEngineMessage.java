/*
 * Carries a request to activate one target node under a parent activity instance within a process
 * instance. When executed, it hands the stored identifiers to activateNode on the shared
 * BpmnEngineCore. The iteration counter ID is passed through unchanged; it appears in toString but
 * has no getter.
 */
package com.ibm.bpe.engine.bpmn.message;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.ICIID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.engine.EngineNavigationContext;
import com.ibm.bpe.engine.bpmn.BpmnEngineCore;

/**
 * Activate Nodes in BPMN Engine
 */
public class BpmnActivateNodeEngineMessage extends BpmnEngineMessage {

    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n";

    /**
     * Stores the identifiers as given, with no null checks here, so any validation happens when
     * the engine core acts on them.
     */
    public BpmnActivateNodeEngineMessage(PIID piid, AIID parentAiid, ATID targetAtid, ICIID iciid) {
        super(piid);
        _parentAiid = parentAiid;
        _targetAtid = targetAtid;    
        _iciid = iciid;
    }

    @Override
    protected void execute(final EngineNavigationContext engine) {
        BpmnEngineCore.getInstance().activateNode(getPIID(),

                                                   getParentAIID(),
                                                   getTargetATID(), _iciid, engine);
    }

    /**
     * Appends the target, parent and iteration counter IDs to the base description of class name,
     * message ID and PIID.
     */
    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append(super.toString());
        sb.append(" TargetAtid: ");
        sb.append(_targetAtid);
        sb.append(" ParentAiid: ");
        sb.append(_parentAiid);
        sb.append(" Iteration Counter ID: ");
        sb.append(_iciid);

        return sb.toString();
    }

    public ATID getTargetATID() {
        return _targetAtid;
    }

    public AIID getParentAIID() {
        return _parentAiid;
    }

    // -------------------------private attributes --------------------------
    private AIID _parentAiid = null;
    private ATID _targetAtid = null;

    private ICIID  _iciid;
    private static final long serialVersionUID = 1L;


}
