package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * This exception signals that the method is not allowed for the concrete type
 * (kind) of the object the method is called upon.<br>
 * <br>
 * In detail, it signals the execution of the method
 * <ul>
 * <li>abandon() on a task, that is not an object of type AKTI_O_STAFF_ACTIVITY
 * from table AKTIWPC.
 * <li>expire() on a task, that is not an object of type AKTI_O_STAFF_ACTIVITY
 * from table AKTIWPC.
 * <li>forcefinish() on a task, that is not an object of type
 * AKTI_O_STAFF_ACTIVITY from table AKTIWPC.
 * <li>reactivate() on a task, that is not an object of type
 * AKTI_O_STAFF_ACTIVITY from table AKTIWPC (tested in TaskMBean and
 * WPSCoreMBean).
 * </ul>
 *
 * <br><br><b>Resolution:</b><br>
 * Ensure that an appropriate object is taken for the requested operation.
 *
 */
public class EngineWrongKindException
extends ProcessException
{
    // original nls key: Engine.WrongKind

    /**
      * This exception signals that the method is not allowed for the concrete type (kind) of the object the method is called upon.
    * @param _exceptionData The exception data
      */
    public EngineWrongKindException(Object[] _exceptionData)
    {
        // Delegates with a null cause.
        this(_exceptionData, null);
    }

    /**
      * This exception signals that the method is not allowed for the concrete type (kind) of the object the method is called upon.
    * @param _exceptionData The exception data
    * @param linkedException The caught exception
      */
    public EngineWrongKindException(Object[] _exceptionData, Throwable linkedException)
    {
        // The message takes no parameters, so null or an empty array are both accepted silently.
        super("Engine.WrongKind", _exceptionData, "CWWBE0022E", linkedException);
        
        // Unlike the fixed-count exceptions, only a non-empty array is traced. Null is not a
        // mismatch here. EngineWrongTaskKindException uses the package constructor instead, so its
        // parameters bypass this check.
        if (_exceptionData != null && (_exceptionData.length > 0) && _logger.isLogging(null))
        {
            _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 0, got: " + _exceptionData.length);
        }
    }

    /*package*/ EngineWrongKindException(String key, Object[] _exceptionData, String messageCode, Throwable linkedException)
    {
        // EngineWrongTaskKindException reaches this constructor to supply its own message keys.
        super(key, _exceptionData, messageCode, linkedException);
    }

    /**
     * For subclasses with their own message catalog, key and id.
     */
    protected EngineWrongKindException(String messageCatalog, String key, Object[] _exceptionData, String messageCode, Throwable linkedException)
    {
        super(messageCatalog, key, _exceptionData, messageCode, linkedException);
    }

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

    /**
     * Static and excluded from serialization.
     */
    private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(EngineWrongKindException.class);

    private static final long serialVersionUID = 1L;
}
