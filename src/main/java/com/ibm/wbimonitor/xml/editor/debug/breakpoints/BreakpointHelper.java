package com.ibm.wbimonitor.xml.editor.debug.breakpoints;

import com.ibm.wbimonitor.xml.editor.debug.page.MmStepViewLabelProvider;
import com.ibm.wbimonitor.xml.editor.debug.util.DebugUtils;
import com.ibm.wbimonitor.xml.editor.debug.util.Logger;
import com.ibm.wbimonitor.xml.ice.FanOut;
import com.ibm.wbimonitor.xml.ice.OnEvent;
import com.ibm.wbimonitor.xml.ice.m2i.MmStep;
import com.ibm.wbimonitor.xml.model.mm.MonitorType;
import com.ibm.wbimonitor.xml.model.mm.NamedElementType;
import com.ibm.wbimonitor.xml.model.util.URIAdapterUtil;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.model.IBreakpoint;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Helper class that deals with Breakpoints.
 */
public class BreakpointHelper {
    public static final String COPYRIGHT = "Copyright IBM Corporation 2008."; //$NON-NLS-1$

    /**
     * One shared label provider builds every breakpoint description, so descriptions stay
     * consistent across breakpoints.
     */
    private static final MmStepViewLabelProvider sStepLabelProvider = new MmStepViewLabelProvider();

    /**
     * Given a MM step, returns the {@link IStatementBreakpoint} that matches the provided step or
     * null, if no breakpoint was found.
     * @param step the step for which the breakpoint should be returned.
     * @return the {@link IStatementBreakpoint} that matches the provided step or null, if no
     *         breakpoint was found.
     */
    public static IStatementBreakpoint getStatementBreakpoint( MmStep step ) {
        return getStatementBreakpoint( step, null );
    }

    /**
     * Given a MM step and a ICE statement (e.g. the expanded OnEvent step or FanOut step),
     * returns the {@link IStatementBreakpoint} that matches the provided step or null, if no
     * breakpoint was found.
     * @param step the step for which the breakpoint should be returned.
     * @param iceStatement the ICE statement for which the breakpoint should be returned.
     * @return the matching breakpoint or null, if no breakpoint was found.
     */
    public static IStatementBreakpoint getStatementBreakpoint( MmStep step, EObject iceStatement ) {
        // With both arguments null there is nothing to match on, so no breakpoint is returned.
        if( step == null && iceStatement == null ) {
            // Nothing given
            return null;
        }

        URI iceUri = null;
        URI stepUri = null;
        if( step != null ) {
            stepUri = EcoreUtil.getURI( step );
        }

        if( iceStatement != null ) {
            iceUri = EcoreUtil.getURI( iceStatement );
        }

        // Only breakpoints registered under this model identifier are searched. It must stay equal
        // to StatementBreakpoint.getModelIdentifier(), or no breakpoint created here will ever be
        // found.
        IBreakpoint[] breakpoints = DebugPlugin.getDefault().getBreakpointManager().getBreakpoints( "com.ibm.wbimonitor.xml.editor.debug" ); //$NON-NLS-1$
        // The first match wins. If two breakpoints share the same URIs, only the earlier one in
        // the manager's order is returned.
        for( IBreakpoint bp : breakpoints ) {
            if( bp instanceof IStatementBreakpoint ) {
                 // then yes you can at least check if it matches by Uri.
                boolean match = true;
                // A null step URI leaves the step unconstrained, so any statement breakpoint can
                // pass this test.
                if( stepUri != null ) {
                    String strUri = ( (IStatementBreakpoint)bp ).getStepUri();
                    match = stepUri.equals(URI.createURI( strUri ) );
                }

                // The ICE URI is compared only when an ICE statement was given. A null
                // iceStatement therefore also matches breakpoints that carry an ICE URI, so the
                // first breakpoint on the step is returned, whatever its ICE child.
                if( match && iceUri != null ) {
                    String strUri = ( (IStatementBreakpoint)bp ).getIceUri();
                    match &= iceUri.equals(URI.createURI( strUri ) );
                }

                if( match ) {
                    return (IStatementBreakpoint) bp;
                }
            }
        }

        return null;
    }

    /**
     * Determines if a MMStep has a Breakpoint associated with it, returns true if
     * one exists, false otherwise.
     */
    public static boolean hasStatementBreakpoint( MmStep step ) {
        if( getStatementBreakpoint( step ) != null ) {
            return true;
        }

        return false;
    }

    /**
     * Determines if an expanded ICE statement (e.g. OnData, FanOut etc.) has a Breakpoint
     * associated with it, returns true if one exists, false otherwise.
     * @param step the step for which the breakpoint should be returned.
     * @param iceStatement the ICE statement for which the breakpoint should be returned.
     * @return true if a breakpoint was found that matches the request, otherwise false is returned.
     */
    public static boolean hasStatementBreakpoint( MmStep step, EObject iceStatement ) {
        if( getStatementBreakpoint( step, iceStatement ) != null ) {
            return true;
        }
        return false;
    }

    /**
     * Determines if an MM step has an enabled statement breakpoint associated with it.
     * @param step the step for which the breakpoint should be returned.
     * @return true if an enabled breakpoint was found, otherwise false.
     */
    public static boolean hasEnabledStatementBreakpoint( MmStep step ) {
        return hasEnabledStatementBreakpoint( step, null );
    }

    /**
     * Determines if an MM step or an ICE statement (e.g. OnEvent, FanOut) has an enabled
     * statement breakpoint associated with it.
     * @param step the step for which the breakpoint should be returned.
     * @param iceStatement the ICE statement for which the breakpoint should be returned.
     * @return true if an enabled breakpoint was found that matches the request,
     *         otherwise false is returned.
     */
    public static boolean hasEnabledStatementBreakpoint( MmStep step, EObject iceStatement ) {
        // When the manager has breakpoints globally disabled, this reports false even for a
        // breakpoint marked enabled.
        if( DebugPlugin.getDefault().getBreakpointManager().isEnabled() ) {
            IStatementBreakpoint bp = getStatementBreakpoint( step, iceStatement );
            if( bp != null ) {
                // Return true if it is enabled, false otherwise.
                try {
                    return bp.isEnabled();
                } catch( CoreException e ) {
                    // If the enabled flag cannot be read, the error is logged and the method falls
                    // through to false.
                    Logger.log( 4, e.getLocalizedMessage(), e );
                }
            }
        }
        return false;
    }

    /**
     * Toggles a statement breakpoint for a standalone MM step.
     */
    public static void toggleStatementBreakpoint( MmStep step ) {
        toggleStatementBreakpoint( step, null, IStatementBreakpoint.StatementType.NONE );
    }

    /**
     * Toggles a statement breakpoint for a MM step, which could be a child statement
     * of an ICE expanded statement (e.g. OnData, FanOut). If the iceStatement is
     * not null then it corresponds to a child statement of the step (e.g. If the
     * MM step is an ICE program statement of the form "OnEvent( Interval_Metrics,
     * Tick, Metric_intervalCounts ); and the iceStatement is either OnEvent or FanOut step.
     * @param step the MM step for which the breakpoint should be set. This cannot be null.
     * @param iceStatement this can be the ICE statement that matches the program statement
     *                     such as an OnData statement. It can be null.
     * @param modifier this determines what type of statement it is. Determining what type
     *                 it is helps at runtime so we dont need to lookup to see if it is a Modifier
     *                 or not.
     */
    public static void toggleStatementBreakpoint( MmStep step, EObject iceStatement, IStatementBreakpoint.StatementType modifier ) {
        try {
            // Toggling removes the first match if there is one, and otherwise creates a
            // breakpoint. Because a null iceStatement matches any ICE URI on the step, toggling
            // the bare step can remove a breakpoint that was set on one of its ICE children.
            IStatementBreakpoint bp = getStatementBreakpoint( step, iceStatement );
            if( bp != null ) {
                // Passing true also deletes the backing marker, so the breakpoint does not come
                // back on restart.
                DebugPlugin.getDefault().getBreakpointManager().removeBreakpoint( bp, true );
            } else {
                bp = createStatementBreakpoint( step, iceStatement, modifier );
                DebugPlugin.getDefault().getBreakpointManager().addBreakpoint( bp );
            }
        } catch( CoreException e ) {
            // This builds the message with getURI(step), so a null step throws here instead of
            // being logged.
            Logger.log( 4,
                    "Failed to toggle the breakpoint for statement " + EcoreUtil.getURI( step ).toString(), e ); //$NON-NLS-1$
        }
    }

    /**
     * Creates a Debug statement breakpoint for a MM step.
     */
    public static IStatementBreakpoint createStatementBreakpoint( MmStep step ) throws CoreException {
        return createStatementBreakpoint( step, null, IStatementBreakpoint.StatementType.NONE );
    }

    /**
     * Creates a Debug statement breakpoint for a MM step. If the iceStatement is
     * not null then it corresponds to a child statement of the step (e.g. If the
     * MM step is an ICE program statement of the form "OnEvent( Interval_Metrics,
     * Tick, Metric_intervalCounts ); and the iceStatement is either OnEvent or FanOut step.
     * @param step the MM step for which the breakpoint should be set. This cannot be null.
     * @param iceStatement this can be the ICE statement that matches the program statement
     *                     such as an OnData statement. It can be null.
     * @param modifier this determines what type of statement it is.
     * @return a WBIMonitor breakpoint for the ICE statement.
     */
    public static IStatementBreakpoint createStatementBreakpoint( MmStep step,
            EObject iceStatement, IStatementBreakpoint.StatementType modifier ) throws CoreException {
        // The step must not be null, and it needs a resource and an MM reference, because both are
        // dereferenced below.
        MonitorType monitor = DebugUtils.getMonitorType( step.getMmRef() );
        NamedElementType contextElem = DebugUtils.getParentEvent( step );

        IStatementBreakpoint bp = new StatementBreakpoint( URIAdapterUtil.toIFile( step.eResource()
                .getURI() ),
                EcoreUtil.getURI( step ).toString(), step.getMmRef().eResource().getURI()
                        .toString(), createStatementBreakpointDescription( monitor, contextElem, step, iceStatement ),
                ( iceStatement != null ) ? EcoreUtil.getURI( iceStatement ).toString() : "", //$NON-NLS-1$
                modifier );

        return bp;
    }

    /**
     * Determines a displayable statement breakpoint name
     * A statement breakpoint description has the format:
     * monitor name/event name: statement label
     */
    private static String createStatementBreakpointDescription( MonitorType monitor,
            NamedElementType contextElem, MmStep step, EObject iceStmt ) {

        // A missing monitor or event leaves an empty segment in the description, for example
        // "/Event: label" when there is no monitor.
        String monitorName = monitor != null ? monitor.getDisplayName() : ""; //$NON-NLS-1$
        String eventDef = contextElem != null ? contextElem.getDisplayName() : ""; //$NON-NLS-1$
        String statement = ""; //$NON-NLS-1$

        // Only OnEvent and FanOut children are labelled by themselves. Any other ICE statement
        // falls back to the step's own label.
        if( iceStmt != null
                && (iceStmt instanceof OnEvent || iceStmt instanceof FanOut) ) {

            statement = sStepLabelProvider.getText( iceStmt );

        } else {

            statement = sStepLabelProvider.getText( step );
        }

        // The result has the form "monitor/event: statement". For example, monitor M, event E and
        // label X give "M/E: X".
        return new StringBuilder( String.valueOf( monitorName ) ).append( "/" ).append( eventDef ).append( ": " ) //$NON-NLS-1$ //$NON-NLS-2$
                .append( statement ).toString();
    }

    /**
     * Given a {@link IStatementBreakpoint} breakpoint, a MM step and a ICE statement
     * (such as an OnEvent step for an Attribute or an OnEvent or FanOut ICE step) this
     * method updates the description stored in the marker associated with the breakpoint,
     * if it has one.
     * @param breakpoint the breakpoint for which the update should occur.
     * @param step the MM step corresponding to the breakpoint.
     * @param iceStatement the ICE statement corresponding to the breakpoint.
     */
    public static void updateStatementBreakpointDescription( IStatementBreakpoint breakpoint,
            MmStep step, EObject iceStatement ) throws CoreException {

        MonitorType monitor = DebugUtils.getMonitorType( step.getMmRef() );
        NamedElementType contextElem = DebugUtils.getParentEvent( step );

        // A breakpoint without a marker has nowhere to store its description, so the update is
        // skipped silently, with no change event.
        if( breakpoint.getMarker() != null ) {
            breakpoint.getMarker().setAttribute( IMarker.MESSAGE,
                    createStatementBreakpointDescription( monitor, contextElem, step, iceStatement ) );
            // Firing the change event lets breakpoint views refresh the new label.
            DebugPlugin.getDefault().getBreakpointManager().fireBreakpointChanged( breakpoint );
        }
    }

    /**
     * Returns the description for a statement breakpoint.
     * @param breakpoint the breakpoint for which the description should be returned.
     * @return the associated breakpoint description.
     */
    public static String getStatementBreakpointDescription( IStatementBreakpoint breakpoint ) {
        if( breakpoint.getMarker() != null ) {
            // The result falls back to an empty string when the marker has no message.
            return breakpoint.getMarker().getAttribute( IMarker.MESSAGE, "" ); //$NON-NLS-1$
        }
        return ""; //$NON-NLS-1$
    }
}
