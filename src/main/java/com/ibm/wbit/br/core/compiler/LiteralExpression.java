/*
 * Serves as the base for literal nodes. It keeps the literal's token and a basicType that stays
 * null until a subclass assigns it, so getType returns null before that happens.
 */
package com.ibm.wbit.br.core.compiler;

import com.ibm.wbit.br.cb.core.model.Type;

/** 
 * Represents and evaluates an expression that is a literal.  It extends from Expression
 */
public abstract class LiteralExpression extends Expression {
	
	private static final String copyright = "Licensed Material - Property of Acme Labs " +
			" 5724-I66, 5724-L01 " +
			"(C) Copyright Acme Labs 2005, 2007 - All Rights Reserved. Note to U.S. Government Users " +
			"Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract " +
			"with Acme Labs.".intern();

	Token literalToken;
	Type basicType;
	
	LiteralExpression(String expression, Token literalToken, int startPos, int endPos) {
		super(expression, startPos, endPos);
		this.literalToken = literalToken;
	}
	
	/**
	 * With this constructor literalToken stays null, so subclasses must not read the token after
	 * using it.
	 */
	LiteralExpression(String expression, int startPos, int endPos) {
		super(expression, startPos, endPos);
	}
	
	public Type getType() {
		return basicType;
	}
	
	
}
