package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * An XPath location path cannot completely be created to set a value. It is
 * either a wrong predicate or it has a step with descendant-or-self axis.
 *
 * <ul>
 * <li>Message text (EN): The XPath path "{0}" cannot be created completely to
 * initialize the location that is to be set.</li>
 * <li>Current parameters: Qualifier (xPathExpr)</li>
 * <li>Next parameters: -</li>
 * </ul>
 *
 * <br><br><b>Resolution:</b><br>
 * Ensure that all path elements of the location path exist.
 *
 */
public class EngineXPathCannotCreatePathException
extends ProcessException
{
    // original nls key: Engine.XPathCannotCreatePath
    // original tnls comment: {0} Qualifier (xPathExpr)

    /**
      * An XPath location path cannot completely be created to set a value.
    * @param _exceptionData The exception data
      */
    public EngineXPathCannotCreatePathException(Object[] _exceptionData)
    {
        // Delegates with a null cause.
        this(_exceptionData, null);
    }

    /**
      * An XPath location path cannot completely be created to set a value.
    * @param _exceptionData The exception data
    * @param linkedException The caught exception
      */
    public EngineXPathCannotCreatePathException(Object[] _exceptionData, Throwable linkedException)
    {
        // One entry, the XPath expression, fills {0}. This is raised when the path cannot be fully
        // built, for example because of a predicate or a descendant-or-self step.
        super("Engine.XPathCannotCreatePath", _exceptionData, "CWWBE0206E", linkedException);
        
        // A wrong count is only traced and never blocks construction.
        if ((_exceptionData == null || _exceptionData.length != 1) && _logger.isLogging(null))
        {
            _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 1, got: " + (_exceptionData == null ? 0 : _exceptionData.length));
        }
    }

    /*package*/ EngineXPathCannotCreatePathException(String key, Object[] _exceptionData, String messageCode, Throwable linkedException)
    {
        // Package-private so subclasses can supply their own key and code.
        super(key, _exceptionData, messageCode, linkedException);
    }

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

    /**
     * Static logger, not serialized.
     */
    private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(EngineXPathCannotCreatePathException.class);

    private static final long serialVersionUID = 1L;
}
