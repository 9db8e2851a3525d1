/*
 * Adds no rules of its own: the flow element and the problem factory go straight to
 * BaseElementValidationAction, whose checks it inherits unchanged for any FlowElement subtype.
 */
package com.ibm.bpe.validation.bpmn.action;

import com.ibm.bpe.bpmn.bpmn20.BaseElement;
import com.ibm.bpe.bpmn.bpmn20.FlowElement;
import com.ibm.bpe.validation.bpmn.BPMNValidationProblemFactory;

public  class FlowElementValidationAction<T extends FlowElement> extends BaseElementValidationAction<T> 
{

    public FlowElementValidationAction(T elementToBeValidated,
			BPMNValidationProblemFactory vpFactory) {
        super(elementToBeValidated, vpFactory);
    }    

    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010." +
    "\n\n";
}
