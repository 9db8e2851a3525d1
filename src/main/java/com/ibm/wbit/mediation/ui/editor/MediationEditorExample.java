/*
 * Runs the interface-map editor outside the IDE. createModule starts a headless platform and
 * copies a module folder into a workspace project, and open starts the workbench and opens an
 * Opened editor on the map file. The other helpers read or change that editor's GEF viewer. The
 * order in main is required: the platform must run before the Display and workbench start, and the
 * editor must be open before interfaces, operation, connect, diagram or save touch its viewer or
 * command stack. connect and undo change the map only through the editor's command stack, then
 * call refresh so that diagram reads edit parts that match the changed model.
 */
package com.ibm.wbit.mediation.ui.editor;

import com.ibm.wbit.launcher.HeadlessPlatform;
import com.ibm.wbit.launcher.HeadlessWorkbench;
import com.ibm.wbit.mediation.ui.MediationUIPlugin;
import com.ibm.wbit.mediation.ui.editor.editparts.InterfaceEditPart;
import com.ibm.wbit.mediation.ui.editor.editparts.InterfaceOperationEditPart;
import com.ibm.wbit.mediation.ui.editor.editparts.MediationEditorEditPartFactory;
import com.ibm.wbit.mediation.ui.editor.editparts.MediationRootEditPart;
import com.ibm.wbit.mediation.ui.editor.model.MEPortType;
import com.ibm.wbit.mediation.ui.editor.model.OperationConnection;
import com.ibm.wbit.visual.editor.directedit.DirectEditViewer;
import com.ibm.wbit.visual.utils.editmodel.EditModelClient;
import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.IWorkspaceRunnable;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.RequestConstants;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.gef.requests.CreateConnectionRequest;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.part.FileEditorInput;

/**
 * Does the IDE's part for the interface-map editor. It starts the platform headless with
 * the editor's plug-in, copies a module folder (an interface map between two WSDL interfaces, one
 * operation of the source mapped to one of the target) into a project, and opens the editor's
 * graphical viewer on the map in the workbench (HeadlessWorkbench, see {@link #open}). It prints
 * the interfaces the editor shows with the operation mappings, maps a second operation through the
 * editor's command (the requests the connection tool sends when the user drags from a source
 * operation to a target operation, run on the editor's command stack), saves through the editor's
 * save operation and prints the saved map. Arguments: the module folder (examples/ifmap/QuoteModule), the map file, the
 * source and the target operation.
 */
public class MediationEditorExample {

	/** The id of the editor's site, which the IDE gives it (its property pages are registered under it). */
	static final String EDITOR_ID = "com.ibm.wbit.mediation.ui.editor.MediationEditor"; //$NON-NLS-1$

	/**
	 * The editor as the IDE opens it, in the workbench (HeadlessWorkbench): its site (in the
	 * workbench's window, with the editor's id) is the workbench's; the workbench's views and
	 * services are not started here.
	 */
	public static class Opened extends MediationEditor {

		/**
		 * What init does: the site, the file as the editor's input, its edit model client's
		 * command stack as the editor's.
		 */
		public void init(IEditorSite site, IEditorInput input) {
			// Site and input are set first because the edit model client below is built from the
			// input's file. The cast requires a file editor input; any other input fails here with
			// a ClassCastException.
			setSite(site);
			setInput(input);
			editModelClient = new EditModelClient(this, ((IFileEditorInput) input).getFile(), this, null);
			// The edit domain now uses the edit model client's command stack, so commands run
			// through getCommandStack are the ones that client holds.
			getEditDomain().setCommandStack(editModelClient.getCommandStack());
		}

		/**
		 * What createPartControl does: the graphical viewer with the editor's root edit part and
		 * edit-part factory, loaded by initializeGraphicalViewer (the map read, its interfaces read
		 * from their WSDL files, the editor's form as the viewer's contents).
		 */
		public void createPartControl(Composite parent) {
			// Only the viewer is built here; the editor's other part controls are not created.
			GraphicalViewer viewer = new DirectEditViewer();
			viewer.createControl(parent);
			setGraphicalViewer(viewer);
			// The factory and root edit part are set before initializeGraphicalViewer because
			// setting the viewer's contents needs the factory to make the edit parts.
			viewer.setEditPartFactory(new MediationEditorEditPartFactory(this));
			viewer.setRootEditPart(new MediationRootEditPart());
			initializeGraphicalViewer();
		}

		/**
		 * Makes the editor's command stack, which init took from the edit model client, callable
		 * from the static helpers.
		 */
		public CommandStack getCommandStack() {
			return super.getCommandStack();
		}

		/** What the editor does when its command stack changes (through its site): the diagram refreshed. */
		public void refresh() {
			// Called after every command run or undone here, so the viewer's edit parts follow the
			// model before diagram reads them.
			getGraphicalViewer().getRootEditPart().refresh();
		}
	}

	/**
	 * Starts the platform with the SCDL model's, the interface-mediation model's and the editor's
	 * plug-ins and copies the folder's files into a project of the folder's name; returns the file of
	 * the name.
	 */
	public static IFile createModule(File folder, String fileName) throws Exception {
		// Each run gets a new temporary workspace directory and starts only the listed plug-ins.
		IWorkspace workspace = HeadlessPlatform.start(Files.createTempDirectory("workspace"), //$NON-NLS-1$
				"com.ibm.ws.sca.scdl", "com.ibm.wbit.mediation.model", MediationUIPlugin.PLUGIN_ID); //$NON-NLS-1$ //$NON-NLS-2$
		NullProgressMonitor monitor = new NullProgressMonitor();
		IProject project = workspace.getRoot().getProject(folder.getName());
		// The project is created only when missing, so calling this again on the same folder
		// reuses it.
		if (!project.exists()) {
			project.create(monitor);
		}
		project.open(monitor);
		// The folder must be an existing directory of plain files: listFiles returns null for a
		// non-directory, and a subfolder cannot be opened as a FileInputStream.
		for (File f : folder.listFiles()) {
			IFile file = project.getFile(f.getName());
			try (FileInputStream in = new FileInputStream(f)) {
				// A file that is already there is overwritten (forced, no local history kept);
				// otherwise it is created.
				if (file.exists()) file.setContents(in, true, false, monitor);
				else file.create(in, true, monitor);
			}
		}
		// Returns a handle only; the file exists only if the folder held a file of that name.
		return project.getFile(fileName);
	}

	/** Starts the workbench on the current display and opens the editor on the file in its page. */
	public static Opened open(IFile file) throws Exception {
		// Must run on a thread that already has a Display; main creates one before calling this,
		// since Display.getCurrent returns null on a thread without one.
		HeadlessWorkbench.start(Display.getCurrent());
		// The cast holds because the workbench is given this Opened instance to open.
		return (Opened) HeadlessWorkbench.openEditor(new Opened(), new FileEditorInput(file), EDITOR_ID);
	}

	/** The edit parts of the interfaces the editor shows, source first. */
	static List<InterfaceEditPart> interfaces(Opened editor) {
		List<InterfaceEditPart> interfaces = new ArrayList<InterfaceEditPart>();
		// Walks the viewer's contents depth-first, in child order.
		collect(editor.getGraphicalViewer().getContents(), interfaces);
		return interfaces;
	}

	private static void collect(EditPart part, List<InterfaceEditPart> interfaces) {
		// The walk stops at an interface edit part and does not look into its operation children.
		if (part instanceof InterfaceEditPart) {
			interfaces.add((InterfaceEditPart) part);
			return;
		}
		for (Iterator i = part.getChildren().iterator(); i.hasNext();) {
			collect((EditPart) i.next(), interfaces);
		}
	}

	/** The edit part of the operation of the source or the target interface. */
	static InterfaceOperationEditPart operation(Opened editor, String name, boolean source) {
		// Returns the first operation with that name on an interface whose source flag matches.
		// For example, with source false the source interface is skipped even if it has an
		// operation of that name.
		for (InterfaceEditPart i : interfaces(editor)) {
			if (i.isSource() == source) {
				for (Iterator o = i.getChildren().iterator(); o.hasNext();) {
					// Every child of an interface edit part is assumed to be an operation edit
					// part; any other child would fail this cast.
					InterfaceOperationEditPart part = (InterfaceOperationEditPart) o.next();
					if (part.getOpName().equals(name)) {
						return part;
					}
				}
			}
		}
		// Also reached when the name exists only on the other side.
		throw new IllegalArgumentException("no operation " + name); //$NON-NLS-1$
	}

	/**
	 * Maps the first operation to the second as the connection tool does: the start request to the
	 * first operation's edit part, the end request to the second's; runs the command the second
	 * gives on the editor's command stack. Returns it, or null where the editor gives none (the
	 * mapping is refused).
	 */
	public static Command connect(Opened editor, InterfaceOperationEditPart from, InterfaceOperationEditPart to) {
		// One request is reused for both phases, as the connection tool does. The start phase asks
		// the source operation whether a connection may begin there.
		CreateConnectionRequest request = new CreateConnectionRequest();
		request.setType(RequestConstants.REQ_CONNECTION_START);
		request.setTargetEditPart(from);
		// A null start command means the source operation takes no mapping, so the end phase is
		// skipped.
		if (from.getCommand(request) == null) {
			return null;
		}
		// The end phase needs the source part recorded so the target can build a command linking
		// the two.
		request.setSourceEditPart(from);
		request.setType(RequestConstants.REQ_CONNECTION_END);
		request.setTargetEditPart(to);
		Command command = to.getCommand(request);
		if (command == null) {
			return null;
		}
		// Executed on the command stack, not directly, so the mapping can be undone and the edit
		// model client sees the change.
		editor.getCommandStack().execute(command);
		editor.refresh();
		return command;
	}

	/** Undoes the last command on the editor's command stack. */
	public static void undo(Opened editor) {
		// Expects a command on the stack, for example one that connect has run.
		editor.getCommandStack().undo();
		editor.refresh();
	}

	/**
	 * Saves the map through the editor's save operation, run in the workspace as the operation runs
	 * itself (its own run goes through the workbench).
	 */
	public static void save(MediationEditor editor) throws CoreException {
		// MediationEditorClosure2 is built on the editor and executed inside IWorkspace.run, which
		// batches its resource changes into one workspace operation.
		final MediationEditorClosure2 operation = new MediationEditorClosure2(editor);
		ResourcesPlugin.getWorkspace().run(new IWorkspaceRunnable() {
			public void run(IProgressMonitor monitor) throws CoreException {
				operation.execute(monitor);
			}
		}, new NullProgressMonitor());
	}

	/** The interfaces shown, each operation with the operation it is mapped to. */
	public static String diagram(Opened editor) {
		// Output per interface is a two-space line with "source" or "target" and its name. Each
		// operation follows on a four-space line, with " -> " and the target operation name for
		// each mapping that starts there. An unmapped operation prints with nothing after its
		// name.
		StringBuilder text = new StringBuilder();
		for (InterfaceEditPart i : interfaces(editor)) {
			MEPortType port = (MEPortType) i.getModel();
			text.append("  ").append(port.isSource() ? "source " : "target ").append(port.getName()).append('\n'); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			for (Iterator o = i.getChildren().iterator(); o.hasNext();) {
				InterfaceOperationEditPart operation = (InterfaceOperationEditPart) o.next();
				text.append("    ").append(operation.getOpName()); //$NON-NLS-1$
				// Only source connections are read, so each mapping is printed once, on the
				// operation it starts from.
				for (Iterator c = operation.getSourceConnections().iterator(); c.hasNext();) {
					OperationConnection connection = (OperationConnection) ((EditPart) c.next()).getModel();
					text.append(" -> ").append(connection.getTargetOperationName()); //$NON-NLS-1$
				}
				text.append('\n');
			}
		}
		return text.toString();
	}

	/** The file's text. */
	public static String text(IFile file) throws Exception {
		// Reads the file from its location on disk, not through the workspace. Surrounding
		// whitespace is trimmed and one newline is added, so the print ends on its own line.
		return new String(Files.readAllBytes(file.getLocation().toFile().toPath()), StandardCharsets.UTF_8).trim() + '\n';
	}

	public static void main(String[] args) {
		try {
			// Expects four arguments: module folder, map file name, source operation, target
			// operation.
			IFile file = createModule(new File(args[0]), args[1]);
			// The Display is created after the platform has started and before open, which needs a
			// current Display on this thread.
			Display display = new Display();
			Opened editor = open(file);
			System.out.println("opened " + file.getFullPath() + ":"); //$NON-NLS-1$ //$NON-NLS-2$
			System.out.print(diagram(editor));
			// The third argument is looked up on the source interface and the fourth on the target
			// interface.
			Command command = connect(editor, operation(editor, args[2], true), operation(editor, args[3], false));
			// A null command means the editor refused the mapping; the diagram below then shows it
			// unchanged.
			System.out.println("map " + args[2] + " to " + args[3] + ": " + (command == null ? "refused" : "ran " + command.getLabel())); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
			System.out.print(diagram(editor));
			save(editor);
			System.out.println("saved " + file.getFullPath() + ":"); //$NON-NLS-1$ //$NON-NLS-2$
			System.out.print(text(file));
			display.dispose();
		} catch (Throwable e) {
			e.printStackTrace();
			System.exit(1);
		}
		// Exits explicitly because threads started by the platform and workbench keep the JVM
		// alive.
		System.exit(0);
	}
}
