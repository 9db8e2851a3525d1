package com.ibm.bpe.bpmn.bpmn20;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.util.FeatureMap;

/**
 * An event that owns its data inputs, their associations and an optional input set. Event
 * definitions can be owned inline through the containment list, whose order comes from the group
 * feature map. They can also be referenced by id through the Event Definition Ref list, which does
 * not take ownership.
 */
public interface ThrowEvent extends Event
{
    static final String COPYRIGHT = "\n\n(C) Copyright Example Software Group 2010.\n\n";

    /**
     * Returns the value of the '<em><b>Data Input</b></em>' containment reference list.
     * @return the value of the '<em>Data Input</em>' containment reference list.
     */
    EList getDataInput();

    /**
     * Returns the value of the '<em><b>Data Input Association</b></em>' containment reference list.
     * @return the value of the '<em>Data Input Association</em>' containment reference list.
     */
    EList getDataInputAssociation();

    /**
     * Returns the value of the '<em><b>Input Set</b></em>' containment reference.
     * @return the value of the '<em>Input Set</em>' containment reference.
     * @see #setInputSet(InputSet)
     */
    InputSet getInputSet();

    /**
     * Sets the value of the '{@link com.ibm.bpe.bpmn.bpmn20.ThrowEvent#getInputSet <em>Input Set</em>}' containment reference.
     * @param value the new value of the '<em>Input Set</em>' containment reference.
     * @see #getInputSet()
     */
    void setInputSet(InputSet value);

    /**
     * Returns the value of the '<em><b>Event Definition Group</b></em>' attribute list.
     * @return the value of the '<em>Event Definition Group</em>' attribute list.
     */
    FeatureMap getEventDefinitionGroup();

    /**
     * Returns the value of the '<em><b>Event Definition</b></em>' containment reference list.
     * @return the value of the '<em>Event Definition</em>' containment reference list.
     */
    EList getEventDefinition();

    /**
     * Returns the value of the '<em><b>Event Definition Ref</b></em>' attribute list.
     * @return the value of the '<em>Event Definition Ref</em>' attribute list.
     */
    EList getEventDefinitionRef();

} // ThrowEvent
