/*
 * A container for event definitions. getGroup returns a feature map and getEventDefinition returns
 * the definition list, matching feature IDs 0 and 1 in EdPackage.
 */
package com.ibm.wbimonitor.xml.model.eventdefinition501;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.FeatureMap;

public interface EventDefinitionListType extends EObject {
	public static final String copyright = "Licensed Materials - Property of ExampleCo " +
        " 5724-I66 (C) Copyright ExampleCo 2006, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with ExampleCo.".intern();
	FeatureMap getGroup();
	EList getEventDefinition();
} //EventDefinitionListType
