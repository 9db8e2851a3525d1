package com.ibm.task.framework.transaction;

import java.io.Serializable;

import javax.ejb.SessionContext;

/**
 * Work done within transactional boundaries that may throw checked exceptions.
 */
public abstract class TxProviderExceptionWork<T extends Serializable> {
    
    public final static String COPYRIGHT = 
            "\n\n" +
            "(C) Copyright IBM Corporation 2009.\n\n";
    
    
	/* ctx
	 * Session context of the container; null when none was set.
	 */
	private SessionContext ctx = null;
	/**
	 * Local fallback flag used only when no session context is set.
	 */
	private boolean isSetRollbackOnly = false;
	
	/**
	 * Do not call this unless you absolutely have to and know
	 * what you are doing.
	 * 
	 * @param ctx
	 */
	public void setSessionContext(SessionContext ctx) {
		this.ctx = ctx;
	}
	
	/**
     * Binds setRollbackOnly calls of session context
     */
	public void setRollbackOnly() {
	    // With a container context, rollback is forwarded to it and the local flag is set as well.
	    if (ctx != null) {
			ctx.setRollbackOnly();
		}
		isSetRollbackOnly = true;		
	}
	
	/**
     * Binds getRollbackOnly calls of session context
     * 
     * @return Whether the container has been instructed to setRollbackOnly
     */
	protected boolean getRollbackOnly() {
		// A set context takes precedence, so the local flag is ignored whenever ctx is non-null.
		if (ctx != null) {
			return ctx.getRollbackOnly();
		}
		return isSetRollbackOnly;
	}

	/**
     * Resets the local rollback-only flag.
     */
	protected void resetRollbackOnlyFlag() {
		// Clears only the local flag; a rollback already set on the session context stays set.
		isSetRollbackOnly = false;
	}
	
	public abstract T execute() throws Exception;
}
