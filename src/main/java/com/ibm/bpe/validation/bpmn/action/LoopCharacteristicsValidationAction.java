/*
 * Common level for loop characteristics that defines no checks itself; it forwards construction to
 * BaseElementValidationAction, and subtypes such as the standard-loop action override the rule
 * methods.
 */
package com.ibm.bpe.validation.bpmn.action;

import com.ibm.bpe.bpmn.bpmn20.BaseElement;
import com.ibm.bpe.bpmn.bpmn20.LoopCharacteristics;
import com.ibm.bpe.validation.bpmn.BPMNValidationProblemFactory;

public  class LoopCharacteristicsValidationAction<T extends LoopCharacteristics> extends BaseElementValidationAction<T>
{
    
    public LoopCharacteristicsValidationAction(T elementToBeValidated,
			BPMNValidationProblemFactory vpFactory) {
        super(elementToBeValidated, vpFactory);
    }

    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010." +
    "\n\n";
}
