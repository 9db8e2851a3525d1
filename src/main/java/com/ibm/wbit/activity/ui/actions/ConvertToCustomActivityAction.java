/*
 * Opens the convert-to-custom-activity wizard for the embedded editor. When the user finishes it
 * with OK, the action executes a ConvertToCustomCommand built from the values held by the wizard's
 * page. Enablement requires a graphical viewer, at least one executable element in the activity
 * definition, and a selection whose first element is an ActivityDefinitionEditPart.
 */
package com.ibm.wbit.activity.ui.actions;

import com.ibm.wbit.activity.ui.ConvertToCustomActivityWizard;
import com.ibm.wbit.activity.ui.ConvertToCustomeActivityPage;
import com.ibm.wbit.activity.ui.EmbeddedActivityEditor;
import com.ibm.wbit.activity.ui.Messages;
import com.ibm.wbit.activity.ui.commands.ConvertToCustomCommand;
import com.ibm.wbit.activity.ui.editparts.ActivityDefinitionEditPart;

import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.ui.actions.SelectionAction;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.ui.IWorkbenchPart;

public class ConvertToCustomActivityAction extends SelectionAction {

	/**
	 * Supplies both the viewer and definition checked for enablement and the input handed to the
	 * wizard.
	 */
	protected EmbeddedActivityEditor embeddedEditor;
	public static final String ID = "com.ibm.wbit.activity.ui.actions.ConvertToCustomActivityAction";

	public ConvertToCustomActivityAction(IWorkbenchPart part,EmbeddedActivityEditor editor) {
		super(part);
		this.embeddedEditor=editor;
	}
	
	protected void init() {
        super.init();
        setText(Messages.getString("ConvertToCustomCommand.convert"));
        setToolTipText(Messages.getString("ConvertToCustomActivityAction.tooltipText"));
        setId(ID);
        // Enabled at first regardless of selection; calculateEnabled refines this later.
        setEnabled(true);
	}
	
	protected boolean calculateEnabled() {
		// check the graphical viewer is not null
		GraphicalViewer gv = embeddedEditor.getGraphicalViewer();
		if( gv == null ) 
			return false;
		// A definition without executable elements has nothing to convert.
		if(embeddedEditor.getActivityDefinition().getExecutableElements().size()<1)
			return false;
		if(gv.getSelectedEditParts().size()<1)
			return false;
		
		// The cast requires the viewer's selection to be a StructuredSelection.
		StructuredSelection selection=(StructuredSelection)gv.getSelection();
		if(!(selection.getFirstElement() instanceof ActivityDefinitionEditPart))
			return false;
		
		return true;
	}
	
	public void run(){
		ConvertToCustomActivityWizard wizard=new ConvertToCustomActivityWizard(embeddedEditor);
		wizard.init(null, null);
		// The dialog has no parent shell.
		WizardDialog dialog=new WizardDialog(null, wizard);
		dialog.create();
		// The command below is executed only when the dialog is finished, using the values held by
		// the wizard page.
		if(dialog.open()!=WizardDialog.OK)
			return;
		
		ConvertToCustomeActivityPage customPage=wizard.newPage;
		execute(new ConvertToCustomCommand(customPage.getEditor().getActivityDefinition()
					, customPage.getObjToAdd(),customPage.getCustomActivityDef()
					, customPage.getFileHandle()));

	}
}
