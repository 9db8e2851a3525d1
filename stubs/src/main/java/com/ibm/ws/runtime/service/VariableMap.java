// Stand-in for the application server's variable map service: the ${NAME} variables of the cell, node and server (variables.xml).
package com.ibm.ws.runtime.service;

public interface VariableMap {
    /** Replaces each ${NAME} in the string by its value; an undefined variable is an UndefinedVariableException (an IllegalArgumentException). */
    String expand(String text) throws IllegalArgumentException;

    /** Reads the variables again from the configuration. */
    void refresh();
}
