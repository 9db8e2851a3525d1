// Stand-in for the mediation tooling's Java-to-WSDL mapper generator (com.ibm.wbiserver.mediation.jtowcodegen), in no part: it makes no mapper here and says so.
package com.ibm.wbiserver.mediation.jtowcodegen;

import com.ibm.wsspi.sca.scdl.Component;

import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.jem.java.JavaClass;

public class Generator {

	public static final Generator INSTANCE = new Generator();

	/** The mapper component of a Java interface: refused, the generator is not here. */
	public Component getMapper(String sourceLocation, String targetLocation, JavaClass javaInterface, ResourceSet resourceSet) {
		throw new UnsupportedOperationException("The Java-to-WSDL mapper generator is not part of this build"); //$NON-NLS-1$
	}
}
