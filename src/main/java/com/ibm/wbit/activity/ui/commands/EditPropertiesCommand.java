/*
 * Changes the name, the type, or both, of a model object and records the old values for undo. A
 * null name or type means that property is left alone in execute, undo and redo. canExecute
 * validates according to the object's kind and refuses any kind it does not cover.
 */
package com.ibm.wbit.activity.ui.commands;

import com.ibm.wbit.activity.Activity;
import com.ibm.wbit.activity.ElementType;
import com.ibm.wbit.activity.Expression;
import com.ibm.wbit.activity.IterationActivity;
import com.ibm.wbit.activity.TerminalElement;
import com.ibm.wbit.activity.ui.utils.ModelHelper;
import com.ibm.wbit.visual.utils.editmodel.AbstractEditModelCommand;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;

public class EditPropertiesCommand extends AbstractEditModelCommand {

	private String name;
	private ElementType type;
	private Object object;
	private ElementType oldValueType;
	private String oldValueName;
	/**
	 * Constructor for EditPropertiesCommand.
	 */
	public EditPropertiesCommand(String label, Object obj, String name, ElementType type) {
		super(label);
		this.name = name;
		this.type = type;		
		this.object = obj;			
	}

	/* (non-Javadoc)
	 * @see org.eclipse.gef.commands.Command#execute()
	 */
	public void execute() {
		
		if (name != null)
		{
			oldValueName = ModelHelper.getValue((EObject)object);
			ModelHelper.setValue((EObject)object, name);
		}
		if (type != null)
		{
			oldValueType = ModelHelper.getType((EObject)object);
			// The object is replaced by the value the resolving setter returns, so undo, redo and
			// getResources act on that returned object.
			object = ModelHelper.setTypeWithOuterVariableResolution((EObject)object, type);
		}



	}
	
	/**
	 * @see org.eclipse.gef.commands.Command#redo()
	 */
	public void redo() {
		if (name != null)
			ModelHelper.setValue((EObject)object, name);
		if (type != null)
			ModelHelper.setType((EObject)object, type);
		
	}

	/**
	 * @see org.eclipse.gef.commands.Command#undo()
	 */
	public void undo() {
		if (name != null)
			ModelHelper.setValue((EObject)object, oldValueName);
		if (type != null)
			ModelHelper.setType((EObject)object, oldValueType);
		

	}

	/* (non-Javadoc)
	 * @see org.eclipse.gef.commands.Command#canExecute()
	 */
	public boolean canExecute() {
		//Validate input
		
		if (object instanceof IterationActivity)
		{
			//Either name or type has to change
			if (name != null || type != null)
			    return true;
			else 
				return false;		
		}
		else if (object instanceof TerminalElement)
		{

			if (name != null) {
			    // A new name for a terminal element is accepted only if it is unique.
			    if (!ModelHelper.isNameUnique((TerminalElement)object, name))
			    	return false;
			}			
			
			return true;
		}
		
		//activities can always be edited
		else if (object instanceof Activity )
		{
			return true;
		}
		//Expression
		
		else if (object instanceof Expression)
		{	
			if (type != null) //type needs to be specified 
			{
				Expression exp = (Expression)object;
				boolean txtVal = true;
				// For an assignable expression of kind 0, a null or empty text value blocks the
				// edit. For example, kind 0 with value "" returns false, while kind 1 passes
				// whatever its value.
				if(exp.isAssignable() && exp.getKind() == 0){
				    String txtValue = exp.getValue();
				    if(txtValue == null || "".equals(txtValue)) //$NON-NLS-1$
						txtVal = false;
				}
		   		if ((exp.isAssignable() && exp.getKind() == 0 && txtVal) ||
				    (exp.getKind() == 1))
				    return true; 
		    }
			    
		}
		// Reached for expressions with no type or failing the rules above, and for any other kind
		// of object.
		return false;
	}

	
	public Resource[] getResources() {
		return new Resource[] {((EObject)object).eResource()};
	}

}
