/*
 * Runs one validation pass over a model element by calling three inherited hook methods in a fixed
 * order.
 */
package com.ibm.bpe.validation.bpmn.action.common;

import com.ibm.bpe.validation.bpmn.BPMNValidationProblemFactory;
import com.ibm.bpe.validation.bpmn.action.BPMNElementValidationAction;

import org.eclipse.emf.ecore.EObject;

public class CommonValidationAction<T extends EObject> extends BPMNElementValidationAction<T> {

	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010.\n\n";

	public CommonValidationAction(T elementToBeValidated, BPMNValidationProblemFactory vpFactory) {
		super(elementToBeValidated, vpFactory);
	}

	@Override
	public void validate() {
		validateRuleBasedAttributes();
		// The plain attribute step is skipped when the inherited flag is false, but the rule-based
		// step always runs first and the complex step always runs last.
		if (_mustValidatePlainAttributes) {
			validateAttributesPlain();
		}
		validateComplexRules();
	}

}
