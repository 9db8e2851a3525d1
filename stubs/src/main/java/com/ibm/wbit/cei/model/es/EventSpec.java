// Stand-in for the IDE's event model (com.ibm.wbit.cei.model.es): an event specification, the root of an .es file.
package com.ibm.wbit.cei.model.es;

import org.eclipse.emf.ecore.EObject;

public interface EventSpec extends EObject {
	EventsType getEvents();
}
