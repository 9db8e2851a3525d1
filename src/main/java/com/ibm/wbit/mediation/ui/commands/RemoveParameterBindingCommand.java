/*
 * Removes a parameter binding, or one target of it, from the mediation model, chosen by the
 * terminal passed to setTerminalType before execute runs. execute reads the terminal's model: a
 * FromLocation removes its whole containing ParameterBinding from the owning ParameterMediation,
 * while a ToLocation removes only the matching target when the binding has other than one target,
 * or the whole binding when it has exactly one. The fields parBind, parMed, to and model keep what
 * execute touched, so undo adds it back and redo removes it again without repeating the search.
 */
package com.ibm.wbit.mediation.ui.commands;

import com.ibm.wbit.mediation.model.FromLocation;
import com.ibm.wbit.mediation.model.ParameterBinding;
import com.ibm.wbit.mediation.model.ParameterMediation;
import com.ibm.wbit.mediation.model.ToLocation;
import com.ibm.wbit.mediation.ui.editor.MediationEditor;
import com.ibm.wbit.mediation.ui.editor.model.TerminalType;
import com.ibm.wbit.visual.utils.editmodel.IEditModelCommand;

import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.gef.commands.Command;

/**
 * A Command to remove a parameter binding
 */
public class RemoveParameterBindingCommand extends Command implements IEditModelCommand {

	private static final String copyright = 
		"Licensed Material - Property of IBM  5724-I66 (C) Copyright IBM Corporation 2005, 2007 - All Rights Reserved. " + 
		"Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
		"restricted by GSA ADP Schedule Contract with IBM Corp.".intern();

	/** A type of a terminal */
    private TerminalType terminalType;
    /** A parameter binding */
    private ParameterBinding parBind;
    /** A parameter mediation */
    private ParameterMediation parMed;
    /** A to location */
    private ToLocation to;
    /** The model of the terminal */
    private Object model;

	private MediationEditor editor;
      
    public RemoveParameterBindingCommand(MediationEditor editor) {
		super(IMediationEditorCommandNames.CMD_NAME_REMOVE_PARAMETER_BINDING);
		this.editor = editor;
	} 
	
    /**
     * @see org.eclipse.gef.commands.Command#execute()
     */
	public void execute() {
		// Kept in a field because undo and redo branch on its type later.
		model = terminalType.getModel();
		if (model instanceof FromLocation) {
			parBind = (ParameterBinding) ((FromLocation) model).eContainer();
			parMed = (ParameterMediation) (parBind).eContainer();
			// A binding with no containing ParameterMediation is left alone; execute returns
			// without changing anything.
			if(parMed==null){
				return;
			}
			parMed.getParameterBinding().remove(parBind);
		} else if (model instanceof ToLocation) {
			parBind = (ParameterBinding) ((ToLocation) model).eContainer();
			parMed = (ParameterMediation) (parBind).eContainer();
			List to = parBind.getTo();
			// With exactly one target the whole binding is removed instead of the single target;
			// any other count searches the targets for a match.
			if(to.size() != 1){
				Iterator iter = to.iterator();
				while(iter.hasNext()){
					// The field is overwritten for each target, so after the loop it holds the
					// matched target, or the last one examined if none matched.
					this.to = (ToLocation)iter.next();
					// match by location, param and param type
					if( (this.to.getLocation().getValue() == ((ToLocation)model).getLocation().getValue())
							&& (this.to.getParam().equals(((ToLocation)model).getParam()))
							&& (this.to.getParamType().getValue() == ((ToLocation)model).getParamType().getValue())){
						// Location and param type are compared by their integer values and param
						// by equals; parBind is non-null here, so the method returns right after
						// the first removal and the iterator is not advanced over the changed
						// list.
						parBind.getTo().remove(this.to);
						if(parBind !=null){
							return;
						}
					}
				}
			}else{
				parMed.getParameterBinding().remove(parBind);
				if(parBind !=null){
					return;
				}
			}
		}
	}
	
    /**
     * @see org.eclipse.gef.commands.Command#undo()
     */
	public void undo() {
		// The target branch is taken only for a ToLocation with a recorded target; otherwise the
		// whole binding is appended back to parMed, at the end rather than its old position.
		if (model instanceof ToLocation&&to!=null) {
			parBind.getTo().add(to);
		} else
			parMed.getParameterBinding().add(parBind);
	}

    /**
     * @see org.eclipse.gef.commands.Command#redo()
     */
	public void redo() {
		// Mirrors undo's choice of branch, removing the same objects that execute found without
		// searching again.
		if (model instanceof ToLocation&&to!=null) {
			parBind.getTo().remove(to);
		} else
			parMed.getParameterBinding().remove(parBind);
	}
	
    /**
     * Set a type of a terminal
     * @param terminalType A terminal type
     */
	public void setTerminalType(TerminalType terminalType) {
		// Must be called before execute, which reads the model from this terminal type.
		this.terminalType = terminalType;
	}

	public Resource[] getResources() {
		return new Resource[]{editor.getResource()};
	}
	
	public Resource [] getModifiedResources() {
		return new Resource[] {editor.getResource()};
	}
}
