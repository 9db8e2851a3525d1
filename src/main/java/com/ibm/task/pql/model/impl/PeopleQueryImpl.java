package com.ibm.task.pql.model.impl;

import com.ibm.task.pql.model.PeopleQuery;
import com.ibm.task.pql.model.PqlPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.xml.type.impl.AnyTypeImpl;

/**
 * A people query; its content is held by the feature maps of the XML "any" type.
 */
public class PeopleQueryImpl extends AnyTypeImpl implements PeopleQuery {

	protected PeopleQueryImpl() {
		super();
	}

	/**
	 * Ties instances to the package's PeopleQuery class rather than to the plain any type.
	 */
	protected EClass eStaticClass() {
		return PqlPackage.eINSTANCE.getPeopleQuery();
	}
}
