/*
 * Provides a property section made of a label and a read-only drop-down, with the label text and
 * items supplied by subclasses. createControls places the label at the top left and the combo from
 * five pixels right of it to sixty percent of the width. It fills the combo with the subclass
 * items and ties listener cleanup to the composite's disposal. Because isEditable always returns
 * true here, enableControls turns the combo on whenever the section has a model and off otherwise.
 */
package com.ibm.wbit.mediation.ui.editor.properties;

import com.ibm.xtools.common.ui.properties.TabbedPropertySheetPage;
import com.ibm.xtools.common.ui.properties.TabbedPropertySheetWidgetFactory;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

public abstract class ComboBoxSection extends AbstractConnectionPropertySection {
    
    private static final String copyright =
        "Licensed Material - Property of IBM " +//$NON-NLS-1$
        " 5724-I66 (C) Copyright IBM Corporation 2005, 2007 - All Rights Reserved. " +//$NON-NLS-1$
        "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +//$NON-NLS-1$
        "restricted by GSA ADP Schedule Contract with IBM Corp.".intern(); //$NON-NLS-1$
    
    protected CCombo fCombo = null;
    
    protected Composite fComposite = null;
    
    protected TabbedPropertySheetWidgetFactory factory;
    
    protected Label nameLabel;

    public void createControls(Composite parent, TabbedPropertySheetPage aTabbedPropertySheetPage) {
        super.createControls(parent,aTabbedPropertySheetPage);
        
        FormData data;
        factory = getWidgetFactory();
        fComposite = factory.createFlatFormComposite(parent);
        
        data = null;
        
        nameLabel = factory.createLabel(fComposite, getTextLabel()); 
        data = new FormData();
        data.left = new FormAttachment(0, 0);
        data.top = new FormAttachment(0,0);
        nameLabel.setLayoutData(data);
        
        fCombo = factory.createCCombo( fComposite, SWT.BORDER | SWT.READ_ONLY );
        data = new FormData();
        data.left = new FormAttachment(nameLabel, 5, SWT.RIGHT);
        data.right = new FormAttachment(60,0);
        data.top = new FormAttachment(nameLabel, 0, SWT.CENTER);
        fCombo.setLayoutData( data );
        
        String[] items = this.getComboItems();
        // A null item array leaves the combo empty instead of failing.
        if (items!=null) {
            fCombo.setItems(items);
        }
        
        // Disposing the composite removes the model listeners.
        this.addDisposeListener( fComposite);
    
    }
    
    protected abstract String getTextLabel();
    
    protected abstract String[] getComboItems();

    /**
     * @see com.ibm.wbit.mediation.ui.editor.properties.AbstractConnectionPropertySection#enableControls(boolean)
     */
    public void enableControls(boolean canModify) {
        // setInput may call this before createControls or after the widgets are disposed, and both
        // cases are skipped.
        if (fCombo==null || fCombo.isDisposed()) {
			return;
		}
        
        // if there's no model then disable the  controls
        if (getModel()==null) {
			// With no model the combo is disabled whatever the caller asked, for example when the
			// selection is not an edit part.
			canModify = false;
		}
        
        if (fCombo != null ) {
			fCombo.setEnabled(canModify);
		}
      
    }
    
    public boolean isEditable(){
        return true;
    }
	
}
