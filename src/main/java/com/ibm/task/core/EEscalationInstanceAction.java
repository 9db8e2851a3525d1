package com.ibm.task.core;

import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

import java.util.Arrays;
import java.util.Set;

/**
 * Defines the constants for escalation instance actions that are used to check during query of
 * an escalation or escalations if the authenticated user is authorized to do the content retrieval.
 */
public enum EEscalationInstanceAction {

/**
 * Codes are not contiguous; 10402, 10403, 10405, 10411 and 10413 have no constant here, and
 * valueOf rejects them.
 */
CREATEWORKITEM(10401),
GETDOCUMENTATION(10404),
GETCUSTOMPROPERTY(10406),
SETCUSTOMPROPERTY(10407),
GETESCALATION(10408),
UPDATE(10409),
GETESCALATIONTEMPLATE(10410),
DELETEWORKITEM(10412),
TRANSFERWORKITEM(10414),
GETROLEINFO(10415),

TRIGGERESCALATION(10416),
;

public static final String   COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009.\n\n";
private static final long serialVersionUID = 1L;

private int _escalationActionsValue;

EEscalationInstanceAction(int escalationActionsValue) {
    _escalationActionsValue = escalationActionsValue;
}

public int getEscalationActionsValue() {
    return _escalationActionsValue;
}

/**
 * Convert a set of {@link EEscalationInstanceAction}s into an <code>int</code> array
 * that may be passed to the
 * engine's query API.
 * 
 * @param escalationInstanceActions the set of {@link EEscalationInstanceAction}s to convert
 * 
 * @return the corresponding sorted array of <code>int</code> values that may be 
 * passed to the engine query API
 */
public static int[] convertToActions(Set<EEscalationInstanceAction> escalationInstanceActions) {
    if (escalationInstanceActions == null) {
        Assert.precondition(false, "escalationInstanceActions is null");
    }
    
    if (TraceLog.isTracing) {
        TraceLog.entry(escalationInstanceActions);
    }
    int i = 0;
    // An empty set yields an empty array, not null.
    int[] actionCodesArray = new int[escalationInstanceActions.size()];
    for (EEscalationInstanceAction action : escalationInstanceActions) {
        actionCodesArray[i++] = action.getEscalationActionsValue();
    }
    // Sorted ascending regardless of set iteration order, e.g. {UPDATE, CREATEWORKITEM} gives
    // [10401, 10409].
    Arrays.sort(actionCodesArray);
    
    if (TraceLog.isTracing) {
        TraceLog.exit(Arrays.toString(actionCodesArray));
    }
    return actionCodesArray;
} // convertToActions

/**
 * Each constant's code must appear here as a case; adding a constant without a case makes valueOf
 * reject its code.
 */
public static EEscalationInstanceAction valueOf(int value) {
    EEscalationInstanceAction action = null;
    switch (value) {
    case 10401: 
        action = CREATEWORKITEM;
        break;
    case 10404:
        action = GETDOCUMENTATION;
        break;
    case 10406:
        action = GETCUSTOMPROPERTY;
        break;
        case 10407:
            action = SETCUSTOMPROPERTY;
            break;
    case 10409: 
        action = UPDATE;
        break;

    case 10412: 
        action = DELETEWORKITEM;
        break;
    
    case 10414:
            action = TRANSFERWORKITEM;
            break;
    case 10415:
        action = GETROLEINFO;
        break;

    case 10408: 
        action = GETESCALATION;
        break;
    case 10410: 
        action = GETESCALATIONTEMPLATE;
        break;

    case 10416: 
        action = TRIGGERESCALATION;
        break;
        
    default: 
        // After a failed assertion that does not throw, null is returned to the caller.
        Assert.assertion(false, "Unknown EscalationActions: '" + Integer.toString(value));
    } // switch
    
    return action;
}
} // EEscalationInstanceAction
