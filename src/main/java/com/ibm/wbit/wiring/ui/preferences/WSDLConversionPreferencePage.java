/*
 * Builds a workbench preference page whose radio buttons mirror one string value in the plugin's
 * preference store. createContents adds three radio buttons that share one preference key and
 * differ only in the value each stands for. Each button reads its initial selection from the store
 * when it is created. The buttons are kept in lists so that performOk can write the chosen value
 * back and performDefaults can reselect from the store's defaults; each button carries its key and
 * value in its widget data.
 */
package com.ibm.wbit.wiring.ui.preferences;

import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wbit.wiring.ui.SCDLUIPlugin;
import com.ibm.wbit.wiring.ui.properties.framework.PropertiesUtils;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

public class WSDLConversionPreferencePage extends PreferencePage implements
		IWorkbenchPreferencePage {
	
	private static final String copyright = "Licensed Material - Property of Acme  5724-I66 (C) Copyright Acme " + "2005, 2007".intern() + " - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + "restricted by GSA ADP Schedule Contract with Acme.".intern(); //$NON-NLS-1$

	/**
	 * Check boxes keep their boolean preference key as widget data, while radio buttons in the
	 * next list keep a two-element {key, value} array that performOk and performDefaults cast
	 * back.
	 */
	private List fCheckBoxes = new ArrayList();
	private List fRadioButtons = new ArrayList();
	
	public WSDLConversionPreferencePage() {
		super();
		// The helpers, performOk and performDefaults all call getPreferenceStore, so the store is
		// set here, before any controls are built.
		setPreferenceStore(SCDLUIPlugin.getDefault().getPreferenceStore());
	}

	protected Control createContents(Composite parent) {
	
		// Must come before the convert...DLUsToPixels calls below, which rely on the font metrics
		// this records.
		initializeDialogUnits(parent);
	
		Composite container = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		layout.marginHeight = convertVerticalDLUsToPixels(IDialogConstants.VERTICAL_MARGIN);
		layout.marginWidth = 0;
		layout.verticalSpacing = convertVerticalDLUsToPixels(10);
		layout.horizontalSpacing = convertHorizontalDLUsToPixels(IDialogConstants.HORIZONTAL_SPACING);
		container.setLayout(layout);	
		
		Group group = new Group(container, SWT.NONE);
		group.setLayout(new GridLayout());	
		group.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		group.setText(Messages.getString("SCDLPreferencePage.GROUP_WSDL_REFERENCE_CONVERSION")); //$NON-NLS-1$
		
		// Selecting one radio in the group clears the others, so at most one of these three is
		// written; for example, choosing the second writes the value ending in .always under the
		// shared key.
		addRadioButton(group, Messages.getString("SCDLPreferencePage.CHOICE_PROMPT_WHEN_CONVERT_REFERENCE"), "com.ibm.wbit.wiring.ui.convert.wreference.to.jreference", "com.ibm.wbit.wiring.ui.convert.wreference.to.jreference.prompt"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		addRadioButton(group, Messages.getString("SCDLPreferencePage.CHOICE_ALWAYS_CONVERT_REFERENCE"), "com.ibm.wbit.wiring.ui.convert.wreference.to.jreference", "com.ibm.wbit.wiring.ui.convert.wreference.to.jreference.always"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		addRadioButton(group, Messages.getString("SCDLPreferencePage.CHOICE_NEVER_CONVERT_REFERENCE"), "com.ibm.wbit.wiring.ui.convert.wreference.to.jreference", "com.ibm.wbit.wiring.ui.convert.wreference.to.jreference.never"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		
		PropertiesUtils.setHelp(group, "com.ibm.wbit.wiring.ui.wedt0225"); //$NON-NLS-1$
		
		Dialog.applyDialogFont(container);
		return container;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.IWorkbenchPreferencePage#init(org.eclipse.ui.IWorkbench)
	 */
	public void init(IWorkbench workbench) {
		
	}
	
	public boolean performOk() {
		IPreferenceStore store = getPreferenceStore();
		
		for (int i = 0; i < fCheckBoxes.size(); i++) {
			Button button = (Button) fCheckBoxes.get(i);
			store.setValue((String) button.getData(), button.getSelection());
		}
		for (int i = 0; i < fRadioButtons.size(); i++) {
			Button button = (Button) fRadioButtons.get(i);
			// Only the selected radio writes, so the shared key gets a single value; if the stored
			// value matched none of the three, none is selected and the key is left unchanged.
			if (button.getSelection()) {
				String[] data = (String[]) button.getData();
				store.setValue(data[0], data[1]);
			}
		}
		
		return super.performOk();
	}
	
	/*
     * @see org.eclipse.jface.dialogs.IDialogPage#performDefaults()
     */
    protected void performDefaults() {
    	IPreferenceStore store = getPreferenceStore();
		
		for (int i = 0; i < fCheckBoxes.size(); i++) {
			Button button = (Button) fCheckBoxes.get(i);
			button.setSelection(store.getDefaultBoolean((String)button.getData()));
		}
		for (int i = 0; i < fRadioButtons.size(); i++) {
			Button button = (Button) fRadioButtons.get(i);
			String[] data = (String[]) button.getData();
			// Selects a radio only if its value equals the key's default string, so a default that
			// matches no button leaves all three cleared.
			button.setSelection(data[1].equals(store.getDefaultString(data[0])));
		}	
        super.performDefaults();
    }
	
	private Button addCheckBox(Composite parent, String label, String key, String helpContextId) {
		Button button= new Button(parent, SWT.CHECK);
		button.setText(label);
		button.setData(key);
		button.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_BEGINNING));
		// The initial state comes from the stored boolean under the same key that is kept in the
		// widget data.
		button.setSelection(getPreferenceStore().getBoolean(key));
		
		GridData gd= new GridData(GridData.HORIZONTAL_ALIGN_BEGINNING);
		
		if(helpContextId != null) {
			PropertiesUtils.setHelp(button, helpContextId);
		}
		fCheckBoxes.add(button);
		
		return button;
	}
	
	private Button addRadioButton(Composite parent, String label, String key, String value) {
		GridData gd= new GridData(GridData.HORIZONTAL_ALIGN_BEGINNING);
		
		Button button= new Button(parent, SWT.RADIO);
		button.setText(label);
		button.setData(new String[] {key, value});
		button.setLayoutData(gd);
		
		// Selected only when the stored string exactly equals this button's value.
		button.setSelection(value.equals(getPreferenceStore().getString(key)));
		fRadioButtons.add(button);
		return button;
	}

}
