/*
 * Supplies a fixed method body: the snippet text passed in, returned as is.
 */
package com.ibm.wbit.mediation.ui.commands.java;

import com.ibm.wbit.internal.java.operations.DefaultJavaImplMethodBodyGenerator;

import org.eclipse.jem.java.Method;

public class JavaPMMethodBodyGenerator extends DefaultJavaImplMethodBodyGenerator {

	private String snippetCode;
	
	public JavaPMMethodBodyGenerator(String code) {
		super();
		snippetCode = code;
	}
	
	/**
	 * Ignores the method argument; snippetCode must be non-null because StringBuffer rejects null.
	 */
	public String generateMethodBody(Method method) {
		StringBuffer buffer = new StringBuffer(snippetCode);
		return buffer.toString();		
	}

}
