package com.ibm.task.pql.model;

import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.FeatureMap;

/**
 * The root of a people-query document; its one top-level element is the people query.
 */
public interface DocumentRoot extends EObject {
	/**
	 * The document's content as a feature map; the people query is stored in and read from it.
	 */
	FeatureMap getMixed();

	EMap getXMLNSPrefixMap();

	EMap getXSISchemaLocation();

	PeopleQuery getPeopleQuery();

	void setPeopleQuery(PeopleQuery value);
}
