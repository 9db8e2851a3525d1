/*
 * Models an expression with no content. Validating it always fails with an incomplete-expression
 * problem covering the whole string, and its type is the context's void type once validate has
 * run.
 */
package com.ibm.wbit.br.core.compiler;

import com.ibm.wbit.br.cb.core.model.Context;
import com.ibm.wbit.br.cb.core.model.Type;

/**
 * Represents the empty expression. 
 * 
 */
public class EmptyExpression extends Expression {

    private static final String copyright = "Licensed Material - Property of Sample Vendor  5724-I66, 5724-L01 (C) Copyright Sample Vendor 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "
        + "restricted by GSA ADP Schedule Contract with Sample Vendor.".intern();

    Type voidType;

    public EmptyExpression(String expression, int startPosition, int endPosition, Context context) {
       super (expression, startPosition, endPosition);
    }

    public Type getType() {
        // Returns null until validate has stored the void type.
        return voidType;
    }

    public Type getPotentialType(Context context) {
        return voidType; 
    }

    public boolean validate(Context context) {
       this.voidType = context.voidType ();
       // The problem starts at offset 0 and spans the full length of the stored string, not this
       // node's own positions.
       addProblem (ProblemWrapper.incompleteExpression (0, this.expression.length()));
       return false;

    }
   

	public boolean isEmptyExpression() {
		return true;
	}
	
   void accept0(ExpressionVisitor visitor) {
       visitor.visit(this);
       visitor.endVisit(this);
    }
    
    
}
