/*
 * Typed access to a diagram shape's label, its BPMN element and choreography activity shape
 * (QNames held as Object), four display flags and a participant band kind.
 */
package com.ibm.bpe.bpmn.bpmndi;

import com.ibm.bpe.bpmn.di.LabeledShape;

/**
 * The shape of a BPMN element in a diagram; the element and the choreography activity shape are
 * QNames, typed Object.
 */
public interface BPMNShape extends LabeledShape {

	BPMNLabel getBPMNLabel();

	void setBPMNLabel(BPMNLabel value);

	Object getBpmnElement();

	void setBpmnElement(Object value);

	Object getChoreographyActivityShape();

	void setChoreographyActivityShape(Object value);

	boolean isIsExpanded();

	void setIsExpanded(boolean value);

	/**
	 * These flags and participantBandKind are unsettable in the package, with defaults false and
	 * top_initiating: unset returns to the default, and isSet tells an explicit value apart from
	 * an untouched one.
	 */
	void unsetIsExpanded();

	boolean isSetIsExpanded();

	boolean isIsHorizontal();

	void setIsHorizontal(boolean value);

	void unsetIsHorizontal();

	boolean isSetIsHorizontal();

	boolean isIsMarkerVisible();

	void setIsMarkerVisible(boolean value);

	void unsetIsMarkerVisible();

	boolean isSetIsMarkerVisible();

	boolean isIsMessageVisible();

	void setIsMessageVisible(boolean value);

	void unsetIsMessageVisible();

	boolean isSetIsMessageVisible();

	ParticipantBandKind getParticipantBandKind();

	void setParticipantBandKind(ParticipantBandKind value);

	void unsetParticipantBandKind();

	boolean isSetParticipantBandKind();

} // BPMNShape
