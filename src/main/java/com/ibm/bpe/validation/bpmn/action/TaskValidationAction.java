/*
 * Task-level action with no checks of its own; it forwards to ActivityValidationAction, which
 * makes the activity checks available to service tasks and other subtypes.
 */
package com.ibm.bpe.validation.bpmn.action;

import com.ibm.bpe.bpmn.bpmn20.Activity;
import com.ibm.bpe.bpmn.bpmn20.Task;
import com.ibm.bpe.validation.bpmn.BPMNValidationProblemFactory;

public  class TaskValidationAction<T extends Task> extends ActivityValidationAction<T> 
{
    
    public TaskValidationAction(T elementToBeValidated,
			BPMNValidationProblemFactory vpFactory) {
        super(elementToBeValidated, vpFactory);
    }

    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010." +
    "\n\n";
}
