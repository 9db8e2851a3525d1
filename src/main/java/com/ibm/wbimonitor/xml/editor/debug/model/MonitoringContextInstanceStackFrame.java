/*
 * Presents one frame of the monitor model debugger as an Eclipse debug stack frame, whose
 * variables come from an inbound event element and a context-instance XML element. The constructor
 * turns each child element of the instance into a MonitorVariable, paired with the model object
 * whose id matches the element's local name, and folds the separate timer child elements into one
 * synthetic element. Step, resume, suspend and terminate calls set the frame's own integer state,
 * fire the matching debug events and pass the call on to the owning MonitoringContextThread.
 * Whether step, resume or terminate are offered depends on both that state and the frame type,
 * which is set through setType after construction.
 */
package com.ibm.wbimonitor.xml.editor.debug.model;

import com.ibm.wbimonitor.xml.model.mm.CubeType;
import com.ibm.wbimonitor.xml.model.mm.KPIContextType;
import com.ibm.wbimonitor.xml.model.mm.MmFactory;
import com.ibm.wbimonitor.xml.model.mm.MonitoringContextType;
import com.ibm.wbimonitor.xml.model.mm.NamedElementType;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.debug.core.DebugEvent;
import org.eclipse.debug.core.DebugException;
import org.eclipse.debug.core.model.DebugElement;
import org.eclipse.debug.core.model.IRegisterGroup;
import org.eclipse.debug.core.model.IStackFrame;
import org.eclipse.debug.core.model.IThread;
import org.eclipse.debug.core.model.IVariable;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class MonitoringContextInstanceStackFrame extends DebugElement implements
        IStackFrame {
    /**
     * FILTER, CORRELATION and ACTIVE_INSTANCE make a frame actionable in isActionable; INSTANCE
     * and UNSPECIFIED frames never allow stepping, resuming or terminating.
     */
    public enum StackFrameType {
        FILTER, CORRELATION, ACTIVE_INSTANCE, INSTANCE, UNSPECIFIED
    }

    public static final String COPYRIGHT = "Copyright Example Vendor 2008."; //$NON-NLS-1$
    /**
     * Placeholder shown until the thread calls setName right after constructing the frame.
     */
    private String fName = "Monitor Stack Frame Name"; //$NON-NLS-1$
    // 1 = terminated, 2 = resumed, 3 = suspended, 4 = stepping
    private int fState;
    /**
     * Instance element whose element children become variables; when null, only the event variable
     * is created.
     */
    private Element fMcInstanceElement;
    /**
     * Event element, shown as the first variable when non-null.
     */
    private Element fEventElement;
    private MonitoringContextThread fThread;
    /**
     * Variables in display order: the event first, then one per kept instance child in document
     * order; filled only in the constructor.
     */
    private List<IVariable> fVariables;
    private StackFrameType fType = StackFrameType.UNSPECIFIED;
    /**
     * Monitoring context, KPI context or cube whose direct children are searched by id; when null,
     * no instance variables are built.
     */
    private NamedElementType fContext = null;

    public MonitoringContextInstanceStackFrame(MonitoringContextThread thread,
            Element eventElement, Element instanceElement, NamedElementType context) {
        // The frame reports to the same debug target as its thread, so its events reach that
        // target's listeners.
        super(thread.getDebugTarget());
        fThread = thread;
        this.fVariables = new ArrayList<IVariable>();
        this.fMcInstanceElement = instanceElement;
        this.fEventElement = eventElement;
        fContext = context;

        // Add the event element.
        if (this.fEventElement != null) {
            // A fresh event-part model object gives the event variable a model type, since no
            // lookup by id is done for the event.
            NamedElementType monitorObj = MmFactory.eINSTANCE
                    .createEventPartType();
            this.fVariables.add(new MonitorVariable(getDebugTarget(),
                    this.fEventElement, monitorObj));
        }

        // Both are needed: the children give the values and the context gives the model objects to
        // match them against.
        if (fMcInstanceElement != null && fContext != null) {
            Element eT;
            // Look up the monitor model elements with the specified ID.
            for (int i = 0; i < fMcInstanceElement.getChildNodes().getLength(); i++) {
                // Only element children count; text and whitespace nodes between elements are
                // skipped.
                if (fMcInstanceElement.getChildNodes().item(i) instanceof Element) {
                    Element e = (Element) fMcInstanceElement.getChildNodes()
                            .item(i);
                    // Example: a child named "ns:total_timeAccumulated" gives targetId
                    // "total_timeAccumulated".
                    String targetId = stripNamespacePrefix(e.getNodeName());
                    // The accumulated-time element stands in for the whole timer: a new element
                    // named after the base id gathers the timer's sibling values as attributes.
                    if (targetId.endsWith("_timeAccumulated")) {//$NON-NLS-1$
                        // We need to process this particular node as a special case.
                        targetId = targetId.split("_timeAccumulated")[0];//$NON-NLS-1$
                        // The new element is created in the same document but never inserted, so
                        // the instance tree itself is left unchanged.
                        eT = fMcInstanceElement.getOwnerDocument()
                                .createElement(targetId);
                        eT
                                .setAttribute("_timeAccumulated", e.getTextContent()); //$NON-NLS-1$
                        // The prefix keeps its colon, e.g. "ns:"; with no colon indexOf gives -1
                        // and the prefix is empty.
                        String prefix = e.getNodeName().substring(0,
                                e.getNodeName().indexOf(':') + 1);
                        // getElementsByTagName matches qualified names among all descendants, so
                        // the prefix is added back, e.g. "ns:total_timeLastStarted".
                        NodeList nlist = fMcInstanceElement
                                .getElementsByTagName(prefix + targetId
                                        + "_timeLastStarted");//$NON-NLS-1$
                        if (nlist != null && nlist.getLength() > 0) {
                            // there is only one node
                            Node timeStarted = nlist.item(0);
                            eT.setAttribute("_timeLastStarted", //$NON-NLS-1$
                                    timeStarted.getTextContent());
                        }
                        nlist = fMcInstanceElement
                                .getElementsByTagName(prefix + targetId
                                        + "_lastStartOrStop");//$NON-NLS-1$
                        if (nlist != null && nlist.getLength() > 0) {
                            // there is only one node
                            Node lastStopStart = nlist.item(0);
                            eT.setAttribute("_lastStartOrStop", //$NON-NLS-1$
                                    lastStopStart.getTextContent());
                            // The current-threads value is only copied when a last start-or-stop
                            // element was found; otherwise that attribute is left off too.
                            nlist = fMcInstanceElement
                                    .getElementsByTagName(prefix + targetId
                                            + "_currentThreads");//$NON-NLS-1$
                            if (nlist != null && nlist.getLength() > 0) {
                                // there is only one node
                                Node currentThreads = nlist.item(0);
                                eT
                                        .setAttribute("_currentThreads", currentThreads //$NON-NLS-1$
                                                .getTextContent());
                            }
                        }
                        // The variable then wraps the synthetic element instead of the
                        // accumulated-time child.
                        e = eT;
                    } else {
                        // These other timer parts were already folded into the accumulated-time
                        // element, so they get no variable of their own.
                        if (!targetId.endsWith("_timeLastStarted")//$NON-NLS-1$
                                && !targetId.endsWith("_currentThreads")//$NON-NLS-1$
                                && !targetId.endsWith("_lastStartOrStop")) {//$NON-NLS-1$
                            // Example: "avg_lastEvaluation" resolves to model id "avg", while the
                            // variable still wraps the original element.
                            if (targetId.endsWith("_lastEvaluation")) {//$NON-NLS-1$
                                targetId = targetId
                                        .split("_lastEvaluation")[0];//$NON-NLS-1$
                            }
                        } else {
                            continue;
                        }
                    }
                    // Null when no direct child of the context has this id; the variable is added
                    // anyway with a null model object.
                    NamedElementType n = getMonitorModelObject(fContext,
                            targetId);
                    this.fVariables.add(new MonitorVariable(getDebugTarget(), e,
                            n));
                }
            }
        }

        // Frames start suspended (3), so an actionable frame can step, resume or terminate at
        // once.
        fState = 3;
        // Fired only after the variable list is complete, so listeners see the full frame.
        fireCreationEvent();
    }

    /**
     * Returns the part after the first colon: "a:b" gives "b", and "b" is returned unchanged.
     */
    private String stripNamespacePrefix(String nodeName) {
        // Strip out the namespace prefix.
        int ind = nodeName.indexOf(':');
        if (ind >= 0) {
            return nodeName.substring(ind + 1);
        }
        return nodeName;
    }

    /**
     * Searches only the direct contents of the context, not nested descendants, and returns the
     * first NamedElementType whose id equals id; null for an unsupported context or no match.
     */
    private NamedElementType getMonitorModelObject(NamedElementType context,
            String id) {
        // Look up the monitor model object for the given id.
        if (isSupportedContextType(context)) {
            for (Object n : context.eContents()) {
                if (n instanceof NamedElementType) {
                    NamedElementType t = (NamedElementType) n;
                    if (id.equals(t.getId())) {
                        return t;
                    }
                }
            }
        }
        return null;
    }

    // The contexts currently supported are MC, Cube, KPIContext.
    private boolean isSupportedContextType(NamedElementType context) {
        if (context != null
                && (context instanceof MonitoringContextType
                        || context instanceof KPIContextType || context instanceof CubeType)) {
            return true;
        } else {
            return false;
        }

    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.debug.core.model.IStackFrame#getCharEnd()
     */
    public int getCharEnd() throws DebugException {
        // Character and line positions are always 0, so no source position is reported.
        return 0;
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.debug.core.model.IStackFrame#getCharStart()
     */
    public int getCharStart() throws DebugException {
        return 0;
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.debug.core.model.IStackFrame#getLineNumber()
     */
    public int getLineNumber() throws DebugException {
        return 0;
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.debug.core.model.IStackFrame#getName()
     */
    public String getName() throws DebugException {
        return fName;
    }

    public void setName(String name) {
        fName = name;
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.debug.core.model.IStackFrame#getRegisterGroups()
     */
    public IRegisterGroup[] getRegisterGroups() throws DebugException {
        return null;
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.debug.core.model.IStackFrame#getThread()
     */
    public IThread getThread() {
        return fThread;
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.debug.core.model.IStackFrame#getVariables()
     */
    public IVariable[] getVariables() throws DebugException {
        // Writes a trace line to standard output on each call, then copies the list into a new
        // array.
        System.out.println("MonitorStackFrame.getVariables()"); //$NON-NLS-1$
        return fVariables.toArray(new IVariable[fVariables.size()]);
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.debug.core.model.IStackFrame#hasRegisterGroups()
     */
    public boolean hasRegisterGroups() throws DebugException {
        return false;
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.debug.core.model.IStackFrame#hasVariables()
     */
    public boolean hasVariables() throws DebugException {
        return !fVariables.isEmpty();
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.debug.core.model.IStackFrame#getModelIdentifier()
     */
    public String getModelIdentifier() {
        // Matches the identifier returned by MonitoringContextThread, so thread and frame share
        // one debug model.
        return "com.ibm.wbimonitor.xml.editor.debug"; //$NON-NLS-1$
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.debug.core.model.IStep#canStepInto()
     */
    public boolean canStepInto() {
        // Stepping is offered only for actionable frames that are suspended; the same test guards
        // stepOver, stepReturn and canResume.
        if (isActionable() && fState == 3) {
            return true;
        }
        return false;
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.debug.core.model.IStep#canStepOver()
     */
    public boolean canStepOver() {
        if (isActionable() && fState == 3) {
            return true;
        }
        return false;
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.debug.core.model.IStep#canStepReturn()
     */
    public boolean canStepReturn() {
        if (isActionable() && fState == 3) {
            return true;
        }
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
        // The frame becomes stepping and announces it before telling the thread, which only
        // records its own stepping state; then a resume event with STEP_INTO detail follows.
        fState = 4;
        fireChangeEvent(DebugEvent.STATE);
        fThread.stepInto();
        fireResumeEvent(DebugEvent.STEP_INTO);
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.debug.core.model.IStep#stepOver()
     */
    public void stepOver() throws DebugException {
        fState = 4;
        fireChangeEvent(DebugEvent.STATE);
        fThread.stepOver();
        fireResumeEvent(DebugEvent.STEP_OVER);
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.debug.core.model.IStep#stepReturn()
     */
    public void stepReturn() throws DebugException {
        fState = 4;
        fireChangeEvent(DebugEvent.STATE);
        fThread.stepReturn();
        fireResumeEvent(DebugEvent.STEP_RETURN);
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.debug.core.model.ITerminate#canTerminate()
     */
    public boolean canTerminate() {
        // Only an actionable frame that is resumed or suspended can be terminated.
        if (isActionable() && (fState == 2 || fState == 3)) {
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
        // The terminate event precedes the state change; fThread.terminate then terminates the
        // whole debug target.
        fState = 1;
        fireTerminateEvent();
        fireChangeEvent(DebugEvent.STATE);
        fThread.terminate();
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.debug.core.model.ISuspendResume#canResume()
     */
    public boolean canResume() {
        if (isActionable() && fState == 3) {
            return true;
        }
        return false;
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.debug.core.model.ISuspendResume#canSuspend()
     */
    public boolean canSuspend() {
        // Frames never offer suspend; they are suspended by the thread after each rebuild.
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
        // The thread's resume clears its frame list, so after this call the thread no longer lists
        // this frame.
        fState = 2;
        fireChangeEvent(DebugEvent.STATE);
        fThread.resume();
        fireResumeEvent(DebugEvent.CLIENT_REQUEST);
    }

    public void suspend() throws DebugException {
        // Unlike the step methods, the thread is told first, firing its suspend event, and the
        // frame's change event follows.
        fState = 3;
        fThread.suspend();
        fireChangeEvent(DebugEvent.STATE);
    }

    /**
     * Called by the thread right after construction; until then the type is UNSPECIFIED and the
     * frame is not actionable.
     */
    public void setType(StackFrameType type) {
        fType = type;
    }

    public StackFrameType getType() {
        return fType;
    }

    public NamedElementType getContext() {
        return fContext;
    }

    private boolean isActionable() {
        if (fType == StackFrameType.ACTIVE_INSTANCE
                || fType == StackFrameType.CORRELATION
                || fType == StackFrameType.FILTER) {
            return true;
        }
        return false;
    }
}
