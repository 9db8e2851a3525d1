package com.ibm.bpe.bpmn.bpmn20;

/**
 * Used to map a Data Object to a Property in the context of a specific process.
 */
public interface CorrelationPropertyBinding extends BaseElement {

	/**
	 * Copyright notice.
	 */
	String COPYRIGHT = "\n\n(C) Copyright Acme Works 2010.\n\n";

	/**
	 * Returns the value of the '<em><b>Data Path</b></em>' containment
	 * reference. <p>
	 * A single-valued Expression that identifies a Data Object or Property in
	 * terms of the process model.
	 * </p>
	 * 
	 * @return the value of the '<em>Data Path</em>' containment reference.
	 * @see #setDataPath(FormalExpression)
	 */
	FormalExpression getDataPath();

	/**
	 * Sets the value of the '{@link com.ibm.bpe.bpmn.bpmn20.CorrelationPropertyBinding#getDataPath <em>Data Path</em>}' containment reference.
	 * @param value the new value of the '<em>Data Path</em>' containment reference.
	 * @see #getDataPath()
	 */
	void setDataPath(FormalExpression value);

	/**
	 * Returns the value of the '<em><b>Correlation Property Ref</b></em>'
	 * reference. <p>
	 * A reference to the Correlation Property that the Data Object is bound to.
	 * </p>
	 * 
	 * @return the value of the '<em>Correlation Property Ref</em>' reference.
	 * @see #setCorrelationPropertyRef(CorrelationProperty)
	 */
	CorrelationProperty getCorrelationPropertyRef();

	/**
	 * Sets the value of the '{@link com.ibm.bpe.bpmn.bpmn20.CorrelationPropertyBinding#getCorrelationPropertyRef <em>Correlation Property Ref</em>}' reference.
	 * @param value the new value of the '<em>Correlation Property Ref</em>' reference.
	 * @see #getCorrelationPropertyRef()
	 */
	void setCorrelationPropertyRef(CorrelationProperty value);
}
// CorrelationPropertyBinding
