/*
 * Declares the string IDs of the wiring editor's palette tools (selection, zoom, component,
 * export, import, standalone references and wire) on top of those inherited from the base palette
 * constants interface; as interface fields they are implicitly static constants.
 */
package com.ibm.wbit.wiring.ui.utils;

/**
 * Ids of the palette tools
 */

public interface IPaletteConstants extends com.ibm.wbit.visual.utils.details.palette.IPaletteConstants {
	public final String PALETTE_ID_SELECTION = "com.ibm.wbit.wiring.ui.selection.tool";//$NON-NLS-1$
	public final String PALETTE_ID_ZOOMIN = "com.ibm.wbit.wiring.ui.zoomin.tool";//$NON-NLS-1$
	public final String PALETTE_ID_ZOOMOUT = "com.ibm.wbit.wiring.ui.zoomout.tool";//$NON-NLS-1$
	public final String PALETTE_ID_COMPONENT = "com.ibm.wbit.wiring.ui.component.tool";//$NON-NLS-1$
	public final String PALETTE_ID_EXPORT = "com.ibm.wbit.wiring.ui.export.tool";//$NON-NLS-1$
	public final String PALETTE_ID_IMPORT = "com.ibm.wbit.wiring.ui.import.tool";//$NON-NLS-1$
	public final String PALETTE_ID_STANDALONE_REFERENCES = "com.ibm.wbit.wiring.ui.standalone.references.tool";//$NON-NLS-1$
	public final String PALETTE_ID_WIRE = "com.ibm.wbit.wiring.ui.wire.tool";//$NON-NLS-1$
	
}
