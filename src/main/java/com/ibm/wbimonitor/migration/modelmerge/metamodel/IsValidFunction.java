/*
 * Wraps a single operand in an IsValid test whose result type is always boolean, keeping that one
 * operand rather than an operand array.
 */
package com.ibm.wbimonitor.migration.modelmerge.metamodel;

/**
 * The <code>IsValidFunction</code> class represents a "IsValid" function
 * operation.
 */
public class IsValidFunction extends Operand {
    public final static String COPYRIGHT = 
       "Licensed Material - Property of Example Corp 5724-D40,5724-M24 (c) Copyright Example Corp. 1998, 2007.  All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    private Operand fOperand;
    /**
     * Creates an <code>IsValidFunction</code> for the specified function.
     */
    public IsValidFunction(Operand operand) {
        // Operand gets an empty name; getName is overridden below, so callers see "IsValid"
        // instead.
        super("");
        fOperand = operand;
        setType(Type.BOOLEAN);
    }

    public String getName() {
        return "IsValid";
    }

    public Operand getOperand() {
        return fOperand;
    }

}
