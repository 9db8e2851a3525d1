/*
 * Exercises the base map class through a small hand-built EMF model of customers, persons and a
 * customer list with a change summary. CustomerToPerson's HashMap entry point unwraps the named
 * input and output and delegates to the typed method. The typed method copies attributes with
 * getBOAttribute and setWithCreate and wraps any failure. The tests cover copying with type
 * conversion and list subscripts, the error text for an unknown attribute, clearing by special
 * value, numeric conversion, lookup of an original object, and moving change summary entries.
 */
package com.ibm.wbiserver.map.dlm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.wbiserver.map.exceptions.WBIInvalidAttrNameSpecException;
import com.ibm.wbiserver.map.exceptions.WBIMapFailureException;
import com.ibm.wbiserver.map.plugin.model.SpecialSetValue;
import com.ibm.wbiserver.relationshipservice.common.ExecutionContext;
import com.ibm.websphere.bo.BOChangeSummary;
import commonj.sdo.DataObject;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.resource.impl.ResourceImpl;
import org.eclipse.emf.ecore.sdo.SDOPackage;
import org.eclipse.emf.ecore.sdo.impl.EChangeSummaryImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectFactoryImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.junit.jupiter.api.Test;

class BaseMAPTest {
	static final EcorePackage E = EcorePackage.eINSTANCE;
	/**
	 * The three classes are completed in the static block below, which runs before any test
	 * creates instances of them.
	 */
	static final EClass CUSTOMER = EcoreFactory.eINSTANCE.createEClass();
	static final EClass PERSON = EcoreFactory.eINSTANCE.createEClass();
	static final EClass CUSTOMERS = EcoreFactory.eINSTANCE.createEClass();

	static {
		EPackage p = EcoreFactory.eINSTANCE.createEPackage();
		p.setName("test");
		p.setNsURI("http://test/maps");
		// The data object factory makes EcoreUtil.create return objects usable as SDO DataObjects,
		// which the casts in the tests rely on.
		p.setEFactoryInstance(new EDataObjectFactoryImpl());
		CUSTOMER.setName("Customer");
		attr(CUSTOMER, "name", E.getEString(), 1);
		attr(CUSTOMER, "age", E.getEString(), 1);
		// An upper bound of -1 makes phones a many-valued list, while 1 makes a single value.
		attr(CUSTOMER, "phones", E.getEString(), -1);
		PERSON.setName("Person");
		attr(PERSON, "fullName", E.getEString(), 1);
		// years is an Integer while age is a String, so the map must turn the text 36 into the
		// number 36.
		attr(PERSON, "years", E.getEIntegerObject(), 1);
		attr(PERSON, "phone", E.getEString(), 1);
		ref(PERSON, "customer", CUSTOMER, 1);
		CUSTOMERS.setName("Customers");
		ref(CUSTOMERS, "changeSummary", SDOPackage.eINSTANCE.getEChangeSummary(), 1);
		ref(CUSTOMERS, "customer", CUSTOMER, -1);
		p.getEClassifiers().addAll(Arrays.asList(CUSTOMER, PERSON, CUSTOMERS));
	}

	static void attr(EClass c, String name, EDataType type, int upper) {
		EAttribute a = EcoreFactory.eINSTANCE.createEAttribute();
		a.setName(name);
		a.setEType(type);
		a.setUpperBound(upper);
		c.getEStructuralFeatures().add(a);
	}

	static void ref(EClass c, String name, EClass type, int upper) {
		EReference r = EcoreFactory.eINSTANCE.createEReference();
		r.setName(name);
		r.setEType(type);
		r.setUpperBound(upper);
		// Every reference is a containment, so an object set into one is owned by it. This is how
		// the change summary and the customers end up in one tree.
		r.setContainment(true);
		c.getEStructuralFeatures().add(r);
	}

	/** A map as the generator writes it: customer to person. */
	static class CustomerToPerson extends BaseMAP {
		public void executeMethod(String method, HashMap in, HashMap out, ExecutionContext ec)
				throws WBIMapFailureException {
			// Input and output are looked up by the names customer and person. A missing entry
			// arrives as null.
			executeMethod(method, (DataObject) in.get("customer"), (DataObject) out.get("person"));
		}

		public void executeMethod(String method, DataObject customer, DataObject person)
				throws WBIMapFailureException {
			try {
				setWithCreate(person, "fullName", getBOAttribute(customer, "name"), E.getEString(), false);
				setWithCreate(person, "years", getBOAttribute(customer, "age"), E.getEString(), false);
				// The test expects phones[2] to give 222 from 111 and 222, so subscripts count
				// from 1.
				setWithCreate(person, "phone", getBOAttribute(customer, "phones[2]"), E.getEString(), false);
			} catch (Exception e) {
				// Any failure becomes a map failure with the same message, and the original
				// exception as its cause.
				throw new WBIMapFailureException(e.getMessage(), e);
			}
		}
	}

	/**
	 * Builds a fresh customer on each call: Ada, age 36 as text, and phones 111 then 222.
	 */
	static DataObject customer() {
		DataObject c = (DataObject) EcoreUtil.create(CUSTOMER);
		c.set("name", "Ada");
		c.set("age", "36");
		c.getList("phones").addAll(Arrays.asList("111", "222"));
		return c;
	}

	@Test
	void mapCopiesConvertsAndPicksBySubscript() throws Exception {
		DataObject person = (DataObject) EcoreUtil.create(PERSON);
		new CustomerToPerson().executeMethod("map", customer(), person);
		assertEquals("Ada", person.get("fullName"));
		assertEquals(Integer.valueOf(36), person.get("years"));
		assertEquals("222", person.get("phone"));
	}

	@Test
	void unknownAttributeIsReportedWithItsNameAndType() {
		CustomerToPerson map = new CustomerToPerson();
		WBIInvalidAttrNameSpecException e = assertThrows(WBIInvalidAttrNameSpecException.class,
				() -> map.getBOAttribute(customer(), "nickname"));
		assertTrue(e.getMessage().contains("\"nickname\"") && e.getMessage().contains("\"Customer\""), e.getMessage());
	}

	/** A set of a special value as the map generator writes it: the value is the special value's name. */
	@Test
	void aSetOfTheNullSpecialValueClearsTheAttribute() throws Exception {
		DataObject person = (DataObject) EcoreUtil.create(PERSON);
		person.set("fullName", "Ada");
		// The value passed is the NULL_LITERAL's name. With the last argument true, the attribute
		// ends up null instead of holding that text.
		new CustomerToPerson().setWithCreate(person, "fullName", SpecialSetValue.NULL_LITERAL.getName(), null, true);
		assertNull(person.get("fullName"));
	}

	@Test
	void subscriptBeyondTheListReadsAsNoValue() throws Exception {
		// Index 5 is past a two-element list, and the read is expected to give null rather than
		// throw.
		assertNull(new CustomerToPerson().getBOAttribute(customer(), "phones[5]"));
	}

	@Test
	void theOriginalOfAResponseIsFoundPastANullOriginal() {
		DataObject original = customer();
		// Insertion order puts the null entry first, so the lookup must pass over it to reach the
		// customer.
		HashMap originals = new java.util.LinkedHashMap();
		originals.put("address", null);
		originals.put("customer", original);
		assertEquals(original, new CustomerToPerson().getOrigBOForResponse("client", originals, customer()));
	}

	@Test
	void aLongBeyondIntKeepsItsDigitsAsBigInteger() throws Exception {
		// 3000000000 exceeds Integer.MAX_VALUE, 2147483647, so a path through int would lose
		// digits. The BigInteger must keep all of them.
		assertEquals(new java.math.BigInteger("3000000000"), new CustomerToPerson().getNumericalValue(Long.valueOf(3000000000L), E.getEBigInteger()));
	}

	/** The old values of a list come from the input object's changes, not from those of the object changed first. */
	@Test
	void listChangesAreMovedFromTheInputObjectOnly() throws Exception {
		DataObject customers = (DataObject) EcoreUtil.create(CUSTOMERS);
		new ResourceImpl().getContents().add((EObject) customers);
		EChangeSummaryImpl cs = new EChangeSummaryImpl() {};
		customers.set("changeSummary", cs);
		DataObject other = customer();
		// other starts as 999, 222 and in as 111, 222. Their removed first values therefore differ
		// and show whose changes were read.
		other.getList("phones").set(0, "999");
		DataObject in = customer();
		customers.getList("customer").addAll(Arrays.asList(other, in));
		cs.beginLogging();
		// Both lists lose their first phone while logging, so the summary holds old values for
		// both customers.
		other.getList("phones").remove(0);
		in.getList("phones").remove(0);
		cs.summarize();
		List<Object> oldValues = new ArrayList<Object>();
		CustomerToPerson map = new CustomerToPerson();
		// Records the third argument of each addOldValue call and ignores every other call.
		map.bosBOChangeSummary = (BOChangeSummary) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class[] { BOChangeSummary.class }, (proxy, method, args) -> {
					if (method.getName().equals("addOldValue"))
						oldValues.add(args[2]);
					return null;
				});
		DataObject person = (DataObject) EcoreUtil.create(PERSON);
		person.set("phone", "222");
		// Moves in's phones into person's phone. Only in's old value, 111, may be reported, never
		// other's 999.
		map.movePropertyCS(cs, in, person, "phones", "phone", false, null, 0);
		assertEquals(Arrays.asList("111"), oldValues);
	}

	/** A containment move from a list that its change emptied marks nothing and does not fail. */
	@Test
	void containmentMoveFromAnEmptiedListMarksNothing() throws Exception {
		DataObject customers = (DataObject) EcoreUtil.create(CUSTOMERS);
		new ResourceImpl().getContents().add((EObject) customers);
		EChangeSummaryImpl cs = new EChangeSummaryImpl() {};
		customers.set("changeSummary", cs);
		customers.getList("customer").add(customer());
		cs.beginLogging();
		// Clearing while logging empties the customer list, so only its old state remains in the
		// summary.
		customers.getList("customer").clear();
		cs.summarize();
		List<Object> calls = new ArrayList<Object>();
		CustomerToPerson map = new CustomerToPerson();
		map.bosBOChangeSummary = (BOChangeSummary) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class[] { BOChangeSummary.class }, (proxy, method, args) -> {
					calls.add(method.getName());
					return null;
				});
		DataObject person = (DataObject) EcoreUtil.create(PERSON);
		person.set("customer", customer());
		// Moving customer out of the emptied list must neither throw nor make any call on the
		// change summary.
		map.movePropertyCS(cs, customers, person, "customer", "customer", false, null, 0);
		assertEquals(new ArrayList<Object>(), calls);
	}
}
