package com.ibm.wbit.wiring.ui.editor;

import com.ibm.wbit.launcher.HeadlessPlatform;
import com.ibm.wbit.wiring.ui.SCDLUIPlugin;
import com.ibm.wbit.wiring.ui.editparts.ModuleEditPart;
import com.ibm.wbit.wiring.ui.editparts.SCDLRootEditPart;
import com.ibm.wbit.wiring.ui.factories.ComponentCreationFactory;
import com.ibm.wbit.wiring.ui.factories.SCDLEditPartFactory;
import com.ibm.wsspi.sca.scdl.Part;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.IWorkspaceRunnable;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Status;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.gef.ConnectionEditPart;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.gef.requests.CreateRequest;
import org.eclipse.gef.ui.parts.ScrollingGraphicalViewer;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

/**
 * Does the IDE's part for the assembly editor. It starts the platform headless with the
 * editor's plug-in, copies a module folder (sca.module and the files of its two components, one
 * wired to the other) into a module project, and opens the editor's graphical viewer on the module
 * file in a shell (see {@link #open}). It prints the diagram the editor shows, adds a component
 * through the editor's create command (the request the palette's component tool sends to the
 * module's edit part, run on the editor's command stack), saves through the editor's save
 * operation and prints the module's files. Argument: the module folder
 * (examples/wiring/OrderModule).
 */
public class AssemblyEditorExample {

	/**
	 * The editor's graphical viewer, set up as the editor configures it (its root edit part and
	 * edit-part factory) and loaded by the editor (initializeGraphicalViewer: the model manager on
	 * the module file, read at once, the module's edit part as the viewer's contents). The rest of
	 * the editor's part control (its actions, zoom and context menus) takes GEF's images from the
	 * running workbench, which the platform here does not start.
	 */
	public static SCDLGraphicalEditor open(IFile moduleFile, Composite parent) {
		SCDLGraphicalEditor editor = new SCDLGraphicalEditor(moduleFile) {
			public void createPartControl(Composite p) {
				GraphicalViewer viewer = new ScrollingGraphicalViewer();
				viewer.createControl(p);
				setGraphicalViewer(viewer);
				viewer.setRootEditPart(new SCDLRootEditPart(this));
				viewer.setEditPartFactory(new SCDLEditPartFactory());
				initializeGraphicalViewer();
			}

			/**
			 * The command stack and the viewer, as GEF's editor answers them. The editor's own lookup
			 * loads the palette viewer's class, which needs the GEF plug-in running.
			 */
			public Object getAdapter(Class type) {
				if (type == CommandStack.class) return getCommandStack();
				if (type == GraphicalViewer.class) return getGraphicalViewer();
				return super.getAdapter(type);
			}
		};
		editor.createPartControl(parent);
		return editor;
	}

	/**
	 * Starts the platform with the SCDL model's plug-in and the editor's and copies the folder's files into a project of
	 * the folder's name; returns its module file.
	 */
	public static IFile createModule(File folder) throws Exception {
		IWorkspace workspace = HeadlessPlatform.start(Files.createTempDirectory("workspace"), //$NON-NLS-1$
				"com.ibm.ws.sca.scdl", SCDLUIPlugin.PLUGIN_ID); //$NON-NLS-1$
		NullProgressMonitor monitor = new NullProgressMonitor();
		IProject project = workspace.getRoot().getProject(folder.getName());
		if (!project.exists()) {
			project.create(monitor);
		}
		project.open(monitor);
		for (File f : folder.listFiles()) {
			IFile file = project.getFile(f.getName());
			try (FileInputStream in = new FileInputStream(f)) {
				if (file.exists()) file.setContents(in, true, false, monitor);
				else file.create(in, true, monitor);
			}
		}
		return project.getFile("sca.module"); //$NON-NLS-1$
	}

	/** The module's edit part, the viewer's contents once the editor has loaded the module. */
	public static ModuleEditPart moduleEditPart(SCDLGraphicalEditor editor) {
		return (ModuleEditPart) editor.getGraphicalViewer().getContents();
	}

	/**
	 * Adds a component at the location through the request of the palette's component tool, run
	 * on the editor's command stack; returns the command.
	 */
	public static Command addComponent(SCDLGraphicalEditor editor, Point location) {
		CreateRequest request = new CreateRequest();
		request.setFactory(new ComponentCreationFactory(null));
		request.setLocation(location);
		Command command = moduleEditPart(editor).getCommand(request);
		editor.getCommandStack().execute(command);
		return command;
	}

	/** Undoes the last command on the editor's command stack. */
	public static void undo(SCDLGraphicalEditor editor) {
		editor.getCommandStack().undo();
	}

	/**
	 * Saves the module through the editor's save operation, run in the workspace as the operation
	 * runs itself (its own run goes through the workbench).
	 */
	public static void save(SCDLGraphicalEditor editor) throws CoreException {
		final SCDLGraphicalEditorClosure7 operation = new SCDLGraphicalEditorClosure7(editor);
		ResourcesPlugin.getWorkspace().run(new IWorkspaceRunnable() {
			public void run(IProgressMonitor monitor) throws CoreException {
				try {
					operation.execute(monitor);
				} catch (InvocationTargetException | InterruptedException e) {
					throw new CoreException(new Status(IStatus.ERROR, SCDLUIPlugin.PLUGIN_ID, e.toString(), e));
				}
			}
		}, new NullProgressMonitor());
	}

	/** The diagram's nodes and the wires from each, one a line. */
	public static String diagram(SCDLGraphicalEditor editor) {
		StringBuilder text = new StringBuilder();
		for (Iterator i = moduleEditPart(editor).getChildren().iterator(); i.hasNext();) {
			EditPart part = (EditPart) i.next();
			text.append("  ").append(label(part.getModel())).append('\n'); //$NON-NLS-1$
			for (Iterator w = wires(part).iterator(); w.hasNext();) {
				ConnectionEditPart wire = (ConnectionEditPart) w.next();
				text.append("    wire to ").append(label(node(wire.getTarget()).getModel())).append('\n'); //$NON-NLS-1$
			}
		}
		return text.toString();
	}

	/** The wires that leave the node or its references. */
	static List wires(EditPart node) {
		List wires = new ArrayList();
		if (node instanceof GraphicalEditPart) {
			wires.addAll(((GraphicalEditPart) node).getSourceConnections());
		}
		for (Iterator i = node.getChildren().iterator(); i.hasNext();) {
			wires.addAll(wires((EditPart) i.next()));
		}
		return wires;
	}

	/** The node (a child of the module's edit part) that holds the edit part. */
	static EditPart node(EditPart part) {
		while (part != null && !(part.getParent() instanceof ModuleEditPart)) {
			part = part.getParent();
		}
		return part;
	}

	static String label(Object model) {
		if (model instanceof Part) {
			return model.getClass().getSimpleName().replace("Impl", "") + " " + ((Part) model).getName(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		return String.valueOf(model);
	}

	/** The module's SCDL files (and the diagram's extension file), each with its text. */
	public static String files(IFile moduleFile) throws Exception {
		StringBuilder text = new StringBuilder();
		for (IResource member : moduleFile.getParent().members()) {
			if (member instanceof IFile && !member.getName().startsWith(".")) { //$NON-NLS-1$
				text.append("--- ").append(member.getName()).append('\n'); //$NON-NLS-1$
				text.append(new String(Files.readAllBytes(member.getLocation().toFile().toPath()), StandardCharsets.UTF_8).trim()).append('\n');
			}
		}
		return text.toString();
	}

	public static void main(String[] args) {
		try {
			IFile moduleFile = createModule(new File(args[0]));
			Display display = new Display();
			Shell shell = new Shell(display);
			shell.setSize(800, 600);
			SCDLGraphicalEditor editor = open(moduleFile, shell);
			shell.open();
			System.out.println("opened " + moduleFile.getFullPath() + ":"); //$NON-NLS-1$ //$NON-NLS-2$
			System.out.print(diagram(editor));
			Command command = addComponent(editor, new Point(400, 250));
			System.out.println("ran: " + command.getLabel()); //$NON-NLS-1$
			System.out.print(diagram(editor));
			save(editor);
			System.out.println("saved " + moduleFile.getParent().getFullPath() + ":"); //$NON-NLS-1$ //$NON-NLS-2$
			System.out.print(files(moduleFile));
			shell.dispose();
			display.dispose();
		} catch (Throwable e) {
			e.printStackTrace();
			System.exit(1);
		}
		System.exit(0);
	}
}
