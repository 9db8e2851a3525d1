// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.editor.annotation): the ruler beside an annotated container: the annotation groups along it.
package com.ibm.wbit.visual.editor.annotation;

import java.util.ArrayList;
import java.util.List;

public class AnnotationRuler {

	private final List<AnnotationGroup> groups = new ArrayList<AnnotationGroup>();

	public List<AnnotationGroup> getGroups() {
		return groups;
	}
}
