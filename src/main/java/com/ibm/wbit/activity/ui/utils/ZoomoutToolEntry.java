/*
 * Palette entry for a zoom-out tool: each call to createTool builds a new ZoomoutTool, and every
 * constructor chains to the three-argument one, which reuses the GEF selection-tool icons.
 */
package com.ibm.wbit.activity.ui.utils;

import org.eclipse.gef.SharedImages;
import org.eclipse.gef.Tool;
import org.eclipse.gef.palette.ToolEntry;

public class ZoomoutToolEntry extends ToolEntry {
    
    /**
     * 
     *  Constructor for ZoomoutToolEntry.
     */
    public ZoomoutToolEntry() {
        this("Zoom out"); //$NON-NLS-1$
    }

    public ZoomoutToolEntry(String label) {
        this(label, null);
    }

    public ZoomoutToolEntry(String label, String shortDesc) {
        super(label, shortDesc, SharedImages.DESC_SELECTION_TOOL_16,
        SharedImages.DESC_SELECTION_TOOL_24);
        // Blocks any user modification of this entry in the palette.
        setUserModificationPermission(PERMISSION_NO_MODIFICATION);
    }
    
    /**
     * @see org.eclipse.gef.palette.ToolEntry#createTool()
     */
    public Tool createTool() {
        return new ZoomoutTool();
    }
}
