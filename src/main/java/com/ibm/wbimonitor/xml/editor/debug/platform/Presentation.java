/*
 * Supplies the labels and icons that the debug views show for a monitor-model debug session: debug
 * target, process, threads, stack frames, variables, values and statement breakpoints. It also
 * maps stack frames and breakpoints to an editor input for the monitor model file. getText and
 * getImage pick a branch with instanceof checks on the element. getText builds its label from a
 * terminated prefix, the element name and a stepping or suspended suffix, each made by a helper
 * method. getEditorInput turns the EMF URI of a monitor model into a workspace file through
 * URIAdapterUtil. The class keeps no state.
 */
package com.ibm.wbimonitor.xml.editor.debug.platform;

import com.ibm.wbimonitor.xml.editor.EditorPlugin;
import com.ibm.wbimonitor.xml.editor.debug.breakpoints.StatementBreakpoint;
import com.ibm.wbimonitor.xml.editor.debug.model.MonitorModelDebugTarget;
import com.ibm.wbimonitor.xml.editor.debug.model.MonitorProcess;
import com.ibm.wbimonitor.xml.editor.debug.model.MonitorValue;
import com.ibm.wbimonitor.xml.editor.debug.model.MonitorVariable;
import com.ibm.wbimonitor.xml.editor.debug.model.MonitoringContextInstanceStackFrame;
import com.ibm.wbimonitor.xml.editor.debug.model.MonitoringContextInstanceStackFrame.StackFrameType;
import com.ibm.wbimonitor.xml.editor.debug.model.MonitoringContextThread;
import com.ibm.wbimonitor.xml.editor.debug.resources.Messages;
import com.ibm.wbimonitor.xml.editor.debug.util.Logger;
import com.ibm.wbimonitor.xml.ice.m2i.MmStep;
import com.ibm.wbimonitor.xml.ice.m2i.util.M2iResourceFactoryImpl;
import com.ibm.wbimonitor.xml.model.mm.EventPartType;
import com.ibm.wbimonitor.xml.model.mm.MonitorType;
import com.ibm.wbimonitor.xml.model.mm.NamedElementType;
import com.ibm.wbimonitor.xml.model.util.URIAdapterUtil;

import java.io.IOException;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.debug.core.DebugException;
import org.eclipse.debug.core.model.IStackFrame;
import org.eclipse.debug.core.model.ITerminate;
import org.eclipse.debug.core.model.IThread;
import org.eclipse.debug.core.model.IValue;
import org.eclipse.debug.ui.IDebugEditorPresentation;
import org.eclipse.debug.ui.IDebugModelPresentation;
import org.eclipse.debug.ui.IValueDetailListener;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.part.FileEditorInput;

/**
 * Provides text and images for debug model elements
 */
public class Presentation implements IDebugModelPresentation, IDebugEditorPresentation {
	
    public static final String COPYRIGHT = "Copyright IBM Corporation 2008."; //$NON-NLS-1$
    
    /**
     * Leaves the listener uncalled, so no detail text is produced for any value.
     */
    public void computeDetail(IValue value, IValueDetailListener listener) {
    }

    /**
     * Checks the element's type in this order: thread, debug target, process, stack frame,
     * variable. An element of any other type gets null, and so does a stack frame whose type is
     * none of the four handled below.
     */
    public Image getImage(Object element) {
        if (element instanceof MonitoringContextThread) {
            MonitoringContextThread ct = (MonitoringContextThread) element;
            // Uses the same state test as getText. A terminated, stepping or suspended thread
            // shows the icon for its inbound event's monitor object, and only a running thread
            // falls back to the model icon.
            if (ct.isTerminated() || ct.isStepping() || ct.isSuspended()) {
                return EditorPlugin.getDefault().getImage(EditorPlugin.getImageKeyForMonitorObject(ct.getInboundEvent()));
            } else { // running state
                return EditorPlugin.getDefault().getImage("observation_model");
            }
        }
        if (element instanceof MonitorModelDebugTarget) {
            return EditorPlugin.getDefault().getImage("observation_model");
        }
        if (element instanceof MonitorProcess) {
        	if (((MonitorProcess)element).isTerminated())
        		return EditorPlugin.getDefault().getImage("img_server_stopped");
        	else
        		return EditorPlugin.getDefault().getImage("img_server_running");
        }
        if (element instanceof MonitoringContextInstanceStackFrame) {
            MonitoringContextInstanceStackFrame stackFrame = (MonitoringContextInstanceStackFrame) element;
            // Filter and correlation frames share the inbound-event icon. Instance and
            // active-instance frames use the icon for their monitoring context object.
            if (stackFrame.getType() == StackFrameType.FILTER || stackFrame.getType() == StackFrameType.CORRELATION) {
                return EditorPlugin.getDefault().getImage("in_bound_event");
            } else if (stackFrame.getType() == StackFrameType.ACTIVE_INSTANCE || stackFrame.getType() == StackFrameType.INSTANCE) {
                return EditorPlugin.getDefault().getImage(EditorPlugin.getImageKeyForMonitorObject(stackFrame.getContext()));
            }
            return null;
        }
        if (element instanceof MonitorVariable) {
            NamedElementType n = ((MonitorVariable)element).getMonitorObject();
            // Event-part variables are split by reference type name: "ATTR" gets the XSD attribute
            // icon and "ELEM" the XSD element icon. Any other name, or a DebugException, falls
            // through to the generic icon for the monitor object.
            if(n instanceof EventPartType){
                try {
                    if(((MonitorVariable)element).getReferenceTypeName().equals("ATTR"))
                        return EditorPlugin.getDefault().getImage("XsdAttributeUse");
                    else if(((MonitorVariable)element).getReferenceTypeName().equals("ELEM"))
                        return EditorPlugin.getDefault().getImage("XsdElement");
                } catch (DebugException e) {
                    e.printStackTrace();
                }
            }
            return EditorPlugin.getDefault().getImage(EditorPlugin.getImageKeyForMonitorObject(n));
        }
        return null;
    }

    /**
     * A DebugException thrown from any branch is logged and, like an element of an unknown type,
     * yields an empty string, never null.
     */
    public String getText(Object element) {
        try {
            if (element instanceof MonitorModelDebugTarget) {
                return ((MonitorModelDebugTarget) element).getName();
            }
            if (element instanceof MonitorProcess) {
                return ((MonitorProcess) element).getLabel();
            }
            if (element instanceof MonitoringContextInstanceStackFrame) {
                MonitoringContextInstanceStackFrame sf = (MonitoringContextInstanceStackFrame) element;
                // For example, a suspended frame named Order that is not terminated gets an empty
                // prefix, so the label is Order followed by the localized suspended word in
                // parentheses.
                return getTerminateDisplay(sf) + sf.getName() + getMCInstanceStateDisplay(sf);
            }
            if (element instanceof MonitoringContextThread) {
                MonitoringContextThread ct = (MonitoringContextThread) element;
                if (ct.isTerminated() || ct.isStepping() || ct.isSuspended()) {
                	//context name + (stepping/suspended)
                    return getTerminateDisplay(ct) + ct.getName() + getMonitorThreadStateDisplay(ct);
                } else {
                	//monitor model name + (running/waiting for event)
                	String text;
                    if (ct.isWaitingEvent()) {
                        text = Messages.getString("DEBUG_CONTEXT_STATUS_WAITING_EVENT"); //$NON-NLS-1$
                    }
                    else {
                        text = Messages.getString("DEBUG_CONTEXT_STATUS_RUNNING"); //$NON-NLS-1$
                    }
                    // A running or waiting thread is labelled with the display name of its
                    // target's monitor model, not with the thread name. The cast requires the
                    // thread's debug target to be a MonitorModelDebugTarget.
                    return ((MonitorModelDebugTarget)ct.getDebugTarget()).getMonitorModel().getDisplayName() + " (" + text + ")"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                }
                
            }
            if (element instanceof MonitorValue) {
                return ((MonitorValue) element).getValueString();
            }
            if (element instanceof MonitorVariable) {
                return ((MonitorVariable) element).getName();
            }
            if (element instanceof StatementBreakpoint) {
                // A breakpoint shows its marker's message attribute, or an empty string when the
                // marker has none.
                return ((StatementBreakpoint)element).getMarker().getAttribute(IMarker.MESSAGE, ""); //$NON-NLS-1$
            }            
        }
        catch (DebugException e) {
            Logger.log(IStatus.ERROR, "An error occurred while getting the label for the debug view.", e); //$NON-NLS-1$
        }
        return ""; //$NON-NLS-1$
    }
    
    /**
     * Returns either the localized terminated word in angle brackets or an empty string, so
     * callers can always concatenate the result.
     */
    protected String getTerminateDisplay(ITerminate source) {
        if (source.isTerminated()) {
            return "<" + Messages.getString("DEBUG_CONTEXT_STATUS_TERMINATED") + ">"; //$NON-NLS-1$ //$NON-NLS-2$
        }
        else {
            return ""; //$NON-NLS-1$
        }
    }

    public void setAttribute(String attribute, Object value) {
    }

    public void addListener(ILabelProviderListener listener) {
    }

    public void dispose() {
    }

    /**
     * Returning false tells viewers that no property change affects any label.
     */
    public boolean isLabelProperty(Object element, String property) {
        return false;
    }

    public void removeListener(ILabelProviderListener listener) {
    }

    public String getEditorId(IEditorInput input, Object element) {
        System.out.println("Presentation.getEditorId(): input = " + input + ", element = " + element); //$NON-NLS-1$ //$NON-NLS-2$
        // The same editor id is returned for every input and element, so all elements open in one
        // editor type.
        return "Business Measures Model Editor";
    }

    /**
     * Integer and String elements get no editor input, and so do the String overload below.
     */
    public IEditorInput getEditorInput(Integer element) {
        System.out.println("Presentation.getEditorInput(Integer): element = " + element); //$NON-NLS-1$
        return null;
    }

    public IEditorInput getEditorInput(String element) {
        System.out.println("Presentation.getEditorInput(String): element = " + element); //$NON-NLS-1$
        return null;
    }

    /*
     * Find the monitor model file associated with the element and return an editor input
     * for it, or null if there is none.
     */
    public IEditorInput getEditorInput(Object element) {
        System.out.println("Presentation.getEditorInput(Object): element = " + element); //$NON-NLS-1$
        // fie stays null for any element that is neither a stack frame nor a breakpoint, and for a
        // breakpoint that stores no model URI.
        FileEditorInput fie = null;
        if (element instanceof MonitoringContextInstanceStackFrame) {
            MonitoringContextInstanceStackFrame sf = (MonitoringContextInstanceStackFrame) element;
            // The file is found through the EMF resource that holds the debug target's monitor
            // model.
            MonitorType monitor = ((MonitorModelDebugTarget) sf.getDebugTarget()).getMonitorModel();
            URI mmURI = monitor.eResource().getURI();
            IFile file = getMonitorModelFile(mmURI);
            fie = new FileEditorInput(file);
        }            
        else if (element instanceof StatementBreakpoint) {
            String mmUri = ((StatementBreakpoint)element).getMonitorModelUri();
            if (mmUri != null) {
                fie = new FileEditorInput(getMonitorModelFile(URI.createURI(mmUri)));
            }
        }
        return fie;
    }

    /**
     * The mapping from EMF URI to workspace file is left to URIAdapterUtil.
     */
    private IFile getMonitorModelFile(URI mmURI) {
        IFile file = URIAdapterUtil.toIFile(mmURI);       
        return file;
    }
    
    /**
     * Expects a URI of the form resource#fragment, for example a/b.m2i#s1 splits into a/b.m2i and
     * s1. It loads that resource with the M2i factory, finds the MmStep at the fragment, and
     * returns the workspace file of the resource that the step's mmRef belongs to.
     */
    private IFile getMonitorFile(String mmStepUri) {
        String resourceUri = mmStepUri.split("#")[0];
        M2iResourceFactoryImpl factory = new M2iResourceFactoryImpl();
        Resource m2iResource = factory.createResource(URI.createURI(resourceUri));
        try {
            m2iResource.load(null);
        } catch (IOException e) {
            e.printStackTrace();
        }
        MmStep step = (MmStep)m2iResource.getEObject(mmStepUri.split("#")[1]);
        URI mmUri = step.getMmRef().eResource().getURI();
        IFile file = URIAdapterUtil.toIFile(mmUri);
        return file;
    }


    /**
     * Returning false tells the debugger that this presentation placed no annotations, so its
     * default instruction-pointer handling applies.
     */
    public boolean addAnnotations(IEditorPart editorPart, IStackFrame frame) {
        System.out.println("Presentation.addAnnotations(): editorPart = " + editorPart + ", frame = " + frame); //$NON-NLS-1$ //$NON-NLS-2$
        return false;
    }

    public void removeAnnotations(IEditorPart editorPart, IThread thread) {
        System.out.println("Presentation.removeAnnotations(): editorPart = " + editorPart + ", thread = " + thread); //$NON-NLS-1$ //$NON-NLS-2$
    }
    
    /**
     * Frames of type INSTANCE get no suffix. For other frames stepping is tested before suspended,
     * so stepping wins when both are true, and neither state gives an empty string.
     */
    protected String getMCInstanceStateDisplay(MonitoringContextInstanceStackFrame stackFrame) {
        String status = ""; //$NON-NLS-1$
        //instance stack frames do not have state
        if (stackFrame.getType() != StackFrameType.INSTANCE) {
            if(stackFrame.isStepping()){
                status = " (" + Messages.getString("DEBUG_CONTEXT_STATUS_STEPPING") + ")"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            }
            else if(stackFrame.isSuspended()){
                status = " (" + Messages.getString("DEBUG_CONTEXT_STATUS_SUSPENDED") + ")"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            }
        }
        return status;
    }
    /**
     * Works like the stack-frame version but has no frame-type exception. The result is empty when
     * the thread is neither stepping nor suspended.
     */
    protected String getMonitorThreadStateDisplay(MonitoringContextThread thread) {
        String status = ""; //$NON-NLS-1$
        if(thread.isStepping()){
            status = " (" + Messages.getString("DEBUG_CONTEXT_STATUS_STEPPING") + ")"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        }
        else if(thread.isSuspended()){
            status = " (" + Messages.getString("DEBUG_CONTEXT_STATUS_SUSPENDED") + ")"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        }
        return status;
    }
}
