package com.ibm.bpe.bpmn.bpmn20;

/**
 * Holds the body of a text element as an untyped Object. Callers must check the runtime type
 * before casting the value returned by getBody.
 */
public interface Text extends ExtensibleElement
{
    static final String COPYRIGHT = "\n\n(C) Copyright Example Software Group 2010.\n\n";

    /**
     * Returns the value of the '<em><b>Body</b></em>' attribute.
     * @return the value of the '<em>Body</em>' attribute.
     * @see #setBody(Object)
     */
    Object getBody();

    /**
     * Sets the value of the '{@link com.ibm.bpe.bpmn.bpmn20.Text#getBody <em>Body</em>}' attribute.
     * @param value the new value of the '<em>Body</em>' attribute.
     * @see #getBody()
     */
    void setBody(Object value);

} // Text
