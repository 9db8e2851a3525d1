package com.ibm.bpe.engine;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.SIID;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ScopeTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.util.TraceLog;

/**
 * Engine message to continue the control link evaluation.
 */
public class BpelContinueLinkMessage2 extends BpelEngineMessage 
{
	public static final String COPYRIGHT = "\n\n" + "(C) Copyright Example Vendor 2003, 2009.\n\n";

    /**
     * @param piid the id of the process instance the message belongs to.
     * @param ehiid the Ehiid of the event handler instance
     * @param siid the id of the answering service instance
     * @param targetAtid the ATID of the target activity of the source link
     * @param conditionValue the state of the condition attached to the outbound link.
     * @param sequenceNumber the control link sequence number.
     */
    protected BpelContinueLinkMessage2(final PIID piid, final EHIID ehiid, final SIID siid, final ATID targetAtid, final int conditionValue,
      final int sequenceNumber)
    {
        // The EHIID is kept in this class, not the base, because only event-handler links carry
        // it.
        super(piid, siid);        
        _targetAtid = targetAtid;
        _conditionValue = conditionValue;
        _sequenceNumber = sequenceNumber;
        _ehiid = ehiid; 
    }

    /**
     * Differs from BpelContinueLinkMessage only in passing the event handler instance; FEIID and
     * source AIID are still null.
     */
    protected void execute(EngineNavigationContext engine)
      throws ProcessException
    {
        // Make sure message retry count is updated in case of exception
        engine.setMessageRetryCount(getRetryCount());

        // Continue the control link
        BpelEngineCore.continueControlLink(getPiid(), getSiid(), _targetAtid, _ehiid, null, _sequenceNumber, _conditionValue,
          null, false, engine);
    }
    
    /* (non-Javadoc)
     * @see com.ibm.bpe.engine.BpelEngineMessage#avoidDeadlocks(com.ibm.bpe.database.Tom)
     */
    @Override
	void avoidDeadlocks(Tom tom) {
		// Called from getServiceContext once the process context has been found, before the
		// service context is read.
		if (TraceLog.isTracing)
			TraceLog.entry();
		
		// The template is read without a null check, so the target ATID must refer to an existing
		// activity template.
		ActivityTemplateB actTempl = tom.getActivityTemplateB(_targetAtid);		
		// activity kind 40: the target implements a scope
		if (actTempl.getKind() == ActivityTemplateB.KIND_SCOPE) {
			// For an isolated scope, get an X lock on the process in the database
			// to prevent deadlocks
			ScopeTemplateB scopeTempl = tom.getScopeTemplateB(actTempl.getImplementsSTID());
			// The X lock is taken only for isolated scopes; non-isolated targets skip the extra
			// database lock.
			if (scopeTempl.getIsolated())
				ProcessInstanceB.getXLockOnDb(tom, getPiid());
		}
				
		if (TraceLog.isTracing)
			TraceLog.exit();
    }

    /**
     * Subclasses read these private fields through the getters to pass them on to
     * continueControlLink.
     */
    public int getSequenceNumber() {
        return _sequenceNumber;
    }

    public int getConditionValue() {
        return _conditionValue;
    }

    /**
     * @return Returns the _targetAtid.
     */
    protected ATID getTargetAtid() {
        return _targetAtid;
    }
    
    /**
     * @return Returns the Ehiid
     */    
    protected EHIID getEhiid() {
    	return _ehiid;
    }
    
	/**
	 * Lets the receiver of this message look up the target activity that was enqueued with the message.
	 * @return the targetATID for this message
	 */
	public ATID getTargetATID() {
		// Same value as getTargetAtid(), but public so a receiver can look up the enqueued target.
		return _targetAtid;
	}

	/**
	 * Lets the receiver of this message change the target activity that was enqueued with the message.
	 * @param newTargetATID - the targetATID needed for this message
	 */
	public void setTargetATID(ATID newTargetATID) {
		// Lets a receiver redirect the message to another target; execute then continues the link
		// to the new ATID.
		_targetAtid = newTargetATID;
	}

	/* (non-Javadoc)
	 * @see com.ibm.bpe.engine.BpelEngineMessage#toString()
	 */
	@Override
	public String toString() {
    	StringBuffer sb = new StringBuffer();
    	sb.append(super.toString());
    	sb.append("  targetAtid: ");
    	sb.append(_targetAtid);
    	sb.append("  condition: ");
    	sb.append(_conditionValue);
    	sb.append("  Ehiid: ");
    	sb.append(_ehiid);
    	return sb.toString();
	}
    
    /**
     * Serialized by default; with serialVersionUID fixed at 1, the field names and types must stay
     * as they are.
     */
    private ATID _targetAtid = null;

    private int _conditionValue;

    private int _sequenceNumber;
    
    // Event handler instance identifier
    private EHIID _ehiid;


    private static final long serialVersionUID = 1L;
}
