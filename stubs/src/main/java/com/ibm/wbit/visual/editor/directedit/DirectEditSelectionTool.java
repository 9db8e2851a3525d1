// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.editor.directedit): the selection tool of direct-edit viewers: a click on a direct-edit part starts editing its text.
package com.ibm.wbit.visual.editor.directedit;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.tools.SelectionTool;

public class DirectEditSelectionTool extends SelectionTool {

	protected boolean handleButtonUp(int button) {
		boolean result = super.handleButtonUp(button);
		EditPart target = getTargetEditPart();
		if (button == 1 && target instanceof DirectEditPart && !((DirectEditPart) target).getDirectEditText().isReadonly()) {
			DirectEditPart part = (DirectEditPart) target;
			part.getDirectEditText().handleMouseDown(new org.eclipse.swt.graphics.Point(getLocation().x, getLocation().y), button, false);
			getDomain().setActiveTool(new DirectEditTool(part));
		}
		return result;
	}
}
