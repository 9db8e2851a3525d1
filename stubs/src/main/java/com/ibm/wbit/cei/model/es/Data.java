// Stand-in for the IDE's event model (com.ibm.wbit.cei.model.es): a data item of a payload: name, role, types and occurrences.
package com.ibm.wbit.cei.model.es;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

public interface Data extends EObject {
	String getName();

	String getRole();

	/** The item's data types (their names). */
	List getType();

	String getMinOccurs();

	String getMaxOccurs();
}
