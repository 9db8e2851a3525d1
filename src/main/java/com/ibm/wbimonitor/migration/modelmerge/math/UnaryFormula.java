/*
 * Base for single-operand formulas, with factory methods that build them from an integer operation
 * code. The only operation defined is boolean NOT, held in a private nested class, so callers can
 * get it only through createBooleanNotOperator or createObject(BOOLEAN_NOT_OPERATOR).
 */
package com.ibm.wbimonitor.migration.modelmerge.math;

public abstract class UnaryFormula extends AbstractFormula {
    public static final String COPYRIGHT =
        "Licensed Material - Property of IBM 5724-D40,5724-M24 " +
        "(c) Copyright IBM Corp. 1998, 2007.  " +
        "All rights reserved.  US Government Users Restricted Rights - " +
        "Use, duplication or disclosure restricted by GSA ADP Schedule " +
        "Contract with IBM Corp.";
        
    
    /**
     * This is the only code that createObject recognizes.
     */
    public static final int BOOLEAN_NOT_OPERATOR = 0;
    
	/**
	 * Factory method.
	 * @return Formula a new boolean NOT operation object.
	 */
	public static Formula createBooleanNotOperator() {
		return new BooleanNotOperator();
	}
    
	/**
	 * Factory method.
	 * @param operType int type of operation.  
	 * @return Formula return operation object defined by operType value.
	 */
	public static Formula createObject(int operType) {
		Formula f = null;
		
		switch (operType) {
			case BOOLEAN_NOT_OPERATOR : 
				f = createBooleanNotOperator(); 
				break;
				
			//operator not defined 
			default :
				// An unknown code ends up here and the method returns null rather than throwing,
				// so callers must check the result.
				break;
		}	
		return f;
	}

    /**
     * Implements Not(x) operation.
     * 
     */    
    private static class BooleanNotOperator extends UnaryFormula {
        public static final String COPYRIGHT = 
            "Licensed Material - Property of IBM 5724-D40,5724-M24 " +
            "(c) Copyright IBM Corp. 1998, 2007.  " +
            "All rights reserved.  US Government Users Restricted Rights - " +
            "Use, duplication or disclosure restricted by GSA ADP Schedule " +
            "Contract with IBM Corp.";    
        
        @Override
        public int getReturnType(Parameters p) {
            // The result is always a double, whatever the operand type.
            return Types.TYPE_DOUBLE;
        }
        
        @Override
        public double getDoubleValue(Parameters p) {
            double res = 0.0;
            
            // Only double-typed operands are accepted; any other type, strings included, throws
            // IllegalArgumentException.
            switch (p.getType(0)) {
                case Types.TYPE_DOUBLE : 
                    // Zero counts as false and every other value as true: 0.0 gives 1.0, while
                    // 3.5, -1.0 or NaN give 0.0.
                    res = (p.getDoubleValue(0) == 0.0) ? 1.0 : 0.0;     
                    break;
                    
                default : throw new IllegalArgumentException();
            }
            return res;
        }
    }    
}
