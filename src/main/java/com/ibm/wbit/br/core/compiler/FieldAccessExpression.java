/*
 * Models access to a named field on a receiver expression, such as a.b. Validation first validates
 * the receiver, then resolves the field by name among the fields of the receiver's type. The
 * resolved field supplies the node's type and decides whether the node can be assigned to. A
 * separate potential field, resolved from the receiver's potential type through setPotentielField,
 * backs getPotentialType, and receiver problems are merged in when all problems are collected.
 */
package com.ibm.wbit.br.core.compiler;

import com.ibm.wbit.br.cb.core.model.Context;
import com.ibm.wbit.br.cb.core.model.Field;
import com.ibm.wbit.br.cb.core.model.Type;
import com.ibm.wbit.br.core.Messages;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * This expression represents the access of a field.
 * In general, a field in a class.
 * For example: a.b or basicobject.value
 * 
 */
public class FieldAccessExpression extends Expression {
	
	private static final String copyright = "Licensed Material - Property of Sample Vendor  5724-I66, 5724-L01 (C) Copyright Sample Vendor 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "
			+ "restricted by GSA ADP Schedule Contract with Sample Vendor.".intern();
	
	Expression receiver;
	Field field;
	Field potentialField; 
	Token fieldName;
	
	/**
	 * Builds the node from an already resolved field, leaving the field-name token null.
	 */
	public static FieldAccessExpression create(String expression,  Expression receiver, Field field,
			int startPosition, int endPosition) {

		return new FieldAccessExpression(expression, receiver, field, startPosition, endPosition);

	}
	
	
	FieldAccessExpression(String expression,  Expression receiver, Field field,
			int startPosition, int endPosition) {
		
		super(expression, startPosition, endPosition);
		this.receiver = receiver;
		this.field = field;
		
	}

	/**
	 * Keeps only the field-name token; validate finds the field itself later.
	 */
	FieldAccessExpression(String expression,  Expression receiver, Token fieldName,
			int startPosition, int endPosition) {
		
		super(expression, startPosition, endPosition);
		this.receiver = receiver;
		this.fieldName = fieldName;
		
	}
	
	public Token getFieldToken() {
		return this.fieldName;
	}

	public String getFieldName() {
        return this.fieldName.getIdentifier ();
	}

    public Expression getReceiver() {
		return this.receiver;
	}

    public Type getReturnType() {
    	return this.field.getType ();
	}

	/**
	 * Subtracts the root offset from the absolute token position; a token starting at 20 under a
	 * root length of 15 gives 5.
	 */
	public int getFieldTokenStartPosition() {
		return this.getFieldToken ().getStartPosition ()
				- this.getRootLength ();
	}

	public int getFieldTokenEndPosition() {
		return this.getFieldToken ().getEndPosition ()
				- this.getRootLength ();
	}
	public boolean isFieldAccessExpression() {
		return true;
    }

	void accept0(ExpressionVisitor visitor) {
		boolean visitChildren = visitor.visit (this);
		if (visitChildren) {
			// Only the receiver is a child; the field name is not a node.
			this.receiver.accept (visitor);
		}
	    visitor.endVisit (this);
	}

    public Type getType() {
		// Null until validate has resolved the field, and also when resolution failed.
		if (this.field == null) {
			return null;
		}
        return this.field.getType ();
    }

	public Type getPotentialType(Context context) {
		if (this.potentialField == null) {
			return null;
		}
		return this.potentialField.getType ();
	}


    public boolean isWritable() {
        // An unresolved field makes the node non-assignable, which AssignmentExpression reports as
        // a problem.
        if (this.field == null) {
            return false;
        }
        return this.field.isSettable();
    }
    protected ArrayList getAllProblems() {
        this.addProblems(this.receiver.getAllProblems());
        return this.problems;
    }

	public boolean validate (Context context) {
		
		// A failing receiver ends validation without adding a problem here and leaves the field
		// unresolved.
		if (!receiver.validate(context)) {
		    return false;    
		}
		this.field = getField();
		if (this.field == null) {
			Object objects[] = { this.fieldName.getIdentifier (),
					(this.receiver.getType () != null) ? this
							.getReceiver ().getType ().getName ()
							: Messages.getString ("Problem._type") };
			
			// Reported at the raw start position with length 0, naming the field and the receiver
			// type, or the fallback type text when the receiver has no type.
			addProblem (ProblemWrapper.fieldNotFound (this.startPosition,0, objects));
			return false;         
		}
		return true;                      
	}
	
	public void setPotentielField (Context context) {
		this.potentialField = this.getPotentialField (context);
	}
	
	private Field getPotentialField(Context context) {
		// Same name lookup as getField, but over the receiver's potential type.
		if (this.receiver.getPotentialType(context) == null) {
			return null;
		}else{
            Iterator fi
            = this.receiver.getPotentialType(context).getFields().iterator();
        while(fi.hasNext()) {
            Field f = (Field)fi.next();
            if(f.getName().equals(this.fieldName.getIdentifier())) {
                return f;
            }
        }
        return null;
		}
	}
	private Field getField () {
		if (this.receiver.getType() == null) {
		    return null;
		}
        else  {
            Iterator fi
            = this.receiver.getType().getFields().iterator();
	        // Linear search by exact name; the first matching field wins, and no match gives null.
	        while(fi.hasNext()) {
	            Field f = (Field)fi.next();
	            if(f.getName().equals(this.fieldName.getIdentifier())) {
	                return f;
	            }
	        }
        	return null;
		}
	}
}
