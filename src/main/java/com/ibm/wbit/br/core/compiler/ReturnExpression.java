/*
 * Represents a return node in the expression tree that carries no type. Both getType and
 * getPotentialType yield null, validate reports success without looking at the context, and a
 * visitor gets a visit and an endVisit with no children to walk.
 */
package com.ibm.wbit.br.core.compiler;

import com.ibm.wbit.br.cb.core.model.Context;
import com.ibm.wbit.br.cb.core.model.Type;

public class ReturnExpression extends Expression {
    
    //the following field captures the copyright
	public static final String copyright =
      "Licensed Material - Property of Northwind Labs " +//$NON-NLS-1$
      " 5724-I66 (C) Copyright Northwind Labs 2005, 2007 - All Rights Reserved. " +//$NON-NLS-1$
      "Note to U.S. Government Users Restricted Rights - Use, " +//$NON-NLS-1$
      "duplication or disclosure restricted by GSA ADP Schedule " +//$NON-NLS-1$
      "Contract with Northwind Labs."; //$NON-NLS-1$
	
	ReturnExpression(String expressionString, int startPosition, int endPosition) {
		super(expressionString, startPosition, endPosition);
	}
	
	void accept0(ExpressionVisitor visitor) {
		// The result of visit is ignored because there is no child to descend into.
		visitor.visit(this);
		visitor.endVisit(this);		
	}

	public Type getType() {
		return null;
	}
   
    public boolean validate(Context context) {
        return true;
    }

    public Type getPotentialType(Context context) {
        return null;
    }

}
