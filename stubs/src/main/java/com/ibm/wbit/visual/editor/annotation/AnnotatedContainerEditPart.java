// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.editor.annotation): the part of an annotated container: its models one below the other.
package com.ibm.wbit.visual.editor.annotation;

import com.ibm.wbit.visual.editor.common.ContainerEditPart;

public class AnnotatedContainerEditPart extends ContainerEditPart {

	public AnnotatedContainerWrapper getAnnotatedContainerWrapper() {
		return (AnnotatedContainerWrapper) getModel();
	}
}
