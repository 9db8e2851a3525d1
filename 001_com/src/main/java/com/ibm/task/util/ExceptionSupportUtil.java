/*
 * Builds the exceptions that the task API reports for wrong states, wrong kinds and missing
 * authorization, and also builds parameter arrays for work-basket and business-category exceptions
 * that callers construct themselves. Most create methods null-check their arguments through
 * Assert.precondition, then collect an Object[] of message parameters and pass it, with the
 * original cause, to the exception constructor. The parameters are typically an ID's toString(), a
 * user ID and the API method name. These methods return the exception rather than throw it. The
 * API method name comes from getAPIMethodName(CallContext), which prefers the context's method
 * name and otherwise maps its numeric action code through a large switch. Numeric states, kinds,
 * reasons and target roles become display text through the get...AsNLSString helpers, which read
 * one static Catalog loaded at class initialization and fall back to "unknown: <value>".
 */
package com.ibm.task.util;

import com.ibm.bpe.database.EscalationInstance;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.database.WorkBasket;
import com.ibm.bpe.database.WorkItem;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Catalog;
import com.ibm.task.api.ChainIsCompletedException;
import com.ibm.task.api.ChainIsNotCompletedException;
import com.ibm.task.api.ESIID;
import com.ibm.task.api.ESTID;
import com.ibm.task.api.EscalationIsFinishedException;
import com.ibm.task.api.EscalationNotAuthorizedException;
import com.ibm.task.api.EscalationNotificationException;
import com.ibm.task.api.EscalationTemplateNotAuthorizedException;
import com.ibm.task.api.HeadTaskIsInlineException;
import com.ibm.task.api.IsChildException;
import com.ibm.task.api.IsRoutingTaskException;
import com.ibm.task.api.ParentTaskIsSuspendedException;
import com.ibm.task.api.PropertyControlledByHeadTaskException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TKTID;
import com.ibm.task.api.TaskIsEscalatedException;
import com.ibm.task.api.TaskIsSuspendedException;
import com.ibm.task.api.TaskIsWaitingForSubTaskException;
import com.ibm.task.api.TaskModelNotAuthorizedException;
import com.ibm.task.api.TaskNotAuthorizedException;
import com.ibm.task.api.TaskNotSuspendedException;
import com.ibm.task.api.TaskTemplateNotAuthorizedException;
import com.ibm.task.api.TaskTransferTargetNotAuthorizedException;
import com.ibm.task.api.WrongEscalationStateException;
import com.ibm.task.api.WrongTaskKindException;
import com.ibm.task.api.WrongTaskStateException;
import com.ibm.task.api.WrongTaskTemplateKindException;
import com.ibm.task.api.WrongTaskTemplateStateException;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.EAssignmentTargetRole;
import com.ibm.task.core.TaskStateManager;

import java.util.Collection;
import java.util.Iterator;

/**
 * 
 * The ExceptionSupportUtil class can be used to create the exceptions which
 * need to be propagated on API level. It provides helper methods to do so.
 * <p>
 * 
 * Most methods take a CallContext parameter which is needed to get the name of
 * the API method which has thrown an exception.
 * <p>
 * 
 * Methods which can be used for the client have to be used as follows,
 * 
 * <pre>
 * 
 * 
 *   	try
 *   	{
 *   		task.somemethod();
 *   	}       
 *   	catch ( Exception ex ) 
 *   	{
 *          throw ExceptionSupportUtil.createIsRoutingTaskException( _task,
 *          callContext, ex ); 
 *   	}       
 *    
 * </pre>
 * 
 * There are also helpers which only build the message parameters of an
 * exception, so that the caller can create the exception itself.
 * <p>
 *  
 */
public class ExceptionSupportUtil
{
    
    public final static String COPYRIGHT = 
        "\n\n" + 
        "(C) Copyright Acme Software  2005, 2010." +
        "\n\n";
    
    /**
     * Resource name passed to the Catalog constructor in the static initializer below. Every
     * getNLSString lookup, and so every ...AsNLSString helper, reads its text from this one
     * message set.
     */
    protected static final String MESSAGES_FILE = "com.ibm.task.catalog.htmPIINonMessages";
    //
    // Constants for values which might be used as API Method Name in the
    // messages
    //
    private static final String NLS_UNKNOWN = "unknown";

    // constants for CallContext action values
    private static final String API_METHOD_CALLTASK_STR = "callTask()";    
    /**
     * The API_METHOD_* literals are the names getAPIMethodName(int) returns for action codes. They
     * are placed into messages as they stand, not looked up in the catalog, so they read the same
     * in every locale. Several action codes share one literal, so a name alone does not identify
     * the code that produced it.
     */
    private static final String API_METHOD_CANCELCLAIM_STTR = "cancelClaim()";
    private static final String API_METHOD_CLAIM_STR = "claim()";    
    private static final String API_METHOD_COMPLETE_STR = "complete()";
    private static final String API_METHOD_COMPLETEWITHFOLLOWONT_STR = "completeWithFollowOnTask()";
    private static final String API_METHOD_CREATEADMINOPERATIONINPUTMESSAGE_STR = "createAdminOperationInputMessage()";
    private static final String API_METHOD_CREATEANDCALLTASK_STR = "createAndCallTask()";
    private static final String API_METHOD_CREATEANDSTARTTASK_STR = "createAndStartTask()";    
    private static final String API_METHOD_CREATEANDSTARTTASKASSUBTASK_STR = "createAndStartTaskAsSubTask()";    
    private static final String API_METHOD_CREATETASK_STR = "createTask()";    
    private static final String API_METHOD_CREATETASKTEMPLATE_STR = "createTaskTemplate()";   
    private static final String API_METHOD_CREATEFAULTMESSAGE_STR = "createFaultMessage()";    
    private static final String API_METHOD_CREATEINPUTMESSAGE_STR = "createInputMessage()";    
    private static final String API_METHOD_CREATEMESSAGE_STR = "createMessage()";    
    private static final String API_METHOD_CREATEOUTPUTMESSAGE_STR = "createOutputMessage()";    
    private static final String API_METHOD_CREATEWORKITEM_STR = "createWorkItem()";    
    private static final String API_METHOD_DELETE_STR = "delete()";    
    private static final String API_METHOD_DELETETEMPLATE_STR = "deleteTemplate()";
    private static final String API_METHOD_DELETEWORKITEM_STR = "deleteWorkItem()";    
    private static final String API_METHOD_GETAPPLICATIONCOMP_STR = "getApplicationComponent()";   
    private static final String API_METHOD_GETCUSTOMPROPERTIES_STR = "getCustomProperties()";    
    private static final String API_METHOD_GETCUSTOMPROPERTY_STR = "getCustomProperty()";   
    private static final String API_METHOD_GETDOCUMENTATION_STR = "getDocumentation()";    
    private static final String API_METHOD_GETESCALATION_STR = "getEscalation()"; 
    private static final String API_METHOD_GETESCALATIONTEMPLATE_STR = "getEscalationTemplate()";
    private static final String API_METHOD_GETFAULTMESSAGE_STR = "getFaultMessage()";    
    private static final String API_METHOD_GETFAULTNAMES_STR = "getFaultNames()";    
    private static final String API_METHOD_GETINPUTMESSAGE_STR = "getInputMessage()";    
    private static final String API_METHOD_GETOUTPUTMESSAGE_STR = "getOutputMessage()";
    private static final String API_METHOD_GETROLEINFO_STR = "getRoleInfo()";    
    private static final String API_METHOD_GETTASK_STR = "getTask()";
    private static final String API_METHOD_GETTASKTEMPLATE_STR = "getTaskTemplate()";
    private static final String API_METHOD_GETUISETTINGS_STR = "getUISettings()";   
    private static final String API_METHOD_RESTART_STR = "restart()";   
    private static final String API_METHOD_RESUME_STR = "resume()"; 
    private static final String API_METHOD_SETCUSTOMPROPERTY_STR = "setCustomProperty()";
    private static final String API_METHOD_SETFAULTMESSAGE_STR = "setFaultMessage()";
    private static final String API_METHOD_SETINPUTMESSAGE_STR = "setInputMessage()";    
    private static final String API_METHOD_SETOUTPUTMESSAGE_STR = "setOutputMessage()";
    private static final String API_METHOD_STARTTASK_STR = "startTask()";
    private static final String API_METHOD_STARTTASKASSUBTASK_STR = "startTaskAsSubTask()";
    private static final String API_METHOD_SUSPEND_STR = "suspend()";
    private static final String API_METHOD_SUSPEND_CANCELCLAIM_STR = "suspendWithCancelClaim()";
    private static final String API_METHOD_TERMINATE_STR = "terminate()";    
    private static final String API_METHOD_TRASNFERWORKITEM_STR = "transferWorkItem()";    
    private static final String API_METHOD_TRIGGERESCALATION_STR = "triggerEscalation()"; 
    /**
     * API_METHOD_UPDATETASK_STR and API_METHOD_UPDATEESCALATION_STR hold the same text. Messages
     * for action code 3059 and action code 10409 therefore name the same method.
     */
    private static final String API_METHOD_UPDATETASK_STR = "update()";
    private static final String API_METHOD_UPDATEESCALATION_STR = "update()";
    private static final String API_METHOD_UPDATEINACTIVETASK_STR = "updateInactiveTask()";
    
    /**
     * Only the codes 10015 and 10016 in getAPIMethodName(int) use these two names.
     */
    private static final String API_METHOD_START_TEMPLATE_STR = "startTemplate()";
    private static final String API_METHOD_STOP_TEMPLATE_STR = "stopTemplate()";
        
    /**
     * Single catalog shared by every lookup in this class. The static initializer assigns it once,
     * before any static method can run, so no caller has to set it up or pass it in.
     */
    private static Catalog _catalog;
    static
    {
        // Runs when the class is initialized. If the Catalog constructor throws, Java reports it
        // as an ExceptionInInitializerError at the first use of any member of this class, not at a
        // later lookup.
        _catalog = new Catalog(MESSAGES_FILE);
    }

    // ////////////////////////////////////////////////////////////////////////
    //
    // Methods for the HTM internals
    //
    // ////////////////////////////////////////////////////////////////////////
    
    public static ChainIsCompletedException createChainIsCompletedException( TKIID tkiid
                                                                                   ,CallContext callContext
                                                                                   ,Throwable cause )
    {
        // The asserts are reached only when at least one argument is null, so the common path
        // costs one combined test. Both asserts are evaluated so that each null argument gets its
        // own message. The same guard shape repeats in most factories below.
        if ( tkiid == null
             || callContext == null ) {
            Assert.precondition( tkiid != null, "tkiid is null");                                                                          
            Assert.precondition( callContext != null, "callContext is null");                                                                 
        }        
        // Parameters go in the order method name, then task ID. The exception constructor receives
        // them by position, so reordering this array reorders the values in the message. Example:
        // a context whose method name is "claim" yields {"claim()", tkiid.toString()}.
        Object[] messageParms = new Object[]
                                                                                                                   { getAPIMethodName( callContext )
                                                                                                                     ,tkiid.toString()};
        // The cause is handed through unchanged, so the caller's original exception stays attached
        // to the one built here. Returning instead of throwing lets callers write throw
        // create...(...), as the class comment shows, so the compiler sees the throw at the call
        // site.
        ChainIsCompletedException ex = new ChainIsCompletedException( messageParms, cause );
        return ex;
    }
    
    /**
     * Same shape as createChainIsCompletedException: API method name first, then the task ID text,
     * with the cause passed through untouched.
     */
    public static ChainIsNotCompletedException createChainIsNotCompletedException( TKIID tkiid
                                                                                   ,CallContext callContext
                                                                                   ,Throwable cause )
    {
        if ( tkiid == null
             || callContext == null ) {
            Assert.precondition( tkiid != null, "tkiid is null");                                                                          
            Assert.precondition( callContext != null, "callContext is null");                                                                 
        }        
        Object[] messageParms = new Object[]
                                                                                                                   { getAPIMethodName( callContext )
                                                                                                                     ,tkiid.toString()};
        ChainIsNotCompletedException ex = new ChainIsNotCompletedException( messageParms, cause );
        return ex;
    }
        
    /**
     * Unlike the chain exceptions, this array puts the escalation ID first and the API method name
     * second.
     */
    public static EscalationIsFinishedException createEscalationIsFinishedException( ESIID esiid
                                                                                    ,CallContext callContext
                                                                                    ,Throwable cause )
    {
        if ( esiid == null
             || callContext == null ) {
            Assert.precondition( esiid != null, "esiid is null");                                                                          
            Assert.precondition( callContext != null, "callContext is null");                                                                 
        }        
        Object[] messageParms = new Object[] { esiid.toString(), 
                                               getAPIMethodName( callContext ) };
        EscalationIsFinishedException ex = new EscalationIsFinishedException( messageParms,
                                                                              cause );
        return ex;
    }
    
    /**
     * Parameters are user ID, then API method name, then escalation ID text. The
     * escalation-template, task, task-model and task-template authorization factories below keep
     * this same three-part order.
     */
    public static EscalationNotAuthorizedException createEscalationNotAuthException( ESIID esiid
                                                                                     ,String userId
                                                                                     ,CallContext callContext
                                                                                     ,Throwable cause )
    {
        if ( esiid == null
             || userId == null
             || callContext == null ) {
            Assert.precondition( esiid != null, "esiid is null");                                                                          
            Assert.precondition( userId != null, "userId is null");                                                                 
            Assert.precondition( callContext != null, "callContext is null");                                                                 
        }        
        Object[] messageParms = new Object[] { userId, 
                                               getAPIMethodName( callContext ),
                                               esiid.toString() };
        EscalationNotAuthorizedException ex = new EscalationNotAuthorizedException( messageParms,
                                                                                                   cause );
        return ex;
    }
    
    /**
     * Takes no CallContext. The message is built only from the escalation instance, using its
     * action text and its ESIID, so no API method name appears in it.
     */
    public static EscalationNotificationException createEscalationNotificationException( EscalationInstance escalationInstance
                                                                                     ,Throwable cause )
    {
        if ( escalationInstance == null ) {
           
            // The test is passed false directly because the only condition to report is the null
            // instance itself. The getters below dereference escalationInstance, so a non-null
            // instance is required.
            Assert.precondition( false, "escalationInstance is null");                                                                 
        }        
        // getActionAsString() supplies the first parameter and the ESIID's toString() the second.
        // Both are read from the same instance, so they describe one escalation.
        Object[] messageParms = new Object[] { escalationInstance.getActionAsString(),
                                               escalationInstance.getESIID().toString() };
        EscalationNotificationException ex = new EscalationNotificationException( messageParms,
                                                                               cause );
        return ex;
    }
    
    /**
     * Mirrors createEscalationNotAuthException but names the escalation template. Parameters are
     * user ID, API method name and ESTID text, in that order.
     */
    public static EscalationTemplateNotAuthorizedException createEscalationTemplateNotAuthException( ESTID estid
                                                                                                    ,String userId
                                                                                                    ,CallContext callContext
                                                                                                    ,Throwable cause )
    {
        if ( estid == null
             || userId == null
             || callContext == null ) {
            Assert.precondition( estid != null, "estid is null");                                                                          
            Assert.precondition( userId != null, "userId is null");                                                                 
            Assert.precondition( callContext != null, "callContext is null");                                                                 
        }        
        Object[] messageParms = new Object[] { userId, 
                                               getAPIMethodName( callContext ),
                                               estid.toString() }; 
        EscalationTemplateNotAuthorizedException ex = new EscalationTemplateNotAuthorizedException( messageParms,
                                                                                                    cause );
        return ex;
    }

    /**
     * Parameter order matches the chain exceptions: API method name first, task ID second.
     */
    public static HeadTaskIsInlineException createHeadTaskIsInlineException( TKIID tkiid
                                                                             ,CallContext callContext
                                                                             ,Throwable cause )
    {
        if ( tkiid == null
             || callContext == null ) {
            Assert.precondition( tkiid != null, "tkiid is null");                                                                          
            Assert.precondition( callContext != null, "callContext is null");                                                                 
        }        
        Object[] messageParms = new Object[]
                                                                                                                 { getAPIMethodName( callContext )
                                                                                                                   ,tkiid.toString()};
        HeadTaskIsInlineException ex = new HeadTaskIsInlineException( messageParms, cause );
        return ex;
    }
       
    /**
     * Parameters are user ID, API method name and task ID text in that order, the same layout as
     * the escalation and template authorization factories.
     */
    public static TaskNotAuthorizedException createTaskNotAuthException( TKIID tkiid
                                                                         ,String userId
                                                                         ,CallContext callContext
                                                                         ,Throwable cause )
    {
        if ( tkiid == null
             || userId == null
             || callContext == null ) {
            Assert.precondition( tkiid != null, "tkiid is null");                                                                          
            Assert.precondition( userId != null, "userId is null");                                                                 
            Assert.precondition( callContext != null, "callContext is null");                                                                 
        }        
        Object[] messageParms = new Object[] { userId, 
                                               getAPIMethodName( callContext ),
                                               tkiid.toString() };
        TaskNotAuthorizedException ex = new TaskNotAuthorizedException( messageParms,
                                                                        cause );
        return ex;
    }
    
    /**
     * This method creates a TaskTransferTargetNotAuthorizedException
     * @param task the task instance
     * @param userID the user ID
     * @param validReasons the work item reasons, may be <code>null</code>
     * @param cause the cause
     * @return the created exception
     */
    public static TaskTransferTargetNotAuthorizedException createTaskTransferTargetNotAuthException( final TaskInstance task,
                                                                                                    final String userID,
                                                                                                    final int[] validReasons,
                                                                                                    final Throwable cause )
    {        
        // Only task and userID are required. validReasons may be null or empty, in which case the
        // reason list renders as "{}". No CallContext is taken, so this message carries no API
        // method name.
        if ( task == null
             || userID == null ) {
            Assert.precondition( task != null, "task is null");                                                                          
            Assert.precondition( userID != null, "User Id is null");                                                                 
        }
        
        // Builds a brace-wrapped, comma-separated list of reason texts. Example: validReasons {1,
        // 4} becomes "{" + the TASK.WORKITEM.POTENTIAL_OWNER text + ", " + the TASK.WORKITEM.OWNER
        // text + "}".
        StringBuffer reasons = new StringBuffer();
        reasons.append( "{" );
        // The first reason is appended before the loop so the separator is written only between
        // entries, never before the first or after the last. The length test keeps validReasons[0]
        // from being read on an empty array, which would throw ArrayIndexOutOfBoundsException.
        if ( validReasons != null && validReasons.length > 0 ) {
            reasons.append( getWorkItemReasonAsNLSString( validReasons[0] ));
            //
            // Add rest of reasons separated by ', '
            //
            for ( int i = 1; i < validReasons.length; ++i) {
                // The separator precedes each later entry. With a single reason the loop body
                // never runs and no comma appears.
                reasons.append( ", " );
                int r =  validReasons[i];
                // A reason code without a case in getWorkItemReasonAsNLSString still yields text,
                // prefixed with "unknown: ", so an unexpected code does not stop the list from
                // being built.
                reasons.append( getWorkItemReasonAsNLSString( r ));
            }
        }        
        reasons.append( "}" );
                
        // The task ID text comes first, followed by the user and the formatted reasons. This order
        // differs from the authorization factories, which start with the user ID.
        Object[] messageParms = new Object[] { task.getTKIID().toString(),                                                     
                                               userID,
                                               reasons.toString() };
       
        TaskTransferTargetNotAuthorizedException ex = new TaskTransferTargetNotAuthorizedException( messageParms,                                                               
                                                                              cause);
        return ex;
    }

    /**
     * This method creates a TaskTransferTargetNotAuthorizedException.
     * 
     * @param taskID task instance id
     * @param userID associated user id
     * @param targetRoles the target roles
     * @param cause the cause
     * @return the TaskTransferTargetNotAuthorizedException
     */
    public static TaskTransferTargetNotAuthorizedException createTaskTransferTargetNotAuthException( final TKIID taskID,
                                                                                                    final String userID,
                                                                                                    final Collection<EAssignmentTargetRole> targetRoles,                                                                                                 
                                                                                                    final Throwable cause )
    {
        // All three arguments are required here, including targetRoles. An empty collection is
        // still accepted and renders as "{}".
        if ( taskID == null
             || userID == null
             || targetRoles == null ) {
            Assert.precondition( taskID != null, "task is null");                                                                          
            Assert.precondition( userID != null, "userID is null");                                                                 
            Assert.precondition( targetRoles != null, "targetRoles is null");                                                                 
        }        
        // Role texts are joined in the collection's iteration order. An ordered collection
        // therefore gives a predictable message, while the order from an unordered one depends on
        // its implementation.
        String targetRolesAsString = convertTargetRolesToNLSString( targetRoles );        
        // Parameter layout matches the reason-based overload: task ID, user ID, then the braced
        // list. Both overloads therefore fill the same message positions.
        Object[] messageParms = new Object[] { taskID.toString(),
                                               userID,
                                               targetRolesAsString};
       
        TaskTransferTargetNotAuthorizedException ex = new TaskTransferTargetNotAuthorizedException( messageParms,                                                               
                                                                     cause );
       
        return ex;
    }
    
    /**
     * Parameters are user ID, API method name and the task model name. The name is used as given,
     * with no toString() conversion.
     */
    public static TaskModelNotAuthorizedException createTaskModelNotAuthException( String taskModelName
                                                                                     ,String userId
                                                                                     ,CallContext callContext
                                                                                     ,Throwable cause )
    {
        if ( taskModelName == null
             || userId == null
             || callContext == null ) {
            Assert.precondition( taskModelName != null, "taskModelName is null");                                                                          
            Assert.precondition( userId != null, "userId is null");                                                                 
            Assert.precondition( callContext != null, "callContext is null");                                                                 
        }        
        Object[] messageParms = new Object[] { userId, 
                                               getAPIMethodName( callContext ),
                                               taskModelName };
        
        TaskModelNotAuthorizedException ex = new TaskModelNotAuthorizedException( messageParms,
                                                                                            cause );
        return ex;
    }
    
    /**
     * Same order as the other authorization factories: user ID, API method name, then the template
     * ID text.
     */
    public static TaskTemplateNotAuthorizedException createTaskTemplateNotAuthException( TKTID tktid
                                                                                        ,String userId
                                                                                        ,CallContext callContext
                                                                                        ,Throwable cause )
    {
        if ( tktid == null
             || userId == null
             || callContext == null ) {
            Assert.precondition( tktid != null, "tktid is null");                                                                          
            Assert.precondition( userId != null, "userId is null");                                                                 
            Assert.precondition( callContext != null, "callContext is null");                                                                 
        }        
        Object[] messageParms = new Object[] { userId, 
                                               getAPIMethodName( callContext ),
                                               tktid.toString() };
        TaskTemplateNotAuthorizedException ex = new TaskTemplateNotAuthorizedException( messageParms,
                                                                                        cause );
        return ex;
    }
    
    public static WrongTaskKindException createWrongTaskKindException( TaskInstance taskInstance
                                                                       ,int allowedKind
                                                                       ,CallContext callContext
                                                                       ,Throwable cause )
    {
        // Both the task instance and the context must be non-null. The kind, the hierarchy
        // position and the TKIID are all read from taskInstance below.
        if ( taskInstance == null
             || callContext == null ) {
            Assert.precondition( taskInstance != null, "taskInstance is null");                                                                          
            Assert.precondition( callContext != null, "callContext is null");                                                                 
        }  
        
        // Fixed size 3. Index 0 describes the task, index 1 holds its ID text and index 2 the API
        // method name.
        Object[] messages = new Object[3];
        
        // allowedKind decides only how index 0 is worded. The value itself is not placed in the
        // message.
        switch ( allowedKind ) {
        // When allowedKind is 3059, the task is described by where it sits in the task hierarchy
        // instead of by its kind.
        case 3059 :
            // describe the task by its position in the task hierarchy
            switch ( taskInstance.getHierarchyPosition() ) {
            // Hierarchy position 1 is worded as a subtask and 2 as a follow-on task. These are the
            // only two explicit positions.
            case 1:
                messages[0] = getNLSString("TASK.HIERARCHY.SUBTASK");
                break;
            case 2:
                messages[0] = getNLSString("TASK.HIERARCHY.FOLLOWONTASK");
                break;
            // Any other hierarchy position, including unexpected values, falls back to the
            // top-level wording, so no position goes without a branch.
            default:
                messages[0] = getNLSString("TASK.HIERARCHY.TOPLEVELTASK");
                break;
            }
            break;
        default:
            // For every other allowedKind value the task's actual kind is shown. Example: kind 105
            // gives the TASK.KIND.PARTICIPATING text, while kind 104, which has no case, gives
            // "unknown: 104".
            messages[0] = getTaskKindAsNLSString( taskInstance.getKind() );
            break;
        }

        // The ID and the method name fill indexes 1 and 2 in the same way for both branches; only
        // index 0 depends on allowedKind.
        messages[1] = taskInstance.getTKIID().toString();
        messages[2] = getAPIMethodName( callContext );        
        WrongTaskKindException ex = new WrongTaskKindException( messages, 
                                                                        cause );
        return ex;
    }
    
    /**
     * Parameters are task ID text, then API method name. Only the TKIID of the instance is used,
     * not its state or kind.
     */
    public static IsRoutingTaskException createIsRoutingTaskException( TaskInstance taskInstance
                                                                       ,CallContext callContext
                                                                       ,Throwable cause )
    {
        if ( taskInstance == null
             || callContext == null ) {
            Assert.precondition( taskInstance != null, "taskInstance is null");                                                                          
            Assert.precondition( callContext != null, "callContext is null");                                                                 
        }        
        Object[] messages = new Object[] { taskInstance.getTKIID().toString(), 
                                           getAPIMethodName( callContext ) };
        
        IsRoutingTaskException ex = new IsRoutingTaskException( messages,                                                               
                                                                        cause );
        return ex;
    }
        
    public static IsChildException createIsChildException( TaskInstance taskInstance
                                                          ,CallContext callContext
                                                          ,Throwable cause )
    {
        if ( taskInstance == null
             || callContext == null ) {
            Assert.precondition( taskInstance != null, "taskInstance is null");                                                                          
            Assert.precondition( callContext != null, "callContext is null");                                                                 
        }        
        // The first parameter is the task's kind as display text, then its ID and the API method
        // name. Example: kind 101 gives the TASK.KIND.HUMAN text first.
        Object[] messages = new Object[] { getTaskKindAsNLSString( taskInstance.getKind() ),
            taskInstance.getTKIID().toString(),
                                           getAPIMethodName( callContext ) };
        
        IsChildException ex = new IsChildException( messages,                                                               
                                                                        cause );
        return ex;
    }
    
    /**
     * The tkiid identifies the task the operation was attempted on. Parameters are its text, then
     * the API method name.
     */
    public static ParentTaskIsSuspendedException createParentTaskIsSuspendedException( TKIID tkiid
                                                                                       ,CallContext callContext
                                                                                       ,Throwable cause )
    {
        if ( tkiid == null
             || callContext == null ) {
            Assert.precondition( tkiid != null, "tkiid is null");                                                                          
            Assert.precondition( callContext != null, "callContext is null");                                                                 
        }        
        Object[] messageParms = new Object[] { tkiid.toString(), 
                                               getAPIMethodName( callContext ) };
        ParentTaskIsSuspendedException ex = new ParentTaskIsSuspendedException( messageParms,
                                                                                                 cause );
        return ex;
    }
    
    /**
     * Takes no CallContext. The property name leads, followed by the task ID text.
     */
    public static PropertyControlledByHeadTaskException createPropertyControlledByHeadTaskException( TKIID tkiid
                                                                                                         ,String propertyName
                                                                                                         ,Throwable cause )
    {
        if ( tkiid == null
             || propertyName == null ) {
            Assert.precondition( tkiid != null, "tkiid is null");                                                                          
            Assert.precondition( propertyName != null, "propertyName is null");                                                                 
        }        
        Object[] messageParms = new Object[] { propertyName,
                                               tkiid.toString() };
        PropertyControlledByHeadTaskException ex = new PropertyControlledByHeadTaskException( messageParms,                                                                                                                           
                                                                                                             cause );
        return ex;
    }
      
    /**
     * Task ID text, then API method name. The suspended, waiting and not-suspended factories that
     * follow use the same layout.
     */
    public static TaskIsEscalatedException createTaskIsEscalatedException( TKIID tkiid
                                                                           ,CallContext callContext
                                                                           ,Throwable cause )
    {
        if ( tkiid == null
             || callContext == null ) {
            Assert.precondition( tkiid != null, "tkiid is null");                                                                          
            Assert.precondition( callContext != null, "callContext is null");                                                                 
        }        
        Object[] messageParms = new Object[] { tkiid.toString(), 
                                               getAPIMethodName( callContext ) };
        TaskIsEscalatedException ex = new TaskIsEscalatedException( messageParms                                                           
                                                                       , cause );
        return ex;
    }

    /**
     * Besides direct callers, the requiredState overload of createWrongTaskStateException calls
     * this for code 3.
     */
    public static TaskIsSuspendedException createTaskIsSuspendedException( TKIID tkiid
                                                                           ,CallContext callContext
                                                                           ,Throwable cause )
    {
        if ( tkiid == null
             || callContext == null ) {
            Assert.precondition( tkiid != null, "tkiid is null");                                                                          
            Assert.precondition( callContext != null, "callContext is null");                                                                 
        }        
        Object[] messageParms = new Object[] { tkiid.toString(), 
                                           getAPIMethodName( callContext ) };
        TaskIsSuspendedException ex = new TaskIsSuspendedException( messageParms,
                                                                                               cause );
        return ex;
    }
    
    /**
     * The requiredState overload reaches this for code 5. The EStateValidCode overload builds the
     * same exception type itself instead of calling here.
     */
    public static TaskIsWaitingForSubTaskException createTaskIsWaitingForSubTaskException( TKIID tkiid
                                                                                            ,CallContext callContext
                                                                                            ,Throwable cause )
    {
        if ( tkiid == null
             || callContext == null ) {
            Assert.precondition( tkiid != null, "tkiid is null");                                                                          
            Assert.postcondition( callContext != null, "callContext is null");                                                                 
        }        
        Object[] messageParms = new Object[] { tkiid.toString(), 
                                               getAPIMethodName( callContext ) };
        TaskIsWaitingForSubTaskException ex = new TaskIsWaitingForSubTaskException( messageParms,
                                                                                                       cause );
        return ex;
    }
    
    /**
     * The requiredState overload uses this for code 6. Parameters are the task ID text and the API
     * method name.
     */
    public static TaskNotSuspendedException createTaskNotSuspendedException( TKIID tkiid
                                                                             ,CallContext callContext
                                                                             ,Throwable cause )
    {
        if ( tkiid == null
             || callContext == null ) {
            Assert.precondition( tkiid != null, "tkiid is null");                                                                          
            Assert.precondition( callContext != null, "callContext is null");                                                                 
        }        
        Object[] messageParms = new Object[] { tkiid.toString(), 
                                               getAPIMethodName( callContext ) };
        
        TaskNotSuspendedException ex = new TaskNotSuspendedException( messageParms,
                                                                                          cause );
        return ex;
    }

    public static WrongEscalationStateException createWrongEscalationStateException( EscalationInstance escalationInstance
                                                                                                 ,CallContext callContext
                                                                                                 ,Throwable cause )
    {
        if ( escalationInstance == null
             || callContext == null ) {
            Assert.precondition( escalationInstance != null, "escalationInstance is null");                                                                          
            Assert.precondition( callContext != null, "callContext is null");                                                                 
        }        
        // The escalation's current state is rendered by getEscalationStateAsNLSString, so states 1
        // to 4 appear as catalog text and any other value as "unknown: <state>". The ESIID text
        // and the method name follow.
        Object[] messageParms = new Object[] { getEscalationStateAsNLSString( escalationInstance.getState() ), 
                                               escalationInstance.getESIID().toString(),
                                                getAPIMethodName( callContext ) };
        WrongEscalationStateException ex = new WrongEscalationStateException( messageParms,                                                                                 
                                                                                                                             cause );
        
        return ex;
    }
    
    /**
     * Reports the task's current state, not the state the operation needed. Parameters are the
     * state text, the task ID and the API method name. Example: a task in state 5 gives the
     * TASK.STATE.FINISHED text first.
     */
    public static WrongTaskStateException createWrongTaskStateException( TaskInstance taskInstance
                                                                         ,CallContext callContext
                                                                         ,Throwable cause )
    {
        if ( taskInstance == null
             || callContext == null ) {
            Assert.precondition( taskInstance != null, "taskInstance is null");                                                                          
            Assert.precondition( callContext != null, "callContext is null");                                                                 
        }        
        Object[] messageParms = new Object[] { getTaskStateAsNLSString( taskInstance.getState() ), 
                                               taskInstance.getTKIID().toString(),
                                               getAPIMethodName( callContext ) };
        WrongTaskStateException ex = new WrongTaskStateException( messageParms,                                                                                 
                                                                                                                cause );
        
        return ex;
    }
    
    /**
     * Chooses the exception type from requiredState. Codes 2 to 6 each go to a dedicated factory,
     * and anything else falls back to the generic three-argument overload above.
     */
    public static WrongTaskStateException createWrongTaskStateException( TaskInstance taskInstance
                                                                         ,int requiredState
                                                                         ,CallContext callContext
                                                                         ,Throwable cause )
    { 
        if ( taskInstance == null || callContext == null ) {
            Assert.precondition( taskInstance != null, "taskInstance is null");                                                                          
            Assert.precondition( callContext != null, "callContext is null");                                                                 
        }        
        // Typed as RuntimeException because the branches produce different exception types. Only
        // the cast at the end brings them to the declared return type.
        RuntimeException exArg = null;
                         
        switch ( requiredState ) {
        // Each dedicated factory receives only the TKIID, so its message carries the task ID and
        // method name but not the task's current state. The same callContext and cause are passed
        // on to every branch.
        case 2:
            exArg  = createTaskIsEscalatedException( taskInstance.getTKIID(), callContext, cause );
            break;
        case 3:
            exArg = createTaskIsSuspendedException( taskInstance.getTKIID(), callContext, cause );
            break;
        case 4:
            exArg = createParentTaskIsSuspendedException( taskInstance.getTKIID(), callContext, cause );
            break;
        case 5:
            exArg = createTaskIsWaitingForSubTaskException( taskInstance.getTKIID(), callContext, cause );
            break;
        case 6:
            exArg = createTaskNotSuspendedException( taskInstance.getTKIID(), callContext, cause );
            break;
        // Any requiredState outside 2 to 6, for example 1 or 7, produces the generic exception,
        // whose first parameter names the task's current state.
        default:
            exArg = createWrongTaskStateException( taskInstance, callContext, cause );
            break;           
        }
            
        // The cast succeeds only when the created object is a WrongTaskStateException instance.
        // Otherwise Java raises ClassCastException here instead of returning.
        return (WrongTaskStateException) exArg;
    }
            
    public static WrongTaskTemplateKindException createWrongTaskTemplateKindException( TaskTemplate taskTemplate
                                                                                       ,CallContext callContext
                                                                                       ,Throwable cause )
    {
        if ( taskTemplate == null
             || callContext == null ) {
            Assert.precondition( taskTemplate != null, "taskTemplate is null");                                                                          
            Assert.precondition( callContext != null, "callContext is null");                                                                 
        }        
        // Template kind text comes from getTaskTemplateKindAsNLSString, which knows kinds 101,
        // 103, 105 and 106. Parameter order is kind text, template ID text, API method name.
        Object[] messageParms = new Object[] { getTaskTemplateKindAsNLSString( taskTemplate.getKind() ), 
                                               taskTemplate.getTKTID().toString(),
                                               getAPIMethodName( callContext )                                                    };
        WrongTaskTemplateKindException ex = new WrongTaskTemplateKindException( messageParms,                                                                                 
                                                                                                                                                                                                   cause );
        
        return ex;
    }
    
    public static WrongTaskTemplateStateException createWrongTaskTemplateStateException( TaskTemplate taskTemplate
                                                                                         ,CallContext callContext
                                                                                         ,Throwable cause )
    {
        if ( taskTemplate == null
             || callContext == null ) {
            Assert.precondition( taskTemplate != null, "taskTemplate is null");                                                                          
            Assert.precondition( callContext != null, "callContext is null");                                                                 
        }        
        // Template state 1 or 2 is shown as catalog text and any other value as "unknown:
        // <state>". The template ID text and the method name follow.
        Object[] messageParms = new Object[] { getTaskTemplateStateAsNLSString( taskTemplate.getState() ), 
                                               taskTemplate.getTKTID().toString(),
                                               getAPIMethodName( callContext ) };
        WrongTaskTemplateStateException ex = new WrongTaskTemplateStateException( messageParms,                                                                                 
                                                                                                                                                                                                   cause );
        
        return ex;
    }
    
    // ////////////////////////////////////////////////////////////////////////
    //
    // Helper methods
    //
    // ////////////////////////////////////////////////////////////////////////

    static String getAPIMethodName( CallContext callContext )
    {   
        // Resolves the method name shown in messages from the call context. A non-empty explicit
        // name wins, and only otherwise is the numeric action code translated.
        String strAction = null;        

        // use the 'methodName' field of the call context if it is set,
        // otherwise fall back to the numeric 'action' field
        if (callContext.getMethodName() != null && callContext.getMethodName().length() != 0) {
            // getMethodName() is called for both the null test and the length test. The non-empty
            // string is then normalized to end in "()". Example: "claim" becomes "claim()", and
            // "claim()" is kept as is.
            strAction = getAPIMethodName( callContext.getMethodName() );
        } else {
            // Covers both a null and an empty method name. Example: action 3001 gives
            // "complete()", while an unmapped action 42 gives "unknown: 42".
            strAction = getAPIMethodName( callContext.getAction() );
            
        }
        return strAction;
    }    
   
    /**
     * Normalizes a method name so it ends with "()". Only the suffix is checked, so a name such as
     * "foo(x)" becomes "foo(x)()".
     */
    public static String getAPIMethodName( String method )
    { 
        // A null name yields the bare "()" rather than an exception. getAPIMethodName(CallContext)
        // never reaches this branch, because it filters out null and empty names first.
        if ( method == null )
        {
            return "()";
        }        
        else if ( method.endsWith( "()" ) ) 
        {
            // Names already ending in "()" are returned as given, so normalizing twice changes
            // nothing.
            return method;
        }
        else
        {
            // An empty string also lands here and becomes "()", the same result as null.
            return method + "()";
        }
    }
    
    // ////////////////////////////////////////////////////////////////////////
    // The maps
    // ////////////////////////////////////////////////////////////////////////

    // maps a CallContext action code to the name of the API method;
    // unknown codes yield "unknown: <code>"
    public static String getAPIMethodName( int method )
    {
        // The default text is computed up front and survives only when no case matches. Example:
        // 3000 returns "claim()", while 99999 returns "unknown: 99999".
        String methodName = NLS_UNKNOWN + ": " + method;
        
        // The codes fall in bands: 3000s, 10001 to 10019, 10204 to 10208, 10401 to 10416, 11001 to
        // 11007, 12020 to 12029 and 13000 to 13005. Each band is listed on its own, and the same
        // name can appear in several bands.
        switch (method) {
            case 3000:
                methodName = API_METHOD_CLAIM_STR;
                break;
            case 3001:
                methodName = API_METHOD_COMPLETE_STR;
                break;
            case 3002:
                methodName = API_METHOD_CANCELCLAIM_STTR;
                break;
            case 3003:
                methodName = API_METHOD_SETOUTPUTMESSAGE_STR;
                break;
            case 3006:
                methodName = API_METHOD_SETCUSTOMPROPERTY_STR;
                break;
            case 3008:
                methodName = API_METHOD_GETOUTPUTMESSAGE_STR;
                break;
            case 3009:
                methodName = API_METHOD_GETINPUTMESSAGE_STR;
                break;
            case 3010:
                methodName = API_METHOD_GETFAULTMESSAGE_STR;
                break;
            case 3011:
                methodName = API_METHOD_GETCUSTOMPROPERTIES_STR;
                break;
            case 3012:
                methodName = API_METHOD_GETTASK_STR;
                break;
            case 3014:
                methodName = API_METHOD_GETUISETTINGS_STR;
                break;
            case 3015:
                methodName = API_METHOD_SETFAULTMESSAGE_STR;
                break;
            case 3022:
                methodName = API_METHOD_CREATEMESSAGE_STR;
                break;
            case 3023:
                methodName = API_METHOD_CREATEWORKITEM_STR;
                break;
            case 3024:
                methodName = API_METHOD_DELETEWORKITEM_STR;
                break;
            case 3025:
                methodName = API_METHOD_TRASNFERWORKITEM_STR;
                break;
            case 3026:
                methodName = API_METHOD_GETFAULTNAMES_STR;
                break;
            case 3028:
                methodName = API_METHOD_CREATEADMINOPERATIONINPUTMESSAGE_STR;
                break;
            case 3029:
                methodName = API_METHOD_CALLTASK_STR;
                break;
            case 3033:
                methodName = API_METHOD_CREATEFAULTMESSAGE_STR;
                break;
            case 3034:
                methodName = API_METHOD_CREATEINPUTMESSAGE_STR;
                break;
            case 3035:
                methodName = API_METHOD_CREATEOUTPUTMESSAGE_STR;
                break;
            case 3037:
                methodName = API_METHOD_DELETE_STR;
                break;
            case 3045:
                methodName = API_METHOD_GETDOCUMENTATION_STR;
                break;
            case 3051:
                methodName = API_METHOD_STARTTASK_STR;
                break;
            case 3052:
                methodName = API_METHOD_RESTART_STR;
                break;
            case 3053:
                methodName = API_METHOD_RESUME_STR;
                break;
            case 3055:
                methodName = API_METHOD_COMPLETEWITHFOLLOWONT_STR;
                break;
            case 3056:
                methodName = API_METHOD_STARTTASKASSUBTASK_STR;
                break;
            case 3057:
                methodName = API_METHOD_SUSPEND_STR;
                break;
            case 3058:
                methodName = API_METHOD_TERMINATE_STR;
                break;
            case 3059:
                methodName = API_METHOD_UPDATETASK_STR;
                break;
            case 3060:
                methodName = API_METHOD_GETROLEINFO_STR;
                break;
            case 3061:
                methodName = API_METHOD_UPDATEINACTIVETASK_STR;
                break;
            case 3062:
                methodName = API_METHOD_SUSPEND_CANCELCLAIM_STR;
                break;
            case 3063:
                methodName = API_METHOD_SETINPUTMESSAGE_STR;
                break;
            case 3064:
                methodName = "transferToWorkBasket";
                break;
            // The mapping is many-to-one. getCustomProperties() comes back for 3011, 10001 and
            // 10205, and getDocumentation() for 3045, 10009, 10204 and 10404, so a name cannot be
            // mapped back to a single code.
            case 10001:
                methodName = API_METHOD_GETCUSTOMPROPERTIES_STR;
                break;
            case 10003:
                methodName = API_METHOD_CREATETASK_STR;
                break;
            case 10004:
                methodName = API_METHOD_CREATEANDSTARTTASK_STR;
                break;
            case 10005:
                methodName = API_METHOD_COMPLETEWITHFOLLOWONT_STR;
                break;
            case 10006:
                methodName = API_METHOD_CREATEANDSTARTTASKASSUBTASK_STR;
                break;
            case 10007:
                methodName = API_METHOD_GETROLEINFO_STR;
                break;
            case 10009:
                methodName = API_METHOD_GETDOCUMENTATION_STR;
                break;
            case 10011:
                methodName = API_METHOD_DELETETEMPLATE_STR;
                break;
            case 10012:
                methodName = API_METHOD_GETTASKTEMPLATE_STR;
                break;
            case 10013:
                methodName = API_METHOD_CREATEINPUTMESSAGE_STR;
                break;
            case 10014:
                methodName = API_METHOD_CREATEANDCALLTASK_STR;
                break;
            case 10015:
                methodName = API_METHOD_START_TEMPLATE_STR;
                break;
            case 10016:
                methodName = API_METHOD_STOP_TEMPLATE_STR;
                break;
            case 10017:
                methodName = API_METHOD_CREATEOUTPUTMESSAGE_STR;
                break;
            case 10018:
                methodName = API_METHOD_CREATEFAULTMESSAGE_STR;
                break;
            case 10019:
                methodName = API_METHOD_GETFAULTNAMES_STR;
                break;
            case 10204:
                methodName = API_METHOD_GETDOCUMENTATION_STR;
                break;
            case 10205:
                methodName = API_METHOD_GETCUSTOMPROPERTIES_STR;
                break;
            case 10206:
                methodName = API_METHOD_GETESCALATIONTEMPLATE_STR;
                break;
            case 10207:
                methodName = API_METHOD_GETTASKTEMPLATE_STR;
                break;
            case 10208:
                methodName = API_METHOD_GETROLEINFO_STR;
                break;
            case 10401:
                methodName = API_METHOD_CREATEWORKITEM_STR;
                break;
            case 10404:
                methodName = API_METHOD_GETDOCUMENTATION_STR;
                break;
            case 10406:
                methodName = API_METHOD_GETCUSTOMPROPERTY_STR;
                break;
            case 10407:
                methodName = API_METHOD_SETCUSTOMPROPERTY_STR;
                break;
            case 10408:
                methodName = API_METHOD_GETESCALATION_STR;
                break;
            case 10409:
                methodName = API_METHOD_UPDATEESCALATION_STR;
                break;
            case 10410:
                methodName = API_METHOD_GETESCALATIONTEMPLATE_STR;
                break;
            case 10412:
                methodName = API_METHOD_DELETEWORKITEM_STR;
                break;
            case 10414:
                methodName = API_METHOD_TRASNFERWORKITEM_STR;
                break;
            case 10415:
                methodName = API_METHOD_GETROLEINFO_STR;
                break;
            case 10416:
                methodName = API_METHOD_TRIGGERESCALATION_STR;
                break;
            case 11001:
                methodName = API_METHOD_CREATEANDSTARTTASK_STR;
                break;
            case 11002:
                methodName = API_METHOD_CREATETASK_STR;
                break;
            case 11003:
                methodName = API_METHOD_CREATETASKTEMPLATE_STR;
                break;
            case 11004:
                methodName = API_METHOD_GETAPPLICATIONCOMP_STR;
                break;
            case 11006:
                methodName = API_METHOD_COMPLETEWITHFOLLOWONT_STR;
                break;
            case 11007:
                methodName = API_METHOD_CREATEANDSTARTTASKASSUBTASK_STR;
                break;
            // From here on the names are written as literals instead of constants. They are still
            // plain text and bypass the catalog.
            case 12020:
                methodName = "getWorkBasket()";
                break;
            case 12021:
                methodName = "getWorkItems()";
                break;
            case 12022:
                methodName = "getDistributionTargets()";
                break;
            case 12023:
                methodName = "distributeToWorkBasket()";
                break;
            // 12024 has no break and falls through to 12025, so both codes yield
            // "transferToWorkBasket()".
            case 12024:
            case 12025:
                methodName = "transferToWorkBasket()";
                break;
            case 12026:
                methodName = "getWorkBasketDefinition()";
                break;
            case 12027:
                methodName = "createWorkBasket()";
                break;
            case 12028:
                methodName = "update()";
                break;
            case 12029:
                methodName = "deleteWorkBasket()";
                break;
            // This band repeats names produced elsewhere. 13001 gives the same "getRoleInfo()"
            // text as API_METHOD_GETROLEINFO_STR, and 13004 the same "update()" as 12028.
            case 13000:
                methodName = "getBusinessCategory()";
                break;
            case 13001:
                methodName = "getRoleInfo()";
                break;
            case 13002:
                methodName = "getBusinessCategoryDefinition()";
                break;
            case 13003:
                methodName = "createBusinessCategory()";
                break;
            case 13004:
                methodName = "update()";
                break;
            case 13005:
                methodName = "deleteBusinessCategory()";
                break;
        }
        
        // Every branch assigns a non-null literal and the default is non-null, so this method
        // never returns null.
        return methodName;
    }


    public static String getEscalationActivationStateAsNLSString( int escalationState ) 
    {
        String nlsEAS = null;
       
        // Translates an escalation activation state into display text. Only 2, 3, 8 and 20 are
        // known; any other value, for example 5, yields "unknown: 5".
        switch( escalationState ) {
          case 2:
            nlsEAS = getNLSString("ESCALATION.ACT_STATE.READY");
            break;
          case 3:
            nlsEAS = getNLSString("ESCALATION.ACT_STATE.RUNNING");
            break;
          // Here 20 selects the waiting-for-subtask text, while getExpectedTaskStateAsNLSString
          // maps the same number 20 to a different key. Each helper has its own code table, so
          // numbers cannot be compared across helpers.
          case 20:
            nlsEAS = getNLSString("ESCALATION.ACT_STATE.WAITING_FOR_SUBTASK");
            break;
          case 8:
            nlsEAS = getNLSString("ESCALATION.ACT_STATE.CLAIMED");
            break;
          default:
            // NLS_UNKNOWN is a literal, not a catalog key, so every fallback in this class reads
            // "unknown: " in every locale.
            nlsEAS = NLS_UNKNOWN + ": " + escalationState;
            break;
        }       
        return nlsEAS;
    }
    
    /**
     * Known escalation states are 1 to 4. Codes outside that range, including 0, fall to the
     * default.
     */
    public static String getEscalationStateAsNLSString( int escalationState )
    {
        String nlsES = null;

        switch ( escalationState ) {
            case 1:
                nlsES = getNLSString( "ESCALATION.STATE.INACTIVE" );
                break;
            case 2:
                nlsES = getNLSString( "ESCALATION.STATE.WAITING" );
                break;
            case 3:
                nlsES = getNLSString( "ESCALATION.STATE.ESCALATED" );
                break;
            case 4:
                nlsES = getNLSString( "ESCALATION.STATE.SUPERFLUOUS" );
                break;
            default:
                // The default concatenates the raw code, so the unmatched number still shows in
                // the message.
                nlsES = NLS_UNKNOWN + ": " + escalationState;
                break;
        }

        return nlsES;
    }
    
    /**
     * Creates a NLSable string for the specified message key to look up.
     * @param messageKey
     * @return a NLSable string for the specified message key
     */
    protected static final String getNLSString(String messageKey)
    {
        // Catalog.get receives the key exactly as given. All callers in this class pass fixed keys
        // spelled out in their switch branches.
        String messageString = _catalog.get(messageKey);
        return messageString;
    }
   
    /**
     * Methods returns the TaskKind as a human readable string.
     * @param taskKind the taskKind
     * @return String NLS-ified description of kind
     */
    public static String getTaskKindAsNLSString(final int taskKind) 
    {
        String kind = null;
        // Task kinds 101, 102, 103, 105 and 106 are mapped. 104 has no case and renders as
        // "unknown: 104".
        switch (taskKind) {
            case 101 :
                kind = getNLSString( "TASK.KIND.HUMAN" );
                break;
            case 102 :
                kind = getNLSString( "TASK.KIND.WPC_STAFF_ACTIVITY" );
                break;
            case 103 :
                kind = getNLSString( "TASK.KIND.ORIGINATING" );
                break;
            case 105 :
                kind = getNLSString( "TASK.KIND.PARTICIPATING" );
                break;
            case 106 :
                kind = getNLSString( "TASK.KIND.ADMINISTRATIVE" );
                break;
            default:
                kind = NLS_UNKNOWN + ": " + taskKind;
                break;
        }
        return kind;
    }
    
    /**
     * Returns state of task as a human readable string.
     * @param taskState the task state
     * @return String NLS-ified description of the task state
     */
    public static String getTaskStateAsNLSString(final int taskState) 
    {
        String state = null;
        // Case labels are out of numeric order, which does not change how a switch matches. Mapped
        // states are 1, 2, 3, 5, 6, 7, 8, 12 and 101, so 4, for example, yields "unknown: 4".
        switch (taskState) {
            case 1 :
                state = getNLSString( "TASK.STATE.INACTIVE" );
                break;
            case 2 :
                state = getNLSString( "TASK.STATE.READY" );
                break;
            case 5 :
                state = getNLSString( "TASK.STATE.FINISHED" );
                break;
            case 12 :
                state = getNLSString( "TASK.STATE.EXPIRED" );
                break;
            case 8 :
                state = getNLSString( "TASK.STATE.CLAIMED" );
                break;
            case 3 :
                state = getNLSString( "TASK.STATE.RUNNING" );
                break;                
            case 7 :
                state = getNLSString( "TASK.STATE.TERMINATED" );
                break;
            case 6 :
                state = getNLSString( "TASK.STATE.FAILED" );
                break;
            // 101 is mapped alongside the small state codes, so the known task states do not form
            // a contiguous range.
            case 101 :
                state = getNLSString( "TASK.STATE.FORWARDED" );
                break;
            default:
                state = NLS_UNKNOWN + ": " + taskState;
                break;
        }
        return state;
    }

    /**
     * Maps only 8, 20 and 21, each to a key under ESCALATION.LEAST_EXPECTED_STATE. This table is
     * separate from getTaskStateAsNLSString even where the numbers coincide: 8 resolves here to a
     * different key than the TASK.STATE.CLAIMED key used there.
     */
    public static String getExpectedTaskStateAsNLSString( int expectedTaskState )
    {
        String nlsTS = null;
        
        switch( expectedTaskState ) {
            case 8:
                nlsTS = getNLSString("ESCALATION.LEAST_EXPECTED_STATE.CLAIMED");
                break;
            case 21:
                nlsTS = getNLSString("ESCALATION.LEAST_EXPECTED_STATE.SUBTASKS_COMPLETED");
                break;
            case 20:
                    nlsTS = getNLSString("ESCALATION.LEAST_EXPECTED_STATE.ENDED");
                    break;
            default:
                nlsTS = NLS_UNKNOWN + ": " + expectedTaskState;
                break;         
        }
        
        return nlsTS;
    }
        
    /**
     * Returns string representation of task template kind.
     * @param templateKind the template kind
     * @return String NLS-ified description of the template kind
     */
    public static String getTaskTemplateKindAsNLSString(final int templateKind) 
    {
        String templateKindDesc = null;
        // Template kinds mirror task kinds but lack 102. That code renders as "unknown: 102" here
        // even though getTaskKindAsNLSString maps it.
        switch (templateKind) {
            case 101 :
                templateKindDesc = getNLSString( "TASKTEMPLATE.KIND.HUMAN" );
                break;
            case 103 :
                templateKindDesc = getNLSString( "TASKTEMPLATE.KIND.ORIGINATING" );
                break;
            case 105 :
                templateKindDesc = getNLSString( "TASKTEMPLATE.KIND.PARTICIPATING");
                break;
            case 106 :
                templateKindDesc = getNLSString( "TASKTEMPLATE.KIND.ADMINISTRATIVE");
                break;
            default:
                templateKindDesc = NLS_UNKNOWN + ": " + templateKind;
                break;
        }
        return templateKindDesc;
    }
    
    /**
     * Returns state of task template as a human readable string.
     * @param taskTemplateState the task template state
     * @return String NLS-ified description of the task template state
     */
    public static String getTaskTemplateStateAsNLSString(final int taskTemplateState) 
    {
        String templateState = null;
        // Only two template states exist in this table, 1 and 2. A value such as 0 or 3 produces
        // the unknown text.
        switch (taskTemplateState) {
            case 1 :
                templateState = getNLSString( "TASKTEMPLATE.STATE.STARTED" );
                break;
            case 2 :
                templateState = getNLSString( "TASKTEMPLATE.STATE.STOPPED" );
                break;
            default:
                templateState = NLS_UNKNOWN + ": " + taskTemplateState;
                break;
        }
        return templateState;
    }
    
    /**
     * Returns reason as NLS-ified string
     * @param reason the reason
     * @return String NLS-ified description of reason
     */
    public static String getWorkItemReasonAsNLSString(final int reason)
    {
        String reasonDesc = null;
        // Mapped reasons are 1 to 7, 9, 10 and 11. Code 8 and anything above 11 take the default.
        switch (reason) {
            case 1 :
                reasonDesc = getNLSString( "TASK.WORKITEM.POTENTIAL_OWNER" );
                break;
            case 5 :
                reasonDesc = getNLSString( "TASK.WORKITEM.POTENTIAL_STARTER" );
                break;
            case 11 :
                reasonDesc = getNLSString("TASK.WORKITEM.POTENTIAL_INSTANCE_CREATOR");
                break;
            case 6:
                reasonDesc = getNLSString("TASK.WORKITEM.STARTER");
                break;
            case 7 :
                reasonDesc = getNLSString( "TASK.WORKITEM.ADMINISTRATOR" );
                break;
            case 2 :
                reasonDesc = getNLSString( "TASK.WORKITEM.EDITOR" );
                break;
            case 3 :
                reasonDesc = getNLSString( "TASK.WORKITEM.READER" );                        
                break;
            case 4 :
                reasonDesc = getNLSString( "TASK.WORKITEM.OWNER" );                              
                break;
            case 10 :
            	reasonDesc = getNLSString("TASK.WORKITEM.ESCALATION_RECEIVER");
            	break;
            case 9 :
                reasonDesc = getNLSString("TASK.WORKITEM.ORIGINATOR");
                break;
            default:
                // Unlike the other helpers, the default appends WorkItem.getReasonAsString(reason)
                // instead of the raw number, so the fallback text depends on that method's output.
                reasonDesc = NLS_UNKNOWN + ": " + WorkItem.getReasonAsString(reason);
                break;
        }
        return reasonDesc;
    }
    
    /**
     * Converts the target role into an NLS-ified string
     * @param targetRole the target role to convert to an NLS-ified string
     * @return String NLS-ified representation of the target role
     */
    public static String getTargetRoleAsNLSString(final EAssignmentTargetRole targetRole) 
    {
        // A null role reaches Assert.precondition(false, ...). A switch on a null enum reference
        // throws NullPointerException, so the role must be non-null for the lookup to proceed.
        if (targetRole == null) {            
            Assert.precondition(false, "role is null");
        }        
        String targetRoleNLSString = null;
        // Uses the same TASK.WORKITEM keys as getWorkItemReasonAsNLSString, so a role and its
        // matching reason code show identical text.
        switch (targetRole) {
            case ADMINISTRATOR:
                targetRoleNLSString = getNLSString("TASK.WORKITEM.ADMINISTRATOR");                        
                break;            
            case EDITOR:
                targetRoleNLSString = getNLSString("TASK.WORKITEM.EDITOR");                        
                break;
            case ORIGINATOR:
                targetRoleNLSString = getNLSString("TASK.WORKITEM.ORIGINATOR");                        
                break;
            case OWNER:
                targetRoleNLSString = getNLSString("TASK.WORKITEM.OWNER");                        
                break;
            case POTENTIAL_INSTANCE_CREATOR:
                targetRoleNLSString = getNLSString("TASK.WORKITEM.POTENTIAL_INSTANCE_CREATOR");                        
                break;
            case POTENTIAL_OWNER:
                targetRoleNLSString = getNLSString("TASK.WORKITEM.POTENTIAL_OWNER");                        
                break;
            case POTENTIAL_STARTER:
                targetRoleNLSString = getNLSString("TASK.WORKITEM.POTENTIAL_STARTER");                        
                break;
            case READER:
                targetRoleNLSString = getNLSString("TASK.WORKITEM.READER");                        
                break;
            case STARTER:
                targetRoleNLSString = getNLSString("TASK.WORKITEM.STARTER");                        
                break;
        }
        
        // There is no default branch, so an enum constant without a case above leaves the result
        // null. convertTargetRolesToNLSString would then append it through StringBuffer.append,
        // which writes the text "null".
        return targetRoleNLSString;
    }
    
    /**
     * Converts the target roles into an NLS-ified string
     * @param targetRoles collection of target roles to convert to an NLS-ified string
     * @return String NLS-ified representation of the provided target roles
     */
    static String convertTargetRolesToNLSString(final Collection<EAssignmentTargetRole> targetRoles) 
    {       
        if (targetRoles == null) {            
            // The size() call below dereferences targetRoles, so a non-null collection is required
            // past this check.
            Assert.precondition(false, "targetRoles is null");
        }
        
        StringBuffer buff = new StringBuffer();
        
        // Output always starts with "{" and ends with "}", so an empty collection gives "{}".
        buff.append("{");
        
        // The size test guards the first next() call. On an empty collection, next() would throw
        // NoSuchElementException.
        if (targetRoles.size() > 0) {
            Iterator<EAssignmentTargetRole> allRoles = targetRoles.iterator();
            // The first role is taken outside the loop so that ", " is written only between roles.
            // Example: [OWNER, READER] gives "{" + the OWNER text + ", " + the READER text + "}".
            EAssignmentTargetRole role = allRoles.next();
            buff.append(getTargetRoleAsNLSString(role));

            while (allRoles.hasNext()) {
                buff.append(", ");
                role = allRoles.next();
                buff.append(getTargetRoleAsNLSString(role));
            }
        }
        buff.append("}");        
       
        return buff.toString();
    }
    
    /**
     * Creates a WrongTaskStateException
     * @param taskInstance the task instance
     * @param invalidStateReason the invalid state reason
     * @param callContext the calling context
     * @param cause the related cause or <code>null</code>
     * @return the WrongTaskStateException
     */
    public static WrongTaskStateException createWrongTaskStateException( final TaskInstance taskInstance,
                                                                         final TaskStateManager.EStateValidCode invalidStateReason,
                                                                         final CallContext callContext, 
                                                                         final Throwable cause)
    {
        // Starts null and is set only in one of the two handled cases. It stays null for any other
        // reason code.
        WrongTaskStateException exc = null;
        //
        // The taskinstance is mandatory
        //      
        if (taskInstance == null) {            
            // Only taskInstance is checked here. callContext must still be non-null because
            // getAPIMethodName calls its methods, and invalidStateReason must be non-null because
            // switching on a null enum throws NullPointerException.
            Assert.precondition(false, "task is null");
        } 
        
        switch (invalidStateReason) {           
            // Builds the same parameters as createTaskIsWaitingForSubTaskException (task ID, then
            // method name) but constructs the exception directly. Assigning it to exc compiles
            // only because that type is a WrongTaskStateException.
            case INVALID_WAIT_FOR_SUBTASK:
                // messageParms is declared in this case. Because a switch body is one scope, the
                // next case reuses the name with a plain assignment.
                Object[] messageParms = new Object[] { taskInstance.getTKIID().toString(),
                                                       getAPIMethodName(callContext) };                
                exc = new TaskIsWaitingForSubTaskException(messageParms, 
                                                                    cause);
                break;            
            case INVALID:
                // Reproduces the generic WrongTaskStateException layout: current state text, task
                // ID text, API method name.
                messageParms = new Object[] { 
                                              ExceptionSupportUtil.getTaskStateAsNLSString(taskInstance.getState()),
                                              taskInstance.getTKIID().toString(),
                                              getAPIMethodName(callContext) };                
                exc = new WrongTaskStateException(messageParms, 
                                                               cause);
                break;
            // Any other EStateValidCode is reported through Assert.assertion, with the code's text
            // in the message. exc is returned as null unless that call throws.
            default:                
                Assert.assertion(false, "The reason code '" + invalidStateReason + "' hasn't been handled!!!!");
                break;
            }
       
        return exc;
    }

    /**
     * Creates the exParameters (Reason) of IsDistributionTargetException
     * 
     * @param workBasket not distributable work basket
     * @param callContext context
     */
    public static Object[] getIsDistTargetExParms( WorkBasket workBasket, CallContext callContext )
    {
        //
        // Check input parameters
        //
        if ( workBasket == null
             || callContext == null ) 
        {
            // Returns only the parameter array; the caller constructs the exception. Order is API
            // method name, then the basket's name, and a fresh array is built on each call.
            Assert.precondition( workBasket != null, "workBasket is null");                                                                          
            Assert.precondition( callContext != null, "callContext is null");                                                                 
        }        
    
        //
        // Set exception data
        //
        return new Object[] { getAPIMethodName( callContext )
                                          ,workBasket.getName()};
    }
            
    /**
     * Creates the exParameters (Reason) of IsNotDistributionTargetException
     * 
     * @param sourceWorkBasket source work basket
     * @param targetWorkBasket not distributable work basket
     */
    public static Object[] getIsNotDistTargetExParms( WorkBasket sourceWorkBasket, WorkBasket targetWorkBasket )
    {
        //
        // Check input parameters
        //
        if ( sourceWorkBasket == null
             || targetWorkBasket == null ) 
        {
            // The target basket's name comes first and the source's second, the reverse of the
            // argument order. No CallContext is involved, so no method name appears.
            Assert.precondition( sourceWorkBasket != null, "sourceWorkBasket is null");                                                                          
            Assert.precondition( targetWorkBasket != null, "targetWorkBasket is null");                                                                 
        }        
    
        //
        // Set exception data
        //
        return new Object[] { targetWorkBasket.getName()
                                          ,sourceWorkBasket.getName()};
    }
    
    /**
     * Creates the exParameters (Reason) of WorkBasketNotAuthorizedException
     * 
     * @param workBasketName name of work basket
     * @param userId the user id
     * @param callContext context of the method
     */
    public static Object[] getWBNotAuthorizedExParms( String workBasketName, 
                                                                String userId, 
                                                                CallContext callContext )
    {
        //
        // Check input parameters
        //
        if ( workBasketName == null 
             || userId == null 
             || callContext == null ) 
        {
            // Order is user ID, API method name, basket name, the same layout as the task and
            // template authorization factories.
            Assert.precondition( workBasketName != null, "workBasketName is null");                                                                          
            Assert.precondition( userId != null, "userId is null");                                                                 
            Assert.precondition( callContext != null, "callContext is null");                                                                 
        }        
    
        //
        // Set exception data
        //
        return new Object[] { userId
                              ,getAPIMethodName( callContext )
                              ,workBasketName}; 
    }
         
    
    /**
     * Creates the exParameters (Reason) for a work basket which is not empty
     * 
     * @param workBasketName name of work basket
     * @param callContext context of the method
     */
    public static Object[] getWBNotEmptyExParms( String workBasketName, 
                                                                CallContext callContext )
    {
        //
        // Check input parameters
        //
        if ( workBasketName == null 
             || callContext == null ) 
        {
            // API method name first, then the basket name exactly as passed.
            Assert.precondition( workBasketName != null, "workBasketName is null");                                                                 
            Assert.precondition( callContext != null, "callContext is null");                                                                 
        }        
    
        //
        // Set exception data
        //
        return new Object[] { getAPIMethodName( callContext )
                                          ,workBasketName};
    }
                    
    /**
     * Creates the exParameters (Reason) of TaskNotInWorkbasketException
     * 
     * @param tkiid task which isn't in the workbasket
     * @param callContext context of the method
     */
    public static Object[] getTaskNotInWBExParms( TKIID tkiid
                                                         , CallContext callContext )
    {
        //
        // Check input parameters
        //
        if ( tkiid == null 
        	|| callContext == null ) 
        {
            // API method name first, then the task ID text. This matches the chain and head-task
            // factories rather than the task-state ones, which put the ID first.
            Assert.precondition( tkiid != null, "tkiid is null");
            Assert.precondition( callContext != null, "callContext is null");     
        }        
    
        //
        // Set exception data
        //
        return new Object[] { getAPIMethodName( callContext )
        	,tkiid.toString()};
    }
    
    /**
     * Creates the exParameters (Reason) of BusinessCategoryNotAuthorizedException
     * @param businessCategoryName name of business category
     * @param userId the user id
     * @param callContext the call context
     * @return the reasons as an exParamter array
     */
    public static Object[] getBCNotAuthorizedExParms( final String businessCategoryName
                                                       ,final String userId 
                                                       ,final CallContext callContext )
    {
        //
        // Check input parameters
        //
        if ( businessCategoryName == null 
             || userId == null 
             || callContext == null ) 
        {
            // User ID, API method name, category name: the authorization layout again, here for
            // business categories.
            Assert.precondition( businessCategoryName != null, "businessCategoryName is null");                                                                          
            Assert.precondition( userId != null, "userId is null");                                                                 
            Assert.precondition( callContext != null, "callContext is null");                                                                 
        }        
    
        //
        // Set exception data
        //
        return new Object[] { userId
                                          ,getAPIMethodName( callContext )
                                          ,businessCategoryName};
        
    }   
    
    /**
     * Creates the exParameters (Reason) of BusinessCategoryInUseexception
     * 
     * @param businessCategoryName name of business category
     * @param callContext context of the method
     * @return the reasons as an exParamter array
     */
    public static Object[] getBCInUseExParms( final String businessCategoryName, 
                                                         final CallContext callContext )
    {
        //
        // Check input parameters
        //
        if ( businessCategoryName == null 
             || callContext == null ) 
        {
            // API method name first, then the category name. Like the other ...ExParms helpers, it
            // returns a new array on each call, so callers may keep or change it freely.
            Assert.precondition( businessCategoryName != null, "businessCategoryName is null");                                                                          
            Assert.precondition( callContext != null, "callContext is null");                                                                 
        }        
    
        //
        // Set exception data
        //
        return new Object[] { getAPIMethodName( callContext )
                                          ,businessCategoryName};
       
    } 
   
}
