package com.ibm.bpe.bpmn.bpmn20;

/**
 * A Correlation Property Retrieval Expression is used to identify and extract a
 * Correlation Property value from a SOAP message.
 */
public interface CorrelationPropertyRetrievalExpression extends BaseElement {

	/**
	 * Copyright notice.
	 */
	String COPYRIGHT = "\n\n(C) Copyright Acme Works 2010.\n\n";

	/**
	 * Returns the value of the '<em><b>Message Path</b></em>' containment
	 * reference.
	 * 
	 * @return the value of the '<em>Message Path</em>' containment reference.
	 * @see #setMessagePath(FormalExpression)
	 */
	FormalExpression getMessagePath();

	/**
	 * Sets the value of the '{@link com.ibm.bpe.bpmn.bpmn20.CorrelationPropertyRetrievalExpression#getMessagePath <em>Message Path</em>}' containment reference.
	 * @param value the new value of the '<em>Message Path</em>' containment reference.
	 * @see #getMessagePath()
	 */
	void setMessagePath(FormalExpression value);

	/**
	 * Returns the value of the '<em><b>Message Ref</b></em>' reference. <p>
	 * The reference to a message that can be utilized by the
	 * CorrelationPropertyRetrievalExpression.
	 * </p>
	 * 
	 * @return the value of the '<em>Message Ref</em>' reference.
	 * @see #setMessageRef(Message)
	 */
	Message getMessageRef();

	/**
	 * Sets the value of the '{@link com.ibm.bpe.bpmn.bpmn20.CorrelationPropertyRetrievalExpression#getMessageRef <em>Message Ref</em>}' reference.
	 * @param value the new value of the '<em>Message Ref</em>' reference.
	 * @see #getMessageRef()
	 */
	void setMessageRef(Message value);
}
// CorrelationPropertyRetrievalExpression
