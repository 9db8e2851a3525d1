package com.ibm.bpe.api;

import com.ibm.bpe.util.Assert;

/**
 * Wrong task action
 *                     <ul>
 *                           <li>Message text (EN): Operation not possible on a long running task in case of a route through a process.
 *                           <li>Current parameters: Action performed (method), Activity name (activityName)
 *                     </ul>
 *                     
 *                     <br>
 *                     <br>
 *                     <b>Resolution:</b>
 *                     <br>
 *                     Ensure that the task is performed by one of the assigned role.
 */
public class EngineWrongTaskKindException extends EngineWrongKindException
{
    ////////////////////////////////////////////////////////////////////////////////
    // String Constants
    ////////////////////////////////////////////////////////////////////////////////

    public final static String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2005, 2007.\n\n";

    /**
     * Kept fixed so serialized instances stay compatible while the fields are unchanged.
     */
    private static final long serialVersionUID = 1;

    ////////////////////////////////////////////////////////////////////////////////
    // Constants
    ////////////////////////////////////////////////////////////////////////////////

    /**
     * Parameter assoc. object type: activity.
     */
    public static final int ASSOC_OBJ_TYPE_ACTIVITY = 10;

    /**
     * Parameter assoc. object type: process.
     */
    public static final int ASSOC_OBJ_TYPE_PROCESS = 11;

    /**
     * Parameter assoc. object type: event handler.
     */
    public static final int ASSOC_OBJ_TYPE_EVENTHANDLER = 12;

    ////////////////////////////////////////////////////////////////////////////////
    // Message Keys
    ////////////////////////////////////////////////////////////////////////////////

    /**
     * Operation on activity not possible.
     */
    protected final static String ASSOC_OBJ_TYPE_ACTIVITY_MSG
        = "Engine.TaskActionNotAllowedOnActivity";

    /**
     * Operation on process not possible.
     */
    protected final static String ASSOC_OBJ_TYPE_PROCESS_MSG
        = "Engine.TaskActionNotAllowedOnProcess";

    /**
     * Operation on event handler not possible.
     */
    protected final static String ASSOC_OBJ_TYPE_EVENTHANDLER_MSG
        = "Engine.TaskActionNotAllowedOnEventHandler";

    ////////////////////////////////////////////////////////////////////////////////
    // methods
    ////////////////////////////////////////////////////////////////////////////////

    /**
     * Private constructor to avoid that the method
     * is called from another place than this class.
     * This is necessary to get a better check
     * whether all given parameters are set.
     * This delags the responsibility for setting the
     * correct parameters to this class.
     * 
     * @param msgKey            message key
     * @param exceptionData     exception data
     * @param messageCode       message code
     * @param linkedException   linked exception
     */
    private EngineWrongTaskKindException(String msgKey, Object[] exceptionData, String messageCode, Throwable linkedException)
    {
        // Private, so create is the only way to build this type, and create enforces the parameter
        // count for each key.
        super(msgKey, exceptionData, messageCode, linkedException);
    }

    /**
     * Method to create an appropriate exception
     * depending on the given association object type.
     * 
     * @param assocObjType     assoc object type
     *                         (activity or process or eventhandler)
     * @param exceptionData    exception data
     *                         (check parameters)
     * @param linkedException  linked exception
     * @return the exception to be thrown
     */
    public static EngineWrongTaskKindException create
            (int assocObjType, Object[] exceptionData, Throwable linkedException)
    {
        // A null array is rejected before the switch, because every branch reads its length.
        Assert.precondition(exceptionData != null, "vars != null");
        // The numeric values 10, 11 and 12 are the only accepted types.
        // EngineWrongTaskStateException defines the same values independently, so changing them
        // here does not change them there.
        switch (assocObjType)
        {
        case ASSOC_OBJ_TYPE_ACTIVITY:
            // Activity messages take two entries: the action and the activity name.
            Assert.assertion(exceptionData.length == 2, "vars.length = 2");
            // A null message code is passed, so only the key identifies this message.
            return new EngineWrongTaskKindException(ASSOC_OBJ_TYPE_ACTIVITY_MSG, exceptionData, null, linkedException);

        case ASSOC_OBJ_TYPE_PROCESS:
            // Process messages take a single entry.
            Assert.assertion(exceptionData.length == 1, "vars.length = 1");
            return new EngineWrongTaskKindException(ASSOC_OBJ_TYPE_PROCESS_MSG, exceptionData, null, linkedException);

        case ASSOC_OBJ_TYPE_EVENTHANDLER:
            // Event handler messages take two entries, like activity messages.
            Assert.assertion(exceptionData.length == 2, "vars.length = 2");
            return new EngineWrongTaskKindException(ASSOC_OBJ_TYPE_EVENTHANDLER_MSG, exceptionData, null, linkedException);
        default:
            // For an unknown type, null is returned if the assertion does not end execution, so
            // callers receive no exception object.
            Assert.assertion(false, "invalid branch " + assocObjType);
            return null;
        }
     }
}
