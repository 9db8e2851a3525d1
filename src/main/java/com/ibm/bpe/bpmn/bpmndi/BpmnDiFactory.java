/*
 * Declares one creation method per bpmndi model type; eINSTANCE builds a single BpmnDiFactoryImpl
 * when the interface is first initialized, shared by all callers.
 */
package com.ibm.bpe.bpmn.bpmndi;

import com.ibm.bpe.bpmn.bpmndi.impl.BpmnDiFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface BpmnDiFactory extends EFactory {

	BpmnDiFactory eINSTANCE = new BpmnDiFactoryImpl();

	BPMNDiagram createBPMNDiagram();

	BPMNEdge createBPMNEdge();

	BPMNLabel createBPMNLabel();

	BPMNLabelStyle createBPMNLabelStyle();

	BPMNPlane createBPMNPlane();

	BPMNShape createBPMNShape();

	DocumentRoot createDocumentRoot();

	BpmnDiPackage getBpmnDiPackage();

} // BpmnDiFactory
