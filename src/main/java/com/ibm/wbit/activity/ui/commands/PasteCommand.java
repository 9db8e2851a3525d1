/*
 * Pastes the clipboard's transfer buffer into a target model object, then runs a
 * DataLinkReevaluateCommand on every pasted data link so its mapping and data type fit the new
 * location. Those child commands are kept in pasteCommands so that undo can reverse them before it
 * removes the pasted roots. Execute clears and rebuilds that list, so each run starts from an
 * empty set of child commands.
 */
package com.ibm.wbit.activity.ui.commands;

import com.ibm.wbit.activity.DataLink;
import com.ibm.wbit.activity.ui.ActivityEditor;
import com.ibm.wbit.activity.ui.Messages;
import com.ibm.wbit.activity.ui.utils.ActivityModelUtils;
import com.ibm.wbit.activity.ui.utils.ModelHelper;
import com.ibm.wbit.visual.utils.editmodel.AbstractEditModelCommand;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.gef.commands.Command;

public class PasteCommand extends AbstractEditModelCommand {

	ActivityEditor activityEditor;
	EObject targetObject;
	DeleteCommand del;
	ActivityModelUtils.CloneResult cloneResult;
	
	/**
	 * Filled by execute, one command per pasted DataLink; undo walks it backwards.
	 */
	List pasteCommands = new ArrayList();//A list of commands to clean up datalinks
	
	public PasteCommand(ActivityEditor activityEditor, EObject target) {
		super(Messages.getString("PasteCommand.name")); //$NON-NLS-1$
		this.activityEditor = activityEditor;
		targetObject = target;
	}

	public boolean canExecute() {
		// With no target there is nowhere to paste; otherwise the clipboard decides whether its
		// buffer fits the target.
		if (targetObject == null) {
			return false;
		}
		return activityEditor.getClipboard().canCopyTransferBufferToContainer(targetObject);
	}

	public void execute() {
		pasteCommands.clear();
		// cloneMap pairs source objects with their clones; only values that are DataLinks get a
		// re-evaluation command.
		cloneResult = activityEditor.getClipboard().copyTransferBufferToContainer(targetObject);
		Map map = cloneResult.cloneMap;
		Iterator keysIt = map.keySet().iterator();
		while (keysIt.hasNext()) {
			Object key = keysIt.next();
			EObject value = (EObject)map.get(key);
			if(value instanceof DataLink){
				DataLink link = (DataLink)value;
				//re-evaluate every pasted datalink
				DataLinkReevaluateCommand dataLinkReevaluateCommand = new DataLinkReevaluateCommand(link);
				pasteCommands.add(dataLinkReevaluateCommand);

			}
		}
		
		// The commands run only after the map has been fully scanned, in the order they were
		// collected.
		for (int i = 0; i < pasteCommands.size(); i++){//fix the mapping and datatype of the datalink
			((Command)pasteCommands.get(i)).execute();
		}
	}

	/**
	 * Link changes are reverted first, while the pasted objects are still in the target, and then
	 * each pasted root is removed.
	 */
	public void undo() {
		//remove the pasted items from the target
		//cloneResult.targetRoots from the clipboard contains the pasted items
		for (int i = pasteCommands.size()-1; i >= 0; i--){//undo the datalink re-evaluation
			((Command)pasteCommands.get(i)).undo();
		}
		// Stays null if execute never ran, so undo then only walks the (empty) command list.
		if (cloneResult != null) {
			Iterator it = cloneResult.targetRoots.iterator();
			while (it.hasNext()) {
				ModelHelper.removeChild(targetObject, (EObject)it.next());
			}
		}
	}

	/**
	 * Redo runs the whole paste again against the clipboard buffer rather than reinserting what
	 * undo removed.
	 */
	public void redo() {
        this.execute();
	}

	public Resource[] getResources() {
		  return new Resource[] {targetObject.eResource()};
	}
	
	/**
	 * Valid only after execute, since cloneResult is set there.
	 */
	public List getPastedElements() {
		return cloneResult.targetRoots;
	}
	

}
