package com.ibm.task.core;

import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

import java.util.Arrays;
import java.util.Set;

/**
 * Defines the constants for the task instance actions that are used to check during query of
 * a task instance or task instances if the authenticated user is authorized to do the content retrieval.
 */
public enum ETaskInstanceAction {

/**
 * Constants are alphabetical, not by code; codes range from 3000 to 3065 with gaps, e.g. 3004,
 * 3005 and 3007 have no constant.
 */
CALLTASK(3029),
CANCELCLAIM(3002),
CLAIM(3000),
COMPLETE(3001),
COMPLETEWITHFOLLOWONTASK(3055),
CREATEFAULTMESSAGE(3033),
CREATEINPUTMESSAGE(3034),
CREATEMESSAGE(3022),
CREATEOUTPUTMESSAGE(3035),
CREATEWORKITEM(3023),
DELETE(3037),
DELETEWORKITEM(3024),
GETCUSTOMPROPERTY(3011),
GETDOCUMENTATION(3045),
GETFAULTMESSAGE(3010),
GETFAULTNAMES(3026),
GETINPUTMESSAGE(3009),
GETOUTPUTMESSAGE(3008),
GETROLEINFO(3060),
GETTASK(3012),
GETUISETTINGS(3014),
RESTARTTASK(3052),
RESUME(3053),
SETCUSTOMPROPERTY(3006),
SETFAULTMESSAGE(3015),
SETINPUTMESSAGE(3063),
SETOUTPUTMESSAGE(3003),
SETTASKREAD(3065),
STARTTASK(3051),
STARTTASKASSUBTASK(3056),
SUSPEND(3057),
SUSPENDWITHCANCELCLAIM(3062),
TERMINATE(3058),
TRANSFERTOWORKBASKET(3064),
TRANSFERWORKITEM(3025),
UPDATE(3059),
UPDATEINACTIVETASK(3061),
;

public static final String COPYRIGHT      = "\n\n(C) Copyright IBM Corporation 2009.\n\n";
private static final long serialVersionUID = 1L;

private int _taskActionsValue;

ETaskInstanceAction(int taskActionsValue) {
    _taskActionsValue = taskActionsValue;
}

public int getTaskActionsValue() {
    return _taskActionsValue;
}

/**
 * Convert a set of {@link ETaskInstanceAction}s into an <code>int</code> array
 * that may be passed to the
 * engine's query API.
 * 
 * @param taskInstanceActions the set of {@link ETaskInstanceAction}s to convert
 * 
 * @return the corresponding sorted array of <code>int</code> values that may be 
 * passed to the engine query API
 */
public static int[] convertToActions(Set<ETaskInstanceAction> taskInstanceActions) {
    if (taskInstanceActions == null) {
        Assert.precondition(false, "taskInstanceActions is null");
    }
    
    if (TraceLog.isTracing) {
        TraceLog.entry(taskInstanceActions);
    }
    int i = 0;
    // An empty set yields an empty array, not null.
    int[] actionCodesArray = new int[taskInstanceActions.size()];
    for (ETaskInstanceAction action : taskInstanceActions) {
        actionCodesArray[i++] = action.getTaskActionsValue();
    }
    // Sorted ascending regardless of set iteration order, e.g. {COMPLETE, CLAIM} gives [3000,
    // 3001].
    Arrays.sort(actionCodesArray);
    
    if (TraceLog.isTracing) {
        TraceLog.exit(Arrays.toString(actionCodesArray));
    }
    return actionCodesArray;
} // convertToActions


/**
 * Returns the {@link ETaskInstanceAction} that matches a given task action value.
 * 
 * @param value
 * @return the matching action, or null for an unknown value
 */
public static ETaskInstanceAction valueOf(int value) {
    // Each constant's code must have a case below; a missing case makes valueOf return null for it
    // if the assertion does not throw.
    ETaskInstanceAction action = null;
    switch (value) {
    case 3000: 
        action = CLAIM;
        break;
    case 3001:
        action = COMPLETE;
        break;
    case 3002: 
        action = CANCELCLAIM;
        break;
    case 3003: 
        action = SETOUTPUTMESSAGE;
        break;
    case 3059: 
        action = UPDATE;
        break;
    case 3006: 
        action = SETCUSTOMPROPERTY;
        break;
    case 3008: 
        action = GETOUTPUTMESSAGE;
        break;
    case 3009: 
        action = GETINPUTMESSAGE;
        break;
    case 3010: 
        action = GETFAULTMESSAGE;
        break;
    case 3015:
        action = SETFAULTMESSAGE;
        break;
    case 3011: 
        action = GETCUSTOMPROPERTY;
        break;
    case 3012: 
        action = GETTASK;
        break;
    case 3014: 
        action = GETUISETTINGS;
        break;
        
    case 3051:
        action = STARTTASK;
        break;
    case 3056: 
        action = STARTTASKASSUBTASK;
        break;
    case 3055: 
        action = COMPLETEWITHFOLLOWONTASK;
        break;
        
    case 3057:
        action = SUSPEND;
        break;
    case 3058:
        action = TERMINATE;
        break;
    case 3061:
        action = UPDATEINACTIVETASK;
        break;
    case 3052:
        action = RESTARTTASK;
        break;
    case 3053:
        action = RESUME;
        break;
    case 3029:
        action = CALLTASK;
        break;
    case 3062:
        action = SUSPENDWITHCANCELCLAIM;
        break;
    case 3045:
        action = GETDOCUMENTATION;
        break;
    case 3037:
        action = DELETE;
        break;
             
            
    case 3022:
        action = CREATEMESSAGE;
        break;
    case 3060:
        action = GETROLEINFO;
        break;
    case 3026:
        action = GETFAULTNAMES;
        break;
        
    case 3023:
        action = CREATEWORKITEM;
        break;
    
    case 3024:
        action = DELETEWORKITEM;
        break;
        
    case 3025:
        action = TRANSFERWORKITEM;
        break;    
        
    case 3033:
        action = CREATEFAULTMESSAGE;
        break;
        
    case 3034:
        action = CREATEINPUTMESSAGE;
        break;    
        
    case 3035:
        action = CREATEOUTPUTMESSAGE;
        break;
        
    case 3064:
        action = TRANSFERTOWORKBASKET;
        break;
        
    case 3063:
        action = SETINPUTMESSAGE;
        break;
        
    case 3065:
        action = SETTASKREAD;
        break;    
        
    default: 
        // The failure message is built before the assertion runs, so TaskActions.getActionAsString
        // is called for every unknown value.
        Assert.assertion(false, "TaskActions '" + TaskActions.getActionAsString(value) + "' is unknown");
    } // switch
    
    return action;
} // valueOf
} // ETaskInstanceAction
