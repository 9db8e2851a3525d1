package com.ibm.bpe.engine;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.SIID;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Engine message to continue the control link evaluation.
 */
public class BpelContinueLinkMessage3 extends BpelContinueLinkMessage2 
{
	public static final String COPYRIGHT = "\n\n" + "(C) Copyright Example Vendor 2006, 2010.\n\n";

	/**
	 * Constructs a continue link message 
	 * @param piid the id of the process instance the message belongs to.
	 * @param ehiid the Ehiid of the event handler instance
	 * @param feiid the feiid of the hosting a scope/catch activity if the link was open inside a fault handling
	 * @param siid the siid of the link waiting
	 * @param targetAtid the ATID of the target activity of the source link
	 * @param conditionValue the state of the condition attached to the outbound link.
	 * @param sequenceNumber the control link sequence number.
	 */
	public BpelContinueLinkMessage3(final PIID piid, final EHIID ehiid, final FEIID feiid, final SIID siid, final ATID targetAtid, final int conditionValue,
			final int sequenceNumber){
		// The FEIID is set after super() returns, so it is null while the superclass constructor
		// runs.
		super(piid, ehiid, siid, targetAtid, conditionValue, sequenceNumber);
		_feiid = feiid;
	}

	protected void execute(EngineNavigationContext engine)
	throws ProcessException
	{
		// Make sure message retry count is updated in case of exception
		engine.setMessageRetryCount(getRetryCount());

		// Checks for null again because _isLoopBackLink can be set to null through
		// setIsLoopBackLink.
		boolean isLoopBackLink = (_isLoopBackLink != null) ? _isLoopBackLink.booleanValue() : false;
		
		// Continue the control link
		BpelEngineCore.continueControlLink(getPiid(), getSiid(), getTargetAtid(), getEhiid(), _feiid, getSequenceNumber(),
				getConditionValue(), _sourceAIID, isLoopBackLink, engine);
	}

	/* (non-Javadoc)
	 * @see com.ibm.bpe.engine.BpelContinueLinkMessage2#toString()
	 */
	@Override
	public String toString() {
    	StringBuffer sb = new StringBuffer();
    	sb.append(super.toString());
    	sb.append("  Feiid: ");
    	sb.append(_feiid);
    	sb.append(" SourceAiid: ");
    	sb.append(_sourceAIID);    	
    	sb.append(" Is Jump Message: ");
    	// Throws NullPointerException if setIsJumpMessage(null) was called; readObject and the
    	// initializer never leave it null.
    	sb.append(_isJumpMessage.booleanValue());    	
    	sb.append(" is loop back link: ");
    	sb.append(_isLoopBackLink);
    	return sb.toString();
	}


	/**
	 * @return the source activity AIID
	 */
	public AIID getSourceAIID() {
		return _sourceAIID;
	}
	
	/**
	 * sets the source activity AIID that should be the origin in case the jump was moved
	 * and represents the original source atid directing this message
	 * @param sourceAiid the sourceAIID to change
	 */
	public void setSourceAIID(AIID sourceAiid) {
		_sourceAIID = sourceAiid;
	}
	
	/**
	 * @return true in case the join condition is ignored due to a jump
	 */
	protected Boolean getIsJumpMessage(){
		return _isJumpMessage;
	}

	/**
	 * @param jumpMessage true to not execute join condition
	 */
	protected void setIsJumpMessage(Boolean jumpMessage){
		_isJumpMessage = jumpMessage;
	}
	
	/**
	 * 
	 * @param isLoopBackLink whether the link is a loop back link
	 */
	public void setIsLoopBackLink(Boolean isLoopBackLink){
		// Null is accepted; execute treats it as false.
		_isLoopBackLink = isLoopBackLink;
	}
    /**
     * Writes the transient fields after the default fields.
     * 
     * @param oos the output stream for writing these bytes.
     * 
     * @exception IOException Any exception thrown from the underlying
     * OutputStream.
     */
    private void writeObject(ObjectOutputStream oos) throws IOException 
    {
        // The order source AIID, jump flag, loop-back flag must match readObject exactly, because
        // the values are read back by position.
        oos.defaultWriteObject();
        oos.writeObject(_sourceAIID);
        oos.writeObject(_isJumpMessage);
        oos.writeObject(_isLoopBackLink);
    }

    /**
     * Reads the transient fields written by writeObject, if present.
     * @param ois
     * @throws IOException
     * @throws ClassNotFoundException
     */
    private void readObject(ObjectInputStream ois)
            throws IOException, ClassNotFoundException
    {
        // Data written before these trailing values existed ends after the default fields, so the
        // reads throw IOException, which is ignored and leaves defaults.
        ois.defaultReadObject();
        try 
        {
            // If the stream ends partway, the values already read are kept and the rest stay null,
            // then default to false below.
            _sourceAIID = (AIID) ois.readObject();
            _isJumpMessage = (Boolean) ois.readObject();
            _isLoopBackLink = (Boolean) ois.readObject();
        }
        catch (IOException ex)
        {
            // Serialized data without these fields, skip exception
        }
        // Transient fields skip their initializers on deserialization, so the flags default to
        // false here if they were not read.
        if (_isJumpMessage == null )
        {
        	_isJumpMessage = new Boolean(false);
        }
        if (_isLoopBackLink == null )
        {
        	_isLoopBackLink = new Boolean(false);
        }

    }   
    
    /**
     * Transient so default serialization skips them; writeObject and readObject handle them by
     * hand, which lets older data without them still load.
     */
    protected transient AIID _sourceAIID = null;
    // Used to identify messages that should ignore the join condition validation due to a jump
    protected transient Boolean _isJumpMessage = new Boolean(false);
	protected transient Boolean _isLoopBackLink = new Boolean(false);

	
    /**
     * Non-transient, so it is part of the default serialized form of this class.
     */
    protected FEIID _feiid;
    private static final long serialVersionUID = 1L;    
}
