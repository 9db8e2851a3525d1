/*
 * Creates the document root and people query; eINSTANCE reuses the registered factory when there
 * is one.
 */
package com.ibm.task.pql.model;

import org.eclipse.emf.ecore.EFactory;

/**
 * The factory of the people-query model.
 */
public interface PqlFactory extends EFactory {
	PqlFactory eINSTANCE = com.ibm.task.pql.model.impl.PqlFactoryImpl.init();

	DocumentRoot createDocumentRoot();

	PeopleQuery createPeopleQuery();

	PqlPackage getPqlPackage();
}
