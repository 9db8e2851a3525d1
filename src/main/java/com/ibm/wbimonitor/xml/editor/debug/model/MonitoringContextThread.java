/*
 * Models a monitor debug thread whose stack frames are rebuilt from a DebugSession each time
 * sessionUpdated is called. On each update it finds the inbound event and its context from the
 * current monitor model step. It adds a filter or correlation frame when that step has an on-event
 * and the current statement is an on-event or fan-out, then one frame per entry of the execution
 * state's target-key stack, and finally suspends every frame. When there is no current step or
 * statement, execution has terminated, or no parent event exists, the frame list stays empty and
 * the thread becomes waiting if the poll client is running. Frames drive stepping, resuming and
 * suspending by calling back into this thread.
 */
package com.ibm.wbimonitor.xml.editor.debug.model;

import com.ibm.wbimonitor.ice.program.Execution;
import com.ibm.wbimonitor.ice.program.TargetKeys;
import com.ibm.wbimonitor.xml.core.xpath.util.MonitorXPathUtil;
import com.ibm.wbimonitor.xml.editor.debug.DebugClientException;
import com.ibm.wbimonitor.xml.editor.debug.DebugSession;
import com.ibm.wbimonitor.xml.editor.debug.IDebugSessionListener;
import com.ibm.wbimonitor.xml.editor.debug.model.MonitoringContextInstanceStackFrame.StackFrameType;
import com.ibm.wbimonitor.xml.editor.debug.resources.Messages;
import com.ibm.wbimonitor.xml.editor.debug.util.DebugUtils;
import com.ibm.wbimonitor.xml.ice.FanOut;
import com.ibm.wbimonitor.xml.ice.OnEvent;
import com.ibm.wbimonitor.xml.ice.m2i.MmStep;
import com.ibm.wbimonitor.xml.model.mm.ContextType;
import com.ibm.wbimonitor.xml.model.mm.CubeType;
import com.ibm.wbimonitor.xml.model.mm.KPIContextType;
import com.ibm.wbimonitor.xml.model.mm.MonitoringContextType;
import com.ibm.wbimonitor.xml.model.mm.NamedElementType;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import org.eclipse.debug.core.DebugEvent;
import org.eclipse.debug.core.DebugException;
import org.eclipse.debug.core.model.DebugElement;
import org.eclipse.debug.core.model.IBreakpoint;
import org.eclipse.debug.core.model.IDebugTarget;
import org.eclipse.debug.core.model.IStackFrame;
import org.eclipse.debug.core.model.IThread;
import org.eclipse.emf.ecore.EObject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class MonitoringContextThread extends DebugElement implements IThread,
        IDebugSessionListener {
    public static final String COPYRIGHT = "Copyright Example Vendor 2008."; //$NON-NLS-1$

    /**
     * Placeholder, replaced in the constructor and again after each session update.
     */
    private String fThreadName = "Thread name"; //$NON-NLS-1$
    // 1 = terminated, 2 = resumed, 3 = suspended, 4 = stepping, 5 = waiting
    private int fState;
    /**
     * Kept so terminate can end the whole target; getDisplayName also casts it to
     * MonitorModelDebugTarget.
     */
    private IDebugTarget fDebugTarget;
    /**
     * Model element of the inbound event, replaced on each session update and used in the display
     * name.
     */
    private NamedElementType fEventElement;
    /**
     * Context derived from the event; also the fallback model object for frames whose instance
     * cannot be resolved.
     */
    private NamedElementType fContext;
    /**
     * Index 0 is the top frame; the list is cleared on resume and at the start of each session
     * update.
     */
    private List<IStackFrame> fStackFrames;

    public MonitoringContextThread(NamedElementType context,
            NamedElementType eventNode, IDebugTarget debugTarget) {
        // Both context and event must be non-null and the target must be a
        // MonitorModelDebugTarget, because getDisplayName dereferences all three.
        super(debugTarget);
        fDebugTarget = debugTarget;

        // Initialize the stack frame list.
        fStackFrames = new ArrayList<IStackFrame>();

        // Start the thread out as Waiting.
        fState = 5;

        // These assignments must come before setName, since getDisplayName reads both fields.
        fContext = context;
        fEventElement = eventNode;

        // Set the display name on the thread.
        setName(getDisplayName());

        fireCreationEvent();
    }

    public NamedElementType getContextType() {
        return fContext;
    }

    public NamedElementType getInboundEvent() {
        return fEventElement;
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.debug.core.model.IThread#getBreakpoints()
     */
    public IBreakpoint[] getBreakpoints() {
        // The thread reports no breakpoints of its own.
        return new IBreakpoint[0];
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.debug.core.model.IThread#getName()
     */
    public String getName() {
        return fThreadName;
    }

    public void setName(String name) {
        fThreadName = name;
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.debug.core.model.IThread#getPriority()
     */
    public int getPriority() throws DebugException {
        return 0;
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.debug.core.model.IThread#getStackFrames()
     */
    public IStackFrame[] getStackFrames() throws DebugException {
        // Writes a trace line to standard output, then copies the list into a new array.
        System.out.println("MonitorThread.getStackFrames()"); //$NON-NLS-1$
        return fStackFrames
                .toArray(new IStackFrame[fStackFrames.size()]);
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.debug.core.model.IThread#getTopStackFrame()
     */
    public IStackFrame getTopStackFrame() throws DebugException {
        // The top is the filter or correlation frame when one was added, otherwise the active
        // instance frame; null when the list is empty.
        if (fStackFrames.size() > 0) {
            return fStackFrames.get(0);
        }
        return null;
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.debug.core.model.IThread#hasStackFrames()
     */
    public boolean hasStackFrames() throws DebugException {
        return !fStackFrames.isEmpty();
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.debug.core.model.IDebugElement#getModelIdentifier()
     */
    public String getModelIdentifier() {
        return "com.ibm.wbimonitor.xml.editor.debug"; //$NON-NLS-1$
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.debug.core.model.ITerminate#canTerminate()
     */
    public boolean canTerminate() {
        // Termination is offered when resumed, suspended or waiting, but not while stepping or
        // once terminated.
        if (fState == 2 || fState == 3
                || fState == 5) {
            return true;
        }
        return false;
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.debug.core.model.ITerminate#isTerminated()
     */
    public boolean isTerminated() {
        if (fState == 1) {
            return true;
        }
        return false;
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.debug.core.model.ITerminate#terminate()
     */
    public void terminate() throws DebugException {
        // Ending the thread also ends the whole debug target.
        fState = 1;
        fireTerminateEvent();
        fireChangeEvent(DebugEvent.STATE);
        fDebugTarget.terminate();
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.debug.core.model.ISuspendResume#canResume()
     */
    public boolean canResume() {
        // Resume is never offered here; it is started from an actionable frame, which then calls
        // resume on this thread.
        return false;
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.debug.core.model.ISuspendResume#canSuspend()
     */
    public boolean canSuspend() {
        return false;
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.debug.core.model.ISuspendResume#isSuspended()
     */
    public boolean isSuspended() {
        if (fState == 3) {
            return true;
        }
        return false;
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.debug.core.model.ISuspendResume#resume()
     */
    public void resume() throws DebugException {
        // Frames are dropped before the CONTENT change so views refresh to an empty stack, then
        // the resume event follows.
        fState = 2;
        fStackFrames.clear();
        fireChangeEvent(DebugEvent.CONTENT);
        fireResumeEvent(DebugEvent.CLIENT_REQUEST);
    }

    public void suspend() throws DebugException {
        // Called by each frame's suspend, so one suspend event fires per frame during a session
        // update.
        fState = 3;
        fireChangeEvent(DebugEvent.CONTENT);
        fireSuspendEvent(DebugEvent.CLIENT_REQUEST);
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.debug.core.model.IStep#canStepInto()
     */
    public boolean canStepInto() {
        // Stepping is offered only by frames; the three step methods here only record the stepping
        // state and fire a change.
        return false;
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.debug.core.model.IStep#canStepOver()
     */
    public boolean canStepOver() {
        return false;
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.debug.core.model.IStep#canStepReturn()
     */
    public boolean canStepReturn() {
        return false;
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.debug.core.model.IStep#isStepping()
     */
    public boolean isStepping() {
        if (fState == 4) {
            return true;
        }
        return false;
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.debug.core.model.IStep#stepInto()
     */
    public void stepInto() throws DebugException {
        fState = 4;
        fireChangeEvent(DebugEvent.STATE);
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.debug.core.model.IStep#stepOver()
     */
    public void stepOver() throws DebugException {
        fState = 4;
        fireChangeEvent(DebugEvent.STATE);
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.debug.core.model.IStep#stepReturn()
     */
    public void stepReturn() throws DebugException {
        fState = 4;
        fireChangeEvent(DebugEvent.STATE);
    }

    /**
     * Earlier frames are cleared first, so frames from different updates never mix.
     */
    public void sessionUpdated(DebugSession session) {

        // Clear the stack frame list.
        fStackFrames.clear();

        // Handle the scenario of a wait state.
        MmStep currentStep = session.getCurrentStatement().getMonitorModelStep();
        // The session's current statement supplies both the monitor model step and the ICE
        // statement tested below.
        EObject currentIceStmt = session.getCurrentStatement().getIceStatement();
        Execution execState = session.getExecutionState();
        // A null execution state counts as not terminated; an empty key stack is used for it
        // later.
        if (currentStep == null || currentIceStmt == null
                || (execState != null && execState.hasTerminated())) {
            // Becomes waiting only while the poll client runs; otherwise the state is left as it
            // was.
            if (session.getDebugRequestPollClient().isRunning()) {
                fState = 5;
                fireChangeEvent(DebugEvent.STATE);
            }
            return;
        }

        // Determine which event this thread corresponds to.
        fEventElement = DebugUtils.getParentEvent(currentStep);
        if (fEventElement == null) {
            if (session.getDebugRequestPollClient().isRunning()) {
                fState = 5;
                fireChangeEvent(DebugEvent.STATE);
            }
            return;
        }
        fContext = getContextForEvent(fEventElement);

        try {
            // Create the variables for the stack frame.
            Element eventRootElem = null;
            Element instanceRootElem = null;
            MonitoringContextInstanceStackFrame stackFrame = null;

            String name = "";//$NON-NLS-1$
            NamedElementType mc = fContext;
            StackFrameType stackFrameType = StackFrameType.UNSPECIFIED;

            // Without a current event document, frames get no event variable.
            if (session.getCurrentEvent() != null) {
                eventRootElem = session.getCurrentEvent().getDocumentElement();
            }

            // Look for any currently evaluating filters and fanouts.
            if (DebugUtils.hasOnEvent(currentStep)) {
                // The frame carries only the event variable here, since instanceRootElem is still
                // null; its context is fContext.
                if (currentIceStmt instanceof OnEvent || currentIceStmt instanceof FanOut) {
                    if (currentIceStmt instanceof OnEvent) {
                        name = Messages.getString("DEBUG_CONTEXT_EVAL_FILTER", //$NON-NLS-1$
                                ""); //$NON-NLS-1$
                        stackFrameType = StackFrameType.FILTER;
                    } else if (currentIceStmt instanceof FanOut) {
                        name = Messages.getString(
                                "DEBUG_CONTEXT_EVAL_CORRELATION", "");//$NON-NLS-1$ //$NON-NLS-2$
                        stackFrameType = StackFrameType.CORRELATION;
                    }
                    stackFrame = new MonitoringContextInstanceStackFrame(this,
                            eventRootElem, instanceRootElem, mc);
                    stackFrame.setName(name);
                    stackFrame.setType(stackFrameType);
                    fStackFrames.add(stackFrame);
                }
            }

            // Look for any active instances in the session's E-P state.
            int mcStartIndex = fStackFrames.size();
            // A null execution state yields an empty stack, so no instance frames are added.
            Stack<TargetKeys> targetKeysStack = execState != null
                    ? execState.getTargetKeyStack() : new Stack<TargetKeys>();
            String iceKey = null;
            for (TargetKeys tk : targetKeysStack) {
                iceKey = tk.getCurrentKey();
                if (iceKey != null) {
                    // Each key's instance document is fetched from the session; this call may
                    // raise the DebugClientException caught below.
                    instanceRootElem = session.getContextInstanceDocument(
                            iceKey).getDocumentElement();
                    if (instanceRootElem != null) {
                        // Resolve the context of the instance from the name of its root element.
                        String nodeName = instanceRootElem.getNodeName();
                        String mcPath = DebugUtils.generateXpathForMCInstanceId(nodeName);
                        // The root element's name is turned into an XPath and evaluated against
                        // the monitor model's container; no match or another type falls back to
                        // fContext.
                        Object mcobj = MonitorXPathUtil.evaluate(mcPath,((MonitorModelDebugTarget) getDebugTarget()).getMonitorModel().eContainer());
                        if (mcobj != null) {
                            // The object found is expected to be one of MC, Cube, or KPIContext.
                            if (mcobj instanceof MonitoringContextType) {
                                mc = (MonitoringContextType) mcobj;
                            } else if (mcobj instanceof CubeType) {
                                mc = (CubeType) mcobj;
                            } else if (mcobj instanceof KPIContextType) {
                                mc = (KPIContextType) mcobj;
                            }
                            else
                                mc = fContext;
                        } else
                            mc = fContext;

                    }

                    // lastElement is the top of the stack, so only the innermost key gives an
                    // ACTIVE_INSTANCE frame; the rest are INSTANCE.
                    if (tk == targetKeysStack.lastElement()) {
                        name = Messages.getString("DEBUG_CONTEXT_PROCESSING", //$NON-NLS-1$
                                mc.getDisplayName() + "[" + iceKey + "]"); //$NON-NLS-1$//$NON-NLS-2$
                        stackFrameType = StackFrameType.ACTIVE_INSTANCE;
                    } else {
                        name = mc.getDisplayName() + "[" + iceKey + "]";//$NON-NLS-1$ //$NON-NLS-2$
                        stackFrameType = StackFrameType.INSTANCE;
                    }
                }
                stackFrame = new MonitoringContextInstanceStackFrame(this,
                        eventRootElem, instanceRootElem, mc);
                stackFrame.setName(name);
                stackFrame.setType(stackFrameType);
                // Each frame is inserted at the same index, reversing stack order: keys [k1,k2,k3]
                // with no filter frame give [k3,k2,k1], so the active instance k3 sits first.
                fStackFrames.add(mcStartIndex, stackFrame);
            }

            // Now suspend all of the stack frames.
            for (IStackFrame sf : fStackFrames) {
                // Each frame's suspend marks it suspended and calls this thread's suspend, leaving
                // the thread suspended (3).
                sf.suspend();
            }
        } catch (DebugClientException dex) {
            // Errors are only printed; frames built so far are kept and the name below is still
            // refreshed.
            dex.printStackTrace();
        } catch (DebugException e) {
            e.printStackTrace();
        }

        // The name now reflects the event and context chosen in this update.
        setName(getDisplayName());
    }

    /**
     * @param eventElement - NamedElementType (CubeType, ContextType, or EventElementType)
     * @return context object corresponding to the eventElement.
     */
    private NamedElementType getContextForEvent(NamedElementType eventElement) {
        // A cube or any ContextType is returned unchanged; other elements, such as event elements,
        // resolve to their parent monitoring context via DebugUtils.
        if (eventElement instanceof CubeType)
            return eventElement;
        else if (eventElement instanceof ContextType)
            return (ContextType) eventElement;
        else
            // include EventElementType objects
            return DebugUtils.getParentMC(eventElement);
    }

    private Element extractVariablesForIceCube(Document variablesDocument) {
        return variablesDocument.getDocumentElement();
    }

    private String getDisplayName() {
        // Builds "model: context/event" from the three display names.
        return ((MonitorModelDebugTarget) getDebugTarget()).getMonitorModel()
                .getDisplayName()
                + ": " + fContext.getDisplayName() + "/" + fEventElement.getDisplayName(); //$NON-NLS-1$ //$NON-NLS-2$
    }

    private String getFullyQualifiedId(NamedElementType n) {
        return DebugUtils.getFullyQualifiedId(n);
    }

    /**
     * True in the initial state and whenever sessionUpdated found nothing to show while the poll
     * client was running.
     */
    public boolean isWaitingEvent() {
        if (fState == 5) {
            return true;
        }
        return false;
    }
}
