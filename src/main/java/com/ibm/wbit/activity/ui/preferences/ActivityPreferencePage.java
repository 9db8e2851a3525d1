/*
 * Shows a workbench preference page with one checkbox bound to the boolean key
 * pref_use_default_build_path in the activity UI plugin's preference store. createContents reads
 * the stored value into the checkbox, performDefaults puts the store's default back into the
 * checkbox, and performOk writes the checkbox state to the store. Every read and write goes
 * through getPreferenceStore, which doGetPreferenceStore points at the plugin's store.
 */
package com.ibm.wbit.activity.ui.preferences;

import com.ibm.wbit.activity.ui.ActivityUIPlugin;
import com.ibm.wbit.activity.ui.Messages;

import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

/**
 * Activity Editor Preference Page for setting the preferences
 */
public class ActivityPreferencePage extends PreferencePage implements IWorkbenchPreferencePage {
	
	/**
	 * Created in createContents; performDefaults and performOk dereference it, so they rely on the
	 * page contents having been built first.
	 */
	private Button useDefaultBuildPath;
	
/* (non-Javadoc)
 * @see org.eclipse.jface.preference.PreferencePage#createContents(org.eclipse.swt.widgets.Composite)
 */
protected Control createContents(Composite parent) {
	Composite mainComp = new Composite(parent, SWT.NULL);
	// A single column with zero margins, so the checkbox sits flush with the page's own margins.
	GridLayout mainLayout = new GridLayout(1, false);
	mainLayout.marginHeight = 0;
	mainLayout.marginWidth = 0;
	mainComp.setLayout(mainLayout);
	
	useDefaultBuildPath = new Button(mainComp, SWT.CHECK);
	useDefaultBuildPath.setText(Messages.getString("ActivityPreferencePage.GenerateToDerivedFolder.text"));
	// getPreferenceStore resolves through doGetPreferenceStore below, so the initial state comes
	// from the plugin store; an unset key reads as the store's default.
	useDefaultBuildPath.setSelection(getPreferenceStore().getBoolean("pref_use_default_build_path"));
	GridData checkLayout = new GridData();
	checkLayout.horizontalAlignment = GridData.BEGINNING;
	// Grabbing excess space in both directions with BEGINNING alignment gives the cell the page's
	// free space while pinning the checkbox to its top-left corner.
	checkLayout.grabExcessHorizontalSpace = true;
	checkLayout.verticalAlignment = GridData.BEGINNING;
	checkLayout.grabExcessVerticalSpace = true;
	useDefaultBuildPath.setLayoutData(checkLayout);
	
	
	return mainComp;
}

/* (non-Javadoc)
 * @see org.eclipse.jface.preference.PreferencePage#doGetPreferenceStore()
 */
protected IPreferenceStore doGetPreferenceStore() {
	// Supplies the store that getPreferenceStore returns, so createContents, performDefaults and
	// performOk all share the plugin's store.
	return ActivityUIPlugin.getPlugin().getPreferenceStore();
}

/* (non-Javadoc)
 * @see org.eclipse.jface.preference.PreferencePage#performDefaults()
 */
protected void performDefaults() {
	// Only the checkbox is reset to the store default; performOk writes it, so Cancel leaves the
	// stored preference as it was.
	boolean useDefaultBuildPathDefault = getPreferenceStore().getDefaultBoolean("pref_use_default_build_path");
	useDefaultBuildPath.setSelection(useDefaultBuildPathDefault);
	
	super.performDefaults();
}

/* (non-Javadoc)
 * @see org.eclipse.jface.preference.PreferencePage#performOk()
 */
public boolean performOk() {
	
	// The key must match the one read in createContents and performDefaults; the value is written
	// even when the checkbox state is unchanged.
	getPreferenceStore().setValue("pref_use_default_build_path", useDefaultBuildPath.getSelection());
	
	// The superclass result decides whether the dialog may close.
	return super.performOk();
}

/* (non-Javadoc)
 * @see org.eclipse.ui.IWorkbenchPreferencePage#init(org.eclipse.ui.IWorkbench)
 */
public void init(IWorkbench workbench) {
	// Do nothing
}



}
