package com.ibm.bpe.bpmn.bpmn20;

import org.eclipse.emf.common.util.EList;

/**
 * A task done by a person. Renderings are owned through containment. Implementation is unsettable,
 * so isSetImplementation tells whether a value was explicitly stored or the default applies.
 */
public interface UserTask extends Task
{
    static final String COPYRIGHT = "\n\n(C) Copyright Example Software Group 2010.\n\n";

    /**
     * Returns the value of the '<em><b>Rendering</b></em>' containment reference list.
     * @return the value of the '<em>Rendering</em>' containment reference list.
     */
    EList getRendering();

    /**
     * Returns the value of the '<em><b>Implementation</b></em>' attribute.
     * @return the value of the '<em>Implementation</em>' attribute.
     * @see #isSetImplementation()
     * @see #unsetImplementation()
     * @see #setImplementation(String)
     */
    String getImplementation();

    /**
     * Sets the value of the '{@link com.ibm.bpe.bpmn.bpmn20.UserTask#getImplementation <em>Implementation</em>}' attribute.
     * @param value the new value of the '<em>Implementation</em>' attribute.
     * @see #isSetImplementation()
     * @see #unsetImplementation()
     * @see #getImplementation()
     */
    void setImplementation(String value);

    /**
     * Unsets the value of the '{@link com.ibm.bpe.bpmn.bpmn20.UserTask#getImplementation <em>Implementation</em>}' attribute.
     * @see #isSetImplementation()
     * @see #getImplementation()
     * @see #setImplementation(String)
     */
    void unsetImplementation();

    /**
     * Returns whether the value of the '{@link com.ibm.bpe.bpmn.bpmn20.UserTask#getImplementation <em>Implementation</em>}' attribute is set.
     * @return whether the value of the '<em>Implementation</em>' attribute is set.
     * @see #unsetImplementation()
     * @see #getImplementation()
     * @see #setImplementation(String)
     */
    boolean isSetImplementation();

} // UserTask
