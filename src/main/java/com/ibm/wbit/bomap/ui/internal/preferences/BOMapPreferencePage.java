/*
 * Shows a preference page with one check box per boolean preference key. addCheckBox creates each
 * box, sets its initial state from the plug-in store, stores the key as the widget's data and adds
 * the box to fCheckBoxes. performDefaults and performOk then walk that list, so they only touch
 * keys registered through addCheckBox in createContents.
 */
package com.ibm.wbit.bomap.ui.internal.preferences;

import com.ibm.wbit.bomap.ui.BOMapUIPlugin;
import com.ibm.wbit.bomap.ui.IBOMapEditorConstants;
import com.ibm.wbit.bomap.ui.Messages;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

public class BOMapPreferencePage extends PreferencePage implements IWorkbenchPreferencePage, IBOMapEditorConstants{

	public static final String copyright =
        "Licensed Material - Property of Acme Software  5724-I66 (C) Copyright Acme Software 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "
            + "restricted by GSA ADP Schedule Contract with Acme Software.".intern();//$NON-NLS-1$	
		/**
		 * Boxes in creation order; the preference key each box carries as widget data is how
		 * performDefaults and performOk know which key to read or write.
		 */
		private List fCheckBoxes= new ArrayList();

	public BOMapPreferencePage() {
		super();
	}

	/**
	 * @param title
	 */
	public BOMapPreferencePage(String title) {
		super(title);
	}

	/**
	 * @param title
	 * @param image
	 */
	public BOMapPreferencePage(String title, ImageDescriptor image) {
		super(title, image);
	}
	
	 protected Control createContents(Composite parent) {
        Composite composite= new Composite(parent, SWT.NONE);
        GridLayout layout= new GridLayout();
        layout.marginWidth= 0;
        layout.marginHeight= 0;
        composite.setLayout(layout);
        composite.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_FILL));
        
        String label;
        
        label = Messages.getString("BI_PREF_SHOW_CHANGE_SUMMARY_EVENT_SUMMARY_DIALOG"); //$NON-NLS-1$ 
		addCheckBox(composite, label, "com.ibm.wbit.bomap.ui.show.cs.es.information.dialog"); //$NON-NLS-1$
        
        label = Messages.getString("BI_PREF_SHOW_XSD_ANY_DIALOG"); //$NON-NLS-1$ 
		addCheckBox(composite, label, "com.ibm.wbit.bomap.ui.show.xsd.any.information.dialog"); //$NON-NLS-1$
        
    	return composite;
    }	

	public void init(IWorkbench workbench) {
		// Nothing to do
		    
	}

	/**
	 * Supplies the plug-in store that addCheckBox, performDefaults and performOk all reach through
	 * getPreferenceStore.
	 */
	protected IPreferenceStore doGetPreferenceStore() {
		return BOMapUIPlugin.getDefault().getPreferenceStore();
	}

	protected void performDefaults() {
        IPreferenceStore store= getPreferenceStore();

        for (int i= 0; i < fCheckBoxes.size(); i++) {
			Button button= (Button)fCheckBoxes.get(i);
			// Only the widgets change here; nothing is written to the store until performOk, so
			// cancelling after Restore Defaults leaves the stored values as they were.
			button.setSelection(store.getDefaultBoolean((String)button.getData()));
		}

        super.performDefaults();
    }

	public boolean performOk() {
        IPreferenceStore store= getPreferenceStore();


        for (int i= 0; i < fCheckBoxes.size(); i++) {
			Button button= (Button)fCheckBoxes.get(i);
			// Writes the current state of every box, whether or not it changed.
			store.setValue((String)button.getData(), button.getSelection());
		}

        return super.performOk();
    }


    private Button addCheckBox(Composite parent, String label, String key) {
        Button button= new Button(parent, SWT.CHECK);
        button.setText(label);
        button.setData(key);
        button.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_FILL));

        // The box starts from the stored value, or from the registered default when no value has
        // been stored.
        boolean value= getPreferenceStore().getBoolean(key);
        button.setSelection(value);
        
        fCheckBoxes.add(button);
        
        return button;
    }


}
