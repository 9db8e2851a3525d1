package com.ibm.bpe.engine;

import com.ibm.bpe.api.PIID;

/**
 * Triggers the compensation of a process instance.
 * 
 */
public final class BpelCompensateProcessEngineMessage extends BpelEngineMessage {

	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2004, 2008.\n\n";
	
    /**
     * Default Constructor .
     *
     * @param piid process instance to process the message
     */
    public BpelCompensateProcessEngineMessage(final PIID piid) {
        super (piid, null);
    }

    /**
     * instance processes message
     * @param engine navigation context
     */
    @Override
    protected void execute (final EngineNavigationContext engine) {
    	// The retry count is set before compensation starts, so the core can see how often this
    	// message has been tried.
    	engine.setMessageRetryCount(getRetryCount());
        BpelEngineCore.compensateProcess (getPiid(), engine);
    }

    /**
     * return a human readable presentation the object.
     *
     * @return string contents
     */
    @Override
    public String toString () {
        // Adds nothing to the inherited text, as the message carries only the process instance id.
        return super.toString ();
    }
    
	/**
	 * serial version uid
	 */
	private static final long serialVersionUID = 1L;
    
}
