package com.ibm.wbimonitor.migration.modelmerge.metamodel;

/**
 * The <code>Label</code> class represents a Label annotation operation.
 */
public class Label extends ProcessElement {

    public final static String COPYRIGHT = 
"Licensed Material - Property of Example Corp 5724-D40,5724-M24 (c) Copyright Example Corp. 1998, 2007.  All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    // Reworkable flag
    private boolean fIsReworkable;

    /**
     * Creates a <code>Label</code> class.
     */
    public Label(String name, String description) {
        // The reworkable flag stays false with this constructor.
        super(name, description);
    }

    /**
     * Creates a <code>Label</code> class.
     */
    public Label(String name, String description, boolean reworkable) {
        super(name, description);

        setReworkable(reworkable);
    }

    /**
     * Sets reworkable flag for this label.
     */
    public void setReworkable(boolean isReworkable) {
        fIsReworkable = isReworkable;
    }

    /**
     * Returns reworkable flag of this label.
     */
    public boolean isReworkable() {
        return fIsReworkable;
    }

}
