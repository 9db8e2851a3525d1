package com.ibm.wbimonitor.migration.modelmerge.metamodel;

/**
 * The <code>Goto</code> class represents a Goto operation.
 */
public class Goto extends ProcessElement {

    public final static String COPYRIGHT = 
"Licensed Material - Property of Example Corp 5724-D40,5724-M24 (c) Copyright Example Corp. 1998, 2007.  All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    /**
    * A reference to the <code>Label</code> associated with this branch.
    */
    private Label fLabel;

    /**
     * Creates a <code>Goto</code> class.
     */
    public Goto(Label labelRef, String name, String description) {
        super(name, description);

        // The label may be null; no check is made here.
        setLabel(labelRef);
    }

    /**
     * Returns reference to a <code>Label</code> class associated with this
     * GoTo.
     */
    public Label getLabel() {
        return fLabel;
    }

    protected void setLabel(Label labelRef) {
        fLabel = labelRef;
    }

}
