/*
 * Selection tool that returns a copy of its current location, so callers may alter it.
 */
package com.ibm.wbit.activity.ui.tools;

import com.ibm.wbit.visual.editor.directedit.DirectEditSelectionTool;

import org.eclipse.draw2d.geometry.Point;

public class ActivitySelectionTool extends DirectEditSelectionTool 
				  				   {
	
	public Point getCurrentLocation() {
		return getLocation().getCopy();
	}
}
