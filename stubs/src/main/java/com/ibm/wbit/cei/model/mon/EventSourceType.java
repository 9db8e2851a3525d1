// Stand-in for the IDE's event model (com.ibm.wbit.cei.model.mon): an event source, an element of the monitored artifact (kind:/name) with its events.
package com.ibm.wbit.cei.model.mon;

import org.eclipse.emf.ecore.EObject;

public interface EventSourceType extends EObject {
	String getName();
}
