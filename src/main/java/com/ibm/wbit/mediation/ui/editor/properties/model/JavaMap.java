/*
 * Pairs a ParameterMediation, fixed at construction, with two JavaContext values that callers set
 * afterwards; until their setters run, both contexts read as null.
 */
package com.ibm.wbit.mediation.ui.editor.properties.model;

import com.ibm.wbit.activity.ui.context.JavaActivityEditorContext;
import com.ibm.wbit.jsnippet.ui.JavaContext;
import com.ibm.wbit.mediation.model.ParameterMediation;

/**
 * An intermediate class for JavaContext and parameterMediation 
 */
public class JavaMap {
	
	private static final String copyright = 
		"Licensed Material - Property of Acme "
			+ " 5724-I66 (C) Copyright Acme 2005, 2007 - All Rights Reserved. "
			+ "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " 
			+ "restricted by GSA ADP Schedule Contract with Acme."
			.intern();	 
	
	
	private ParameterMediation parameterMediation;
	
	private JavaContext javaContext;
	private JavaContext importsContext;

	public JavaMap(ParameterMediation parameterMediation){
		this.parameterMediation = parameterMediation;
	}
	
	public ParameterMediation getParameterMediation() {
		return parameterMediation;
	}
	
	public JavaContext getImportsContext() {
		return this.importsContext;
	}

	/**
	 * Accepts any JavaContext, unlike setJavaContext, and does not tie it to the mediation.
	 */
	public void setImportsContext(JavaContext context) {
		this.importsContext = context;
	}

	public JavaContext getJavaContext() {
		return this.javaContext;
	}

	/**
	 * Takes the narrower JavaActivityEditorContext but stores it as a JavaContext, so
	 * getJavaContext hands it back under the wider type.
	 */
	public void setJavaContext(JavaActivityEditorContext context) {
		this.javaContext = context;
	}
	
}
