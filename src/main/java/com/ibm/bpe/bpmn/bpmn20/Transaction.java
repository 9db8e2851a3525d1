package com.ibm.bpe.bpmn.bpmn20;

/**
 * A sub-process with an unsettable Method attribute. When isSetMethod is false, getMethod returns
 * the model default rather than a stored value. Use unsetMethod, not a null assignment, to return
 * to the default.
 */
public interface Transaction extends SubProcess
{
    static final String COPYRIGHT = "\n\n(C) Copyright Example Software Group 2010.\n\n";

    /**
     * Returns the value of the '<em><b>Method</b></em>' attribute.
     * @return the value of the '<em>Method</em>' attribute.
     * @see #isSetMethod()
     * @see #unsetMethod()
     * @see #setMethod(String)
     */
    String getMethod();

    /**
     * Sets the value of the '{@link com.ibm.bpe.bpmn.bpmn20.Transaction#getMethod <em>Method</em>}' attribute.
     * @param value the new value of the '<em>Method</em>' attribute.
     * @see #isSetMethod()
     * @see #unsetMethod()
     * @see #getMethod()
     */
    void setMethod(String value);

    /**
     * Unsets the value of the '{@link com.ibm.bpe.bpmn.bpmn20.Transaction#getMethod <em>Method</em>}' attribute.
     * @see #isSetMethod()
     * @see #getMethod()
     * @see #setMethod(String)
     */
    void unsetMethod();

    /**
     * Returns whether the value of the '{@link com.ibm.bpe.bpmn.bpmn20.Transaction#getMethod <em>Method</em>}' attribute is set.
     * @return whether the value of the '<em>Method</em>' attribute is set.
     * @see #unsetMethod()
     * @see #getMethod()
     * @see #setMethod(String)
     */
    boolean isSetMethod();

} // Transaction
