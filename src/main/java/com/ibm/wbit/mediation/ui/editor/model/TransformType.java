package com.ibm.wbit.mediation.ui.editor.model;

import com.ibm.wbit.mediation.model.BoTransform;
import com.ibm.wbit.mediation.model.JavaSnippet;
import com.ibm.wbit.mediation.model.ParameterBinding;
import com.ibm.wbit.mediation.model.ParameterMediation;
import com.ibm.wbit.mediation.model.PassThru;
import com.ibm.wbit.mediation.model.SetValue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Transform Type</b></em>',
 * and utility methods for working with them.
 */
public class TransformType extends AbstractEnumerator {
	public static final String copyright = "Licensed Material - Property of Northwind Software  5724-I66 (C) Copyright Northwind Software 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + "restricted by GSA ADP Schedule Contract with Northwind Software.".intern();
	/**
	 * The '<em><b>Bo Transform</b></em>' literal value.
	 * @see #BO_TRANSFORM_LITERAL
	 */
	public static final int BO_TRANSFORM = 0;

	/**
	 * The '<em><b>Set Value</b></em>' literal value.
	 * @see #SET_VALUE_LITERAL
	 */
	public static final int SET_VALUE = 1;

	/**
	 * The '<em><b>Passthru</b></em>' literal value.
	 * @see #PASSTHRU_LITERAL
	 */
	public static final int PASSTHRU = 2;

	/**
	 * The '<em><b>Java</b></em>' literal value.
	 * @see #JAVA_LITERAL
	 */
	public static final int JAVA = 3;

	/**
	 * The '<em><b>Const Value</b></em>' literal value.
	 * @see #CONST_VALUE_LITERAL
	 */
	public static final int CONST_VALUE = 4;

	/**
	 * The '<em><b>Bo Transform</b></em>' literal object.
	 * @see #BO_TRANSFORM
	 */
	public static final TransformType BO_TRANSFORM_LITERAL = new TransformType(BO_TRANSFORM, "map");

	/**
	 * The '<em><b>Set Value</b></em>' literal object.
	 * @see #SET_VALUE
	 */
	public static final TransformType SET_VALUE_LITERAL = new TransformType(SET_VALUE, "extract");

	/**
	 * The '<em><b>Passthru</b></em>' literal object.
	 * @see #PASSTHRU
	 */
	public static final TransformType PASSTHRU_LITERAL = new TransformType(PASSTHRU, "move");

	/**
	 * The '<em><b>Java</b></em>' literal object.
	 * @see #JAVA
	 */
	public static final TransformType JAVA_LITERAL = new TransformType(JAVA, "java");

	/**
	 * The '<em><b>Const Value</b></em>' literal object.
	 * @see #CONST_VALUE
	 */
	public static final TransformType CONST_VALUE_LITERAL = new TransformType(CONST_VALUE, "assign");

	/**
	 * An array of all the '<em><b>Transform Type</b></em>' enumerators.
	 */
	private static final TransformType[] VALUES_ARRAY =
		new TransformType[] {
			BO_TRANSFORM_LITERAL,
			SET_VALUE_LITERAL,
			PASSTHRU_LITERAL,
			JAVA_LITERAL,
			CONST_VALUE_LITERAL,
		};

	/**
	 * A public read-only list of all the '<em><b>Transform Type</b></em>' enumerators.
	 */
	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Transform Type</b></em>' literal with the specified name.
	 * @param name the name of the requested literal.
	 * @return the matching literal.
	 */
	public static TransformType get(String name) {
		// Matches against each literal's name ("map", "extract", "move", "java", "assign"), which
		// is what toString returns; the comparison is case-sensitive.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			TransformType result = VALUES_ARRAY[i];
			if (result.toString().equals(name)) {
				return result;
			}
		}
		// Null for an unknown name, and also for a null name, since equals(null) is false for
		// every literal.
		return null;
	}

	/**
	 * Returns the '<em><b>Transform Type</b></em>' literal with the specified value.
	 * @param value the value of the requested literal.
	 * @return the matching literal.
	 */
	public static TransformType get(int value) {
		// The case labels must stay equal to the int constants, because each literal is built with
		// the matching one; any other value falls through to null.
		switch (value) {
			case BO_TRANSFORM: return BO_TRANSFORM_LITERAL;
			case SET_VALUE: return SET_VALUE_LITERAL;
			case PASSTHRU: return PASSTHRU_LITERAL;
			case JAVA: return JAVA_LITERAL;
			case CONST_VALUE: return CONST_VALUE_LITERAL;
		}
		return null;	
	}

	/**
	 * Utility to return the enum corresponding to the concrete object.  
	 * 
	 * @param pm
	 * @return
	 */
	public static TransformType get(ParameterMediation pm)
	{
		TransformType result = null;

		// The order of these checks matters only if one model type extends another; the first
		// instanceof that matches decides the result.
		if (pm instanceof BoTransform)
			result = TransformType.BO_TRANSFORM_LITERAL;
		else if(pm instanceof SetValue)
		{
			// Check for Constant Value enum
			List parameterBinding = pm.getParameterBinding();
			// An empty binding list cannot be a constant, so it always becomes SET_VALUE_LITERAL.
			if(parameterBinding.size() > 0){
				ParameterBinding pb = (ParameterBinding)parameterBinding.get(0);
				if(pb != null){
					// Only the first binding is checked. A source location value of 1 marks a
					// constant assignment; a binding without a from location sets a null value.
					if(pb.getFrom() != null && pb.getFrom().getLocation().getValue() == 1)
						result = TransformType.CONST_VALUE_LITERAL;
				}				
			}
			
			// If the first binding's source location didn't match, then it's a SetValue
			if (result == null)
				result = TransformType.SET_VALUE_LITERAL;
		}
		else if (pm instanceof PassThru)
			result = TransformType.PASSTHRU_LITERAL;
		else if (pm instanceof JavaSnippet)
			result = TransformType.JAVA_LITERAL;

		// Null when pm is null or is none of the four handled model types.
		return result;
	}
	
		
	/**
	 * Only this class can construct instances.
	 */
	private TransformType(int value, String name) {
		// The value must equal the literal's position in VALUES_ARRAY for get(int) and VALUES to
		// agree.
		super(value, name);
	}

} //TransformType
