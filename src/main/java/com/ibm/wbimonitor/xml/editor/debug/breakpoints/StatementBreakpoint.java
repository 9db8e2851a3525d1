/*
 * Keeps a monitor model statement breakpoint entirely in the attributes of a workspace marker. The
 * full constructor creates the marker and writes the enabled flag, step URI, model URI, statement
 * type, ICE URI, model id and message in one workspace operation. The URI and type getters and
 * setters then read or write those same attributes through getMarker(). With no marker attached,
 * the getters return null (NONE for the type) and the setters do nothing. The no-argument
 * constructor is for the breakpoint manager, which attaches a persisted marker afterwards.
 */
package com.ibm.wbimonitor.xml.editor.debug.breakpoints;

import com.ibm.wbimonitor.xml.editor.debug.util.Logger;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspaceRunnable;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.debug.core.model.Breakpoint;
import org.eclipse.debug.core.model.IBreakpoint;

/**
 * 
 * StatementBreakpoint is a breakpoint on monitor model statements.
 */
public class StatementBreakpoint extends Breakpoint implements IStatementBreakpoint  {
    
    public static final String COPYRIGHT = "Copyright IBM Corporation 2008."; //$NON-NLS-1$
    
    
    /**
     * Default constructor is required for the breakpoint manager to
     * re-create persisted breakpoints. After instantiating a breakpoint,
     * the <code>setMarker(IMarker)</code> method is called to restore
     * this breakpoint's attributes.
     */
    public StatementBreakpoint() {
    }

    public StatementBreakpoint( final IResource resource, final String stepUri,
            final String monitorModelUri, final String description ) throws CoreException {

        // Delegates with an empty ICE URI and type NONE, the same values
        // BreakpointHelper.createStatementBreakpoint passes when no ICE statement is given.
        this( resource, stepUri, monitorModelUri, description, "", StatementType.NONE ); //$NON-NLS-1$
    }
    
    
    /**
     * Constructs a statement breakpoint for the given resource.
     * The breakpoint is initially enabled.
     */
    public StatementBreakpoint( final IResource resource, final String stepUri,
            final String monitorModelUri, final String description, final String iceUri,
            final StatementType modifier ) throws CoreException {
        IWorkspaceRunnable runnable = new IWorkspaceRunnable() {
            @Override
            public void run( IProgressMonitor monitor ) throws CoreException {
                // The marker is created on the given resource under the statement breakpoint
                // marker type declared in IStatementBreakpoint.
                IMarker marker = resource.createMarker( STATEMENT_BREAKPOINT_MARKER_ID );
                // The marker is attached first, so every later accessor reaches these attributes
                // through getMarker().
                setMarker( marker );

                marker.setAttribute( IBreakpoint.ENABLED, Boolean.TRUE );
                marker.setAttribute( ATTR_STEP_URI, stepUri );
                marker.setAttribute( ATTR_MONITOR_MODEL_URI, monitorModelUri );
                // Stored as the enum name, for example "FILTER", so that getStatementType can turn
                // it back into the enum with valueOf.
                marker.setAttribute( ATTR_STATEMENT_TYPE, modifier.toString() );
                marker.setAttribute( ATTR_ICE_URI, iceUri );
                // This is the same identifier string that BreakpointHelper passes to the
                // breakpoint manager when it looks up statement breakpoints.
                marker.setAttribute( IBreakpoint.ID, StatementBreakpoint.this.getModelIdentifier() );
                // BreakpointHelper later reads this description and may overwrite it in
                // updateStatementBreakpointDescription.
                marker.setAttribute( IMarker.MESSAGE, description );
            }
        };
        // Running under the resource's marker rule applies the marker creation and all the
        // attribute writes as a single workspace operation.
        run( getMarkerRule( resource ), runnable );
    }

    /* (non-Javadoc)
     * @see org.eclipse.debug.core.model.IBreakpoint#getModelIdentifier()
     */
    public String getModelIdentifier() {
        return "com.ibm.wbimonitor.xml.editor.debug"; //$NON-NLS-1$
    }
    
    /* (non-Javadoc)
     * @see com.ibm.wbimonitor.xml.editor.debug.breakpoints.IStatementBreakpoint#getStepUri()
     */
    public String getStepUri() {
        IMarker m = getMarker();
        if (m != null) {
            // A null default means a marker without the attribute also yields null.
            return m.getAttribute( ATTR_STEP_URI, null );
        }
        return null;
    }

    /* (non-Javadoc)
     * @see com.ibm.wbimonitor.xml.editor.debug.breakpoints.IStatementBreakpoint#setStepUri(java.lang.String)
     */
    public void setStepUri( String statementUri ) throws CoreException {
        IMarker m = getMarker();
        if( m != null ) {
            m.setAttribute( ATTR_STEP_URI, statementUri );
        }
    }

    /* (non-Javadoc)
     * @see com.ibm.wbimonitor.xml.editor.debug.breakpoints.IStatementBreakpoint#getMonitorModelUri()
     */
    public String getMonitorModelUri() {
        IMarker m = getMarker();
        if (m != null) {
            return m.getAttribute( ATTR_MONITOR_MODEL_URI , null);
        }
        return null;
    }
    
    /* (non-Javadoc)
     * @see com.ibm.wbimonitor.xml.editor.debug.breakpoints.IStatementBreakpoint#setMonitorModelUri(java.lang.String)
     */
    public void setMonitorModelUri( String monitorModelUri ) throws CoreException {
        IMarker m = getMarker();
        if (m != null) {
            m.setAttribute( ATTR_MONITOR_MODEL_URI, monitorModelUri );
        }        
    }
    
    /* (non-Javadoc)
     * @see com.ibm.wbimonitor.xml.editor.debug.breakpoints.IStatementBreakpoint#getStatementType()
     */
    public StatementType getStatementType() {
        IMarker m = getMarker();
        if (m != null) {
            String value = m.getAttribute( ATTR_STATEMENT_TYPE , null );
            
            if (value != null) {
                try {
                    // valueOf accepts only an exact constant name, so a stored "filter" throws
                    // IllegalArgumentException; the catch logs it and the method falls through to
                    // NONE.
                    return StatementType.valueOf( value );
                } catch (Exception e) {                    
                    Logger.log( 4, "The marker did not have a correct value for the modifier attribute. Using " + StatementType.NONE, e );  //$NON-NLS-1$ 
                }                
            }
        }
        
        // If we get here then either the value was null or they did not pass a valid StatementType as part of the
        // marker attribute so return the default one.
        return StatementType.NONE;
    }
    
    /* (non-Javadoc)
     * @see com.ibm.wbimonitor.xml.editor.debug.breakpoints.IStatementBreakpoint#setStatementType(StatementType)
     */
    public void setStatementType( StatementType type ) throws CoreException {
        IMarker m = getMarker();
        if (m != null) {
            // The type must not be null, because toString is called on it.
            m.setAttribute( ATTR_STATEMENT_TYPE, type.toString() );
        }        
    }
    
    /* (non-Javadoc)
     * @see com.ibm.wbimonitor.xml.editor.debug.breakpoints.IStatementBreakpoint#getIceUri()
     */
    public String getIceUri() {
        IMarker m = getMarker();
        if (m != null) {
            // For a breakpoint built without an ICE statement this returns "", not null; null
            // comes only from a missing marker or a missing attribute.
            return m.getAttribute( ATTR_ICE_URI , null );
        }
        return null;
    }

    /* (non-Javadoc)
     * @see com.ibm.wbimonitor.xml.editor.debug.breakpoints.IStatementBreakpoint#setIceUri(java.lang.String)
     */
    public void setIceUri( String iceUri ) throws CoreException {
        IMarker m = getMarker();
        if( m != null ) {
            m.setAttribute( ATTR_ICE_URI, iceUri);
        }
    }
}
