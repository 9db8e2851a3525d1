package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * The exceptions can be thrown by the jcl method executeTask, if the activity
 * name of the task activity does not match with the activity name defined in the
 * process template.
 *
 * <ul>
 * <li>Message text (EN): Activity name: {1} for task {0} is not referred to in
 * process model {2}.</li>
 * <li>Current parameters: Name of the task (taskName), Activity name of the task
 * (activityName), Process model name (procName)</li>
 * <li>Next parameters: -</li>
 * </ul>
 *
 * <br><br><b>Resolution:</b><br>
 * Ensure that the activity name is correct.
 *
 */
public class EngineWrongActivityNameException
extends ProcessException
{
    // original nls key: Engine.WrongActivityName
    // original tnls comment: {0} Name of the task (taskName), {1} Activity name of the task (activityName), {2} Process model name (procName)

    /**
      * This exception signals that the activity name of the task activity does not match with the activity name defined in the process template.
    * @param _exceptionData The exception data
      */
    public EngineWrongActivityNameException(Object[] _exceptionData)
    {
        // Delegates with a null cause.
        this(_exceptionData, null);
    }

    /**
      * This exception signals that the activity name of the task activity does not match with the activity name defined in the process template.
    * @param _exceptionData The exception data
    * @param linkedException The caught exception
      */
    public EngineWrongActivityNameException(Object[] _exceptionData, Throwable linkedException)
    {
        // The key and code are fixed here. The message text refers to placeholders {0} through
        // {2}: task name, activity name and process name.
        super("Engine.WrongActivityName", _exceptionData, "CWWBE0118E", linkedException);
        
        // The count checked here is 2. Any other length, including null (reported as 0), is only
        // traced at debug level and never rejected.
        if ((_exceptionData == null || _exceptionData.length != 2) && _logger.isLogging(null))
        {
            _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 2, got: " + (_exceptionData == null ? 0 : _exceptionData.length));
        }
    }

    /*package*/ EngineWrongActivityNameException(String key, Object[] _exceptionData, String messageCode, Throwable linkedException)
    {
        // Package-private so subclasses can supply their own key and code.
        super(key, _exceptionData, messageCode, linkedException);
    }

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

    /**
     * Static, so it is excluded from serialization.
     */
    private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(EngineWrongActivityNameException.class);

    private static final long serialVersionUID = 1L;
}
