/*
 * Acts as the base and factory for named function nodes. createObject maps a function code to a
 * new node and returns null for any code without a case, including ORG_UNIT_FUNCTION,
 * MANAGER_FUNCTION and MAIN_ROLE_FUNCTION. Each function reads its arguments by position from the
 * Parameters it receives, starting at index 0, and reports its own return type.
 */
package com.ibm.wbimonitor.migration.modelmerge.math;

public abstract class Function extends AbstractFormula {

    public static final String COPYRIGHT =
        "Licensed Material - Property of IBM 5724-D40,5724-M24 "
            + "(c) Copyright IBM Corp. 1998, 2007.  All rights reserved.  US Government "
            + "Users Restricted Rights - Use, duplication or disclosure restricted by "
            + "GSA ADP Schedule Contract with IBM Corp.";

    /**
     * Function codes, of which only 0 to 6 have a case in createObject.
     */
    public static final int INT_FUNCTION = 0;
    public static final int IF_FUNCTION = 1;
    public static final int FRAC_FUNCTION = 2;
    public static final int MIN_FUNCTION = 3;
    public static final int MAX_FUNCTION = 4;
    public static final int STR_TO_INT_FUNCTION = 5;
    public static final int ABS_FUNCTION = 6;
    public static final int ORG_UNIT_FUNCTION = 7;
    public static final int MANAGER_FUNCTION = 8;
    public static final int MAIN_ROLE_FUNCTION = 9;


    /**
     * createObject(6) yields an AbsFunction, while createObject(8) falls to the default branch and
     * yields null, so callers must check the result before using it.
     */
    public static Formula createObject(int aType) {
        Formula result = null;
        switch (aType) {
            case INT_FUNCTION:
                result = createIntFunction();
                break;
            case IF_FUNCTION:
                result = createIfFunction();
                break;
            case FRAC_FUNCTION:
                result = createFracFunction();
                break;
            case MIN_FUNCTION:
                result = createMinFunction();
                break;
            case MAX_FUNCTION:
                result = createMaxFunction();
                break;
            case STR_TO_INT_FUNCTION:
                result = createStrToIntFunction();
                break;
            case ABS_FUNCTION:
                result = createAbsFunction();
                break;
            default :
                break;
        }
        return result;
    }

    /**
     * Each factory returns a new node on every call.
     */
    public static Formula createIntFunction() {
        return new IntFunction();
    }

    public static Formula createIfFunction() {
        return new IfFunction();
    }

    public static Formula createFracFunction() {
        return new FracFunction();
    }

    public static Formula createMinFunction() {
        return new MinFunction();
    }

    public static Formula createMaxFunction() {
        return new MaxFunction();
    }

    public static Formula createStrToIntFunction() {
        return new StrToIntFunction();
    }

    public static Formula createAbsFunction() {
        return new AbsFunction();
    }

}
