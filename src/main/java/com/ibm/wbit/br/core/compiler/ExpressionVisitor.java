/*
 * Base class for walking an expression tree, with a visit and endVisit pair for each node kind
 * plus preVisit and postVisit hooks for any node. Expression.accept calls preVisit, then the
 * node's accept0, which calls visit, descends into children only if visit returned true and then
 * calls endVisit; postVisit runs last. Subclasses override just the methods they need, and the
 * defaults do nothing.
 */
package com.ibm.wbit.br.core.compiler;

public abstract class ExpressionVisitor {

	private static final String copyright = "Licensed Material - Property of Sample Vendor  5724-I66, 5724-L01 (C) Copyright Sample Vendor 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "
			+ "restricted by GSA ADP Schedule Contract with Sample Vendor.".intern();

	public ExpressionVisitor() {}
	
	/**
	 * Called for every node before its type-specific visit, whatever visit returns.
	 */
	public void preVisit(Expression node) {}
	public void postVisit(Expression node) {}

	/**
	 * Literal nodes call this but ignore its result because they have no children.
	 */
	public boolean visit(BooleanLiteralExpression node) { return true; }
	public void endVisit(BooleanLiteralExpression node) { }

	public boolean visit(NumberLiteralExpression node) { return true; }
	public void endVisit(NumberLiteralExpression node) { }

	public boolean visit(CharacterLiteralExpression node) { return true; }
	public void endVisit(CharacterLiteralExpression node) { }

	public boolean visit(StringLiteralExpression node) { return true; }
	public void endVisit(StringLiteralExpression node) { }

	public boolean visit(EmptyExpression node) { return true; }
	public void endVisit(EmptyExpression node) { }
	
	public boolean visit(FieldAccessExpression node) { return true; }
	public void endVisit(FieldAccessExpression node) { }

	public boolean visit(InfixExpression node) { return true; }
	public void endVisit(InfixExpression node) { }
	
	public boolean visit(MethodInvocation node) { return true; }
	public void endVisit(MethodInvocation node) { }

	public boolean visit(ParenthesizedExpression node) { return true; }
	public void endVisit(ParenthesizedExpression node) { }

	public boolean visit(SimpleExpression node) { return true; }
	public void endVisit(SimpleExpression node) { }

	/**
	 * The only default that returns false; the error-recovery node ignores the result since it has
	 * no children.
	 */
	public boolean visit(ErrorRecoveryExpression node) { return false; }
	public void endVisit(ErrorRecoveryExpression node) { }
	 
	public boolean visit(AssignmentExpression node) { return true; }
	public void endVisit(AssignmentExpression node) { }
	
	public boolean visit(RangeExpression node) { return true; }
	public void endVisit(RangeExpression node) {}
	
	public boolean visit(FunctionExpression node) { return true; }
	public void endVisit(FunctionExpression node) { }
	
	public boolean visit(SingleOperandExpression node) { return true; }
	public void endVisit(SingleOperandExpression node) { }
	
	public boolean visit(ReturnExpression node) { return true; }
	public void endVisit(ReturnExpression node) { }
	

}
