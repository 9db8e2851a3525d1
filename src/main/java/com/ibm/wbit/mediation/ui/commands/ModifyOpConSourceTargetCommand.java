/*
 * Renames either the source or the target operation of an operation binding and empties its
 * parameter mediation list at the same time. execute snapshots the list before clearing it and
 * stores the old name. undo puts the name back and appends the snapshot, and redo renames and
 * clears again. The flag given to the constructor picks the side in all three methods.
 */
package com.ibm.wbit.mediation.ui.commands;

import com.ibm.wbit.mediation.model.OperationBinding;
import com.ibm.wbit.mediation.ui.editor.MediationEditor;
import com.ibm.wbit.mediation.ui.editor.model.OperationConnection;
import com.ibm.wbit.mediation.ui.utils.MediationUtils;
import com.ibm.wbit.visual.utils.editmodel.IEditModelCommand;

import java.util.ArrayList;

import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.gef.commands.Command;

public class ModifyOpConSourceTargetCommand extends Command implements IEditModelCommand {

    public static final String copyright = IMediationEditorCommandNames.copyright;

	private OperationBinding opBind;
    private String newOpName;
    private String oldOpName;
    /**
     * Snapshot filled by execute; redo reuses it and does not take a new one.
     */
    private ArrayList oldParMeds;
    private boolean sourceModified;
    private MediationEditor editor;

	public ModifyOpConSourceTargetCommand(OperationConnection ocon, String newOp, boolean isSourceModified) {
		super(IMediationEditorCommandNames.CMD_NAME_MODIFY_OPCON);
		this.opBind     = ocon.getOperationBinding();
		this.newOpName  = newOp;
		this.sourceModified = isSourceModified;
	    // The editor is the one active when the command is built, not when it runs.
	    this.editor = MediationUtils.getActiveMediationGraphicalEditorPart();
	}

	public void execute() {
		oldParMeds = new ArrayList();
		// The copy must be taken before clear, which empties the live list.
		oldParMeds.addAll(opBind.getParameterMediation());
		opBind.getParameterMediation().clear();
		if(sourceModified)
		{
			oldOpName = opBind.getSource();
			opBind.setSource(newOpName);
		}
		else
		{
			oldOpName = opBind.getTarget();
			opBind.setTarget(newOpName);
		}

	}

	

	
	public void undo() {
		if(sourceModified)
		     opBind.setSource(oldOpName);
		else
		     opBind.setTarget(oldOpName);
		
		// addAll appends, so the original order comes back when the list is still empty at undo
		// time.
		opBind.getParameterMediation().addAll(oldParMeds);
	}

	
	public void redo() {
		if(sourceModified)
		     opBind.setSource(newOpName);
		else
		     opBind.setTarget(newOpName);
		
		// Redo drops the mediations again; the snapshot from execute stays available for a further
		// undo.
		opBind.getParameterMediation().clear();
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
