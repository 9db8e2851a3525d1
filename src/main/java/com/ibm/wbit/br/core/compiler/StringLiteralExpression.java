package com.ibm.wbit.br.core.compiler;

import com.ibm.wbit.br.cb.core.model.Context;
import com.ibm.wbit.br.cb.core.model.Type;

public class StringLiteralExpression extends LiteralExpression {
    
    //the following field captures the copyright
	private static final String copyright =
      "Licensed Material - Property of Northwind Labs " +//$NON-NLS-1$
      " 5724-I66, 5724-L01 " +//$NON-NLS-1$
      "(C) Copyright Northwind Labs 2005, 2007 - All Rights Reserved. " +//$NON-NLS-1$
      "Note to U.S. Government Users Restricted Rights - Use, " +//$NON-NLS-1$
      "duplication or disclosure restricted by GSA ADP Schedule " +//$NON-NLS-1$
      "Contract with Northwind Labs."; //$NON-NLS-1$
	
	/**
	 * The parent context argument is not used.
	 */
	StringLiteralExpression(String expressionString, int startPosition, int endPosition, Context parent) {
		super(expressionString, startPosition, endPosition);
	}
	
	public boolean isStringLiteralExpression() {
		return true;
	}
	
	/**
	 * The type is taken from the context's xsd string type, so getType depends on validate having
	 * run.
	 */
	public boolean validate(Context context) {
	    //we don't have to do any real validation with a string literal
	    basicType = context.xsdStringType();
		return true;
	}

	void accept0(ExpressionVisitor visitor) {
		visitor.visit(this);
		visitor.endVisit(this);
	}

    public Type getPotentialType(Context context)
    {
        return context.xsdStringType();
    }
}
