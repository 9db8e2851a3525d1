package com.ibm.wbit.activity.ui.utils;

import org.eclipse.gef.SharedImages;
import org.eclipse.gef.Tool;
import org.eclipse.gef.palette.ToolEntry;

/**
 * A ToolEntry for Zoom In support.
 */
public class ZoominToolEntry extends ToolEntry {
  /**
   * The call to intern() keeps a single shared copy of this notice string.
   */
  private static final String copyright = ("Licensed Material - Property of Examplesoft <<PART NUMBER - 5724-D15>> "  //$NON-NLS-1$
        + "(C) Copyright Examplesoft 2004, 2007 - All Rights Reserved. US Government Users "  //$NON-NLS-1$
        + "Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule " //$NON-NLS-1$
        + "Contract with Examplesoft.").intern();
    /**
     * Creates a new entry with a label of "Zoom in".
     */
    public ZoominToolEntry() {
        this("Zoom in");  //$NON-NLS-1$
    }

    /**
     * Creates a new entry with the given label.
     * @param label the label
     */
    public ZoominToolEntry(String label) {
        this(label, null);
    }

    /**
     * Creates a new entry with the given label and description.
     * @param label the label
     * @param shortDesc the description
     */
    public ZoominToolEntry(String label, String shortDesc) {
        // The selection tool icons from GEF are reused at both the 16 and 24 pixel sizes.
        super(label, shortDesc,
            SharedImages.DESC_SELECTION_TOOL_16,
            SharedImages.DESC_SELECTION_TOOL_24);
        // This stops users from customising or removing the entry in the palette.
        setUserModificationPermission(PERMISSION_NO_MODIFICATION);
    }

    /**
     * @see org.eclipse.gef.palette.PaletteEntry#createTool()
     */
    public Tool createTool() {
        // A new tool instance is created on each call, so no state is shared between activations.
        return new ZoominTool();
    }
}
