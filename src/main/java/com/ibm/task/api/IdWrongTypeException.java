package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * This exception indicates that one of the IDs passed is known but of the wrong
 * type (for example, a query ID instead of the required task template object
 * ID).
 */
public class IdWrongTypeException extends TaskException
{

    public static final String COPYRIGHT =
        "\n\n(C) Copyright Sample Vendor 2010, 2012.\n\n";

    /**
     * Creates a new instance with specified message parameters.
     *  
     * @param parameters The message parameters
     */
    public IdWrongTypeException(Object[] parameters)
    {
        // Delegates with a null cause so the parameter check is in one place.
        this(parameters, null);
    }

    /**
     * Creates instance with specified message parameters and the causing
     * Throwable instance.
     * 
     * @param parameters
     *            The message parameters
     * @param cause
     *            The Throwable that caused this Throwable
     */
    public IdWrongTypeException(Object[] parameters, Throwable cause)
    {
        super("Api.IdWrongType", parameters, "CWTKA0002E", cause);
        // One message parameter is expected. A null or wrongly sized array is only traced at debug
        // level and the exception is still built.
        if ((parameters == null) || (parameters.length != 1))
        {
            // Checks the trace level first so the message string is only built when it will be
            // written.
            if (_logger.isLogging(null))
            {
                _logger.trace(
                    TraceLogger.TYPE_DEBUG,
                    "Wrong number of parameters - expected: 1, got: "
                        + (parameters == null ? 0 : parameters.length));
            }
        }
    }

    /**
     * Package-private constructor so subclasses in this package can supply their own message key
     * and error code.
     */
    IdWrongTypeException(
        String msgKey,
        Object[] parameters,
        String errorCode,
        Throwable cause)
    {
        super(msgKey, parameters, errorCode, cause);
    }

    private static final transient TraceLogger _logger =
        TraceLogger.newTraceLogger(IdWrongTypeException.class);

    private static final long serialVersionUID = 1L;

}
