package com.ibm.wbit.br.core.compiler;

import com.ibm.wbit.br.cb.core.model.Context;
import com.ibm.wbit.br.cb.core.model.Type;
import com.ibm.wbit.br.core.Messages;
import com.ibm.wbit.model.utils.problems.Problem;

import java.util.ArrayList;

public class InfixExpression extends Expression {
	
	private static final String copyright = "Licensed Material - Property of Acme Labs  5724-I66, 5724-L01 " +
			"(C) Copyright Acme Labs 2005, 2007 - All Rights Reserved. Note to U.S. Government Users " +
			"Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract " +
			"with Acme Labs.".intern();

	public static final String EQUALS_OPERATOR = "==";
	Expression lhs;
	Token operator; 
	Expression rhs;
	Type type;

	/**
	 * Both operands are reparented to this node, so neither may be null.
	 */
	InfixExpression(String expressionStr, Expression lExpr, Token operator, Expression rExpr, int startPos, int endPos) {
		super(expressionStr, startPos, endPos);
		lhs = lExpr;
		this.operator = operator;
		rhs = rExpr;
		
		lhs.setParent(this);
		rhs.setParent(this);
	}
	
	public Expression getLHS() {
		return lhs;
	}
	
	public Expression getRHS() {
		return rhs;
	}
	
	public Token getOperator() {
		return operator;
	}

	public int getOperatorStartPosition() {
		return getOperator().getStartPosition()-getRootLength();
	}
	
	public int getOperatorEndPosition() {
		return getOperator().getEndPosition()-getRootLength();
	}	

	
	// a lower level binds tighter
	public int getOperatorPrecedenceLevel() {
		
		String opName = operator.getIdentifier();
		
		// example arithmetic
		if (opName.equals("*") || opName.equals("/") || opName.equals("%")) { // high priority
			return 2;
		}
		// example arithmetic
		else if (opName.equals("+") || opName.equals("-")) {
			return 3;
		}
		// example range
		else if (opName.equals(":") || opName.equals("and")) {
			return 6;
		}		
		// example comparison
		else if (opName.equals("<") || opName.equals("<=") || 
				opName.equals(">") || opName.equals(">=")) {
			return 5;
		}
		// example comparison
		else if (opName.equals("==") || opName.equals("!=")) {
			return 7;
		}
		else if (opName.equals("&&")) {
			return 10;
		}
		else if (opName.equals("||")) {
			return 11;
		}
		// operator tokens of type 10 bind like multiplication
		else if (operator.getType()==10) {
			return 2;
		}
		
		// by default lowest precedence level
		return 20;
	}
	
	// return true if the expression tree was rearranged
	public boolean prioritize() {
		
		boolean sideEffect = false;
		
		if (lhs instanceof InfixExpression) {
			InfixExpression lhsInf = (InfixExpression)lhs;
			// A strictly looser left child is rotated right; equal levels stay on the left, which
			// keeps equal operators left-associative.
			if (lhsInf.getOperatorPrecedenceLevel() > getOperatorPrecedenceLevel()) {
				
				InfixExpression newRhs = new InfixExpression(expression, lhsInf.getRHS(), operator, rhs, lhsInf.getRHS().startPosition, endPosition);
				lhs = lhsInf.getLHS();
				operator = lhsInf.getOperator();
				rhs = newRhs;
				
				sideEffect = true;
			}
		}
		if (rhs instanceof InfixExpression) {
			InfixExpression rhsInf = (InfixExpression)rhs;
			// Here ">=" also rotates equal levels, so "a-b-c" parsed as a-(b-c) becomes (a-b)-c.
			if (rhsInf.getOperatorPrecedenceLevel() >= getOperatorPrecedenceLevel()) {
				
				InfixExpression newLhs = new InfixExpression(expression, lhs, operator, rhsInf.getLHS(), startPosition, rhsInf.getLHS().endPosition);
				rhs = rhsInf.getRHS();
				operator = rhsInf.getOperator();
				lhs = newLhs;
				
				sideEffect = true;
			}
		}
		
		if (sideEffect) {
			prioritize();
		}
		else {
			// Children are prioritized only when this node is already stable; the short-circuit
			// "||" skips rhs if lhs changed, and the repeated pass reaches it next time.
			sideEffect = lhs.prioritize() || rhs.prioritize();
			if (sideEffect) {
				prioritize();
			}
		}
		
		return sideEffect;
	}
	
	
	/**
	 * Creates a range if the operator is a range operator.
	 * @return the range expression or this expression if cannot be converted.
	 */
	Expression createRangeExpression() {
		
		String opName = getOperator().getIdentifier();

		if (
				":".equals(opName) || "and".equals(opName)
		) {
			return new RangeExpression(expression, getLHS(), getRHS(),
					operator, getStartPosition(), getEndPosition());
		}
		return this;
	}

	/**
	 * Calls the visitor
	 * @param visitor
	 */
	void accept0(ExpressionVisitor visitor) {
		boolean shouldVisit = visitor.visit(this);
		if (shouldVisit) {
			lhs.accept(visitor);
			rhs.accept(visitor);
		}
		visitor.endVisit(this);
	}

	public Type getType() {
		return type;
	}

	/**
	 * always return null
	 */
	public Type getPotentialType(Context context) {
		return null;
	}
	
	/**
	 * This method calls validate on the lhs and rhs
	 * and then validates lhs and rhs based on the type of operation being performed.
	 */
	public boolean validate(Context context) {
		boolean parmsValid = true;
		
		boolean lhsParamsValid = lhs.validate(context);
		boolean rhsParamsValid = rhs.validate(context);
		parmsValid = lhsParamsValid && rhsParamsValid;
		
		Type lhsType = lhs.getType();
		Type rhsType = rhs.getType();		
		String operator = getOperator().getIdentifier();
		
		// Called before the null check because it also sets this expression's type as a side
		// effect.
		boolean canCompare = getCanCompare(lhsType, rhsType, context);
		
		if (lhsType == null) {
			return false;
		}
		
		//LHS must have operator
		if (!lhsType.getOperators().contains(operator)) {
			Object[] args = {operator, lhs.getExpressionString(), lhsType.getName()};
			addProblem(ProblemWrapper.lhsDoesNotSupportOperator(getOperator().getStartPosition(), getOperator().getLength(), args));
			return false;
		}

		// A null right type is accepted here, as is a right type identical to the left.
		if ((rhsType==null || rhsType==lhsType) || canCompare) {
			// two lists cannot be compared with each other
			boolean listCompareNotSupported = context.getJavaType("java.util.List").equals(lhsType) &&
			context.getJavaType("java.util.List").equals(rhsType);
			
			if (listCompareNotSupported) {
				Object[] args = {getLHS().getExpressionString(), getRHS().getExpressionString(), operator};
				addProblem(ProblemWrapper.listCompareNotAllowed(getLHS().getStartPosition(), 0, args));
			}
		}
		else {
			Object[] args = {operator, getLHS().getExpressionString(), getRHS().getExpressionString(), lhsType.getName(), (rhsType!=null?rhsType.getName():Messages.getString("Problem._type"))};
			addProblem(ProblemWrapper.rhsTypeMismatch(getRHS().getStartPosition(), 0, args));
			return false;
		}
		
		return parmsValid;		
	}
	
	/**
	 * Sets the type field and reports whether the operands can be combined; a null resulting type
	 * always yields false.
	 */
	private boolean getCanCompare(Type lhsType, Type rhsType, Context context) {
		// if we get an infix that has java.util.List on both the left and right hand side, it can't be allowed,
		// just return false
		boolean listCompareNotSupported = context.getJavaType("java.util.List").equals(lhsType) &&
											context.getJavaType("java.util.List").equals(rhsType);
		if (listCompareNotSupported) {
			return false;
		}
		
		// Set the type of the expression.
		Type v = getBroaderType(lhsType, rhsType);
		
		String operator = getOperator().getIdentifier();
		
		boolean canCompare = true;
		if (isMissingOperator()) {
			// With a missing operator the type falls back to the broader operand type.
			type = v;
		}
		else if (ExpressionParser.isArithmeticOperatorReturningBoolean(operator)) {
			if (lhsType != null) {
				type = context.booleanType();
				if (lhsType != null) {
					if (ExpressionParser.isEqualityComparision(operator)) {
						canCompare = lhsType.isEqualityComparableTo(rhsType);
					}
					else {
						canCompare = lhsType.isComparableTo(rhsType);
					}
				}
			}
		}
		else if (ExpressionParser.isBooleanOperator(operator)) {
			type = context.booleanType();
		}
		else if (ExpressionParser.isArithmeticOperator(operator)) {
			type = v;
		}
		else {
			type = v;
		}
		
		if (type == null) {
			canCompare = false;
		}

		return canCompare;
	}

	/**
	 * This method returns the broadest of two types.  This is used to determine what type this expression is
	 * evaluated to.  Returns null if neither type is assignable by the other.
	 */
	private Type getBroaderType(Type lhsType, Type rhsType) {
		
		if (lhsType == null && rhsType == null) {
			return null;
		}
		else if (lhsType == null && rhsType != null) {
			return rhsType;
		}
		else if (rhsType == null && lhsType != null) {
			return lhsType;
		}
		
		Type v;
		
		if (lhsType.isAssignableBy(rhsType)) {
			v = lhsType;
		}
		else if (rhsType.isAssignableBy(lhsType)) {
			v = rhsType;
		} else {
			v = null;
		}
		
		return v;	
	}
	
	private boolean resultOf(Type lhsType, Type rhsType, String operator) {
		double d = 10.5;
		float f = 5.5f;
		long l = 10;
		int i = 5;
		short s = 2;
		
		double x = s / (s*((i-(f-i))*s) / s);
		float y =  s / (s*((i-(l-(f-l)-i))*s) / s);
		
		return false;
	}


	public boolean isMissingOperand() {
		return rhs instanceof ErrorRecoveryExpression;
	}
	
	public boolean isMissingOperator() {
		// A zero-length operator token marks an operator the parser had to supply during error
		// recovery.
		if (getOperator().getLength() == 0) {
			return true;
		}
		else {
			return false;
		}
	}
	
	public boolean isOperatorInvalid() {
		Type lhsType = lhs.getType();
		return lhsType != null && !lhsType.getOperators().contains(getOperator().getIdentifier());
	}
	
	// true if a type mismatch problem was recorded on this expression
	private boolean typeMismatch() {
		// Builds a throwaway problem only to read its id, then searches the recorded problems for
		// that id.
		Object[] args = {"", "", ""};
		int problemID = ProblemWrapper.rhsTypeMismatch(0, 0, args).getId();
		
		ArrayList problems = getProblems();
		for (int i=0; i<problems.size(); i++) {
			Problem problem = (Problem)problems.get(i);
			if (problem.getId() == problemID) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Merges both children's problems into this node's list, so the result also includes the
	 * problems of the whole subtree.
	 */
	protected ArrayList getAllProblems() {
		ArrayList lhsProblems = lhs.getAllProblems();
		addProblems(lhsProblems);
		ArrayList rhsProblems = rhs.getAllProblems();
		addProblems(rhsProblems);
		return problems;
	}
	
}
