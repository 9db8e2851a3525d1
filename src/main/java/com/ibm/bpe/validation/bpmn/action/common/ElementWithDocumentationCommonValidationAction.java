/*
 * Reports a problem when a model element carries more than one documentation entry, while zero or
 * one entry passes. The check runs as the complex-rule step of the inherited validate sequence.
 */
package com.ibm.bpe.validation.bpmn.action.common;

import com.ibm.bpe.bpmn.bpmn20.ElementWithDocumentation;
import com.ibm.bpe.validation.bpmn.BPMNValidationProblemFactory;

public class ElementWithDocumentationCommonValidationAction<T extends ElementWithDocumentation> extends CommonValidationAction<T> {

	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010.\n\n";

	private static final String WRONG_NO_OF_DOCUMENTATIONS = "Validation.NoOfDocumentationGreaterOne";

	public ElementWithDocumentationCommonValidationAction(T elementToBeValidated, BPMNValidationProblemFactory vpFactory) {
		super(elementToBeValidated, vpFactory);
	}

	@Override
	protected void validateComplexRules() {
		int numberOfDocumentations = ((ElementWithDocumentation) _elementToBeValidated).getDocumentation().size();
		// Only one problem is raised however many extras there are, so three entries give one
		// finding, not two. The element ID is the only message argument and fills placeholder {0}.
		if (numberOfDocumentations > 1) {
			Object[] messageAttributes = new Object[] { _elementID };
			_vpFactory.createProblem(WRONG_NO_OF_DOCUMENTATIONS, messageAttributes, _elementToBeValidated, "documentations",
					_elementID);
		}
	}

}
