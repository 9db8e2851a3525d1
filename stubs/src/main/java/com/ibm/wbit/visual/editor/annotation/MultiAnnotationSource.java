// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.editor.annotation): the markers of several model objects.
package com.ibm.wbit.visual.editor.annotation;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public class MultiAnnotationSource implements AnnotationSource {

	private final List sources = new ArrayList();

	public void addSource(EObject eObject, EStructuralFeature feature) {
		sources.add(new SingleAnnotationSource(eObject, feature));
	}

	public List getSourceObjects() {
		List objects = new ArrayList();
		for (int i = 0; i < sources.size(); i++)
			objects.addAll(((SingleAnnotationSource) sources.get(i)).getSourceObjects());
		return objects;
	}
}
