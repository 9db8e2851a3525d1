/*
 * Creates a ProcessDeploymentException carrying the key Deployment.ElementNotFound and id
 * CWWBD0027E, with one message parameter expected from the caller. Both public constructors funnel
 * into the two-argument one, where a count other than one is traced. The package-private
 * constructor accepts any key and id without that check.
 */
package com.ibm.bpe.plugins;

import com.ibm.bpe.util.TraceLogger;

public class DeploymentElementNotFoundException extends ProcessDeploymentException
{
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

    /**
     * Constructor
     * 
     * @param params - parameters (one expected)
     */
    public DeploymentElementNotFoundException(Object[] params)
    {
        this(params, null);
    }
    
    /**
     * Constructor
     * 
     * @param params - parameters (one expected)
     * @param nestedException - nested exception
     */
    public DeploymentElementNotFoundException(Object[] params, Throwable nestedException)
    {
        super("Deployment.ElementNotFound", params, "CWWBD0027E", nestedException);
        
        // Because the null test comes first, params.length is never read on a null array; null
        // then logs got: 0 and an empty array does the same.
        if ( (params == null || params.length != 1) && _logger.isLogging(null) )
        {
            _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 1, got: " + (params == null ? 0 : params.length));
        }
    }

    /**
     * Constructor taking the message key, parameters, message id and cause.
     */
    DeploymentElementNotFoundException(String propName, Object[] params, String msgId, Throwable nEx)
    {
        super(propName, params, msgId, nEx);
    }

    private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(DeploymentElementNotFoundException.class);
    
    private static final long serialVersionUID = 1L; 
}
