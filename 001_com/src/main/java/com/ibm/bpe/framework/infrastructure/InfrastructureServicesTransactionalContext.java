package com.ibm.bpe.framework.infrastructure;

import com.ibm.bpe.api.ProcessError;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.framework.TransactionalContext;

/**
 * Implementation of the transactional context interface delegating to the Infrastructure
 * services.
 *
 */
public class InfrastructureServicesTransactionalContext implements TransactionalContext {
	
	/** The standard IBM copyright statement */
	public static final String COPYRIGHT =
		"\n\n" 
		+ "(C) Copyright IBM Corporation 2009.\n\n";
	
	/** The infrastructure services instance */
	private InfrastructureServices ifSvc = null;
    
    /**
     * Zero until the caller sets it; this class only stores the value and never interprets it.
     */
    private int exceptionType = 0;
	
	/**
	 * @param iservices the infrastructure services instance
	 */
	public InfrastructureServicesTransactionalContext(InfrastructureServices iservices) {
		ifSvc = iservices;
	}

	/* (non-Javadoc)
	 * @see com.ibm.bpe.framework.TransactionalContext#isRollbackRequired()
	 */
	public boolean isRollbackRequired() {
		try {
			return ifSvc.isRollbackRequired();
		} catch (UnexpectedFailureException e) {
			// The checked UnexpectedFailureException is wrapped in ProcessError because the
			// TransactionalContext method declares no checked exceptions.
			throw new ProcessError(e);
		}
	}

	/* (non-Javadoc)
	 * @see com.ibm.bpe.framework.TransactionalContext#setRollbackOnly()
	 */
	public void setRollbackOnly() {
		try {
			ifSvc.setRollbackOnly();
		} catch (UnexpectedFailureException e) {
            // Same wrapping as isRollbackRequired, so a failure to mark the transaction for
            // rollback is never silently lost.
            throw new ProcessError(e);
        }
	}

    public int getExceptionType() {
        return exceptionType;
    }

    public void setExceptionType(int exceptionType) {
        this.exceptionType = exceptionType;
    }
}
