/*
 * Drives the debugger from a main method in the order a user of the IDE would. launch must run
 * first: it sets up the platform, display, server, labels and launch that every other method uses,
 * and registers the listener that feeds targetEvents. send, waitForStop and stepInto then share
 * that queue, each clearing or draining it, and next polls it while pumping the display on the
 * calling thread. main parses the arguments and sets one breakpoint. For each event it loops over
 * show and stepInto until the run ends, then prints the server's instances and terminates.
 */
package com.ibm.wbimonitor.xml.editor.debug;

import com.ibm.wbimonitor.debug.server.MonitorDebugServer;
import com.ibm.wbimonitor.xml.editor.debug.breakpoints.BreakpointHelper;
import com.ibm.wbimonitor.xml.editor.debug.breakpoints.IStatementBreakpoint;
import com.ibm.wbimonitor.xml.editor.debug.message.PutEnqueueEventRequestResponse;
import com.ibm.wbimonitor.xml.editor.debug.model.MonitorModelDebugTarget;
import com.ibm.wbimonitor.xml.editor.debug.page.MmStepViewLabelProvider;
import com.ibm.wbimonitor.xml.editor.debug.util.Constants;
import com.ibm.wbimonitor.xml.editor.debug.util.DebugUtils;
import com.ibm.wbimonitor.xml.editor.ui.rcp.BusinessMeasuresEditor;
import com.ibm.wbimonitor.xml.ice.m2i.MmStep;
import com.ibm.wbit.launcher.HeadlessPlatform;
import com.ibm.wbit.launcher.HeadlessWorkbench;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.runtime.ILogListener;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Platform;
import org.eclipse.debug.core.DebugEvent;
import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.IDebugEventSetListener;
import org.eclipse.debug.core.ILaunch;
import org.eclipse.debug.core.ILaunchConfigurationType;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;
import org.eclipse.debug.core.ILaunchManager;
import org.eclipse.debug.core.model.IDebugTarget;
import org.eclipse.debug.core.model.IStackFrame;
import org.eclipse.debug.core.model.IThread;
import org.eclipse.debug.core.model.IVariable;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.console.ConsolePlugin;
import org.eclipse.ui.forms.editor.IFormPage;
import org.eclipse.ui.part.FileEditorInput;

/**
 * Run of the monitor model debugger: does the IDE's part. It starts the platform headless with
 * the debugger's plug-in, the workbench on a display (HeadlessWorkbench) and a monitor debug server
 * (the stand-in of the monitor server's debug service) on a free port, makes a project of the
 * monitor model folder, opens the model in its editor, and launches the model in debug mode
 * through a launch configuration of the debugger's type (its delegate compiles the model into its
 * ICE program and step map beside it, loads the program on the server and starts polling it for
 * new runs; the debugger adds its debug page to the editor and its console to the workbench). It
 * then does what the debug page and the integration test client would: sets a breakpoint on a step
 * of the model (the step of the given element: the inbound event, the default, stops at its
 * filter; a metric or counter stops at its update), sends the event to the server and,
 * when the debug target stops, prints what it shows (its threads, their stack frames and the
 * frames' variables) and steps into the next step, until the run over the event ends; then the
 * instances the server holds. Arguments: the model folder, the event files (sent in turn, each
 * after the run over the one before ended) and, optionally, -break and the id of the breakpoint's
 * element.
 * <p>
 * The workbench needs a display (run it under a virtual one: xvfb-run); while the example waits for
 * the debug target, the display runs what the debugger gives it to do.
 */
public class MonitorDebugExample {

    /**
     * Used both to start the server and in the launch configuration, so the debugger reaches the
     * server at the path the server serves.
     */
    static final String CONTEXT_PATH = "monitor/debug-server"; //$NON-NLS-1$

    /**
     * Milliseconds that one call of next waits for an event.
     */
    private static final long TIMEOUT = 60000;

    /**
     * Filled by the debug event listener and drained by the waiting methods in arrival order.
     */
    private final BlockingQueue<DebugEvent> targetEvents = new LinkedBlockingQueue<DebugEvent>();

    // made once the platform runs (EMF, loaded before, would not know the workspace)
    private MmStepViewLabelProvider labels;

    private MonitorDebugServer server;

    private ILaunch launch;

    private Display display;

    /** Starts the platform and the server; launches the model of the folder (its one .mm file). */
    public ILaunch launch(File modelFolder) throws Exception {
        // Every run gets a new temporary directory as its workspace, so no project from a former
        // run is found.
        IWorkspace workspace = HeadlessPlatform.start(Files.createTempDirectory("workspace"), Activator.PLUGIN_ID); //$NON-NLS-1$
        // SWT lets only the thread that created a display run its event loop, so next, called from
        // the same thread, can pump it.
        display = new Display();
        HeadlessWorkbench.start(display);
        // the getting-started prompt was answered "never" before
        Activator.getDefault().getPreferenceStore().setValue(Constants.P_KEY_LAUNCH_GETTING_STARTED, "never"); //$NON-NLS-1$
        // the debugger's errors (logged to the platform's log) are printed
        Platform.addLogListener(new ILogListener() {
            public void logging(IStatus status, String plugin) {
                // Only errors are printed; warnings and information are dropped.
                if (status.getSeverity() == IStatus.ERROR) {
                    System.err.println("log: " + status.getMessage() //$NON-NLS-1$
                            + (status.getException() == null ? "" : " (" + status.getException() + ")")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                }
            }
        });
        // Port 0 lets the server take a free port, which getPort reads back for the launch
        // configuration.
        server = new MonitorDebugServer(0, CONTEXT_PATH);
        server.start();
        NullProgressMonitor monitor = new NullProgressMonitor();
        IProject project = workspace.getRoot().getProject(modelFolder.getName());
        project.create(monitor);
        project.open(monitor);
        String model = null;
        // Every file of the folder is copied into the project. When several end in .mm, the last
        // one listed becomes the model.
        for (File f : modelFolder.listFiles()) {
            try (InputStream in = new FileInputStream(f)) {
                project.getFile(f.getName()).create(in, true, monitor);
            }
            if (f.getName().endsWith(".mm")) { //$NON-NLS-1$
                model = f.getName();
            }
        }
        // the model is open in its editor, where the debugger adds its debug page
        HeadlessWorkbench.openEditor(new BusinessMeasuresEditor(), new FileEditorInput(project.getFile(model)));
        // Registered before the launch so that no suspend of the first run is lost.
        DebugPlugin.getDefault().addDebugEventListener(new IDebugEventSetListener() {
            public void handleDebugEvents(DebugEvent[] events) {
                for (DebugEvent e : events) {
                    // Only suspends and resumes of the target or a thread are queued; other kinds
                    // and other sources are ignored.
                    if ((e.getSource() instanceof IDebugTarget || e.getSource() instanceof IThread)
                            && (e.getKind() == DebugEvent.SUSPEND || e.getKind() == DebugEvent.RESUME)) {
                        targetEvents.add(e);
                    }
                }
            }
        });
        ILaunchManager manager = DebugPlugin.getDefault().getLaunchManager();
        ILaunchConfigurationType type = manager.getLaunchConfigurationType(LaunchConfigurationHelper.MONITOR_LAUNCH_CONFIG_TYPE_ID);
        // A null container keeps the configuration local to the workspace; it is named after the
        // project.
        ILaunchConfigurationWorkingCopy wc = type.newInstance(null, project.getName());
        wc.setAttribute(Constants.LAUNCH_CONFIG_MM_FILE_NAME, project.getFile(model).getFullPath().toString());
        wc.setAttribute(Constants.LAUNCH_CONFIG_MM_NAME, model);
        wc.setAttribute(Constants.LAUNCH_CONFIG_SERVER_ADDR, "localhost"); //$NON-NLS-1$
        wc.setAttribute(Constants.LAUNCH_CONFIG_SERVER_PORT, String.valueOf(server.getPort()));
        wc.setAttribute(Constants.LAUNCH_CONFIG_SERVER_CONTEXT_PATH, CONTEXT_PATH);
        labels = new MmStepViewLabelProvider();
        // The saved configuration is launched in debug mode, and the resulting launch holds the
        // debug target that session reads.
        launch = wc.doSave().launch(ILaunchManager.DEBUG_MODE, monitor);
        return launch;
    }

    public MonitorDebugServer getServer() {
        return server;
    }

    /** The debug session of the launch. */
    public DebugSession session() {
        // Valid only after launch; the cast requires the target to be a MonitorModelDebugTarget.
        return ((MonitorModelDebugTarget) launch.getDebugTarget()).getDebugSession();
    }

    /** The steps of the model, depth first. */
    public List<MmStep> steps() {
        List<MmStep> all = new ArrayList<MmStep>();
        // Parents come before their children: for step A with children B and C, followed by step
        // D, the list is A, B, C, D.
        collect(session().getMonitorStepsModel().getMmStep(), all);
        return all;
    }

    private static void collect(List<MmStep> steps, List<MmStep> all) {
        for (MmStep s : steps) {
            all.add(s);
            collect(s.getMmStep(), all);
        }
    }

    /**
     * Sets a breakpoint on the (first) step of the model element of the id, as the debug page toggles
     * one: on an inbound event's step, on its filter (the event handler's statement).
     */
    public void breakAt(String elementId) {
        for (MmStep step : steps()) {
            // Steps without a model reference are skipped before getNamedElement is asked for
            // their element.
            if (step.getMmRef() != null && elementId.equals(DebugUtils.getNamedElement(step).getId())) {
                if (DebugUtils.hasOnEvent(step)) {
                    // The breakpoint goes on the statement of the step's first ICE reference.
                    BreakpointHelper.toggleStatementBreakpoint(step, step.getIceRefs().get(0), IStatementBreakpoint.StatementType.FILTER);
                    System.out.println("breakpoint: " + labels.getText(step) + ", " + labels.getText(step.getIceRefs().get(0))); //$NON-NLS-1$ //$NON-NLS-2$
                } else {
                    BreakpointHelper.toggleStatementBreakpoint(step);
                    System.out.println("breakpoint: " + labels.getText(step)); //$NON-NLS-1$
                }
                // Only the first matching step, in depth-first order, gets a breakpoint.
                return;
            }
        }
        // Reached when no step belongs to the element, so a wrong id stops the run before any
        // event is sent.
        throw new IllegalArgumentException("No step of " + elementId); //$NON-NLS-1$
    }

    /** Sends the event to the server, as the integration test client does. */
    public void send(String event) throws DebugClientException {
        // Clearing first keeps events left over from the run over an earlier event from being read
        // as this run's.
        targetEvents.clear();
        session().getDebugServerConnection().sendRequest(new PutEnqueueEventRequestResponse(event));
    }

    /**
     * Waits until the debug target stops (answers true) or the run over the event ends without
     * stopping (false), as the target tells; at the run's first statement the target is not told,
     * only its thread suspends, not resumed before (the events come in the order they were fired).
     */
    public boolean waitForStop() throws Exception {
        boolean resumed = false;
        // When next times out it answers null, which ends the loop and reaches the exception.
        for (DebugEvent e; (e = next()) != null;) {
            if (e.getSource() instanceof IDebugTarget) {
                // An event of the target settles it: a suspend answers true, a resume answers
                // false.
                return e.getKind() == DebugEvent.SUSPEND;
            }
            // For example, a thread suspend with no resume before it answers true at once, while a
            // thread resume followed by a thread suspend keeps waiting for the target's own event.
            resumed |= e.getKind() == DebugEvent.RESUME;
            if (!resumed) {
                return true;
            }
        }
        throw new IllegalStateException("The debug target neither stopped nor ran to the end"); //$NON-NLS-1$
    }

    /**
     * The next debug event, or null when none came within the time-out; meanwhile the workbench's
     * display runs what the debugger gives it to do (the debug page's updates).
     */
    private DebugEvent next() throws InterruptedException {
        // The deadline is set anew on each call, so each wait gets the full time-out.
        long end = System.currentTimeMillis() + TIMEOUT;
        DebugEvent e = targetEvents.poll();
        while (e == null && System.currentTimeMillis() < end) {
            // readAndDispatch answers true while it has run some work, so the inner loop empties
            // the display's queue before each 10 ms poll.
            while (display.readAndDispatch()) {
                // next
            }
            e = targetEvents.poll(10, TimeUnit.MILLISECONDS);
        }
        return e;
    }

    /** Steps into the next step from the top stack frame; answers whether the target stopped again. */
    public boolean stepInto() throws Exception {
        // Cleared so that only events caused by this step are read.
        targetEvents.clear();
        // Only the first thread's top frame is stepped.
        launch.getDebugTarget().getThreads()[0].getTopStackFrame().stepInto();
        DebugEvent e = next();
        // Thread events are skipped; only the target's suspend or resume answers the step.
        while (e != null && !(e.getSource() instanceof IDebugTarget)) {
            e = next();
        }
        if (e == null) {
            throw new IllegalStateException("The debug target did not stop after a step"); //$NON-NLS-1$
        }
        // A resume of the target answers false, which ends main's loop over the event.
        return e.getKind() == DebugEvent.SUSPEND;
    }

    /** What the debug target shows: the statement it stopped at, its threads, their frames and the frames' variables. */
    public String show() throws Exception {
        StringBuilder b = new StringBuilder();
        IDebugTarget target = launch.getDebugTarget();
        ExecutionStatement statement = session().getCurrentStatement();
        // The number comes from the session's execution state. When the statement has no ICE
        // statement or no model step, that part is left blank.
        b.append("statement [").append(session().getExecutionState().getStatementNumber()).append("] ") //$NON-NLS-1$ //$NON-NLS-2$
                .append(statement.getIceStatement() == null ? "" : statement.getIceStatement().eClass().getName()).append(": ") //$NON-NLS-1$ //$NON-NLS-2$
                .append(statement.getMonitorModelStep() == null ? "" : labels.getText(statement.getMonitorModelStep())).append('\n');
        b.append("target: ").append(target.getName()).append('\n'); //$NON-NLS-1$
        for (IThread thread : target.getThreads()) {
            b.append("  thread: ").append(thread.getName()).append('\n'); //$NON-NLS-1$
            for (IStackFrame frame : thread.getStackFrames()) {
                b.append("    frame: ").append(frame.getName()).append('\n'); //$NON-NLS-1$
                for (IVariable v : frame.getVariables()) {
                    show(b, v, "      "); //$NON-NLS-1$
                }
            }
        }
        return b.toString();
    }

    private static void show(StringBuilder b, IVariable v, String indent) throws Exception {
        String value = v.getValue().getValueString();
        // The value is trimmed, and a blank value shows just the name.
        b.append(indent).append(v.getName()).append(value == null || value.trim().length() == 0 ? "" : " = " + value.trim()).append('\n'); //$NON-NLS-1$ //$NON-NLS-2$
        if (v.getValue().hasVariables()) {
            for (IVariable child : v.getValue().getVariables()) {
                // A child with a blank value and no children of its own is left out; top-level
                // variables are always shown.
                if (child.getValue().getValueString() != null && child.getValue().getValueString().trim().length() > 0
                        || child.getValue().hasVariables()) {
                    show(b, child, indent + "  "); //$NON-NLS-1$
                }
            }
        }
    }

    /** Ends the launch (the debugger deletes the program from the server) and stops the server. */
    public void terminate() throws Exception {
        launch.terminate();
        // The pause gives the end of the launch time to reach the server before the server stops.
        Thread.sleep(500);
        server.stop();
    }

    public static void main(String[] args) throws Exception {
        int exit = 0;
        MonitorDebugExample example = new MonitorDebugExample();
        try {
            // The first argument is the model folder; with no arguments the index fails and the
            // run exits with 1.
            example.launch(new File(args[0]));
            // what the debugger opened in the workbench: its page on the model's editor, its console
            IFormPage page = example.session().getEditorPart().getActivePageInstance();
            System.out.println("editor " + example.session().getEditorPart().getPartName() + ": active page " + page.getId() //$NON-NLS-1$ //$NON-NLS-2$
                    + (page.getPartControl() == null ? "" : " (shown)") + "; console " + ConsolePlugin.getDefault().getConsoleManager().getConsoles()[0].getName()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            System.out.println("program loaded on the server:"); //$NON-NLS-1$
            System.out.println(example.getServer().getProgramText().trim());
            List<String> events = new ArrayList<String>();
            String element = null;
            for (int i = 1; i < args.length; i++) {
                if ("-break".equals(args[i])) { //$NON-NLS-1$
                    // -break takes the next argument as the element id. When -break comes last,
                    // the index fails and the run exits with 1.
                    element = args[++i];
                } else {
                    events.add(args[i]);
                }
            }
            if (element == null) {
                // Without -break, the element of the first top-level step is used.
                for (MmStep step : example.session().getTopLevelM2iSteps()) {
                    element = DebugUtils.getNamedElement(step).getId();
                    break;
                }
            }
            example.breakAt(element);
            for (String file : events) {
                System.out.println("-- event " + new File(file).getName()); //$NON-NLS-1$
                // Each event file is read whole as UTF-8.
                example.send(new String(Files.readAllBytes(new File(file).toPath()), StandardCharsets.UTF_8));
                boolean stopped = example.waitForStop();
                // Prints each stop and steps on until a step ends without stopping again.
                while (stopped) {
                    System.out.println("-- suspended"); //$NON-NLS-1$
                    System.out.print(example.show());
                    stopped = example.stepInto();
                }
                System.out.println("-- the run over the event ended"); //$NON-NLS-1$
            }
            for (String key : example.getServer().getInstances().keySet()) {
                System.out.println("server instance " + key + ": " + example.getServer().getInstance(key)); //$NON-NLS-1$ //$NON-NLS-2$
            }
            example.terminate();
        } catch (Throwable e) {
            e.printStackTrace();
            exit = 1;
        }
        // Ends the process with status 0 or 1.
        System.exit(exit);
    }
}
