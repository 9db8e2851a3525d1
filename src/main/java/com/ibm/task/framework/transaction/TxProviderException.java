package com.ibm.task.framework.transaction;

import com.ibm.bpe.util.Assert;

/**
 * Wraps an exception thrown by transactional work.
 *
 */
public class TxProviderException extends Exception {

    public final static String COPYRIGHT = 
            "\n\n" +
            "(C) Copyright IBM Corporation 2009.\n\n";
    
    /**
     * getCause returns the same field, so the wrapped exception is reachable through either
     * accessor.
     */
    private static final long serialVersionUID = 1L;

    private Exception exception = null;

    /**
     * Constructor with a parameter exception 
     *
     * @param exception
     */
    public TxProviderException(Exception exception) {
        super(exception);
        
        // The check follows super because super must be the first statement; a null argument fails
        // the assertion.
        Assert.assertion( exception != null, "null passed as exception" );
        this.exception = exception;
    }

    /**
     * get an exception
     * 
     * @return an exception
     */
    public Exception getException() {
        return exception;
    }
        
    /**
     * @return the cause of this throwable or <code>null</code> if the cause is nonexistent or unknown.
     */
    @Override
    public Throwable getCause() {
        return exception;
    }
}
