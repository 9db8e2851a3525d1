package com.ibm.bpe.engine;

import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.util.Assert;

/**
 * Indicates that the starter of a process instance expired. This message may
 * have a piggyback message that is executed along with it.
 */
public class BpelStarterExpiredEngineMessage
extends BpelEngineMessage
{

    public static final String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2008.\n\n";

    /**
     * Create new Engine Message.
     * 
     * @param piid the unique ID of the process instance.
     */
    public BpelStarterExpiredEngineMessage(PIID piid)
    {
        // Without a piggyback message, executing this message does nothing itself; the update lock
        // below still applies.
        super(piid, null);
        _piggyBackMessage = null;
    }

	/**
	 * Create new Engine Message plus any piggyback message to be executed
	 * 
	 * @param piggyBackMessage the piggyback message
	 */
	public BpelStarterExpiredEngineMessage(BpelEngineMessage piggyBackMessage)
	{
		super(piggyBackMessage.getPiid(), piggyBackMessage.getSiid());

		// Nesting another starter-expired message is not allowed, so piggyback chains are at most
		// one level deep.
		Assert.assertion(
			!(piggyBackMessage instanceof BpelStarterExpiredEngineMessage),
			"!(piggyBackMessage instanceof BpelStarterExpiredEngineMessage)");

		_piggyBackMessage = piggyBackMessage;
	}

    
    /**
     * Execute this message.
     * 
     * @param ctx the engine context.
     * 
     * @throws ProcessException If an exception occurs.  
     */
    @Override
	protected void execute(EngineNavigationContext ctx)
        throws ProcessException
    {
        if (_piggyBackMessage != null)
        {
            // The piggyback message runs in the same context, so it shares the update lock this
            // message requests.
            _piggyBackMessage.execute(ctx);
        }
    }
    
    /**
     * Requests the update lock when getting the service context. 
     * 
     * @see com.ibm.bpe.engine.BpelEngineMessage#setUpdateLockWhenGettingServiceContext()
     */
    @Override
	protected boolean setUpdateLockWhenGettingServiceContext()
    {
        // An update lock is requested whenever the service context is fetched for this message.
        return true;
    }
    
    /**
     * gets any piggyback message
     * 
     * @return the piggyback message
     */
    public BpelEngineMessage getPiggyBackMessage(){
    	return _piggyBackMessage;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
	public String toString() {
            StringBuffer sb =  new StringBuffer();
            sb.append(super.toString());
            sb.append(" piggyback message: ");
            sb.append(_piggyBackMessage);
            return sb.toString();
    }


    
    // ---- serialized fields ---------------------------------------------------

    /**
     * Message executed together with this message 
     */
    protected BpelEngineMessage _piggyBackMessage;    
    
    //---- versioning information ----------------------------------------------
    

    private static final long serialVersionUID = 1L;

}
