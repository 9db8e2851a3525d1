/*
 * Models an operator applied to a single operand and takes its type from that operand. validate
 * validates the operand and copies its type into type, so getType is null before validation, while
 * getPotentialType asks the operand directly. isRangeStart and isRangeEnd ask the parser whether
 * the operator may open or close a range. createRangeExpression reshapes the tree when the operand
 * turns into a range: this node keeps only the range's left side and becomes the range's start.
 */
package com.ibm.wbit.br.core.compiler;

import com.ibm.wbit.br.cb.core.model.Context;
import com.ibm.wbit.br.cb.core.model.Type;

import java.util.ArrayList;

public class SingleOperandExpression extends Expression {
    
    //the following field captures the copyright
	public static final String copyright =
      "Licensed Material - Property of Northwind Labs " +//$NON-NLS-1$
      " 5724-I66 (C) Copyright Northwind Labs 2005, 2007 - All Rights Reserved. " +//$NON-NLS-1$
      "Note to U.S. Government Users Restricted Rights - Use, " +//$NON-NLS-1$
      "duplication or disclosure restricted by GSA ADP Schedule " +//$NON-NLS-1$
      "Contract with Northwind Labs."; //$NON-NLS-1$
	
	Token operator;
	Expression rhs;
	Type type;
    /**
     * Supplied by the parser and only reported back through isImplicitOperand.
     */
    boolean implicitOperand = false;
	
	SingleOperandExpression(String expressionString, Token operator, Expression rhs,
	        int startPosition, int endPosition, boolean implicitOperand) {
		super(expressionString, startPosition, endPosition);		
		this.operator = operator;
		this.rhs = rhs;
        this.implicitOperand = implicitOperand;
		// Links the operand back to this node, so the constructor requires a non-null rhs.
		rhs.setParent(this);
	}
	
	public Token getOperator() {
		return operator;
	}
	
	public Expression getRHS() {
		return rhs;
	}
	
	public boolean isImplicitOperand() {
	    return implicitOperand;
	}

    public int getOperatorStartPosition() 
    {
        return getOperator().getStartPosition() - getRootLength();
    }
    
    public int getOperatorEndPosition() 
    {
        return getOperator().getEndPosition() - getRootLength();
    }
	
	void accept0(ExpressionVisitor visitor) {
		if(visitor.visit(this)) {
			rhs.accept(visitor);
		}
		visitor.endVisit(this);
	}
	
	public Type getType() {
		return type;
	}
    
    public Type getPotentialType(Context context) 
    {
        return rhs.getPotentialType(context);
    }
	
	public boolean isRangeStart()
	{
		if(getOperator() != null)
		{
			return ExpressionParser.isRangeStartOperator(getOperator().getIdentifier());
		}
		return false;
	}
	
	public boolean isRangeEnd()
	{
		if(getOperator() != null)
		{
			return ExpressionParser.isRangeEndOperator(getOperator().getIdentifier());
		}
		return false;
	}

	public boolean validate(Context context) 
	{
		if(rhs != null) 
		{
			boolean result = rhs.validate(context);
			type = rhs.getType();
			return result;
		}
		return false;
	}

    protected ArrayList getAllProblems() 
    {
        // Folds the operand's problems into this node's own list before returning it.
        addProblems(rhs.getAllProblems());
        return problems;
    }

    public boolean prioritize() 
    {
        rhs.prioritize();
        return false;
    }

    Expression createRangeExpression()
    {
    	if(rhs instanceof InfixExpression)
    	{
    		Expression rangeExp = ((InfixExpression)rhs).createRangeExpression();
    		if(rangeExp instanceof RangeExpression)
    		{
    			// Example: if the operand yields a range with left 5 and right <= 10, the operand
    			// becomes 5 and this node's end moves to the end of 5. A new range is then built
    			// from this node, <= 10 and the range's operator, spanning from this node's start
    			// to the range's end.
    			InfixExpression ife = (RangeExpression)rangeExp;
                rhs = ife.getLHS();
                endPosition = rhs.getEndPosition();
                return new RangeExpression(this.expression, this, ife.getRHS(), ife.operator, 
                        getStartPosition(), ife.getEndPosition());
    		} else if(rangeExp instanceof InfixExpression) {
    		    // When the result is an infix expression but not a range, this node is returned
    		    // unchanged and the rebuilt expression is not kept.
    		    return this;
    		}
    	}
    	return this;
    }
}
