package com.ibm.bpe.clientmodel.command;

import com.ibm.bpc.clientcore.MessageContext;

/**
 *
 *  Initial context interface for activity instance command.
 * 
 * @see ActivityInstanceCommand
 */
public interface ActivityMessageContext extends MessageContext{

    /**
     * Constant kept as a readable marker in the compiled class.
     */
    public static final String COPYRIGHT = "\n\n" + "(C) Copyright IBM Corporation 2006, 2009.\n\n";
    
    /**
     * This method indicates whether the current Navigation command can ignore errors.
     * 
     * @return <code>true</code> if the error can be ignored, otherwise <code>false</code>.
     */
    public boolean 
    isContinueOnError();
    
    /**
     * This method gets the expiration behavior flag of the current ActivityMessage command.
     * 
     * @return The expiration behavior.
     */
    public int 
    getExpirationBehavior();
    
    /**
     * This method sets the expiration behavior for the current ActivityMessage command.
     * 
     * @see #getExpirationBehavior()
     */   
    public void 
    setExpirationBehavior(int _expire);
    
	/**
     * Returns the expiration behavior as string for the current ActivityMessage command.
     * 
     * @see #getExpirationBehavior()
     */
    public String
    getExpirationBehaviorAsString();
    
    /**
     * Returns the name of the continuation action actually chosen by the user.
     * 
     * @return The continuation action or <code>null</code>.
     */
    public String
    getSuccessTarget();
    
}
