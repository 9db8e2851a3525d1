/*
 * Creates BPMNDI model objects by classifier ID and converts the two enumerations,
 * MessageVisibleKind and ParticipantBandKind, between XML text and literal values. create,
 * createFromString and convertToString are the reflective entry points; each switches on the
 * classifier ID taken from BpmnDiPackage and throws IllegalArgumentException for an ID it has no
 * case for. The typed create methods only instantiate the implementation classes.
 */
package com.ibm.bpe.bpmn.bpmndi.impl;

import com.ibm.bpe.bpmn.bpmndi.BPMNDiagram;
import com.ibm.bpe.bpmn.bpmndi.BPMNEdge;
import com.ibm.bpe.bpmn.bpmndi.BPMNLabel;
import com.ibm.bpe.bpmn.bpmndi.BPMNLabelStyle;
import com.ibm.bpe.bpmn.bpmndi.BPMNPlane;
import com.ibm.bpe.bpmn.bpmndi.BPMNShape;
import com.ibm.bpe.bpmn.bpmndi.BpmnDiFactory;
import com.ibm.bpe.bpmn.bpmndi.BpmnDiPackage;
import com.ibm.bpe.bpmn.bpmndi.DocumentRoot;
import com.ibm.bpe.bpmn.bpmndi.MessageVisibleKind;
import com.ibm.bpe.bpmn.bpmndi.ParticipantBandKind;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

/**
 * Factory of the BPMNDI model: its concrete classes, and the enumeration literals from and to their XML text.
 */
public class BpmnDiFactoryImpl extends EFactoryImpl implements BpmnDiFactory {

	public BpmnDiFactoryImpl() {
		super();
	}

	/**
	 * Each supported classifier ID maps to its create method; any other EClass is rejected with
	 * its name in the message.
	 */
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case BpmnDiPackage.BPMN_DIAGRAM: return createBPMNDiagram();
			case BpmnDiPackage.BPMN_EDGE: return createBPMNEdge();
			case BpmnDiPackage.BPMN_LABEL: return createBPMNLabel();
			case BpmnDiPackage.BPMN_LABEL_STYLE: return createBPMNLabelStyle();
			case BpmnDiPackage.BPMN_PLANE: return createBPMNPlane();
			case BpmnDiPackage.BPMN_SHAPE: return createBPMNShape();
			case BpmnDiPackage.DOCUMENT_ROOT: return createDocumentRoot();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * The enumeration and its Object wrapper datatype parse the same way: text such as initiating,
	 * the edge default in the package, yields a literal, while text with no matching literal makes
	 * get return null, which becomes IllegalArgumentException.
	 */
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
			case BpmnDiPackage.MESSAGE_VISIBLE_KIND:
			case BpmnDiPackage.MESSAGE_VISIBLE_KIND_OBJECT: {
				MessageVisibleKind result = MessageVisibleKind.get(initialValue);
				if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
				return result;
			}
			case BpmnDiPackage.PARTICIPANT_BAND_KIND:
			case BpmnDiPackage.PARTICIPANT_BAND_KIND_OBJECT: {
				ParticipantBandKind result = ParticipantBandKind.get(initialValue);
				if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
				return result;
			}
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Null stays null; any other value gives its toString text.
	 */
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case BpmnDiPackage.MESSAGE_VISIBLE_KIND:
			case BpmnDiPackage.MESSAGE_VISIBLE_KIND_OBJECT:
			case BpmnDiPackage.PARTICIPANT_BAND_KIND:
			case BpmnDiPackage.PARTICIPANT_BAND_KIND_OBJECT:
				return instanceValue == null ? null : instanceValue.toString();
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	public BPMNDiagram createBPMNDiagram() {
		return new BPMNDiagramImpl();
	}

	public BPMNEdge createBPMNEdge() {
		return new BPMNEdgeImpl();
	}

	public BPMNLabel createBPMNLabel() {
		return new BPMNLabelImpl();
	}

	public BPMNLabelStyle createBPMNLabelStyle() {
		return new BPMNLabelStyleImpl();
	}

	public BPMNPlane createBPMNPlane() {
		return new BPMNPlaneImpl();
	}

	public BPMNShape createBPMNShape() {
		return new BPMNShapeImpl();
	}

	public DocumentRoot createDocumentRoot() {
		return new DocumentRootImpl();
	}

	/**
	 * Returns the package this factory instance is attached to, whereas the static getPackage
	 * returns BpmnDiPackage.eINSTANCE.
	 */
	public BpmnDiPackage getBpmnDiPackage() {
		return (BpmnDiPackage)getEPackage();
	}

	public static BpmnDiPackage getPackage() {
		return BpmnDiPackage.eINSTANCE;
	}

} //BpmnDiFactoryImpl
