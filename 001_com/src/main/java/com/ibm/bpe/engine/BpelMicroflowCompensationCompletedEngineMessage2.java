package com.ibm.bpe.engine;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.ProcessException;

/**
 * 
 * Callback from compensate sub handler of a microflow after a compensation was started on the subsequent process. This version adds the FEIID of the
 * sub handler that must be processed.
 */
public class BpelMicroflowCompensationCompletedEngineMessage2 extends BpelMicroflowCompensationCompletedEngineMessage {

    /**
     * 
     * constructor
     */
    public BpelMicroflowCompensationCompletedEngineMessage2(PIID piid, ATID atid, EHIID ehiid, FEIID feiid, AIID aiid) {
        super(piid, atid, ehiid, aiid);
        // _feiid may be null; it is passed through unchanged to BpelEngineCore.
        this._feiid = feiid;
    }

    /**
     * execute the engine message.
     */
    protected void execute(EngineNavigationContext navContext) throws ProcessException {

        // This is the same call as in the superclass, except that the sub handler's FEIID is
        // passed where the superclass passes null.
        BpelEngineCore.microflowCompensationCompleted(getPiid(), _atid, _ehiid, _feiid, _aiid, navContext);

    }

    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append(super.toString());
        sb.append("FEIID ");
        sb.append(_feiid);
        return sb.toString();
    }

    public ATID getATID() {
        return _atid;
    }

    /**
     * This allows the ATID to be replaced after construction; it overwrites the value inherited
     * from the superclass constructor.
     */
    public void setATID(ATID atid) {
        this._atid = atid;
    }

    /**
     * FeiId of source
     */
    protected FEIID _feiid;

    private static final long serialVersionUID = 1L;

    /**
     * COPYRIGHT STATEMENT
     */
    public final static String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2006, 2009.\n\n";

}
