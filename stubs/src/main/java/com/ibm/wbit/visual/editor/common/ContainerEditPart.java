// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.editor.common): the part of a container model: its children one below the other.
package com.ibm.wbit.visual.editor.common;

import java.util.List;

public class ContainerEditPart extends CommonEditPart {

	protected List<?> getModelChildren() {
		return getModel() instanceof ContainerWrapper ? ((ContainerWrapper) getModel()).getChildren() : super.getModelChildren();
	}
}
