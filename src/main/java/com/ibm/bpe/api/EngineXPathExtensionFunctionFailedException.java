package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * The XPath 'extension functions' of BPEL are not supported.
 *
 * <ul>
 * <li>Message text (EN): The request to execute the extension function "{0}"
 * failed. The extension functions are not supported by the engine.</li>
 * <li>Current parameters: Extension function (xPathExpr)</li>
 * <li>Next parameters: -</li>
 * </ul>
 *
 *
 */
public class EngineXPathExtensionFunctionFailedException
extends ProcessException
{
    // original nls key: Engine.XPathExtensionFunctionFailed
    // original tnls comment: {0} Extension function (xPathExpr)

    /**
      * The XPath 'extension functions' of BPEL are not supported.
    * @param _exceptionData The exception data
      */
    public EngineXPathExtensionFunctionFailedException(Object[] _exceptionData)
    {
        // Delegates with a null cause.
        this(_exceptionData, null);
    }

    /**
      * The XPath 'extension functions' of BPEL are not supported.
    * @param _exceptionData The exception data
    * @param linkedException The caught exception
      */
    public EngineXPathExtensionFunctionFailedException(Object[] _exceptionData, Throwable linkedException)
    {
        // One entry, the extension function expression, fills {0}. Extension functions always fail
        // with this exception.
        super("Engine.XPathExtensionFunctionFailed", _exceptionData, "CWWBE0205E", linkedException);
        
        // A wrong count is only traced at debug level and construction continues.
        if ((_exceptionData == null || _exceptionData.length != 1) && _logger.isLogging(null))
        {
            _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 1, got: " + (_exceptionData == null ? 0 : _exceptionData.length));
        }
    }

    /*package*/ EngineXPathExtensionFunctionFailedException(String key, Object[] _exceptionData, String messageCode, Throwable linkedException)
    {
        // Package-private so subclasses can pass a different key and code.
        super(key, _exceptionData, messageCode, linkedException);
    }

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

    /**
     * Static, so it is not serialized.
     */
    private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(EngineXPathExtensionFunctionFailedException.class);

    private static final long serialVersionUID = 1L;
}
