package com.ibm.wbimonitor.migration.modelmerge.math;

/**
 * Implements 'GT', 'LT', 'GT or EQ', 'LT or EQ' operators. The return value is
 * of the double type: 1.0 if evaluation was true and 0.0 if it was false.
 */
class RelationalOperator extends BinaryOperator {    
    public static final String COPYRIGHT = 
        "Licensed Material - Property of IBM 5724-D40,5724-M24 " +
        "(c) Copyright IBM Corp. 1998, 2007.  " +
        "All rights reserved.  US Government Users Restricted Rights - " +
        "Use, duplication or disclosure restricted by GSA ADP Schedule " +
        "Contract with IBM Corp.";

    /**
     * Indexed by the OPERATOR_* constants, so its length is the valid range 0..3 checked in the
     * constructor; a new operator needs a name here and a case in both comparison switches.
     */
    private static final String[] OPERATORS_NAMES = { "GT", "LT", "GT or EQ", "LT or EQ" };
    public static final int OPERATOR_GT = 0;  
    public static final int OPERATOR_LT = 1;
    public static final int OPERATOR_GT_EQ = 2;
    public static final int OPERATOR_LT_EQ = 3; 
    
    private int fOperatorType;
    
	public RelationalOperator(int operatorType) {
		super();
        // operator type validation
        if (operatorType >= OPERATORS_NAMES.length || operatorType < 0) {
            // Thrown as an Error rather than an exception, so an out-of-range type such as 4 or -1
            // fails construction and is not caught by ordinary exception handlers.
            throw new Error(getClass().getName() +
                ": RelationalOperator: Operator type is invalid: " + operatorType);
        }
        fOperatorType = operatorType;
    }
    
    @Override
    public int getReturnType(Parameters p) {
        // cache types of the arguments
        setOperandsType(p); 
        return Types.TYPE_DOUBLE;
    }
    
    @Override
    public double getDoubleValue(Parameters p) {
        if (getReturnType(p) != Types.TYPE_DOUBLE) throw new IllegalStateException();
        // result is double type
        double result = 0.0;
        // compare as strings if either argument is a string
        if ((fFirstType == Types.TYPE_STRING) || (fSecondType == Types.TYPE_STRING)) {
            String strArg1 = (fFirstType == Types.TYPE_STRING) ? 
                p.getStringValue(0) : Double.toString(p.getDoubleValue(0));
            String strArg2 = (fSecondType == Types.TYPE_STRING ) ?
                p.getStringValue(1) : Double.toString(p.getDoubleValue(1));
            result = getDoubleValue(strArg1, strArg2);            
        } else {
            result = getDoubleValue(p.getDoubleValue(0), p.getDoubleValue(1));
        }
        return result;
    }

	/**
	 * Returns operation evaluation value.
	 * 
	 * @param arg1 double first argument.
	 * @param arg2 double second argument.
	 * @return double result of operation evaluation.
	 */
	private double getDoubleValue(double arg1, double arg2) {
		boolean evalBool = false;
		
		switch (fOperatorType) {
			case OPERATOR_GT: 
				// Any comparison with NaN is false, so every operator yields 0.0 when either
				// argument is NaN.
				evalBool = (arg1 > arg2);
				break;

			case OPERATOR_LT: 
				evalBool = (arg1 < arg2);
				break;

			case OPERATOR_GT_EQ: 
				evalBool = (arg1 >= arg2);
				break;

			case OPERATOR_LT_EQ: 
				evalBool = (arg1 <= arg2);
				break;
		
            default:
                throw new IllegalStateException("Not supported operator.");			 				
		} 

        return evalBool ? 1.0 : 0.0;
	}

	/**
	 * String arguments version of getDoubleValue.
	 * 
	 * @param arg1 String first argument.
	 * @param arg2 String second argument.
	 * @return double result of operation evaluation.
	 * @see RelationalOperator#getDoubleValue(double, double)
	 */
    private double getDoubleValue(String arg1, String arg2) {
		boolean evalBool = false;
		
		switch (fOperatorType) {
			case OPERATOR_GT:
				// compareTo orders by UTF-16 code unit and is case-sensitive, so "B" is less than
				// "a"; a null string value would throw here.
				evalBool = (arg1.compareTo(arg2) > 0);
				break;

			case OPERATOR_LT: 
				evalBool = (arg1.compareTo(arg2) < 0);
				break;

			case OPERATOR_GT_EQ: 
				evalBool = (arg1.compareTo(arg2) >= 0);
				break;

			case OPERATOR_LT_EQ: 
				evalBool = (arg1.compareTo(arg2) <= 0);
				break;
		
            default:
                throw new IllegalStateException("Not supported operator.");			 				
		} 

        return evalBool ? 1.0 : 0.0;
	}    
}
