/*
 * Carries a forced completion of one activity instance, with an optional response message, fault
 * name and fault type ID, a target template ID, a continue-on-error flag and the requesting user's
 * name. When executed, it first copies the message's retry count onto the navigation context. It
 * then calls the static BpmnEngineCore.forceCompleteActivityImpl with every stored field, so the
 * count is already on the context while the completion runs.
 */
package com.ibm.bpe.engine.bpmn.message;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.UTID;
import com.ibm.bpe.engine.EngineNavigationContext;
import com.ibm.bpe.engine.bpmn.BpmnEngineCore;

import java.io.Serializable;

public final class BpmnActivityForceCompleteEngineMessage extends BpmnEngineMessage {

    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n";

    /**
     * Keeps each argument as given. The response message is typed Serializable so that it can
     * travel inside this serialized message.
     */
    public BpmnActivityForceCompleteEngineMessage(PIID piid, AIID aiid, Serializable message, String faultName,
                                                   UTID faultUtid, ATID targetAtid,
                                                  boolean continueOnError, String username) {
        super(piid);
        this._aiid = aiid;
        this._message = message;
        this._faultName = faultName;
        this._faultUtid = faultUtid;
        this._targetAtid = targetAtid;
        this._continueOnError = continueOnError;
        this._userName = username;
    }

    @Override
    protected void execute(final EngineNavigationContext engine) {

        // Set before the core call, so the navigation context already holds this message's retry
        // count when forceCompleteActivityImpl receives it.
        engine.setMessageRetryCount(getRetryCount());
        BpmnEngineCore.forceCompleteActivityImpl(_aiid, _message, _faultName, _faultUtid, _targetAtid, _continueOnError, _userName, engine);
   }

    /**
     * Describes every stored field after the base class name, message ID and PIID. The response
     * message is printed through its own toString.
     */
    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append(super.toString());
        sb.append(" AIID: ");
        sb.append(_aiid);
        sb.append(" message ");
        sb.append(_message);
        sb.append(" fault name ");
        sb.append(_faultName);
        sb.append(" fault UTID ");
        sb.append(_faultUtid);        
        sb.append(" target ATID: ");
        sb.append(_targetAtid);
        sb.append(" continueOnError ");
        sb.append (_continueOnError);
        sb.append(" user name ");
        sb.append(_userName);        
        return sb.toString();
    }

    // -------------------------private attributes --------------------------
    protected AIID _aiid;
    protected Serializable _message;   
    protected String _faultName;
    protected UTID _faultUtid;
    protected ATID _targetAtid;
    protected boolean _continueOnError;
    protected String _userName;
    private static final long serialVersionUID = 1L;
}
