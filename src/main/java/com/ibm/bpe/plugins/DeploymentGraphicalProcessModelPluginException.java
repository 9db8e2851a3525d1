package com.ibm.bpe.plugins;

import com.ibm.bpe.util.TraceLogger;

/**
 * Creates a ProcessDeploymentException carrying the key Deployment.GraphicalProcessModelPlugin and
 * id CWWBD0337E, with four message parameters expected. Both public constructors end in the
 * two-argument form, where any other count is traced while the exception is still built. The
 * package-private constructor lets same-package code supply a different key and id.
 */
public class DeploymentGraphicalProcessModelPluginException extends ProcessDeploymentException
{
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

    /**
     * Constructor
     * 
     * @param params - parameters (four expected)
     */
    public DeploymentGraphicalProcessModelPluginException(Object[] params)
    {
        this(params, null);
    }
    
    /**
     * Constructor
     * 
     * @param params - parameters (four expected)
     * @param nestedException - nested exception
     */
    public DeploymentGraphicalProcessModelPluginException(Object[] params, Throwable nestedException)
    {
        super("Deployment.GraphicalProcessModelPlugin", params, "CWWBD0337E", nestedException);
        
        // Only an array of exactly four entries avoids the trace; three entries would log
        // expected: 4, got: 3.
        if ( ( params == null ||params.length != 4) && _logger.isLogging(null) )
        {
            _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 4, got: " + (params == null ? 0 : params.length));
        }
    }

    /**
     * Constructor taking the message key, parameters, message id and cause.
     */
    DeploymentGraphicalProcessModelPluginException(String propName, Object[] params, String msgId, Throwable nEx)
    {
        super(propName, params, msgId, nEx);
    }

    /**
     * Created once per class and shared by every instance; it is only consulted on a count
     * mismatch.
     */
    private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(DeploymentGraphicalProcessModelPluginException.class);
    
    private static final long serialVersionUID = 1L; 
}
