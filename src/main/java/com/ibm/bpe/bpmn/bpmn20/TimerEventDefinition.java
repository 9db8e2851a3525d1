package com.ibm.bpe.bpmn.bpmn20;

/**
 * Each of the three timer expressions is a separate containment reference, and the interface does
 * not enforce that only one is present. Setting one expression leaves the other two untouched, so
 * to switch timer kind, set the old reference to null as well.
 */
public interface TimerEventDefinition extends EventDefinition
{
    static final String COPYRIGHT = "\n\n(C) Copyright Example Software Group 2010.\n\n";

    /**
     * Returns the value of the '<em><b>Time Date</b></em>' containment reference.
     * @return the value of the '<em>Time Date</em>' containment reference.
     * @see #setTimeDate(Expression)
     */
    Expression getTimeDate();

    /**
     * Sets the value of the '{@link com.ibm.bpe.bpmn.bpmn20.TimerEventDefinition#getTimeDate <em>Time Date</em>}' containment reference.
     * @param value the new value of the '<em>Time Date</em>' containment reference.
     * @see #getTimeDate()
     */
    void setTimeDate(Expression value);

    /**
     * Returns the value of the '<em><b>Time Duration</b></em>' containment reference.
     * @return the value of the '<em>Time Duration</em>' containment reference.
     * @see #setTimeDuration(Expression)
     */
    Expression getTimeDuration();

    /**
     * Sets the value of the '{@link com.ibm.bpe.bpmn.bpmn20.TimerEventDefinition#getTimeDuration <em>Time Duration</em>}' containment reference.
     * @param value the new value of the '<em>Time Duration</em>' containment reference.
     * @see #getTimeDuration()
     */
    void setTimeDuration(Expression value);

    /**
     * Returns the value of the '<em><b>Time Cycle</b></em>' containment reference.
     * @return the value of the '<em>Time Cycle</em>' containment reference.
     * @see #setTimeCycle(Expression)
     */
    Expression getTimeCycle();

    /**
     * Sets the value of the '{@link com.ibm.bpe.bpmn.bpmn20.TimerEventDefinition#getTimeCycle <em>Time Cycle</em>}' containment reference.
     * @param value the new value of the '<em>Time Cycle</em>' containment reference.
     * @see #getTimeCycle()
     */
    void setTimeCycle(Expression value);

} // TimerEventDefinition
