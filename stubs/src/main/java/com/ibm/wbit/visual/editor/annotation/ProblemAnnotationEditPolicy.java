// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.editor.annotation): the problems (not yet markers) of its source's model objects; none are reported here apart from the markers.
package com.ibm.wbit.visual.editor.annotation;

import org.eclipse.gef.editpolicies.AbstractEditPolicy;

public class ProblemAnnotationEditPolicy extends AbstractEditPolicy {

	protected final AnnotationSource annotationSource;

	public ProblemAnnotationEditPolicy(AnnotationSource annotationSource) {
		this.annotationSource = annotationSource;
	}
}
