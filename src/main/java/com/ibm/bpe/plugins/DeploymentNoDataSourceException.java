package com.ibm.bpe.plugins;

import com.ibm.bpe.util.TraceLogger;

/**
 * Thrown when there is no data source, using key "Deployment.NoDataSource" and id CWWBD0020E. It
 * takes no parameters.
 */
public class DeploymentNoDataSourceException extends ProcessDeploymentException
{
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

    /**
     * Constructor
     * 
     * @param params - parameters (none expected)
     */
    public DeploymentNoDataSourceException(Object[] params)
    {
        this(params, null);
    }
    
    /**
     * Constructor
     * 
     * @param params - parameters (none expected)
     * @param nestedException - nested exception
     */
    public DeploymentNoDataSourceException(Object[] params, Throwable nestedException)
    {
        super("Deployment.NoDataSource", params, "CWWBD0020E", nestedException);
        
        // Null and empty arrays pass silently. Only a non-empty array is traced, and it is still
        // forwarded to the superclass.
        if ( params != null && params.length > 0 && _logger.isLogging(null) )
        {
            _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 0, got: " + params.length);
        }
    }

    /**
     * Constructor taking the message key, parameters, message id and cause.
     */
    DeploymentNoDataSourceException(String propName, Object[] params, String msgId, Throwable nEx)
    {
        super(propName, params, msgId, nEx);
    }

    /**
     * Static and shared by all instances, so it is not serialized.
     */
    private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(DeploymentNoDataSourceException.class);
    
    private static final long serialVersionUID = 1L; 
}
