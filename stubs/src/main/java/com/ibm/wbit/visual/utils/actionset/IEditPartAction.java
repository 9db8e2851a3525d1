// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.utils.actionset): an action offered as a button on a selected edit part.
package com.ibm.wbit.visual.utils.actionset;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.jface.resource.ImageDescriptor;

public interface IEditPartAction {

	ImageDescriptor getIcon();

	String getToolTip();

	void onMouseEnter(Point mousePoint);

	void onMouseExit(Point mousePoint);

	/** Runs the action; true when it was handled. */
	boolean onButtonPressed();

	void onDispose();

	void onCreate();
}
