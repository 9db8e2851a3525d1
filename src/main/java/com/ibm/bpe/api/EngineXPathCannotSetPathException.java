package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * An XPath location path cannot be set to contain a given value. Supported
 * modifications are to change the dom element content, to change attribute
 * values or to change an initialized/empty variable to a given value.
 *
 * <ul>
 * <li>Message text (EN): The XPath expression "{0}" cannot be used in combination
 * with the given XML data.</li>
 * <li>Current parameters: Qualifier (xPathExpr)</li>
 * <li>Next parameters: -</li>
 * </ul>
 *
 * <br><br><b>Resolution:</b><br>
 * Change the expression to reference a valid location.
 *
 */
public class EngineXPathCannotSetPathException
extends ProcessException
{
    // original nls key: Engine.XPathCannotSetPath
    // original tnls comment: {0} Qualifier (xPathExpr)

    /**
      * An XPath location path cannot be set to contain a given value.
    * @param _exceptionData The exception data
      */
    public EngineXPathCannotSetPathException(Object[] _exceptionData)
    {
        // Delegates with a null cause.
        this(_exceptionData, null);
    }

    /**
      * An XPath location path cannot be set to contain a given value.
    * @param _exceptionData The exception data
    * @param linkedException The caught exception
      */
    public EngineXPathCannotSetPathException(Object[] _exceptionData, Throwable linkedException)
    {
        // One entry, the XPath expression, fills {0}. Only element content, attribute values or an
        // initialized or empty variable can be set.
        super("Engine.XPathCannotSetPath", _exceptionData, "CWWBE0207E", linkedException);
        
        // A null or mismatched array only produces a debug trace.
        if ((_exceptionData == null || _exceptionData.length != 1) && _logger.isLogging(null))
        {
            _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 1, got: " + (_exceptionData == null ? 0 : _exceptionData.length));
        }
    }

    /*package*/ EngineXPathCannotSetPathException(String key, Object[] _exceptionData, String messageCode, Throwable linkedException)
    {
        // Package-private so subclasses can reuse this type with another key and code.
        super(key, _exceptionData, messageCode, linkedException);
    }

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

    /**
     * Static and excluded from serialization.
     */
    private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(EngineXPathCannotSetPathException.class);

    private static final long serialVersionUID = 1L;
}
