package com.ibm.bpe.flavor;

import java.util.HashMap;
import java.util.logging.Logger;

import javax.naming.NamingException;

/**
 * Provider for the Staff Services
 *
 */
public interface StaffResolutionWrapperProvider {

    /**
     * Constant text exists only to be carried in the compiled class; no code shown reads it.
     */
    static final String COPYRIGHT =
        "\n\n(C) Copyright Example Vendor 2007, 2008.\n\n";

    /**
     * Lookup the staff resolution wrapper
     *
     * @param jndiName
     * @return
     * @throws NamingException
     */
    public Object lookupStaffResolutionWrapper(String jndiName) throws NamingException;

    /**
     * Build staff resolution wrapper from WCCM
     *
     * @param logger
     * @param jndiName
     * @param properties
     * @param className
     * @return
     * @throws Exception
     */
    public Object buildStaffResolutionWrapperFromWCCM(Logger logger, String jndiName, HashMap properties, String className) throws Exception;

    /**
     * Replace WebSphere variables in strings with the current setting on the current machine
     * @param s The string where the variables should be replaced
     * @return String The expanded string
     */
    public String expandWASVariablesInString(String s);
}
