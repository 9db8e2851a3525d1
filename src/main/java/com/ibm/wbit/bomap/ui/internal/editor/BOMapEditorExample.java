package com.ibm.wbit.bomap.ui.internal.editor;

import java.io.File;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.Platform;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.RequestConstants;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.gef.requests.CreateConnectionRequest;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IPartService;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.part.FileEditorInput;

import com.ibm.wbiserver.map.plugin.MapPlugin;
import com.ibm.wbit.bomap.ui.BOMapUIPlugin;
import com.ibm.wbit.bomap.ui.editparts.AttributeType;
import com.ibm.wbit.launcher.JFaceCompatibility;
import com.ibm.wtp.emf.common.deploy.DeployTool;

/**
 * T5 run of the business-object map editor: does the IDE's part for it. It starts the platform
 * headless with the map model's plug-in and the editor's, imports a folder of maps and their
 * business objects as a module project, activates the editor's plug-in in a workbench whose active
 * editor is the one opened here (the editor's commands ask the workbench for it), and opens the
 * editor's graphical viewer on a map file in a shell (see {@link #open}). It maps a source field
 * to a target field as a drag from the one to the other does (the connection requests of the
 * editor's connection tool, the command run on the editor's command stack) and prints the map
 * afterwards.
 * java ...BOMapEditorExample FOLDER MAP SOURCE TARGET (e.g. examples/bomap CustomerToPerson.map
 * Customer/customerNumber Person/id)
 */
public class BOMapEditorExample {

	/** The editor the example's workbench reports as active. */
	static BOMapEditor activeEditor;

	/** The shell the editor is shown in. */
	static Shell activeShell;

	/** The workbench, its window, page, the editor's site and the part service, as the editor asks them. */
	static final Object[] parts = new Object[5];

	/** The editor's plug-in as the example's workbench activated it. */
	static BOMapUIPlugin plugin;

	/**
	 * Starts the platform with the map model's and the editor's plug-ins, imports the folder as a
	 * module project and activates the editor's plug-in in the example's workbench; returns the
	 * project.
	 */
	public static IProject createModule(File folder) throws Exception {
		JFaceCompatibility.install();
		IProject project = DeployTool.openProject(DeployTool.start(MapPlugin.PLUGIN_ID, BOMapUIPlugin.PLUGIN_ID), folder);
		if (plugin == null) {
			plugin = new BOMapUIPlugin() {
				public IWorkbench getWorkbench() {
					return workbench();
				}
			};
			plugin.start(Platform.getBundle(BOMapUIPlugin.PLUGIN_ID).getBundleContext());
		}
		return project;
	}

	/**
	 * The IDE's workbench as the editor asks it: its window's active page has the opened editor
	 * as its active editor and part; the editor's site is in that page and window, its shell the
	 * editor's; the display is the current one. Any other question has no answer (null, false, 0).
	 */
	static IWorkbench workbench() {
		if (parts[0] != null) {
			return (IWorkbench) parts[0];
		}
		InvocationHandler handler = new InvocationHandler() {
			public Object invoke(Object proxy, Method method, Object[] args) {
				String name = method.getName();
				if (name.equals("getActiveWorkbenchWindow") || name.equals("getWorkbenchWindow")) { //$NON-NLS-1$ //$NON-NLS-2$
					return parts[1];
				}
				if (name.equals("getActivePage") || name.equals("getPage")) { //$NON-NLS-1$ //$NON-NLS-2$
					return parts[2];
				}
				if (name.equals("getPartService")) { //$NON-NLS-1$
					return parts[4];
				}
				if (name.equals("getActiveEditor") || name.equals("getActivePart") || name.equals("getPart")) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					return activeEditor;
				}
				if (name.equals("getShell")) { //$NON-NLS-1$
					return activeShell;
				}
				if (name.equals("getDisplay")) { //$NON-NLS-1$
					return Display.getCurrent();
				}
				if (name.equals("equals")) { //$NON-NLS-1$
					return Boolean.valueOf(proxy == args[0]);
				}
				if (name.equals("hashCode")) { //$NON-NLS-1$
					return Integer.valueOf(System.identityHashCode(proxy));
				}
				Class type = method.getReturnType();
				return type == boolean.class ? Boolean.FALSE : type == int.class ? Integer.valueOf(0) : null;
			}
		};
		ClassLoader loader = BOMapEditorExample.class.getClassLoader();
		Class[][] types = { { IWorkbench.class }, { IWorkbenchWindow.class }, { IWorkbenchPage.class }, { IEditorSite.class }, { IPartService.class } };
		for (int i = 0; i < parts.length; i++) {
			parts[i] = Proxy.newProxyInstance(loader, types[i], handler);
		}
		return (IWorkbench) parts[0];
	}

	/**
	 * The editor on the map file, its graphical viewer in the parent, as the editor's init and
	 * part control set it up (the input, the resource set's editor adapter, the command stack
	 * listener, the viewer with its root edit part, loaded by initializeGraphicalViewer). The rest
	 * of the part control (actions, drop target, help, the site's selection provider) needs the
	 * running workbench's site.
	 */
	public static BOMapEditor open(IFile mapFile, Composite parent) {
		BOMapEditor editor = new BOMapEditor() {
			public void createPartControl(Composite p) {
				setSite((IEditorSite) parts[3]);
				getResourceSet().eAdapters().add(new BOMapEditorAdapter());
				getCommandStack().addCommandStackListener(this);
				BOMapGraphicalViewer viewer = new BOMapGraphicalViewer();
				viewer.createControl(p);
				setGraphicalViewer(viewer);
				viewer.setRootEditPart(createRootEditPart(((FileEditorInput) getEditorInput()).getFile()));
				initializeGraphicalViewer();
			}
		};
		activeEditor = editor;
		activeShell = parent.getShell();
		workbench();
		editor.setInput(new FileEditorInput(mapFile));
		editor.createPartControl(parent);
		return editor;
	}

	/** The edit part of the attribute (business object variable/attribute path) that the editor shows. */
	public static EditPart attribute(BOMapEditor editor, String key) {
		AttributeType type = editor.getAttributeType(key);
		return type == null ? null : (EditPart) editor.getGraphicalViewer().getEditPartRegistry().get(type);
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
		CreateConnectionRequest request = new CreateConnectionRequest();
		request.setType(RequestConstants.REQ_CONNECTION_START);
		request.setTargetEditPart(sourcePart);
		Command start = sourcePart.getCommand(request);
		if (start == null) {
			return null;
		}
		request.setSourceEditPart(sourcePart);
		request.setType(RequestConstants.REQ_CONNECTION_END);
		request.setTargetEditPart(targetPart);
		Command command = targetPart.getCommand(request);
		if (command != null && command.canExecute()) {
			((CommandStack) editor.getAdapter(CommandStack.class)).execute(command);
			dispatch();
			return command;
		}
		return null;
	}

	/** Runs what the editor left for the user interface thread (e.g. selecting the new mapping). */
	static void dispatch() {
		while (Display.getCurrent().readAndDispatch()) {
			// next
		}
	}

	/** Undoes the last command on the editor's command stack. */
	public static void undo(BOMapEditor editor) {
		((CommandStack) editor.getAdapter(CommandStack.class)).undo();
		dispatch();
	}

	public static void main(String[] args) throws Exception {
		Display display = new Display();
		Shell shell = new Shell(display);
		shell.setLayout(new FillLayout());
		shell.setSize(1000, 700);
		IProject project = createModule(new File(args[0]));
		BOMapEditor editor = open(project.getFile(args[1]), new Composite(shell, SWT.NONE));
		shell.open();
		Command command = map(editor, args[2], args[3]);
		System.out.println(command == null ? "the editor refused the mapping" : "mapped " + args[2] + " to " + args[3] + " (" + command.getClass().getSimpleName() + ")"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		editor.getResource().save(System.out, null);
		System.out.println();
		shell.dispose();
		display.dispose();
		System.exit(0);
	}
}
