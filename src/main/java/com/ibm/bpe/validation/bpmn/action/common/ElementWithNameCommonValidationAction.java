/*
 * Reports a missing name as the plain-attribute step of validation, except for element types in a
 * static exception list, which holds only Definitions. Null and empty names are flagged, and the
 * message gets the element's EMF class name as {0} and its ID as {1}.
 */
package com.ibm.bpe.validation.bpmn.action.common;

import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.ElementWithName;
import com.ibm.bpe.validation.bpmn.BPMNValidationProblemFactory;

import java.util.ArrayList;
import java.util.List;

public class ElementWithNameCommonValidationAction<T extends ElementWithName> extends CommonValidationAction<T> {

	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010.\n\n";

	private static final String MISSING_NAME = "Validation.MissingElementName";

	public ElementWithNameCommonValidationAction(T elementToBeValidated, BPMNValidationProblemFactory vpFactory) {
		super(elementToBeValidated, vpFactory);
	}

	@Override
	protected void validateAttributesPlain() {
		//ElementWithName but not Definitions, as this is legal.
		if (!nameValidationExceptions.contains(((ElementWithName) _elementToBeValidated).getClass().getInterfaces()[0])) {
			String name = ((ElementWithName) _elementToBeValidated).getName();
			// A name made only of spaces is not empty and passes.
			if (name == null || (name != null && name.equals(""))) {
				String bpmnElementName = ((ElementWithName) _elementToBeValidated).eClass().getName();
				Object[] messageAttributes = new Object[] { bpmnElementName, _elementID };
				_vpFactory.createProblem(MISSING_NAME, messageAttributes, _elementToBeValidated, "name", _elementID);
			}
		}
	}

	/**
	 * Exempt model interfaces. The static block below fills this list after the field is assigned,
	 * because static initializers run in textual order.
	 */
	private static final List<Class<?>> nameValidationExceptions = new ArrayList<Class<?>>();

	static {
		nameValidationExceptions.add(Definitions.class);
	}

}
