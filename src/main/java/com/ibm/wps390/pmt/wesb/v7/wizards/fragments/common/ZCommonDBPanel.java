/*
 * Carries the database type and the script-directory override between the response file and the
 * base database panel. createPanelControl builds the base controls, gathers the data widgets and
 * hides the script-directory browse button. launch reads dbType and dbOutputScriptDir from the
 * response-file manager, selects the matching combo entry or ticks the override checkbox, and
 * hands each resulting selection event to widgetSelected before the generic response-file load.
 * nextPressed and backPressed write the chosen values back to the manager, and the two private
 * setResponseFileValue overloads build the selection events for a Combo and a Button.
 */
package com.ibm.wps390.pmt.wesb.v7.wizards.fragments.common;

import com.ibm.wps390.pmt.wesb.v7.uiutilities.ZWESBWizardFragmentUtilities;
import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws.pmt.wbis.wizards.fragments.CommonDBPanel;
import com.ibm.ws390.pmt.uiutilities.ZResponseFileManager;

import java.util.Vector;
import java.util.logging.Logger;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;

public class ZCommonDBPanel extends CommonDBPanel {
	private static final Logger LOGGER = LoggerFactory
			.createLogger(ZCommonDBPanel.class);
	private final static String CLASS_NAME = ZCommonDBPanel.class.getName();

	/**
	 * Set by createPanelControl and read by launch, so launch needs creation to have run.
	 */
	private Vector<Control> dataWidgets = null;
	/**
	 * Fetched again with getInstance in launch, nextPressed and backPressed before each use.
	 */
	private ZResponseFileManager manager = null;
	private ZWESBWizardFragmentUtilities utilities = new ZWESBWizardFragmentUtilities(
			this);

	public ZCommonDBPanel() {
		super("ZCommonDBPanel");
	}

	public ZCommonDBPanel(String key) {
		super(key);
	}

	protected ZCommonDBPanel(String name, String key, ImageDescriptor image) {
		super(name, key, image);
	}

	public void createPanelControl(Composite parent) {
		LOGGER.entering(CLASS_NAME, "createPanelControl");
		utilities.clearResponseFileToken();
		super.createPanelControl(parent);
		utilities.setPanelDescription();
		dataWidgets = utilities.getDataWidgets(parent);
		utilities.setToolTips(dataWidgets);
		// cheat to avoid browse button
		getDBOverrideDbScriptDirBrowseButton().setVisible(false);
		LOGGER.exiting(CLASS_NAME, "createPanelControl");
	}

	public void launch() {
		LOGGER.entering(CLASS_NAME, "launch");
		// Here the base launch runs first, and the generic response-file load waits until after
		// the selection events below.
		super.launch();

		// apply the response file values for dbType and the script directory
		// override, firing their selection events
		manager = ZResponseFileManager.getInstance();
		for (int i = 0; i < dataWidgets.size(); i++) {
			Control c = dataWidgets.elementAt(i);

			String key = getWidgetDataKey(c);

			if (key.equalsIgnoreCase("dbType")) {
				String responseFileValue = manager.getValue(key);

				// An empty response value leaves the combo untouched; the cast relies on the
				// dbType widget being a Combo.
				if (responseFileValue.length() > 0) {
					SelectionEvent e = setResponseFileValue((Combo) c,
							responseFileValue);

					// A null event means the value matched no entry; the error dialog has already
					// been shown and widgetSelected is skipped.
					if (e != null) {
						widgetSelected(e);
					}
				}
			}

			// Any non-empty directory in the response file ticks the override checkbox; the
			// directory value itself is not set in this loop.
			if ((key.equalsIgnoreCase("dbOutputScriptDir"))
					&& (manager.getValue(key).length() > 0)) {
				Button b = getDBOverrideDbScriptDirCheck();

				SelectionEvent e = setResponseFileValue(b, "true");

				if (e != null) {
					widgetSelected(e);
				}
			}
		}

		// Runs after the loop, so the combo selection and override checkbox already reflect the
		// response file.
		utilities.loadResponseFileValues(dataWidgets);
		LOGGER.exiting(CLASS_NAME, "launch");
	}

	public void nextPressed() {
		LOGGER.entering(CLASS_NAME, "nextPressed");
		super.nextPressed();
		manager = ZResponseFileManager.getInstance();
		Button chkbox = getDBOverrideDbScriptDirCheck();
		// Mirrors launch: the directory is saved only while the override box is ticked and is
		// blanked otherwise, so an empty entry leaves the box unticked on the next launch.
		if (chkbox.getSelection()) {
			manager.setValue("dbOutputScriptDir", 
					(String)getWizardFragmentDataModel().getObject("dbOutputScriptDir") );
		} else {
			manager.setValue("dbOutputScriptDir", "");
		}
		// dbType is written back from the data model whatever the checkbox state.
		manager.setValue("dbType", 
				(String)getWizardFragmentDataModel().getObject("dbType"));
		LOGGER.exiting(CLASS_NAME, "nextPressed");
	}

	public void backPressed() {
		LOGGER.entering(CLASS_NAME, "backPressed");
		// Saves the same two values as nextPressed, so they are kept when the user moves backwards
		// too.
		super.backPressed();
		manager = ZResponseFileManager.getInstance();
		Button chkbox = getDBOverrideDbScriptDirCheck();
		if (chkbox.getSelection()) {
			manager.setValue("dbOutputScriptDir", 
					(String)getWizardFragmentDataModel().getObject("dbOutputScriptDir") );
		} else {
			manager.setValue("dbOutputScriptDir", "");
		}
		manager.setValue("dbType", 
				(String)getWizardFragmentDataModel().getObject("dbType"));
		LOGGER.exiting(CLASS_NAME, "backPressed");
	}

	// note - if key is invalid, selection event will return null and widget
	// will be unchanged
	private SelectionEvent setResponseFileValue(Combo widget, String key) {
		LOGGER.entering(CLASS_NAME, "setResponseFileValue", new Object[] { widget, key });
		
		SelectionEvent e = null;
		// The key parameter holds the value to select. Values are compared against the widget's
		// combo-data-value array when it is set, otherwise against the visible items; e.g. with
		// data values {X, Y, Z} and value Y, index 1 is selected and Y is stored in the data model
		// under the widget's data key.
		String[] keys = (String[]) widget.getData("combo-data-value");

		if (keys == null) {
			keys = widget.getItems();
		}

		boolean found = false;
		// Exact, case-sensitive comparison; the found flag ends the loop at the first hit.
		for (int i = 0; i < keys.length && !found; i++) {
			if (key.equals(keys[i])) {
				widget.select(i);
				getWizardFragmentDataModel().putObject(getWidgetDataKey(widget),
						keys[i]);

				Event event = new Event();
				event.widget = widget;
				e = new SelectionEvent(event);
				found = true;
			}
		}

		// The message gets both the rejected value and the localized label of the widget's data
		// key.
		if (!found) {
			utilities.showErrorDialog(utilities.getValue("ZPMT.message.badResponseFileValue"), 
					new String[]{key, utilities.getValue(getWidgetDataKey(widget))});
		}

		LOGGER.exiting(CLASS_NAME, "setResponseFileValue", e);
		return e;
	}

	// same function, but for Button
	private SelectionEvent setResponseFileValue(Button widget, String key) {
		LOGGER.entering(CLASS_NAME, "setResponseFileValue", widget);
		LOGGER.finest("value = " + key);
		Event event = null;
		SelectionEvent e = null;

		// Only the exact strings true and false are accepted; anything else, TRUE included, shows
		// the error dialog, leaves the checkbox unchanged and returns null.
		if (key.equals("true")) {
			widget.setSelection(true);
			event = new Event();
		} else if (key.equals("false")) {
			widget.setSelection(false);
			event = new Event();
		} else { // invalid key
			// Unlike the Combo version, the raw data key is passed to the message rather than its
			// localized label.
			utilities.showErrorDialog(utilities.getValue("ZPMT.message.badResponseFileValue"), 
					new String[]{key, getWidgetDataKey(widget)});
		}

		if (event != null) {
			event.widget = widget;
			e = new SelectionEvent(event);
		}

		LOGGER.exiting(CLASS_NAME, "setResponseFileValue", e);
		return e;
	}

}
