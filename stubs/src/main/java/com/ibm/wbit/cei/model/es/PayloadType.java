// Stand-in for the IDE's event model (com.ibm.wbit.cei.model.es): an event's payload.
package com.ibm.wbit.cei.model.es;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface PayloadType extends EObject {
	/** The {@link Data} items. */
	EList getData();
}
