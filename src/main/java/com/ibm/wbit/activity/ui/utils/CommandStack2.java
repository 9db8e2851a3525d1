/*
 * Keeps its own undo and redo stacks of GEF commands and a save marker, and does not rely on the
 * inherited stack state. execute pushes each top-level command onto the undo stack and clears
 * redo, while undo and redo move commands between the two stacks. isDirty compares the undo depth
 * with the save marker. Every change is reported twice: numbered events go only to listeners that
 * implement ICommandStackListener2, and a plain EventObject goes to every registered listener.
 */
package com.ibm.wbit.activity.ui.utils;

import java.util.ArrayList;
import java.util.EventObject;
import java.util.List;
import java.util.Stack;

import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.gef.commands.CommandStackListener;

/**
 * 
 * Slightly Upgraded CommandStack.
 * 
 *
 */
public class CommandStack2 extends CommandStack
{

  private static final String copyright = 
    "Licensed Material - Property of Example Vendor " //$NON-NLS-1$
     + "<<PART NUMBER - 5724-D15>> " //$NON-NLS-1$
     + "(C) Copyright Example Vendor 2004, 2007 - All Rights Reserved. " //$NON-NLS-1$
     + "US Government Users Restricted Rights - " //$NON-NLS-1$
     + "Use, duplication or disclosure restricted by GSA ADP" //$NON-NLS-1$
     + " Schedule Contract with Example Vendor." //$NON-NLS-1$
     .intern();	
  
  /**
   * Guards only the console trace in fireExecuteEvent.
   */
  private static boolean DEBUG = false;
	
	private int undoLimit = 0;
	/**
	 * Undo-stack depth at the last save; -1 means the saved state can no longer be reached, so
	 * isDirty stays true until markSaveLocation or flush.
	 */
	private int saveLocation = 0;
	private Stack undo = new Stack(), redo = new Stack();
	private boolean commandInProgress = false;

	/**
	 * The list of CommandStackListeners
	 */
	protected List listeners = new ArrayList();

	public void addCommandStackListener(CommandStackListener listener) {
		listeners.add(listener);
	}

	public boolean canRedo() {
		return !redo.isEmpty();
	}

	public boolean canUndo() {
		if (undo.size() == 0)
			return false;
		return ((Command)undo.lastElement()).canUndo();
	}

	public void execute(Command command) {
		if (command == null || !command.canExecute())
			return;
		// A command executed from inside another command's execute runs directly and is never
		// pushed, so it is undone only as part of the outer command.
		if (commandInProgress){
			command.execute();
			return;
		}
			
		commandInProgress = true;
		flushRedo();
		
		notifyCommandStackEvent(1);

		try {
			command.execute();
			if (getUndoLimit() > 0)
				while (undo.size() >= getUndoLimit()) {
					undo.remove(0);
					notifyCommandStackEvent(10);
					if (saveLocation > -1)
						saveLocation--;
				}
			// After undoing past the save point and then executing something new, the redo stack
			// holding the saved state has been flushed, so the marker is invalidated.
			if (saveLocation > undo.size())
				saveLocation = -1;
			undo.push(command);
		} finally {
			commandInProgress = false;
			notifyCommandStackEvent(2);
			notifyListeners();
		}
	}
	/**
	 * Flushes the undo and redo stacks. Disposes of all outstanding commands.
	 */
	public void dispose() {
		flushUndo();
		flushRedo();
	}
	
	public void flush() {
		flushRedo();
		flushUndo();
		notifyCommandStackEvent(9);
		// With both stacks empty, a marker of 0 makes isDirty false.
		saveLocation = 0;
		notifyListeners();
	}
	
	private void flushRedo() {
		while (!redo.isEmpty())
			((Command)redo.pop()).dispose();
	}

	private void flushUndo() {
		while (!undo.isEmpty())
			((Command)undo.pop()).dispose();
	}
	
	public Object[] getCommands(){
		List ret = new ArrayList(undo);
		// Redo is walked from its top down, so the result is chronological: undo [A,B] with redo
		// [D,C] yields A,B,C,D.
		for (int i = redo.size() - 1; i >= 0; i--)
			ret.add(redo.get(i));
		return ret.toArray();
	}

	public Command getRedoCommand() {
		return redo.isEmpty() ? null : (Command)redo.peek();
	}

	public Command getUndoCommand() {
		return undo.isEmpty() ? null : (Command)undo.peek();
	}

	public int getUndoLimit() {
		return undoLimit;
	}
	
	public boolean isDirty() {
		//if at save location, return false
		if (undo.size() != saveLocation)
			return true;
		return false;
	}

	public void markSaveLocation() {
		saveLocation = undo.size();
		notifyListeners();
	}
	
	protected void notifyListeners(){
		EventObject ev = new EventObject(this);
		for (int i = 0; i < listeners.size(); i++)
			((CommandStackListener)listeners.get(i)).commandStackChanged(ev);
	}
  
  protected void notifyCommandStackEvent(int event){
    for (int i = 0; i < listeners.size(); i++){
      Object listener = listeners.get(i);
      if (listener instanceof ICommandStackListener2){
        ICommandStackListener2 cs2 = (ICommandStackListener2) listener;
        cs2.handleCommandStackEvent(event);
      }
    }
  }
  
  /**
   * Sends the same event pair as execute to ICommandStackListener2 listeners without running or
   * stacking any command.
   */
  public void fireExecuteEvent(){
    if (DEBUG)
      System.out.println("executing"); //$NON-NLS-1$
    notifyCommandStackEvent(1);
    notifyCommandStackEvent(2);
  }

	public void redo() {
		// Refused while a command is executing, because its stacks are mid-update.
		if (commandInProgress)
			throw new IllegalStateException();
		if (!canRedo())
			return;
		
		notifyCommandStackEvent(5);
		
		Command command = (Command)redo.pop();
		command.redo();
		undo.push(command);
		
		notifyCommandStackEvent(6);
		
		notifyListeners();
	}

	public void removeCommandStackListener(CommandStackListener listener) {
		listeners.remove(listener);
	}

	public void setUndoLimit(int undoLimit) {
		this.undoLimit = undoLimit;
	}

	public void undo() {
		if (commandInProgress)
			throw new IllegalStateException();
	
		notifyCommandStackEvent(3);
		
		Command command = (Command)undo.pop();
		command.undo();
		redo.push(command);
		
		notifyCommandStackEvent(4);		
		
		notifyListeners();
	}
}
