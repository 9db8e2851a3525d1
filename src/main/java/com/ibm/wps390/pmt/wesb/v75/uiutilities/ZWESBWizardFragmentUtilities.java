package com.ibm.wps390.pmt.wesb.v75.uiutilities;

import com.ibm.wps390.pmt.wesb.v75.ZWESBConstants;
import com.ibm.ws.install.configmanager.logging.LogUtils;
import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws.pmt.uiutilities.WSProfileUtilities;
import com.ibm.ws.pmt.wizard.WizardFragment;
import com.ibm.ws390.pmt.uiutilities.ZWizardFragmentUtilities;
import com.ibm.ws390.pmt.widgets.ZRadioSpinner;
import com.ibm.wsspi.profile.WSProfileTemplate;

import java.io.File;
import java.util.ResourceBundle;
import java.util.logging.Logger;

import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Spinner;
import org.eclipse.swt.widgets.Text;

/**
 * @see com.ibm.ws.pmt.uiutilities.UIUtilities
 */
public class ZWESBWizardFragmentUtilities extends ZWizardFragmentUtilities {

    /**
     * The fully qualified class name of this class.
     */
    private static final String CLASS_NAME = ZWESBWizardFragmentUtilities.class.getName();

    /**
     * Used for logging.
     */
    private static final Logger LOGGER = LoggerFactory.createLogger(ZWESBWizardFragmentUtilities.class);
    /**
     * Key of the widget data entry that holds the real option values of a Combo when they differ
     * from the displayed labels.
     */
    private static final String S_COMBO_WIDGET_DATA_VALUE = "combo-data-value";
    private ResourceBundle bundle = ResourceBundle.getBundle(ZWESBConstants.S_WESB_RESOURCE_BUNDLE_NAME);

    public ZWESBWizardFragmentUtilities(WizardFragment wizardFragment) {
        super(wizardFragment);
    }

    /**
     * This method gets the value of a key (<key-name>=<key-value>) pair
     * specified in the properties file. If the key is not found, the key name
     * is returned.
     * 
     * @param key
     *            - the name of the key whose value should be returned.
     * 
     * @return The value of a key (<key-name>=<key-value>) pair specified in the
     *         properties file. If the key is not found, the key name is
     *         returned.
     */
    public String getValue(String key) {
        // An unknown key, or any failure while reading the bundle, yields the key itself, so this
        // never returns null for a non null key.
        String value = key;

        try {
            value = bundle.getString(key);
        } catch (Throwable e) {
            // the key itself is returned
        }

        return value;

    }

    /**
     * Returns the WBI template path matching the type of the template named by
     * the templatePath system property.
     * 
     * @return New Template path.
     */
    public String getDefaulterTemplatePath() {

        final String methodName = "getDefaulterTemplatePath";
        LOGGER.entering(ZWESBWizardFragmentUtilities.CLASS_NAME, methodName);

        // Same derivation as in ZWESBUIUtilities: "/t/zos-managed" gives "/t/zos-managed-wbi", and
        // an unreadable or other template type keeps the path as it is.
        String templatePath = System.getProperty(ZWESBConstants.S_TEMPLATE_PATH_ARG);
        StringBuffer newTemplatePath = null;
        String templateType = "";
        WSProfileTemplate template;
        try {
            template = new WSProfileTemplate(templatePath);
            templateType = template.getType();

        } catch (Exception e) {
            // ignore exception here
        }

        newTemplatePath = new StringBuffer(templatePath.substring(0, templatePath.lastIndexOf(File.separator) + 1));
        if (templateType.equalsIgnoreCase("zos-dmgr")) {
            newTemplatePath.append("zos-dmgr-wbi");
            System.setProperty(ZWESBConstants.S_SERVER_TYPE_ARG, "DEPLOYMENT_MANAGER");

        } else if (templateType.equalsIgnoreCase("zos-appserver")) {
            newTemplatePath.append("zos-appserver-wbi");

        } else if (templateType.equalsIgnoreCase("zos-managed")) {
            newTemplatePath.append("zos-managed-wbi");

        } else {
            newTemplatePath = new StringBuffer(templatePath);
        }

        LOGGER.exiting(ZWESBWizardFragmentUtilities.CLASS_NAME, methodName);
        return newTemplatePath.toString();
    }

    /**
     * This method sets the response file value in a SWT Text control and then
     * creates and returns a ModifyEvent.
     * 
     * @param textControl
     *            - the SWT Text control whose response file value is to be
     *            modified
     * @param value
     *            - the value to set the Text control
     * @return a ModifyEvent that was created when the Text control's response
     *         file value was modified.
     */
    public ModifyEvent setResponseFileValue(Text textControl, String value) {
        final String methodName = "setResponseFileValue";
        LOGGER.entering(ZWESBWizardFragmentUtilities.CLASS_NAME, methodName, textControl);

        ModifyEvent me = null;

        // The returned event is only built here and is not dispatched, so the caller has to pass
        // it on to any listener that should react.
        textControl.setText(value);
        Event e = new Event();
        e.widget = textControl;
        me = new ModifyEvent(e);

        LOGGER.exiting(ZWESBWizardFragmentUtilities.CLASS_NAME, methodName, me);
        return me;

    }

    /**
     * This method sets the response file value in a SWT StyledText control and
     * then creates and returns a ModifyEvent.
     * 
     * @param styledTextControl
     *            - the SWT StyledText control whose response file value is to
     *            be modified
     * @param value
     *            - the value to set the StyledText control
     * @return a ModifyEvent that was created when the StyledText control's
     *         response file value was modified.
     */
    public ModifyEvent setResponseFileValue(StyledText styledTextControl, String value) {
        final String methodName = "setResponseFileValue";
        LOGGER.entering(ZWESBWizardFragmentUtilities.CLASS_NAME, methodName, styledTextControl);

        ModifyEvent me = null;

        styledTextControl.setText(value);
        Event e = new Event();
        e.widget = styledTextControl;
        me = new ModifyEvent(e);

        LOGGER.exiting(ZWESBWizardFragmentUtilities.CLASS_NAME, methodName, me);
        return me;

    }

    /**
     * This method sets the response file value in a SWT Combo control and then
     * creates and returns a SelectionEvent.
     * 
     * @param comboControl
     *            - the SWT Combo control whose response file value is to be
     *            modified
     * @param value
     *            - the value to set the Combo control
     * @return a SelectionEvent that was created when the Combo control's
     *         response file value was modified, null if the value matched no
     *         option.
     */
    public SelectionEvent setResponseFileValue(Combo comboControl, String value) {
        final String methodName = "setResponseFileValue";

        LOGGER.entering(ZWESBWizardFragmentUtilities.CLASS_NAME, methodName, new Object[] {
            comboControl, value
        });

        SelectionEvent selectionEvent = null;

        // For some Combo objects, the actual values are in the data object and
        // differ from their displayed values. If the data object exists, it is
        // used as the items array for the Combo control. Otherwise, the contents
        // of the Combo control are used.
        String items[] = (String[]) comboControl.getData(S_COMBO_WIDGET_DATA_VALUE);
        if (items == null) {
            items = comboControl.getItems();
        }

        boolean firstComboItemSelected = false;
        // Only the first matching item is selected; later duplicates are never considered.
        for (int i = 0; i < items.length && !firstComboItemSelected; i++) {

            // The Combo value set by the response file argument does match
            // one of the options in the Combo control.
            if (value.equals(items[i])) {

                comboControl.select(i);
                Event e = new Event();
                e.widget = comboControl;

                selectionEvent = new SelectionEvent(e);
                firstComboItemSelected = true;
            }
        }

        // The Combo value set by the response file argument does not match
        // any of the Combo control options. An error is displayed.
        if (!firstComboItemSelected) {
            // On no match an error dialog is shown and null is returned, leaving the current
            // selection unchanged.
            String message = getValue("ZPMT.message.badResponseFileValue");
            String subs[] = {
                value, getValue(comboControl.toString())
            };
            showErrorDialog(message, subs);
        }

        LOGGER.exiting(ZWESBWizardFragmentUtilities.CLASS_NAME, methodName, selectionEvent);

        return selectionEvent;

    }

    /**
     * This method sets the response file value in a SWT Button control and then
     * creates and returns a SelectionEvent.
     * 
     * @param buttonControl
     *            - the SWT Button control whose response file value is to be
     *            modified
     * @param value
     *            - the value to set the Button control
     * @return a SelectionEvent that was created when the Button control's
     *         response file value was modified.
     */
    public SelectionEvent setResponseFileValue(Button buttonControl, String value) {
        final String methodName = "setResponseFileValue";
        LOGGER.entering(ZWESBWizardFragmentUtilities.CLASS_NAME, methodName, buttonControl);

        LOGGER.finest("value = " + value);

        SelectionEvent selectionEvent = null;
        Event e = null;

        // Only the exact strings "true" and "false" are accepted; anything else shows an error and
        // returns null.
        if (value.equals("true")) {
            buttonControl.setSelection(true);
            e = new Event();
        } else if (value.equals("false")) {
            buttonControl.setSelection(false);
            e = new Event();
        } else {
            String message = getValue("ZPMT.message.badResponseFileValue");
            String subs[] = {
                value, buttonControl.toString()
            };
            showErrorDialog(message, subs);
        }

        if (e != null) {
            e.widget = buttonControl;
            selectionEvent = new SelectionEvent(e);
        }

        LOGGER.exiting(ZWESBWizardFragmentUtilities.CLASS_NAME, methodName, selectionEvent);

        return selectionEvent;

    }

    /**
     * This method sets the response file value in a SWT Spinner control.
     * 
     * @param spinnerControl
     *            - the SWT Spinner control whose response file value is to be
     *            modified
     * @param value
     *            - the value to set the Spinner control
     */
    public void setResponseFileValue(Spinner spinnerControl, String value) {
        final String methodName = "setResponseFileValue";

        LOGGER.entering(ZWESBWizardFragmentUtilities.CLASS_NAME, methodName, new Object[] {
            spinnerControl, value
        });

        boolean spinnerControlUpdated = false;

        try {
            // Non numeric text is logged and then reported through the same error dialog, since
            // the updated flag stays false.
            int si = Integer.parseInt(value);
            // The spinner's widget data names the argument whose validity rules are checked, so it
            // must be set before this is called, or a NullPointerException results.
            spinnerControlUpdated = WSProfileUtilities.isArgumentValueValid(spinnerControl.getData().toString(),
                            String.valueOf(si));
            if (spinnerControlUpdated) {
                spinnerControl.setSelection(si);
            }
        } catch (NumberFormatException nfe) {
            LogUtils.logException(LOGGER, nfe);
        }

        if (!spinnerControlUpdated) {

            String message = getValue("ZPMT.message.badResponseFileValue");
            String subs[] = {
                value, getValue(spinnerControl.toString())
            };
            showErrorDialog(message, subs);
        }

        LOGGER.exiting(ZWESBWizardFragmentUtilities.CLASS_NAME, methodName);
    }

    /**
     * This method sets the response file value in a ZRadioSpinner compound
     * control when the value is not empty.
     * 
     * @param group
     *            - the ZRadioSpinner control whose response file value is to be
     *            modified
     * @param value
     *            - the value to set the control
     */
    public void setResponseFileValue(ZRadioSpinner group, String value) {
        final String methodName = "setResponseFileValue";

        LOGGER.entering(ZWESBWizardFragmentUtilities.CLASS_NAME, methodName, new Object[] {
            group, value
        });

        // Update the spinner group active control with the response file value
        if (value.length() > 0) {
            group.setValue(value);
        }

        LOGGER.exiting(ZWESBWizardFragmentUtilities.CLASS_NAME, methodName);
    }

}
