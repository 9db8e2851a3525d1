/*
 * Replaces a parameter mediation with a new one of another implementation type while keeping its
 * place in the owning operation binding. execute reads the old mediation's direction, parameter
 * type, input and output names, map name and fault types through MediationUtils. It passes them to
 * a CreateParameterBindingCommand in PM mode and builds the replacement with createPM. undo and
 * redo swap the two objects in the binding's list by removing one and appending the other.
 */
package com.ibm.wbit.mediation.ui.commands;

import com.ibm.wbit.mediation.model.BoTransform;
import com.ibm.wbit.mediation.model.OperationBinding;
import com.ibm.wbit.mediation.model.ParameterMediation;
import com.ibm.wbit.mediation.ui.editor.MediationEditor;
import com.ibm.wbit.mediation.ui.editor.model.TransformType;
import com.ibm.wbit.mediation.ui.utils.MediationUtils;
import com.ibm.wbit.visual.utils.editmodel.IEditModelCommand;

import java.util.List;

import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.gef.commands.Command;

/**
 * The command to set the type (physical implementation) on the parameter mediation.
 *
 */
public class ModifyParameterMediationTypeCommand extends Command implements IEditModelCommand {
	private static final String copyright = IMediationEditorCommandNames.copyright; 	

	/**
	 * The mediation being replaced; its EMF container gives the operation binding.
	 */
	private ParameterMediation parameterMediation;
	private String typeName;
	
	/**
	 * Stays null when createPM returns null, in which case execute leaves the list as it was.
	 */
	private ParameterMediation parMedNew;
	private List parMeds;
	private OperationBinding opBind;
	/**
	 * Position of the old mediation in its binding's list, or -1 when it has no binding or is not
	 * listed.
	 */
	private int index = 0;
		
    private MediationEditor editor;

	
	public ModifyParameterMediationTypeCommand(String typeName, ParameterMediation parameterMediation) {
		super(IMediationEditorCommandNames.CMD_NAME_MODIFY_PARAMETER_MEDIATION_TYPE);
		this.typeName = typeName;
		this.parameterMediation = parameterMediation;
		this.editor = MediationUtils.getActiveMediationGraphicalEditorPart();
	}
	/**
	 * A mediation with no containing binding (one already replaced or removed) has no list to
	 * change, so the command does not run on it.
	 */
	public boolean canExecute() {
		return parameterMediation.eContainer() != null;
	}

	public void execute() throws RuntimeException
	{
		// A mediation that is not in its binding's list gives index -1. In that case the new
		// mediation is appended rather than set in place.
		opBind = (OperationBinding)parameterMediation.eContainer();
		if (opBind != null)
		{
			parMeds = opBind.getParameterMediation();
			// Example: the old mediation at index 2 of four entries gives set(2, new), so the
			// replacement keeps that slot.
			index = parMeds.indexOf(parameterMediation);

		}else{
			index = -1;
		}
	
		// Used only as a builder here: it is configured with setters and createPM is called on it,
		// and it is never executed as a command.
		CreateParameterBindingCommand parameterBindingCommand = new CreateParameterBindingCommand();
		parameterBindingCommand.setMode(CreateParameterBindingCommand.PM);

		if(parameterMediation instanceof BoTransform) {
			parameterBindingCommand.setMapName(((BoTransform)parameterMediation).getMapname());
		}
		parameterBindingCommand.setForward(MediationUtils.isForwardPM(parameterMediation));
		parameterBindingCommand.setTParamType(MediationUtils.getParameterTypeFromPM(parameterMediation));
		parameterBindingCommand.setSourceParamNames(MediationUtils.getInputParameterNamesFromPM(parameterMediation));
		parameterBindingCommand.setTargetParamNames(MediationUtils.getOutputParameterNamesFromPM(parameterMediation));
		
		parameterBindingCommand.setSrcFaultType(parameterMediation.getTgtFaultType());
		parameterBindingCommand.setTrgtFaultType(parameterMediation.getSrcFaultType());

		// TransformType.get maps the type name to its enumeration entry, and that entry's value
		// selects the kind of mediation createPM builds.
		this.parMedNew = parameterBindingCommand.createPM(TransformType.get(typeName).getValue());
		if (this.parMedNew != null){
			// With a valid index the replacement takes the old slot; otherwise it is appended at
			// the end.
			if (index > -1) 
				this.parMeds.set(index, this.parMedNew);
			else{
				this.parMeds.add(this.parMedNew);
			}
		}
	}
	
	public void undo()
	{
        // Undo appends the old mediation at the end, so its position can change: one that was at
        // index 0 of three ends at index 2.
        opBind.getParameterMediation().remove(parMedNew);
        opBind.getParameterMediation().add(parameterMediation);
	}
	
	public void redo()
	{
        // Redo likewise appends the new mediation at the end rather than at the recorded index.
        opBind.getParameterMediation().remove(parameterMediation);
        opBind.getParameterMediation().add(parMedNew);
	}

	  /* (non-Javadoc)
	   * @see com.ibm.wbit.visual.utils.editmodel.IEditModelCommand#getModifiedResources()
	   */
	  public Resource[] getModifiedResources() {
	    return new Resource[] { editor.getResource() };
	  }
	  
	  /* (non-Javadoc)
	   * @see com.ibm.wbit.visual.utils.editmodel.IEditModelCommand#getResources()
	   */
	  public Resource[] getResources() {
	    return new Resource[] { editor.getResource() };
	  }

}
