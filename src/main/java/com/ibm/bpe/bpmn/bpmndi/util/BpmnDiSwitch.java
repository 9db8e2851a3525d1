/*
 * Dispatches a diagram-interchange model object to a type-specific handler. A subclass overrides
 * the case methods it needs, calls doSwitch on an object, and gets back whatever the first
 * non-null handler returns. The public doSwitch reads the object's EClass. The EClass overload
 * climbs first supertypes until it reaches a class owned by this package. The int overload then
 * runs a fixed chain of case calls for that classifier ID. Every case method here returns null, so
 * an unextended switch always ends in defaultCase, which also returns null.
 */
package com.ibm.bpe.bpmn.bpmndi.util;

import com.ibm.bpe.bpmn.bpmndi.BPMNDiagram;
import com.ibm.bpe.bpmn.bpmndi.BPMNEdge;
import com.ibm.bpe.bpmn.bpmndi.BPMNLabel;
import com.ibm.bpe.bpmn.bpmndi.BPMNLabelStyle;
import com.ibm.bpe.bpmn.bpmndi.BPMNPlane;
import com.ibm.bpe.bpmn.bpmndi.BPMNShape;
import com.ibm.bpe.bpmn.bpmndi.BpmnDiPackage;
import com.ibm.bpe.bpmn.bpmndi.DocumentRoot;
import com.ibm.bpe.bpmn.di.Diagram;
import com.ibm.bpe.bpmn.di.DiagramElement;
import com.ibm.bpe.bpmn.di.Edge;
import com.ibm.bpe.bpmn.di.Label;
import com.ibm.bpe.bpmn.di.LabeledEdge;
import com.ibm.bpe.bpmn.di.LabeledShape;
import com.ibm.bpe.bpmn.di.Node;
import com.ibm.bpe.bpmn.di.Plane;
import com.ibm.bpe.bpmn.di.Shape;
import com.ibm.bpe.bpmn.di.Style;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * The switch of the BPMNDI model: calls the case method of an object's class, then of its
 * supertypes from the nearest, until one returns non-null; else defaultCase.
 */
public class BpmnDiSwitch {
	/**
	 * Shared by all switch instances and filled lazily by the first constructor; doSwitch compares
	 * each class's container with it to decide whether the classifier ID may be switched on.
	 */
	protected static BpmnDiPackage modelPackage;

	public BpmnDiSwitch() {
		if (modelPackage == null) {
			modelPackage = BpmnDiPackage.eINSTANCE;
		}
	}

	/**
	 * Throws NullPointerException for a null object, since eClass is called on it at once.
	 */
	public Object doSwitch(EObject theEObject) {
		return doSwitch(theEObject.eClass(), theEObject);
	}

	/**
	 * Only the first supertype is followed at each step. A foreign class whose first supertype is
	 * BPMNShape climbs to BPMNShape and then runs that class's full chain. A walk that never meets
	 * a class of this package ends at a class with no supertypes and goes to defaultCase.
	 */
	protected Object doSwitch(EClass theEClass, EObject theEObject) {
		if (theEClass.eContainer() == modelPackage) {
			return doSwitch(theEClass.getClassifierID(), theEObject);
		}
		List eSuperTypes = theEClass.getESuperTypes();
		return eSuperTypes.isEmpty() ? defaultCase(theEObject) : doSwitch((EClass)eSuperTypes.get(0), theEObject);
	}

	/**
	 * A null handler result means not handled, so the chain moves on to the next, less specific
	 * case. An ID with no branch, and a chain that stays null throughout, both end in defaultCase.
	 */
	protected Object doSwitch(int classifierID, EObject theEObject) {
		Object result = null;
		switch (classifierID) {
			case BpmnDiPackage.BPMN_DIAGRAM: {
				BPMNDiagram bpmnDiagram = (BPMNDiagram)theEObject;
				result = caseBPMNDiagram(bpmnDiagram);
				if (result == null) result = caseDiagram(bpmnDiagram);
				break;
			}
			case BpmnDiPackage.BPMN_EDGE: {
				BPMNEdge bpmnEdge = (BPMNEdge)theEObject;
				result = caseBPMNEdge(bpmnEdge);
				if (result == null) result = caseLabeledEdge(bpmnEdge);
				if (result == null) result = caseEdge(bpmnEdge);
				if (result == null) result = caseDiagramElement(bpmnEdge);
				break;
			}
			case BpmnDiPackage.BPMN_LABEL: {
				BPMNLabel bpmnLabel = (BPMNLabel)theEObject;
				result = caseBPMNLabel(bpmnLabel);
				if (result == null) result = caseLabel(bpmnLabel);
				if (result == null) result = caseNode(bpmnLabel);
				if (result == null) result = caseDiagramElement(bpmnLabel);
				break;
			}
			case BpmnDiPackage.BPMN_LABEL_STYLE: {
				BPMNLabelStyle bpmnLabelStyle = (BPMNLabelStyle)theEObject;
				result = caseBPMNLabelStyle(bpmnLabelStyle);
				if (result == null) result = caseStyle(bpmnLabelStyle);
				break;
			}
			case BpmnDiPackage.BPMN_PLANE: {
				BPMNPlane bpmnPlane = (BPMNPlane)theEObject;
				result = caseBPMNPlane(bpmnPlane);
				if (result == null) result = casePlane(bpmnPlane);
				if (result == null) result = caseNode(bpmnPlane);
				if (result == null) result = caseDiagramElement(bpmnPlane);
				break;
			}
			case BpmnDiPackage.BPMN_SHAPE: {
				BPMNShape bpmnShape = (BPMNShape)theEObject;
				// Example: with only caseShape overridden, a BPMNShape gets null from
				// caseBPMNShape and caseLabeledShape, then caseShape's value is returned and
				// caseNode and caseDiagramElement are never called.
				result = caseBPMNShape(bpmnShape);
				if (result == null) result = caseLabeledShape(bpmnShape);
				if (result == null) result = caseShape(bpmnShape);
				if (result == null) result = caseNode(bpmnShape);
				if (result == null) result = caseDiagramElement(bpmnShape);
				break;
			}
			case BpmnDiPackage.DOCUMENT_ROOT: {
				// DocumentRoot has no more general case in its chain, so a null from
				// caseDocumentRoot goes straight to defaultCase.
				result = caseDocumentRoot((DocumentRoot)theEObject);
				break;
			}
		}
		return result == null ? defaultCase(theEObject) : result;
	}

	public Object caseBPMNDiagram(BPMNDiagram object) {
		return null;
	}

	public Object caseBPMNEdge(BPMNEdge object) {
		return null;
	}

	public Object caseBPMNLabel(BPMNLabel object) {
		return null;
	}

	public Object caseBPMNLabelStyle(BPMNLabelStyle object) {
		return null;
	}

	public Object caseBPMNPlane(BPMNPlane object) {
		return null;
	}

	public Object caseBPMNShape(BPMNShape object) {
		return null;
	}

	public Object caseDocumentRoot(DocumentRoot object) {
		return null;
	}

	public Object caseDiagram(Diagram object) {
		return null;
	}

	public Object caseDiagramElement(DiagramElement object) {
		return null;
	}

	public Object caseEdge(Edge object) {
		return null;
	}

	public Object caseLabeledEdge(LabeledEdge object) {
		return null;
	}

	public Object caseNode(Node object) {
		return null;
	}

	public Object caseLabel(Label object) {
		return null;
	}

	public Object caseStyle(Style object) {
		return null;
	}

	public Object casePlane(Plane object) {
		return null;
	}

	public Object caseShape(Shape object) {
		return null;
	}

	public Object caseLabeledShape(LabeledShape object) {
		return null;
	}

	/**
	 * Last resort for every object no chain handles; override it to give a non-null fallback.
	 */
	public Object defaultCase(EObject object) {
		return null;
	}

} //BpmnDiSwitch
