/*
 * Tests SDOPrinter's text dump of an SDO data object and of a type, using tiny Ecore models built
 * in code. Each package gets EDataObjectFactoryImpl as its factory, so EcoreUtil.create returns
 * objects that can be used as commonj.sdo DataObject. Output goes to a byte array and is checked
 * by substring, with the whole text as the failure message.
 */
package com.ibm.ws.bo.service;

import static org.junit.jupiter.api.Assertions.assertTrue;

import commonj.sdo.DataObject;
import java.io.ByteArrayOutputStream;
import java.util.List;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectFactoryImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.junit.jupiter.api.Test;

class SDOPrinterTest {

	/** A business object prints one line per property: set values, "<unset>", and many-valued ones with a count. */
	@Test
	void dumpsBusinessObject() throws Exception {
		EPackage p = EcoreFactory.eINSTANCE.createEPackage();
		p.setName("test");
		p.setNsURI("http://test/printer");
		// The casts to DataObject below rely on instances created through this factory.
		p.setEFactoryInstance(new EDataObjectFactoryImpl());
		EClass customer = EcoreFactory.eINSTANCE.createEClass();
		customer.setName("Customer");
		for (String name : new String[] { "name", "city", "phones" }) {
			EAttribute a = EcoreFactory.eINSTANCE.createEAttribute();
			a.setName(name);
			a.setEType(EcorePackage.eINSTANCE.getEString());
			// An upper bound of -1 makes phones many-valued; name and city hold a single value.
			a.setUpperBound(name.equals("phones") ? -1 : 1);
			customer.getEStructuralFeatures().add(a);
		}
		p.getEClassifiers().add(customer);
		DataObject c = (DataObject) EcoreUtil.create(customer);
		c.set("name", "Ada");
		// City is never set, so it prints as <unset>. Phones holds two values, which print as a
		// count line and then one indented line per value.
		c.set("phones", List.of("1", "2"));

		ByteArrayOutputStream out = new ByteArrayOutputStream();
		new SDOPrinter(out).dump(c);
		String text = out.toString("UTF-8");
		assertTrue(text.contains("    name = Ada"), text);
		assertTrue(text.contains("    city = <unset>"), text);
		assertTrue(text.contains("    phones = EString[2]"), text);
		// Element indexes start at zero, so phones[1] is the second value "2"; element lines carry
		// eight spaces of indent against the property's four.
		assertTrue(text.contains("        phones[1] = 2"), text);
	}

	/** A type that contains itself, as a tree node its children, prints its structure once (it recursed without end). */
	@Test
	void dumpsRecursiveType() throws Exception {
		EPackage p = EcoreFactory.eINSTANCE.createEPackage();
		p.setName("tree");
		p.setNsURI("http://test/printer/tree");
		p.setEFactoryInstance(new EDataObjectFactoryImpl());
		EClass node = EcoreFactory.eINSTANCE.createEClass();
		node.setName("Node");
		EReference children = EcoreFactory.eINSTANCE.createEReference();
		children.setName("children");
		children.setEType(node);
		children.setContainment(true);
		// The reference is many-valued, is a containment and is typed by Node itself, so walking
		// the type's properties leads back to Node.
		children.setUpperBound(-1);
		node.getEStructuralFeatures().add(children);
		p.getEClassifiers().add(node);

		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Dumps the instance's type, not the instance, so the printer walks the type's structure.
		new SDOPrinter(out).dump(((DataObject) EcoreUtil.create(node)).getType());
		String text = out.toString("UTF-8");
		assertTrue(text.contains("    Property: children (many, containment)"), text);
		// Equal first and last indexes mean the property line appears exactly once.
		assertTrue(text.indexOf("Property: children") == text.lastIndexOf("Property: children"), text);
	}
}
