// Stand-in for the IDE's event model (com.ibm.wbit.cei.model.mes): the event natures of a component kind, the root of an .mes file.
package com.ibm.wbit.cei.model.mes;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface EventNaturesSpec extends EObject {
	String getName();

	String getTargetNamespace();

	String getShortName();

	/** The {@link ElementKind}s. */
	EList getElementKind();
}
