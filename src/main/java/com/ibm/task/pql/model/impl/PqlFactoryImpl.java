/*
 * Builds the objects of the people-query model. The generic create(EClass) maps a classifier ID
 * from the package to the matching typed create method.
 */
package com.ibm.task.pql.model.impl;

import com.ibm.task.pql.model.DocumentRoot;
import com.ibm.task.pql.model.PeopleQuery;
import com.ibm.task.pql.model.PqlFactory;
import com.ibm.task.pql.model.PqlPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

/**
 * Creates the objects of the people-query model.
 */
public class PqlFactoryImpl extends EFactoryImpl implements PqlFactory {

	public static PqlFactory init() {
		EPackage registered = EPackage.Registry.INSTANCE.getEPackage(PqlPackage.eNS_URI);
		// A factory already registered under the namespace URI is reused, so one factory serves
		// the model. Without one, a new factory is made.
		if (registered != null && registered.getEFactoryInstance() instanceof PqlFactory) {
			return (PqlFactory) registered.getEFactoryInstance();
		}
		return new PqlFactoryImpl();
	}

	public PqlFactoryImpl() {
		super();
	}

	public EObject create(EClass eClass) {
		// The IDs are the package constants; an EClass of another package with a colliding ID
		// would also be matched.
		switch (eClass.getClassifierID()) {
		case PqlPackage.DOCUMENT_ROOT: return createDocumentRoot();
		case PqlPackage.PEOPLE_QUERY: return createPeopleQuery();
		default:
			// A classifier this package does not define is refused rather than answered with null.
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	public DocumentRoot createDocumentRoot() {
		return new DocumentRootImpl();
	}

	public PeopleQuery createPeopleQuery() {
		return new PeopleQueryImpl();
	}

	public PqlPackage getPqlPackage() {
		return (PqlPackage) getEPackage();
	}
}
