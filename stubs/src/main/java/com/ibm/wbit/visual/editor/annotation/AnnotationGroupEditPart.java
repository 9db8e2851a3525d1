// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.editor.annotation): the part of an annotation group: a mark whose tool tip lists the messages.
package com.ibm.wbit.visual.editor.annotation;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;

import com.ibm.wbit.visual.editor.common.CommonEditPart;

public class AnnotationGroupEditPart extends CommonEditPart {

	protected IFigure createFigure() {
		AnnotationGroup group = (AnnotationGroup) getModel();
		Label mark = new Label(group.getMessages().isEmpty() ? "" : "!"); //$NON-NLS-1$ //$NON-NLS-2$
		StringBuffer tip = new StringBuffer();
		for (String message : group.getMessages()) {
			tip.append(tip.length() == 0 ? "" : "\n").append(message); //$NON-NLS-1$ //$NON-NLS-2$
		}
		if (tip.length() > 0) {
			mark.setToolTip(new Label(tip.toString()));
		}
		return mark;
	}
}
