/*
 * Builds a properties-page section that shows a terminal element's type in a read-only text field
 * and lets the user replace that type through one of two browse buttons. createSectionControls
 * creates and lays out a label, the text and the two buttons inside one composite. Each button's
 * listener opens a chooser and, when a type comes back, routes the change through an
 * EditPropertiesCommand on the editor's command stack instead of writing the model directly.
 * initialize copies the model's type name into the text and disables the business object button
 * for exception elements. dispose releases the label and text and clears their fields, so
 * getTypeText and setTypeText do nothing afterwards.
 */
package com.ibm.wbit.activity.ui.properties;

import com.ibm.wbit.activity.ElementType;
import com.ibm.wbit.activity.TerminalElement;
import com.ibm.wbit.activity.ui.Messages;
import com.ibm.wbit.activity.ui.commands.EditPropertiesCommand;
import com.ibm.wbit.activity.ui.utils.ActivityModelUtils;
import com.ibm.wbit.activity.ui.utils.ActivityUIUtils;
import com.ibm.wbit.visual.utils.details.ChangeHelper;
import com.ibm.wbit.visual.utils.flatui.FlatFormAttachment;
import com.ibm.wbit.visual.utils.flatui.FlatFormData;
import com.ibm.wbit.visual.utils.flatui.FlatFormLayout;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * This will be a section on the properties page that will edit the type field
 * element on an  activity object.
 */
public class TypeSection extends AbstractSection {

	// holds the label of the section
	protected Label typeLabel ;
	
	// displays the type string
	protected Text typeText ;
	
	// browses for java types
	protected Button browseJavaButton;
	
	// browses for the BO types
	protected Button browseBOButton;
	
	private ChangeHelper changeListener;
	
	/**
	 * All controls share one composite, and setComposite is only called at the end, once every
	 * child is created and attached.
	 */
	protected void createSectionControls(Composite parent) {
		// the section composite
		Composite sectionComposite = getWidgetFactory().createComposite(parent);
		
		
		// set the layout of this composite
		FlatFormLayout layout = new FlatFormLayout();
		// Zero margins keep the controls flush with the composite's edges.
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		sectionComposite.setLayout(layout);
		//Create the controls
		this.typeLabel = getWidgetFactory().createLabel(sectionComposite, Messages.getString("TypeSection.typeLabel")); //$NON-NLS-1$
		// The text starts empty and is filled by initialize.
		this.typeText = getWidgetFactory().createText(sectionComposite, ""); //$NON-NLS-1$
		
		
		this.browseJavaButton = getWidgetFactory().createButton(sectionComposite,Messages.getString("TypeSection.browseJavaLabel"),SWT.NONE); //$NON-NLS-1$
		this.browseBOButton = getWidgetFactory().createButton(sectionComposite,Messages.getString("TypeSection.browseBOsLabel"),SWT.NONE); //$NON-NLS-1$
			
		//Layout all the controls
		FlatFormData data = new FlatFormData();
		data.left = new FlatFormAttachment(0, 0);
		// The label's right edge stops 5 pixels short of the text, so the label never overlaps it.
		data.right = new FlatFormAttachment(this.typeText, -5);
		data.top = new FlatFormAttachment(0, 0);
		this.typeLabel.setLayoutData(data);
		
		data = new FlatFormData();
		// The text starts at a computed label-column width from the left edge and stretches to the
		// right edge (100 percent).
		data.left = new FlatFormAttachment(0, ActivityUIUtils.calculateLabelWidth(typeLabel, AbstractSection.STANDARD_LABEL_WIDTH_AVG));
		data.right = new FlatFormAttachment(100, 0);
		data.top = new FlatFormAttachment(0, 0);
		this.typeText.setLayoutData(data);
		// Read-only, so the type can change only through the two buttons and their commands.
		this.typeText.setEditable(false);
		
		
		data = new FlatFormData();
		// The Java button sits left of the business object button: its right edge is 5 pixels left
		// of that button and its left edge a computed button width further left, both 4 pixels
		// below the text.
		data.left = new FlatFormAttachment(this.browseBOButton, -ActivityUIUtils.calculateButtonWidth(browseJavaButton, 60), SWT.LEFT);
		data.right = new FlatFormAttachment(this.browseBOButton, -5, SWT.LEFT);
		data.top = new FlatFormAttachment(this.typeText, 4, SWT.BOTTOM);
		this.browseJavaButton.setLayoutData(data);
		this.browseJavaButton.addSelectionListener(new SelectionAdapter(){
			
			public void widgetSelected(SelectionEvent e) {

				
				// Other models keep the empty pattern and a true subclass flag; exception elements
				// switch to the "*Exception*" pattern with the flag false.
				String searchPackage="";//$NON-NLS-1$
				EObject model = getModel();
				boolean needsToBeSubclass=true;
				// exception elements search among exception classes
				if (model instanceof com.ibm.wbit.activity.Exception){
					searchPackage = "*Exception*"; //$NON-NLS-1$
					needsToBeSubclass=false;
				}
				String resultString=ActivityUIUtils.browseForJavaType(
						getEditor().getSite().getShell(), 
						getEditor().getEditorContext(),
						searchPackage,needsToBeSubclass);
				// A null result leaves the model unchanged and runs no command.
				if (resultString!=null){
					// create a command
					EditPropertiesCommand editPropertiesCommand = new EditPropertiesCommand(
							Messages.getString("TypeSection.editType"), getModel(), //$NON-NLS-1$
							null, 
							ActivityModelUtils.createJavaElementType(resultString));
					
					getEditor().getCommandStack().execute(editPropertiesCommand);
										
				}
				
				
				
			}});
		data = new FlatFormData();
		// Right-aligned: the left edge sits a computed button width in from the right edge (100
		// percent).
		data.left = new FlatFormAttachment(100, -ActivityUIUtils.calculateButtonWidth(browseBOButton, 60));
		data.right = new FlatFormAttachment(100, 0);
		data.top = new FlatFormAttachment(this.typeText,
										  4, SWT.BOTTOM);
		this.browseBOButton.setLayoutData(data);
		this.browseBOButton.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e) {
				// The model itself is passed to the chooser, and the returned ElementType is used
				// as is, with no conversion from a name.
				ElementType type=ActivityUIUtils.browseForBOType(
						getEditor().getSite().getShell(), 
						getEditor().getEditorContext(),
						getModel());
				if (type!=null){
					// create a command
					EditPropertiesCommand editPropertiesCommand = new EditPropertiesCommand(
							Messages.getString("TypeSection.editType"), getModel(), //$NON-NLS-1$
							null, 
							type);
					
					getEditor().getCommandStack().execute(editPropertiesCommand);
										
				}
				
				
				
			}});
		
		
		setComposite(sectionComposite);
	}

	/**
	 * Gets the String displayed by the type text widget
	 * 
	 * @return the displayed text, or null if the widget does not exist
	 */
	protected String getTypeText() {
		// Returns null before the controls exist or after dispose.
		if ( typeText == null )
			return null;
		return typeText.getText();
	}

	/**
	 * Sets the string to be displayed by the type text widget
	 * 
	 * @param string
	 */
	protected void setTypeText(String string) {
		// A null string is ignored, so the text keeps whatever it showed before.
		if ( typeText == null || string == null )
			return;
		typeText.setText(string);
	}
	
	public void dispose(){
		// The superclass is disposed first; the fields are then nulled so the accessors treat the
		// widgets as gone.
		super.dispose();
		if (this.typeLabel!=null){
			this.typeLabel.dispose();
			this.typeLabel = null;
		}
		
		if (this.typeText!=null){
			this.typeText.dispose();
			this.typeText = null;
		}
	}
	
	
	protected void initialize(){
		super.initialize();
		// Shown when the model's type has no name.
		String typeString =  Messages.getString("TypeSection.none");  //$NON-NLS-1$
		
		EObject model = getModel();
		// With no model the text and buttons keep their previous state.
		if (model == null)
			return;
		
		
		// The model must be a TerminalElement with a non-null type, or the cast or the getName
		// call throws.
		if (((TerminalElement)model).getType().getName() != null) {
			typeString = ((TerminalElement)model).getType().getName(); 
		}
		
		setTypeText(typeString);
		boolean enableButtons = true;
		// Recomputed on each call, so a non-exception model enables the button again after an
		// exception model disabled it; the Java button is never disabled here.
		if (model instanceof com.ibm.wbit.activity.Exception){
			enableButtons = false;
		}
		browseBOButton.setEnabled(enableButtons);
	}
}
