package com.ibm.bpe.engine;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.util.TraceLog;

/**
 * 
 * Callback from compensate sub handler of a microflow after a compensation was started on the subsequent process.
 */
public class BpelMicroflowCompensationCompletedEngineMessage extends BpelEngineMessage {

    /**
     * 
     * constructor
     */
    public BpelMicroflowCompensationCompletedEngineMessage(PIID piid, ATID atid, EHIID ehiid, AIID aiid) {
        // No scope instance is given; the message is addressed at process level, and execute uses
        // only the PIID.
        super(piid, null);
        _atid = atid;
        _aiid = aiid;
        _ehiid = ehiid;
    }

    /**
     * execute the engine message.
     */
    protected void execute(EngineNavigationContext navContext) throws ProcessException {

        // A null FEIID is passed here; the subclass passes its own FEIID instead.
        BpelEngineCore.microflowCompensationCompleted(getPiid(), _atid, _ehiid, null, _aiid, navContext);

    }

    /**
     * inherited, takes the process lock in order to avoid deadlocks.
     */
    void avoidDeadlocks(Tom tom) {

        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        // take process lock
        ProcessInstanceB.getXLockOnDb(tom, getPiid());

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }

    }

    /**
     * get AIID of target
     */
    public AIID getAIID() {
        return _aiid;
    }

    /**
     * get ATID of original compensation
     */
    public ATID getATID() {
        return _atid;
    }

    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append(super.toString());
        sb.append("ATID ");
        sb.append(_atid);
        sb.append("EHIID ");
        sb.append(_ehiid);
        sb.append("AIID ");
        sb.append(_aiid);
        return sb.toString();
    }

    protected boolean setUpdateLockWhenGettingServiceContext() {
        // Always request the update lock while reading the service context, consistent with the
        // process X-lock taken in avoidDeadlocks.
        return true;
    }

    /**
     * target EHI
     */
    protected EHIID _ehiid;

    /**
     * target activity instance
     */
    protected AIID _aiid;

    /**
     * original ATID
     */
    protected ATID _atid;

    private static final long serialVersionUID = 1L;

    /**
     * COPYRIGHT STATEMENT
     */
    public final static String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2004, 2008.\n\n";

}
