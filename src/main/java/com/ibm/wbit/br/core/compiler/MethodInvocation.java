/*
 * Models a call of the form receiver.name(args) and checks it against the type model. validate
 * works in this order: the receiver, then each argument, then a method lookup on the receiver's
 * type using the argument types. Next it narrows a list-valued business-object field to its entry
 * type, checks the element argument of add, set or removeObject against that type, and adds a
 * warning for remove. getType reads method and narrowedXSDType, so it returns null until validate
 * has resolved a method. setPotentialMethod runs a separate lookup on the receiver's potential
 * type for getPotentialType.
 */
package com.ibm.wbit.br.core.compiler;

import com.ibm.wbit.br.cb.core.model.Context;
import com.ibm.wbit.br.cb.core.model.Method;
import com.ibm.wbit.br.cb.core.model.Type;
import com.ibm.wbit.br.cb.core.model.XSDType;
import com.ibm.wbit.br.core.Messages;
import com.ibm.wbit.model.utils.xsd.XSDUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.xsd.XSDComplexTypeDefinition;
import org.eclipse.xsd.XSDFeature;
import org.eclipse.xsd.XSDTypeDefinition;

/**
 * Represents a method invocation and can validate itself.
 */
public class MethodInvocation extends Expression {
	
	private static final String copyright = "Licensed Material - Property of Acme Labs " +
			" 5724-I66, 5724-L01 " +
			"(C) Copyright Acme Labs 2005, 2007 - All Rights Reserved. Note to U.S. Government Users " +
			"Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract " +
			"with Acme Labs.".intern();

					/** receiver expression */
	Expression receiver;
					/** method name */
	Token methodName;
					/** all the arguments */
	Expression[] arguments;
					/** the resolved method */
	Method method;
					/** Entry type of a list-valued field receiver, set during validation.*/
	XSDType narrowedXSDType;
	/**
	 * Assigned only by setPotentialMethod and read only by getPotentialType. It is separate from
	 * method.
	 */
	Method potentialMethod;
	
	MethodInvocation(String expression, Expression receiver, Token methodName, Expression[] args, int startPos, int endPos) {
		super(expression, startPos, endPos);
		this.receiver = receiver;
		this.methodName = methodName; 
		// Array clone is shallow, so setting the parent on args below reaches the same objects
		// that are held in arguments.
		arguments = args.clone();
		
		receiver.setParent(this);
		for (int i=0; i<args.length; i++) {
			args[i].setParent(this);
		}
	}
	
	public Token getMethodToken() {
		return methodName;
	}
	
	public int getMethodTokenStartPosition() {
		return getMethodToken().getStartPosition()-getRootLength();
	}
	
	public int getMethodTokenEndPosition() {
		return getMethodToken().getEndPosition()-getRootLength();
	}
	
	public Expression getReceiver() {
		return receiver;
	}
	
	public String getMethodName() {
		return methodName.getIdentifier();
	}
	
	public Expression[] getArguments() {
		// Returns a copy, so callers cannot replace this node's arguments.
		return arguments.clone();
	}
	
	protected ArrayList getAllProblems() {
		Expression[] arguments = getArguments();
		ArrayList receiverProblems = receiver.getAllProblems();
		addProblems(receiverProblems);
		for (int i=0; i<arguments.length; i++) {
			ArrayList argProblems = arguments[i].getAllProblems();
			addProblems(argProblems);
		}
		return problems;
	}
		
	public Type getType() {
		
		if (method == null) {
			return null;
		}
		else if (method.getName().equals("get") && narrowedXSDType!=null) {
			return narrowedXSDType;
		}
		else {
			return method.getType();
		}
		
		
	}
	
	public Type getPotentialType(Context context) {
		if (potentialMethod == null) {
			return null;
		}
		else {
			return potentialMethod.getType();
		}
	}
	
	/**
	 * Only the arguments are rearranged, never the receiver. It always returns false, so a
	 * parent's prioritize loop is never restarted because of this node.
	 */
	public boolean prioritize() {
		for (int i=0; i<arguments.length; i++) {
			arguments[i].prioritize();
		}
		return false;
	}
	
	/**
	 * Indirection to the visitor
	 */
	void accept0(ExpressionVisitor visitor) {
		boolean shouldVisit = visitor.visit(this);
		if (shouldVisit) {
			receiver.accept(visitor);
			for (int i=0; i<arguments.length; i++) {
				arguments[i].accept(visitor); 
			}
		}
		visitor.endVisit(this);
	}

	/**
	 * Validates the receiver, the arguments and the resolved method
	 */
	public boolean validate(Context context) {
		
		// Validation stops at the first failure. Later arguments are not validated and the method
		// is not resolved.
		boolean valid = receiver.validate(context);
		if (!valid) {
			return false;
		}
		
		Expression[] args = getArguments();
		for (int i=0; i<args.length; i++) {
			boolean argValid = args[i].validate(context);
			if (!argValid) {
				Object[] itemsToReplace = {args[i].getExpressionString()};
				// Every invalid argument is reported as a variable missing from the context,
				// whatever the real cause was.
				addProblem(ProblemWrapper.variableNotInContext(args[i].getStartPosition(), args[i].getEndPosition(), itemsToReplace));
				return false;
			}
		}
		
		// Try to resolve the method on the receiver type
		method = getMethod(context);
		
		if (method == null) {
			Object[] itemsToReplace = {this.methodName.getIdentifier(), (receiver.getType()!=null?getReceiver().getType().getName():Messages.getString("Problem._type"))};
			
			addProblem(ProblemWrapper.methodNotFound(getStartPosition(), 0, itemsToReplace));
			
			return false;
		}
		
		// Now check the parameters against the narrowed list type
		getNarrowedType(context);
		
		// The element argument is at index 0 for add(x) and removeObject(x), and at index 1 for
		// add(i, x) and set(i, x). removeObject is checked only when a narrowed type exists.
		if (method.getName().equals("add") || method.getName().equals("set") || (method.getName().equals("removeObject") && narrowedXSDType!=null)) {
			int index = 0;
			
			if (method.getName().equals("set") || (method.getName().equals("add") && arguments.length==2)) {
				index = 1;
			}
			
			// When no narrowed type exists, any element type is accepted.
			if (narrowedXSDType!=null && !narrowedXSDType.isAssignableBy(arguments[index].getType())) {
				Object[] itemsToReplace = {arguments[index].getExpressionString(), narrowedXSDType.getName(), arguments[index].getType().getName(), null};
				addProblem(ProblemWrapper.incorrectParmType(0, getEndPosition(), itemsToReplace));
				return false;
			}
		}
		
		// The remove warning does not fail validation, and true is still returned.
		addRemoveWarnings();
		
		return true;
	}

	public void setPotentialMethod(Context context) {
		this.potentialMethod = getPotentialMethod(context);
	}

	private Method getPotentialMethod(Context context) {
		Expression[] args = getArguments();
		Type[] parmTypes = new Type[args.length];
		for (int i=0; i<args.length; i++) {
			parmTypes[i] = args[i].getType();
		}
		// Since getPotentialType may return a null for receiver, we check to insure the type is not null
		if (receiver.getPotentialType(context) == null) {
			return null;
		}
		Method p = receiver.getPotentialType(context).getMethod(methodName.getIdentifier(), parmTypes, context);
		if (p != null) {
			return p;
		}

		// The fallback retries with an Object parameter, so a single-argument removeObject matches
		// whatever argument type was given. It overwrites only the local parmTypes array.
		if (methodName.getIdentifier().equals("removeObject") && parmTypes.length==1) {
			parmTypes[0] = context.objectType();
			p = receiver.getPotentialType(context).getMethod("removeObject", parmTypes, context);
		}
		return p;
	}

	/**
	 * Get the method from the receiver type, or null if none found.
	 */
	private Method getMethod(Context context) {
		Expression[] args = getArguments();
		Type[] parmTypes = new Type[args.length];
		for (int i=0; i<args.length; i++) {
			parmTypes[i] = args[i].getType();
		}
		// This is the same lookup as getPotentialMethod, but it is made on the resolved receiver
		// type rather than on the potential one.
		Method p = receiver.getType().getMethod(methodName.getIdentifier(), parmTypes, context);
		if (p != null) {
			return p;
		}
		
		if (methodName.getIdentifier().equals("removeObject") && parmTypes.length==1) {
			parmTypes[0] = context.objectType();
			p = receiver.getType().getMethod("removeObject", parmTypes, context);
		}

		return p;
	}

	private void getNarrowedType(Context context) {
		// The match is on the exact type name, so only java.util.List itself counts as a list
		// here.
		boolean isList = this.receiver.getType().getName().equals("java.util.List");
		boolean isFieldAccess = this.receiver instanceof FieldAccessExpression; 

		if (isList && isFieldAccess) {
			FieldAccessExpression fieldAccessExpression = (FieldAccessExpression)this.receiver;
			
			String fieldName = fieldAccessExpression.getFieldName();
			
			Type parentType = fieldAccessExpression.getReceiver().getType();
			
			if (parentType instanceof XSDType) {
				XSDComplexTypeDefinition complexType = (XSDComplexTypeDefinition)((XSDType)parentType).getXSDTypeDefinition();
				List features = XSDUtils.getBOAttributes(complexType);
				
				XSDFeature foundFeature = null;
				
				// The last match wins, and a feature reference matches by the name of the
				// element it refers to.
				for (Iterator j = features.iterator(); j.hasNext();) {
					XSDFeature feature = (XSDFeature)j.next();
					if (feature.isFeatureReference()) {
						// references are matched by the name of the referenced element
						if (fieldName.equals(feature.getResolvedFeature().getName())) {
							foundFeature = feature;
						}
					} else {
						if (fieldName.equals(feature.getName())) {
							foundFeature = feature;
						}
					}
				}
				if (foundFeature != null) {
					XSDFeature referredToFeature = foundFeature.getResolvedFeature();
					
					int maxOccurs = XSDUtils.getMaxOccurs(referredToFeature);
					// A maxOccurs of -1, or any value of 2 or more, counts as multi-valued. A
					// feature with a maximum of 1 leaves narrowedXSDType unchanged.
					if (maxOccurs==-1 || maxOccurs>=2) {
						XSDTypeDefinition referredToType = XSDUtils.getResolvedType(referredToFeature);

						String name = referredToType.getName();
						String targetNS = referredToType.getTargetNamespace();
						
						// anonymous types take the name of their base type
						if (name == null) {
							name = referredToType.getBaseType().getName();
							targetNS = referredToType.getBaseType().getTargetNamespace();
						}
						
						// This is the only place the field is assigned. No path resets it to null.
						this.narrowedXSDType = (XSDType)context.getXSDType(name, targetNS);
					}
				}
			}
		}
	}

	public Type getXSDListType() {

		// It returns the narrowed type only for a list-valued field access, and that type is
		// non-null only after validate has run getNarrowedType.
		boolean isList = this.receiver.getType().getName().equals("java.util.List");
		boolean isFieldAccess = this.receiver instanceof FieldAccessExpression; 

		if (isList && isFieldAccess) {
			return this.narrowedXSDType;
		} else {
			return null;
		}
	}

	private void addRemoveWarnings() {
		// The name is matched exactly, so removeObject does not trigger this warning.
		if (method.getName().equals("remove")) {
			Object[] itemsToReplace = {"remove"};
			addProblem(ProblemWrapper.deprecatedRemoveMethod(0, getEndPosition(), itemsToReplace));
		}
	}
	
	
}
