package com.ibm.bpe.bpmn.bpmn20;

/**
 * A Conversation Link is a BPMNObject that is used for connecting a
 * Conversation Node to another Conversation Node within a Collaboration. Links
 * are used to show that activity passes from one Process to another, like
 * Sequence Flows except the source and target are in different Pools where the
 * Sequence Flows can not cross the boundary.
 */
public interface ConversationLink extends BaseElement, ElementWithName {

	/**
	 * Copyright notice.
	 */
	String COPYRIGHT = "\n\n(C) Copyright Acme Works 2010.\n\n";

	/**
	 * Returns the value of the '<em><b>Source Ref</b></em>' reference. <p>
	 * The source of the link.
	 * </p>
	 * 
	 * @return the value of the '<em>Source Ref</em>' reference.
	 * @see #setSourceRef(BaseElement)
	 */
	BaseElement getSourceRef();

	/**
	 * Sets the value of the '{@link com.ibm.bpe.bpmn.bpmn20.ConversationLink#getSourceRef <em>Source Ref</em>}' reference.
	 * @param value the new value of the '<em>Source Ref</em>' reference.
	 * @see #getSourceRef()
	 */
	void setSourceRef(BaseElement value);

	/**
	 * Returns the value of the '<em><b>Target Ref</b></em>' reference. <p>
	 * The target of the link.
	 * </p>
	 * 
	 * @return the value of the '<em>Target Ref</em>' reference.
	 * @see #setTargetRef(BaseElement)
	 */
	BaseElement getTargetRef();

	/**
	 * Sets the value of the '{@link com.ibm.bpe.bpmn.bpmn20.ConversationLink#getTargetRef <em>Target Ref</em>}' reference.
	 * @param value the new value of the '<em>Target Ref</em>' reference.
	 * @see #getTargetRef()
	 */
	void setTargetRef(BaseElement value);
}
// ConversationLink
