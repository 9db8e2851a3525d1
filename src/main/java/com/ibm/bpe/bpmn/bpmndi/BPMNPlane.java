package com.ibm.bpe.bpmn.bpmndi;

import com.ibm.bpe.bpmn.di.Plane;

/**
 * The BPMN element is typed as Object here, so this interface leaves its meaning to the caller.
 */
public interface BPMNPlane extends Plane {

	/**
	 * Returns the value of the '<em><b>BpmnElement</b></em>' attribute.
	 */
	Object getBpmnElement();

	/**
	 * Sets the value of the '{@link com.ibm.bpe.bpmn.bpmndi.BPMNPlane#getBpmnElement <em>BpmnElement</em>}' attribute.
	 */
	void setBpmnElement(Object value);

} // BPMNPlane
