/*
 * Serves as the base for formula nodes: each of the three Formula methods throws
 * IllegalStateException until a subclass overrides it, so a node answers only the value kinds it
 * supports.
 */
package com.ibm.wbimonitor.migration.modelmerge.math;

public abstract class AbstractFormula implements Formula {

    public static final String COPYRIGHT =
        "Licensed Material - Property of IBM 5724-D40,5724-M24 "
            + "(c) Copyright IBM Corp. 1998, 2007.  All rights reserved.  US Government "
            + "Users Restricted Rights - Use, duplication or disclosure restricted by "
            + "GSA ADP Schedule Contract with IBM Corp.";

    public AbstractFormula() {
        super();
    }

    /**
     * Subclasses that yield only numbers override getReturnType and getDoubleValue and leave
     * getStringValue throwing, so asking such a node for text fails.
     */
    public int getReturnType(Parameters parameters) {
        throw new IllegalStateException();
    }

    public String getStringValue(Parameters parameters) {
        throw new IllegalStateException();
    }

    public double getDoubleValue(Parameters parameters) {
        throw new IllegalStateException();
    }

}
