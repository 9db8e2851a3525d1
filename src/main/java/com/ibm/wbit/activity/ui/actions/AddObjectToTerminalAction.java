/*
 * Adds a new model object and wires it to the selected element with a data link. The object comes
 * either from a delegate creation action or from the EClass factory. A "create child" request sent
 * to the selected part's parent yields the creation command, and a DataLinkCreateCommand is
 * chained after it. The input flag chooses the link direction. calculateEnabled() and run() each
 * rebuild the compound command, and each build replaces newObject, which createFactory() reads.
 */
package com.ibm.wbit.activity.ui.actions;

import com.ibm.wbit.activity.ActivityFactory;
import com.ibm.wbit.activity.Element;
import com.ibm.wbit.activity.ui.ActivityEditor;
import com.ibm.wbit.activity.ui.EditorCreateFactory;
import com.ibm.wbit.activity.ui.Messages;
import com.ibm.wbit.activity.ui.commands.DataLinkCreateCommand;
import com.ibm.wbit.activity.ui.editparts.ElementEditPart;

import java.util.List;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CompoundCommand;
import org.eclipse.gef.requests.CreateRequest;
import org.eclipse.gef.requests.CreationFactory;
import org.eclipse.gef.ui.actions.SelectionAction;
import org.eclipse.jface.action.Action;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPart;

public class AddObjectToTerminalAction extends SelectionAction  {
	/**
	 * This prefix differs from the one the creation actions use, so a terminal variant does not
	 * clash with the plain creation action for the same class.
	 */
	private static final String BASEID = "com.ibm.wbit.activity.ui.AddObjectToTerminalAction." ; //$NON-NLS-1$
	protected EClass type;
	private AddNewObjectBaseAction action;
	private EObject newObject = null;
	/**
	 * True when the new object feeds the selected element, so the link runs from the new object to
	 * the selection.
	 */
	private boolean input = false;

	public AddObjectToTerminalAction(IWorkbenchPart workbenchPart,EClass eclass, boolean input)
	{
		super(workbenchPart);
		type = eclass;
		this.input = input;
		setText(Messages.getString("AddObjectToTerminalAction.name")); //$NON-NLS-1$
}

	public AddObjectToTerminalAction(IWorkbenchPart workbenchPart, AddNewObjectBaseAction action, boolean input)
	{
		super(workbenchPart);
		this.action = action;
		this.input = input;
		setText(Messages.getString("AddObjectToTerminalAction.name")); //$NON-NLS-1$
	}

	public String getId()
	{
		return calculateID();
	}

	/**
	 * Returns null for a null class; otherwise appends the classifier id to the prefix.
	 */
	public static String calculateID (EClass eclass)
	{
		if (eclass!= null)
			return new StringBuffer(BASEID).
			append(eclass.getClassifierID()).toString();
		return null;
	}
	
	/**
	 * Appends the delegate's Class.toString(), which reads "class " plus the fully qualified name,
	 * so the id differs per action class.
	 */
	public static String calculateID (Action action)
	{    
		if (action == null)
			return null;
		return new StringBuffer(BASEID).
		append((action).getClass()).toString();
	}
	
	/**
	 * Prefers the EClass given to the first constructor; with neither the class nor a delegate
	 * set, the id is null.
	 */
	public String calculateID()
	{   
		if (type !=null)
			return calculateID(type);
		else if (action!=null)
			return calculateID(action);
		return null;
	}
	
	protected IEditorPart getEditorPart()
	{
		return (IEditorPart)getWorkbenchPart();
	}
	
	protected CreationFactory createFactory()
	{
		// Reads newObject, so it has to be called after createCommand() has created the object.
		return new EditorCreateFactory((ActivityEditor)getEditorPart(), 
				newObject);
	}
		
protected boolean calculateEnabled()
	{
		// Building the whole command also creates a new model object each time enablement is
		// evaluated.
		Command cmd = createCommand(getSelectedObjects());
		if (cmd == null) 
			return false;
		return cmd.canExecute();
		
	}


public Command createCommand(List selection)
 {   
   
  if (selection == null)
  { 
	  return null;
  }
  if (selection.isEmpty()) return null;
  // Only the first selected object is used, and it must be an element edit part.
  if (!(selection.get(0) instanceof ElementEditPart)) return null;
  
 
   EditPart source = (EditPart) selection.get(0);
   newObject = null;
   //create new object
   
   if (action!=null)
	   newObject = action.getNewObject();
   else
	     newObject = ActivityFactory.eINSTANCE.create(type);
   CreateRequest createReq = new CreateRequest();
   createReq.setType("create child"); //$NON-NLS-1$
   createReq.setFactory(createFactory());
   // The request carries no drop position of its own, only the origin (0,0).
   createReq.setLocation(new Point());
   
   CompoundCommand cc = new CompoundCommand();
   // The selected part's parent, not the part itself, is asked for the creation command.
   Command gvCmd = ((ElementEditPart) source).getParent().getCommand(createReq);
   if (gvCmd != null)
   {
	   cc.add(gvCmd);
   
	  // add a command to create the link if and only if the parent supplied a create command
   cc.setLabel(gvCmd.getLabel());
   DataLinkCreateCommand dlc = new DataLinkCreateCommand(false);
   dlc.setSource((Element)(input ? newObject : source.getModel()));
   // The link points from the selected element to the new object, or the reverse for an input terminal.
   dlc.setTarget((Element)(input ? source.getModel() : newObject));
   cc.add(dlc);
        
   }
   // If the parent gave no command the compound stays empty, and GEF's CompoundCommand reports an
   // empty compound as not executable, which disables the action.
   return cc;
  }
  
  public void run()
  { 
	// Rebuilding the command here creates the object that is actually executed, not the one made
	// during the enablement check.
	if (getSelectedObjects().isEmpty()) 
			return;
	 	execute(createCommand(getSelectedObjects()));
  }
}
