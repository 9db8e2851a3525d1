package com.ibm.bpe.bpmn.bpmn20;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.util.FeatureMap;

/**
 * An activity that contains its own flow elements, artifacts and lane sets. The containment lists
 * take ownership, so adding an element here removes it from its previous container.
 */
public interface SubProcess extends Activity
{
    /**
     * Triggered By Event is an unsettable attribute. A value that was explicitly set, even to
     * false, stays distinct from an unset value until the unset method is called.
     */
    static final String COPYRIGHT = "\n\n(C) Copyright Example Software Group 2010.\n\n";

    /**
     * Returns the value of the '<em><b>Lane Set</b></em>' containment reference list.
     * @return the value of the '<em>Lane Set</em>' containment reference list.
     */
    EList getLaneSet();

    /**
     * Returns the value of the '<em><b>Flow Element Group</b></em>' attribute list.
     * @return the value of the '<em>Flow Element Group</em>' attribute list.
     */
    FeatureMap getFlowElementGroup();

    /**
     * Returns the value of the '<em><b>Flow Element</b></em>' containment reference list.
     * @return the value of the '<em>Flow Element</em>' containment reference list.
     */
    EList getFlowElement();

    /**
     * Returns the value of the '<em><b>Artifact Group</b></em>' attribute list.
     * @return the value of the '<em>Artifact Group</em>' attribute list.
     */
    FeatureMap getArtifactGroup();

    /**
     * Returns the value of the '<em><b>Artifact</b></em>' containment reference list.
     * @return the value of the '<em>Artifact</em>' containment reference list.
     */
    EList getArtifact();

    /**
     * Returns the value of the '<em><b>Triggered By Event</b></em>' attribute.
     * @return the value of the '<em>Triggered By Event</em>' attribute.
     * @see #isSetTriggeredByEvent()
     * @see #unsetTriggeredByEvent()
     * @see #setTriggeredByEvent(boolean)
     */
    boolean isTriggeredByEvent();

    /**
     * Sets the value of the '{@link com.ibm.bpe.bpmn.bpmn20.SubProcess#isTriggeredByEvent <em>Triggered By Event</em>}' attribute.
     * @param value the new value of the '<em>Triggered By Event</em>' attribute.
     * @see #isSetTriggeredByEvent()
     * @see #unsetTriggeredByEvent()
     * @see #isTriggeredByEvent()
     */
    void setTriggeredByEvent(boolean value);

    /**
     * Unsets the value of the '{@link com.ibm.bpe.bpmn.bpmn20.SubProcess#isTriggeredByEvent <em>Triggered By Event</em>}' attribute.
     * @see #isSetTriggeredByEvent()
     * @see #isTriggeredByEvent()
     * @see #setTriggeredByEvent(boolean)
     */
    void unsetTriggeredByEvent();

    /**
     * Returns whether the value of the '{@link com.ibm.bpe.bpmn.bpmn20.SubProcess#isTriggeredByEvent <em>Triggered By Event</em>}' attribute is set.
     * @return whether the value of the '<em>Triggered By Event</em>' attribute is set.
     * @see #unsetTriggeredByEvent()
     * @see #isTriggeredByEvent()
     * @see #setTriggeredByEvent(boolean)
     */
    boolean isSetTriggeredByEvent();

} // SubProcess
