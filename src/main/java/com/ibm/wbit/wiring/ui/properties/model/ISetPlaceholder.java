package com.ibm.wbit.wiring.ui.properties.model;

import org.eclipse.emf.ecore.EReference;

/**
 * An empty interface or reference set shown for a part that has none yet; editing it adds it to
 * the part under the reference given.
 */
public interface ISetPlaceholder {

	/**
	 * The feature of the part that is to hold the set once it is added.
	 */
	EReference getContainerReferece();
}
