/*
 * Reports a missing identifier as the plain-attribute step of validation, so it runs only when the
 * inherited flag for plain checks is set.
 */
package com.ibm.bpe.validation.bpmn.action.common;

import com.ibm.bpe.bpmn.bpmn20.ElementWithID;
import com.ibm.bpe.validation.bpmn.BPMNValidationProblemFactory;

public class ElementWithIDCommonValidationAction<T extends ElementWithID> extends CommonValidationAction<T> {

	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010.\n\n";

	private static final String MISSING_ELEMENT_ID = "Validation.MissingElementID";

	public ElementWithIDCommonValidationAction(T elementToBeValidated, BPMNValidationProblemFactory vpFactory) {
		super(elementToBeValidated, vpFactory);
	}

	@Override
	protected void validateAttributesPlain() {
		// Only null and the empty string count as missing, so an ID of a single space passes.
		// Since there is no ID to name the element, its EMF class name goes into the message
		// argument and the problem detail instead.
		if (_elementID == null || (_elementID != null && _elementID.equals(""))) {
			String bpmnElementName = ((ElementWithID) _elementToBeValidated).eClass().getName();
			Object[] messageAttributes = new Object[] { bpmnElementName };
			_vpFactory.createProblem(MISSING_ELEMENT_ID, messageAttributes, _elementToBeValidated, "id", bpmnElementName);
		}
	}

}
