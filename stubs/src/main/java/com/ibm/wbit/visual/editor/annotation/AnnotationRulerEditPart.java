// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.editor.annotation): the part of an annotation ruler: its groups' parts one below the other.
package com.ibm.wbit.visual.editor.annotation;

import java.util.List;

import com.ibm.wbit.visual.editor.common.CommonEditPart;

public class AnnotationRulerEditPart extends CommonEditPart {

	protected List<?> getModelChildren() {
		return ((AnnotationRuler) getModel()).getGroups();
	}
}
