/*
 * Extends BaseElementValidationAction directly rather than TaskValidationAction, so user tasks
 * skip any task-level or activity-level checks and add none of their own.
 */
package com.ibm.bpe.validation.bpmn.action;

import com.ibm.bpe.bpmn.bpmn20.BaseElement;
import com.ibm.bpe.bpmn.bpmn20.UserTask;
import com.ibm.bpe.validation.bpmn.BPMNValidationProblemFactory;

public  class UserTaskValidationAction<T extends UserTask> extends BaseElementValidationAction<T>
{

    public UserTaskValidationAction(T elementToBeValidated,
			BPMNValidationProblemFactory vpFactory) {
        super(elementToBeValidated, vpFactory);
    }
    
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010." +
    "\n\n";
}
