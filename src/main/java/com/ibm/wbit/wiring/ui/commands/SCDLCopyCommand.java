/*
 * Copies the selected model objects to the editor clipboard as a map from each object to a Point
 * holding its diagram x and y, read from its NodeExtension; SCDLPasteCommand reads this same map
 * back when pasting.
 */
package com.ibm.wbit.wiring.ui.commands;

import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wbit.wiring.ui.editor.SCDLGraphicalEditor;
import com.ibm.wbit.wiring.ui.ext.model.NodeExtension;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.commands.Command;
import org.eclipse.jface.util.PropertyChangeEvent;

public class SCDLCopyCommand extends Command {
	protected SCDLGraphicalEditor editor;
	protected List selectedEditparts;
	
	public SCDLCopyCommand(SCDLGraphicalEditor editor, List selection) {
		super(Messages.getString("SCDLCopyCommand.TITLE"));
		this.editor = editor;
		this.selectedEditparts = selection;
	}
	
	public boolean canUndo() {
		return false;
	}
	
	/**
	 * Each selection entry must be an EObject that has a NodeExtension, or the casts fail. An
	 * empty selection leaves the clipboard contents as they were, but the content change event
	 * still goes to the editor.
	 */
	public void execute() {		
		Map model2location = new HashMap();
		for (int i=0; i<selectedEditparts.size(); i++) {
			EObject source = (EObject)selectedEditparts.get(i);
			NodeExtension ext = (NodeExtension)editor.getSCDLModelManager().getVisualExtension(source);
			model2location.put(source, new Point(ext.getX(), ext.getY()));
		}
		
		Object oldContent = editor.getClipboard().getContents();
		if (!model2location.isEmpty())
			editor.getClipboard().setContents(model2location);
		PropertyChangeEvent evt = new PropertyChangeEvent(editor.getClipboard(), "content", oldContent, model2location);
		editor.propertyChange(evt);
	}
}
