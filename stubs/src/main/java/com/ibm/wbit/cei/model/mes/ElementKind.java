// Stand-in for the IDE's event model (com.ibm.wbit.cei.model.mes): an element kind of a component kind, with its event natures.
package com.ibm.wbit.cei.model.mes;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface ElementKind extends EObject {
	String getName();

	boolean isDefault();

	/** The {@link EventNature}s. */
	EList getEventNature();
}
