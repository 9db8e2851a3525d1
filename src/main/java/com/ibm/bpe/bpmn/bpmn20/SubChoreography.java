package com.ibm.bpe.bpmn.bpmn20;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.util.FeatureMap;

/**
 * A sub-choreography owns its flow elements and artifacts as containment lists. Each list has a
 * companion feature map that keeps the substitution-group entries in document order.
 */
public interface SubChoreography extends ChoreographyActivity
{
    static final String COPYRIGHT = "\n\n(C) Copyright Example Software Group 2010.\n\n";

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

} // SubChoreography
