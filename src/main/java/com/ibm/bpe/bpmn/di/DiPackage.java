/*
 * Declares the metadata of the diagram-interchange model: its XML name, prefix and namespace, the
 * singleton package instance, an integer ID for each class and for each feature within a class,
 * and accessors for the class and feature objects. The constants must agree with the IDs that the
 * implementation passes when it builds the classes, and with the switch cases in the
 * implementation classes.
 */
package com.ibm.bpe.bpmn.di;

import com.ibm.bpe.bpmn.di.impl.DiPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The diagram-interchange (DI) package: the abstract diagram, shapes, edges, labels and planes.
 */
public interface DiPackage extends EPackage {

	String eNAME = "di";

	String eNS_URI = "http://www.omg.org/spec/DD/20100524/DI";

	String eNS_PREFIX = "di";

	/**
	 * Reading this field first initialises the interface, which runs init and so builds the whole
	 * package.
	 */
	DiPackage eINSTANCE = DiPackageImpl.init();

	/**
	 * Each block gives the class ID, then its feature IDs, then the feature count; inherited
	 * features keep the IDs they have in the supertype.
	 */
	int DIAGRAM = 0;
	int DIAGRAM__DOCUMENTATION = 0;
	int DIAGRAM__ID = 1;
	int DIAGRAM__NAME = 2;
	int DIAGRAM__RESOLUTION = 3;
	int DIAGRAM_FEATURE_COUNT = 4;

	int DIAGRAM_ELEMENT = 1;
	int DIAGRAM_ELEMENT__EXTENSION = 0;
	int DIAGRAM_ELEMENT__ID = 1;
	int DIAGRAM_ELEMENT__ANY_ATTRIBUTE = 2;
	int DIAGRAM_ELEMENT_FEATURE_COUNT = 3;

	int DOCUMENT_ROOT = 2;
	int DOCUMENT_ROOT__MIXED = 0;
	int DOCUMENT_ROOT__XMLNS_PREFIX_MAP = 1;
	int DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = 2;
	int DOCUMENT_ROOT__DIAGRAM_ELEMENT = 3;
	int DOCUMENT_ROOT_FEATURE_COUNT = 4;

	/**
	 * Edge's first three IDs are DiagramElement's, so its own waypoint feature is 3 and the count
	 * is 4.
	 */
	int EDGE = 3;
	int EDGE__EXTENSION = 0;
	int EDGE__ID = 1;
	int EDGE__ANY_ATTRIBUTE = 2;
	int EDGE__WAYPOINT = 3;
	int EDGE_FEATURE_COUNT = 4;

	int EXTENSION_TYPE = 4;
	int EXTENSION_TYPE__ANY = 0;
	int EXTENSION_TYPE_FEATURE_COUNT = 1;

	int LABEL = 5;
	int LABEL__EXTENSION = 0;
	int LABEL__ID = 1;
	int LABEL__ANY_ATTRIBUTE = 2;
	int LABEL__BOUNDS = 3;
	int LABEL_FEATURE_COUNT = 4;

	int LABELED_EDGE = 6;
	int LABELED_EDGE__EXTENSION = 0;
	int LABELED_EDGE__ID = 1;
	int LABELED_EDGE__ANY_ATTRIBUTE = 2;
	int LABELED_EDGE__WAYPOINT = 3;
	int LABELED_EDGE_FEATURE_COUNT = 4;

	int LABELED_SHAPE = 7;
	int LABELED_SHAPE__EXTENSION = 0;
	int LABELED_SHAPE__ID = 1;
	int LABELED_SHAPE__ANY_ATTRIBUTE = 2;
	int LABELED_SHAPE__BOUNDS = 3;
	int LABELED_SHAPE_FEATURE_COUNT = 4;

	/**
	 * Node adds no feature of its own, so it has only the three inherited ones.
	 */
	int NODE = 8;
	int NODE__EXTENSION = 0;
	int NODE__ID = 1;
	int NODE__ANY_ATTRIBUTE = 2;
	int NODE_FEATURE_COUNT = 3;

	int PLANE = 9;
	int PLANE__EXTENSION = 0;
	int PLANE__ID = 1;
	int PLANE__ANY_ATTRIBUTE = 2;
	int PLANE__DIAGRAM_ELEMENT = 3;
	int PLANE_FEATURE_COUNT = 4;

	int SHAPE = 10;
	int SHAPE__EXTENSION = 0;
	int SHAPE__ID = 1;
	int SHAPE__ANY_ATTRIBUTE = 2;
	int SHAPE__BOUNDS = 3;
	int SHAPE_FEATURE_COUNT = 4;

	/**
	 * Style has no supertype, so its id takes feature ID 0.
	 */
	int STYLE = 11;
	int STYLE__ID = 0;
	int STYLE_FEATURE_COUNT = 1;

	EClass getDiagram();
	EAttribute getDiagram_Documentation();
	EAttribute getDiagram_Id();
	EAttribute getDiagram_Name();
	EAttribute getDiagram_Resolution();

	EClass getDiagramElement();
	EReference getDiagramElement_Extension();
	EAttribute getDiagramElement_Id();
	EAttribute getDiagramElement_AnyAttribute();

	EClass getDocumentRoot();
	EAttribute getDocumentRoot_Mixed();
	EReference getDocumentRoot_XMLNSPrefixMap();
	EReference getDocumentRoot_XSISchemaLocation();
	EReference getDocumentRoot_DiagramElement();

	EClass getEdge();
	EReference getEdge_Waypoint();

	EClass getExtensionType();
	EAttribute getExtensionType_Any();

	EClass getLabel();
	EReference getLabel_Bounds();

	EClass getLabeledEdge();

	EClass getLabeledShape();

	EClass getNode();

	EClass getPlane();
	EReference getPlane_DiagramElement();

	EClass getShape();
	EReference getShape_Bounds();

	EClass getStyle();
	EAttribute getStyle_Id();

	DiFactory getDiFactory();

} //DiPackage
