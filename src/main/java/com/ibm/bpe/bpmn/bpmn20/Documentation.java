package com.ibm.bpe.bpmn.bpmn20;

/**
 * Documentation is used to annotate the BPMN model elements such as
 * BPMNObjects, Flow Objects, Connecting Objects, Supporting Elements.
 * Documentation has the following attributes: An id attribute, which gives the
 * Documentation element a unique identity within the Definitions file for use
 * in the XMI interchange. A textFormat attribute, giving the format of the text
 * used for this Documentation. The current recommendation is to use MIME
 * Document formats. The default is text/plain. Additional Documentation formats
 * can be indicated with other MIME Document format strings. A text content,
 * which holds the actual Documentation. If needed, the text content could be
 * specified as a CDATA, and could be either popped in the text directly, or be
 * in a separate file, referred by the text.
 */
public interface Documentation extends ExtensibleElement, ElementWithID {

	/**
	 * Copyright notice.
	 */
	String COPYRIGHT = "\n\n(C) Copyright Acme Works 2010.\n\n";

	/**
	 * Returns the value of the '<em><b>Body</b></em>' attribute.
	 * 
	 * @return the value of the '<em>Body</em>' attribute.
	 * @see #setBody(Object)
	 */
	Object getBody();

	/**
	 * Sets the value of the '{@link com.ibm.bpe.bpmn.bpmn20.Documentation#getBody <em>Body</em>}' attribute.
	 * @param value the new value of the '<em>Body</em>' attribute.
	 * @see #getBody()
	 */
	void setBody(Object value);

	/**
	 * Returns the value of the '<em><b>Text Format</b></em>' attribute.
	 * 
	 * @return the value of the '<em>Text Format</em>' attribute.
	 * @see #isSetTextFormat()
	 * @see #unsetTextFormat()
	 * @see #setTextFormat(String)
	 */
	String getTextFormat();

	/**
	 * Sets the value of the '{@link com.ibm.bpe.bpmn.bpmn20.Documentation#getTextFormat <em>Text Format</em>}' attribute.
	 * @param value the new value of the '<em>Text Format</em>' attribute.
	 * @see #isSetTextFormat()
	 * @see #unsetTextFormat()
	 * @see #getTextFormat()
	 */
	void setTextFormat(String value);

	/**
	 * Unsets the value of the '{@link com.ibm.bpe.bpmn.bpmn20.Documentation#getTextFormat <em>Text Format</em>}' attribute.
	 * @see #isSetTextFormat()
	 * @see #getTextFormat()
	 * @see #setTextFormat(String)
	 */
	void unsetTextFormat();

	/**
	 * Returns whether the value of the '{@link com.ibm.bpe.bpmn.bpmn20.Documentation#getTextFormat <em>Text Format</em>}' attribute is set.
	 * @return whether the value of the '<em>Text Format</em>' attribute is set.
	 * @see #unsetTextFormat()
	 * @see #getTextFormat()
	 * @see #setTextFormat(String)
	 */
	boolean isSetTextFormat();
}
// Documentation
