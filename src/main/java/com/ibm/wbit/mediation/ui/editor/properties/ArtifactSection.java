/*
 * Builds a property section with two labelled text fields for a mediation's name and namespace,
 * laid out in a flat form composite. Both fields are created disabled, so they only display
 * values. createControls must run before name, nameSpace or nameLabel are used. getEditor finds
 * the mediation editor from the section's part or, failing that, from the active editor.
 */
package com.ibm.wbit.mediation.ui.editor.properties;

import com.ibm.wbit.mediation.ui.Messages;
import com.ibm.wbit.mediation.ui.editor.MediationEditor;
import com.ibm.wbit.model.utils.NamespaceUtils;
import com.ibm.xtools.common.ui.properties.AbstractPropertySection;
import com.ibm.xtools.common.ui.properties.TabbedPropertySheetPage;
import com.ibm.xtools.common.ui.properties.TabbedPropertySheetWidgetFactory;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.PlatformUI;

public class ArtifactSection extends AbstractPropertySection {

	public final static String copyright =
		"Licensed Material - Property of IBM " +//$NON-NLS-1$
		" 5724-I66 (C) Copyright IBM Corporation 2005, 2007 - All Rights Reserved. " +//$NON-NLS-1$
		"Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +//$NON-NLS-1$
		"restricted by GSA ADP Schedule Contract with IBM Corp.".intern(); //$NON-NLS-1$
	
	protected Composite fComposite = null;
	
	CommandStack commandStack; 
	
	protected Text name;
	
	protected Text nameSpace;
	
	protected Label nameLabel;
	
	private Object model ;
	
	protected EditPart inputEP;
	
	
	public void createControls(Composite parent, TabbedPropertySheetPage aTabbedPropertySheetPage) {
		super.createControls(parent,aTabbedPropertySheetPage);
		
		TabbedPropertySheetWidgetFactory factory = getWidgetFactory();
		fComposite = factory.createFlatFormComposite(parent);
		FormData data;
		
		// The name label anchors the layout at the top left corner; every other widget is
		// positioned relative to it.
		nameLabel = factory.createLabel(fComposite, Messages.getString("mediationSection.label.mediationName")); //$NON-NLS-1$
		data = new FormData();
		data.left = new FormAttachment(0, 0);
		data.top = new FormAttachment(0,0);
		nameLabel.setLayoutData(data);
		
		// The border style is set before each createText call so that each text field is created
		// with a border.
		getWidgetFactory().setBorderStyle(SWT.BORDER);
		name = getWidgetFactory().createText(fComposite, ""); //$NON-NLS-1$
		data = new FormData();
		// Each text field starts five pixels right of its label, ends at half the composite width,
		// and is vertically centred on its label.
		data.left = new FormAttachment(nameLabel, 5, SWT.RIGHT);
		data.right = new FormAttachment(50,0);
		data.top = new FormAttachment(nameLabel, 0, SWT.CENTER);
		name.setLayoutData(data);	
		// Disabled, so the value cannot be edited from this section.
		name.setEnabled(false);
	
		Label label = factory.createLabel(fComposite, Messages.getString("mediationSection.label.mediationNamespace")); //$NON-NLS-1$
		data = new FormData();
		data.left = new FormAttachment(0, 0);
		// Attaching to the bottom of the name label stacks the namespace row five pixels below the
		// name row.
		data.top = new FormAttachment(nameLabel, 5, SWT.BOTTOM);
		label.setLayoutData(data);
		
		
		getWidgetFactory().setBorderStyle(SWT.BORDER);
		nameSpace = getWidgetFactory().createText(fComposite, NamespaceUtils.convertUriToNamespace("")); //$NON-NLS-1$
		data = new FormData();
		data.left = new FormAttachment(label, 5, SWT.RIGHT);
		data.right = new FormAttachment(50,0);
		data.top = new FormAttachment(label, 0, SWT.CENTER);
		nameSpace.setLayoutData(data);	
		nameSpace.setEnabled(false);
	
	}
	
	protected String getTextLabel() {
		return Messages.getString("mediationSection.title");//$NON-NLS-1$
	}
	
	/**
	 * @return Returns the model.
	 */
	public Object getModel() {
		return model;
	}
	/**
	 * @param model The model to set.
	 */
	public void setModel(Object model) {
		this.model = model;
	}
	
    public MediationEditor getEditor(){
        MediationEditor medEditor = null;
        // The section's own part is preferred; the active editor is the fallback, and null is
        // returned when neither is a mediation editor.
        if(getPart() instanceof MediationEditor){
            medEditor = (MediationEditor)getPart();
        }
        else{
            IEditorPart editor = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor();
            if(editor instanceof MediationEditor)
                medEditor = (MediationEditor)editor; 
            else
                return null;
        }
        return medEditor;    
    }
	
}
