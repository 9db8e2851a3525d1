package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * The exception is thrown if the namespaceURI does not match with any template.
 *
 * <ul>
 * <li>Message text (EN): There is no startable template found with namespace: '{0}'
 * and service: '{1}'</li>
 * <li>Current parameters: Namespace (namespaceURI), Service name (serviceName)</li>
 * <li>Next parameters: -</li>
 * </ul>
 *
 * <br><br><b>Resolution:</b><br>
 * Ensure that the namespaceURI of the message refers to a template.
 *
 */
public class EngineUnknownNamespaceURIException
extends EngineEventNotKnownException
{
    // original nls key: Engine.UnknownNamespaceURI
    // original tnls comment: {0} Namespace (namespaceURI), {1} Service name (serviceName)

    /**
      * This exception signals that the namespaceURI does not match with any template.
    * @param _exceptionData The exception data
      */
    public EngineUnknownNamespaceURIException(Object[] _exceptionData)
    {
        // Delegates with a null cause, so the count check lives in one place.
        this(_exceptionData, null);
    }

    /**
      * This exception signals that the namespaceURI does not match with any template.
    * @param _exceptionData The exception data
    * @param linkedException The caught exception
      */
    public EngineUnknownNamespaceURIException(Object[] _exceptionData, Throwable linkedException)
    {
        // Two entries are expected: {0} namespace and {1} service name.
        super("Engine.UnknownNamespaceURI", _exceptionData, "CWWBE0145E", linkedException);
        
        // A null array is reported as count 0. A mismatch is only traced at debug level and does
        // not stop construction.
        if ((_exceptionData == null || _exceptionData.length != 2) && _logger.isLogging(null))
        {
            _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 2, got: " + (_exceptionData == null ? 0 : _exceptionData.length));
        }
    }

    /*package*/ EngineUnknownNamespaceURIException(String key, Object[] _exceptionData, String messageCode, Throwable linkedException)
    {
        // Package-private hook that lets subclasses pass a different key and code.
        super(key, _exceptionData, messageCode, linkedException);
    }

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

    private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(EngineUnknownNamespaceURIException.class);

    /**
     * Kept fixed so serialized instances stay compatible while the fields are unchanged.
     */
    private static final long serialVersionUID = 1L;
}
