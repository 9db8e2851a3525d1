/*
 * Builds two EMF classes at run time in main, fills a Customer, and runs the map, whose body
 * copies three source attributes into the Person through the inherited getBOAttribute and
 * setWithCreate helpers, in order. Both executeMethod overloads lead to the same three steps, and
 * any exception those steps raise leaves as a WBIMapFailureException.
 */
package com.ibm.wbiserver.map.sample;

import com.ibm.wbiserver.map.dlm.BaseMAP;
import com.ibm.wbiserver.map.exceptions.WBIMapFailureException;
import com.ibm.wbiserver.relationshipservice.common.ExecutionContext;
import commonj.sdo.DataObject;
import java.util.HashMap;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectFactoryImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * A map as the map generator writes it: Customer (name, age as text, phones) to Person
 * (fullName, years as a number, phone = the second phone). main builds a customer, runs the map
 * and prints both objects.
 */
public class CustomerToPersonMap extends BaseMAP {
	private static final EcorePackage E = EcorePackage.eINSTANCE;

	public void executeMethod(String method, HashMap in, HashMap out, ExecutionContext ec)
			throws WBIMapFailureException {
		// The method name and context are not used; a missing key passes null to the other
		// overload.
		executeMethod(method, (DataObject) in.get("customer"), (DataObject) out.get("person"));
	}

	public void executeMethod(String method, DataObject customer, DataObject person)
			throws WBIMapFailureException {
		try {
			setWithCreate(person, "fullName", getBOAttribute(customer, "name"), E.getEString(), false);
			setWithCreate(person, "years", getBOAttribute(customer, "age"), E.getEString(), false);
			// The source path carries a bracketed index into the phones list, which getBOAttribute
			// resolves.
			setWithCreate(person, "phone", getBOAttribute(customer, "phones[2]"), E.getEString(), false);
		} catch (Exception e) {
			// Keeps the cause's message and the cause itself.
			throw new WBIMapFailureException(e.getMessage(), e);
		}
	}

	private static void attr(EClass c, String name, EDataType type, int upper) {
		EAttribute a = EcoreFactory.eINSTANCE.createEAttribute();
		a.setName(name);
		a.setEType(type);
		// An upper bound of -1 is EMF's unbounded multiplicity, which makes phones a list
		// attribute.
		a.setUpperBound(upper);
		c.getEStructuralFeatures().add(a);
	}

	public static void main(String[] args) throws Exception {
		EPackage p = EcoreFactory.eINSTANCE.createEPackage();
		p.setName("sample");
		p.setNsURI("http://sample/maps");
		// This factory makes EcoreUtil.create return SDO DataObject instances, which the casts
		// below need.
		p.setEFactoryInstance(new EDataObjectFactoryImpl());
		EClass customerType = EcoreFactory.eINSTANCE.createEClass();
		customerType.setName("Customer");
		attr(customerType, "name", E.getEString(), 1);
		attr(customerType, "age", E.getEString(), 1);
		attr(customerType, "phones", E.getEString(), -1);
		EClass personType = EcoreFactory.eINSTANCE.createEClass();
		personType.setName("Person");
		attr(personType, "fullName", E.getEString(), 1);
		// years is declared as an Integer object while the map passes EString as the source type
		// for it.
		attr(personType, "years", E.getEIntegerObject(), 1);
		attr(personType, "phone", E.getEString(), 1);
		p.getEClassifiers().add(customerType);
		p.getEClassifiers().add(personType);

		DataObject customer = (DataObject) EcoreUtil.create(customerType);
		customer.set("name", args.length > 0 ? args[0] : "Ada Lovelace");
		customer.set("age", args.length > 1 ? args[1] : "36");
		customer.getList("phones").add("+44 20 1111");
		customer.getList("phones").add("+44 20 2222");
		DataObject person = (DataObject) EcoreUtil.create(personType);
		// Calls the DataObject overload directly, so no HashMap is built.
		new CustomerToPersonMap().executeMethod("map", customer, person);
		System.out.println("Customer: name=" + customer.get("name") + " age=\"" + customer.get("age")
				+ "\" phones=" + customer.getList("phones"));
		// years.getClass() below throws a NullPointerException if the map left years unset.
		Object years = person.get("years");
		System.out.println("Person:   fullName=" + person.get("fullName") + " years=" + years + " ("
				+ years.getClass().getSimpleName() + ") phone=" + person.get("phone"));
	}
}
