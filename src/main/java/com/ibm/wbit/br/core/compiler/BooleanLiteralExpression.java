/*
 * Models a boolean literal node whose type comes from the context's boolean type; it has no
 * children, so a visitor sees only visit and endVisit for it.
 */
package com.ibm.wbit.br.core.compiler;

import com.ibm.wbit.br.cb.core.model.Context;
import com.ibm.wbit.br.cb.core.model.Type;

/**
 * Boolean Literal Expression
 * 
 */
public class BooleanLiteralExpression extends LiteralExpression {

	private static final String copyright = "Licensed Material - Property of Sample Vendor  5724-I66, 5724-L01 (C) Copyright Sample Vendor 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "
			+ "restricted by GSA ADP Schedule Contract with Sample Vendor.".intern();

	public BooleanLiteralExpression(String expression, int startPosition,
			int endPosition, Context context) {
		super (expression, startPosition, endPosition);
}

public boolean isBooleanLiteralExpression() {
return true;
}

	public boolean validate(Context context) {
		// Validation never fails or adds a problem; it only stores the context's boolean type in
		// the inherited basicType field.
		this.basicType = context.booleanType ();
		return true;
	}

	void accept0(ExpressionVisitor visitor) {
		// The result of visit is ignored because there is nothing below to descend into.
		visitor.visit (this);
		visitor.endVisit (this);
	}

	public Type getPotentialType(Context context) {
		return context.booleanType ();
	}
}
