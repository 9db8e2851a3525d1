// Stand-in for the IDE's event model (com.ibm.wbit.cei.model.es): the events of a specification.
package com.ibm.wbit.cei.model.es;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface EventsType extends EObject {
	/** The {@link EventType}s. */
	EList getEvent();
}
