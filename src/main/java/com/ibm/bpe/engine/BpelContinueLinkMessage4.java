package com.ibm.bpe.engine;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.SIID;

/**
 * Engine message to continue the control link evaluation.
 */
public class BpelContinueLinkMessage4 extends BpelContinueLinkMessage3 
{
	public static final String COPYRIGHT = "\n\n" + "(C) Copyright Example Vendor 2011.\n\n";
	/**
	 * Constructs a continue link message
	 * @param piid the id of the process instance the message belongs to.
	 * @param ehiid the Ehiid of the event handler instance
	 * @param feiid the feiid of the hosting a scope/catch activity if the link was open inside a fault handling
	 * @param siid the siid of the link waiting for
	 * @param targetAtid the ATID of the target activity of the source link
	 * @param conditionValue the state of the condition attached to the outbound link.
	 * @param sequenceNumber the control link sequence number.
	 * @param forEachCurrentCounterValue the value of the ForEach/LoopCounter that started the link
	 */
	public BpelContinueLinkMessage4(final PIID piid, final EHIID ehiid, final FEIID feiid, final SIID siid,
			final ATID targetAtid, final int conditionValue, final int sequenceNumber, final Long forEachCurrentCounterValue){
		// Loop counter values are numbered from 4 on; messages 2 and 3 carry no ForEach value.
		super(piid, ehiid, feiid, siid, targetAtid, conditionValue, sequenceNumber);
		
		// Null when the link did not start inside a ForEach loop.
		_forEachCurrentCounterValue= forEachCurrentCounterValue;
	}
	
	protected void execute(EngineNavigationContext engine)
	throws ProcessException
	{
		// Make sure message retry count is updated in case of exception
		engine.setMessageRetryCount(getRetryCount());
		// save the ForEach loop counter value
		engine.setForEachCurrentCounterValue(_forEachCurrentCounterValue);
		// The counter value is put on the engine before the link continues, so that
		// continueControlLink can use it through the engine context.
		boolean isLoopBackLink = (_isLoopBackLink != null) ? _isLoopBackLink.booleanValue() : false;

	// Continue the control link
		BpelEngineCore.continueControlLink(getPiid(), getSiid(), getTargetAtid(), getEhiid(), _feiid, getSequenceNumber(),
				getConditionValue(), getSourceAIID(), isLoopBackLink, engine);
	}

	/* (non-Javadoc)
     * @see com.ibm.bpe.engine.BpelContinueLinkMessage3#toString()
     */
    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        sb.append(super.toString());
        sb.append("  forEachCurrentCounterValue: ");
        sb.append(_forEachCurrentCounterValue);
        return sb.toString();
    }
    
	/**
	 * The current ForEach counter value when the source activity was done.
	 */
	protected Long _forEachCurrentCounterValue = null;
    /**
     * The counter is a plain serialized field; it is not handled by the inherited writeObject and
     * readObject.
     */
    private static final long serialVersionUID = 1L;    
}
