/*
 * Holds one ParameterMediation given at construction and returns it through a getter; it adds no
 * behaviour, so a null or changed mediation comes only from the caller.
 */
package com.ibm.wbit.mediation.ui.editor.properties.model;

import com.ibm.wbit.mediation.model.ParameterMediation;

public class BOMap {
	
	private static final String copyright = 
		"Licensed Material - Property of Acme "
			+ " 5724-I66 (C) Copyright Acme 2005, 2007 - All Rights Reserved. "
			+ "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " 
			+ "restricted by GSA ADP Schedule Contract with Acme."
			.intern();	
	
	/**
	 * Package-private, so other classes in this package can read or replace it without going
	 * through the constructor.
	 */
	ParameterMediation parameterMediation;
	
	public BOMap(ParameterMediation parameterMediation){
		this.parameterMediation = parameterMediation;
	}
	
	public ParameterMediation getParameterMediation() {
		return parameterMediation;
	}
	
}
