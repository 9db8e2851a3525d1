// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.editor.annotation): a container whose models are shown beside a ruler of annotations (problem markers) for them.
package com.ibm.wbit.visual.editor.annotation;

import com.ibm.wbit.visual.editor.common.ContainerWrapper;

public class AnnotatedContainerWrapper extends ContainerWrapper {

	public AnnotatedContainerWrapper(Object model) {
		super(model);
	}
}
