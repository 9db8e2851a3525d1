package com.ibm.task.enums;

import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.task.core.TaskActions;

import java.util.Arrays;
import java.util.Set;

/**
 * Specifies an action which is executed on a task instance.
 * 
 */
public enum ETaskInstanceAction {

    /**
     * Corresponding interface method : public void callTask(TKActionParameterVO detailsVO)
     * throws FaultTaskMessageException, TaskActionException, NullParameterException,
     * UnknownIDException;
     */
    CALLTASK(3029),

    /**
     * Corresponding interface method : public TKActionParameterVO cancelClaim(TKActionParameterVO detailsVO)
     * throws TaskActionException, UnknownIDException, NullParameterException ;
     */
    CANCELCLAIM(3002),

    /**
     * Corresponding interface method : public TKActionParameterVO claim(TKActionParameterVO detailsVO)
     * throws TaskActionException, UnknownIDException, NullParameterException ;
     */
    CLAIM(3000),

    /**
     * Corresponding interface method : public TKActionParameterVO complete(TKActionParameterVO detailsVO)
     * throws TaskActionException, UnknownIDException, NullParameterException;
     */
    COMPLETE(3001),

    /**
     * Corresponding interface method : public TKActionParameterVO completeWithFollowOnTask(TKActionParameterVO detailsVO)
     * throws TaskActionException,UnknownIDException,NullParameterException, FollowOnTaskNotSupportedException, 
     *        TemplateLockedException;
     */
    COMPLETEWITHFOLLOWONTASK(3055),

    /**
     * Corresponding interface method : public void createFaultMessage(TKActionParameterVO detailsVO)
     * throws MessagePartException, NullParameterException, UnknownIDException;
     */
    CREATEFAULTMESSAGE(3033),

    /**
     * Corresponding interface method : public void createInputMessage(TKActionParameterVO detailsVO)
     * throws MessagePartException,UnknownIDException,NullParameterException;
     */
    CREATEINPUTMESSAGE(3034),

    /**
     * Corresponding interface method : public void createMessage(TKActionParameterVO detailsVO)
     * throws NullParameterException,UnknownIDException,MessagePartException,TaskActionException;
     */
    CREATEMESSAGE(3022),

    /**
     * Corresponding interface method : public void createOutputMessage(TKActionParameterVO detailsVO)
     * throws MessagePartException,NullParameterException;
     */
    CREATEOUTPUTMESSAGE(3035),

    /**
     * Corresponding interface method : public void createWorkItem(TKActionParameterVO detailsVO)
     * throws NullParameterException,UnknownIDException,InvalidActionException;
     */
    CREATEWORKITEM(3023),

    /**
     * Corresponding interface method : public void delete(TKActionParameterVO detailsVO)
     * throws NullParameterException, UnknownIDException;
     */
    DELETE(3037),

    /**
     * Corresponding interface method : public void deleteWorkItem(TKActionParameterVO detailsVO)
     * throws NullParameterException,UnknownIDException,InvalidActionException;
     */
    DELETEWORKITEM(3024),

    /**
     * Corresponding interface method : public void getCustomProperty(TKActionParameterVO detailsVO)
     * throws NullParameterException,UnknownIDException,CustomPropertyException;
     */
    GETCUSTOMPROPERTY(3011),

    /**
     * Corresponding interface method : public void getDocumentation(TKActionParameterVO detailsVO)
     *     throws NullParameterException;
     */
    GETDOCUMENTATION(3045),

    /**
     * Corresponding interface method : public void getFaultMessage(TKActionParameterVO detailsVO)
     *     throws NullParameterException,UnknownIDException;
     */
    GETFAULTMESSAGE(3010),

    /**
     * Corresponding interface method : public void getFaultNames(TKActionParameterVO detailsVO)
     *     throws NullParameterException, TaskActionException;
     */
    GETFAULTNAMES(3026),

    /**
     * Corresponding interface method : public void getInputMessage(TKActionParameterVO detailsVO)
     *     throws NullParameterException, UnknownIDException;
     */
    GETINPUTMESSAGE(3009),

    /**
     * Corresponding interface method : public void getOutputMessage(TKActionParameterVO detailsVO)
     *     throws NullParameterException,UnknownIDException;
     */
    GETOUTPUTMESSAGE(3008),

    /**
     * Corresponding interface method : public void getRoleInfo(TKActionParameterVO detailsVO)
     *     throws NullParameterException, UnknownIDException;
     */
    GETROLEINFO(3060),

    /**
     * Corresponding interface method : public TKActionParameterVO getTask(TKActionParameterVO detailsVO)
     *     throws UnknownIDException, NullParameterException;
     */
    GETTASK(3012),

    /**
     * Corresponding interface method : public TKActionParameterVO getUISettings(TKActionParameterVO detailsVO)
     *     throws UnknownIDException, NullParameterException, TaskActionException;
     */
    GETUISETTINGS(3014),

    /**
     * Corresponding interface method : public void restart(TKActionParameterVO detailsVO)
     *     throws TaskActionException,UnknownIDException, NullParameterException,TemplateInvalidStateException;
     */
    RESTARTTASK(3052),

    /**
     * Corresponding interface method : public void resume(TKActionParameterVO detailsVO)
     *     throws TaskActionException;
     */
    RESUME(3053),

    /**
     * Corresponding interface method : public void setCustomProperty(TKActionParameterVO detailsVO)
     *     throws NullParameterException,UnknownIDException,CustomPropertyException;
     */
    SETCUSTOMPROPERTY(3006),

    /**
     * Corresponding interface method : public void setFaultMessage(TKActionParameterVO detailsVO)
     *     throws NullParameterException,UnknownIDException,MessagePartException;
     */
    SETFAULTMESSAGE(3015),
    
    /**
     * Corresponding interface method : public void setInputMessage(TKActionParameterVO detailsVO)
     *     throws NullParameterException,UnknownIDException,MessagePartException;
     */
    SETINPUTMESSAGE(3063),

    /**
     * Corresponding interface method : public void setOutputMessage(TKActionParameterVO detailsVO)
     *     throws NullParameterException, UnknownIDException, MessagePartException;
     */
    SETOUTPUTMESSAGE(3003),

    /**
     * Corresponding interface method : public void setReadStatus(TKActionParameterVO detailsVO)
     *     throws UnknownIDException, NullParameterException, TaskActionException;
     */
    SETTASKREAD(3065),
    
    /**
     * Corresponding interface method : public void start(TKActionParameterVO detailsVO)
     *     throws TaskActionException, UnknownIDException, NullParameterException;
     */
    STARTTASK(3051),

    /**
     * Corresponding interface method : public void startTaskAsSubtask(TKActionParameterVO detailsVO)
     *     throws TaskActionException, UnknownIDException, NullParameterException;
     */
    STARTTASKASSUBTASK(3056),

    /**
     * Corresponding interface method : public void suspend(TKActionParameterVO detailsVO)
     *     throws TaskActionException;
     */
    SUSPEND(3057),

    /**
     * Corresponding interface method : public void suspendWithCancelClaim(TKActionParameterVO detailsVO)
     *     throws TaskActionException;
     */
    SUSPENDWITHCANCELCLAIM(3062),

    /**
     * Corresponding interface method : public void terminate(TKActionParameterVO detailsVO)
     *     throws TaskActionException, NullParameterException, UnknownIDException;
     */
    TERMINATE(3058),

    /**
     * Corresponding interface method : public void transferToWorkBasket(TKActionParameterVO detailsVO)
     *     throws TaskActionException;
     */
    TRANSFERTOWORKBASKET(3064),
    
    /**
     * Corresponding interface method : public void transferWorkItem(TKActionParameterVO detailsVO)
     *     throws TaskActionException, NullParameterException, UnknownIDException;
     */
    TRANSFERWORKITEM(3025),

    /**
     * Corresponding interface method : public void update(TKActionParameterVO detailsVO)
     *     throws TaskActionException, NullParameterException, UnknownIDException;
     */
    UPDATE(3059),     

    /**
     * Corresponding interface method : public void updateInactiveTask(TKActionParameterVO detailsVO)
     *     throws TaskActionException, NullParameterException, UnknownIDException,
     *            InvalidRequestException;
     */
    UPDATEINACTIVETASK(3061);
    
    public static final String COPYRIGHT = 
        "\n\n" + "(C) Copyright Example Vendor 2009, 2010.\n\n";

    private static final long serialVersionUID = 1L;

    /**
     * Each constant maps to a distinct TaskActions code in the range 3000 to 3065; a new constant
     * also needs a matching case in valueOf, or the round trip fails the assertion.
     */
    private int _taskActionsValue;
             
    ETaskInstanceAction(int taskActionsValue_) {
        _taskActionsValue = taskActionsValue_;
    }
    
    /**
     * @return The {@link com.ibm.task.core.TaskActions TaskActions value} that this enumeration constant
     *         represents
     */
    public int getTaskActionsValue() {
        return _taskActionsValue;
    }
    
    /**
     * Maps the set of {@link ETaskInstanceAction ETaskInstanceActions} to an array of 
     * {@link com.ibm.task.core.TaskActions TaskActions}.
     * @param taskInstanceActions_ The {@link ETaskInstanceAction ETaskInstanceActions} which shall be 
     * converted to {@link com.ibm.task.core.TaskActions TaskActions}
     * @return The resulting {@link com.ibm.task.core.TaskActions TaskActions}, sorted in ascending order
     */
    public static int[] convertToActions(Set<ETaskInstanceAction> taskInstanceActions_) {

        if (null == taskInstanceActions_) {
            Assert.precondition(false, "taskInstanceActions is null");
        }
        if (TraceLog.isTracing) {
            TraceLog.entry(taskInstanceActions_);
        }

        // The array length equals the set size; constants have distinct codes, so the array has no
        // duplicates.
        int[] result = new int[taskInstanceActions_.size()];
        
        int i = 0;
        
        for (ETaskInstanceAction action : taskInstanceActions_) {
            
            result[i++] = action.getTaskActionsValue();
        }
        
        // Sorting removes any dependence on set order. For example, {COMPLETE, CLAIM} becomes
        // [3000, 3001].
        Arrays.sort(result);
        
        if (TraceLog.isTracing) {
            TraceLog.exit(Arrays.toString(result));
        }
        
        return result;
        
    }
    
    /**
     * Determines the ETaskInstanceAction matching to the specified 
     * {@link com.ibm.task.core.TaskActions TaskActions} value.
     * @param taskActionsValue_ Value of the {@link com.ibm.task.core.TaskActions TaskActions} that 
     * shall be converted to a ETaskInstanceAction
     * @return The corresponding {@link ETaskInstanceAction ETaskInstanceAction}
     */
    public static ETaskInstanceAction valueOf(int taskActionsValue_) {

        // This overloads the built-in valueOf(String), which looks up a constant by name; this one
        // looks it up by TaskActions code.
        ETaskInstanceAction result = null;
        
        // The cases must mirror the constructor arguments exactly; a missing or mismatched case
        // breaks the round trip with convertToActions.
        switch(taskActionsValue_) {
        
            case 3029: 
                result = CALLTASK; break;
                
            case 3002:
                result = CANCELCLAIM; break;
                
            case 3000:
                result = CLAIM; break;
            
            case 3001:
                result = COMPLETE; break;
            
            case 3055:
                result = COMPLETEWITHFOLLOWONTASK; break;
            
            case 3033:
                result = CREATEFAULTMESSAGE; break;
            
            case 3034:
                result = CREATEINPUTMESSAGE; break;

            case 3022:
                result = CREATEMESSAGE; break;

            case 3035:
                result = CREATEOUTPUTMESSAGE; break;
            
            case 3023:
                result = CREATEWORKITEM; break;

            case 3037:
                result = DELETE; break;

            case 3024:
                result = DELETEWORKITEM; break;

            case 3011:
                result = GETCUSTOMPROPERTY; break;

            case 3045:
                result = GETDOCUMENTATION; break;
                
            case 3010:
                result = GETFAULTMESSAGE; break;

            case 3026:
                result = GETFAULTNAMES; break;

            case 3009:
                result = GETINPUTMESSAGE; break;

            case 3008:
                result = GETOUTPUTMESSAGE; break;

            case 3060:
                result = GETROLEINFO; break;

            case 3012:
                result = GETTASK; break;

            case 3014:
                result = GETUISETTINGS; break;

            case 3052:
                result = RESTARTTASK; break;

            case 3053: 
                result = RESUME; break;

            case 3006:
                result = SETCUSTOMPROPERTY; break;

            case 3015:
                result = SETFAULTMESSAGE; break;
                
            case 3063:
                result = SETINPUTMESSAGE; break;

            case 3003:
                result = SETOUTPUTMESSAGE; break;

            case 3065:
                result = SETTASKREAD; break;
              
            case 3051: 
                result = STARTTASK; break;

            case 3056:
                result = STARTTASKASSUBTASK; break;

            case 3057:
                result = SUSPEND; break;
                
            case 3062:
                result = SUSPENDWITHCANCELCLAIM; break;
                
            case 3058:
                result = TERMINATE; break;

            case 3064:
                result = TRANSFERTOWORKBASKET; break;

            case 3025:
                result = TRANSFERWORKITEM; break;

            case 3059:
                result = UPDATE; break;
                
            case 3061:
                result = UPDATEINACTIVETASK; break;
            
            // Codes not covered here, even ones TaskActions may define, trip the assertion; if
            // that returns, null is returned.
            default : Assert.assertion(false, "TaskActions '"
                + TaskActions.getActionAsString(taskActionsValue_) 
                + "' is unknown");
        }   // end switch

        return result;
        
    }   // end valueOf()
    
}
