package com.ibm.bpe.jsf.component;

import java.util.List;

/**
 * Internal API to add a trace instance into the command trace.
 */
public interface CommandTracer {

    /**
     * Adds a trace instance for the given command and selection.
     * 
     * @param commandID
     * @param selectionList
     */
    public void addCommandTrace(String commandID, List selectionList);

}
