package com.ibm.bpe.engine;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.SIID;
import com.ibm.bpe.util.Assert;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * This class is a message to continue a split of a control link.
 */
public class BpelContinueSplitLinkEngineMessage extends BpelEngineMessage 
{
	public static final String COPYRIGHT = "\n\n" + "(C) Copyright Example Vendor 2006, 2010.\n\n";
    protected ATID _targetATID;
    
    protected EHIID _ehiid;
    
    /**
     * FEIID of an outer fault handling scope or catch the link was opened in.
     */
    protected FEIID _feiid;
    
    /**
     * Constructs a BpelContinueSplitLink message for the given TargetATID.
     * 
     * @param targetATID <code>ATID</code> to be continued.
     * @param piid <code>PIID</code> of the target instance.
     * @param siid <code>SIID</code> of the caller.
     * @param ehiid <code>EHIID</code> to read continuation data from.
     * @param feiid the FEIID of the hosting a scope/catch activity if the link was open inside a fault handling
     */
    public BpelContinueSplitLinkEngineMessage(final PIID piid, final SIID siid, 
                                              final ATID targetATID, final EHIID ehiid, final FEIID feiid) 
    {
        // Unlike the link messages, all three ids are required here; EHIID and FEIID may still be
        // null.
        super(piid, siid);
        
        // Checked after super() only because a Java constructor must call super first; the base
        // class stores null ids without complaint.
        Assert.precondition(piid != null && siid != null && targetATID != null,
                "piid(" + piid + ") != null && siid(" + siid +
                ") != null && targetATID(" + targetATID + ") != null");
        _targetATID = targetATID;
        _ehiid = ehiid;
        _feiid = feiid;
    }
    
    /**
     * Unlike the continue-link messages, no sequence number, condition value or source AIID is
     * passed on.
     */
    protected void execute(EngineNavigationContext engine) throws ProcessException
    {
        // Make sure message retry count is updated in case of exception
        engine.setMessageRetryCount(getRetryCount());
        
        // Continue the split link
        BpelEngineCore.continueSplitLink(getPiid(), getSiid(), _ehiid, _feiid, _targetATID, engine);
    }

    /**
	 * Lets the receiver of this message look up the target activity that was enqueued with the message.
	 * @return the targetATID for this message
	 */
	public ATID getTargetATID() {
		return _targetATID;
	}

	/**
	 * Lets the receiver of this message change the target activity that was enqueued with the message.
	 * @param newTargetATID - the targetATID needed for this message
	 */
	public void setTargetATID(ATID newTargetATID) {
		// Lets a receiver move the split to another target; execute continues with whatever ATID
		// is set at that point.
		_targetATID = newTargetATID;
	}

	/**
     * @see com.ibm.bpe.engine.BpelEngineMessage#toString()
     */
    public String toString()
    {
        // The initial capacity of 50 is only a sizing hint; the buffer grows as needed.
        StringBuffer sb = new StringBuffer(50);
        sb.append(super.toString());
        sb.append(" target atid: ");
        sb.append(_targetATID);
        sb.append(" ehiid: ");
        sb.append(_ehiid);
        sb.append(" feiid: ");
        sb.append(_feiid);        
    	sb.append(" Is jump message: ");
    	// Throws NullPointerException if setIsJumpMessage(null) was called.
    	sb.append(_isJumpMessage.booleanValue());    	        
        return sb.toString();
    }

	/**
	 * @return	the source AIID of the original source activity that triggered this message
	 */
	public AIID getSourceAIID() {
		return _sourceAIID;
	}
	
	/**
	 * @param sourceAiid the source AIID of the original source activity that triggered this message
	 */

	public void setSourceAIID(AIID sourceAiid){
		// Transient, but writeObject saves it, so it survives serialization.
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
     * Writes the transient fields after the default fields.
     * 
     * @param oos the output stream for writing these bytes.
     * 
     * @exception IOException Any exception thrown from the underlying
     * OutputStream.
     */
    private void writeObject(ObjectOutputStream oos) throws IOException 
    {
        // The source AIID is written before the jump flag, and readObject must read them in that
        // same order.
        oos.defaultWriteObject();
        oos.writeObject(_sourceAIID);
        oos.writeObject(_isJumpMessage);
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
        // Older serialized data without these values throws IOException on read, which is ignored,
        // so the fields keep their defaults.
        ois.defaultReadObject();
        try 
        {
            _sourceAIID = (AIID) ois.readObject();
            _isJumpMessage = (Boolean) ois.readObject();
        }
        catch (IOException ex)
        {
            // Serialized data without these fields, skip exception
        }
        // Field initializers do not run on deserialization, so the flag would otherwise stay null
        // when it was not in the stream.
        if (_isJumpMessage == null )
        {
        	_isJumpMessage = new Boolean(false);
        }
    }   
    
    /**
     * Transient, so only the hand-written writeObject and readObject put these fields in the
     * stream.
     */
    protected transient AIID _sourceAIID = null;
    // Used to identify messages that should ignore the join condition validation due to a jump
    protected transient Boolean _isJumpMessage = new Boolean(false);
    private static final long serialVersionUID = 1L;    
}
