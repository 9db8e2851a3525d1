/*
 * A workbench preference page bound to the plug-in's preference store. createContents builds two
 * groups of check boxes; each box carries its preference key as widget data and starts from the
 * stored value. performOk writes each box's state, plus the key and value of each selected radio
 * button, back to the store. performDefaults resets the widgets from the store's defaults. The two
 * button lists link widget creation to those methods, so a button created without the add helpers
 * is never saved or reset.
 */
package com.ibm.wbit.wiring.ui.preferences;

import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wbit.wiring.ui.SCDLUIPlugin;
import com.ibm.wbit.wiring.ui.properties.framework.PropertiesUtils;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.dialogs.Dialog;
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

/**
 * SCDLPreferencePage Preference page for SCDL UI plugin. This is a dialog to set the global SCDL preferences, such as
 * interface prompting or animation.
 * 
 * 
 */
public class SCDLPreferencePage extends PreferencePage implements IWorkbenchPreferencePage {

	/**
	 * Constant for Copyright
	 */
	private static final String copyright = "Licensed Material - Property of Acme Software " + //$NON-NLS-1$
			" 5724-I66 (C) Copyright Acme Software 2005, 2007 - All Rights Reserved. Note to U.S. Government Users " + //$NON-NLS-1$
			"Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
			"restricted by GSA ADP Schedule Contract with Acme Software.".intern(); //$NON-NLS-1$

	/**
	 * Check boxes made by addCheckBox. Each one's widget data is its preference key as a String.
	 */
	private List fCheckBoxes = new ArrayList();

	/**
	 * Radio buttons made by addRadioButton. Each one's widget data is a String array holding the
	 * preference key, then the value it stands for.
	 */
	private List fRadioButtons = new ArrayList();

	/**
	 * Constructor to initialize the SCDLPreferencePage with the preference store
	 */
	public SCDLPreferencePage() {
		// The store is set in the constructor so that createContents and addCheckBox can read
		// current values through getPreferenceStore.
		setPreferenceStore(SCDLUIPlugin.getDefault().getPreferenceStore());
	}

	/**
	 * @see org.eclipse.jface.preference.PreferencePage#createContents(org.eclipse.swt.widgets.Composite)
	 */
	protected Control createContents(Composite parent) {
		// initializeDialogUnits must come first, because the convert*DLUsToPixels calls below
		// depend on the font metrics it records.
		initializeDialogUnits(parent);
		Composite composite = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		layout.marginHeight = convertVerticalDLUsToPixels(7);
		layout.marginWidth = 0;
		layout.verticalSpacing = convertVerticalDLUsToPixels(10);
		layout.horizontalSpacing = convertHorizontalDLUsToPixels(4);
		composite.setLayout(layout);

		Group group = new Group(composite, SWT.NONE);
		group.setLayout(new GridLayout());
		group.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		group.setText(Messages.getString("SCDLPreferencePage.GROUP_LAYOUT_CONTENTS")); //$NON-NLS-1$

		// The last argument is a help context id, which addCheckBox passes to
		// PropertiesUtils.setHelp.
		addCheckBox(group, Messages.getString("SCDLPreferencePage.CHOICE_USE_ANIMATION_WHEN_LAYOUT"), PreferenceConstants.ANIMATION_WHEN_LAYOUT, "com.ibm.wbit.wiring.ui.wedt0200"); //$NON-NLS-1$ //$NON-NLS-2$
		addCheckBox(group, Messages.getString("SCDLPreferencePage.CHOICE_AUTO_LAYOUT"), PreferenceConstants.AUTO_LAYOUT, "com.ibm.wbit.wiring.ui.wedt0205"); //$NON-NLS-1$ //$NON-NLS-2$

		Group group2 = new Group(composite, SWT.NONE);
		group2.setLayout(new GridLayout());
		group2.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		group2.setText(Messages.getString("SCDLPreferencePage.GROUP_WIRE_CREATION")); //$NON-NLS-1$
		addCheckBox(group2, Messages.getString("SCDLPreferencePage.CHOICE_PROMPT_WHEN_CREATE_REFERENCE_INTERFACE"), PreferenceConstants.CREATE_MATCHING_INTERFACES_WHEN_WIRED, "com.ibm.wbit.wiring.ui.wedt0210"); //$NON-NLS-1$ //$NON-NLS-2$
		addCheckBox(group2, Messages.getString("SCDLPreferencePage.CHOICE_SHOW_TOOLTIP"), PreferenceConstants.SHOW_ERROR_WHEN_WIRED, "com.ibm.wbit.wiring.ui.wedt0220"); //$NON-NLS-1$ //$NON-NLS-2$


		// The dialog font is applied once all children exist, so it reaches every widget in the
		// tree.
		Dialog.applyDialogFont(composite);
		return composite;
	}

	/**
	 * Empty implementation of an abstract method.
	 * 
	 * @see org.eclipse.ui.IWorkbenchPreferencePage#init(org.eclipse.ui.IWorkbench)
	 */
	public void init(IWorkbench workbench) {
	}

	/**
	 * Stores the values of the check boxes and the selected radio buttons in the preference store.
	 * 
	 * @return <code>true</code> if it is okay to proceed, and <code>false</code> to veto the operation
	 */
	public boolean performOk() {
		IPreferenceStore prefs = getPreferenceStore();
		for (int i = 0; i < fCheckBoxes.size(); i++) {
			Button b = (Button) fCheckBoxes.get(i);
			// Each box writes its boolean under the key held in its widget data.
			prefs.setValue((String) b.getData(), b.getSelection());
		}
		for (int i = 0; i < fRadioButtons.size(); i++) {
			Button b = (Button) fRadioButtons.get(i);
			// Only the selected radio writes, so within a group of radios sharing a key the chosen
			// one's value wins. For example, with radios for always, prompt and never on one key,
			// selecting never stores the never value under that key.
			if (b.getSelection()) {
				String[] data = (String[]) b.getData();
				prefs.setValue(data[0], data[1]);
			}
		}
		// super.performOk is called after the store has been updated, and its result is returned
		// as this page's verdict.
		return super.performOk();
	}

	/**
	 * Resets the check boxes and radio buttons to the default values of the preference store.
	 */
	protected void performDefaults() {
		IPreferenceStore store = getPreferenceStore();
		for (int i = 0; i < fCheckBoxes.size(); i++) {
			Button b = (Button) fCheckBoxes.get(i);
			b.setSelection(store.getDefaultBoolean((String) b.getData()));
		}
		for (int i = 0; i < fRadioButtons.size(); i++) {
			Button b = (Button) fRadioButtons.get(i);
			String[] data = (String[]) b.getData();
			// A radio is selected only when its value equals the key's default string. With the
			// default set to the prompt constant, only the prompt radio ends up selected.
			b.setSelection(data[1].equals(store.getDefaultString(data[0])));
		}
		super.performDefaults();
	}

	private Button addCheckBox(Composite parent, String text, String data, String helpID) {
		Button button = new Button(parent, SWT.CHECK);
		button.setText(text);
		button.setData(data);
		button.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_FILL));
		button.setSelection(getPreferenceStore().getBoolean(data));
		GridData gd = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		// A null helpID skips help registration; the box is still recorded in fCheckBoxes.
		if (helpID != null)
			PropertiesUtils.setHelp(button, helpID); 
		fCheckBoxes.add(button);
		return button;
	}

	private Button addRadioButton(Composite parent, String text, String key, String value) {
		GridData gd = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		Button radio = new Button(parent, SWT.RADIO);
		radio.setText(text);
		radio.setData(new String[] { key, value });
		radio.setLayoutData(gd);
		// The radio starts selected when its value equals the string currently stored under its
		// key.
		radio.setSelection(value.equals(getPreferenceStore().getString(key)));
		fRadioButtons.add(radio);
		return radio;
	}
}
