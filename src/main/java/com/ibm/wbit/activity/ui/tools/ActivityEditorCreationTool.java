package com.ibm.wbit.activity.ui.tools;

import org.eclipse.gef.requests.CreationFactory;
import org.eclipse.gef.tools.CreationTool;

/**
 * Tool for creating elements on the canvas
 */
public class ActivityEditorCreationTool extends CreationTool {

	public ActivityEditorCreationTool() {
		super();
	}


	/**
	 * @param factory
	 */
	public ActivityEditorCreationTool(CreationFactory factory) {
		super(factory);
	}


	/* (non-Javadoc)
	 * @see org.eclipse.gef.tools.AbstractTool#handleMove()
	 */
	protected boolean handleMove() {
		// Delegates unchanged to the superclass and returns its result.
		boolean target = super.handleMove();

		return target;
	}
	
		
}
