/*
 * Wraps any EMF object in the generic BPMNElementValidationAction without overriding anything, so
 * such an element receives the inherited behaviour and nothing more.
 */
package com.ibm.bpe.validation.bpmn.action;

import com.ibm.bpe.validation.bpmn.BPMNValidationProblemFactory;

import org.eclipse.emf.ecore.EObject;

public  class IgnoredElementValidationAction extends BPMNElementValidationAction<EObject>
{

    public IgnoredElementValidationAction(EObject elementToBeValidated,
			BPMNValidationProblemFactory vpFactory) {
        super(elementToBeValidated, vpFactory);
    }


    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010." +
    "\n\n";
}
