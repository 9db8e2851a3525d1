package com.ibm.wbimonitor.migration.modelmerge.mappermodel;

import com.ibm.wbimonitor.migration.modelmerge.metamodel.Equation;
import com.ibm.wbimonitor.migration.modelmerge.metamodel.performance.BusinessMeasure;

public class BusinessMeasuresValidator {
	
	
	/**
	 * For internal use only. 
	 */
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007."; //$NON-NLS-1$
	
	/**
	 * 
	 *  Checks if a Business Measure is supported for migration to MON 6.1 or not.
	 *  
	 * @param measure The Business Measure to be checked.
	 * 
	 * @return A boolean indicating if the Business Measure is supported or not
	 */
	public boolean validateBusinessMeasure(BusinessMeasure measure) {

		// A new mapper is created on each call, so the cause of a rejection recorded by
		// isSupportedExpression is not kept for the caller.
		ExpressionMapper mapper = new ExpressionMapper();
		Equation expression = measure.getExpression();
		Equation condition = measure.getCondition();

        // The expression is not null-checked, so a measure without an expression fails inside
        // getAllOperands rather than returning false.
        if (!mapper.isSupportedExpression(expression))
            return false;

        // a missing condition is supported
        if (condition != null && !mapper.isSupportedExpression(condition))
            return false;

        return true;

	}

}
