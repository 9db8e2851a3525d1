package com.ibm.bpe.bpmn.bpmndi;

import com.ibm.bpe.bpmn.di.Diagram;

import org.eclipse.emf.common.util.EList;

/**
 * A diagram holds a single plane through a containment reference, plus a list of label styles.
 */
public interface BPMNDiagram extends Diagram {

	/**
	 * Returns the value of the '<em><b>BPMNPlane</b></em>' containment reference.
	 */
	BPMNPlane getBPMNPlane();

	/**
	 * Sets the value of the '{@link com.ibm.bpe.bpmn.bpmndi.BPMNDiagram#getBPMNPlane <em>BPMNPlane</em>}' containment reference.
	 */
	void setBPMNPlane(BPMNPlane value);

	/**
	 * Returns the value of the '<em><b>BPMNLabelStyle</b></em>' containment reference list.
	 */
	EList getBPMNLabelStyle();

} // BPMNDiagram
