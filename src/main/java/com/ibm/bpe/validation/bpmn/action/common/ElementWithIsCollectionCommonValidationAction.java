/*
 * Gives elements with a collection flag the common validation sequence, but leaves the
 * plain-attribute step empty.
 */
package com.ibm.bpe.validation.bpmn.action.common;

import com.ibm.bpe.bpmn.bpmn20.ElementWithIsCollection;
import com.ibm.bpe.validation.bpmn.BPMNValidationProblemFactory;

public class ElementWithIsCollectionCommonValidationAction<T extends ElementWithIsCollection> extends CommonValidationAction<T> {

	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010.\n\n";

	public ElementWithIsCollectionCommonValidationAction(T elementToBeValidated, BPMNValidationProblemFactory vpFactory) {
		super(elementToBeValidated, vpFactory);
	}


	/**
	 * With this empty override, enabling plain checks adds no findings for these elements, while
	 * the rule-based and complex steps still run.
	 */
	@Override
	protected void validateAttributesPlain() {
	}
	
}
