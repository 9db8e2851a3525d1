/*
 * Property section with a single name field for activity elements. createSectionControls lays out
 * the label and text and attaches a NameChangeListener, which asks createUpdateModelCommand for an
 * EditPropertiesCommand when the user edits the field or presses Enter. initialize copies the
 * element's name into the field through setNameText, which marks the write as a non-user change on
 * the listener. When the command cannot execute, none is returned, and the listener's
 * restoreOldState re-runs initialize to put the model's name back.
 */
package com.ibm.wbit.activity.ui.properties;

import com.ibm.wbit.activity.Element;
import com.ibm.wbit.activity.ui.Messages;
import com.ibm.wbit.activity.ui.commands.EditPropertiesCommand;
import com.ibm.wbit.activity.ui.utils.ActivityUIUtils;
import com.ibm.wbit.visual.utils.details.ChangeHelper;
import com.ibm.wbit.visual.utils.flatui.FlatFormAttachment;
import com.ibm.wbit.visual.utils.flatui.FlatFormData;
import com.ibm.wbit.visual.utils.flatui.FlatFormLayout;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.commands.Command;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * Contains the name text field for CustomActivity snippets, parameters, results 
 * and exceptions on the property page for the Activity Editor.
 */
public class NameSection extends AbstractSection {
	
	/**
	 * Both widgets are disposed and set to null in dispose.
	 */
	protected Label nameLabel;
	protected Text nameText;
	
	/**
	 * Set by addNameTextListener; setNameText dereferences it whenever nameText exists.
	 */
	private ChangeHelper changeListener;
	
	
	/* (non-Javadoc)
	 * @see com.ibm.wbit.activity.ui.properties.AbstractSection#createSectionControls(org.eclipse.swt.widgets.Composite)
	 */
	protected void createSectionControls(Composite parent) {
		Composite nameComp = getWidgetFactory().createComposite(parent);
		FlatFormLayout nameLayout = new FlatFormLayout();
		nameLayout.marginHeight = 0;
		nameLayout.marginWidth = 0;
		nameComp.setLayout(nameLayout);
		
		nameLabel = getWidgetFactory().createLabel(nameComp, Messages.getString("NameSection.label")); //$NON-NLS-1$
		nameText = getWidgetFactory().createText(nameComp, ""); //$NON-NLS-1$
		FlatFormData nameData = new FlatFormData();
		nameData.left = new FlatFormAttachment(0, ActivityUIUtils.calculateLabelWidth(nameLabel, STANDARD_LABEL_WIDTH_AVG));
		nameData.right = new FlatFormAttachment(100, 0);
		// The text field sits 3 pixels below the top, and the label centres on it.
		nameData.top = new FlatFormAttachment(0, 3);
		nameText.setLayoutData(nameData);
		FlatFormData nameLabelData = new FlatFormData();
		nameLabelData.left = new FlatFormAttachment(0, 0);
		nameLabelData.right = new FlatFormAttachment(nameText, -5);
		nameLabelData.top = new FlatFormAttachment(nameText, 0, SWT.CENTER);
		nameLabel.setLayoutData(nameLabelData);
		
		addNameTextListener();
		setComposite(nameComp);
	}
	
	/**
	 * Add a listener to the name text field.
	 */
	protected void addNameTextListener(){
		// Uses the editor's command framework, so getEditor must resolve to the activity editor
		// when the controls are built.
		changeListener = new NameChangeListener(this,getEditor().getCommandFramework());
		changeListener.startListeningTo(nameText);
		changeListener.startListeningForEnter(nameText);	
	}

	/**
	 * Creates the command for the operation.
	 * @return the command for the operation.
	 */
	protected Command createUpdateModelCommand(){
		
		// This local shadows the nameText field; getNameText returns null once the field has been
		// disposed.
		String nameText = getNameText();

		if(nameText == null){
			return null;
		}
		
		EObject model = getModel();

		// Passes the typed text as the new name and null as the last argument.
		Command cmd = new EditPropertiesCommand(Messages.getString("NameSection.editCmdLabel"), model, nameText, null); //$NON-NLS-1$
		
		// Returning null instead of a command that cannot execute leads the listener to
		// restoreOldState, which re-runs initialize and puts the model's name back in the field.
		if(!cmd.canExecute()) {
			return null;
		}
		return cmd;	
	}
	
	/**
	 * @return the name text.
	 */
	protected String getNameText(){
		if (nameText == null) {
			return null;
		}
		return nameText.getText();
	}
	/**
	 * Sets the name text.
	 * 
	 * @param name
	 *            the name to set
	 */
	protected void setNameText(String name) {
		if(nameText != null && name != null){	
            changeListener.startNonUserChange();
			try {
				nameText.setText(name);
			} finally {
				changeListener.finishNonUserChange();
			}
		}
	}
	
	/**
	 * Nulling the fields after disposal turns getNameText and setNameText into no-ops afterwards.
	 */
	public void dispose() {
		super.dispose();

		if(nameLabel != null) {
			nameLabel.dispose();
			nameLabel = null;
		}
		if(nameText != null) {
			nameText.dispose();
			nameText = null;
		}
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.wbit.activity.ui.properties.AbstractSection#initialize()
	 */
	protected void initialize() {
		super.initialize();
		
		String name = "";
		EObject eObject = getModel();

		// With no model the field keeps its previous text; a model that is not an Element or has a
		// null name shows an empty string instead.
		if (eObject == null)
			return;
		
		if ((eObject instanceof Element)&&(((Element)eObject).getName() != null))
			name = ((Element)eObject).getName();
		
		setNameText(name);
	}
}
