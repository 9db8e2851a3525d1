package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * The exception is thrown if a task of an activity according to
 * ActivityTemplateData is not part of the process model.
 *
 * <ul>
 * <li>Message text (EN): Task action with parameter taskTemplateId = "{0}" and
 * corresponding kind and taskActionState does not belong to the process.</li>
 * <li>Current parameters: QUALIFIER of the activity template (taskTemplateId),
 * Kind of activity template (kind), Task action state (taskActionState)</li>
 * <li>Next parameters: -</li>
 * </ul>
 *
 *
 */
public class EngineWrongTaskTemplateException
extends ProcessException
{
    // original nls key: Engine.WrongTaskTemplate
    // original tnls comment: {0} QUALIFIER of the activity template (taskTemplateId), {1} Kind of activity template (kind), {2} Task action state (taskActionState)

    /**
      * This exception signals that a task of an activity according to ActivityTemplateData is not part of the process model.
    * @param _exceptionData The exception data
      */
    public EngineWrongTaskTemplateException(Object[] _exceptionData)
    {
        // Delegates with a null cause.
        this(_exceptionData, null);
    }

    /**
      * This exception signals that a task of an activity according to ActivityTemplateData is not part of the process model.
    * @param _exceptionData The exception data
    * @param linkedException The caught exception
      */
    public EngineWrongTaskTemplateException(Object[] _exceptionData, Throwable linkedException)
    {
        // Three entries are expected: {0} task template id, {1} kind and {2} task action state.
        // Only {0} appears in the message text, but all three are counted.
        super("Engine.WrongTaskTemplate", _exceptionData, "CWWBE0119E", linkedException);
        
        // A wrong count, including null (logged as 0), is only traced. The exception is still
        // created.
        if ((_exceptionData == null || _exceptionData.length != 3) && _logger.isLogging(null))
        {
            _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 3, got: " + (_exceptionData == null ? 0 : _exceptionData.length));
        }
    }

    /*package*/ EngineWrongTaskTemplateException(String key, Object[] _exceptionData, String messageCode, Throwable linkedException)
    {
        // Package-private so subclasses can supply their own key and code.
        super(key, _exceptionData, messageCode, linkedException);
    }

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

    /**
     * Static, so it is excluded from serialization.
     */
    private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(EngineWrongTaskTemplateException.class);

    private static final long serialVersionUID = 1L;
}
