package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * The exception is thrown if the operation is not defined in the template.
 *
 * <ul>
 * <li>Message text (EN): Template (name: {0}, namespace: {1}) cannot handle the
 * operation: {2}</li>
 * <li>Current parameters: Template name (name), Namespace (namespaceURI), WSDL
 * message operation (operation)</li>
 * <li>Next parameters: -</li>
 * </ul>
 *
 * <br><br><b>Resolution:</b><br>
 * Ensure that the operation is defined in the WSDL operations section. The
 * import of template ensures that the WSDL is part of the runtime repository.
 *
 */
public class EngineUnknownOperationException
extends EngineEventNotKnownException
{
    // original nls key: Engine.UnknownOperation
    // original tnls comment: {0} Template name (name), {1} Namespace (namespaceURI), {2} WSDL message operation (operation)

    /**
      * This exception signals that the operation is not defined in the template.
    * @param _exceptionData The exception data
      */
    public EngineUnknownOperationException(Object[] _exceptionData)
    {
        // Delegates with a null cause.
        this(_exceptionData, null);
    }

    /**
      * This exception signals that the operation is not defined in the template.
    * @param _exceptionData The exception data
    * @param linkedException The caught exception
      */
    public EngineUnknownOperationException(Object[] _exceptionData, Throwable linkedException)
    {
        // Expects three entries, in the same order as the message text: {0} template name, {1}
        // namespace, {2} operation.
        super("Engine.UnknownOperation", _exceptionData, "CWWBE0146E", linkedException);
        
        // Only trace output results from a wrong count. For example, a two-element array yields
        // "expected: 3, got: 2" and the exception is still thrown by the caller.
        if ((_exceptionData == null || _exceptionData.length != 3) && _logger.isLogging(null))
        {
            _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 3, got: " + (_exceptionData == null ? 0 : _exceptionData.length));
        }
    }

    /*package*/ EngineUnknownOperationException(String key, Object[] _exceptionData, String messageCode, Throwable linkedException)
    {
        // Used by package subclasses that need their own key and code.
        super(key, _exceptionData, messageCode, linkedException);
    }

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

    /**
     * Static and shared by all instances, so it is excluded from serialization.
     */
    private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(EngineUnknownOperationException.class);

    private static final long serialVersionUID = 1L;
}
