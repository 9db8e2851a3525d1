package com.ibm.task.pql.model;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The people-query (PQL) model: a document root holding one people query. The content of a
 * query (its elements, attributes and text) is kept as it is read, as in an XML "any" type.
 */
public interface PqlPackage extends EPackage {
	String eNAME = "pql";

	/**
	 * Registry key of the package and namespace of people-query documents.
	 */
	String eNS_URI = "http://www.ibm.com/xmlns/prod/websphere/people-query/7.1.0/";

	String eNS_PREFIX = "pql";

	PqlPackage eINSTANCE = com.ibm.task.pql.model.impl.PqlPackageImpl.init();

	/**
	 * Classifier IDs; they must match the order of createEClass calls and the cases of the
	 * factory's create switch.
	 */
	int DOCUMENT_ROOT = 0;

	int PEOPLE_QUERY = 1;

	EClass getDocumentRoot();

	EAttribute getDocumentRoot_Mixed();

	EReference getDocumentRoot_XMLNSPrefixMap();

	EReference getDocumentRoot_XSISchemaLocation();

	EReference getDocumentRoot_PeopleQuery();

	EClass getPeopleQuery();

	PqlFactory getPqlFactory();
}
