/*
 * Runs debug sessions for monitor models against a remote debug server. debug() validates and
 * loads the model file, compiles it into ICE form, checks and optionally clears the server, and
 * uploads the program and its function libraries. It then connects the Eclipse launch, debug
 * target, editor tab and polling client. Each session is stored under a key built from the model
 * id and timestamp, and every later debug event, editor event or polling result looks its session
 * up by that key. Stepping sends the current execution state to the server one statement at a
 * time, and each stepping loop decides where to stop. Executions that end with an error are
 * written as formatted reports to a shared debug console.
 */
package com.ibm.wbimonitor.xml.editor.debug;

import com.ibm.wbimonitor.ice.XPathFunctionLibrary;
import com.ibm.wbimonitor.ice.program.Execution;
import com.ibm.wbimonitor.ice.program.TargetKeys;
import com.ibm.wbimonitor.ute.itc.ITCEditorInput;
import com.ibm.wbimonitor.xml.core.udf.MonitorXPathFunctionLocationResolver;
import com.ibm.wbimonitor.xml.core.validation.MonitorServerValidator;
import com.ibm.wbimonitor.xml.editor.EditorPlugin;
import com.ibm.wbimonitor.xml.editor.debug.breakpoints.BreakpointHelper;
import com.ibm.wbimonitor.xml.editor.debug.breakpoints.IStatementBreakpoint;
import com.ibm.wbimonitor.xml.editor.debug.message.DebugRequestResponse;
import com.ibm.wbimonitor.xml.editor.debug.message.DebugServerConnection;
import com.ibm.wbimonitor.xml.editor.debug.message.DeleteMCInstanceRequestResponse;
import com.ibm.wbimonitor.xml.editor.debug.message.DeleteProgramRequestResponse;
import com.ibm.wbimonitor.xml.editor.debug.message.DeleteQueuedEventsRequestResponse;
import com.ibm.wbimonitor.xml.editor.debug.message.GetCurrentMCInstanceRequestResponse;
import com.ibm.wbimonitor.xml.editor.debug.message.GetInputQueueSizeRequestResponse;
import com.ibm.wbimonitor.xml.editor.debug.message.GetMCInstanceRequestResponse;
import com.ibm.wbimonitor.xml.editor.debug.message.GetNewDebugExecutionRequestResponse;
import com.ibm.wbimonitor.xml.editor.debug.message.GetProgramRequestResponse;
import com.ibm.wbimonitor.xml.editor.debug.message.IDebugRequestPollHandler;
import com.ibm.wbimonitor.xml.editor.debug.message.PutEnqueueEventRequestResponse;
import com.ibm.wbimonitor.xml.editor.debug.message.PutFunctionLibraryRequestResponse;
import com.ibm.wbimonitor.xml.editor.debug.message.PutProgramRequestResponse;
import com.ibm.wbimonitor.xml.editor.debug.message.PutStepRequestResponse;
import com.ibm.wbimonitor.xml.editor.debug.model.MonitorModelDebugTarget;
import com.ibm.wbimonitor.xml.editor.debug.model.MonitorProcess;
import com.ibm.wbimonitor.xml.editor.debug.model.MonitoringContextInstanceStackFrame;
import com.ibm.wbimonitor.xml.editor.debug.model.MonitoringContextThread;
import com.ibm.wbimonitor.xml.editor.debug.page.DebugPage;
import com.ibm.wbimonitor.xml.editor.debug.page.MmStepViewLabelProvider;
import com.ibm.wbimonitor.xml.editor.debug.platform.MonitorSourceLocator;
import com.ibm.wbimonitor.xml.editor.debug.poll.DebugRequestPollClient;
import com.ibm.wbimonitor.xml.editor.debug.resources.Messages;
import com.ibm.wbimonitor.xml.editor.debug.util.DebugUtils;
import com.ibm.wbimonitor.xml.editor.debug.util.HelpUtil;
import com.ibm.wbimonitor.xml.editor.debug.util.Logger;
import com.ibm.wbimonitor.xml.editor.debug.util.SimpleValidationErrorReporter;
import com.ibm.wbimonitor.xml.editor.ui.rcp.BusinessMeasuresEditor;
import com.ibm.wbimonitor.xml.editor.ui.rcp.MMEEditingDomain;
import com.ibm.wbimonitor.xml.ice.FanOut;
import com.ibm.wbimonitor.xml.ice.Ice;
import com.ibm.wbimonitor.xml.ice.OnEvent;
import com.ibm.wbimonitor.xml.ice.compiler.MmPersistentFieldNamesGeneratorImpl;
import com.ibm.wbimonitor.xml.ice.compiler.MmToIceCompiler;
import com.ibm.wbimonitor.xml.ice.compiler.MmToIceCompilerException;
import com.ibm.wbimonitor.xml.ice.compiler.MmToIceCompilerOptions;
import com.ibm.wbimonitor.xml.ice.m2i.M2i;
import com.ibm.wbimonitor.xml.ice.m2i.MmStep;
import com.ibm.wbimonitor.xml.model.mm.ContextType;
import com.ibm.wbimonitor.xml.model.mm.CubeType;
import com.ibm.wbimonitor.xml.model.mm.DocumentRoot;
import com.ibm.wbimonitor.xml.model.mm.MonitorType;
import com.ibm.wbimonitor.xml.model.mm.NamedElementType;
import com.ibm.wbimonitor.xml.model.mm.util.MmResourceFactoryImpl;
import com.ibm.wbimonitor.xml.model.util.IXPathFunctionLocationResolver;
import com.ibm.wbimonitor.xml.model.util.URIAdapterUtil;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Stack;

import javax.xml.namespace.QName;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.xerces.jaxp.DocumentBuilderFactoryImpl;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.debug.core.DebugEvent;
import org.eclipse.debug.core.DebugException;
import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.IBreakpointManager;
import org.eclipse.debug.core.IDebugEventSetListener;
import org.eclipse.debug.core.ILaunch;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.model.IBreakpoint;
import org.eclipse.debug.core.model.IDebugTarget;
import org.eclipse.debug.core.model.IThread;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorReference;
import org.eclipse.ui.IPartListener;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.console.ConsolePlugin;
import org.eclipse.ui.console.IConsole;
import org.eclipse.ui.console.IConsoleManager;
import org.eclipse.ui.console.MessageConsole;
import org.eclipse.ui.console.MessageConsoleStream;
import org.eclipse.ui.forms.editor.IFormPage;
import org.eclipse.ui.part.FileEditorInput;
import org.eclipse.xsd.XSDSchema;
import org.eclipse.xsd.util.XSDResourceImpl;
import org.w3c.dom.Document;
import org.xml.sax.SAXException;

/**
 * Plays three roles at once: a part listener that adds or detaches the debug tab when a monitor
 * model editor opens or closes, a debug event listener that turns Eclipse step, resume, terminate
 * and model-specific events into server requests, and a poll handler that receives each new
 * execution the server reports.
 */
public class DebugManager implements IPartListener, IDebugEventSetListener,
		IDebugRequestPollHandler {

	/**
	 * Id of the ITC editor
	 */
	private final static String ITC_EDITOR_ID = "com.ibm.wbimonitor.ute.itc.forms.itcformeditor"; //$NON-NLS-1$

	/**
	 * Appended to the monitor id to name the program that terminate() deletes on the server; for a
	 * monitor id "Order" the deleted program is "Order_ice".
	 */
	private static final String _ICE_SUFFIX = "_ice";
	public static final String COPYRIGHT = "Copyright IBM Corporation 2008."; //$NON-NLS-1$

	/**
	 * Created lazily by getInstance on first use; the constructor also registers the console and
	 * the debug event listener.
	 */
	private static DebugManager sInstance = null;

	/**
	 * Sessions keyed by getModelIdentifier (monitor id followed by timestamp). debug() adds an
	 * entry only after a launch has fully succeeded, and the terminate branch of handleDebugEvents
	 * removes it. Any event whose model has no entry is ignored.
	 */
	private HashMap<String, DebugSession> fDebugSessionMap;

	/**
	 * One console shared by all sessions; handleErrorTermination writes its error reports here.
	 */
	private MessageConsole fMessageConsole = new MessageConsole(Messages
			.getString("DEBUG_CONSOLE_TITLE"), EditorPlugin.getDefault()
			.getImageDescriptor("observation_model")); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * Activate-on-write is switched on in the constructor, so the console comes to the front
	 * whenever an error report is printed.
	 */
	private MessageConsoleStream fMsgConsoleStream = fMessageConsole
			.newMessageStream();

	/**
	 * Used only to render step names inside the error reports built by handleErrorTermination.
	 */
	private MmStepViewLabelProvider fMmStepLabelProvider = new MmStepViewLabelProvider();

	/**
	 * Asks the user whether server data should be cleared. It is passed to Display.syncExec so the
	 * dialog opens on the UI thread, and isPerformClear is read only after syncExec has returned.
	 */
	private class PromptForClearData implements Runnable {
		/**
		 * Stays false unless run() executes and the user answers yes, so the default is not to
		 * clear.
		 */
		private boolean performClear = false;
		private String fServerName = ""; //$NON-NLS-1$

		public PromptForClearData(String serverName) {
			fServerName = serverName;
		}

		public boolean isPerformClear() {
			return performClear;
		}

		/**
		 * The question names the server as "host:port", the text built by debug() and passed
		 * through getClearMonitorDataOption.
		 */
		public void run() {
			boolean msgReturnYes = MessageDialog.openQuestion(PlatformUI
					.getWorkbench().getActiveWorkbenchWindow().getShell(),
					Messages.getString("DEBUG_TITLE"), Messages.getString(
							"DEBUG_LAUNCH_PROMPT_CLEAR", fServerName)); //$NON-NLS-1$ //$NON-NLS-2$
			performClear = msgReturnYes;
		}

	}

	/**
	 * Utility class to allow execution of potentially time-consuming steps
	 * (e.g., "resume") without blocking the UI thread.
	 */
	public class ResumeJob extends Job {
		public static final String COPYRIGHT = "Copyright IBM Corporation 2008."; //$NON-NLS-1$

		private DebugSession fSession = null;

		/**
		 * The job is named after the session's model identifier.
		 */
		public ResumeJob(DebugSession session) {
			super(DebugManager.this.getModelIdentifier(session.getMonitor()));
			fSession = session;
		}

		/**
		 * Runs handleResume off the UI thread. A DebugClientException terminates both the launch
		 * and its debug target and comes back as an error status, so the job framework reports it.
		 */
		protected IStatus run(IProgressMonitor monitor) {
			try {
				handleResume(fSession, monitor);
			} catch (DebugClientException e) {
				try {
					fSession.getLaunch().terminate();
					fSession.getLaunch().getDebugTarget().terminate();
				} catch (DebugException e1) {
					Logger
							.log(
									IStatus.ERROR,
									"Failed to terminate the debug session upon occurrence of an exception", //$NON-NLS-1$
									e1);
				}
				return new Status(IStatus.ERROR,
						"com.ibm.wbimonitor.xml.editor.debug", 0, e //$NON-NLS-1$
								.getLocalizedMessage(), e);
			}
			return Status.OK_STATUS;
		}

		/**
		 * Makes the session object the job family. handleDebugEvents uses
		 * Job.getJobManager().find(session) to skip a resume while one is running, and terminate()
		 * uses cancel(session) to stop it.
		 */
		public boolean belongsTo(Object element) {
			if (element == fSession) {
				return true;
			}
			return false;
		}

	}

	/**
	 * Registers and shows the console, then subscribes to all workbench debug events, so
	 * handleDebugEvents receives every event from the moment the manager exists.
	 */
	private DebugManager() {
		fDebugSessionMap = new HashMap<String, DebugSession>();
		IConsoleManager consoleMgr = ConsolePlugin.getDefault()
				.getConsoleManager();
		consoleMgr.addConsoles(new IConsole[] { fMessageConsole });

		consoleMgr.showConsoleView(fMessageConsole);
		fMsgConsoleStream.setActivateOnWrite(true);
		DebugPlugin.getDefault().addDebugEventListener(this);
	}

	/**
	 * Returns the single manager and creates it on the first call.
	 */
	public static DebugManager getInstance() {
		if (sInstance == null) {
			sInstance = new DebugManager();
		}
		return sInstance;
	}

	/**
	 * Debug the MonitorModel idetified by the launch configuration.
	 * 
	 * @param launch
	 *            the Launch object - to associate with debug targets
	 * @param configuration
	 *            the ILaunchConfiguration
	 * @param progressMonitor
	 *            progress monitor to cancel this operation
	 * @throws DebugClientException
	 *             if we fail
	 */
	public void debug(ILaunch launch, ILaunchConfiguration configuration,
			IProgressMonitor progressMonitor) throws DebugClientException {
		// Stays null until the session is built; the catch block uses it to decide what to clean
		// up.
		DebugSession session = null;
		// Set only after start() has returned, so a failure in loadProgram or later still triggers
		// terminate(), which deletes the program on the server.
		boolean programLoaded = false;
		try {

			// The process and target are created without a monitor and added to the launch first,
			// so the cleanup in the catch block always has a target to terminate, even when
			// validation or loading fails.
			MonitorProcess process = new MonitorProcess(null, launch);
			MonitorModelDebugTarget debugTarget = new MonitorModelDebugTarget(
					null, process);
			launch.addDebugTarget(debugTarget);
			launch.addProcess(process);
			launch.setSourceLocator(new MonitorSourceLocator());

			// The file is checked for existence and server validation errors before it is loaded,
			// so an invalid model aborts before any server contact.
			final IFile monitorModelFile = getMonitorModelFile(configuration);
			validate(monitorModelFile, progressMonitor);

			final MonitorType monitor = loadMonitorModel(monitorModelFile);

			session = new DebugSession(monitor, launch);
			// The connection is configured before the duplicate check so that the error message
			// can name the server.
			configureServerConnection(configuration, session);

			String id = getModelIdentifier(monitor);

			// Keys combine id and timestamp, so the same model with a different timestamp is
			// allowed; a second launch of the identical model is refused.
			if (fDebugSessionMap.containsKey(id)) { // existing session
				String msg = Messages.getString(
						"DEBUG_ERR_MODEL_ALREADY_DEBUG", //$NON-NLS-1$
						new String[] {
								monitor.getId(),
								monitor.getTimestamp(),
								session.getDebugServerConnection().toString() });
				// Clearing the session keeps the catch block from stopping a poll client or
				// deleting a program that belong to the session already running.
				session = null;
				Logger.log(IStatus.ERROR, msg);
				throw new DebugClientException(msg);
			}

			process.setMonitor(monitor);
			debugTarget.setMonitor(monitor);

			// Defaults to event-based time, and stays at that default when the attribute cannot be
			// read.
			boolean useEventBasedTime = true;
			try {
				useEventBasedTime = configuration.getAttribute(
						"LAUNCH_CONFIG_USE_EVENT_BASED_TIME", //$NON-NLS-1$
						true);
			} catch (CoreException e2) {
				Logger
						.log(
								IStatus.ERROR,
								"Could not load the configuration attribute LAUNCH_CONFIG_USE_EVENT_BASED_TIME. Using event based time as default"); //$NON-NLS-1$
			}
			compileMonitorModel(monitor, session, useEventBasedTime);
			// Clear Data if configured
			boolean clearMonitorData = getClearMonitorDataOption(configuration,
					session.getDebugServerConnection()
							.getDebugServerHostName()
							+ ":" + session.getDebugServerConnection().getDebugServerPort()); //$NON-NLS-1$

			// Order matters here: start() probes the server, refuses a server that already holds a
			// program, optionally clears data and creates the poll client, and only then is the
			// program uploaded.
			start(session, clearMonitorData);
			programLoaded = true;
			loadProgram(session);

			// The target gets its session only after the program is on the server, so
			// populateThreads sees a loaded session.
			debugTarget.setDebugSession(session);
			debugTarget.populateThreads();

			final DebugSession finalSession = session;

			// Editor work must run on the display thread. syncExec blocks until it finishes, so
			// the editor part and debug page listener are in place before loadMonitorSteps runs
			// below.
			PlatformUI.getWorkbench().getDisplay().syncExec(new Runnable() {
				public void run() {
					// now add partListener so that we can watch for the
					// Monitor Model Editor being opened or closed. This will
					// allow us to add or remove the debug tab of the editor
					try {
						// Without an active window or page the NullPointerException is printed and
						// the launch continues without the part listener.
						PlatformUI.getWorkbench().getActiveWorkbenchWindow()
								.getActivePage().addPartListener(
										DebugManager.this);
					} catch (NullPointerException e) {
						e.printStackTrace();
					}

					// Open the ITC Editor
					try {
						PlatformUI.getWorkbench().getActiveWorkbenchWindow()
								.getActivePage().openEditor(
										new ITCEditorInput(monitorModelFile,
												monitorModelFile.getLocation()
														.toString(),
												finalSession.getLaunch()
														.getLaunchConfiguration()
														.getName()),
										ITC_EDITOR_ID);

					} catch (PartInitException e) {
						Logger.log(IStatus.ERROR,
								"Failed to open the ITC Editor.", e); //$NON-NLS-1$
					}

					// make sure the Monitor Model Editor window is open/active
					BusinessMeasuresEditor editorPart = findMMEditorPart(monitor);
					// The editor part is stored even when it is null, so later code can test for a
					// missing editor.
					finalSession.setEditorPart(editorPart);
					if (editorPart != null) {
						// make sure that it is the active editor part
						if (!PlatformUI.getWorkbench()
								.getActiveWorkbenchWindow().getActivePage()
								.getActiveEditor().equals(editorPart)) {
							// The debug tab is added to the editor only after it has been brought
							// to the front.
							PlatformUI.getWorkbench()
									.getActiveWorkbenchWindow()
									.getActivePage().activate(editorPart);
						}

						// add the debug page
						DebugPage debugPage = addDebugTab(editorPart);
						// addDebugTab returns null when the page cannot be created; the session
						// then runs with no page listener.
						if (debugPage != null) {
							finalSession.addDebugSessionListener(debugPage);
						}

					}
				}
			});

			// Load the MonitorSteps
			session.loadMonitorSteps();

			// Polling starts only after the program, threads and UI are ready, so
			// handlePollingCompleted always finds a complete session.
			session.getDebugRequestPollClient().start();

			// Registering the session last means a launch that failed part way never shows up in
			// the map, and debug events for it are ignored.
			fDebugSessionMap.put(id, session);
			debugTarget.started();

			// do getting started stuff
			PlatformUI.getWorkbench().getDisplay().asyncExec(new Runnable() {
				public void run() {
					// Runs asynchronously, so debug() returns without waiting for the
					// getting-started prompt.
					HelpUtil.promptForAndShowGettingStarted(PlatformUI
							.getWorkbench().getActiveWorkbenchWindow()
							.getShell());
				}
			});
		} catch (DebugClientException | RuntimeException e) {
			// The handler is detached before the client is stopped, so no late polling result
			// reaches handlePollingCompleted for a session that is being torn down.
			if (session != null && session.getDebugRequestPollClient() != null
					&& session.getDebugRequestPollClient().isRunning()) {
				session.getDebugRequestPollClient().setRequestHandler(null);
				session.getDebugRequestPollClient().stop();
			}

			// Removes the uploaded program from the server; an error here is only printed, so the
			// original exception is still the one rethrown.
			if (programLoaded && session != null) {
				try {
					terminate(session);
				} catch (DebugClientException e3) {
					e3.printStackTrace();
				}
			}

			// The launch and every debug target are terminated; any failure is swallowed so that
			// the original exception reaches the caller.
			try {
				launch.terminate();
				System.out.println(launch.isTerminated());

				for (IDebugTarget target : launch.getDebugTargets()) {
					target.terminate();
				}

			} catch (Exception eatThis) {
				eatThis.printStackTrace();
			}
			throw e;
		}
	}

	/**
	 * Returns whether server data should be cleared. If LAUNCH_CONFIG_CLEAR_DATA is false or
	 * unreadable the answer is false, and the confirm attribute is not read. If it is true,
	 * LAUNCH_CONFIG_CLEAR_CONFIRM (default true) decides whether the user is asked. For example,
	 * clear set and confirm unset gives a prompt, and answering no returns false.
	 */
	private boolean getClearMonitorDataOption(
			ILaunchConfiguration configuration, String msgServerName) {
		boolean isClearData = false;
		try {
			final String LAUNCH_CONFIG_CLEAR_DATA = "LAUNCH_CONFIG_CLEAR_DATA"; //$NON-NLS-1$
			isClearData = configuration.getAttribute(
					LAUNCH_CONFIG_CLEAR_DATA, false);
		} catch (CoreException e) {
			Logger
					.log(
							IStatus.ERROR,
							"Could not load the configuration attribute LAUNCH_CONFIG_CLEAR_DATA. Do not clear data."); //$NON-NLS-1$
		}
		if (isClearData) {
			boolean isPromptToClear = true;
			// Prompt for confirmation
			try {
				final String LAUNCH_CONFIG_CLEAR_CONFIRM = "LAUNCH_CONFIG_CLEAR_CONFIRM"; //$NON-NLS-1$
				isPromptToClear = configuration.getAttribute(
						LAUNCH_CONFIG_CLEAR_CONFIRM, true);
			} catch (CoreException e) {
				Logger
						.log(
								IStatus.ERROR,
								"Could not load the configuration attribute LAUNCH_CONFIG_CLEAR_CONFIRM. Default to prompt."); //$NON-NLS-1$
			}
			if (isPromptToClear) {
				PromptForClearData promptForClear = new PromptForClearData(
						msgServerName);
				// syncExec blocks until the dialog closes, so the result read on the next line is
				// final.
				PlatformUI.getWorkbench().getDisplay().syncExec(promptForClear);
				return promptForClear.isPerformClear();
			}
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Sends two deletes, first for the context instances and then for the queued events. Only an
	 * exception thrown by sendRequest stops the launch; a response that reports failure is not
	 * examined here.
	 */
	private void doClearServerMonitorData(DebugServerConnection conn)
			throws DebugClientException {
		/*
		 * Delete the current set of MonitorContext instances and the queued
		 * events on the server.
		 */
		DeleteMCInstanceRequestResponse deleteIceCubes = new DeleteMCInstanceRequestResponse(
				null);
		conn.sendRequest(deleteIceCubes);

		DeleteQueuedEventsRequestResponse deleteEvents = new DeleteQueuedEventsRequestResponse();
		conn.sendRequest(deleteEvents);
	}

	/**
	 * Loads the file through the monitor model resource factory using its encoded platform
	 * resource URI. The first root object is taken as the DocumentRoot, and its monitor is
	 * returned. An IOException is logged and wrapped.
	 */
	private MonitorType loadMonitorModel(IFile monitorModelFile)
			throws DebugClientException {
		MmResourceFactoryImpl factory = new MmResourceFactoryImpl();
		Resource mmres = factory.createResource(URIAdapterUtil
				.encodePlatformResourceURI(monitorModelFile.getFullPath()
						.toString()));

		try {
			mmres.load(null);
			return ((DocumentRoot) mmres.getContents().get(0)).getMonitor();
		} catch (IOException ioe) {
			Logger.log(IStatus.ERROR,
					new StringBuilder(
							"Failed to load the monitor model from file ") //$NON-NLS-1$
							.append(monitorModelFile).toString(), ioe);
			throw new DebugClientException(ioe);
		}
	}

	/**
	 * Uploads the compiled ICE program; a response reporting failure aborts the launch with the
	 * server's error message. Afterwards, the user-defined XPath function jars of the model are
	 * sent, one library for each resolved location.
	 */
	private void loadProgram(DebugSession session) throws DebugClientException {

		PutProgramRequestResponse loadProgram = new PutProgramRequestResponse(
				session.getIceProgram());
		session.getDebugServerConnection().sendRequest(loadProgram);
		if (!loadProgram.isSuccess()) {
			throw new DebugClientException(Messages.getString(
					"DEBUG_ERR_SENDING_REQUEST", loadProgram //$NON-NLS-1$
							.getErrorMessage()));
		}

		// Resolve the Jars
		IXPathFunctionLocationResolver jarResolver = new MonitorXPathFunctionLocationResolver();
		// Maps each jar location URI to a list of strings; each entry becomes one
		// XPathFunctionLibrary built from the file's absolute path and that list.
		Map<URI, List<String>> classpathMap = jarResolver.resolveJars(session
				.getMonitor());
		for (Map.Entry<URI, List<String>> me : classpathMap.entrySet()) {
			System.out.println(URIAdapterUtil.toFile(me.getKey())
					.getAbsolutePath()
					+ ", " + me.getValue().toArray(new String[] {})); //$NON-NLS-1$

			// Create an XPathFunctionLibrary
			XPathFunctionLibrary xpFuncLib = new XPathFunctionLibrary(
					URIAdapterUtil.toFile(me.getKey()).getAbsolutePath(), me
							.getValue().toArray(new String[] {}));

			// Put Function Libs
			PutFunctionLibraryRequestResponse putFuncLib = new PutFunctionLibraryRequestResponse(
					xpFuncLib.toString(), "null"); //$NON-NLS-1$
			// The response for each library upload is not checked, so only an exception from
			// sendRequest stops the loop.
			session.getDebugServerConnection().sendRequest(putFuncLib);
		}

	}

	/**
	 * Runs server validation on just this file; any reported error aborts the launch with a
	 * message naming the file.
	 */
	private void validate(IFile monitorModelFile,
			IProgressMonitor progressMonitor) throws DebugClientException {
		SimpleValidationErrorReporter errorReporter = new SimpleValidationErrorReporter();
		MonitorServerValidator validator = new MonitorServerValidator();

		ArrayList mmfileList = new ArrayList();
		mmfileList.add(monitorModelFile);

		// validate
		validator.validate(mmfileList, errorReporter, progressMonitor);
		if (errorReporter.hasErrors()) {
			DebugClientException e = new DebugClientException(
					Messages.getString("DEBUG_ERR_INVALID_MODEL", //$NON-NLS-1$
							monitorModelFile.getName()));
			Logger.log(IStatus.ERROR, e.getMessage());
			throw e;
		}
	}

	/**
	 * Resolves the model path stored in the launch configuration against the workspace root. A
	 * file that does not exist aborts with a not-found message, and a configuration read failure
	 * is wrapped in DebugClientException.
	 */
	private IFile getMonitorModelFile(ILaunchConfiguration configuration)
			throws DebugClientException {
		IFile mmFile = null;
		// get the monitor model for this launch configuration
		try {
			String filepath = LaunchConfigurationHelper
					.getMonitorModelFullPath(configuration);
			mmFile = ResourcesPlugin.getWorkspace().getRoot().getFile(
					new Path(filepath));
			if (mmFile == null || !mmFile.exists()) {
				DebugClientException e = new DebugClientException(
						Messages.getString("ERR_MONITOR_MODEL_NOT_FOUND", //$NON-NLS-1$
								mmFile.getFullPath()));
				Logger.log(IStatus.ERROR, e.getMessage());
				throw e;
			} else {
				return mmFile;
			}
		} catch (CoreException e) {
			Logger
					.log(
							IStatus.ERROR,
							"Could not get the project name or the MM file name from the launch configuration", //$NON-NLS-1$
							e);
			throw new DebugClientException(e);
		}

	}

	/**
	 * Compiles the single model file and sorts the resulting resources by URI suffix: the "m2i"
	 * mapping, the "ice" program and the "xsd" schema. All three are stored on the session
	 * together. If the model's file cannot be resolved in the workspace, nothing is compiled and
	 * the session keeps no compiled model.
	 */
	private void compileMonitorModel(MonitorType monitor, DebugSession session,
			boolean useEventBasedTime) throws DebugClientException {
		try {
			M2i m2i = null;
			Ice ice = null;
			XSDSchema types = null;

			IFile mmFile = getMonitorModelFile(monitor);
			if (mmFile != null) {
				List<IFile> mmList = new ArrayList<IFile>();
				mmList.add(mmFile);
				MmToIceCompilerOptions compilerOptions = new MmToIceCompilerOptions(
						MmPersistentFieldNamesGeneratorImpl.INSTANCE,
						useEventBasedTime);
				ResourceSet rs = new MmToIceCompiler(compilerOptions)
						.compile(mmList);
				for (Resource r : rs.getResources()) {
					if (r.getURI().toString().endsWith("m2i")) { //$NON-NLS-1$
						// Breakpoints are checked against the freshly compiled mapping before the
						// session stores it, so stale breakpoints are gone before stepping starts.
						updateBreakpointMarkers(r);
						m2i = ((com.ibm.wbimonitor.xml.ice.m2i.DocumentRoot) r
								.getContents().get(0)).getM2i();
					} else if (r.getURI().toString().endsWith("ice")) { //$NON-NLS-1$
						ice = ((com.ibm.wbimonitor.xml.ice.DocumentRoot) r
								.getContents().get(0)).getIce();
					} else if (r.getURI().toString().endsWith("xsd") //$NON-NLS-1$
							&& r instanceof XSDResourceImpl) {
						types = ((XSDResourceImpl) r).getSchema();
					}
				}
				session.setCompiledModel(m2i, ice, types);
			}
		} catch (MmToIceCompilerException e) {
			Logger
					.log(
							IStatus.ERROR,
							"An error occurred while compiling the monitor model into an ICE format.", e); //$NON-NLS-1$
			throw new DebugClientException(e);
		}
	}

	/**
	 * Checks each statement breakpoint on the m2i file against the new compile output. The marker
	 * search does not include subtypes and reaches one level deep. If a breakpoint's step URI no
	 * longer resolves, the breakpoint is removed. If the step resolves, the breakpoint is kept and
	 * its description refreshed only when its ICE URI does not resolve or the step still
	 * references that ICE object; otherwise it is removed.
	 */
	private void updateBreakpointMarkers(Resource r) {
		IFile m2iFile = URIAdapterUtil.toIFile(r.getURI());
		// An m2i file that is not in the workspace has no markers, so there is nothing to update.
		if (m2iFile == null || !m2iFile.exists()) {
			return;
		}
		try {
			IMarker[] markers = m2iFile
					.findMarkers(
							"com.ibm.wbimonitor.xml.editor.debug.monitorModelStatementBreakpointMarker", //$NON-NLS-1$
							false, IResource.DEPTH_ONE);
			IBreakpointManager bm = DebugPlugin.getDefault()
					.getBreakpointManager();
			for (IMarker m : markers) {
				IBreakpoint b = bm.getBreakpoint(m);
				if (b != null && b instanceof IStatementBreakpoint) {
					IStatementBreakpoint bp = (IStatementBreakpoint) b;
					EObject step = r.getResourceSet().getEObject(
							URI.createURI(bp
									.getStepUri()), false);
					if (step == null) {
						bm.removeBreakpoint(bp, true);
						Logger.log(IStatus.INFO, new StringBuilder(
								"Removing breakpoint ") //$NON-NLS-1$
								.append(
										BreakpointHelper
												.getStatementBreakpointDescription(bp))
								.toString());
					} else {
						MmStep mmstep = (MmStep) step;
						EObject ice = r.getResourceSet().getEObject(
								URI.createURI(bp.getIceUri()), false);
						// A breakpoint whose ICE URI resolves to nothing is still kept, and only
						// its description is refreshed against the step.
						if (ice == null
								|| mmstep.getIceRefs().contains(ice)) {
							BreakpointHelper.updateStatementBreakpointDescription(
									bp, mmstep, ice);

						} else {
							bm.removeBreakpoint(bp, true);
							Logger.log(IStatus.INFO, new StringBuilder(
									"Removing breakpoint ") //$NON-NLS-1$
									.append(
											BreakpointHelper
													.getStatementBreakpointDescription(bp))
									.toString());
						}
					}
				}
			}
		} catch (CoreException e) {
			Logger.log(IStatus.ERROR, new StringBuilder(
					"An error occurred while updating the breakpoint markers for ") //$NON-NLS-1$
					.append(m2iFile.getFullPath()).toString(), e);
		}
	}

	/**
	 * Prepares the server for a new session in this order: a connectivity probe, a check that no
	 * program is loaded, an optional data clear, and creation of the poll client. The client is
	 * not started here; debug() starts it after the UI is set up, and the step handlers restart it
	 * whenever an execution ends.
	 */
	private void start(DebugSession session, boolean clearMonitorData)
			throws DebugClientException {
		DebugServerConnection dsp = session.getDebugServerConnection();

		// Check to make sure that the server connection specified
		// is up and running.
		this.testServerConnect(dsp);

		this.validateServerReady(dsp);

		if (clearMonitorData) {
			doClearServerMonitorData(dsp);
		}

		// start the DebugRequestPollClient
		session.setDebugRequestPollClient(new DebugRequestPollClient(session,
				this, new GetNewDebugExecutionRequestResponse()));
		session.getDebugRequestPollClient().setRequestHandler(this);
	}

	/**
	 * Uses an input-queue-size request as a probe. A thrown exception and an unsuccessful response
	 * both produce the same failure message with "host:port"; host "h" and port 80 give "h:80",
	 * and a null host shows as "null".
	 */
	private void testServerConnect(DebugServerConnection conn)
			throws DebugClientException {
		GetInputQueueSizeRequestResponse test = new GetInputQueueSizeRequestResponse();
		try {
			conn.sendRequest(test);
		} catch (DebugClientException e) {
			throw new DebugClientException(Messages.getString(
					"DEBUG_ERR_FAIL_CONNECT", new StringBuilder(String //$NON-NLS-1$
							.valueOf(conn.getDebugServerHostName())).append(":") //$NON-NLS-1$
							.append(conn.getDebugServerPort()).toString()), e);
		}

		if (!test.isSuccess()) {
			throw new DebugClientException(
					Messages
							.getString(
									"DEBUG_ERR_FAIL_CONNECT", new StringBuilder( //$NON-NLS-1$
											String
													.valueOf(conn
															.getDebugServerHostName()))
											.append(":") //$NON-NLS-1$
											.append(conn.getDebugServerPort())
											.toString()));
		}
	}

	/**
	 * Reads the host, port and context path from the launch configuration and stores the new
	 * connection on the session. A configuration read failure becomes a missing-server error.
	 */
	private DebugServerConnection configureServerConnection(
			ILaunchConfiguration configuration, DebugSession session)
			throws DebugClientException {
		try {
			String serverAddr = LaunchConfigurationHelper
					.getServerHostName(configuration);
			int serverPort = LaunchConfigurationHelper
					.getServerPortNumber(configuration);
			String contextPath = LaunchConfigurationHelper
					.getServerContextPath(configuration);
			DebugServerConnection dsp = DebugServerConnection.createInstance(
					serverAddr, serverPort, contextPath);
			session.setDebugServerConnection(dsp);
			return dsp;
		} catch (CoreException e) {
			Logger
					.log(
							IStatus.ERROR,
							"An error occurred trying to get the launch configuration attributes", e); //$NON-NLS-1$
			throw new DebugClientException(
					Messages
							.getString(
									"DEBUG_MISSING_SERVER", Messages.getString("DEBUG_LAUNCH_MONITOR_MODEL")), //$NON-NLS-1$ //$NON-NLS-2$
					e);
		}
	}

	/**
	 * Refuses a server that already reports a non-empty program, so each server runs one debug
	 * program at a time. An unsuccessful response or an empty program lets the launch continue.
	 */
	private void validateServerReady(DebugServerConnection server)
			throws DebugClientException {
		// check to see if there is already a monitor program and if so then
		// abort
		GetProgramRequestResponse checkProgramRequest = new GetProgramRequestResponse();
		server.sendRequest(checkProgramRequest);
		if (checkProgramRequest.isSuccess()
				&& checkProgramRequest.getProgram() != null
				&& checkProgramRequest.getProgram().length() > 0) {
			throw new DebugClientException(Messages
					.getString("DEBUG_PROGRAM_EXISTS")); //$NON-NLS-1$
		}
	}

	/**
	 * Maps the model's EMF resource URI to a workspace file; returns null when the file is outside
	 * the workspace or does not exist.
	 */
	private IFile getMonitorModelFile(MonitorType monitor) {
		URI mmURI = monitor.eResource().getURI();
		IFile mmFile = URIAdapterUtil.toIFile(mmURI);
		if (mmFile != null && mmFile.exists()) {
			return mmFile;
		}
		return null;
	}

	/**
	 * Dispatches each event by kind, detail and source type: the three step resumes from a stack
	 * frame, a client resume from a thread, termination of a MonitorProcess, and model-specific
	 * events with detail 0. Sessions are looked up by model identifier, and events for models
	 * without a session are ignored. In the step branches, a DebugClientException terminates both
	 * the target and the launch.
	 */
	public void handleDebugEvents(DebugEvent[] events) {

		for (int i = 0; i < events.length; i++) {

			// If we get a step request
			// call handleStepRequest
			if (events[i].getKind() == DebugEvent.RESUME
					&& events[i].getDetail() == DebugEvent.STEP_INTO
					&& events[i].getSource() instanceof MonitoringContextInstanceStackFrame) {
				// 1. Get the MonitorType
				MonitorModelDebugTarget monitorDebugTarget = (MonitorModelDebugTarget) ((MonitoringContextInstanceStackFrame) events[i]
						.getSource()).getDebugTarget();
				MonitorType monitor = monitorDebugTarget.getMonitorModel();

				// 2. Get the session for this monitor
				String id = getModelIdentifier(monitor);
				DebugSession session = fDebugSessionMap.get(id);

				if (session != null) {
					try {
						handleStepRequest(session);
					} catch (DebugClientException e) {
						Logger
								.log(
										IStatus.ERROR,
										"Exception while handling Step Into request.  Terminating session", //$NON-NLS-1$
										e);
						// we have a major problem so terminate the session
						try {
							monitorDebugTarget.terminate();
							monitorDebugTarget.getLaunch().terminate();
						} catch (DebugException e2) {
							Logger.log(IStatus.ERROR,
									"Failed to terminate the launch", e2); //$NON-NLS-1$
						}
					}
				}

				// if we get a step over request
				// call handleStepOverRequest
			} else if (events[i].getKind() == DebugEvent.RESUME
					&& events[i].getDetail() == DebugEvent.STEP_OVER
					&& events[i].getSource() instanceof MonitoringContextInstanceStackFrame) {
				// 1. Get the MonitorType
				MonitorModelDebugTarget monitorDebugTarget = (MonitorModelDebugTarget) ((MonitoringContextInstanceStackFrame) events[i]
						.getSource()).getDebugTarget();
				MonitorType monitor = monitorDebugTarget.getMonitorModel();

				// 2. Get the session for this monitor
				String id = getModelIdentifier(monitor);
				DebugSession session = fDebugSessionMap.get(id);

				if (session != null) {
					try {
						handleStepOverRequest(session);
					} catch (DebugClientException e) {
						Logger
								.log(
										IStatus.ERROR,
										"Exception while handling Step Over request.  Terminating session", //$NON-NLS-1$
										e);
						// we have a major problem so terminate the session
						try {
							monitorDebugTarget.terminate();
							monitorDebugTarget.getLaunch().terminate();
						} catch (DebugException e2) {
							Logger.log(IStatus.ERROR,
									"Failed to terminate the launch", e2); //$NON-NLS-1$
						}
					}
				}

				// if we get a step return request
				// call handleStepReturnRequest
			} else if (events[i].getKind() == DebugEvent.RESUME
					&& events[i].getDetail() == DebugEvent.STEP_RETURN
					&& events[i].getSource() instanceof MonitoringContextInstanceStackFrame) {
				// 1. Get the MonitorType
				MonitorModelDebugTarget monitorDebugTarget = (MonitorModelDebugTarget) ((MonitoringContextInstanceStackFrame) events[i]
						.getSource()).getDebugTarget();
				MonitorType monitor = monitorDebugTarget.getMonitorModel();

				// 2. Get the session for this monitor
				String id = getModelIdentifier(monitor);
				DebugSession session = fDebugSessionMap.get(id);

				if (session != null) {
					try {
						handleStepReturnRequest(session);
					} catch (DebugClientException e) {
						Logger
								.log(
										IStatus.ERROR,
										"Exception while handling Step Return request.  Terminating session", //$NON-NLS-1$
										e);
						// we have a major problem so terminate the session
						try {
							monitorDebugTarget.terminate();
							monitorDebugTarget.getLaunch().terminate();
						} catch (DebugException e2) {
							Logger.log(IStatus.ERROR,
									"Failed to terminate the launch", e2); //$NON-NLS-1$
						}
					}
				}

				// if we get a resume request
				// schedule a ResumeJob
			} else if (events[i].getKind() == DebugEvent.RESUME
					&& events[i].getDetail() == DebugEvent.CLIENT_REQUEST
					&& events[i].getSource() instanceof MonitoringContextThread) {
				// 1. Get the MonitorType
				MonitorModelDebugTarget monitorDebugTarget = (MonitorModelDebugTarget) ((MonitoringContextThread) events[i]
						.getSource()).getDebugTarget();
				MonitorType monitor = monitorDebugTarget.getMonitorModel();

				// 2. Get the session for this monitor
				String id = getModelIdentifier(monitor);
				DebugSession session = fDebugSessionMap.get(id);

				if (session != null) {
					// don't respond if we already have a resume in process
					if (Job.getJobManager().find(session).length == 0) {
						ResumeJob resumeJob = new ResumeJob(session);
						resumeJob.schedule();
					}
				}

				// if we get a terminate request
				// call terminate
			} else if (events[i].getKind() == DebugEvent.TERMINATE
					&& events[i].getSource() instanceof MonitorProcess) {
				// The monitor is null when the process ended before debug() attached the model,
				// and then there is no session to clean up.
				MonitorType monitor = ((MonitorProcess) events[i].getSource())
						.getMonitor();
				if (monitor != null) {
					String id = getModelIdentifier(monitor);
					DebugSession session = fDebugSessionMap.get(id);
					// The isTerminated check keeps a session from being torn down twice.
					if (session != null && !session.isTerminated()) {
						try {
							terminate(session);
						} catch (DebugClientException e) {
							Logger
									.log(
											IStatus.ERROR,
											"Exception while terminating the debug session", //$NON-NLS-1$
											e);
						}

						// The debug page is removed on the UI thread, and the editor returns to
						// the business measures page. This is skipped when partClosed has already
						// cleared the editor part.
						if (session.getEditorPart() != null) {
							// find the debug page
							IFormPage debugPage = session.getEditorPart()
									.findPage(
											"MM_DEBUG_PAGE_ID"); //$NON-NLS-1$
							if (debugPage != null) {
								final int index = debugPage.getIndex();
								PlatformUI.getWorkbench().getDisplay()
										.syncExec(new Runnable() {
											public void run() {
												session.getEditorPart()
														.removePage(index);

												session
														.getEditorPart()
														.setActivePage(
																"BUSINESS_MEASURES_PAGE"); //$NON-NLS-1$
											}
										});
							}
						}

						// Removed after the server cleanup, so any later event for this model
						// finds no session.
						fDebugSessionMap.remove(id);
					}
				}
				((MonitorProcess) events[i].getSource()).getLaunch()
						.getLaunchConfiguration();
				// If we get a WMIDebug Time Check Event
			} else if (events[i].getKind() == DebugEvent.MODEL_SPECIFIC
					&& events[i].getDetail() == 0) {
				// The source must be an EObject of the model; the event data string is enqueued on
				// the server as an inbound event.
				EObject source = (EObject) events[i].getSource();
				MonitorType monitor = DebugUtils.getMonitorType(source);
				if (monitor != null) {
					DebugSession session = fDebugSessionMap
							.get(getModelIdentifier(monitor));
					if (session != null) {
						try {
							sendEvent(session, (String) events[i].getData());
						} catch (DebugClientException e) {
							Logger
									.log(
											IStatus.ERROR,
											"Failed to emit the time check event", //$NON-NLS-1$
											e);
						}
					}
				}
			}

		}

	}

	/**
	 * Enqueues one event on the server; the response is not examined, so only transport errors
	 * reach the caller.
	 */
	private void sendEvent(DebugSession session, String event)
			throws DebugClientException {
		PutEnqueueEventRequestResponse ereq = new PutEnqueueEventRequestResponse(
				event);
		session.getDebugServerConnection().sendRequest(ereq);
	}

	/**
	 * Cancels any running resume job of this session, stops polling and deletes the program named
	 * monitor id plus "_ice". Success requires both a successful response and no error message;
	 * anything else is logged and thrown.
	 */
	private void terminate(DebugSession session) throws DebugClientException {

		// remove the job for this request
		Job.getJobManager().cancel(session);

		// Stop the polling session
		if (session.getDebugRequestPollClient() != null
				&& session.getDebugRequestPollClient().isRunning()) {
			session.getDebugRequestPollClient().stop();
		}

		// delete program
		DeleteProgramRequestResponse req = new DeleteProgramRequestResponse(
				session.getMonitor().getId() + _ICE_SUFFIX);
		session.getDebugServerConnection().sendRequest(req);
		if (req.isSuccess() && req.getErrorMessage() == null) {
			return;
		} else {
			DebugClientException e = new DebugClientException(
					"An error occurred while trying to disconnect from server.  Server response: " //$NON-NLS-1$
							+ req.getErrorMessage());
			Logger.log(IStatus.ERROR, e.getMessage(), e);
			throw e;
		}
	}

	/**
	 * Open/activate the Monitor Model Editor for the specified monitor. Returns
	 * the editor window.
	 * 
	 * @param monitor
	 *            the monitor model associated with the launch configuration
	 * @return BusinessMeasuresEditor
	 */
	private BusinessMeasuresEditor findMMEditorPart(MonitorType monitor) {
		// Reuses an open editor whose file input equals the model file. getEditor(true) restores
		// an editor that has not been loaded yet. If none matches, the file is opened with the
		// workbench's default editor for its path. A PartInitException yields null.
		try {
			// see if the editor is open
			IWorkbenchPage activePage = PlatformUI.getWorkbench()
					.getActiveWorkbenchWindow().getActivePage();
			IEditorReference[] edRefs = activePage.getEditorReferences();

			for (int i = 0; i < edRefs.length; i++) {
				IEditorInput input = edRefs[i].getEditorInput();

				if (input instanceof FileEditorInput
						&& ((FileEditorInput) input).getFile().equals(
								getMonitorModelFile(monitor))) {
					IEditorPart editorPart = edRefs[i].getEditor(true);
					if (editorPart instanceof BusinessMeasuresEditor) {
						return (BusinessMeasuresEditor) editorPart;
					}
				}
			}

			// editor not open so open it
			return (BusinessMeasuresEditor) activePage.openEditor(
					new FileEditorInput(getMonitorModelFile(monitor)),
					PlatformUI.getWorkbench().getEditorRegistry()
							.getDefaultEditor(
									getMonitorModelFile(monitor).getFullPath()
											.toString()).getId());
		} catch (PartInitException e) {
			Logger
					.log(
							IStatus.ERROR,
							"An error occurred while looking for the Monitor Model Editor window to debug", //$NON-NLS-1$
							e);
		}

		return null;
	}

	/**
	 * Add the debug tab to the Monitor Model window.
	 * 
	 * @param editorPart
	 *            the open Monitor Model Editor
	 */
	private DebugPage addDebugTab(BusinessMeasuresEditor editorPart) {
		// Adds the debug page and makes it the visible tab. Returns null on failure so callers
		// skip registering it as a session listener.
		try {
			DebugPage debugPage = new DebugPage(editorPart);
			editorPart.addPage(debugPage);
			editorPart.setActivePage(debugPage.getId());
			return debugPage;
		} catch (PartInitException e) {
			Logger
					.log(
							IStatus.ERROR,
							"An error occurred while adding the 'debug' tab to the Monitor Model Editor.", //$NON-NLS-1$
							e);
		}
		return null;
	}

	/**
	 * When a monitor model editor for a model under debug is reopened, the debug tab is added
	 * again. loadMonitorSteps is called again so the new page receives the steps.
	 */
	public void partOpened(IWorkbenchPart part) {
		if (part instanceof BusinessMeasuresEditor) {
			MMEEditingDomain ed = ((BusinessMeasuresEditor) part)
					.getEditingDomain();
			String id = getModelIdentifier(ed.getDocumentRoot().getMonitor());
			if (fDebugSessionMap.containsKey(id)) {
				DebugSession debugSession = fDebugSessionMap.get(id);
				debugSession.setEditorPart((BusinessMeasuresEditor) part);

				// add the tab to the Monitor Model Editor
				DebugPage debugPage = addDebugTab((BusinessMeasuresEditor) part);
				if (debugPage != null) {
					debugSession.addDebugSessionListener(debugPage);
					debugSession.loadMonitorSteps();
				}
			}
		}

	}

	/**
	 * Detaches the page from the session when its editor closes. The editor part is set to null so
	 * that a later termination does not try to remove a page from a closed editor.
	 */
	public void partClosed(IWorkbenchPart part) {
		if (part instanceof BusinessMeasuresEditor) {
			MMEEditingDomain ed = ((BusinessMeasuresEditor) part)
					.getEditingDomain();
			String id = getModelIdentifier(ed.getDocumentRoot().getMonitor());
			if (fDebugSessionMap.containsKey(id)) {
				DebugSession debugSession = fDebugSessionMap.get(id);
				debugSession.setEditorPart(null);
				DebugPage page = (DebugPage) ((BusinessMeasuresEditor) part)
						.findPage("MM_DEBUG_PAGE_ID"); //$NON-NLS-1$
				debugSession.removeDebugSessionListener(page);
			}
		}
	}

	/**
	 * Activation, bringing to top and deactivation do not affect debugging, so these handlers do
	 * nothing.
	 */
	public void partActivated(IWorkbenchPart part) {
		// do nothing
	}

	public void partBroughtToTop(IWorkbenchPart part) {
		// do nothing
	}

	public void partDeactivated(IWorkbenchPart part) {
		// do nothing
	}

	/**
	 * The session key is id followed by timestamp with no separator; id "M1" and timestamp "T"
	 * give "M1T".
	 */
	private String getModelIdentifier(MonitorType monitor) {
		return getModelIdentifier(monitor.getId(), monitor.getTimestamp());
	}

	/**
	 * A null id or timestamp is written as "null" by String.valueOf and StringBuilder.append.
	 */
	private String getModelIdentifier(String monitorId, String timestamp) {
		return new StringBuilder(String.valueOf(monitorId)).append(timestamp)
				.toString();
	}

	/**
	 * Step into. The current model element is remembered unless the step closes a scope, then one
	 * macro step runs. If the execution has ended, polling restarts to wait for the next execution
	 * and the target resumes; otherwise the target suspends to show the new position.
	 */
	private void handleStepRequest(DebugSession session)
			throws DebugClientException {
		try {
			if (!DebugUtils.isClosingStep(session.getCurrentStatement()
					.getMonitorModelStep())) {
				session
						.setLastTargetMonitorModelElement(DebugUtils
								.getNamedElement(session.getCurrentStatement()
										.getMonitorModelStep()));
			}
			stepMacro(session);
			if (session.getExecutionState().hasTerminated()) {
				session.getDebugRequestPollClient().start();
				session.getLaunch().getDebugTarget().resume();
			} else if (!session.isTerminated()) {
				session.getLaunch().getDebugTarget().suspend();
			}
		} catch (DebugException e) {
			Logger.log(IStatus.ERROR, e.getLocalizedMessage(), e);
			throw new DebugClientException(e.getLocalizedMessage(), e);
		}
	}

	/**
	 * Step over. Nothing happens without a current model step. An OnEvent statement steps the
	 * whole event filter, and a FanOut steps one macro step. Any other statement runs until
	 * execution leaves the subtree rooted at the current step, so child steps are skipped.
	 */
	private void handleStepOverRequest(DebugSession session)
			throws DebugClientException {
		MmStep curStep = session.getCurrentStatement().getMonitorModelStep();
		if (curStep == null) {
			return;
		}
		try {

			if (session.getCurrentStatement().getIceStatement() instanceof OnEvent) {
				stepEvalFilter(session);
			} else if (session.getCurrentStatement().getIceStatement() instanceof FanOut) {
				stepMacro(session);
			} else {
				if (!DebugUtils.isClosingStep(session.getCurrentStatement()
						.getMonitorModelStep())) {
					session.setLastTargetMonitorModelElement(DebugUtils
							.getNamedElement(curStep));
				}
				stepOutOfSubTree(session, curStep);

			}
			if (session.getExecutionState().hasTerminated()) {
				session.getDebugRequestPollClient().start();
				session.getLaunch().getDebugTarget().resume();
			} else {
				session.getLaunch().getDebugTarget().suspend();
			}
		} catch (DebugException e) {
			Logger.log(IStatus.ERROR, e.getLocalizedMessage(), e);
			throw new DebugClientException(e.getLocalizedMessage(), e);
		}
	}

	/**
	 * Step return. Execution runs until it leaves the parent step's subtree; a step whose
	 * container is not a step leaves only its own subtree. With no current step no stepping
	 * happens, and only the resume or suspend decision below is made.
	 */
	private void handleStepReturnRequest(DebugSession session)
			throws DebugClientException {
		MmStep curStep = session.getCurrentStatement().getMonitorModelStep();
		if (curStep != null) {
			if (curStep.eContainer() instanceof MmStep) {
				stepOutOfSubTree(session, (MmStep) curStep.eContainer());
			} else if (curStep != null) {
				stepOutOfSubTree(session, curStep);
			}
		}
		try {
			if (session.getExecutionState().hasTerminated()) {
				session.getDebugRequestPollClient().start();
				session.getLaunch().getDebugTarget().resume();
			} else if (!session.isTerminated()) {
				session.getLaunch().getDebugTarget().suspend();
			}
		} catch (DebugException e) {
			Logger.log(IStatus.ERROR, e.getLocalizedMessage(), e);
			throw new DebugClientException(e.getLocalizedMessage(), e);
		}

	}

	/**
	 * Called from ResumeJob on a worker thread. It runs to the next stop, then either waits for a
	 * new execution or suspends at the reached statement, following the same rule as the step
	 * handlers.
	 */
	private void handleResume(DebugSession session, IProgressMonitor monitor)
			throws DebugClientException {
		resume(session, monitor);
		try {
			if (session.getExecutionState().hasTerminated()) {
				session.getDebugRequestPollClient().start();
				session.getLaunch().getDebugTarget().resume();
			} else if (!session.isTerminated()) {
				session.getLaunch().getDebugTarget().suspend();
			}
		} catch (DebugException e) {
			Logger.log(IStatus.ERROR, e.getLocalizedMessage(), e);
			throw new DebugClientException(e.getLocalizedMessage(), e);
		}
	}

	/**
	 * Fetches the current context instance as XML, trims it and parses it as UTF-8. The parser
	 * refuses documents with a DOCTYPE declaration. The parsed document becomes the session's
	 * variables document; an unsuccessful response leaves the old document in place.
	 */
	private void refreshInstanceValues(DebugSession session)
			throws DebugClientException, UnsupportedEncodingException,
			SAXException, IOException, ParserConfigurationException {
		GetCurrentMCInstanceRequestResponse getCurMC = new GetCurrentMCInstanceRequestResponse();
		session.getDebugServerConnection().sendRequest(getCurMC);

		if (getCurMC.isSuccess()) {
			String curMC = getCurMC.getCurrentMCInstance();
			ByteArrayInputStream bais = new ByteArrayInputStream(curMC.trim()
					.getBytes("UTF-8")); //$NON-NLS-1$

			DocumentBuilderFactoryImpl builderFactory = new DocumentBuilderFactoryImpl();
			// the instance data comes from the server; do not resolve DTDs or entities
			builderFactory.setFeature(
					"http://apache.org/xml/features/disallow-doctype-decl", true); //$NON-NLS-1$
			Document doc = builderFactory
					.newDocumentBuilder().parse(bais);

			session.setVariablesDocument(doc);
		}
	}

	/**
	 * Step a single step
	 * 
	 * @param session
	 * @return true if session is updated
	 * @throws DebugClientException
	 */
	private boolean step(DebugSession session) throws DebugClientException {
		// Sends the whole current execution state as text, and the server answers with the state
		// after one statement. Returns false on an unsuccessful response, which ends every
		// stepping loop here except stepUntil.
		PutStepRequestResponse putNextStep = new PutStepRequestResponse(
				session.getExecutionState().toString());
		session.getDebugServerConnection().sendRequest(putNextStep);

		if (putNextStep.isSuccess()) {
			String executionState = putNextStep.getExecutionState();
			// handleErrorTermination runs before the new state is stored, so the report still
			// describes the statement that failed.
			Execution e = handleErrorTermination(session, executionState);
			session.setExecutionState(e);
			return true;
		}
		return false;
	}

	/**
	 * Builds an error report only when the new state has terminated with an error message;
	 * otherwise the new state is returned unchanged. The report has the error code and message,
	 * then a line made of the statement number, the event path and the step path. It is written to
	 * the console and the log.
	 */
	private Execution handleErrorTermination(DebugSession session,
			String newExecutionState) throws DebugClientException {
		Execution newState = new Execution(newExecutionState);
		if (newState.hasTerminated() && newState.getErrorMessage() != null) {
			ExecutionStatement errStmt = session.getCurrentStatement();
			EObject errIceStep = errStmt.getIceStatement();
			MmStep errMmStep = errStmt.getMonitorModelStep();
			// For OnEvent and FanOut the ICE statement names the failing point; for other
			// statements the model step does.
			EObject targetStep = (errIceStep instanceof OnEvent || errIceStep instanceof FanOut) ? errIceStep
					: errMmStep;
			NamedElementType errEventStep = DebugUtils
					.getParentEvent(errMmStep);
			StringBuffer eventStepName = new StringBuffer();

			// Parent contexts are popped outermost first, so contexts Outer and Inner around event
			// E give "Outer.Inner.E"; cube events get no prefix.
			if (!(errEventStep instanceof CubeType)) {
				Stack<ContextType> parentCtxs = DebugUtils.getParentMCs(
						errEventStep);
				while (!parentCtxs.isEmpty()) {
					eventStepName.append(parentCtxs.pop().getDisplayName());
					eventStepName.append("."); //$NON-NLS-1$
				}
			}
			eventStepName
					.append(fMmStepLabelProvider.getText(errEventStep));

			StringBuffer detailStepPath = new StringBuffer();
			// Ancestors are prepended with "->" until one owns an OnEvent. For failing step C
			// inside B inside A, where only A has an OnEvent, the path is "B->C", and the full
			// line reads "[7] Outer.Inner.E->B->C" when the statement number is 7.
			if ((targetStep instanceof MmStep && !DebugUtils
					.hasOnEvent((MmStep) targetStep))
					|| targetStep instanceof OnEvent
					|| targetStep instanceof FanOut) {
				detailStepPath.append(fMmStepLabelProvider.getColumnText(
						targetStep, 1));
			}
			MmStep step = errMmStep;
			while (step != null && step.eContainer() instanceof MmStep
					&& !DebugUtils.hasOnEvent((MmStep) step.eContainer())) {
				detailStepPath.insert(0, "->"); //$NON-NLS-1$
				detailStepPath.insert(0, fMmStepLabelProvider.getColumnText(step
						.eContainer(), 1));
				step = (MmStep) step.eContainer();
			}
			String diagnosticInfo = newState.getDiagnosticInfo();
			StringWriter msgWriter = new StringWriter();
			PrintWriter pw = new PrintWriter(msgWriter);
			pw.println(new StringBuilder(String.valueOf(newState.getErrorCode()))
					.append(":").append(newState.getErrorMessage()) //$NON-NLS-1$
					.toString());
			pw.println(new StringBuilder(String.valueOf(Messages
					.getString("DEBUG_STEP_STEP"))).append(":").toString()); //$NON-NLS-1$ //$NON-NLS-2$
			String stmtNoPrefix = session.getExecutionState()
					.getStatementNumber() != null ? new StringBuilder("[") //$NON-NLS-1$
					.append(
							session.getExecutionState().getStatementNumber()
									.toString()).append("] ").toString() : ""; //$NON-NLS-1$ //$NON-NLS-2$
			pw
					.println(new StringBuilder(String.valueOf(stmtNoPrefix))
							.append(eventStepName.toString())
							.append(
									detailStepPath.length() == 0 ? "" //$NON-NLS-1$
											: new StringBuilder("->") //$NON-NLS-1$
													.append(
															detailStepPath
																	.toString()).toString()).toString());
			pw.println();
			String msg = msgWriter.toString();

			if (diagnosticInfo == null) {
				diagnosticInfo = ""; //$NON-NLS-1$
			}
			// May send instance requests to the server when no instance data is cached yet.
			String monitorData = getMonitorData(session);
			String diagnosticMsg = new StringBuilder(String.valueOf(msg))
					.append("Diagnostic Info:\r\n").append(diagnosticInfo).append( //$NON-NLS-1$
							"\r\n").append(monitorData).toString(); //$NON-NLS-1$
			String displayMsg = msg;
			// Only English locales see the diagnostic info and monitor data in the console; every
			// locale gets the full text in the log.
			if (Platform.getNL().startsWith("en")) { //$NON-NLS-1$
				displayMsg = diagnosticMsg;
			}
			fMsgConsoleStream.println(getCurrentFormattedTime());
			fMsgConsoleStream.println(displayMsg);
			fMsgConsoleStream
					.println("--------------------------------------------------------------"); //$NON-NLS-1$
			Logger
					.log(IStatus.ERROR, diagnosticMsg);
		}
		return newState;
	}

	/**
	 * Formats the current time with long date and long time styles in a locale built from the
	 * platform's NL string.
	 */
	private String getCurrentFormattedTime() {
		Locale thisLocale = new Locale(Platform.getNL());
		Date rightNow = new Date();
		DateFormat lfdf1 = DateFormat
				.getDateTimeInstance(DateFormat.LONG, DateFormat.LONG,
						thisLocale);
		String lreturn = lfdf1.format(rightNow);
		return lreturn;
	}

	/**
	 * Lists the execution state, then each cached context instance as its key followed by its
	 * data. The cache is filled first if it is empty while the execution still has target keys.
	 */
	private String getMonitorData(DebugSession session)
			throws DebugClientException {
		StringWriter msgWriter = new StringWriter();
		PrintWriter pw = new PrintWriter(msgWriter);
		pw.println(new StringBuilder(String.valueOf(Messages
				.getString("DEBUG_VARIABLES_DATA_TITLE"))).append(":") //$NON-NLS-1$
				.toString());
		pw.println(session.getExecutionState().toString());
		if (session.getContextInstanceData().isEmpty()
				&& !session.getExecutionState().getTargetKeyStack().isEmpty()) {
			refreshCurrentContextInstanceData(session);
		}

		Map<String, String> instanceDataMap = session.getContextInstanceData();
		if (!instanceDataMap.isEmpty()) {
			pw.println();
			pw.println(new StringBuilder(String.valueOf(Messages
					.getString("DEBUG_STEP_INSTANCES_CONTAINER"))).append(":") //$NON-NLS-1$
					.toString());
		}
		for (Map.Entry<String, String> me : instanceDataMap.entrySet()) {
			pw.println(me.getKey());
			pw.println(me.getValue());
		}
		return msgWriter.toString();
	}

	/**
	 * Rebuilds the cache from scratch. One request is sent for each target key that has a current
	 * key, in the stack's iteration order from bottom to top. Keys whose request fails are simply
	 * left out.
	 */
	private void refreshCurrentContextInstanceData(DebugSession session)
			throws DebugClientException {
		session.getContextInstanceData().clear();
		Stack<TargetKeys> targetKeysStack = session.getExecutionState()
				.getTargetKeyStack();
		String currentContextKey = null;
		for (TargetKeys tk : targetKeysStack) {
			currentContextKey = tk.getCurrentKey();
			if (currentContextKey != null) {
				GetMCInstanceRequestResponse getMCInstance = new GetMCInstanceRequestResponse(
						currentContextKey);
				session.getDebugServerConnection().sendRequest(getMCInstance);

				if (getMCInstance.isSuccess()) {
					session.getContextInstanceData().put(currentContextKey,
							getMCInstance.getCurrentMCInstance());
				}
			}
		}
	}

	/**
	 * Step until the next OnEvent or FanOut, or the end of the program (or an
	 * error occurs).
	 * 
	 * @throws DebugClientException
	 */
	private void stepEvalFilter(DebugSession session)
			throws DebugClientException {
		// Acts only when execution starts on an OnEvent. It steps until a FanOut, a different
		// OnEvent, termination or a failed step. Returning to the same OnEvent object continues
		// the filter instead of stopping.
		EObject startStmt = session.getCurrentStatement().getIceStatement();
		EObject nextStmt = startStmt;
		if (startStmt instanceof OnEvent) {
			while (!session.getExecutionState().hasTerminated()
					&& !(nextStmt instanceof FanOut)
					&& (!(nextStmt instanceof OnEvent) || nextStmt == startStmt)) {
				if (!step(session)) {
					break;
				}
				nextStmt = session.getCurrentStatement().getIceStatement();
			}
		}
	}

	/**
	 * Step until the monitor model step changes or the end of the program.
	 * 
	 * If the current statement is an OnEvent, the whole event filter is
	 * stepped instead.
	 * 
	 * The concept of an instance or context key is encapsulated here. If the
	 * current key is different from the key at the start, then this is
	 * considered a logical step, so we stop and report this step - with the
	 * appropriate variables escope contents.
	 * 
	 * @param session
	 * @throws DebugClientException
	 */
	private void stepMacro(DebugSession session) throws DebugClientException {
		// An OnEvent hands off to stepEvalFilter, so a step into an event filter evaluates the
		// whole filter at once.
		EObject icestmt = session.getCurrentStatement().getIceStatement();
		if (icestmt instanceof OnEvent) {
			stepEvalFilter(session);
			return;
		}
		String initialIceKey = getCurrentIceKey(session);
		boolean notifyEnabled = session.isNotificationEnabled();
		// Notifications are muted during the loop so that listeners get one update at the end
		// instead of one per statement; the caller's setting is restored afterwards.
		session.setNotificationEnabled(false);

		MmStep curStep = session.getCurrentStatement().getMonitorModelStep();
		MmStep nextStep = curStep;
		String currentIceKey = initialIceKey;
		boolean sessionUpdated = false;
		// The loop stops on the first of five conditions: no current step, execution ended, the
		// monitor model step changed, the context key moved to another instance, or a step
		// request failed. A key change
		// counts as a logical step even when the model step is unchanged.
		while (nextStep != null
				&& !session.getExecutionState().hasTerminated()
				&& nextStep.equals(curStep)
				&& currentIceKey.equals(initialIceKey)) {
			if (!step(session)) {
				break;
			}
			sessionUpdated = true;
			nextStep = session.getCurrentStatement().getMonitorModelStep();
			// getCurrentIceKey returns "" when there is no key. When execution started without a
			// key the key is never re-read, so only a change of model step ends the loop.
			if (!"".equals(initialIceKey)) { //$NON-NLS-1$
				currentIceKey = getCurrentIceKey(session);
			}
		}
		// Instance data is refreshed and listeners notified only if at least one step succeeded.
		if (sessionUpdated) {
			refreshCurrentContextInstanceData(session);
			if (notifyEnabled) {
				session.fireDebugSessionUpdated();
			}
		}
		session.setNotificationEnabled(notifyEnabled);
	}

	/**
	 * Steps while the current model step stays inside rootStep and the context key stays the same.
	 * It also stops at an enabled breakpoint, but breakpoints are checked only when the model step
	 * changes or at a FanOut. Further statements of the same step therefore do not stop again:
	 * starting on S and landing on S with a non-FanOut statement continues without a check.
	 */
	private void stepOutOfSubTree(DebugSession session, MmStep rootStep)
			throws DebugClientException {
		String initialIceKey = getCurrentIceKey(session);
		boolean notifyEnabled = session.isNotificationEnabled();
		session.setNotificationEnabled(false);

		String currentIceKey = initialIceKey;
		MmStep startStep = session.getCurrentStatement().getMonitorModelStep();
		MmStep nextStep = startStep;
		boolean sessionUpdated = false;
		while (nextStep != null
				&& !session.getExecutionState().hasTerminated()
				&& DebugUtils.isContained(rootStep, nextStep)
				&& currentIceKey.equals(initialIceKey)) {
			if (!step(session)) {
				break;
			}
			sessionUpdated = true;
			nextStep = session.getCurrentStatement().getMonitorModelStep();
			if (!"".equals(initialIceKey)) { //$NON-NLS-1$
				currentIceKey = getCurrentIceKey(session);
			}
			if (startStep.equals(nextStep)
					&& !(session.getCurrentStatement().getIceStatement() instanceof FanOut)) {
				continue;
			} else {
				startStep = nextStep;
			}
			if (BreakpointHelper.hasEnabledStatementBreakpoint(nextStep,
					filterSupportedIceStatements(session.getCurrentStatement()
							.getIceStatement()))) {
				break;
			}
		}
		if (sessionUpdated) {
			refreshCurrentContextInstanceData(session);
			if (notifyEnabled) {
				session.fireDebugSessionUpdated();
			}
		}
		session.setNotificationEnabled(notifyEnabled);
	}

	/**
	 * Converts a missing target key to "", so the equality tests in the stepping loops never see
	 * null.
	 */
	private String getCurrentIceKey(DebugSession session) {
		String iceKey = session.getExecutionState().getTargetKey();
		return iceKey == null ? "" : iceKey; //$NON-NLS-1$
	}

	/*
	 * Step until we reach the requested monitor step, or the end of the program
	 * (error occurs).
	 */
	@SuppressWarnings("unused")
	private void stepUntil(DebugSession session, MmStep target)
			throws DebugClientException {
		// Steps until the target model step is reached, no step is current, or execution ends; one
		// successful step is enough to mark the session updated.
		MmStep curStep = session.getCurrentStatement().getMonitorModelStep();
		MmStep nextStep = curStep;
		boolean notifyEnabled = session.isNotificationEnabled();
		session.setNotificationEnabled(false);
		boolean sessionUpdated = false;
		while (nextStep != null && !nextStep.equals(target)
				&& !session.getExecutionState().hasTerminated()) {
			sessionUpdated |= step(session);
			nextStep = session.getCurrentStatement().getMonitorModelStep();
		}
		if (sessionUpdated) {
			refreshCurrentContextInstanceData(session);
			if (notifyEnabled) {
				session.fireDebugSessionUpdated();
			}
		}
		session.setNotificationEnabled(notifyEnabled);
	}

	private void resume(DebugSession session, IProgressMonitor monitor)
			throws DebugClientException {
		boolean notifyEnabled = session.isNotificationEnabled();
		session.setNotificationEnabled(false);
		MmStep startStep = session.getCurrentStatement().getMonitorModelStep();
		MmStep nextStep = startStep;
		boolean sessionUpdated = false;
		// A null progress monitor skips the loop completely, so the execution is then not advanced
		// at all. Otherwise stepping goes on until the job is canceled, execution ends, a step
		// request fails, or an enabled breakpoint is reached.
		while (monitor != null && !monitor.isCanceled()
				&& !session.getExecutionState().hasTerminated()) {
			if (!step(session)) {
				break;
			}
			sessionUpdated = true;
			nextStep = session.getCurrentStatement().getMonitorModelStep();
			// Objects.equals copes with statements that map to no model step, where startStep or
			// nextStep is null.
			if (Objects.equals(startStep, nextStep)
					&& !(session.getCurrentStatement().getIceStatement() instanceof FanOut)) {
				continue;
			} else {
				startStep = nextStep;
			}
			if (BreakpointHelper.hasEnabledStatementBreakpoint(nextStep,
					filterSupportedIceStatements(session.getCurrentStatement()
							.getIceStatement()))) {
				break;
			}
		}
		// A canceled job ends the session instead of reporting the reached state.
		if (monitor != null && monitor.isCanceled()) {
			session.terminate();
			return;
		}
		if (sessionUpdated) {
			refreshCurrentContextInstanceData(session);
			if (notifyEnabled) {
				session.fireDebugSessionUpdated();
			}
		}
		session.setNotificationEnabled(notifyEnabled);
	}

	/**
	 * Breakpoint lookups take the ICE statement only for OnEvent and FanOut; every other statement
	 * is passed as null, so only the model step matters for it.
	 */
	private EObject filterSupportedIceStatements(EObject iceStatement) {
		if (iceStatement instanceof OnEvent || iceStatement instanceof FanOut) {
			return iceStatement;
		}
		return null;
	}

	/**
	 * Called by the poll client when the server hands over a new execution. The state is set with
	 * notifications muted. If its first step has an enabled breakpoint and notifications were on,
	 * listeners are told and execution stays there. Otherwise every thread of the target resumes.
	 * Other message types, null states and failures are only logged or ignored.
	 */
	public void handlePollingCompleted(DebugSession session,
			DebugRequestResponse message) {
		// in this case we are only expecting to receive a
		// GetNewDebugExecutionRequestResponse
		// this response should contain an execution state
		// that this session should swith to
		try {
			if (session != null
					&& message instanceof GetNewDebugExecutionRequestResponse
					&& ((GetNewDebugExecutionRequestResponse) message)
							.getExecutionState() != null) {

				// First set the state on the session
				boolean notify = session.isNotificationEnabled();
				session.setNotificationEnabled(false);
				session
						.setExecutionState(((GetNewDebugExecutionRequestResponse) message)
								.getExecutionState());
				session.setNotificationEnabled(notify);

				// check if we are on a breakpoint
				MmStep firstStep = session.getCurrentStatement()
						.getMonitorModelStep();
				if (BreakpointHelper
						.hasEnabledStatementBreakpoint(
								firstStep,
								filterSupportedIceStatements(session
										.getCurrentStatement().getIceStatement()))
						&& notify) {
					session.fireDebugSessionUpdated();
				} else {
					IThread[] runningThreads = session.getLaunch()
							.getDebugTarget().getThreads();
					for (IThread t : runningThreads) {
						t.resume();
					}
				}

				return;
			}
		} catch (DebugClientException e) {
			Logger.log(IStatus.ERROR, e.getLocalizedMessage(), e);
		} catch (DebugException e) {
			Logger.log(IStatus.ERROR, e.getLocalizedMessage(), e);
		}
	}

	/**
	 * Builds a QName from the schema's target namespace and its file name without the extension;
	 * "types.xsd" with extension "xsd" gives the local name "types".
	 */
	@SuppressWarnings("unused")
	private QName getSchemaQName(XSDSchema schema) {
		String ext = schema.eResource().getURI().fileExtension();
		String name = schema.eResource().getURI().lastSegment();
		if (name.endsWith("." + ext)) { //$NON-NLS-1$
			name = name.substring(0, name.length() - (ext.length() + 1));
		}
		return new QName(schema.getTargetNamespace(), name);
	}
}
