/*
 * Holds the diagram's shared colours and 16-pixel images as interface constants, each looked up
 * once and then reused by every figure that reads it. None of the fields is a compile-time
 * constant, so the first read of any one field initialises the whole interface. That first read
 * therefore runs all 37 lookups in textual order, 14 colours and then 23 images. Whatever a lookup
 * returns, null included, stays the constant's value for the rest of the session. If any lookup
 * throws, initialisation of the interface fails, and Java then refuses every later access to these
 * fields.
 */
package com.ibm.wbit.wiring.ui.figures;

import com.ibm.wbit.wiring.ui.SCDLImageConstants;
import com.ibm.wbit.wiring.ui.utils.SCDLUIUtils;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

/**
 * The colours (from the plug-in's colour registry) and images of the assembly diagram's figures.
 * Read on first use, on the display's thread.
 */
public interface ISCDLFigureConstants {

	/**
	 * Colour keys are plain strings resolved at run time, so the compiler does not check them. A
	 * key with no entry gives whatever the utility returns for it.
	 */
	Color COLOR_BACKGROUND = SCDLUIUtils.getSystemColor("RGB_BACKGROUND"); //$NON-NLS-1$
	Color COLOR_GREY = SCDLUIUtils.getSystemColor("RGB_GREY"); //$NON-NLS-1$
	Color COLOR_GREY_FOR_GRADIENT = SCDLUIUtils.getSystemColor("RGB_GREY_FOR_GRADIENT"); //$NON-NLS-1$
	Color COLOR_GREY_FOR_LABEL = SCDLUIUtils.getSystemColor("RGB_GREY_FOR_LABEL"); //$NON-NLS-1$
	Color COLOR_LIGHT_GREY = SCDLUIUtils.getSystemColor("RGB_LIGHT_GREY"); //$NON-NLS-1$
	Color COLOR_ORANGE = SCDLUIUtils.getSystemColor("RGB_ORANGE"); //$NON-NLS-1$
	Color COLOR_ORANGE_FOR_BACKGROUND = SCDLUIUtils.getSystemColor("RGB_ORANGE_FOR_BACKGROUND"); //$NON-NLS-1$
	Color COLOR_BLUE = SCDLUIUtils.getSystemColor("RGB_BLUE"); //$NON-NLS-1$
	Color COLOR_BLUE_FOR_FILL = SCDLUIUtils.getSystemColor("RGB_BLUE_FOR_FILL"); //$NON-NLS-1$
	Color COLOR_BLUE_FOR_FILL_INVERSE = SCDLUIUtils.getSystemColor("RGB_COLOR_BLUE_FOR_FILL_INVERSE"); //$NON-NLS-1$
	Color COLOR_BLUE_FOR_STROKE = SCDLUIUtils.getSystemColor("RGB_BLUE_FOR_STROKE"); //$NON-NLS-1$
	Color COLOR_BLUE_FOR_STROKE_INVERSE = SCDLUIUtils.getSystemColor("RGB_BLUE_FOR_STROKE_INVERSE"); //$NON-NLS-1$
	Color COLOR_RED_FOR_STROKE = SCDLUIUtils.getSystemColor("RGB_RED_FOR_STROKE"); //$NON-NLS-1$
	Color COLOR_WHITE = SCDLUIUtils.getSystemColor("RGB_WHITE"); //$NON-NLS-1$

	/**
	 * Every image here is requested at SIZE_16, so switching to another size means changing each
	 * initializer.
	 */
	Image IMAGE_REFERENCE_1 = SCDLImageConstants.getImage(SCDLImageConstants.ICON_OVERLAY_MULTIPLICITY_1, SCDLImageConstants.SIZE_16);
	Image IMAGE_REFERENCE_N = SCDLImageConstants.getImage(SCDLImageConstants.ICON_OVERLAY_MULTIPLICITY_N, SCDLImageConstants.SIZE_16);
	Image IMAGE_REFERENCE_BUNDLE = SCDLImageConstants.getImage(SCDLImageConstants.ICON_REFERENCE_BUNDLE, SCDLImageConstants.SIZE_16);
	/**
	 * The hover group and the select group mirror each other, with ten entries each and the same
	 * position suffixes. A position added to one group needs its twin in the other.
	 */
	Image IMAGE_HOVER_TOP = SCDLImageConstants.getImage(SCDLImageConstants.GRAPHICS_HOVER_TOP, SCDLImageConstants.SIZE_16);
	Image IMAGE_HOVER_BOTTOM = SCDLImageConstants.getImage(SCDLImageConstants.GRAPHICS_HOVER_BOTTOM, SCDLImageConstants.SIZE_16);
	Image IMAGE_HOVER_LEFT = SCDLImageConstants.getImage(SCDLImageConstants.GRAPHICS_HOVER_LEFT, SCDLImageConstants.SIZE_16);
	Image IMAGE_HOVER_RIGHT = SCDLImageConstants.getImage(SCDLImageConstants.GRAPHICS_HOVER_RIGHT, SCDLImageConstants.SIZE_16);
	Image IMAGE_HOVER_TOP_LEFT = SCDLImageConstants.getImage(SCDLImageConstants.GRAPHICS_HOVER_TOP_LEFT, SCDLImageConstants.SIZE_16);
	Image IMAGE_HOVER_TOP_RIGHT = SCDLImageConstants.getImage(SCDLImageConstants.GRAPHICS_HOVER_TOP_RIGHT, SCDLImageConstants.SIZE_16);
	Image IMAGE_HOVER_BOTTOM_LEFT = SCDLImageConstants.getImage(SCDLImageConstants.GRAPHICS_HOVER_BOTTOM_LEFT, SCDLImageConstants.SIZE_16);
	Image IMAGE_HOVER_BOTTOM_RIGHT = SCDLImageConstants.getImage(SCDLImageConstants.GRAPHICS_HOVER_BOTTOM_RIGHT, SCDLImageConstants.SIZE_16);
	Image IMAGE_HOVER_MED_LEFT = SCDLImageConstants.getImage(SCDLImageConstants.GRAPHICS_HOVER_MED_LEFT, SCDLImageConstants.SIZE_16);
	Image IMAGE_HOVER_MED_RIGHT = SCDLImageConstants.getImage(SCDLImageConstants.GRAPHICS_HOVER_MED_RIGHT, SCDLImageConstants.SIZE_16);
	Image IMAGE_SELECT_TOP = SCDLImageConstants.getImage(SCDLImageConstants.GRAPHICS_SELECT_TOP, SCDLImageConstants.SIZE_16);
	Image IMAGE_SELECT_BOTTOM = SCDLImageConstants.getImage(SCDLImageConstants.GRAPHICS_SELECT_BOTTOM, SCDLImageConstants.SIZE_16);
	Image IMAGE_SELECT_LEFT = SCDLImageConstants.getImage(SCDLImageConstants.GRAPHICS_SELECT_LEFT, SCDLImageConstants.SIZE_16);
	Image IMAGE_SELECT_RIGHT = SCDLImageConstants.getImage(SCDLImageConstants.GRAPHICS_SELECT_RIGHT, SCDLImageConstants.SIZE_16);
	Image IMAGE_SELECT_TOP_LEFT = SCDLImageConstants.getImage(SCDLImageConstants.GRAPHICS_SELECT_TOP_LEFT, SCDLImageConstants.SIZE_16);
	Image IMAGE_SELECT_TOP_RIGHT = SCDLImageConstants.getImage(SCDLImageConstants.GRAPHICS_SELECT_TOP_RIGHT, SCDLImageConstants.SIZE_16);
	Image IMAGE_SELECT_BOTTOM_LEFT = SCDLImageConstants.getImage(SCDLImageConstants.GRAPHICS_SELECT_BOTTOM_LEFT, SCDLImageConstants.SIZE_16);
	Image IMAGE_SELECT_BOTTOM_RIGHT = SCDLImageConstants.getImage(SCDLImageConstants.GRAPHICS_SELECT_BOTTOM_RIGHT, SCDLImageConstants.SIZE_16);
	Image IMAGE_SELECT_MED_LEFT = SCDLImageConstants.getImage(SCDLImageConstants.GRAPHICS_SELECT_MED_LEFT, SCDLImageConstants.SIZE_16);
	Image IMAGE_SELECT_MED_RIGHT = SCDLImageConstants.getImage(SCDLImageConstants.GRAPHICS_SELECT_MED_RIGHT, SCDLImageConstants.SIZE_16);
}
