/*
 * Renames a selected activity-model element or changes its type, with one action instance per kind
 * of edit, chosen by the int passed to the constructor. The constructor sets the menu label from
 * that kind. calculateEnabled decides from the selected edit part and its model whether that kind
 * of edit applies, then builds a throwaway EditPropertiesCommand with placeholder values and asks
 * whether it could run. run gets the real value from the user where one is needed and executes the
 * same command class through the command stack.
 */
package com.ibm.wbit.activity.ui.actions;

import com.ibm.wbit.activity.ElementType;
import com.ibm.wbit.activity.Expression;
import com.ibm.wbit.activity.IterationActivity;
import com.ibm.wbit.activity.ui.ActivityEditor;
import com.ibm.wbit.activity.ui.CustomActivityEditor;
import com.ibm.wbit.activity.ui.EmbeddedActivityEditor;
import com.ibm.wbit.activity.ui.Messages;
import com.ibm.wbit.activity.ui.commands.EditPropertiesCommand;
import com.ibm.wbit.activity.ui.dialogs.NameDialog;
import com.ibm.wbit.activity.ui.editparts.ActivityMethodRootEditPart;
import com.ibm.wbit.activity.ui.editparts.ActivityTrayEntryEditPart;
import com.ibm.wbit.activity.ui.editparts.EmptyTrayEditPart;
import com.ibm.wbit.activity.ui.editparts.ExpressionEditPart;
import com.ibm.wbit.activity.ui.editparts.IterationActivityEditPart;
import com.ibm.wbit.activity.ui.editparts.VariableTrayEditPart;
import com.ibm.wbit.activity.ui.utils.ActivityModelUtils;
import com.ibm.wbit.activity.ui.utils.ActivityUIUtils;
import com.ibm.wbit.activity.ui.utils.ModelHelper;
import com.ibm.wbit.visual.utils.tray.TrayCategoryEditPart;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.ui.actions.SelectionAction;
import org.eclipse.jface.window.Window;
import org.eclipse.ui.IWorkbenchPart;

/*
 * Action to rename activities, fields, vars, params, etc, or to change their type
 */
public class EditPropertiesAction extends SelectionAction {

	/**
	 * Kinds of edit; the value also forms the suffix of the id returned by getId.
	 */
	public static final int NAME = 0;
	public static final int JAVATYPE = 1;
	public static final int XSDTYPE = 2;
	public static final int BOOLEAN = 3;
	public static final int INT = 4;
	public static final int STRING = 5;
	
	//type created
	int type;
	
	public EditPropertiesAction(IWorkbenchPart part, int type) {
		super(part);
		String label = "";
		if(type==NAME){
			label = Messages.getString("EditPropertiesAction.renameCmdLabel"); //$NON-NLS-1$
		}else if(type==JAVATYPE){
			label = "Java..."; //NLS ok //$NON-NLS-1$
		}else if(type==BOOLEAN){
			label = "boolean";		 //NLS ok //$NON-NLS-1$
		}else if(type==INT){
			label = "int"; //NLS ok //$NON-NLS-1$
		}else if(type==STRING){
			label = "String(java.lang)"; //NLS ok //$NON-NLS-1$
		}else{
			// Reached for XSDTYPE and for any value other than the five listed kinds, so an
			// unknown kind is labelled as a business object type edit.
			label =  Messages.getString("EditPropertiesAction.busObjType");				 //$NON-NLS-1$
		}
		setText(label);
		this.type = type;
	}

	protected void handleSelectionChanged() {
		refresh();
	}

	protected boolean calculateEnabled() {
		// Enabled only for exactly one selected graphical edit part; empty or multiple selections
		// and non-graphical entries give false.
		List selection = getSelectedObjects();
		if (selection.isEmpty())
			return false;
		if (selection.size() > 1)
			return false;
		if (selection.get(0) instanceof GraphicalEditPart) {
			GraphicalEditPart editPart = (GraphicalEditPart) selection.get(0);
			
			if (editPart instanceof EmptyTrayEditPart)
				return false;
			if (editPart instanceof TrayCategoryEditPart)
				return false;
			if (editPart instanceof VariableTrayEditPart)
				return false;
			
			EObject model = (EObject)editPart.getModel();
			
			//deleted
			if(editPart.getParent()==null){
				return false;
			}
			
			// enk collects the kind-specific permission, and later rules switch it on or off, so
			// their order matters. For example, a literal expression is first allowed an INT edit,
			// then the literal rule turns that off.
			boolean enk = false;
			if(editPart instanceof ExpressionEditPart){
				if((type==JAVATYPE)||(type==XSDTYPE)||(type==BOOLEAN)||(type==INT)||(type==STRING))
				enk=true;
			}
			if(editPart instanceof IterationActivityEditPart){
				// An iteration takes a type edit only when ModelHelper reports that it iterates
				// over a collection; BOOLEAN and INT are never offered for it, while NAME is
				// allowed just below.
				if((type==JAVATYPE)||(type==XSDTYPE)||(type==STRING)){
					IterationActivity iter = (IterationActivity)model;
					if(ModelHelper.isIterationCollection(iter)){
						enk=true;
					}
				}
			}
			if((editPart instanceof IterationActivityEditPart)&&(type==NAME))
				enk = true;
			   //the type of a literal cannot be edited
			if(((editPart.getModel() instanceof Expression)&&((type==JAVATYPE)||(type==XSDTYPE)||
			(type==BOOLEAN)||(type==INT)||(type==STRING)))
				&&(((Expression)editPart.getModel()).getKind()==2))//literal
			enk = false;
			
			//in a custom activity, exceptions can only be renamed or given a java type
			if((editPart instanceof ActivityTrayEntryEditPart)&&(((ActivityMethodRootEditPart)editPart.getRoot()).getEditor() instanceof CustomActivityEditor)){
				// Only reached for tray entries whose root editor is a CustomActivityEditor,
				// because the root cast runs only after the instanceof check succeeds. There,
				// every kind is allowed, except that an Exception model takes only NAME or
				// JAVATYPE.
				if(!(model instanceof com.ibm.wbit.activity.Exception)||(type==NAME)||(type==JAVATYPE))
					enk = true;
			}
				
			//placeholder values, only used to check whether the command can execute
			String debug = "blahblah"; //NLS ok //$NON-NLS-1$
			// newName stays null for type edits and javaType stays null for NAME, so the probe
			// carries only the property this kind would change; XSDTYPE is probed with a Java type
			// built from the placeholder.
			String newName = null;
			if (type == NAME) {
				newName = debug;
			}
			
			ElementType javaType = null;
			if (type == JAVATYPE||type == XSDTYPE||(type==BOOLEAN)||(type==INT)||(type==STRING)) {
				javaType = ActivityModelUtils.createJavaElementType(debug);
			}
			
			Command cmd = new EditPropertiesCommand(
					Messages.getString("EditPropertiesAction.propertiesCmdName"), //$NON-NLS-1$
					model,
					newName,
					javaType);
			// The else binds to the inner if; when enk is false, control falls through to the
			// final return false.
			if (enk)
			if (cmd.canExecute())
				return true;
			else
				return false;
		}
		return false;
	}

	public void run() {
		List selection = getSelectedObjects();
		GraphicalEditPart ep = (GraphicalEditPart) selection.get(0);
		EObject model = (EObject)ep.getModel();

		if (type == NAME) {
			// The dialog is pre-filled with the current value from ModelHelper.getValue;
			// cancelling runs no command.
			NameDialog dialog = new NameDialog(
					((GraphicalEditPart) selection.get(0)).getViewer().getControl().getShell(), 
					Messages.getString("EditPropertiesAction.editName"),  //$NON-NLS-1$
					Messages.getString("EditPropertiesAction.enterNewName"), //$NON-NLS-1$
					ModelHelper.getValue(model), null);
			
			if(dialog.open()==Window.OK){
				Command cmd = new EditPropertiesCommand(Messages.getString("EditPropertiesAction.editName"), model, dialog.getValue(), null); //$NON-NLS-1$
				execute(cmd);
			}
		} else if (type == JAVATYPE) {
			String filter = "";
			// For an Exception model, the browser is filtered to names matching *Exception* and
			// include is false; other models get an empty filter and true.
			if(model instanceof com.ibm.wbit.activity.Exception)filter="*Exception*"; //NLS ok //$NON-NLS-1$ //$NON-NLS-2$
			boolean include = true;
			if(model instanceof com.ibm.wbit.activity.Exception)include = false;
			String javatype = ActivityUIUtils.browseForJavaType(getWorkbenchPart().getSite().getShell(), ((ActivityEditor)getWorkbenchPart()).getEditorContext(), filter,include);
			// A null result means nothing was chosen, so no command runs.
			if (javatype != null) {
				Command cmd = new EditPropertiesCommand(
						Messages.getString("EditPropertiesAction.editType"),  //$NON-NLS-1$
						model, null, 
						ActivityModelUtils.createJavaElementType(javatype));
				execute(cmd);
			}
		}else if(type==BOOLEAN){
			Command cmd = new EditPropertiesCommand(
					Messages.getString("EditPropertiesAction.editType"),  //$NON-NLS-1$
					model, null, 
					ActivityModelUtils.createJavaElementType("boolean")); //NLS ok //$NON-NLS-1$
			execute(cmd);
		}else if(type==INT){
			Command cmd = new EditPropertiesCommand(
					Messages.getString("EditPropertiesAction.editType"),  //$NON-NLS-1$
					model, null, 
					ActivityModelUtils.createJavaElementType("int")); //NLS ok //$NON-NLS-1$
			execute(cmd);
		}else if(type==STRING){
			Command cmd = new EditPropertiesCommand(
					Messages.getString("EditPropertiesAction.editType"),  //$NON-NLS-1$
					model, null, 
					ActivityModelUtils.createJavaElementType("java.lang.String")); //NLS ok //$NON-NLS-1$
			execute(cmd);
		}else {
			// XSDTYPE and any unlisted kind browse for a business object type; in an embedded
			// editor, the browser is given the editor's EMF context object instead of the selected
			// model.
			EObject em = model;
			if (getWorkbenchPart() instanceof EmbeddedActivityEditor) {
				EmbeddedActivityEditor gef = (EmbeddedActivityEditor) getWorkbenchPart();
				em = gef.getEMFContextObject();
			}
			ActivityEditor editor = (ActivityEditor) getWorkbenchPart();
			ElementType eType = ActivityUIUtils.browseForBOType(editor.getSite().getShell(), editor.getEditorContext(), em);
			if (eType != null) {
				Command cmd = new EditPropertiesCommand(
						Messages.getString("EditPropertiesAction.editType"),  //$NON-NLS-1$
						model, null,eType);
				execute(cmd);
			}
		}
	}
	/**
	 * The id is derived from the kind, so JAVATYPE yields the prefix followed by 1, the same
	 * string the static getId(1) builds.
	 */
	public String getId(){
		return "com.ibm.wbit.activity.ui.editPropertiesAction."+type; //NLS ok //$NON-NLS-1$
	}
	public static String getId(int type){
		return "com.ibm.wbit.activity.ui.editPropertiesAction."+type; //NLS ok //$NON-NLS-1$
	}
}
