// Stand-in for the IDE's compare/merge framework: com.ibm.xtools.comparemerge.emf.delta.Location, a place in a model: an object's feature.
package com.ibm.xtools.comparemerge.emf.delta;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public interface Location {
	EObject getObject();

	EStructuralFeature getFeature();
}
