package com.ibm.wbimonitor.migration.modelmerge.metamodel;

/**
 * The <code>Function</code> class represents a "function" operation.
 */
public class Function extends FunctionOperand {

    public final static String COPYRIGHT = 
"Licensed Material - Property of Example Corp 5724-D40,5724-M24 (c) Copyright Example Corp. 1998, 2007.  All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    /**
     * Valid function names.
     */
    private final static String[] FUNCTION_NAMES = {
        "Int",
        "If",
        "Frac",
        "Min",
        "Max",
        "StrToInt",
        "Abs",
        "OrgUnit",
        "Manager",
        "Role",
        "Not",
        "IsValid"
                                                   };

    /**
     * Creates an <code>Function</code> for the specified function.
     */
    public Function(String name, Operand[] operands) {
        // An unknown name yields index -1, which is stored unchecked and makes getOperationName
        // throw later.
        this(getOperationIndex(name, FUNCTION_NAMES), operands);
    }

    /**
     * Creates an <code>Function</code> for the specified function.
     */
    public Function(int fnType, Operand[] operands) {
        super(fnType, operands);
    }

    /**
     * Returns the index marker for the specified function name.
     */
    protected int getOperationIndex(String name) {
        return getOperationIndex(name, FUNCTION_NAMES);
    }

    /**
     * Returns the function name for the specified index marker.
     */
    public String getOperationName(int index) {
        return getOperationName(index, FUNCTION_NAMES);
    }

    /**
     * @return the functions names list
     */
    public static String[] getFunctionsNamesList() {
        // Returns the live array; a change by the caller alters lookups for every Function.
        return FUNCTION_NAMES;
    }
}
