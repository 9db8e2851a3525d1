// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.editor.annotation): the markers of one model object (on one feature, or all of it).
package com.ibm.wbit.visual.editor.annotation;

import java.util.Collections;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public class SingleAnnotationSource implements AnnotationSource {

	private final EObject eObject;

	private final EStructuralFeature feature;

	public SingleAnnotationSource(EObject eObject, EStructuralFeature feature) {
		this.eObject = eObject;
		this.feature = feature;
	}

	public EObject getEObject() {
		return eObject;
	}

	public EStructuralFeature getFeature() {
		return feature;
	}

	public List getSourceObjects() {
		return eObject == null ? Collections.EMPTY_LIST : Collections.singletonList(eObject);
	}
}
