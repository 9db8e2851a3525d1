package com.ibm.wbimonitor.migration.modelmerge.metamodel;

import java.util.Vector;

/**
 * The <code>FunctionOperand</code> class is the abstract root of all function
 * operand classes.
 */
public abstract class FunctionOperand extends Operand {
    
    public final static String COPYRIGHT = 
"Licensed Material - Property of Example Corp 5724-D40,5724-M24 (c) Copyright Example Corp. 1998, 2007.  All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    /**
    * The operands of the function.
    */
    private Operand[] fOperands;
    private int fFnType;

    /**
    * Constructs an <code>FunctionOperand</code> class with function type,
    * operands and undetermined return type.
    */
    protected FunctionOperand(int fnType, Operand[] operands) {
        // The name is empty; an operand of this kind is identified by its function type.
        super("");
        
        fFnType = fnType;
        setOperands(operands);
    }

    /**
     * Sets the operands; at least one operand is required.
     */
    private void setOperands(Operand[] operands) {
        // A null or empty array is rejected with an Error, not an exception, so ordinary catch
        // blocks for Exception miss it.
        if ((operands != null) && (operands.length != 0)) {
            fOperands = operands;
        } else {
            throw new Error(getClass().getName()
                    + ": At least one operand is required for function"
                    + " evaluation.");
        }
    }

    /**
     * Returns the function type of this operand.
     */
    public int getFnType() {
        return fFnType;
    }

    /**
     * Returns operand at a given index from the list of operands for this
     * function.
     */
    protected Operand getOperand(int index) {
        return fOperands[index];
    }

    /**
     * Returns the list of operands for this function.
     */
    public Operand[] getOperands() {
        return fOperands;
    }

    /**
     * Sets a list of operands for this function.
     */
    protected void setOperands(Vector operandsList) {
        // Unlike the private overload, this accepts an empty list and leaves a zero-length array.
        fOperands = new Operand[operandsList.size()];
        operandsList.copyInto(fOperands);
    }

    /**
     * Inserts an operand to the specified index by replacing existing operand
     * oject reference. So the size of the array remains as before.
     * @param index the index of the item to replace.
     * @param oper the operand that will replace the one that was at index.
     */
    protected void insertOperand(int index, Operand oper) {
        fOperands[index] = oper;
    }

    /**
     * Creates the array of operands of the specified size.
     * This method creates new array when needed or reuses it if it is
     * large enough to contain specified number of operands.
     * @param size the size of the array to set operands into.
     */
    protected void createOperandArray(int size) {
        // A reused larger array keeps its old length and stale entries beyond the requested size.
        if (fOperands == null || fOperands.length < size) {
            fOperands = new Operand[size];
        }
    }

    /**
     * Returns the index marker for the specified function name.
     */
    protected abstract int getOperationIndex(String name);

    /**
     * Returns the function name for the specified index marker.
     */
    protected abstract String getOperationName(int index);

    protected static int getOperationIndex(String name, String[] functionNames) {
        // The alias mapping runs inside the loop, so an empty names array returns -1 without
        // mapping; aliases match exactly, listed names ignore case.
        for (int i = 0; i < functionNames.length; i ++) {
            // Map alternate spellings to the listed names
            if (name.equals("STR_TO_INT")) {
                name = "StrToInt";
            }
            else if (name.equals("MAIN_ROLE")) {
                name = "Role";
            }
            else if (name.equals("ORG_UNIT")) {
                name = "OrgUnit";
            }
            else if (name.equals("IS_VALID")) {
                name = "IsValid";
            }

            if (name.equalsIgnoreCase(functionNames[i])) {
                return i;
            }
        }

        // -1 means no listed name matched, including the case where no alias applied.
        return -1;
    }

    protected static String getOperationName(int index, String[] functionNames) {
        // Throws ArrayIndexOutOfBoundsException for -1 or any index past the list.
        return functionNames[index];
    }
}
