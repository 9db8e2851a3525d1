package com.ibm.bpe.bpmn.bpmndi;

import com.ibm.bpe.bpmn.di.LabeledEdge;

/**
 * The edge of a BPMN element in a diagram; the element, source and target are QNames, typed Object.
 */
public interface BPMNEdge extends LabeledEdge {

	BPMNLabel getBPMNLabel();

	void setBPMNLabel(BPMNLabel value);

	Object getBpmnElement();

	void setBpmnElement(Object value);

	MessageVisibleKind getMessageVisibleKind();

	void setMessageVisibleKind(MessageVisibleKind value);

	/**
	 * Unlike the QName features, the message visible kind keeps a separate set state, so unset and
	 * set-to-default are distinguishable.
	 */
	void unsetMessageVisibleKind();

	boolean isSetMessageVisibleKind();

	Object getSourceElement();

	void setSourceElement(Object value);

	Object getTargetElement();

	void setTargetElement(Object value);

} // BPMNEdge
