/*
 * Checks the item subject reference of an item-aware element through the inherited proxy check, as
 * the plain-attribute step of validation.
 */
package com.ibm.bpe.validation.bpmn.action.common;

import com.ibm.bpe.bpmn.bpmn20.ItemAwareElement;
import com.ibm.bpe.validation.bpmn.BPMNValidationProblemFactory;

public class ItemAwareElementCommonValidationAction<T extends ItemAwareElement> extends CommonValidationAction<T> {

	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010.\n\n";

	public ItemAwareElementCommonValidationAction(T elementToBeValidated, BPMNValidationProblemFactory vpFactory) {
		super(elementToBeValidated, vpFactory);
	}

	@Override
	protected void validateAttributesPlain() {
		// This is the only attribute examined in this step, and its feature name is passed as a
		// string beside the value.
		checkProxyNotNull(((ItemAwareElement) _elementToBeValidated).getItemSubjectRef(), "itemSubjectRef");
	}

}
