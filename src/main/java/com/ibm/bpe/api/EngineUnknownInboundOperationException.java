package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * The exception is thrown if the inbound operation does not match with the
 * operation of an receive in a staff activity of the template.
 *
 * <ul>
 * <li>Message text (EN): Template (name: {0}, namespace: {1}) cannot handle the
 * received operation: {2}</li>
 * <li>Current parameters: Template name (name), Namespace (namespaceURI), WSDL
 * message operation (operation)</li>
 * <li>Next parameters: -</li>
 * </ul>
 *
 * <br><br><b>Resolution:</b><br>
 * Ensure that operation of the receive matches the operation of the inbound
 * message.
 *
 */
public class EngineUnknownInboundOperationException
extends EngineEventNotKnownException
{
    // original nls key: Engine.UnknownInboundOperation
    // original tnls comment: {0} Template name (name), {1} Namespace (namespaceURI), {2} WSDL message operation (operation)

    /**
      * This exception signals that the inbound operation does not match with the operation of an receive in a staff activity of the template.
    * @param _exceptionData The exception data
      */
    public EngineUnknownInboundOperationException(Object[] _exceptionData)
    {
        // Delegates with no linked cause, so both public constructors share one argument-count
        // check.
        this(_exceptionData, null);
    }

    /**
      * This exception signals that the inbound operation does not match with the operation of an receive in a staff activity of the template.
    * @param _exceptionData The exception data
    * @param linkedException The caught exception
      */
    public EngineUnknownInboundOperationException(Object[] _exceptionData, Throwable linkedException)
    {
        // The message key and message code are fixed here, and the three entries of _exceptionData
        // fill {0} template name, {1} namespace and {2} operation.
        super("Engine.UnknownInboundOperation", _exceptionData, "CWWBE0148E", linkedException);
        
        // A wrong count is only traced and never rejected, so the exception is still built. The
        // length test runs first, so the logger is consulted only when the count is off.
        if ((_exceptionData == null || _exceptionData.length != 3) && _logger.isLogging(null))
        {
            _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 3, got: " + (_exceptionData == null ? 0 : _exceptionData.length));
        }
    }

    /*package*/ EngineUnknownInboundOperationException(String key, Object[] _exceptionData, String messageCode, Throwable linkedException)
    {
        // Lets package-level subclasses supply their own key and message code while reusing this
        // type.
        super(key, _exceptionData, messageCode, linkedException);
    }

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

    /**
     * Static, so it is never part of the serialized exception state.
     */
    private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(EngineUnknownInboundOperationException.class);

    private static final long serialVersionUID = 1L;
}
