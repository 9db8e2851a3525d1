/*
 * Property section that edits a custom activity's category and target namespace through two text
 * fields. createSectionControls lays out the fields and hooks each one to a change helper; on a
 * user edit or Enter, the helper asks this section for a SetPropertiesCommand built from the
 * current text and runs it through the editor's command framework. initialize fills both fields
 * from the model. Those writes go through setNamespaceText and setCategoryText, which mark the
 * change as non-user on the matching helper. The namespace is shown in display form and converted
 * back to a URI before it reaches the model.
 */
package com.ibm.wbit.activity.ui.properties;

import com.ibm.wbit.activity.CustomActivity;
import com.ibm.wbit.activity.ui.Messages;
import com.ibm.wbit.activity.ui.commands.SetPropertiesCommand;
import com.ibm.wbit.activity.ui.utils.ActivityUIUtils;
import com.ibm.wbit.ui.NamespaceUtils;
import com.ibm.wbit.visual.utils.details.ChangeHelper;
import com.ibm.wbit.visual.utils.flatui.FlatFormAttachment;
import com.ibm.wbit.visual.utils.flatui.FlatFormData;
import com.ibm.wbit.visual.utils.flatui.FlatFormLayout;

import org.eclipse.gef.commands.Command;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * Activity Editor Properties Page Section for setting the namespace and category.
 */
public class ActivityGeneralSection extends AbstractSection {

	private Text namespaceText;
	private Text categoryText;
	/**
	 * Created in addNamespaceTextListener right after namespaceText; setNamespaceText dereferences
	 * it whenever namespaceText exists, so the two must be set together.
	 */
	private ChangeHelper namespaceChangeListener;
	private ChangeHelper categoryChangeListener;

/* (non-Javadoc)
 * @see com.ibm.wbit.activity.ui.properties.AbstractSection#createSectionControls(org.eclipse.swt.widgets.Composite)
 */
protected void createSectionControls(Composite parent) {
	// This composite is registered through setComposite at the end, and AbstractSection.initialize
	// later attaches the help context to it.
	Composite generalComp = getWidgetFactory().createComposite(parent);
	FlatFormLayout generalLayout = new FlatFormLayout();
	generalLayout.marginHeight = 0;
	generalLayout.marginWidth = 0;
	generalComp.setLayout(generalLayout);
	
	Label categoryLabel = getWidgetFactory().createLabel(generalComp, Messages.getString("ActivityGeneralSection.categoryLabel")); //$NON-NLS-1$
	categoryText = getWidgetFactory().createText(generalComp, ""); //$NON-NLS-1$
	FlatFormData categoryData = new FlatFormData();
	// Offsets the field by the width computed from the label, with STANDARD_LABEL_WIDTH_AVG as the
	// second argument; the namespace row makes the same call, so the two fields line up when their
	// widths match.
	categoryData.left = new FlatFormAttachment(0, ActivityUIUtils.calculateLabelWidth(categoryLabel, STANDARD_LABEL_WIDTH_AVG));
	categoryData.right = new FlatFormAttachment(100, 0);
	categoryData.top = new FlatFormAttachment(0, 0);
	categoryText.setLayoutData(categoryData);
	FlatFormData categoryLabelData = new FlatFormData();
	categoryLabelData.left = new FlatFormAttachment(0, 0);
	// The label ends 5 pixels left of the text field and is centred vertically on it.
	categoryLabelData.right = new FlatFormAttachment(categoryText, -5);
	categoryLabelData.top = new FlatFormAttachment(categoryText, 0, SWT.CENTER);
	categoryLabel.setLayoutData(categoryLabelData);
	
	Label namespaceLabel = getWidgetFactory().createLabel(generalComp, Messages.getString("ActivityGeneralSection.namespaceLabel")); //$NON-NLS-1$
	namespaceText = getWidgetFactory().createText(generalComp, ""); //$NON-NLS-1$
	// Caps typed namespace input at 4000 characters; the category field has no such limit.
	namespaceText.setTextLimit(4000);
	FlatFormData namespaceData = new FlatFormData();
	namespaceData.left = new FlatFormAttachment(0, ActivityUIUtils.calculateLabelWidth(namespaceLabel, STANDARD_LABEL_WIDTH_AVG));
	namespaceData.right = new FlatFormAttachment(100, 0);
	// Placed 6 pixels below the category field, so category is the first row and namespace the
	// second.
	namespaceData.top = new FlatFormAttachment(categoryText, 6, SWT.NONE);
	namespaceText.setLayoutData(namespaceData);
	FlatFormData namespaceLabelData = new FlatFormData();
	namespaceLabelData.left = new FlatFormAttachment(0, 0);
	namespaceLabelData.right = new FlatFormAttachment(namespaceText, -5);
	namespaceLabelData.top = new FlatFormAttachment(namespaceText, 0, SWT.CENTER);
	namespaceLabel.setLayoutData(namespaceLabelData);
		
	// The listeners are attached only after both text widgets exist, and each relies on getEditor
	// returning the activity editor to supply its command framework.
	addNamespaceTextListener();
	addCategoryTextListener();
	
	setComposite(generalComp);
}

protected void addNamespaceTextListener(){
	namespaceChangeListener = new NamespaceChangeListener(this,getEditor().getCommandFramework());
	namespaceChangeListener.startListeningTo(namespaceText);
	namespaceChangeListener.startListeningForEnter(namespaceText);	
}

protected void addCategoryTextListener(){
	categoryChangeListener = new CategoryChangeListener(this,getEditor().getCommandFramework());
	categoryChangeListener.startListeningTo(categoryText);
	categoryChangeListener.startListeningForEnter(categoryText);
}

/**
 * Create the command to update the model when the namespace changes.
 * 
 * @return the command to update the model when the namespace changes.
 */
protected Command createUpdateNamespaceCommand(){
	
	// getNamespaceText has already converted the typed namespace to URI form, so the command
	// stores the URI. Null is returned only when the field has not been created yet.
	String eNamespace = getNamespaceText();
	if(eNamespace == null)
		return null;

	// The cast assumes this section is shown only for a CustomActivity.
	CustomActivity activity = (CustomActivity)getModel();
	// Passes null in the first property slot so this command carries only the namespace;
	// createUpdateCategoryCommand passes its two arguments the other way round.
	return new SetPropertiesCommand(activity, null, eNamespace);
}

/**
 * Create the command to update the model when the category changes.
 * 
 * @return the command to update the model when the category changes.
 */
protected Command createUpdateCategoryCommand(){
	
	String categoryText = getCategoryText();
	if(categoryText == null)
		return null;
	
	CustomActivity activity = (CustomActivity)getModel();
	return new SetPropertiesCommand(activity, categoryText, null);
}

protected String getNamespaceText(){
	if(namespaceText == null)
		return null;
	// Converts the displayed namespace back to URI form; setNamespaceText applies the reverse
	// conversion when loading from the model.
	return NamespaceUtils.convertNamespaceToUri(namespaceText.getText()); 
}

protected String getCategoryText(){
	if(categoryText == null)
		return null;
	return categoryText.getText();
}

protected void setNamespaceText(String text){
	if(namespaceText != null && text != null){
        // The try/finally keeps startNonUserChange and finishNonUserChange paired even if setText
        // throws.
        namespaceChangeListener.startNonUserChange();
        try {
           namespaceText.setText(NamespaceUtils.convertUriToNamespace(text));
        } finally {
           namespaceChangeListener.finishNonUserChange();
        }
	}
}

protected void setCategoryText(String text){
	if(categoryText != null && text != null){
        categoryChangeListener.startNonUserChange();
        try {
		  categoryText.setText(text);
        } finally {
           categoryChangeListener.finishNonUserChange();
        }
	}
}

/**
 * Validate the text entry fields.  
 * 
 * @return true if the text fields are valid
 */
protected boolean validate(){
	
	boolean valid = true;
	
	return valid;
}

protected void initialize() {
	
	super.initialize();
	
	// Runs after super.initialize has set the help context. Both casts assume the model is a
	// CustomActivity, and a null value from the model leaves its field unchanged because the
	// setters ignore null.
	setNamespaceText(((CustomActivity)getModel()).getTargetNamespace());
	setCategoryText(((CustomActivity)getModel()).getCategory());
	
}
	
}
