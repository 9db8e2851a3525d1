package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * An XPath location path returns a value that does not fit into the expected data
 * type. For example: an expression requesting a boolean value returns the String
 * 'true'.
 *
 * <ul>
 * <li>Message text (EN): The XPath expression "{0}" returns a value that does not
 * fit into the expected data type.</li>
 * <li>Current parameters: Qualifier (xPathExpr)</li>
 * <li>Next parameters: -</li>
 * </ul>
 *
 * <br><br><b>Resolution:</b><br>
 * Change the expression to fit into the expected data type.
 *
 */
public class EngineXPathDataTypeMismatchException
extends ProcessException
{
    // original nls key: Engine.XPathDataTypeMismatch
    // original tnls comment: {0} Qualifier (xPathExpr)

    /**
      * An XPath location path returns a value that does not fit into the expected data type.
    * @param _exceptionData The exception data
      */
    public EngineXPathDataTypeMismatchException(Object[] _exceptionData)
    {
        // Delegates with a null cause.
        this(_exceptionData, null);
    }

    /**
      * An XPath location path returns a value that does not fit into the expected data type.
    * @param _exceptionData The exception data
    * @param linkedException The caught exception
      */
    public EngineXPathDataTypeMismatchException(Object[] _exceptionData, Throwable linkedException)
    {
        // One entry, the XPath expression, fills {0}. For example, a boolean request that yields
        // the String 'true' is raised here.
        super("Engine.XPathDataTypeMismatch", _exceptionData, "CWWBE0208E", linkedException);
        
        // A wrong count is only traced and never rejected.
        if ((_exceptionData == null || _exceptionData.length != 1) && _logger.isLogging(null))
        {
            _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 1, got: " + (_exceptionData == null ? 0 : _exceptionData.length));
        }
    }

    /*package*/ EngineXPathDataTypeMismatchException(String key, Object[] _exceptionData, String messageCode, Throwable linkedException)
    {
        // Package-private so subclasses can supply their own key and code.
        super(key, _exceptionData, messageCode, linkedException);
    }

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

    /**
     * Static and not part of serialized state.
     */
    private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(EngineXPathDataTypeMismatchException.class);

    private static final long serialVersionUID = 1L;
}
