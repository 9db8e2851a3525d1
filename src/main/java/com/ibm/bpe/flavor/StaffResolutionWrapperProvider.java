package com.ibm.bpe.flavor;

import java.util.HashMap;
import java.util.logging.Logger;

import javax.naming.NamingException;

/**
 * This interface defines services for the process manager's staff activity instance management.
 */
public interface StaffResolutionWrapperProvider {
	/**
	 * Lookup and build both return a plain Object, so callers must cast to the Business Flow
	 * Manager's StaffResolutionWrapper themselves. buildStaffResolutionWrapperFromWCCM declares
	 * Exception, so callers must handle any failure. expandWASVariablesInString has no checked
	 * exceptions.
	 */
	String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2007.\n\n";

	/**
	 * Looks up the staff resolution wrapper.
	 * 
	 * @param JNDINamespace
	 * 
	 * @return
	 * 				a Business Flow Manager specific implementation of a <code>StaffResolutionWrapper</code>
	 * @throws NamingException
	 *             Forwards any naming exception.
	 */
	Object lookupStaffResolutionWrapper(String JNDINamespace) throws NamingException;

	/**
	 * Builds a staff resolution wrapper.
	 * 
	 * @param logger
	 * 				The logger to be used in this method
	 * @param JNDINamespace
	 * 				The JNDI name used to lookup WCCM
	 * @param contextProperties
	 * 				The context properties associated with the activity
	 * @param version
	 * 				The staff resolution provider version
	 * @return
	 * 				a Business Flow Manager specific implementation of a <code>StaffResolutionWrapper</code>
	 * @throws Exception
	 *             Forwards any exception.
	 */
	Object buildStaffResolutionWrapperFromWCCM(Logger logger, String JNDINamespace, HashMap contextProperties, String version) throws Exception;
	
	/**
	 * Expands the <code>WebSphereVariables</code> in the provided <code>String</code>.
	 * 
	 * @param variablesStr
	 * @return 
	 * 			expanded <code>String</code> 
	 */
	public String expandWASVariablesInString(final String variablesStr);

}
