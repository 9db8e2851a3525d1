// Stand-in for the IDE's event model (com.ibm.wbit.cei.model.mon): a monitor's attributes, key-value entries.
package com.ibm.wbit.cei.model.mon;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface MapType extends EObject {
	/** The {@link AssociationType}s. */
	EList getEntry();
}
