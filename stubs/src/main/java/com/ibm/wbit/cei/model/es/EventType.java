// Stand-in for the IDE's event model (com.ibm.wbit.cei.model.es): an event: its name (or the name it refers to), parent event, situation and payload.
package com.ibm.wbit.cei.model.es;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface EventType extends EObject {
	String getName();

	String getRefName();

	String getParent();

	String getSituationType();

	String getSituationCategory();

	String getReasoningScope();

	/** The {@link PayloadType}s. */
	EList getPayload();
}
