// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.utils.details.palette): a labelled group of palette entries.
package com.ibm.wbit.visual.utils.details.palette;

import org.eclipse.gef.palette.PaletteDrawer;

public class PaletteCategory extends PaletteDrawer {

	public PaletteCategory(String label) {
		super(label);
	}
}
