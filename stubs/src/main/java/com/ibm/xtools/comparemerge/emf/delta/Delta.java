// Stand-in for the IDE's compare/merge framework: com.ibm.xtools.comparemerge.emf.delta.Delta, one difference between two models.
package com.ibm.xtools.comparemerge.emf.delta;

import org.eclipse.emf.ecore.EObject;

public interface Delta extends EObject {
	/** The delta's id, unique within one comparison. */
	String getId();

	/** The model object the difference is about. */
	Object getAffectedObject();

	/** Where the object is in the source model, or null (an addition). */
	Location getSourceLocation();

	/** Where the object is in the target model, or null (a deletion). */
	Location getDestinationLocation();
}
