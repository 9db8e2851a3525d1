/*
 * Carries a forced retry of one activity instance, with a continue-on-error flag, an expiration
 * behavior code and the requesting user's name. When executed, it copies its retry count onto the
 * navigation context and then passes the stored values to forceRetryActivityImpl on the shared
 * BpmnEngineCore instance.
 */
package com.ibm.bpe.engine.bpmn.message;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.engine.EngineNavigationContext;
import com.ibm.bpe.engine.bpmn.BpmnEngineCore;

public class BpmnActivityForceRetryEngineMessage extends BpmnEngineMessage {

    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n";

    public BpmnActivityForceRetryEngineMessage(PIID piid, AIID aiid, boolean continueOnError, int expirationBehavior, String username) {
        super(piid);
        this._aiid = aiid;
        this._continueOnError = continueOnError;
        this._expirationBehavior = expirationBehavior;
        this._userName = username;
    }

    @Override
    protected void execute(final EngineNavigationContext engine) {

        // The retry count is placed on the context before the core is called, in the same order as
        // the force-complete message.
        engine.setMessageRetryCount(getRetryCount());
        BpmnEngineCore bpmnEngineCore = BpmnEngineCore.getInstance();
        bpmnEngineCore.forceRetryActivityImpl(_aiid,  _continueOnError, _expirationBehavior, _userName, engine);
   }

    /**
     * Lists the AIID, continue-on-error flag, expiration behavior and user name after the base
     * description.
     */
    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append(super.toString());
        sb.append(" AIID: ");
        sb.append(_aiid);
        sb.append(" continueOnError ");
        sb.append (_continueOnError);
        sb.append (" expirationBehavior ");
        sb.append (_expirationBehavior);
        sb.append(" user name ");
        sb.append(_userName);        
        return sb.toString();
    }

    // -------------------------private attributes --------------------------
    protected AIID _aiid;
    protected boolean _continueOnError;
    protected int _expirationBehavior;
    protected String _userName;
    private static final long serialVersionUID = 1L;
}
