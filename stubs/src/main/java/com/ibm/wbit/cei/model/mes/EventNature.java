// Stand-in for the IDE's event model (com.ibm.wbit.cei.model.mes): an event nature and the name of its event.
package com.ibm.wbit.cei.model.mes;

import org.eclipse.emf.ecore.EObject;

public interface EventNature extends EObject {
	String getName();

	String getEventName();
}
