// Stand-in for the IDE's palette constants (the ids the editors' own palette constants extend).
package com.ibm.wbit.visual.utils.details.palette;

/**
 * Ids of the palette's shared entries; an editor's constants add the ids of its own tools.
 */
public interface IPaletteConstants {

	String PALETTE_ID_SELECTION_GROUP = "com.ibm.wbit.visual.utils.palette.selection.group"; //$NON-NLS-1$

	String PALETTE_ID_MARQUEE = "com.ibm.wbit.visual.utils.palette.marquee.tool"; //$NON-NLS-1$
}
