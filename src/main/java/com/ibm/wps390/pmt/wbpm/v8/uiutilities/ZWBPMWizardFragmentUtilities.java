package com.ibm.wps390.pmt.wbpm.v8.uiutilities;

import com.ibm.wps390.pmt.wbpm.v8.ZWBPMConstants;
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
 * This class provides utility methods for use by other sub-classes of WizardFragment on the UI thread.
 * The methods in this class populate widgets with values read from response files.
 * 
 */
public class ZWBPMWizardFragmentUtilities extends ZWizardFragmentUtilities {

    /** Class name. */
    private static final String CLASS_NAME = ZWBPMWizardFragmentUtilities.class.getName();
    
    /** Logger. */
    private static final Logger LOGGER = LoggerFactory.createLogger(ZWBPMWizardFragmentUtilities.class);
    
    /** Constant used to specify the combo widget's data object. */
    private static final String S_COMBO_WIDGET_DATA_VALUE = "combo-data-value"; //$NON-NLS-1$
    
    /** The plugin's resource bundle. */
    private ResourceBundle bundle = ResourceBundle.getBundle(ZWBPMConstants.S_LOMBARDI_RESOURCE_BUNDLE_NAME);
    
    /** The wesb resource bundle. WBPM's resource bundle will be used first and if the requested key is not found 
     * then the WESB plugin's resource bundle is searched. */
    private ResourceBundle wesbBundle = 
        ResourceBundle.getBundle("com.ibm.wps390.pmt.wesb.v8.resourcebundle.ZWESBResourceBundle"); //$NON-NLS-1$
    
    /**
     * Constructor.
     */
    public ZWBPMWizardFragmentUtilities(WizardFragment fragment) {
        super(fragment);
    }
    
    /**
     * Retrieves the value for the given resource bundle key.
     * 
     * @param key The property key to retrieve the value for.
     * @return value The property value from the resource bundle.
     */
    public String getValue(String key) {

        // value2 is kept only to hold the WESB lookup result before it is copied into value.
        String value, value2 = null;

        // Retrieve the string from the plugin's resource bundle
        try {
            value = this.bundle.getString(key);
        } catch (Throwable e) {
            value = key;
        }
        
        // If value is still equal to key, then search the other bundle
        if (value.equalsIgnoreCase(key)) {
            try {
                value2 = this.wesbBundle.getString(key);
                value = value2;
            } catch (Throwable e) {
                // When neither bundle has the key, the key itself is returned, so callers always
                // get a non-null string.
                value = key;
            }
        }
                        
        return value;
    }
        
    /*
     * GET THE SELECTED TEMPLATE =================================================================
     */
    
    /**
     * Attempts to determine which template has been selected, and returns the path to the full
     * version of that template.
     * 
     * @return path to full template.
     */
    public String getDefaulterTemplatePath() {
        LOGGER.entering(CLASS_NAME, "getDefaulterTemplatePath"); //$NON-NLS-1$
        
        String type = ""; //$NON-NLS-1$
        // The templatePath system property must be set; a null value fails on the substring call
        // below.
        String inPath = System.getProperty("templatePath"); //$NON-NLS-1$
        
        // Determine template type
        try {
            // An unreadable template leaves type empty, which falls through to the final else and
            // returns the input path unchanged.
            type = new WSProfileTemplate(inPath).getType();
        } catch (Exception e) {
            // Unknown template type; keep the empty type
        }
        
        // Find appropriate path to template
        StringBuffer path = new StringBuffer(inPath.substring(0, inPath.lastIndexOf(File.separator)
                                                                                     + 1));
        // Only the deployment manager branch sets serverType; other template types leave that
        // property as it was.
        if (type.equalsIgnoreCase("zos-dmgr")) { //$NON-NLS-1$
            path.append("zos-dmgr-wbi"); //$NON-NLS-1$
            /** Sets type as necessary and returns path to DMgr wbpm template */
            System.setProperty("serverType", "DEPLOYMENT_MANAGER"); //$NON-NLS-1$ //$NON-NLS-2$
        } else if (type.equalsIgnoreCase("zos-appserver")) { //$NON-NLS-1$
            path.append("zos-appserver-wbi"); //$NON-NLS-1$
            /** Returns path to AppSrv wbpm template */
        } else if (type.equalsIgnoreCase("zos-managed")) { //$NON-NLS-1$
            path.append("zos-managed-wbi"); //$NON-NLS-1$
            /** Returns path to Custom wbpm template */
        } else {
            // The sibling-directory prefix built above is discarded, and the original path is
            // returned as is.
            path = new StringBuffer(inPath);
            /* Return inPath- an undefined template */
        }

        LOGGER.exiting(CLASS_NAME, "getDefaulterTemplatePath"); //$NON-NLS-1$
        return path.toString();
    }
    
    /*
     * SET RESPONSE FILE VALUES =================================================================
     */

    /**
     * Sets the widget's text and returns a ModifyEvent for it.
     * 
     * @param widget Text
     * 
     * @return event ModifyEvent
     */
    public ModifyEvent setResponseFileValue(Text widget, String value) {
        LOGGER.entering(CLASS_NAME, "setResponseFileValue", widget); //$NON-NLS-1$

        Event event = null;
        ModifyEvent modEvent = null;

        // setText alone does not inform the caller's listeners; the returned event lets the caller
        // run its own modify handling.
        widget.setText(value);
        event = new Event();
        event.widget = widget;
        modEvent = new ModifyEvent(event);

        LOGGER.exiting(CLASS_NAME, "setResponseFileValue", modEvent); //$NON-NLS-1$
        return modEvent;
    }
    
    /**
     * Sets the widget's text and returns a ModifyEvent for it.
     * 
     * @param widget StyledText
     * 
     * @return event ModifyEvent
     */
    public ModifyEvent setResponseFileValue(StyledText widget, String value) {
        LOGGER.entering(CLASS_NAME, "setResponseFileValue", widget); //$NON-NLS-1$

        Event event = null;
        ModifyEvent modEvent = null;

        widget.setText(value);
        event = new Event();
        event.widget = widget;
        modEvent = new ModifyEvent(event);

        LOGGER.exiting(CLASS_NAME, "setResponseFileValue", modEvent); //$NON-NLS-1$
        return modEvent;
    }


    /**
     * Sets a SelectionEvent's data object and returns it. This is intended for combo widgets.
     * If this is a combo widget with the data object value specified through
     * setData(S_COMBO_WIDGET_DATA_VALUE, values)
     * then the data object for the widget must be a String[].
     * Otherwise, this method will obtain the list of values for the widget from the getItems() method,
     * find the index of the given value among the items and select that index.
     * An error dialog is shown when the value is not one of the valid values.
     * 
     * @param widget Combo
     */
    public SelectionEvent setResponseFileValue(Combo widget, String value) {
        LOGGER.entering(CLASS_NAME, "setResponseFileValue", new Object[] { widget, value }); //$NON-NLS-1$

        Event event = null;
        SelectionEvent selEvent = null;
        boolean found = false;

        // Try to obtain from the combo widget's data object
        String[] values = (String[]) widget.getData(S_COMBO_WIDGET_DATA_VALUE);

        // If that fails, then obtain this list of possible values dynamically from items
        if (null == values) {
            values = widget.getItems();
        }

        // Set the selection index for the valid value
        for (int i = 0; i < values.length && !found; i++) {
            if (value.equals(values[i])) {
                widget.select(i);
                event = new Event();
                event.widget = widget;
                selEvent = new SelectionEvent(event);
                found = true;
            }
        }
        // On no match the selection is left unchanged and null is returned, so callers must handle
        // a null event.
        if (!found) {
            // The widget's toString is used as a bundle key to get a readable widget name for the
            // message.
            showErrorDialog(getValue("ZPMT.message.badResponseFileValue"), //$NON-NLS-1$
                            new String[] { value, getValue(widget.toString()) });
        }

        LOGGER.exiting(CLASS_NAME, "setResponseFileValue", selEvent); //$NON-NLS-1$
        return selEvent;
    }

    /**
     * Sets a SelectionEvent's data object and returns it. This is intended for button widgets.
     * The selection of the button is set with the given value.
     * An error dialog is shown when the value is not true or false.
     * 
     * @param widget Button the value can only be either true or false
     */
    public SelectionEvent setResponseFileValue(Button widget, String value) {
        LOGGER.entering(CLASS_NAME, "setResponseFileValue", widget); //$NON-NLS-1$
        LOGGER.finest("value = " + value); //$NON-NLS-1$

        Event event = null;
        SelectionEvent selEvent = null;

        // Only the exact lower-case strings "true" and "false" are accepted; "TRUE" shows the
        // error dialog and returns null.
        if (value.equals("true")) { //$NON-NLS-1$
            widget.setSelection(true);
            event = new Event();
        } else if (value.equals("false")) { //$NON-NLS-1$
            widget.setSelection(false);
            event = new Event();
        } else {
            // Unlike the Combo and Spinner versions, the raw widget toString goes into the message
            // without a bundle lookup.
            showErrorDialog(getValue("ZPMT.message.badResponseFileValue"), //$NON-NLS-1$
                            new String[] { value, widget.toString() });
        }

        if (event != null) {
            event.widget = widget;
            selEvent = new SelectionEvent(event);
        }

        LOGGER.exiting(CLASS_NAME, "setResponseFileValue", selEvent); //$NON-NLS-1$
        return selEvent;
    }
    

    /**
     * Sets the selection of a spinner widget. The value is verified against the valid range
     * held in the widget's data object.
     * An error dialog is shown when the value is not within the valid range.
     * 
     * @param widget Spinner
     */
    public void setResponseFileValue(Spinner widget, String value) {
        LOGGER.entering(CLASS_NAME, "setResponseFileValue", new Object[] { widget, value }); //$NON-NLS-1$

        boolean isValid = false;

        try {
            // Non-numeric text throws NumberFormatException, which is logged below; isValid stays
            // false, so the error dialog is still shown.
            int ivalue = Integer.parseInt(value);
            // The data object of the spinner widget
            String values = widget.getData().toString();
            // Check if the value entered in the response file is within the valid range
            isValid = WSProfileUtilities.isArgumentValueValid(values, (new StringBuilder()).append(ivalue).toString());
            // The selection changes only for an in-range value; no event is returned, so callers
            // get no notification.
            if (isValid) {
                widget.setSelection(ivalue);
            }
        } catch (NumberFormatException e) {
            LogUtils.logException(LOGGER, e);
        }

        if (!isValid) {
            showErrorDialog(getValue("ZPMT.message.badResponseFileValue"), //$NON-NLS-1$
                            new String[] { value, getValue(widget.toString()) });
        }

        LOGGER.exiting(CLASS_NAME, "setResponseFileValue"); //$NON-NLS-1$
    }
    
    /**
     * Sets the value in a ZRadioSpinner widget.
     * 
     * @param widget ZRadioSpinner
     * @param value 
     */
    public void setResponseFileValue(ZRadioSpinner widget, String value){
        LOGGER.entering(CLASS_NAME, "setResponseFileValue", new Object[] { widget, value });
        
        // An empty value leaves the widget as it is, and no error dialog is shown.
        if(value.length() > 0){
            widget.setValue(value);
        }
        
        LOGGER.exiting(CLASS_NAME, "setResponseFileValue");
    }

}
