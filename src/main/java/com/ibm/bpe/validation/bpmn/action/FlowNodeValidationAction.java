/*
 * Gives flow nodes a place in the action chain without new checks; construction passes to
 * FlowElementValidationAction, so flow nodes get exactly the flow element and base element
 * behaviour.
 */
package com.ibm.bpe.validation.bpmn.action;

import com.ibm.bpe.bpmn.bpmn20.FlowElement;
import com.ibm.bpe.bpmn.bpmn20.FlowNode;
import com.ibm.bpe.validation.bpmn.BPMNValidationProblemFactory;

public class FlowNodeValidationAction<T extends FlowNode> extends FlowElementValidationAction<T>
{

    public FlowNodeValidationAction(T elementToBeValidated,
			BPMNValidationProblemFactory vpFactory) {
        super(elementToBeValidated, vpFactory);
    }
    
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010." +
    "\n\n";
}
