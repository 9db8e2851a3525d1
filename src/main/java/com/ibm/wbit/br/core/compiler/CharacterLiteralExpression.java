/*
 * Models a character literal node typed by the context's char type; it has no children and cannot
 * fail validation.
 */
package com.ibm.wbit.br.core.compiler;

import com.ibm.wbit.br.cb.core.model.Context;
import com.ibm.wbit.br.cb.core.model.Type;

/**
 * Character Literal Expression
 * 
 */
public class CharacterLiteralExpression extends LiteralExpression {

	private static final String copyright = "Licensed Material - Property of Sample Vendor  5724-I66, 5724-L01 (C) Copyright Sample Vendor 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "
			+ "restricted by GSA ADP Schedule Contract with Sample Vendor.".intern();


	/**
	 * Package-private, so only classes in this package can create the node; the context argument
	 * is not used here.
	 */
	CharacterLiteralExpression(String expression, int startPosition,
			int endPosition, Context context) {
		super (expression, startPosition, endPosition);
	}

	public boolean validate(Context context) {
		// Always succeeds, storing the char type without adding a problem.
		this.basicType = context.charType ();
		return true;
	}

	void accept0(ExpressionVisitor visitor) {
		visitor.visit (this);
		visitor.endVisit (this);
	}


	public Type getPotentialType(Context context) {
		return context.charType ();
	}
}
