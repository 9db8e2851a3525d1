/*
 * Tests the business-object model on a small EMF package built in code. The package has a Customer
 * class with name and kind, a document root with a global customer element, and a CustomerBG class
 * that extends the business graph class. The package is put in the global package registry under
 * its namespace so the XML helper can resolve it when loading. The first test saves a Customer and
 * reads it back; the second checks what a business graph's change summary records.
 */
package com.ibm.ws.bo.bomodel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.ws.bo.BOUtility;
import com.ibm.ws.bo.bomodel.impl.BusinessGraphImpl;
import com.ibm.ws.bo.xmlmodel.BOTypePackage;
import commonj.sdo.DataObject;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.sdo.impl.EChangeSummarySettingImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectFactoryImpl;
import org.eclipse.emf.ecore.util.ExtendedMetaData;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BOModelTest {
	static final String NS = "urn:test:bomodel";
	/**
	 * Built once in the before-all method and shared by both tests.
	 */
	static EPackage pkg;
	static EClass customer;
	static EClass customerBG;

	/** A schema's package as the XSD builder makes it: Customer (name, kind: a BO QName), a global element, and a business graph. */
	@BeforeAll
	static void model() {
		pkg = EcoreFactory.eINSTANCE.createEPackage();
		pkg.setName("cust");
		pkg.setNsPrefix("cust");
		pkg.setNsURI(NS);
		// An SDO data-object factory, so objects the package creates can be cast to DataObject in
		// create.
		pkg.setEFactoryInstance(new EDataObjectFactoryImpl() {
			protected EObject basicCreate(EClass eClass) {
				// business graph classes are made as business graphs
				return BOPackage.eINSTANCE.getBusinessGraph().isSuperTypeOf(eClass) ? new BusinessGraphImpl(eClass) : super.basicCreate(eClass);
			}
		});
		customer = EcoreFactory.eINSTANCE.createEClass();
		customer.setName("Customer");
		pkg.getEClassifiers().add(customer);
		attribute(customer, "name", EcorePackage.eINSTANCE.getEString());
		// kind uses the BO QName data type, held in memory as "namespace#local".
		attribute(customer, "kind", BOTypePackage.eINSTANCE.getQName());
		EClass root = EcoreFactory.eINSTANCE.createEClass();
		root.setName("DocumentRoot");
		pkg.getEClassifiers().add(root);
		// An empty name and mixed content mark this class as the document root in extended
		// metadata, so its features stand for global elements.
		ExtendedMetaData.INSTANCE.setName(root, "");
		ExtendedMetaData.INSTANCE.setContentKind(root, ExtendedMetaData.MIXED_CONTENT);
		EReference element = EcoreFactory.eINSTANCE.createEReference();
		element.setName("customer");
		element.setEType(customer);
		element.setContainment(true);
		// -2 is EMF's unspecified upper bound; the containment, transient, volatile and derived
		// flags set this reference up as the global customer element.
		element.setUpperBound(-2);
		element.setTransient(true);
		element.setVolatile(true);
		element.setDerived(true);
		root.getEStructuralFeatures().add(element);
		ExtendedMetaData.INSTANCE.setFeatureKind(element, ExtendedMetaData.ELEMENT_FEATURE);
		ExtendedMetaData.INSTANCE.setNamespace(element, NS);
		customerBG = EcoreFactory.eINSTANCE.createEClass();
		customerBG.setName("CustomerBG");
		// The supertype gives CustomerBG the change summary feature that the second test sets.
		customerBG.getESuperTypes().add(BOPackage.eINSTANCE.getBusinessGraph());
		pkg.getEClassifiers().add(customerBG);
		EReference bo = EcoreFactory.eINSTANCE.createEReference();
		bo.setName("customer");
		bo.setEType(customer);
		bo.setContainment(true);
		customerBG.getEStructuralFeatures().add(bo);
		// Registered globally so that reading XML in namespace NS finds this package.
		EPackage.Registry.INSTANCE.put(NS, pkg);
	}

	/**
	 * Each attribute is marked as an element feature, so it is written as a child element and not
	 * as an XML attribute.
	 */
	static void attribute(EClass c, String name, EDataType type) {
		EAttribute a = EcoreFactory.eINSTANCE.createEAttribute();
		a.setName(name);
		a.setEType(type);
		c.getEStructuralFeatures().add(a);
		ExtendedMetaData.INSTANCE.setFeatureKind(a, ExtendedMetaData.ELEMENT_FEATURE);
	}

	static DataObject create(EClassifier c) {
		return (DataObject) pkg.getEFactoryInstance().create((EClass) c);
	}

	/** Saved under its global element and loaded back; a BO QName ("ns#local") is written as prefix:local with the namespace declared. */
	@Test
	void businessObjectSavedAndLoadedWithTheXMLHelper() throws Exception {
		DataObject c = create(customer);
		c.setString("name", "Ada");
		c.setString("kind", "urn:kinds#gold");
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Writes c as the root element customer of namespace NS.
		BOUtility.XML_SERIALIZER.writeDataObject(c, NS, "customer", out);
		String xml = out.toString("UTF-8");
		assertTrue(xml.contains("<cust:customer"), xml);
		// The regex captures the prefix declared for urn:kinds and requires the value to read
		// <that prefix>:gold; for a prefix p, xmlns:p="urn:kinds" with p:gold.
		assertTrue(xml.matches("(?s).*xmlns:(\\w+)=\"urn:kinds\".*>\\1:gold<.*"), xml);

		// Reading back relies on the global registration of NS to find the Customer class.
		DataObject back = BOUtility.XML_SERIALIZER.readXMLDocument(new ByteArrayInputStream(out.toByteArray())).getDataObject();
		assertEquals(customer, ((EObject) back).eClass());
		assertEquals("Ada", back.getString("name"));
		// The QName is expected back in its namespace#local form.
		assertEquals("urn:kinds#gold", back.getString("kind"));
	}

	/** The change summary of a business graph records the old value of a business object it holds. */
	@Test
	void changeSummaryRecordsAChange() {
		DataObject bg = create(customerBG);
		ChangeSummary cs = BOFactory.eINSTANCE.createChangeSummary();
		((EObject) bg).eSet(BOPackage.eINSTANCE.getBusinessGraph_ChangeSummary(), cs);
		// Setting the summary on the graph links it back, so the summary reports bg as its graph.
		assertEquals(bg, cs.getEBusinessGraph());
		// The customer is created as the graph's contained customer.
		DataObject c = bg.createDataObject("customer");
		c.setString("name", "Ada");

		// Only changes between beginLogging and endLogging are recorded, so "Ada", set before
		// logging, is the old value.
		cs.beginLogging();
		c.setString("name", "Bob");
		cs.endLogging();

		assertTrue(cs.isModified(c));
		assertEquals(java.util.List.of(c), cs.getChangedDataObjects());
		EStructuralFeature name = customer.getEStructuralFeature("name");
		// Each old value is a setting object of the BO change-summary-setting class that holds the
		// feature and its earlier value.
		Object setting = cs.getOldValues(c).get(0);
		assertTrue(setting instanceof EChangeSummarySettingImpl);
		assertEquals(BOPackage.Literals.CHANGE_SUMMARY_SETTING, ((EObject) setting).eClass());
		assertEquals("Ada", cs.getOldValue(c, c.getProperty("name")).getValue());
		assertEquals(name, ((EChangeSummarySettingImpl) setting).getFeature());
		assertEquals(cs, bg.getChangeSummary());
		assertFalse(cs.isLogging());
		// an object with no changes has no old values (the current BO runtime version answers an empty list)
		assertEquals(java.util.List.of(), cs.getOldValues(create(customer)));
	}
}
