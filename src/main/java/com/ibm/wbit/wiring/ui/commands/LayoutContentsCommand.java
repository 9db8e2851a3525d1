/*
 * Builds a layout graph with one node per given element and one connection per model wire whose
 * source and target are both found. It then asks the graph for a layout and runs the move command
 * it returns. That command is kept, and undo and redo hand over to it. Undo is offered only after
 * execute has stored it.
 */
package com.ibm.wbit.wiring.ui.commands;

import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wbit.wiring.ui.SCDLModelManager;
import com.ibm.wbit.wiring.ui.editparts.ISCDLRootEditPart;
import com.ibm.wbit.wiring.ui.layout.SCDLLayoutConnection;
import com.ibm.wbit.wiring.ui.layout.SCDLLayoutGraph;
import com.ibm.wbit.wiring.ui.layout.SCDLLayoutNode;
import com.ibm.wbit.wiring.ui.utils.SCDLModelUtils;
import com.ibm.wsspi.sca.scdl.Part;
import com.ibm.wsspi.sca.scdl.Wire;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.commands.Command;

/**
 * Lays the given nodes of the diagram out by their wires (sources left of their targets). Undo
 * puts the nodes back.
 */
public class LayoutContentsCommand extends Command {

	protected GraphicalViewer viewer;

	protected List contents;

	protected Command moveCommand;

	public LayoutContentsCommand(GraphicalViewer viewer, List contents) {
		super(Messages.getString("LayoutContentsCommand.TITLE")); //$NON-NLS-1$
		this.viewer = viewer;
		this.contents = contents;
	}

	public boolean canExecute() {
		// isEmpty is called on the list, so contents must not be null. An empty list leaves
		// nothing to lay out.
		return viewer != null && viewer.getRootEditPart() instanceof ISCDLRootEditPart && !contents.isEmpty();
	}

	public void execute() {
		ISCDLRootEditPart root = (ISCDLRootEditPart) viewer.getRootEditPart();
		SCDLModelManager manager = root.getSCDLModelManager();
		SCDLLayoutGraph graph = new SCDLLayoutGraph(root);
		for (int i = 0; i < contents.size(); i++)
			graph.addNode(new SCDLLayoutNode(contents.get(i)));
		List wires = manager.getWires();
		for (int i = 0; i < wires.size(); i++) {
			Wire wire = (Wire) wires.get(i);
			Part target = manager.getHelper().getTarget(wire);
			Object source = manager.getHelper().getSource(wire);
			// A source is replaced by its top object when it has one, so connections join
			// top-level elements. When getTopEObject gives null, the source stays as it is.
			if (source instanceof EObject && SCDLModelUtils.getTopEObject((EObject) source) != null)
				source = SCDLModelUtils.getTopEObject((EObject) source);
			// A wire with no target or no source adds no connection.
			if (target != null && source != null)
				graph.addConnection(new SCDLLayoutConnection(source, target, manager.getHelper().getReference(wire)));
		}
		moveCommand = graph.layout();
		moveCommand.execute();
	}

	public boolean canUndo() {
		return moveCommand != null && moveCommand.canUndo();
	}

	public void undo() {
		moveCommand.undo();
	}

	public void redo() {
		moveCommand.redo();
	}
}
