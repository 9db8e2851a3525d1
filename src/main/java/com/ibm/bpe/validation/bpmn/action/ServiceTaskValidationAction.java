/*
 * Service tasks add no rules here: the constructor hands the task and problem factory to
 * TaskValidationAction, so they get the task and activity checks inherited through it.
 */
package com.ibm.bpe.validation.bpmn.action;

import com.ibm.bpe.bpmn.bpmn20.ServiceTask;
import com.ibm.bpe.bpmn.bpmn20.Task;
import com.ibm.bpe.validation.bpmn.BPMNValidationProblemFactory;

public  class ServiceTaskValidationAction<T extends ServiceTask> extends TaskValidationAction<T>
{
     
    public ServiceTaskValidationAction(T elementToBeValidated,
			BPMNValidationProblemFactory vpFactory) {
        super(elementToBeValidated, vpFactory);
    }
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010." +
    "\n\n";
}
