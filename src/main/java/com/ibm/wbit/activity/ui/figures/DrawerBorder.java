package com.ibm.wbit.activity.ui.figures;

import org.eclipse.draw2d.AbstractBorder;

/**
 * This handles the borderinsets for drawer primary and supporting figures. These insets are required to draw the primary handle to the
 * edge of the supporting figure
 *
 */
public abstract class DrawerBorder extends AbstractBorder {
	
	/** Width of the drawer handle */
	public static final int DRAWER_WIDTH = 1;	
	
    /** Constant containing the values that need to be be subtracted. 1/2 height of handle drawing */
	public static final int DRAWER_HALF_HEIGHT = 12; 
    
	/** base number of pixels to be subtracted from drawer */
	public static final int NON_POPPED_INSET = DRAWER_WIDTH + 2;

	/** base number of pixels to be subtracted from drawer when it is considered poppped */
	public static final int DRAWER_INSET = 2;
	
}
