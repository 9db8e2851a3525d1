/*
 * Builds a preference page with one radio button for each of the three allowed values of the
 * create POJO mapper preference, and saves the chosen value into the plugin preferences. Each
 * button carries its preference key and value as a two-element String array in its widget data.
 * The page keeps every button in a list so that performOk and performDefaults can walk them.
 * createContents has to run before those two, because the list is only filled there.
 */
package com.ibm.wbit.java.preferences;

import com.ibm.wbit.internal.java.util.JavaHandlerMessages;
import com.ibm.wbit.internal.java.util.JavaPlugin;
import com.ibm.wbit.wiring.ui.properties.framework.PropertiesUtils;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.Preferences;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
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
 * The preference page for the POJO mapper creation preference.
 */
public class POJOMapperPreferencePage extends PreferencePage implements IWorkbenchPreferencePage {
	
	/**
	 * Radio buttons in the order they were added; each one's data is String[]{key, value}.
	 */
	private List fRadioButtons = new ArrayList();
	
	/*
	 * @see PreferencePage#createContents(Composite)
	 */
	protected Control createContents(Composite parent) {
		// Must come before the DLU conversions below, because they rely on the font metrics
		// recorded here.
		initializeDialogUnits(parent);

		Composite composite = new Composite(parent, SWT.NULL);
		GridLayout layout = new GridLayout();
		layout.marginHeight = convertVerticalDLUsToPixels(IDialogConstants.VERTICAL_MARGIN);
		layout.marginWidth = 0;
		layout.verticalSpacing = convertVerticalDLUsToPixels(10);
		layout.horizontalSpacing = convertHorizontalDLUsToPixels(IDialogConstants.HORIZONTAL_SPACING);
		composite.setLayout(layout);

		Group group = new Group(composite, SWT.NONE);
		group.setLayout(new GridLayout());
		group.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		group.setText(JavaHandlerMessages.getResourceString("29")); //$NON-NLS-1$
		addRadioButton(group, JavaHandlerMessages.getResourceString("26"), PreferenceConstants.CREATE_POJO_MAPPER, PreferenceConstants.CREATE_POJO_MAPPER_PROMPT); //$NON-NLS-1$
		addRadioButton(group, JavaHandlerMessages.getResourceString("27"), PreferenceConstants.CREATE_POJO_MAPPER, PreferenceConstants.CREATE_POJO_MAPPER_ALWAYS); //$NON-NLS-1$
		addRadioButton(group, JavaHandlerMessages.getResourceString("28"), PreferenceConstants.CREATE_POJO_MAPPER, PreferenceConstants.CREATE_POJO_MAPPER_NEVER); //$NON-NLS-1$
		PropertiesUtils.setHelp(group, PreferenceConstants.HELP_ID_PREFERENCES_POJO_MAPPER_FACADE);
		
		Dialog.applyDialogFont(composite);
		return composite;
	}
	
	public void init(IWorkbench workbench) {
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.jface.preference.IPreferencePage#performOk()
	 */
	public boolean performOk() {
		// save user's preference settings
		Preferences prefs = JavaPlugin.getDefault().getPluginPreferences();
		
		for (int i = 0; i < fRadioButtons.size(); i++) {
			Button rb = (Button)fRadioButtons.get(i);
			// Only the selected button writes its value, so one value is stored for the key; if no
			// button were selected, the stored value would stay unchanged.
			if (rb.getSelection()) {
				String[] data = (String[])rb.getData();
				prefs.setValue(data[0], data[1]);
			}
		}
		
		return super.performOk();
	}
	
	protected void performDefaults() {
		// set default values in case the Restore Defaults button was pressed
		Preferences prefs = JavaPlugin.getDefault().getPluginPreferences();
		
		for (int i = 0; i < fRadioButtons.size(); i++) {
			Button rb = (Button)fRadioButtons.get(i);
			String[] data = (String[])rb.getData();
			// Selects only the button whose value equals the registered default, which is PROMPT,
			// so the first button is checked and the other two are cleared; nothing is saved until
			// performOk.
			rb.setSelection(data[1].equals(prefs.getDefaultString(data[0])));
		}
		
		super.performDefaults();
	}
	
	private Button addRadioButton(Composite c, String text, String key, String prefiStringValue) {
		GridData gd = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		Button rb = new Button(c, SWT.RADIO);
		rb.setText(text);
	    rb.setData(new String[]{key, prefiStringValue});
		rb.setLayoutData(gd);
		// If the stored string is the ALWAYS value, only the second button starts selected; if it
		// matches none of the three values, no button starts selected.
		rb.setSelection(prefiStringValue.equals(PreferenceConstants.getPreferenceStringValue(key)));
		fRadioButtons.add(rb);
		return rb;
	}
}
