/*
 * Models one monitor model debug run as an Eclipse debug target that owns the model, the process
 * it was created for, its threads and an optional DebugSession. populateThreads builds at most one
 * MonitoringContextThread, from the first top-level monitoring context and that context's first
 * inbound event, and then registers the threads with the session. setDebugSession registers them
 * too, so they are registered whichever of the two calls comes last. An integer state code is
 * shared by the lifecycle methods: started() moves the target to running and tells the
 * MonitorProcess, and terminate() marks it terminated, then terminates the process and any live
 * threads.
 */
package com.ibm.wbimonitor.xml.editor.debug.model;

import com.ibm.wbimonitor.xml.editor.debug.DebugSession;
import com.ibm.wbimonitor.xml.editor.debug.resources.Messages;
import com.ibm.wbimonitor.xml.model.mm.InboundEventType;
import com.ibm.wbimonitor.xml.model.mm.MonitorType;
import com.ibm.wbimonitor.xml.model.mm.MonitoringContextType;
import com.ibm.wbimonitor.xml.model.mm.NamedElementType;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IMarkerDelta;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.Platform;
import org.eclipse.debug.core.DebugEvent;
import org.eclipse.debug.core.DebugException;
import org.eclipse.debug.core.ILaunch;
import org.eclipse.debug.core.model.DebugElement;
import org.eclipse.debug.core.model.IBreakpoint;
import org.eclipse.debug.core.model.IDebugTarget;
import org.eclipse.debug.core.model.IMemoryBlock;
import org.eclipse.debug.core.model.IProcess;
import org.eclipse.debug.core.model.IThread;

public class MonitorModelDebugTarget extends DebugElement implements IDebugTarget {

    public static final String COPYRIGHT = "Copyright Example Company 2008."; //$NON-NLS-1$

    private int fState;

    private MonitorType fMonitor;

    private IProcess fProcess;

    private List<MonitoringContextThread> fThreads;

    private DebugSession fSession;

    /**
     * The process must already belong to a launch, because both the parent constructor and
     * getLaunch go through it.
     */
    public MonitorModelDebugTarget(MonitorType monitor, IProcess process) {
        super(process.getLaunch().getDebugTarget());

        fMonitor = monitor;
        fProcess = process;
        fThreads = new ArrayList<MonitoringContextThread>();
        // -1 matches none of the codes 1, 2 or 3, so until started() runs the target is neither
        // terminated, running nor suspended, and canTerminate returns false.
        fState = -1;
    }

    public void populateThreads() {
        if (fMonitor != null) {
            List<MonitoringContextType> topLevelMCs = fMonitor.getMonitorDetailsModel().getMonitoringContext();
            // With no top-level context, or no inbound event in the first one, no thread is added
            // and hasThreads returns false.
            if (topLevelMCs.size() > 0) {
                // we only use the very first top-level Monitoring Context.
                MonitoringContextType firstMC = topLevelMCs.get(0);
                // only its first inbound event is used, although a Monitoring Context can have several.
                List<InboundEventType> eventdefs = firstMC.getInboundEvent();
                if (eventdefs.size() > 0) {
                    fThreads.add(new MonitoringContextThread(firstMC, (NamedElementType) eventdefs.get(0), this));
                }
            }
        }
        // If no session is set yet this does nothing, and setDebugSession performs the
        // registration later.
        addDebugSessionListeners();
    }

    public MonitorType getMonitorModel() {
        return fMonitor;
    }

    public void setMonitor(MonitorType monitor) {
        fMonitor = monitor;
    }

    public void setDebugSession(DebugSession session) {
        fSession = session;
        addDebugSessionListeners();

    }

    /**
     * Each thread is added as a listener on the session; with a null session nothing happens.
     */
    private void addDebugSessionListeners() {
        if (fSession != null) {
            for (MonitoringContextThread thread : fThreads) {
                fSession.addDebugSessionListener(thread);
            }
        }
    }

    /**
     * The label is the localized model caption, ": " and the launch configuration's model file
     * name attribute. If that attribute is absent, the unknown-status text in angle brackets is
     * used instead; if reading the configuration throws, "<unknown model>" is used. A terminated
     * target gets the terminated text in angle brackets prepended.
     */
    public String getName() throws DebugException {
        String label = Messages.getString("DEBUG_CONTEXT_MONITOR_MODEL") + ": "; //$NON-NLS-1$ //$NON-NLS-2$
        try {
            label += getLaunch().getLaunchConfiguration().getAttribute("LAUNCH_CONFIG_MM_FILE_NAME", //$NON-NLS-1$
                    "<" + Messages.getString("DEBUG_CONTEXT_STATUS_UNKNOWN") + ">"); //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        } catch (CoreException e) {
            label += "<unknown model>";
        }

        return (isTerminated() ? "<" + Messages.getString("DEBUG_CONTEXT_STATUS_TERMINATED") + ">" : "") + label; //$NON-NLS-2$ //$NON-NLS-3$
    }

    public IProcess getProcess() {
        return fProcess;
    }

    public IThread[] getThreads() throws DebugException {
        return fThreads.toArray(new IThread[fThreads.size()]);
    }

    public boolean hasThreads() throws DebugException {
        return !fThreads.isEmpty();
    }

    /**
     * Only breakpoints whose model identifier equals the one returned by getModelIdentifier are
     * accepted.
     */
    public boolean supportsBreakpoint(IBreakpoint breakpoint) {
        return "com.ibm.wbimonitor.xml.editor.debug".equals(breakpoint.getModelIdentifier()); //$NON-NLS-1$

    }

    /**
     * Overridden to return this object, so variables and values built from this target can cast
     * getDebugTarget() back to MonitorModelDebugTarget.
     */
    @Override
    public IDebugTarget getDebugTarget() {
        return this;
    }

    public ILaunch getLaunch() {
        return fProcess.getLaunch();
    }

    public String getModelIdentifier() {
        return "com.ibm.wbimonitor.xml.editor.debug"; //$NON-NLS-1$
    }

    public Object getAdapter(Class adapter) {
        return Platform.getAdapterManager().getAdapter(this, adapter);
    }

    // states: 1 = terminated, 2 = running, 3 = suspended
    public boolean canTerminate() {
        // True only while running (2) or suspended (3).
        return fState == 2 || fState == 3;
    }

    public boolean isTerminated() {
        return fState == 1;
    }

    public void terminate() throws DebugException {
        // The state is set before the process is terminated. When this target is the launch's
        // debug target, MonitorProcess.terminate sees isTerminated() as true and does not call
        // back here.
        fState = 1;
        fireTerminateEvent();
        fireChangeEvent(DebugEvent.STATE);

        fProcess.terminate();
        // Threads that are already terminated are skipped.
        for (IThread thread : fThreads) {
            if (!thread.isTerminated()) {
                thread.terminate();
            }
        }
    }

    /**
     * canResume and canSuspend both return false, yet resume and suspend still change the state
     * when called directly.
     */
    public boolean canResume() {
        return false;
    }

    public boolean canSuspend() {
        return false;
    }

    public boolean isSuspended() {
        return fState == 3;
    }

    /**
     * No check of the current state is made; even a terminated target becomes running.
     */
    public void resume() throws DebugException {
        fState = 2;
        fireResumeEvent(DebugEvent.CLIENT_REQUEST);
    }

    public void suspend() throws DebugException {
        fState = 3;
        fireSuspendEvent(DebugEvent.CLIENT_REQUEST);
    }

    public boolean canDisconnect() {
        return false;
    }

    public void disconnect() throws DebugException {
        // disconnect not supported
    }

    public boolean isDisconnected() {
        return false;
    }

    /**
     * Storage retrieval is not supported, so no memory block is ever returned.
     */
    public IMemoryBlock getMemoryBlock(long startAddress, long length) throws DebugException {
        return null;
    }

    public boolean supportsStorageRetrieval() {
        return false;
    }

    /**
     * The three breakpoint callbacks ignore every change.
     */
    public void breakpointAdded(IBreakpoint breakpoint) {

    }

    public void breakpointChanged(IBreakpoint breakpoint, IMarkerDelta delta) {

    }

    public void breakpointRemoved(IBreakpoint breakpoint, IMarkerDelta delta) {

    }

    public DebugSession getDebugSession() {
        return fSession;
    }

    /**
     * The process must be a MonitorProcess or the cast fails. Running state is set here before the
     * process is told.
     */
    public void started() {
        fState = 2;
        fireChangeEvent(DebugEvent.STATE);
        ((MonitorProcess) fProcess).started();
    }

}
