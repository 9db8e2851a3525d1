package com.ibm.bpe.bpmn.bpmndi;

import com.ibm.bpe.bpmn.di.Label;

/**
 * The label style is typed as Object here, so callers cannot rely on it being a BPMNLabelStyle.
 */
public interface BPMNLabel extends Label {

	/**
	 * Returns the value of the '<em><b>LabelStyle</b></em>' attribute.
	 */
	Object getLabelStyle();

	/**
	 * Sets the value of the '{@link com.ibm.bpe.bpmn.bpmndi.BPMNLabel#getLabelStyle <em>LabelStyle</em>}' attribute.
	 */
	void setLabelStyle(Object value);

} // BPMNLabel
