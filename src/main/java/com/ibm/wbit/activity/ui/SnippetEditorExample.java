/*
 * Drives the visual snippet editor without the full IDE. main prepares the project and a display,
 * opens a reduced editor, prints the problems and the serialized snippet, adds one element through
 * the command stack, prints again, undoes and prints a third time. The helpers share only the
 * editor instance. add, model and problems must run after open, because they read the viewer's
 * loaded contents and the editor's model.
 */
package com.ibm.wbit.activity.ui;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.RequestConstants;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.requests.CreateRequest;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.part.FileEditorInput;

import com.ibm.wbit.activity.ActivityPackage;
import com.ibm.wbit.activity.ui.editparts.ActivityEditPartFactory;
import com.ibm.wbit.activity.ui.editparts.CBExpressionEditPart;
import com.ibm.wbit.activity.ui.editparts.ActivityMethodRootEditPart;
import com.ibm.wbit.launcher.HeadlessWorkbench;
import com.ibm.wtp.emf.common.deploy.DeployTool;

/**
 * Does the IDE's part for the visual snippet editor. It starts the platform headless with the
 * editor's plug-in, imports the folder as a module project, and opens the editor (CustomActivityEditor)
 * on a snippet file of it in the workbench (HeadlessWorkbench): the editor's init with its site and
 * the file as its input, its part control (the diagram). It prints the problems the editor shows in
 * the snippet's expressions and the snippet, adds an element through the request a palette tool
 * sends to the snippet's edit part (run on the editor's command stack), prints the snippet again,
 * undoes and prints it once more. An element the snippet refuses ends the run with exit code 1.
 * Arguments: the folder (examples/activity), the snippet's path in it (orders/discount.activity),
 * optionally the element's class in the snippet model (default Expression). Needs a display.
 */
public class SnippetEditorExample {

	/**
	 * Starts the workbench on the current display (HeadlessWorkbench) and opens the editor on the
	 * file in its page (init with the editor's site and the file's input, then the part control in
	 * the workbench's window). GEF's stock actions, zoom actions and palette viewer take their
	 * images and preferences from the running workbench and GEF's plug-in, so the editor's actions
	 * are not made and its part control is the diagram, made as the editor makes it
	 * (createGraphicalViewer, without the workbench's help contexts): the editor's viewer with its
	 * root edit part, edit-part factory and expression context (configureGraphicalViewer, without
	 * the zoom actions, menus, keys and drop targets), hooked and loaded.
	 */
	public static CustomActivityEditor open(IFile file) throws Exception {
		// The workbench is started on the thread's current Display, so a Display must already
		// exist; main creates one before calling open.
		HeadlessWorkbench.start(Display.getCurrent());
		CustomActivityEditor editor = new CustomActivityEditor() {
			// Left empty so that no actions are made.
			protected void createActions() {
			}

			protected void configureGraphicalViewer() {
				// rootEditPart is the editor's own field. It is set before the factory so the
				// viewer has a root when its contents load.
				rootEditPart = new ActivityMethodRootEditPart(this);
				getGraphicalViewer().setRootEditPart(rootEditPart);
				getGraphicalViewer().setEditPartFactory(new ActivityEditPartFactory());
				initContext();
			}

			public void createPartControl(Composite p) {
				GraphicalViewer viewer = new ActivityDirectEditViewer();
				// The control must exist before the viewer is installed and configured.
				// initializeGraphicalViewer runs last because loading contents needs the root and
				// the factory already in place.
				viewer.createControl(p);
				setGraphicalViewer(viewer);
				configureGraphicalViewer();
				hookGraphicalViewer();
				initializeGraphicalViewer();
			}
		};
		return (CustomActivityEditor) HeadlessWorkbench.openEditor(editor, new FileEditorInput(file));
	}

	/** The snippet's edit part, the diagram's contents. */
	public static EditPart snippetPart(CustomActivityEditor editor) {
		return editor.getGraphicalViewer().getContents();
	}

	/**
	 * Adds a new element of the snippet model's class through the create request a palette tool
	 * sends when it is clicked in the snippet's diagram (the snippet's layout places it), run on the
	 * editor's command stack; returns the command, or null when the snippet refuses the element.
	 */
	public static Command add(CustomActivityEditor editor, String className) {
		CreateRequest request = new CreateRequest(RequestConstants.REQ_CREATE);
		// The element's EClass is looked up by name in the snippet package, for example
		// "Expression".
		request.setFactory(new EditorCreateFactory(editor, (org.eclipse.emf.ecore.EClass) ActivityPackage.eINSTANCE.getEClassifier(className)));
		Rectangle bounds = ((GraphicalEditPart) snippetPart(editor)).getFigure().getBounds();
		// The point sits 10 and 2 pixels inside the snippet figure's top-left corner, where a
		// palette click would land inside the snippet.
		request.setLocation(new Point(bounds.x + 10, bounds.y + 2));
		Command command = snippetPart(editor).getCommand(request);
		// A missing or non-executable command returns null without touching the command stack.
		if (command == null || !command.canExecute()) {
			return null;
		}
		// Running the command through the stack, not directly, is what lets main undo it.
		editor.getCommandStack().execute(command);
		return command;
	}

	/** The snippet as its file holds it. */
	public static String model(CustomActivityEditor editor) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// The resource is saved with default options into memory and decoded as UTF-8.
		editor.getActivityDefinition().eResource().save(out, null);
		return new String(out.toByteArray(), StandardCharsets.UTF_8);
	}

	/**
	 * The problems the editor shows in the snippet's expressions (the compiler's problems of each
	 * expression's text, which the editor marks), one a line: the expression and the message.
	 */
	public static String problems(CustomActivityEditor editor) {
		StringBuilder text = new StringBuilder();
		// Every registered edit part is scanned, in the registry's order rather than diagram
		// order.
		for (Iterator<?> i = editor.getGraphicalViewer().getEditPartRegistry().values().iterator(); i.hasNext();) {
			Object part = i.next();
			if (part instanceof CBExpressionEditPart && ((CBExpressionEditPart) part).getExpression() != null) {
				com.ibm.wbit.br.core.compiler.Expression expression = ((CBExpressionEditPart) part).getExpression();
				for (Iterator<?> p = expression.getProblems().iterator(); p.hasNext();) {
					text.append(expression.getExpressionString()).append(": ").append(p.next()).append('\n'); //$NON-NLS-1$
				}
			}
		}
		return text.toString();
	}

	public static void main(String[] args) {
		try {
			// args[0] and args[1] are required. A missing argument throws and is caught below,
			// which exits with 1.
			IProject project = DeployTool.openProject(DeployTool.start(ActivityUIPlugin.PLUGIN_ID), new File(args[0]));
			IFile file = project.getFile(args[1]);
			// The Display is created before open, which needs it as the current display.
			Display display = new Display();
			CustomActivityEditor editor = open(file);
			System.out.println("opened " + file.getFullPath() + ":"); //$NON-NLS-1$ //$NON-NLS-2$
			System.out.print(problems(editor));
			System.out.println(model(editor));
			String element = args.length > 2 ? args[2] : "Expression"; //$NON-NLS-1$
			Command command = add(editor, element);
			if (command == null) {
				System.out.println("add " + element + ": refused"); //$NON-NLS-1$ //$NON-NLS-2$
				// A refused element exits before undo, so the undo step always has this command to
				// reverse.
				System.exit(1);
			}
			System.out.println("ran: " + command.getLabel()); //$NON-NLS-1$
			System.out.println(model(editor));
			// Undo reverses the add, because it is the last command on the stack.
			editor.getCommandStack().undo();
			System.out.println("undone:"); //$NON-NLS-1$
			System.out.println(model(editor));
			display.dispose();
		} catch (Throwable e) {
			e.printStackTrace();
			System.exit(1);
		}
		// Exits with 0 on success, whatever other threads are still running.
		System.exit(0);
	}
}
