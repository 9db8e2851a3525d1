/*
 * Exercises the business-object map editor outside the IDE. main creates a display, prepares the
 * workspace and the editor's plug-in, opens a reduced editor on the map, makes one field-to-field
 * mapping through GEF connection requests, and prints the saved map to standard output. The static
 * plugin is shared, so the editor's plug-in starts only once per run. dispatch drains queued UI
 * work after each command and undo, so follow-up updates run before the model is read.
 */
package com.ibm.wbit.bomap.ui.internal.editor;

import java.io.File;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.Platform;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.RequestConstants;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.gef.requests.CreateConnectionRequest;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.part.FileEditorInput;

import com.ibm.wbiserver.map.plugin.MapPlugin;
import com.ibm.wbit.bomap.ui.BOMapUIPlugin;
import com.ibm.wbit.bomap.ui.editparts.AttributeType;
import com.ibm.wbit.launcher.HeadlessWorkbench;
import com.ibm.wtp.emf.common.deploy.DeployTool;

/**
 * Run of the business-object map editor: does the IDE's part for it. It starts the platform
 * headless with the map model's plug-in and the editor's, imports a folder of maps and their
 * business objects as a module project, activates the editor's plug-in in the workbench
 * (HeadlessWorkbench), whose active editor is the one opened there (the editor's commands ask the
 * workbench for it), and opens the editor's graphical viewer on a map file in its window (see
 * {@link #open}). It maps a source field
 * to a target field as a drag from the one to the other does (the connection requests of the
 * editor's connection tool, the command run on the editor's command stack) and prints the map
 * afterwards.
 * java ...BOMapEditorExample FOLDER MAP SOURCE TARGET (e.g. examples/bomap CustomerToPerson.map
 * Customer/customerNumber Person/id)
 */
public class BOMapEditorExample {

	/** The editor's plug-in as the example activated it. */
	static BOMapUIPlugin plugin;

	/**
	 * Starts the platform with the map model's and the editor's plug-ins, imports the folder as a
	 * module project, starts the workbench on the current display (HeadlessWorkbench) and
	 * activates the editor's plug-in; returns the project.
	 */
	public static IProject createModule(File folder) throws Exception {
		// Both plug-ins are started and the folder is imported before the workbench starts.
		IProject project = DeployTool.openProject(DeployTool.start(MapPlugin.PLUGIN_ID, BOMapUIPlugin.PLUGIN_ID), folder);
		// This needs a current Display; main creates one first.
		HeadlessWorkbench.start(Display.getCurrent());
		// The plug-in starts only on the first call, and later calls reuse it.
		if (plugin == null) {
			plugin = new BOMapUIPlugin();
			plugin.start(Platform.getBundle(BOMapUIPlugin.PLUGIN_ID).getBundleContext());
		}
		return project;
	}

	/**
	 * Opens the editor on the map file in the workbench's page, where it is the active editor (the
	 * editor's commands ask the workbench for it), its graphical viewer in the workbench's window,
	 * as the editor's init and part control set it up (the site and input, the command stack
	 * listener, the viewer with its root edit part, loaded by
	 * initializeGraphicalViewer). The rest of init and of the part control (actions, drop target,
	 * help, the site's selection provider) needs the running workbench's services.
	 */
	public static BOMapEditor open(IFile mapFile) throws PartInitException {
		BOMapEditor editor = new BOMapEditor() {
			public void init(IEditorSite site, IEditorInput input) {
				setSite(site);
				setInput(input);
				// The editor registers as a listener on its own command stack, which the rest of
				// init would otherwise have done.
				getCommandStack().addCommandStackListener(this);
			}

			public void createPartControl(Composite p) {
				BOMapGraphicalViewer viewer = new BOMapGraphicalViewer();
				viewer.createControl(p);
				setGraphicalViewer(viewer);
				// The cast to FileEditorInput holds because open always passes one. The root edit
				// part is built from the map file.
				viewer.setRootEditPart(createRootEditPart(((FileEditorInput) getEditorInput()).getFile()));
				// Contents are loaded only after the root edit part is set.
				initializeGraphicalViewer();
			}
		};
		return (BOMapEditor) HeadlessWorkbench.openEditor(editor, new FileEditorInput(mapFile));
	}

	/** The edit part of the attribute (business object variable/attribute path) that the editor shows. */
	public static EditPart attribute(BOMapEditor editor, String key) {
		// The key is a variable/attribute path such as "Customer/customerNumber". An unknown key
		// throws instead of returning null.
		AttributeType type = editor.getAttributeType(key);
		if (type == null) {
			throw new IllegalArgumentException("No field " + key + " in the map's business objects"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		// The registry is keyed by the AttributeType model object. The lookup gives null if no
		// part is shown for it.
		return (EditPart) editor.getGraphicalViewer().getEditPartRegistry().get(type);
	}

	/**
	 * Maps the source attribute to the target attribute as the editor's connection tool does on a
	 * drag from the one to the other: the start request to the source, the end request to the
	 * target, whose command runs on the editor's command stack; returns the command (null when the
	 * editor refuses the mapping).
	 */
	public static Command map(BOMapEditor editor, String source, String target) {
		EditPart sourcePart = attribute(editor, source);
		EditPart targetPart = attribute(editor, target);
		// One request is reused for both phases, as the connection tool does.
		CreateConnectionRequest request = new CreateConnectionRequest();
		request.setType(RequestConstants.REQ_CONNECTION_START);
		request.setTargetEditPart(sourcePart);
		// If the source refuses to start a connection, the whole mapping is refused.
		Command start = sourcePart.getCommand(request);
		if (start == null) {
			return null;
		}
		// The source is recorded before the end request, so the target's policy sees both ends of
		// the connection.
		request.setSourceEditPart(sourcePart);
		request.setType(RequestConstants.REQ_CONNECTION_END);
		request.setTargetEditPart(targetPart);
		Command command = targetPart.getCommand(request);
		if (command != null && command.canExecute()) {
			((CommandStack) editor.getAdapter(CommandStack.class)).execute(command);
			// Queued UI work, such as selecting the new mapping, runs before the caller reads the
			// model.
			dispatch();
			return command;
		}
		return null;
	}

	/** Runs what the editor left for the user interface thread (e.g. selecting the new mapping). */
	static void dispatch() {
		// readAndDispatch returns false once the queue is empty, which ends the loop.
		while (Display.getCurrent().readAndDispatch()) {
			// next
		}
	}

	/** Undoes the last command on the editor's command stack. */
	public static void undo(BOMapEditor editor) {
		((CommandStack) editor.getAdapter(CommandStack.class)).undo();
		// Work queued by the undo is drained the same way.
		dispatch();
	}

	public static void main(String[] args) throws Exception {
		// The exit code is collected here and System.exit is called once at the end.
		int exit = 0;
		try {
			Display display = new Display();
			IProject project = createModule(new File(args[0]));
			BOMapEditor editor = open(project.getFile(args[1]));
			Command command = map(editor, args[2], args[3]);
			// Prints either the refusal or the simple class name of the command that ran.
			System.out.println(command == null ? "the editor refused the mapping" : "mapped " + args[2] + " to " + args[3] + " (" + command.getClass().getSimpleName() + ")"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
			// The map resource is saved to standard output with default options, whether or not
			// the mapping ran.
			editor.getResource().save(System.out, null);
			System.out.println();
			display.dispose();
		} catch (Throwable e) {
			e.printStackTrace();
			// Any failure, including a missing argument or an unknown field key, sets the exit
			// code to 1.
			exit = 1;
		}
		System.exit(exit);
	}
}
