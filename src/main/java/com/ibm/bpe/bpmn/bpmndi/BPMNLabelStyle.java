package com.ibm.bpe.bpmn.bpmndi;

import com.ibm.bpe.bpmn.dc.Font;
import com.ibm.bpe.bpmn.di.Style;

/**
 * Each label style holds its font through a containment reference, so a font belongs to a single
 * style.
 */
public interface BPMNLabelStyle extends Style {

	/**
	 * Returns the value of the '<em><b>Font</b></em>' containment reference.
	 */
	Font getFont();

	/**
	 * Sets the value of the '{@link com.ibm.bpe.bpmn.bpmndi.BPMNLabelStyle#getFont <em>Font</em>}' containment reference.
	 */
	void setFont(Font value);

} // BPMNLabelStyle
