/*
 * Publishes the metadata for the bpmndi model: namespace name, URI and prefix, integer IDs for
 * every classifier and feature, and accessors returning the matching EClass, EReference,
 * EAttribute, EEnum and EDataType objects. Classifier IDs run 0 to 10 over seven classes, two
 * enumerations and two enumeration-object data types. Within each class, feature IDs start at 0,
 * and the _FEATURE_COUNT constant is one past the highest.
 */
package com.ibm.bpe.bpmn.bpmndi;

import com.ibm.bpe.bpmn.bpmndi.impl.BpmnDiPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface BpmnDiPackage extends EPackage {

	String eNAME = "bpmndi";

	String eNS_URI = "http://www.omg.org/spec/BPMN/20100524/DI";

	String eNS_PREFIX = "bpmndi";

	/**
	 * The int and String constants are inlined where read and do not initialize this interface;
	 * only reading eINSTANCE runs BpmnDiPackageImpl.init().
	 */
	BpmnDiPackage eINSTANCE = BpmnDiPackageImpl.init();

	/**
	 * Feature IDs that follow are local to their class, so BPMN_DIAGRAM__ID and BPMN_EDGE__ID are
	 * both 1 yet name different features.
	 */
	int BPMN_DIAGRAM = 0;

	/**
	 * BPMNDiagram declares only the plane and label style, so features 0 to 3 belong to its
	 * Diagram supertype and sit ahead of them.
	 */
	int BPMN_DIAGRAM__DOCUMENTATION = 0;

	int BPMN_DIAGRAM__ID = 1;

	int BPMN_DIAGRAM__NAME = 2;

	int BPMN_DIAGRAM__RESOLUTION = 3;

	int BPMN_DIAGRAM__BPMN_PLANE = 4;

	int BPMN_DIAGRAM__BPMN_LABEL_STYLE = 5;

	int BPMN_DIAGRAM_FEATURE_COUNT = 6;

	int BPMN_EDGE = 1;

	int BPMN_EDGE__EXTENSION = 0;

	int BPMN_EDGE__ID = 1;

	int BPMN_EDGE__ANY_ATTRIBUTE = 2;

	int BPMN_EDGE__WAYPOINT = 3;

	int BPMN_EDGE__BPMN_LABEL = 4;

	int BPMN_EDGE__BPMN_ELEMENT = 5;

	int BPMN_EDGE__MESSAGE_VISIBLE_KIND = 6;

	int BPMN_EDGE__SOURCE_ELEMENT = 7;

	int BPMN_EDGE__TARGET_ELEMENT = 8;

	int BPMN_EDGE_FEATURE_COUNT = 9;

	int BPMN_LABEL = 2;

	int BPMN_LABEL__EXTENSION = 0;

	int BPMN_LABEL__ID = 1;

	int BPMN_LABEL__ANY_ATTRIBUTE = 2;

	int BPMN_LABEL__BOUNDS = 3;

	/**
	 * LabelStyle takes 4 after the four Label supertype features, giving a count of 5.
	 */
	int BPMN_LABEL__LABEL_STYLE = 4;

	int BPMN_LABEL_FEATURE_COUNT = 5;

	int BPMN_LABEL_STYLE = 3;

	int BPMN_LABEL_STYLE__ID = 0;

	int BPMN_LABEL_STYLE__FONT = 1;

	int BPMN_LABEL_STYLE_FEATURE_COUNT = 2;

	int BPMN_PLANE = 4;

	int BPMN_PLANE__EXTENSION = 0;

	int BPMN_PLANE__ID = 1;

	int BPMN_PLANE__ANY_ATTRIBUTE = 2;

	int BPMN_PLANE__DIAGRAM_ELEMENT = 3;

	int BPMN_PLANE__BPMN_ELEMENT = 4;

	int BPMN_PLANE_FEATURE_COUNT = 5;

	int BPMN_SHAPE = 5;

	int BPMN_SHAPE__EXTENSION = 0;

	int BPMN_SHAPE__ID = 1;

	int BPMN_SHAPE__ANY_ATTRIBUTE = 2;

	int BPMN_SHAPE__BOUNDS = 3;

	int BPMN_SHAPE__BPMN_LABEL = 4;

	int BPMN_SHAPE__BPMN_ELEMENT = 5;

	int BPMN_SHAPE__CHOREOGRAPHY_ACTIVITY_SHAPE = 6;

	int BPMN_SHAPE__IS_EXPANDED = 7;

	int BPMN_SHAPE__IS_HORIZONTAL = 8;

	int BPMN_SHAPE__IS_MARKER_VISIBLE = 9;

	int BPMN_SHAPE__IS_MESSAGE_VISIBLE = 10;

	int BPMN_SHAPE__PARTICIPANT_BAND_KIND = 11;

	int BPMN_SHAPE_FEATURE_COUNT = 12;

	/**
	 * Slots 0 to 2 hold mixed content and the prefix and schema-location maps, then 3 to 8 hold
	 * one element each.
	 */
	int DOCUMENT_ROOT = 6;

	int DOCUMENT_ROOT__MIXED = 0;

	int DOCUMENT_ROOT__XMLNS_PREFIX_MAP = 1;

	int DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = 2;

	int DOCUMENT_ROOT__BPMN_DIAGRAM = 3;

	int DOCUMENT_ROOT__BPMN_EDGE = 4;

	int DOCUMENT_ROOT__BPMN_LABEL = 5;

	int DOCUMENT_ROOT__BPMN_LABEL_STYLE = 6;

	int DOCUMENT_ROOT__BPMN_PLANE = 7;

	int DOCUMENT_ROOT__BPMN_SHAPE = 8;

	int DOCUMENT_ROOT_FEATURE_COUNT = 9;

	/**
	 * Classifier numbering continues after the classes; these four have no feature constants.
	 */
	int MESSAGE_VISIBLE_KIND = 7;

	int PARTICIPANT_BAND_KIND = 8;

	int MESSAGE_VISIBLE_KIND_OBJECT = 9;

	int PARTICIPANT_BAND_KIND_OBJECT = 10;

	/**
	 * Each accessor matches the ID constant of the same name, e.g. getBPMNDiagram_BPMNPlane with
	 * BPMN_DIAGRAM__BPMN_PLANE.
	 */
	EClass getBPMNDiagram();

	EReference getBPMNDiagram_BPMNPlane();

	EReference getBPMNDiagram_BPMNLabelStyle();

	EClass getBPMNEdge();

	EReference getBPMNEdge_BPMNLabel();

	EAttribute getBPMNEdge_BpmnElement();

	EAttribute getBPMNEdge_MessageVisibleKind();

	EAttribute getBPMNEdge_SourceElement();

	EAttribute getBPMNEdge_TargetElement();

	EClass getBPMNLabel();

	EAttribute getBPMNLabel_LabelStyle();

	EClass getBPMNLabelStyle();

	EReference getBPMNLabelStyle_Font();

	EClass getBPMNPlane();

	EAttribute getBPMNPlane_BpmnElement();

	EClass getBPMNShape();

	EReference getBPMNShape_BPMNLabel();

	EAttribute getBPMNShape_BpmnElement();

	EAttribute getBPMNShape_ChoreographyActivityShape();

	EAttribute getBPMNShape_IsExpanded();

	EAttribute getBPMNShape_IsHorizontal();

	EAttribute getBPMNShape_IsMarkerVisible();

	EAttribute getBPMNShape_IsMessageVisible();

	EAttribute getBPMNShape_ParticipantBandKind();

	EClass getDocumentRoot();

	EAttribute getDocumentRoot_Mixed();

	EReference getDocumentRoot_XMLNSPrefixMap();

	EReference getDocumentRoot_XSISchemaLocation();

	EReference getDocumentRoot_BpmnDiagram();

	EReference getDocumentRoot_BpmnEdge();

	EReference getDocumentRoot_BpmnLabel();

	EReference getDocumentRoot_BpmnLabelStyle();

	EReference getDocumentRoot_BpmnPlane();

	EReference getDocumentRoot_BpmnShape();

	EEnum getMessageVisibleKind();

	EEnum getParticipantBandKind();

	EDataType getMessageVisibleKindObject();

	EDataType getParticipantBandKindObject();

	BpmnDiFactory getBpmnDiFactory();

} // BpmnDiPackage
