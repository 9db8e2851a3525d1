package com.ibm.bpe.bpmn.bpmn20;

import org.w3c.dom.Element;

/**
 * Keeps an extension element that the model does not recognise as a raw DOM Element. Its content
 * therefore lies outside the typed model and is not validated against it.
 */
public interface UnknownExtensibilityElement extends ExtensibilityElement
{
    static final String COPYRIGHT = "\n\n(C) Copyright Example Software Group 2010.\n\n";

    /**
     * Returns the value of the '<em><b>Element</b></em>' attribute.
     * @return the value of the '<em>Element</em>' attribute.
     * @see #setElement(Element)
     */
    Element getElement();

    /**
     * Sets the value of the '{@link com.ibm.bpe.bpmn.bpmn20.UnknownExtensibilityElement#getElement <em>Element</em>}' attribute.
     * @param value the new value of the '<em>Element</em>' attribute.
     * @see #getElement()
     */
    void setElement(Element value);

} // UnknownExtensibilityElement
