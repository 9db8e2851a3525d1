/*
 * Adapts an InfrastructureServices instance to TransactionalContext. The rollback query and
 * rollback request are delegated to that instance, and its UnexpectedFailureException is rethrown
 * as ProcessError. The exception type is kept locally and starts at 0.
 */
package com.ibm.bpe.framework.infrastructure;

import com.ibm.bpe.api.ProcessError;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.framework.TransactionalContext;

/**
 * Transactional context that delegates to the given {@link InfrastructureServices}.
 *
 */
public class InfrastructureServicesTransactionalContext implements
        TransactionalContext {

    final static public String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009.\n\n";

    private InfrastructureServices ifSvc = null;

    private int exceptionType = 0;

    public InfrastructureServicesTransactionalContext(
            InfrastructureServices _ifSvc) {
        ifSvc = _ifSvc;
    }

    /**
     * Callers of this context never see UnexpectedFailureException; they receive ProcessError
     * instead.
     */
    public boolean isRollbackRequired() {
        try {
            return ifSvc.isRollbackRequired();
        } catch (UnexpectedFailureException e) {
            throw new ProcessError(e);
        }
    }

    public void setRollbackOnly() {
        try {
            ifSvc.setRollbackOnly();
        } catch (UnexpectedFailureException e) {
            throw new ProcessError(e);
        }
    }

    public int getExceptionType() {
        return this.exceptionType;
    }

    public void setExceptionType(int newType) {
        this.exceptionType = newType;
    }
}
