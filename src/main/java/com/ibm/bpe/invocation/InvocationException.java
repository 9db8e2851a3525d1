/*
 * Wraps invocation failures as a ProcessError. Its constructors hand a plain message, a nested
 * cause, or a message key with inserts and an optional default message id straight to the
 * superclass.
 */
package com.ibm.bpe.invocation;

import com.ibm.bpe.api.ProcessError;

public class InvocationException extends ProcessError {
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor Inc. 2001, 2007.\n\n";//$NON-NLS-1$

    public InvocationException(String message) {
        super(message);
    }

    public InvocationException(String message, Throwable cause) {
        super(message, cause);
    }    
    
    
    /**
     * Constructor with a nested Throwable.
     * @param nested A Throwable wrapped by this exception
     */
    public InvocationException(Throwable nested) {
        super(nested);
    }    

    
    public InvocationException(String msgId, Object[] messageInputs, String defaultMessageId) {
        super(msgId, messageInputs, defaultMessageId);
    }
    
    public InvocationException(Object[] messageInputs, Throwable cause) {
        // Uses the fixed key Invocation.FailureFailed with a null default message id, so callers
        // supply only the inserts and the cause.
        this("Invocation.FailureFailed", messageInputs, null, cause);         //$NON-NLS-1$
    }   
    
    public InvocationException(String msgId, Object[] messageInputs, String defaultMessageId, Throwable cause) {
        super(msgId, messageInputs, defaultMessageId, cause);
    }    


  private static final long serialVersionUID= 1L;

}
