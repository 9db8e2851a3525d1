/*
 * Pairs a Color with an integer index, both set once by the constructor and then only read back.
 * Neither is checked, so a null color or any index is kept as given.
 */
package com.ibm.wbimonitor.migration.modelmerge.metamodel;

public class ColorEntry extends Element {
    public final static String COPYRIGHT = "Licensed Material - Property of IBM 5724-D40,5724-M24 (c) Copyright IBM Corp. 1998, 2007.  All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    private Color fColor;
    private int fIndex;

    public ColorEntry(Color color, int index) {
        fIndex = index;
        fColor = color;
    }

    public int getIndex() {
        return fIndex;
    }

    public Color getColor() {
        return fColor;
    }
}
