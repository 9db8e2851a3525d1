package com.ibm.wbimonitor.migration.modelmerge.metamodel;

/**
 * The <code>Operand</code> class is the root of all equation operand classes.
 */
public abstract class Operand extends ModelElement {

    public final static String COPYRIGHT = 
"Licensed Material - Property of Example Corp 5724-D40,5724-M24 (c) Copyright Example Corp. 1998, 2007.  All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    /**
    * Represents the data type of this operand.
    */
    private Type fType = Type.INVALID;

    /**
     * Constructs an <code>Operand</code> with name.
     */
    public Operand(String name) {
        // Operands carry no description.
        super(name, null);
    }

    /**
     * Returns the type of this operand instance.
     */
    public Type getType() {
        return fType;
    }

    /**
     * Sets the type of this <code>Operand</code> to the specified value.
     */
    public void setType(Type typeName) {
        fType = typeName;
    }

}
