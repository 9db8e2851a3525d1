package com.ibm.wbit.bomap.ui.internal.editpolicies;

import org.eclipse.gef.EditPart;

import com.ibm.wbit.bomap.ui.internal.editor.BOMapEditor;
import com.ibm.wbit.visual.utils.feedback.GrabbyEditPartsTracker;

/**
 * The drag tracker of the map editor's data objects, attributes and transforms: a drag that
 * starts on a part's connection handle starts a mapping through the editor's grabby manager;
 * any other drag or click selects and drags the part.
 */
public class DelegatingMappingDragTracker extends GrabbyEditPartsTracker {

	public DelegatingMappingDragTracker(EditPart sourceEditPart, BOMapEditor editor) {
		// Each tracker uses the editor's one grabby manager, so a mapping started here goes
		// through the same manager as the editor's others.
		super(sourceEditPart, editor.getGrabbyManager());
	}
}
