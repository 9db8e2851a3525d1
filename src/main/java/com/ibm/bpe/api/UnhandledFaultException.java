/*
 * BpelException subclass whose constructors forward a message, a cause, or a key with variables,
 * and fill in null for any missing code or cause. The reported fault name is always null.
 */
package com.ibm.bpe.api;

public class UnhandledFaultException extends BpelException {

    private static final long serialVersionUID = 1L;

    public UnhandledFaultException(String msg) {
        super(msg);
    }

    public UnhandledFaultException(Throwable cause) {
        super(cause);
    }

    public UnhandledFaultException(String msg, Throwable cause) {
        super(msg,cause);
    }

    public UnhandledFaultException(String key, Object[] vars, String nlsCode) {
        super(key, vars, nlsCode, null);
    }

    public UnhandledFaultException(String key, Object[] vars, String nlsCode, Throwable cause )
    {
        super(key, vars, nlsCode, cause);
    }

    public UnhandledFaultException(String key, Object[] vars ) {
        // Without an NLS code, null is passed for both the code and the cause.
        super(key, vars, null, null);
    }

    public UnhandledFaultException(String key, Object[] vars, Throwable cause )
    {
        super(key, vars, null, cause);
    }
    
    /**
     * No fault name is reported for this exception.
     */
    @Override
    public String getFaultName() {
        return null;
    }

}
