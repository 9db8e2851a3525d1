/*
 * Builds, for a single selected exception, a new exception handler whose only parameter, ex,
 * carries a copy of the exception's type, and links the exception to that parameter. createCommand
 * runs every check and builds the model, returning null whenever the selection does not qualify.
 * calculateEnabled and run each call it, so every call creates fresh model objects.
 */
package com.ibm.wbit.activity.ui.actions;

import com.ibm.wbit.activity.ActivityFactory;
import com.ibm.wbit.activity.CompositeActivity;
import com.ibm.wbit.activity.ElementType;
import com.ibm.wbit.activity.Expression;
import com.ibm.wbit.activity.Parameter;
import com.ibm.wbit.activity.ui.ActivityEditor;
import com.ibm.wbit.activity.ui.ActivityUIPlugin;
import com.ibm.wbit.activity.ui.Messages;
import com.ibm.wbit.activity.ui.commands.AddCommand;
import com.ibm.wbit.activity.ui.commands.DataLinkCreateCommand;
import com.ibm.wbit.activity.ui.editparts.BaseEditPart;
import com.ibm.wbit.activity.ui.utils.ActivityModelUtils;

import java.util.List;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CompoundCommand;
import org.eclipse.gef.ui.actions.SelectionAction;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPart;

/**
 * Create an exception handler on the process diagram, and a link between it and the catch
 */
public class AddExceptionHandlerAction extends SelectionAction 
{
	public AddExceptionHandlerAction(IWorkbenchPart part, String label) 
	{
		super(part);
		setText(label);
		setToolTipText(label);
		setId(calculateId());
		
		setImageDescriptor( ActivityUIPlugin.getPlugin().getImageDescriptor("obj16/exception_obj.gif")); //$NON-NLS-1$
		
	}
	
	public static String calculateId() 
	{
		return "AddExceptionHandlerAction"; //$NON-NLS-1$
	}
	
	public String getId()
	{
		return super.getId();
	}
	
	protected IEditorPart getEditorPart()
	{
		return (IEditorPart) getWorkbenchPart();
	}

	/**
	 * Overwritten by every createCommand call whose selection is an exception, even when that call
	 * then returns null.
	 */
	com.ibm.wbit.activity.Exception 
	exception;
	
 	public Command createCommand(List list) 
 	{
 		// Exactly one selected edit part is accepted; zero or several give null, which leaves the
 		// action disabled.
 		if (list.isEmpty() || list.size() != 1)
			return null;
 		if (!(list.get(0) instanceof BaseEditPart))
 			return null;

		EditPart editPart = (EditPart) list.get(0);
 		if (!(editPart.getModel() instanceof com.ibm.wbit.activity.Exception))
 			return null;
 		
 		exception = (com.ibm.wbit.activity.Exception) editPart.getModel();
 		
 		// only an unlinked exception with a non-null type gets a handler
 		if (exception.getAllDataOutputs().size() > 0 || ActivityModelUtils.isNullType(exception.getType()))
 			return null;
		 
		CompositeActivity eh = 
			ActivityFactory.eINSTANCE.createExceptionHandler();
		eh.setName(Messages.getString("AddExceptionHandlerAction.exHandlerDefaultName"));
		
		// The handler goes into the composite that contains the exception's owning activity,
		// alongside that activity.
		CompositeActivity container = (CompositeActivity) exception.getActivity().eContainer();

		Parameter oi = 
			ActivityFactory.eINSTANCE.createParameter();
		
		oi.setName("ex"); //$NON-NLS-1$
		
		// Each use takes its own clone of the type subtree because an EMF object can have only one
		// container, so the parameter and the input expression below never share a type object.
		oi.setType((ElementType) ActivityModelUtils.cloneSubtree(exception.getType()).targetRoots.get(0));
		eh.getParameters().add(oi);

		Expression inputvariable = 
			ActivityFactory.eINSTANCE.createExpression();
		
		// The input expression names the parameter, ex, so the handler body reads the caught
		// exception through it.
		inputvariable.setValue(oi.getName());
		inputvariable.setType((ElementType) ActivityModelUtils.cloneSubtree(exception.getType()).targetRoots.get(0));
		inputvariable.setInput(true);
		eh.getExecutableElements().add(inputvariable);

		// The add comes before the link, so the handler is already in its container when the data
		// link to its parameter is created; undo reverses them in the opposite order.
		CompoundCommand compoundCommand = new CompoundCommand();
		ActivityEditor editor = (ActivityEditor)getEditorPart();
		AddCommand addCommand = new AddCommand(editor, eh, container); 
		compoundCommand.add(addCommand);

		DataLinkCreateCommand linkCommand = new DataLinkCreateCommand(false);
		linkCommand.setSource(exception);
		// Index 0 is the ex parameter added above, the handler's only parameter.
		linkCommand.setTarget((Parameter)eh.getParameters().get(0));
		compoundCommand.add(linkCommand);
		return compoundCommand;
 	}

 	 	
 	protected boolean 
 	calculateEnabled() 
 	{
		Command cmd = createCommand(getSelectedObjects());
 		if (cmd == null)
			return false;
		// Enabled only when a command could be built and that command reports it can execute.
		return cmd.canExecute();
	} 	
 	
 	
 	public void 
 	run()
 	{
 		List 
		selectedObjects = getSelectedObjects();
 		if (selectedObjects.isEmpty())
 			return;
 			
		// Rebuilds the command from the current selection instead of reusing the one built for
		// enablement.
		execute(createCommand(selectedObjects));
 	}

}
