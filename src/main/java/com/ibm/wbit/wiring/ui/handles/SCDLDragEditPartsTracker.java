package com.ibm.wbit.wiring.ui.handles;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.tools.DragEditPartsTracker;

/**
 * Drags the selected nodes of the diagram.
 */
public class SCDLDragEditPartsTracker extends DragEditPartsTracker {

	/**
	 * This class adds no behaviour; it drags exactly as DragEditPartsTracker does.
	 */
	public SCDLDragEditPartsTracker(EditPart sourceEditPart) {
		super(sourceEditPart);
	}
}
