/*
 * Drives BOMapEditor through BOMapEditorExample in a process of its own and prints labelled
 * sections, each ending in an empty line. The calls run in a fixed order on one editor: open,
 * print, map, undo, map onto a source field. The transformations are printed again after each
 * step, so every section reflects the model at that point. A second editor is opened last on a
 * copy written into the same project.
 */
package com.ibm.wbit.bomap.ui.internal.editor;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.draw2d.IFigure;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.commands.Command;
import org.eclipse.swt.widgets.Display;

import com.ibm.wbiserver.map.plugin.model.PropertyMap;
import com.ibm.wbit.bomap.ui.editparts.AttributeType;
import com.ibm.wbit.bomap.ui.editparts.BOType;
import com.ibm.wbit.bomap.ui.internal.figures.CustomizableLabelFigure;
import com.ibm.wbit.bomap.ui.util.MappingConnectionUtils;
import com.ibm.wbit.bomap.ui.util.MappingReferenceUtils;
import com.ibm.wbit.bomap.ui.util.ResourceUtils;

/**
 * Runs the map editor for BOMapEditorTest in a JVM of its own (the platform it starts stays
 * running): opens CustomerToPerson.map of the folder, maps Customer/customerNumber to Person/id
 * through the editor, undoes it, tries a mapping onto a source field, then opens a copy of the map
 * whose output business object does not exist; prints the map's transformations after each step,
 * the fields the editor lists under each business object, the workspace file of the map's resource,
 * and the message the editor shows on the last.
 */
public class BOMapEditorDriver {

	/**
	 * Writes one line per property map of the mapping root, in the root's order: two spaces, the
	 * transformation's display name, the inputs, " -> " and the outputs. An empty root gives an
	 * empty string, and every line ends in a newline.
	 */
	static String transformations(BOMapEditor editor) {
		StringBuilder text = new StringBuilder();
		for (Iterator i = editor.getMappingRoot().getPropertyMap().iterator(); i.hasNext();) {
			PropertyMap map = (PropertyMap) i.next();
			text.append("  ").append(MappingConnectionUtils.getTransformationDisplayName(map)).append(' ') //$NON-NLS-1$
					.append(references(MappingConnectionUtils.getPropertyMapInputs(map))).append(" -> ") //$NON-NLS-1$
					.append(references(MappingConnectionUtils.getPropertyMapOutputs(map))).append('\n');
		}
		return text.toString();
	}

	/**
	 * Accepts a single reference or a list of them. Lists are rendered element by element through
	 * recursion and joined with commas, with no trailing comma, and null renders as empty. For
	 * example, a list of two references gives "Customer/firstName,Customer/lastName".
	 */
	static String references(Object references) {
		if (references instanceof List) {
			StringBuilder text = new StringBuilder();
			for (Iterator i = ((List) references).iterator(); i.hasNext();) {
				text.append(references(i.next())).append(i.hasNext() ? "," : ""); //$NON-NLS-1$ //$NON-NLS-2$
			}
			return text.toString();
		}
		return references == null ? "" : MappingReferenceUtils.getReferenceObjectName(references) + "/" + MappingReferenceUtils.getReferenceProperty(references); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/** The fields the editor lists under each business object it shows, one business object a line, by name. */
	static String fields(BOMapEditor editor) {
		// A TreeSet sorts the lines and drops duplicates, so the output does not depend on the
		// registry's order. Two edit parts that show the same business object with the same fields
		// give a single line.
		Set<String> lines = new TreeSet<String>();
		for (Iterator i = editor.getGraphicalViewer().getEditPartRegistry().values().iterator(); i.hasNext();) {
			EditPart part = (EditPart) i.next();
			if (part.getModel() instanceof BOType) {
				StringBuilder line = new StringBuilder("  ").append(((BOType) part.getModel()).getReferenceObjectName()).append(':'); //$NON-NLS-1$
				for (Iterator c = part.getChildren().iterator(); c.hasNext();) {
					// Each child edit part is cast to an AttributeType model, and its attribute
					// paths are appended in child order.
					line.append(' ').append(((AttributeType) ((EditPart) c.next()).getModel()).getAttrPath());
				}
				lines.add(line.append('\n').toString());
			}
		}
		return String.join("", lines); //$NON-NLS-1$
	}

	/** The text of the message label the figure shows (its banner), or null. */
	static String label(IFigure figure) {
		for (Iterator i = figure.getChildren().iterator(); i.hasNext();) {
			Object child = i.next();
			// Only a visible label counts. The first one among the figure's direct children is
			// returned, and nested figures are not searched.
			if (child instanceof CustomizableLabelFigure && ((IFigure) child).isVisible()) {
				return ((CustomizableLabelFigure) child).getLabel();
			}
		}
		return null;
	}

	public static void main(String[] args) throws Exception {
		// The display is created before any editor opens and is disposed only after the last step.
		Display display = new Display();
		IProject project = BOMapEditorExample.createModule(new File(args[0]));
		BOMapEditor editor = BOMapEditorExample.open(project.getFile("CustomerToPerson.map")); //$NON-NLS-1$
		// println adds a newline after text that already ends in one. This leaves the empty line
		// that BOMapEditorTest.section treats as the end of a section.
		System.out.println("opened:\n" + transformations(editor)); //$NON-NLS-1$
		System.out.println("fields:\n" + fields(editor)); //$NON-NLS-1$
		// Prints the full workspace path of the file behind the mapping root's resource; the
		// explicit newline adds the closing empty line.
		System.out.println("map file: " + ResourceUtils.getFile(editor.getMappingRoot().eResource()).getFullPath() + "\n"); //$NON-NLS-1$ //$NON-NLS-2$
		Command command = BOMapEditorExample.map(editor, "Customer/customerNumber", "Person/id"); //$NON-NLS-1$ //$NON-NLS-2$
		// A null command prints as "null". Otherwise the command's simple class name goes into the
		// heading, which the test looks up.
		System.out.println("mapped (" + (command == null ? null : command.getClass().getSimpleName()) + "):\n" + transformations(editor)); //$NON-NLS-1$ //$NON-NLS-2$
		BOMapEditorExample.undo(editor);
		System.out.println("undone:\n" + transformations(editor)); //$NON-NLS-1$
		// Both ends are fields of Customer; a null command is reported as refused.
		Command onSource = BOMapEditorExample.map(editor, "Customer/lastName", "Customer/firstName"); //$NON-NLS-1$ //$NON-NLS-2$
		System.out.println("onto a source field: " + (onSource == null ? "refused" : "mapped") + "\n"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$

		// The map text is read from the folder on disk given in args[0], not through the
		// workspace.
		String text = new String(Files.readAllBytes(new File(args[0], "CustomerToPerson.map").toPath()), StandardCharsets.UTF_8); //$NON-NLS-1$
		IFile invalid = project.getFile("CustomerToMissing.map"); //$NON-NLS-1$
		// Every "bo:Person" is replaced with "bo:Missing", so the copy names a business object the
		// module lacks. create with force true writes it into the project.
		invalid.create(new ByteArrayInputStream(text.replace("bo:Person", "bo:Missing").getBytes(StandardCharsets.UTF_8)), true, null); //$NON-NLS-1$ //$NON-NLS-2$
		BOMapEditor other = BOMapEditorExample.open(invalid);
		// The banner is looked up among the direct children of the figure of the composite edit
		// part for the viewer's contents.
		GraphicalEditPart composite = (GraphicalEditPart) other.getCompositeEditPart(other.getGraphicalViewer().getContents());
		System.out.println("invalid map: " + label(composite.getFigure()) + "\n"); //$NON-NLS-1$ //$NON-NLS-2$
		display.dispose();
		// The explicit exit ends the JVM even though the platform stays running; status zero is
		// what the test checks.
		System.exit(0);
	}
}
