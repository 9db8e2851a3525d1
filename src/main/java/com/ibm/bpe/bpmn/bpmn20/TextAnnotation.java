package com.ibm.bpe.bpmn.bpmn20;

/**
 * An artifact whose Text element is owned by containment, so setting a new one detaches the
 * previous Text. Text Format is unsettable, meaning isSetTextFormat separates an absent format
 * from a format that was explicitly assigned. Call unsetTextFormat rather than setting null when
 * the format should be omitted.
 */
public interface TextAnnotation extends Artifact
{
    static final String COPYRIGHT = "\n\n(C) Copyright Example Software Group 2010.\n\n";

    /**
     * Returns the value of the '<em><b>Text</b></em>' containment reference.
     * @return the value of the '<em>Text</em>' containment reference.
     * @see #setText(Text)
     */
    Text getText();

    /**
     * Sets the value of the '{@link com.ibm.bpe.bpmn.bpmn20.TextAnnotation#getText <em>Text</em>}' containment reference.
     * @param value the new value of the '<em>Text</em>' containment reference.
     * @see #getText()
     */
    void setText(Text value);

    /**
     * Returns the value of the '<em><b>Text Format</b></em>' attribute.
     * @return the value of the '<em>Text Format</em>' attribute.
     * @see #isSetTextFormat()
     * @see #unsetTextFormat()
     * @see #setTextFormat(String)
     */
    String getTextFormat();

    /**
     * Sets the value of the '{@link com.ibm.bpe.bpmn.bpmn20.TextAnnotation#getTextFormat <em>Text Format</em>}' attribute.
     * @param value the new value of the '<em>Text Format</em>' attribute.
     * @see #isSetTextFormat()
     * @see #unsetTextFormat()
     * @see #getTextFormat()
     */
    void setTextFormat(String value);

    /**
     * Unsets the value of the '{@link com.ibm.bpe.bpmn.bpmn20.TextAnnotation#getTextFormat <em>Text Format</em>}' attribute.
     * @see #isSetTextFormat()
     * @see #getTextFormat()
     * @see #setTextFormat(String)
     */
    void unsetTextFormat();

    /**
     * Returns whether the value of the '{@link com.ibm.bpe.bpmn.bpmn20.TextAnnotation#getTextFormat <em>Text Format</em>}' attribute is set.
     * @return whether the value of the '<em>Text Format</em>' attribute is set.
     * @see #unsetTextFormat()
     * @see #getTextFormat()
     * @see #setTextFormat(String)
     */
    boolean isSetTextFormat();

} // TextAnnotation
