package com.ibm.bpe.bpmn.bpmndi;

import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.FeatureMap;

/**
 * The root of a parsed document; normally a single one of the top-level containment references is
 * set.
 */
public interface DocumentRoot extends EObject {

	/**
	 * Returns the value of the '<em><b>Mixed</b></em>' attribute list.
	 */
	FeatureMap getMixed();

	/**
	 * Returns the value of the '<em><b>XMLNS Prefix Map</b></em>' map.
	 */
	EMap getXMLNSPrefixMap();

	/**
	 * Returns the value of the '<em><b>XSI Schema Location</b></em>' map.
	 */
	EMap getXSISchemaLocation();

	/**
	 * Returns the value of the '<em><b>Bpmn Diagram</b></em>' containment reference.
	 */
	BPMNDiagram getBpmnDiagram();

	/**
	 * Sets the value of the '{@link com.ibm.bpe.bpmn.bpmndi.DocumentRoot#getBpmnDiagram <em>Bpmn Diagram</em>}' containment reference.
	 */
	void setBpmnDiagram(BPMNDiagram value);

	/**
	 * Returns the value of the '<em><b>Bpmn Edge</b></em>' containment reference.
	 */
	BPMNEdge getBpmnEdge();

	/**
	 * Sets the value of the '{@link com.ibm.bpe.bpmn.bpmndi.DocumentRoot#getBpmnEdge <em>Bpmn Edge</em>}' containment reference.
	 */
	void setBpmnEdge(BPMNEdge value);

	/**
	 * Returns the value of the '<em><b>Bpmn Label</b></em>' containment reference.
	 */
	BPMNLabel getBpmnLabel();

	/**
	 * Sets the value of the '{@link com.ibm.bpe.bpmn.bpmndi.DocumentRoot#getBpmnLabel <em>Bpmn Label</em>}' containment reference.
	 */
	void setBpmnLabel(BPMNLabel value);

	/**
	 * Returns the value of the '<em><b>Bpmn Label Style</b></em>' containment reference.
	 */
	BPMNLabelStyle getBpmnLabelStyle();

	/**
	 * Sets the value of the '{@link com.ibm.bpe.bpmn.bpmndi.DocumentRoot#getBpmnLabelStyle <em>Bpmn Label Style</em>}' containment reference.
	 */
	void setBpmnLabelStyle(BPMNLabelStyle value);

	/**
	 * Returns the value of the '<em><b>Bpmn Plane</b></em>' containment reference.
	 */
	BPMNPlane getBpmnPlane();

	/**
	 * Sets the value of the '{@link com.ibm.bpe.bpmn.bpmndi.DocumentRoot#getBpmnPlane <em>Bpmn Plane</em>}' containment reference.
	 */
	void setBpmnPlane(BPMNPlane value);

	/**
	 * Returns the value of the '<em><b>Bpmn Shape</b></em>' containment reference.
	 */
	BPMNShape getBpmnShape();

	/**
	 * Sets the value of the '{@link com.ibm.bpe.bpmn.bpmndi.DocumentRoot#getBpmnShape <em>Bpmn Shape</em>}' containment reference.
	 */
	void setBpmnShape(BPMNShape value);

} // DocumentRoot
