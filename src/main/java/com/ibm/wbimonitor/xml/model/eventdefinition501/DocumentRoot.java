/*
 * The root object of a document in this model. It holds the mixed content, the namespace prefix
 * map, the schema-location map and a single event definition list.
 */
package com.ibm.wbimonitor.xml.model.eventdefinition501;

import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.FeatureMap;

public interface DocumentRoot extends EObject {
	public static final String copyright = "Licensed Materials - Property of ExampleCo " +
        " 5724-I66 (C) Copyright ExampleCo 2006, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with ExampleCo.".intern();
	FeatureMap getMixed();
	EMap getXMLNSPrefixMap();
	EMap getXSISchemaLocation();
	EventDefinitionListType getEventDefinitionList();
	/**
	 * Replaces the one list reference that the root holds.
	 */
	void setEventDefinitionList(EventDefinitionListType value);
} //DocumentRoot
