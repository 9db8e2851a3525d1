package com.ibm.wbimonitor.xml.editor.debug.breakpoints;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.debug.core.model.IBreakpoint;

/**
 * 
 * IStatementBreakpoint is an interface for monitor model statement breakpoints
 *
 */
public interface IStatementBreakpoint extends IBreakpoint {
    
    // Enables you to set the type of statement in a unique way.
    public enum StatementType {
        /**
         * The names are stored on the marker as text via toString() and read back with valueOf().
         * Renaming a constant makes breakpoints saved under the old name read as NONE.
         */
        FILTER, 
        CORRELATION, 
        NONE
    }
   
    /**
     * All of the following attribute keys are persisted on workspace markers. Changing a value
     * orphans the attributes of breakpoints that were already saved.
     */
    public static final String COPYRIGHT = "Copyright IBM Corporation 2008."; //$NON-NLS-1$

    /**
     * Marker id
     */
    public static final String STATEMENT_BREAKPOINT_MARKER_ID =
        "com.ibm.wbimonitor.xml.editor.debug.monitorModelStatementBreakpointMarker"; //$NON-NLS-1$

    /**
     * Attribute that represents the Uri of the MM statement for which
     * the breakpoint was set.
     */
    public static final String ATTR_STEP_URI = "stepUri"; //$NON-NLS-1$

    /**
     * Attribute that represents the Uri of the MM model for which
     * the breakpoint was set.
     */
    public static final String ATTR_MONITOR_MODEL_URI = "monitorModelUri"; //$NON-NLS-1$

    /**
     * Attribute that represents the type of the MM statement for which
     * the breakpoint was set.
     */
    public static final String ATTR_STATEMENT_TYPE = "statementType"; //$NON-NLS-1$
    
    /**
     * Attribute that represents the Uri of the ICE expression 
     * if the breakpoint was set specifically for it (e.g. child statements 
     * such as (OnData, FanOut etc.)
     */
    public static final String ATTR_ICE_URI = "iceUri"; //$NON-NLS-1$
    
    /**
     * @return the MM Step URI for this breakpoint
     */
    public String getStepUri();

    /**
     * Sets the MM Step URI to be associated with this breakpoint
     * @param stepUri the step URI
     * @throws CoreException if unable to set the attribute
     * 
     * @see #getStepUri()
     */
    public void setStepUri(String stepUri) throws CoreException;
    
    /**
     * @return the MM monitor uri for this breakpoint
     */
    public String getMonitorModelUri();

    /**
     * Sets the MM monitor model URI to be associated with this breakpoint
     * @param monitorModelUri the monitor model URI
     * @throws CoreException if unable to set the attribute
     * 
     * @see #getMonitorModelUri()
     */
    public void setMonitorModelUri(String monitorModelUri) throws CoreException;
    
    
    /**
     * @return the ICE URI for this breakpoint, or null if none is available.
     */
    public String getIceUri();

    /**
     * Sets the ICE statement associated with the MM step that this breakpoint was set for.
     * @param iceUri the ICE URI
     * @throws CoreException if unable to set the attribute
     * 
     * @see #getIceUri()
     */
    public void setIceUri(String iceUri) throws CoreException;
    
    /**
     * @return the type of statement (FILTER, CORRELATION or NONE) this breakpoint was set for.
     */
    public StatementType getStatementType();

    /**
     * Sets the type of statement for this breakpoint.
     * @param type the type of statement e.g. FILTER, CORRELATION or NONE
     * @throws CoreException if unable to set the attribute
     * 
     * @see #getStatementType()
     */
    public void setStatementType(StatementType type) throws CoreException;

}
