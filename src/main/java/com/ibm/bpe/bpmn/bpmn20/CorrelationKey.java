package com.ibm.bpe.bpmn.bpmn20;

import org.eclipse.emf.common.util.EList;

/**
 * A Correlation Key specifies a set of Correlation Properties that may be used
 * to help ensure that concrete messages or other items are grouped properly and
 * directed to the same Participant.
 */
public interface CorrelationKey extends BaseElement, ElementWithName {

	/**
	 * Copyright notice.
	 */
	String COPYRIGHT = "\n\n(C) Copyright Acme Works 2010.\n\n";

	/**
	 * Returns the value of the '<em><b>Correlation Property Ref</b></em>'
	 * reference list. <p>
	 * The Correlation Properties that are used for this Correlation Key.
	 * </p>
	 * 
	 * @return the value of the '<em>Correlation Property Ref</em>' reference
	 *         list.
	 */
	EList getCorrelationPropertyRef();
}
// CorrelationKey
