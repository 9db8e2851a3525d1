/*
 * Resolves a bare variable name against a rule context by matching it to one of the context's
 * fields by exact name, and exposes that field's type. validate stores the match in variable and
 * records a problem when nothing matches. setPotentialVariable stores a match separately in
 * potentialVariable for getPotentialType. The literal text null is handled on its own: validate
 * asks the context for its null type and both type getters return it, so getType gives null until
 * validate has run.
 */
package com.ibm.wbit.br.core.compiler;

import com.ibm.wbit.br.cb.core.model.Context;
import com.ibm.wbit.br.cb.core.model.Field;
import com.ibm.wbit.br.cb.core.model.Type;
import com.ibm.wbit.br.cb.core.model.TypedElement;

import java.util.Iterator;

/**
 * A simple variable expression
 */
public class SimpleExpression extends Expression {
    
    //the following field captures the copyright
	private static final String copyright =
      "Licensed Material - Property of Northwind Labs " +//$NON-NLS-1$
      " 5724-I66, 5724-L01 " +//$NON-NLS-1$
      "(C) Copyright Northwind Labs 2005, 2007 - All Rights Reserved. " +//$NON-NLS-1$
      "Note to U.S. Government Users Restricted Rights - Use, " +//$NON-NLS-1$
      "duplication or disclosure restricted by GSA ADP Schedule " +//$NON-NLS-1$
      "Contract with Northwind Labs."; //$NON-NLS-1$
	
	/**
	 * Set only by validate; null before validation or when no field matched.
	 */
	private TypedElement variable;
    /**
     * Set by setPotentialVariable, independently of validate and without reporting any problem.
     */
    private TypedElement potentialVariable;
	Token variableToken;
    /**
     * Type of the null literal, filled by validate; stays null if validate was never called.
     */
    Type nullType;
	
	SimpleExpression(String expressionString, Token variable, int startPosition, int endPosition) {
		super(expressionString, startPosition, endPosition);
		this.variableToken = variable;
	}

	public String getVariableName() {
	    if(getExpressionString().equals("null")) { //$NON-NLS-1$
	        return "null"; //$NON-NLS-1$
	    }
		// A token, when present, wins over the resolved field's name.
		if(variableToken != null) {
			return variableToken.getIdentifier();
		}
		return variable.getName();
	}
	
	public boolean isSimpleExpression() {
		return true;
	}
	
	void accept0(ExpressionVisitor visitor) {
		visitor.visit(this);
		visitor.endVisit(this);
	}

	public boolean validate(Context context) 
	{
	    if(getExpressionString().equals("null")) { //$NON-NLS-1$
	        nullType = context.nullType();
	        return true;
	    }
		// The lookup is case-sensitive, so a name that differs from a field only in case is
		// reported as not in context.
		variable = getField(context, getVariableName());
		if(variable == null) 
		{
			Object[] params = new Object[1];	        
			params[0] = getExpressionString();
			addProblem(ProblemWrapper.variableNotInContext(getStartPosition(), getEndPosition(), params));
			return false;
		}
		return true;
	}
    
    public void setPotentialVariable(Context context) {
        if(!getExpressionString().equals("null")) { //$NON-NLS-1$
            potentialVariable = getField(context, getVariableName());
        }
    }
	
	/**
	 * Linear scan that returns the first field whose name matches exactly, so with duplicate names
	 * the earliest in the context's order wins; returns null when none matches.
	 */
	private Field getField(Context context, String fieldName) {
		Field field = null;
		Iterator fields = context.getFields().iterator();
		Field nextField;
		while(fields.hasNext()) 
		{
			nextField = (Field)fields.next();
			if(nextField.getName().equals(fieldName)) {
				return nextField;
			}
		}
		return field;
	}

    public Type getPotentialType(Context context) {
    	// Relies on nullType from validate, so the null literal has no potential type unless
    	// validate ran first.
    	if(getExpressionString().equals("null")) { //$NON-NLS-1$
    		return nullType;
    	}
        if(potentialVariable == null) {
            return null;
        }
        return potentialVariable.getType();
    }
	
	public Type getType() {
	    if(getExpressionString().equals("null")) { //$NON-NLS-1$
	        return nullType;
	    }
		if(variable == null) {
			return null;
		}
		return variable.getType();
	}

    protected boolean isWritable() {
        //technically, you can't change the name of a variable, so we'll just
        //assume that it's true
        return true;
    }
}
