package com.ibm.wbit.java.operations;

import org.eclipse.jem.java.Method;

/**
 * The returned text becomes the body of each generated method stub.
 */
public interface JavaImplementationMethodBodyGenerator {

	/** Generates the method body for the given method. */
	public String generateMethodBody(Method method);
}
