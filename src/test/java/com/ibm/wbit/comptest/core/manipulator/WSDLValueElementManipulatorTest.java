/*
 * Loads a small schema from a string and takes the sequence of the Person complex type. It then
 * calls the private static createValueElementFrom by reflection and checks that each sequence
 * element yields one value element, in document order.
 */
package com.ibm.wbit.comptest.core.manipulator;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.wbit.comptest.common.models.value.ValueElement;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Vector;

import org.eclipse.emf.common.util.URI;
import org.eclipse.xsd.XSDModelGroup;
import org.eclipse.xsd.XSDParticle;
import org.eclipse.xsd.XSDSchema;
import org.eclipse.xsd.util.XSDResourceImpl;
import org.junit.jupiter.api.Test;

class WSDLValueElementManipulatorTest {

	/** A sequence's members are collected once each, in order. */
	@Test
	void sequenceMembersAppearOnce() throws Exception {
		String xsd = "<xsd:schema xmlns:xsd='http://www.w3.org/2001/XMLSchema' targetNamespace='urn:t'>"
				+ "<xsd:complexType name='Person'><xsd:sequence>"
				+ "<xsd:element name='first' type='xsd:string'/><xsd:element name='last' type='xsd:string'/>"
				+ "</xsd:sequence></xsd:complexType></xsd:schema>";
		XSDResourceImpl resource = new XSDResourceImpl(URI.createURI("t.xsd"));
		resource.load(new ByteArrayInputStream(xsd.getBytes(StandardCharsets.UTF_8)), null);
		XSDSchema schema = (XSDSchema) resource.getContents().get(0);
		// The complex type's content is a particle, and that particle's content is the sequence
		// model group.
		XSDModelGroup sequence = (XSDModelGroup) ((XSDParticle) schema.resolveComplexTypeDefinition("Person").getContent()).getContent();

		// Looked up by exact parameter types, so a changed signature fails here. The method is
		// invoked with a null receiver because it is static, with an empty Vector to fill and the
		// int 1.
		Method collect = WSDLValueElementManipulator.class.getDeclaredMethod("createValueElementFrom", XSDModelGroup.class, List.class, int.class);
		collect.setAccessible(true);
		List members = (List) collect.invoke(null, sequence, new Vector(), 1);

		assertEquals(2, members.size());
		assertEquals("first", ((ValueElement) members.get(0)).getName());
		assertEquals("last", ((ValueElement) members.get(1)).getName());
	}
}
