// Stand-in for the IDE's event model (com.ibm.wbit.cei.model.mon): a key-value entry.
package com.ibm.wbit.cei.model.mon;

import org.eclipse.emf.ecore.EObject;

public interface AssociationType extends EObject {
	String getKey();

	String getValue();
}
