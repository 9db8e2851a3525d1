package com.ibm.wbit.wiring.ui.editor;

import com.ibm.wbit.visual.utils.feedback.GrabbyManager;

import org.eclipse.gef.requests.CreationFactory;
import org.eclipse.gef.ui.parts.GraphicalEditor;

/**
 * The connection handle of the assembly editor's parts: it starts a wire.
 */
public class SCDLGrabbyManager extends GrabbyManager {

	/**
	 * The wire factory, editor and tool tip are passed to GrabbyManager unchanged.
	 */
	public SCDLGrabbyManager(CreationFactory factory, GraphicalEditor editor, String toolTip) {
		super(factory, editor, toolTip);
	}
}
