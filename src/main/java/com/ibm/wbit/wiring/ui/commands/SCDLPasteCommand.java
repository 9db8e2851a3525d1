/*
 * Pastes the clipboard map written by SCDLCopyCommand as new diagram nodes. execute asks
 * getMoveDirection for a shift and places each copied object at its old point plus that shift. It
 * deep-copies the object with its visual extension, strips its wires and export target, gives
 * parts new unique names and display names, and queues an AddNodeCommand per object in one
 * CompoundCommand. That compound runs once, the new objects are selected, and undo and redo replay
 * it.
 */
package com.ibm.wbit.wiring.ui.commands;

import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wbit.wiring.ui.SCDLModelManager;
import com.ibm.wbit.wiring.ui.editor.SCDLGraphicalEditor;
import com.ibm.wbit.wiring.ui.editparts.ISCDLRootEditPart;
import com.ibm.wbit.wiring.ui.editparts.ModuleEditPart;
import com.ibm.wbit.wiring.ui.ext.model.NodeExtension;
import com.ibm.wbit.wiring.ui.utils.SCDLModelUtils;
import com.ibm.wsspi.sca.scdl.Export;
import com.ibm.wsspi.sca.scdl.Part;
import com.ibm.wsspi.sca.scdl.Reference;
import com.ibm.wsspi.sca.scdl.ReferenceSet;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.PrecisionPoint;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CompoundCommand;

public class SCDLPasteCommand extends Command implements ITriggerAutoLayoutCommand {
	protected final static int VOFFSET = 15;
	protected final static int HOFFSET = 15;
	
	protected SCDLGraphicalEditor editor;
	protected GraphicalViewer viewer;
	protected ISCDLRootEditPart root;
	protected ModuleEditPart canvas;
	
	/**
	 * True when the paste aims at the current mouse position; nodes are then placed relative to
	 * the cursor and are not nudged off occupied spots.
	 */
	protected boolean hasMouseLocation;
	
	protected CompoundCommand command;

	public SCDLPasteCommand(SCDLGraphicalEditor editor, boolean hasMouseLocation) {
		super(Messages.getString("SCDLPasteCommand.TITLE"));
		
		this.editor = editor;
		this.hasMouseLocation = hasMouseLocation;
		
		viewer = (GraphicalViewer)editor.getAdapter(GraphicalViewer.class);
		root = (ISCDLRootEditPart)viewer.getRootEditPart();
		canvas = (ModuleEditPart)root.getContents();
	}
	
	public void execute() {
		command = new CompoundCommand();
		
		SCDLModelManager manager = root.getSCDLModelManager();

		List partNames = new ArrayList();
		List displayNames = new ArrayList();
		List createdEObjects = new ArrayList();
		
		Dimension offset = getMoveDirection();
		Map content = (Map)editor.getClipboard().getContents();
		
		// Without a mouse location, a node that lands exactly on an existing node's x and y keeps
		// moving by the offset until the spot is free. With the default (15,15), a copy at
		// (100,40) goes to (115,55), and if that is taken it goes to (130,70).
		for (Object key : content.keySet()) {
			Point location = new Point((Point)content.get(key));
			location.translate(offset);
			if (!hasMouseLocation) {
				Object source = findNodeAt(location);
				while (source != null) {
					location.translate(offset);
					source = findNodeAt(location);
				}
			}
			
			if (key instanceof EObject) {
				EObject target = EcoreUtil.copy((EObject)key);
				NodeExtension ext = (NodeExtension)EcoreUtil.copy((EObject)editor.getSCDLModelManager().getVisualExtension(key));
				editor.getSCDLModelManager().addVisualExtension(target, ext);
				
				// Drop the wires of the copied references
				ReferenceSet refset = SCDLModelUtils.getReferenceSet(target);
				if (refset != null) {
					List references = refset.getReferences();
					for (int i=0; i<references.size(); i++) {
						Reference ref = (Reference)references.get(i);
						if (!ref.getWires().isEmpty())
							ref.getWires().clear();
					}
				}
				
				// Clear the target of a copied export
				if (target instanceof Export)
					((Export)target).setTargetName(null);
				
				if (target instanceof Part) {
					Part part = (Part)target;
					
					// Part name
					String newname = MessageFormat.format(SCDLModelUtils.FORMAT_COPY, new String[]{part.getName()});
					part.setName(newname);
					
					// partNames holds the parts already pasted in this run, so two copies of the
					// same part in one paste do not get the same name before either is in the
					// module.
					if (!manager.isNameUnique(part, partNames)) {
						newname = SCDLModelUtils.createNewPartName(manager, part, partNames, newname);
						part.setName(newname);
					}
						
					partNames.add(part);
					
					// Part display name
					String newDisplay;
					// A part without a display name gets the last segment of its new name instead.
					if (part.getDisplayName() != null) {
						newDisplay = MessageFormat.format(SCDLModelUtils.FORMAT_COPY, new String[]{part.getDisplayName()});
					}
					else {
						newDisplay = SCDLModelUtils.getLastSegment(newname);
					}
					
					if (!manager.isUniqueDisplayName(newDisplay))
						newDisplay = SCDLModelUtils.createNewDisplayName(manager, part, displayNames, newDisplay);
					part.setDisplayName(newDisplay);
					displayNames.add(newDisplay);
				}
				
				AddNodeCommand cmd = new AddNodeCommand(root, target, location);
				cmd.setType(ext.getType());
				command.add(cmd);
				
				createdEObjects.add(target);
			}
		}
		
		// Nothing runs and nothing is selected when the clipboard held no EObject keys.
		if (!command.isEmpty()) {
			command.execute();
			editor.select(createdEObjects);
		}
	}
	
	public void undo() {
		if (command != null && !command.isEmpty())
			command.undo();
	}
	
	public void redo() {
		if (command != null && !command.isEmpty())
			command.redo();
	}
	
	/**
	 * Finds the top-left corner of the copied set: the smallest x and the smallest y over all
	 * points, which need not belong to one node. With a mouse location, the shift is the mouse
	 * point in canvas-relative coordinates minus that corner, so the corner lands under the
	 * cursor. For example, points (100,40) and (60,80) give corner (60,40), and a mouse at
	 * (200,100) gives shift (140,60). Otherwise the shift is HOFFSET by VOFFSET.
	 */
	protected Dimension getMoveDirection() 
	{
		Point copyBound = null;
		Map content = (Map)editor.getClipboard().getContents();

		for (Object key : content.keySet()) {
			if (copyBound == null) {
				copyBound = new Point((Point)content.get(key));
			}
			else {
				Point location = (Point)content.get(key);
				if (location.x < copyBound.x)
					copyBound.x = location.x;
				if (location.y < copyBound.y)
					copyBound.y = location.y;
			}
		}

		if (hasMouseLocation) {
			Point mouse = new PrecisionPoint(editor.getMouseLocation());
			canvas.getFigure().translateToRelative(mouse);
			return mouse.getDifference(copyBound);
		}
		return new Dimension(HOFFSET, VOFFSET);
	}
	
	/**
	 * Returns the first visible model object whose extension sits at exactly this point, or null.
	 * Only an exact top-left match counts, not overlap.
	 */
	protected Object findNodeAt(Point location)
	{
		List contents = root.getSCDLModelManager().getVisibleContents();
		for (int i=0; i<contents.size(); i++)
		{
			NodeExtension ext = (NodeExtension)root.getSCDLModelManager().getVisualExtension(contents.get(i));
			if (ext != null && ext.getX() == location.x && ext.getY() == location.y)
				return contents.get(i);
		}
		
		return null;
	}
}
