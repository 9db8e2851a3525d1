package com.ibm.task.core;

import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

import java.util.Arrays;
import java.util.Set;

/**
 * Defines the constants for escalation template actions that are used to check during query of
 * a template or templates if the authenticated user is authorized to do the content retrieval.
 */
public enum EEscalationTemplateAction {

/**
 * Codes 10204 to 10208 are contiguous; valueOf must list each one.
 */
GETDOCUMENTATION(10204),
GETCUSTOMPROPERTY(10205),
GETESCALATIONTEMPLATE(10206),
GETTASKTEMPLATE(10207),
GETROLEINFO(10208),
;

public static final String   COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009, 2010.\n\n";
private static final long serialVersionUID = 1L;

private int _escalationTemplateActionsValue;

EEscalationTemplateAction(int escalationTemplateActionsValue) {
    _escalationTemplateActionsValue = escalationTemplateActionsValue;
}

/**
 * Convert an set of {@link EEscalationTemplateAction}s into an <code>int</code> array
 * that may be passed to the engine's query API.
 * 
 * @param escalationTemplateActions the set of {@link EEscalationTemplateAction}s to convert
 * 
 * @return the corresponding sorted array of <code>int</code> values that may be 
 * passed to the engine query API
 */
public static int[] convertToActions(Set<EEscalationTemplateAction> escalationTemplateActions) {
    if (escalationTemplateActions == null) {
        Assert.precondition(false, "escalationTemplateActions is null");
    }
    
    if (TraceLog.isTracing) {
        TraceLog.entry(escalationTemplateActions);
    }
    int i = 0;
    // An empty set yields an empty array, not null.
    int[] actionCodesArray = new int[escalationTemplateActions.size()];
    for (EEscalationTemplateAction action : escalationTemplateActions) {
        actionCodesArray[i++] = action.getEscalationTemplateActionsValue();
    }
    // Sorted ascending regardless of set iteration order, e.g. {GETROLEINFO, GETDOCUMENTATION}
    // gives [10204, 10208].
    Arrays.sort(actionCodesArray);
    
    if (TraceLog.isTracing) {
        TraceLog.exit(Arrays.toString(actionCodesArray));
    }
    return actionCodesArray;
} // convertToActions

/**
 * The escalation template actions constant value.
 * 
 * @return the escalation template actions constants int value
 */
public int getEscalationTemplateActionsValue() {
    return _escalationTemplateActionsValue;
}

/**
 * Creates a {@link EEscalationTemplateAction} from a given value. 
 * 
 * @param value an escalation template action value
 * @return the appropriate enum, or null for an unknown value
 */
public static EEscalationTemplateAction valueOf(int value) {
    // Stays null for any value outside 10204 to 10208 if the assertion does not throw.
    EEscalationTemplateAction action = null;
    switch (value) {
    case 10204:
        action = GETDOCUMENTATION;
        break;
    case 10205:
        action = GETCUSTOMPROPERTY;
        break;
    case 10206: 
        action = GETESCALATIONTEMPLATE;
        break;
    case 10207: 
        action = GETTASKTEMPLATE;
        break;
    case 10208:
        action = GETROLEINFO;
        break;
        
    default: 
        Assert.assertion(false, "Unknown EscalationActions: '" + Integer.toString(value));
    } // switch
    
    return action;
}
} // EEscalationTemplateAction
