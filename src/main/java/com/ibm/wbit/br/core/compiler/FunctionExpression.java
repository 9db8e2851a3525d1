/*
 * Models a named function call in a rule expression as a tree node that holds the name token and
 * the argument sub-expressions. Visitors walk into the arguments. Validation always records a
 * problem and fails, and the node never has a type.
 */
package com.ibm.wbit.br.core.compiler;

import com.ibm.wbit.br.cb.core.model.Context;
import com.ibm.wbit.br.cb.core.model.Type;

public class FunctionExpression extends Expression {
	
	public static final String copyright = "Licensed Material - Property of Acme Labs " +
			" 5724-I66 " +
			"(C) Copyright Acme Labs 2005, 2007 - All Rights Reserved. Note to U.S. Government Users " +
			"Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract " +
			"with Acme Labs.".intern();

	Token functionNameTok;
	
	Expression[] arguments;
	
	FunctionExpression(String expression, int startPos, int endPos, Token token, Expression[] args) {
		super(expression, startPos, endPos);
		functionNameTok = token;
		// The array is cloned, so later writes to the caller's array do not change this node. The
		// elements are the same objects, and each one gets this node as its parent.
		arguments = args.clone();
		for (int i=0; i<arguments.length; i++) {
			arguments[i].setParent(this);
		}
	}
	
	public String getFunctionName() {
		return functionNameTok.getIdentifier();
	}
	
	public Expression[] getArguments() {
		// Returns the internal array itself, so a write to it changes this node's arguments.
		return arguments;
	}
	
	public int getFunctionNameStartPosition() {
		return functionNameTok.getStartPosition()-getRootLength();
	}
	
	public int getFunctionNameEndPosition() {
		return functionNameTok.getEndPosition()-getRootLength();
	}	
	
	void accept0(ExpressionVisitor visitor) {
		boolean shouldVisit = visitor.visit(this);
		if (shouldVisit) {
			for (int i=0; i<arguments.length; i++) {
				arguments[i].accept(visitor); 
			}
		}
		// endVisit runs even when visit returned false and the arguments were skipped.
		visitor.endVisit(this);
	}

	/**
	 * Function expressions are always reported as a problem.
	 */
	public boolean validate(Context context) {
		addProblem(ProblemWrapper.functionExpression(getStartPosition(), getEndPosition()));
		return false;
	}

	public Type getType() {
		return null;
	}

	public Type getPotentialType(Context context) {
		return null;
	}
}
