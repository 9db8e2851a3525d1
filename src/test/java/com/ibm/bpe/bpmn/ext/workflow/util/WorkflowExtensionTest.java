/*
 * Loads a process whose extension elements carry custom client settings and a default binding with
 * an inline people query, and checks that the registered deserializer maps them into model
 * objects. It then saves that people query as a standalone pql document and confirms that loading
 * and saving it again gives identical text.
 */
package com.ibm.bpe.bpmn.ext.workflow.util;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.ExtensibleElement;
import com.ibm.bpe.bpmn.ext.workflow.CustomClientSettings;
import com.ibm.bpe.bpmn.ext.workflow.CustomSetting;
import com.ibm.bpe.bpmn.ext.workflow.DefaultBinding;
import com.ibm.bpe.bpmn.ext.workflow.InlinePeopleQuery;
import com.ibm.bpe.bpmn.ext.workflow.Mapping;
import com.ibm.bpe.bpmn.extensions.BPMNExtensionRegistry;
import com.ibm.bpe.bpmn.resource.BPMNResourceFactoryImpl;
import com.ibm.task.pql.model.DocumentRoot;
import com.ibm.task.pql.model.PeopleQuery;
import com.ibm.task.pql.model.PqlFactory;
import com.ibm.task.pql.model.util.PqlResourceFactoryImpl;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import javax.xml.namespace.QName;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.junit.jupiter.api.Test;

/** Workflow extensions (client settings, a default binding with an inline people query) read into the model. */
class WorkflowExtensionTest {

	/**
	 * WF qualifies the workflow elements the deserializer is registered for; PQL qualifies the
	 * embedded peopleQuery.
	 */
	static final String WF = "http://www.ibm.com/xmlns/prod/websphere/BPMN/workflow/7.1.0/";
	static final String PQL = "http://www.ibm.com/xmlns/prod/websphere/people-query/7.1.0/";

	private static Resource load(byte[] data) throws Exception {
		Resource r = new BPMNResourceFactoryImpl().createResource(URI.createURI("memory:/p.bpmn"));
		new ResourceSetImpl().getResources().add(r);
		r.load(new ByteArrayInputStream(data), null);
		return r;
	}

	@Test
	void workflowExtensionsAreReadIntoTheModelAndThePeopleQueryWrittenBack() throws Exception {
		BPMNExtensionRegistry registry = BPMNExtensionRegistry.getInstance();
		// Only the two top-level element names are registered; nested elements such as
		// customSetting, inlinePeopleQuery and the pql query are read as part of their parent.
		for (String name : new String[] { "customClientSettings", "defaultBinding" }) {
			registry.registerDeserializer(ExtensibleElement.class, new QName(WF, name), new WorkflowExtensionDeserializer());
		}
		String xml = "<definitions xmlns=\"http://www.omg.org/spec/BPMN/20100524/MODEL\" xmlns:wf=\"" + WF + "\" xmlns:pql=\"" + PQL + "\""
				+ " id=\"d\" targetNamespace=\"urn:t\"><process id=\"p\"><extensionElements>"
				+ "<wf:customClientSettings clientType=\"web\"><wf:customSetting name=\"page\" value=\"a.jsp\"/></wf:customClientSettings>"
				+ "<wf:defaultBinding><wf:inlinePeopleQuery><wf:parameterNameMapping><wf:mapping resourceParameterName=\"g\" peopleQueryParameterName=\"group\"/></wf:parameterNameMapping>"
				+ "<pql:peopleQuery name=\"approvers\"><pql:members>managers</pql:members></pql:peopleQuery></wf:inlinePeopleQuery></wf:defaultBinding>"
				+ "</extensionElements></process></definitions>";
		Resource r = load(xml.getBytes("UTF-8"));
		assertTrue(r.getErrors().isEmpty(), () -> r.getErrors().toString());
		ExtensibleElement p = (ExtensibleElement)((Definitions)r.getContents().get(0)).getRootElement().get(0);
		// Extensibility elements follow document order: index 0 is customClientSettings and index
		// 1 is defaultBinding.
		CustomClientSettings settings = (CustomClientSettings)p.getExtensibilityElements().get(0);
		assertEquals("web", settings.getClientType());
		assertEquals("a.jsp", ((CustomSetting)settings.getCustomSetting().get(0)).getValue());
		InlinePeopleQuery query = ((DefaultBinding)p.getExtensibilityElements().get(1)).getInlinePeopleQuery();
		// The mapping links resource parameter g to people-query parameter group.
		assertEquals("group", ((Mapping)query.getParameterNameMapping().getMapping().get(0)).getPeopleQueryParameterName());
		PeopleQuery peopleQuery = query.getPeopleQuery();
		// The query's name is read through getAnyAttribute; index 0 is its only attribute.
		assertEquals("approvers", peopleQuery.getAnyAttribute().getValue(0));

		// the people query written as a .pql document (as the task manager deploys it) and read back equal
		ResourceSetImpl rs = new ResourceSetImpl();
		// Maps the pql extension to its resource factory, so createResource on a .pql URI builds a
		// PQL resource.
		rs.getResourceFactoryRegistry().getExtensionToFactoryMap().put("pql", new PqlResourceFactoryImpl());
		Resource pql = rs.createResource(URI.createURI("memory:/q.pql"));
		DocumentRoot root = PqlFactory.eINSTANCE.createDocumentRoot();
		// A copy is stored because adding the original to a new containment would move it out of
		// the BPMN model.
		root.setPeopleQuery(EcoreUtil.copy(peopleQuery));
		pql.getContents().add(root);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		pql.save(out, null);
		// The saved text must use the pql prefix and keep the members text unchanged.
		assertTrue(out.toString("UTF-8").contains("<pql:members>managers</pql:members>"), out::toString);
		Resource back = rs.createResource(URI.createURI("memory:/back.pql"));
		back.load(new ByteArrayInputStream(out.toByteArray()), null);
		ByteArrayOutputStream again = new ByteArrayOutputStream();
		back.save(again, null);
		// Reloading and saving again must give identical text, so a load neither loses nor
		// reorders anything.
		assertEquals(out.toString("UTF-8"), again.toString("UTF-8"));
	}
}
