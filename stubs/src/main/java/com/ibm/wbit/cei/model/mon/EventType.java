// Stand-in for the IDE's event model (com.ibm.wbit.cei.model.mon): an event nature of an event source that is monitored, with its payload level.
package com.ibm.wbit.cei.model.mon;

import org.eclipse.emf.ecore.EObject;

public interface EventType extends EObject {
	String getName();

	String getPayload();
}
