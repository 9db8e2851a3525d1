// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models): an element of the test model: name, description, id and its properties.
package com.ibm.wbit.comptest.common.models;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface CommonElement extends EObject {
	String getName();
	void setName(String value);
	String getDescription();
	void setDescription(String value);
	String getID();
	void setID(String value);
	EList getProperties();
}
