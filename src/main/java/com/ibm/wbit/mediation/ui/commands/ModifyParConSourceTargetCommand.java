/*
 * Renames the parameter that one end of a parameter binding refers to, either a ToLocation or a
 * FromLocation. Each constructor sets one location and leaves the other null. execute saves the
 * old parameter name before writing the new one, and undo and redo switch between the two names.
 * The same null checks choose the location in every method.
 */
package com.ibm.wbit.mediation.ui.commands;

import com.ibm.wbit.mediation.model.FromLocation;
import com.ibm.wbit.mediation.model.ToLocation;
import com.ibm.wbit.mediation.ui.editor.MediationEditor;
import com.ibm.wbit.mediation.ui.utils.MediationUtils;
import com.ibm.wbit.visual.utils.editmodel.IEditModelCommand;

import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.gef.commands.Command;

public class ModifyParConSourceTargetCommand extends Command implements IEditModelCommand {

	public static final String copyright = IMediationEditorCommandNames.copyright; 	
	/**
	 * Only one of targetTo and targetFrom is set; if the one passed in was null, all three methods
	 * change nothing.
	 */
	private ToLocation targetTo;
	private FromLocation targetFrom;
    private String newParName;
    private String oldParName;
    private MediationEditor editor;
	
	public ModifyParConSourceTargetCommand(ToLocation targetTo, String newParName) {
		super(IMediationEditorCommandNames.CMD_NAME_MODIFY_PARCON);
		this.targetTo  = targetTo;
		this.newParName = newParName;
	    // The editor active at construction supplies the resource reported below.
	    this.editor = MediationUtils.getActiveMediationGraphicalEditorPart();
	}
	
	public ModifyParConSourceTargetCommand(FromLocation targetFrom, String newParName) {
		super(IMediationEditorCommandNames.CMD_NAME_MODIFY_PARCON);
		this.targetFrom  = targetFrom;
		this.newParName = newParName;
	    this.editor = MediationUtils.getActiveMediationGraphicalEditorPart();
	}
	public void execute() {
		if(targetTo!=null)
		{
			// The old name is kept before it is overwritten, because undo writes it back.
			oldParName = targetTo.getParam();
			targetTo.setParam(newParName);
		}
		else if(targetFrom!=null)
		{
			oldParName = targetFrom.getParam();
			targetFrom.setParam(newParName);
		}
	}

	

	
	public void undo() {
		
		if(targetTo!=null)
		     targetTo.setParam(oldParName);
		else if(targetFrom!=null)
		     targetFrom.setParam(oldParName);
		
	}
	
	public void redo() {
		
		if(targetTo!=null)
		     targetTo.setParam(newParName);
		else if(targetFrom!=null)
		     targetFrom.setParam(newParName);
		
	}
	
	  /* (non-Javadoc)
	   * @see com.ibm.wbit.visual.utils.editmodel.IEditModelCommand#getModifiedResources()
	   */
	  public Resource[] getModifiedResources() {
	    // Both resource methods report the editor captured by the constructor.
	    return new Resource[] { editor.getResource() };
	  }
	  
	  /* (non-Javadoc)
	   * @see com.ibm.wbit.visual.utils.editmodel.IEditModelCommand#getResources()
	   */
	  public Resource[] getResources() {
	    return new Resource[] { editor.getResource() };
	  }


}
