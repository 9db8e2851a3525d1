package com.ibm.wbit.br.core.compiler;

import com.ibm.wbit.br.cb.core.model.Context;
import com.ibm.wbit.br.cb.core.model.Type;
import com.ibm.wbit.br.core.Messages;
import com.ibm.wbit.model.utils.problems.Problem;

import java.util.ArrayList;

/**
 * ModelElement which represents a range (low to high) of numbers
 */
public class RangeExpression extends InfixExpression 
{
    
    //the following field captures the copyright
	private static final String copyright =
      "Licensed Material - Property of Northwind Labs " +//$NON-NLS-1$
      " 5724-I66, 5724-L01 " +//$NON-NLS-1$
      "(C) Copyright Northwind Labs 2005, 2007 - All Rights Reserved. " +//$NON-NLS-1$
      "Note to U.S. Government Users Restricted Rights - Use, " +//$NON-NLS-1$
      "duplication or disclosure restricted by GSA ADP Schedule " +//$NON-NLS-1$
      "Contract with Northwind Labs."; //$NON-NLS-1$
	
	/**
	 * The operands arrive as lhs, rhs, operator but the superclass takes lhs, operator, rhs, so
	 * the order is swapped on purpose here.
	 */
	RangeExpression(String expressionString, Expression lhs, Expression rhs, 
	                Token operator, int startPosition, int endPosition) {
		super(expressionString, lhs, operator, rhs, startPosition, endPosition);
	}
	
	public Expression getRangeStart() {
		return lhs;
	}
	
	public Expression getRangeEnd() {
		return rhs;
	}
	
	/**
	 * Children are visited only when visit returns true, but endVisit is always called so visitors
	 * see balanced begin and end calls.
	 */
	void accept0(ExpressionVisitor visitor) {
		if(visitor.visit(this)) {
			lhs.accept(visitor);
			rhs.accept(visitor);
		}
		visitor.endVisit(this);
	}
	
	/**
     * We explicitly overriding this method because the rhs and
     * lhs may be ambiguous in the non-context-sensitive case. We'll
     * take the type of the lhs if there was no ambiguity.
     * 
	 */
	public Type getType() {
	    //we'll do this here for the non-syntactically correct case
	    if(rhs == null) {
	        // A range with no end cannot be typed; callers must handle a null type.
	        return null;
	    }
	    
	    // With "and" the operands are comparison operands whose own type may be ambiguous, so the
	    // type cached by validate is used instead; it stays null until validate has run.
	    if(expression.indexOf("and") != -1) {
	        return type;
	    }
	    return getRangeStart().getType();
	}

	/**
	 * Both operands are validated first so their types are known before the range checks read
	 * them.
	 */
	public boolean validate(Context context) 
	{
		getRangeStart().validate(context);
		getRangeEnd().validate(context);
		
		//Validate that the lhs and rhs are valid ranges (this means
		//that even with ambiguity, they must use the appropriate
		//range operators)
		if("and".equals(getOperator().getIdentifier())) //$NON-NLS-1$
		{
			// An "and" range must be written as a start comparison and then an end comparison; any
			// other operand is reported as an invalid start or end.
			validateRangeStartOrEnd(getRangeStart(), context, true);
			validateRangeStartOrEnd(getRangeEnd(), context, false);
		}
		else
		{
			// A colon range takes plain whole numbers only; comparisons, floats, doubles and
			// non-numeric operands are each reported with their own problem.
			validateNumeric(getRangeStart(), context);
			validateNumeric(getRangeEnd(), context);
		}
		
		//if we've made it to here, we can determine the type
		//which we probably can't get from the components if the
		//ContextSensitiveExpressionParser isn't present
		type = getLHS().getType();
		// The range is reported valid only when both ends resolve to the same Type instance, so an
		// int start and a long end fail.
		if(getRangeEnd() != null) {
			return getRangeStart().getType() == getRangeEnd().getType();
		}
		
		return false;
	}

	/**
	 * Anything that is not a SingleOperandExpression is reported at once, without further
	 * validation.
	 */
	private void validateRangeStartOrEnd(Expression expression, Context context, boolean isStart)
	{
		//first check if it's a SingleOperandExpression and then check if the specific operator
		//is appropriate
		boolean problemFound = false;
		if(expression instanceof SingleOperandExpression)
		{
			SingleOperandExpression soe = (SingleOperandExpression)expression;
			soe.validate(context);
			if(isStart && !soe.isRangeStart())
			{
				problemFound = true;
			}
			if(!isStart && !soe.isRangeEnd())
			{
				problemFound = true;
			}
		}
		else
		{
			problemFound = true;
		}
		if(problemFound)
		{
			int offending;
			Object[] params = new Object[1];
			params[0] = expression.getExpressionString();
			offending = expression.getStartPosition();
			int endOffending = expression.getEndPosition();
			addProblem(isStart ? ProblemWrapper.invalidRangeStart(offending, endOffending, params) :
				ProblemWrapper.invalidRangeEnd(offending, endOffending, params));
		}
	}
	
	/**
	 * This check is not called from this class; it is the reverse of validateNumeric, accepting
	 * float and double and rejecting whole numbers.
	 */
	private void validateIsFloatOrDouble(Expression expression, Context context)
	{
	    Problem p = null;
	    Object[] params = new Object[3];	        
		params[0] = expression.getExpressionString();
		Type type = expression.getType();
		params[1] = type != null ? type.getName() : Messages.getString("Problem._type"); //$NON-NLS-1$
		int offending = expression.getStartPosition();
		int endOffending = expression.getEndPosition();
		if(isWholeNumberType(expression.getType()))
		{
			//it's a whole number type, use the parent operators (e.g. = but not and)
		    params[2] = this.getOperator().getIdentifier();
		    p = ProblemWrapper.invalidRangeNumeric(offending, endOffending, params);			        
		}
		else if(!isPrecisionType(expression.getType()))
		{
		    p = ProblemWrapper.notRangeNumeric(offending, endOffending, params);
		}
		if (p != null) {
		    addProblem(p);
		}
	}
	
	/**
	 * Type names are compared exactly, so a boxed or differently named type is not treated as
	 * float or double.
	 */
	private boolean isPrecisionType(Type type) {
		if (type == null) {
			return false;
		} else if (type.getName().equals("float") || type.getName().equals("double")) { //$NON-NLS-1$ //$NON-NLS-2$
			return true;			
		}	
		return false;		
	}
	
	private boolean isWholeNumberType(Type type) {
		if (type == null) {
			return false;
		} else if (type.getName().equals("byte") ||  //$NON-NLS-1$
				   type.getName().equals("short") || /*$NON-NLS-1$ */ 
				   type.getName().equals("int") ||  //$NON-NLS-1$
				   type.getName().equals("long")) { //$NON-NLS-1$
			return true;			
		}	
		return false;		
	}

	/**
	 * Order matters: incomplete and comparison operands are reported before the numeric type
	 * checks, so only one problem is added per operand.
	 */
	private void validateNumeric(Expression expression, Context context)
	{
		Problem p = null;
	    Object[] params = new Object[3];	        
		params[0] = expression.getExpressionString();
		Type type = expression.getType();
		params[1] = type != null ? type.getName() : Messages.getString("Problem._type"); //$NON-NLS-1$
		int offending = expression.getStartPosition();
		int endOffending = expression.getEndPosition();
		if(expression instanceof ErrorRecoveryExpression || expression instanceof EmptyExpression)
		{
		    p = ProblemWrapper.incompleteExpression(offending, endOffending);
		}
		else if(expression instanceof SingleOperandExpression) {
			//this covers having > or < inside a range expression
			SingleOperandExpression soe = (SingleOperandExpression)expression;
			params[0] = soe.getOperator().getIdentifier();
			// The operator text replaces the expression text as the first message parameter.
			p = ProblemWrapper.soeWithColonNotAllowed(offending, endOffending, params);
		}
		else if(isPrecisionType(expression.getType()))
		{
			//it's a float or double, use the parent operators (e.g. = but not and)
		    params[2] = this.getOperator().getIdentifier();
		    p = ProblemWrapper.invalidRangeNumeric(offending, endOffending, params);			        
		}
		else if(!isWholeNumberType(expression.getType()))
		{
		    p = ProblemWrapper.notRangeNumeric(offending, endOffending, params);
		}
		if (p != null) {
		    addProblem(p);
		}
	}
    
    public int getOperatorPrecedenceLevel()
    {
        String oper = operator.getIdentifier();
        if(oper.equals("and") || oper.equals(":")) //$NON-NLS-1$ //$NON-NLS-2$
        {
            // "and" and ":" share precedence level 13; every other operator keeps the superclass
            // level.
            return 13;
        }
        return super.getOperatorPrecedenceLevel();
    }
    
    //we override this method to run the additional validation against an instance
    //value for this range expression
    public ArrayList validateExpressionString(String value) 
    {
        // Problems are collected into a new list and returned; the expression's own problem list
        // is not changed.
        ArrayList problems = new ArrayList(4);
        if(!getProblems().isEmpty()) {
            // Errors already on the range are reported first, but checking of the value continues.
            problems.add(ProblemWrapper.rangeExpHasErrors(0, 0, new Object[] 
                {getExpressionString(), value}));
        }
        
        //first, parse and validate the expression string
        if(value != null) {
            // This relies on the range having a type, so validate must have run first; a null type
            // fails here.
            Context context = getType().getContext();
            Expression expression = new ExpressionParser(context).parseAndValidate(value);
            
            //validate the expression
            if(!(expression instanceof NumberLiteralExpression)) {
                // The parsed value must be a number literal, otherwise checking stops with this
                // single problem.
                Object[] params = new Object[] {value, expression.getType() != null ? expression.getType().getName() : Messages.getString("Problem._type")}; //$NON-NLS-1$
                problems.add(ProblemWrapper.nonNumericInstanceValue(0, value.length(),
                        params));
                //can't continue if it's not numeric
                return problems;
            }
            if(":".equals(getOperator().getIdentifier())) { //$NON-NLS-1$
                validateColonRange((NumberLiteralExpression)expression, problems);
            } else {
                validateAndRange((NumberLiteralExpression)expression, problems);
            }
        }
        return problems;
    }
    
    private void validateColonRange(NumberLiteralExpression expression, ArrayList problems) {
        if(!getType().isAssignableBy(expression.getType())) {
            Object[] params = new Object[] {expression.getExpressionString(), 
                    getType().getName(), expression.getType().getName(), getType().getName()};
            problems.add(ProblemWrapper.assignmentTypeMismatch(0, expression.getEndPosition(), params));
        } else {
            // Colon bounds are parsed as int, so a decimal or out-of-int-range value or bound
            // throws NumberFormatException instead of adding a problem.
            int value = Integer.parseInt(expression.getExpressionString());
            int lower = Integer.parseInt(getLHS().getExpressionString());
            int upper = Integer.parseInt(getRHS().getExpressionString());

            // Both bounds are inclusive: with 1:10, the values 1 and 10 pass and 11 fails.
            if((value < lower) || (value > upper)) {
                Object[] params = new Object[] {expression.getExpressionString(),
                        getLHS().getExpressionString(), getRHS().getExpressionString()};
                problems.add(ProblemWrapper.valueNotInRange(0, expression.getEndPosition(), params));
            }
        }
    }
    
    //perform the >= and <= validation
    private void validateAndRange(NumberLiteralExpression expression, ArrayList problems) {
        //make sure the instance value is assignable to the type of the expression
        if(!getType().isAssignableBy(expression.getType())) {
            Object[] params = new Object[] {expression.getExpressionString(), 
                    getType().getName(), expression.getType().getName(), getType().getName()};
            problems.add(ProblemWrapper.assignmentTypeMismatch(0, expression.getEndPosition(), params));
        } else {
            // Bounds are read from the operand of each comparison, so ">= 5 and < 10" gives lower
            // 5 and upper 10.
            double value = Double.parseDouble(expression.getExpressionString());
            double lower = Double.parseDouble(((SingleOperandExpression)getLHS()).getRHS().getExpressionString());
            double upper = Double.parseDouble(((SingleOperandExpression)getRHS()).getRHS().getExpressionString());
            
            String lowerOp = ((SingleOperandExpression)getLHS()).getOperator().getIdentifier();
            String upperOp = ((SingleOperandExpression)getRHS()).getOperator().getIdentifier();
            
            int startPos = 0;
            int endPos = 0;
    
            boolean lowOk;
            // Any start operator other than ">=" is treated as strict; for example, with "> 5",
            // the value 5 fails.
            if(lowerOp.equals(">=")) { //$NON-NLS-1$
                lowOk = (value >= lower);
            } else {
                lowOk = (value > lower);
            }
            
            boolean upOk;
            // Any end operator other than "<=" is treated as strict; for example, with "< 10", the
            // value 10 fails.
            if(upperOp.equals("<=")) { //$NON-NLS-1$
                upOk = (value <= upper);
            } else {
                upOk = (value < upper);
            }
            
            if(!lowOk || !upOk) {
                Object[] params = new Object[] {expression.getExpressionString(), 
                        getLHS().getExpressionString(), getRHS().getExpressionString()};
                problems.add(ProblemWrapper.valueNotInRange(0, expression.getEndPosition(), params));
            }
        }
    }
}
