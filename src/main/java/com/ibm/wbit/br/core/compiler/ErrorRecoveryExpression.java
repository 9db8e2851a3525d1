/*
 * Models a node created during error recovery, optionally holding the token where recovery
 * happened; it has no type, never validates and adds no problem of its own.
 */
package com.ibm.wbit.br.core.compiler;

import com.ibm.wbit.br.cb.core.model.Context;
import com.ibm.wbit.br.cb.core.model.Type;

/**
 * Represents an error recovery expression.
 * 
 */
public class ErrorRecoveryExpression extends Expression {

	private static final String copyright = "Licensed Material - Property of Sample Vendor  5724-I66, 5724-L01 (C) Copyright Sample Vendor 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "
			+ "restricted by GSA ADP Schedule Contract with Sample Vendor.".intern();

	Token recoveryToken;

	ErrorRecoveryExpression(String expression, Token token,
			int startPosition, int endPosition) {
		super (expression, startPosition, endPosition);
		this.recoveryToken = token;
	}

	ErrorRecoveryExpression(String expression, int startPosition,
			int endPosition) {
		// Leaves the recovery token null.
		super (expression, startPosition, endPosition);
	}

	public Type getType() {
		return null;
	}

	public Type getPotentialType(Context context) {
		return null;
	}

	public boolean validate(Context context) {
		return false;
	}

	void accept0(ExpressionVisitor visitor) {
		// Only visit is called, so no children are visited and endVisit is never reached, though
		// postVisit still runs from accept.
		visitor.visit (this);
	}
}
