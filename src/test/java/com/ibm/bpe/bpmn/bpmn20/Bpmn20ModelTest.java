/*
 * Builds a small BPMN process through the generated factory and checks containment, reflective
 * access, deep copying, unset-attribute tracking, enum lookup by literal, and which classes the
 * factory refuses to create.
 */
package com.ibm.bpe.bpmn.bpmn20;

import static org.junit.jupiter.api.Assertions.*;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.junit.jupiter.api.Test;

/** A process graph built through the model's own factory and package. */
class Bpmn20ModelTest {

	private final Bpmn20Factory f = Bpmn20Factory.eINSTANCE;

	@Test
	void processGraphIsContainedThroughItsFlowElementGroupAndCopiesEqual() {
		com.ibm.bpe.bpmn.bpmn20.Process p = f.createProcess();
		StartEvent start = f.createStartEvent();
		ParallelGateway fork = f.createParallelGateway();
		Task task = f.createTask();
		SequenceFlow flow = f.createSequenceFlow();
		flow.setSourceRef(start);
		flow.setTargetRef(fork);
		p.getFlowElement().add(start);
		p.getFlowElement().add(fork);
		p.getFlowElement().add(task);
		p.getFlowElement().add(flow);

		// The four elements added through getFlowElement are all held in the flow element group.
		assertEquals(4, p.getFlowElementGroup().size());
		assertSame(p, task.eContainer());
		assertEquals("flowElement", task.eContainingFeature().getName());
		assertSame(fork, flow.eGet(Bpmn20Package.eINSTANCE.getSequenceFlow_TargetRef()));

		// The copy holds copies of the contained elements, and its flow targets the copied gateway
		// at index 1, not the original.
		com.ibm.bpe.bpmn.bpmn20.Process copy = EcoreUtil.copy(p);
		assertTrue(EcoreUtil.equals(p, copy));
		assertSame(copy.getFlowElement().get(1), ((SequenceFlow)copy.getFlowElement().get(3)).getTargetRef());
	}

	@Test
	void mixinFeaturesKeepTheirIdsAndUnsetAttributesAreNotSet() {
		ExclusiveGateway g = f.createExclusiveGateway();
		g.setName("decide");
		assertEquals("decide", g.eGet(Bpmn20Package.eINSTANCE.getElementWithName_Name()));
		// eIsSet reports false for the gateway direction until a value is set.
		assertFalse(g.eIsSet(Bpmn20Package.eINSTANCE.getGateway_GatewayDirection()));
		g.setGatewayDirection(GatewayDirection.DIVERGING_LITERAL);
		assertTrue(g.eIsSet(Bpmn20Package.eINSTANCE.getGateway_GatewayDirection()));
		assertEquals(GatewayDirection.DIVERGING_LITERAL, GatewayDirection.get("Diverging"));

		EObject e = f.create(Bpmn20Package.eINSTANCE.getEndEvent());
		assertTrue(e instanceof EndEvent);
		// FlowNode is not created by the factory, which throws IllegalArgumentException for it.
		assertThrows(IllegalArgumentException.class, () -> f.create(Bpmn20Package.eINSTANCE.getFlowNode()));
	}
}
