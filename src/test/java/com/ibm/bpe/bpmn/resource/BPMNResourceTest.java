/*
 * Reads BPMN 2.0 documents through the package's resource factory and checks the resulting object
 * graph. Two of the tests also write the model out and read it back for a structural comparison.
 * Documents come either from a classpath file beside the test class or from an inline string. The
 * byId helper indexes the first process's flow elements by id, so assertions can follow references
 * between them. A malformed document shows up in the resource's error list rather than as an
 * exception.
 */
package com.ibm.bpe.bpmn.resource;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.bpe.bpmn.bpmn20.Choreography;
import com.ibm.bpe.bpmn.bpmn20.Collaboration;
import com.ibm.bpe.bpmn.bpmn20.Conversation;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.ExclusiveGateway;
import com.ibm.bpe.bpmn.bpmn20.FlowElement;
import com.ibm.bpe.bpmn.bpmn20.FormalExpression;
import com.ibm.bpe.bpmn.bpmn20.ParallelGateway;
import com.ibm.bpe.bpmn.bpmn20.ResourceRole;
import com.ibm.bpe.bpmn.bpmn20.SequenceFlow;
import com.ibm.bpe.bpmn.bpmn20.StandardLoopCharacteristics;
import com.ibm.bpe.bpmn.bpmn20.Task;
import com.ibm.bpe.bpmn.bpmndi.BPMNDiagram;
import com.ibm.bpe.bpmn.bpmndi.BPMNEdge;
import com.ibm.bpe.bpmn.bpmndi.BPMNShape;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.junit.jupiter.api.Test;

/** A BPMN 2.0 process document read with the model's own reader and written back with its writer. */
class BPMNResourceTest {

	/**
	 * A fresh ResourceSet per call keeps loaded documents apart. The factory is registered for the
	 * bpmn extension, so the name must end in .bpmn. The memory: URI is never opened, because the
	 * content is supplied as a stream: the given bytes or, when data is null, the classpath
	 * resource of that name next to this class.
	 */
	private static Resource load(String name, byte[] data) throws Exception {
		ResourceSet rs = new ResourceSetImpl();
		rs.getResourceFactoryRegistry().getExtensionToFactoryMap().put("bpmn", new BPMNResourceFactoryImpl());
		Resource r = rs.createResource(URI.createURI("memory:/" + name));
		r.load(data != null ? new ByteArrayInputStream(data) : BPMNResourceTest.class.getResourceAsStream(name), null);
		return r;
	}

	private static Map<String, FlowElement> byId(Resource r) {
		Map<String, FlowElement> m = new HashMap<>();
		// Assumes the first root element of the Definitions is a Process; with a duplicate id,
		// only the last element is kept.
		com.ibm.bpe.bpmn.bpmn20.Process p = (com.ibm.bpe.bpmn.bpmn20.Process)((Definitions)r.getContents().get(0)).getRootElement().get(0);
		for (Object o : p.getFlowElement()) {
			m.put(((FlowElement)o).getId(), (FlowElement)o);
		}
		return m;
	}

	@Test
	void processWithGatewaysAndDiagramIsReadAndWrittenBackUnchanged() throws Exception {
		Resource r = load("order.bpmn", null);
		assertTrue(r.getErrors().isEmpty(), () -> r.getErrors().toString());
		Map<String, FlowElement> e = byId(r);
		// order.bpmn yields 13 flow elements, with sequence flows counted alongside tasks, events
		// and gateways.
		assertEquals(13, e.size());
		ExclusiveGateway ok = (ExclusiveGateway)e.get("ok");
		assertSame(e.get("toShip"), ok.getDefaultSequenceFlow());
		assertTrue(e.get("fork") instanceof ParallelGateway);
		SequenceFlow toEnd = (SequenceFlow)e.get("toEnd");
		assertSame(ok, toEnd.getSourceRef());
		assertSame(e.get("end"), toEnd.getTargetRef());
		assertEquals("rejected", ((FormalExpression)toEnd.getConditionExpression()).getBody());
		assertSame(e.get("bill"), ((SequenceFlow)e.get("f4")).getTargetRef());
		assertEquals("Ship", ((Task)e.get("ship")).getName());

		BPMNDiagram diagram = (BPMNDiagram)((Definitions)r.getContents().get(0)).getBPMNDiagram().get(0);
		BPMNShape shape = (BPMNShape)diagram.getBPMNPlane().getDiagramElement().get(0);
		// The diagram shape refers to its model element by a QName in the urn:order namespace, not
		// by object reference.
		assertEquals(new QName("urn:order", "start"), shape.getBpmnElement());
		assertEquals(30.0, shape.getBounds().getWidth());
		assertEquals(2, ((BPMNEdge)diagram.getBPMNPlane().getDiagramElement().get(1)).getWaypoint().size());

		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Saving and reloading under another name must give an equal tree. References such as
		// toEnd's source must resolve to objects of the reloaded model.
		r.save(out, null);
		Resource back = load("back.bpmn", out.toByteArray());
		assertTrue(back.getErrors().isEmpty(), () -> back.getErrors().toString());
		assertTrue(EcoreUtil.equals(r.getContents(), back.getContents()), out::toString);
		assertSame(byId(back).get("ok"), ((SequenceFlow)byId(back).get("toEnd")).getSourceRef());
	}

	@Test
	void substitutionGroupMembersAreReadIntoTheirGroupsAndWrittenBack() throws Exception {
		// The formal expression, the loop characteristics, the loop condition, the conversation
		// and the choreography are all written with their own element names inside their
		// containers.
		String doc = "<definitions xmlns=\"http://www.omg.org/spec/BPMN/20100524/MODEL\" id=\"d\" targetNamespace=\"urn:l\">"
				+ "<process id=\"p\"><performer id=\"pp\"><resourceAssignmentExpression id=\"ra\"><formalExpression id=\"fe\" language=\"x\">boss</formalExpression>"
				+ "</resourceAssignmentExpression></performer><task id=\"t\"><standardLoopCharacteristics id=\"l\" loopMaximum=\"3\">"
				+ "<loopCondition id=\"c\">more</loopCondition></standardLoopCharacteristics></task></process>"
				+ "<collaboration id=\"co\"><conversation id=\"cv\"/></collaboration><choreography id=\"ch\"/></definitions>";
		Resource r = load("loop.bpmn", doc.getBytes("UTF-8"));
		assertTrue(r.getErrors().isEmpty(), () -> r.getErrors().toString());
		StandardLoopCharacteristics loop = (StandardLoopCharacteristics)((Task)byId(r).get("t")).getLoopCharacteristics();
		// The loopMaximum attribute value 3 comes back as a number object.
		assertEquals(3, loop.getLoopMaximum().intValue());
		assertEquals("more", loop.getLoopCondition().getBody());
		Definitions d = (Definitions)r.getContents().get(0);
		com.ibm.bpe.bpmn.bpmn20.Process p = (com.ibm.bpe.bpmn.bpmn20.Process)d.getRootElement().get(0);
		assertEquals("x", ((FormalExpression)((ResourceRole)p.getResourceRole().get(0)).getResourceAssignmentExpression().getExpression()).getLanguage());
		assertTrue(((Collaboration)d.getRootElement().get(1)).getConversationNode().get(0) instanceof Conversation);
		assertTrue(d.getRootElement().get(2) instanceof Choreography);

		ByteArrayOutputStream out = new ByteArrayOutputStream();
		r.save(out, null);
		Resource back = load("back.bpmn", out.toByteArray());
		assertTrue(back.getErrors().isEmpty(), () -> back.getErrors().toString());
		assertTrue(EcoreUtil.equals(r.getContents(), back.getContents()), out::toString);
	}

	@Test
	void conditionExpressionWithoutXsiTypeIsReadAsAPlainExpression() throws Exception {
		// The conditionExpression carries no xsi:type, yet its text becomes the expression's body.
		String doc = "<definitions xmlns=\"http://www.omg.org/spec/BPMN/20100524/MODEL\" id=\"d\" targetNamespace=\"urn:c\">"
				+ "<process id=\"p\"><task id=\"a\"/><task id=\"b\"/><sequenceFlow id=\"f\" sourceRef=\"a\" targetRef=\"b\">"
				+ "<conditionExpression>approved</conditionExpression></sequenceFlow></process></definitions>";
		Resource r = load("cond.bpmn", doc.getBytes("UTF-8"));
		assertTrue(r.getErrors().isEmpty(), () -> r.getErrors().toString());
		assertEquals("approved", ((SequenceFlow)byId(r).get("f")).getConditionExpression().getBody());
	}

	@Test
	void malformedDocumentIsReportedAmongTheResourceErrors() throws Exception {
		// The document is cut off inside the process element. The load returns normally, leaving
		// no contents and exactly one error.
		Resource r = load("bad.bpmn", "<definitions xmlns=\"http://www.omg.org/spec/BPMN/20100524/MODEL\"><process id=\"p\">".getBytes("UTF-8"));
		assertTrue(r.getContents().isEmpty());
		assertEquals(1, r.getErrors().size());
	}
}
