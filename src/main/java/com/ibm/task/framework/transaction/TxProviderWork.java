package com.ibm.task.framework.transaction;

import java.io.Serializable;

import javax.ejb.SessionContext;

/**
 * Work done within transactional boundaries.
 *
 */
public abstract class TxProviderWork<T extends Serializable> {
    
    public final static String COPYRIGHT = 
            "\n\n" +
            "(C) Copyright IBM Corporation 2009.\n\n";

	/**
	 * Null unless setSessionContext was called; getRollbackOnly then reports the local flag
	 * instead.
	 */
	private SessionContext ctx = null;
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
		// A set context takes precedence over the local flag when reporting rollback.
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
	
	/**
	 * Used to execute the work here.
	 * 
	 * @return depends on the type of work T
	 */
    public abstract T execute();
}
