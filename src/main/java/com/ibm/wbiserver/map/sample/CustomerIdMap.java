package com.ibm.wbiserver.map.sample;

import com.ibm.wbiserver.map.dlm.BaseMAP;
import com.ibm.wbiserver.map.exceptions.WBIMapFailureException;
import com.ibm.wbiserver.relationshipservice.RelationshipServiceImpl;
import com.ibm.wbiserver.relationshipservice.common.ExecutionContext;
import commonj.sdo.DataObject;
import java.io.File;
import java.util.HashMap;
import org.apache.derby.jdbc.EmbeddedDataSource;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectFactoryImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * A map with relationship calls as the map generator writes them: an SAP customer (customerNumber,
 * country) to a customer (id, countryName), the id by the identity relationship CustomerId, the
 * country's name by a static lookup in the relationship Country. main does the host's part: it
 * starts the relationship service on an embedded Derby database, as the server's start does on its
 * own, installs the relationships of a module folder, and maps each customer given.
 * Usage: CustomerIdMap DATABASE_DIRECTORY MODULE_FOLDER CUSTOMER_NUMBER[:COUNTRY] ...
 */
public class CustomerIdMap extends BaseMAP {
	private static final String REL = "http://example/rel/";
	/**
	 * The business object types are built into this package at run time, and its data-object
	 * factory makes EcoreUtil.create return DataObjects.
	 */
	private static final EPackage BO = EcoreFactory.eINSTANCE.createEPackage();
	static {
		BO.setName("bo");
		BO.setNsURI("http://example/bo");
		BO.setEFactoryInstance(new EDataObjectFactoryImpl());
	}
	/**
	 * type() adds each class to BO, so these fields must stay below BO's declaration and static
	 * block.
	 */
	private static final EClass SAP_CUSTOMER = type("SAPCustomer", "customerNumber", "country");
	private static final EClass CUSTOMER = type("Customer", "id", "countryName");

	private ExecutionContext execContext;

	public void executeMethod(String method, HashMap in, HashMap out, ExecutionContext ec)
			throws WBIMapFailureException {
		// The DataObject overload has no parameter for the context, so it is kept here for
		// invokeRelationship.
		execContext = ec;
		executeMethod(method, (DataObject) in.get("sapCustomer"), (DataObject) out.get("customer"));
	}

	public void executeMethod(String method, DataObject sapCustomer, DataObject customer)
			throws WBIMapFailureException {
		try {
			// The relationship call reads its input and output objects, attribute names and
			// variable names from these inherited fields, so they must be set before
			// invokeRelationship.
			relInBOs = new DataObject[] { sapCustomer };
			relInAttrNames = new String[] { "" };
			relInBOVarName = "sapCustomer";
			relOutBOs = new DataObject[] { customer };
			relOutAttrNames = new String[] { "" };
			relOutBOVarName = "customer";
			invokeRelationship(REL + "CustomerId", REL + "SAPCustomer", execContext);
			invokeStaticLookup(REL + "Country", REL + "SAPCountry", sapCustomer, new String[] { "country" },
					REL + "CountryName", customer, new String[] { "countryName" });
		} catch (Exception e) {
			throw new WBIMapFailureException(e.getMessage(), e);
		}
	}

	/** Maps an SAP customer of that number and country (or none) as an event's map; returns the customer. */
	public static DataObject map(String customerNumber, String country) throws WBIMapFailureException {
		DataObject sapCustomer = (DataObject) EcoreUtil.create(SAP_CUSTOMER);
		sapCustomer.set("customerNumber", customerNumber);
		sapCustomer.set("country", country);
		DataObject customer = (DataObject) EcoreUtil.create(CUSTOMER);
		HashMap in = new HashMap();
		in.put("sapCustomer", sapCustomer);
		HashMap out = new HashMap();
		out.put("customer", customer);
		ExecutionContext ec = new ExecutionContext();
		// The map is run in the event-delivery calling context.
		ec.setCallingContext(ExecutionContext.EVENT_DELIVERY);
		new CustomerIdMap().executeMethod("map", in, out, ec);
		return customer;
	}

	private static EClass type(String name, String... attributes) {
		EClass c = EcoreFactory.eINSTANCE.createEClass();
		c.setName(name);
		for (String attribute : attributes) {
			EAttribute a = EcoreFactory.eINSTANCE.createEAttribute();
			a.setName(attribute);
			a.setEType(EcorePackage.eINSTANCE.getEString());
			c.getEStructuralFeatures().add(a);
		}
		BO.getEClassifiers().add(c);
		return c;
	}

	public static void main(String[] args) throws Exception {
		// The module folder must exist and at least one customer must be given.
		if (args.length < 3 || !new File(args[1]).isDirectory()) {
			System.err.println("usage: java " + CustomerIdMap.class.getName()
					+ " <database directory> <module folder> <customer number>[:<country>] ...");
			System.exit(1);
		}
		EmbeddedDataSource dataSource = new EmbeddedDataSource();
		dataSource.setDatabaseName(new File(args[0]).getAbsolutePath());
		// The database is created when it does not exist yet.
		dataSource.setCreateDatabase("create");
		// The service must be started and the relationships installed before any customer is
		// mapped.
		RelationshipServiceImpl.start(dataSource).install(new File(args[1]));
		for (int i = 2; i < args.length; i++) {
			// The split is at the first colon only: "1000:DE" gives number 1000 and country DE,
			// and without a colon the country is null.
			String[] given = args[i].split(":", 2);
			DataObject customer = map(given[0], given.length > 1 ? given[1] : null);
			System.out.println("SAPCustomer " + args[i] + " -> Customer id=" + customer.get("id")
					+ " countryName=" + customer.get("countryName"));
		}
		// Derby shuts down an embedded database through a connection attempt, which signals
		// success by throwing SQLException.
		dataSource.setShutdownDatabase("shutdown");
		try {
			dataSource.getConnection();
		} catch (java.sql.SQLException e) {
			// the database is shut down
		}
	}
}
