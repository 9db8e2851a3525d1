package com.ibm.wps390.pmt.wesb.v8.uiutilities;

import com.ibm.ws.install.configmanager.logging.LogUtils;
import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws.pmt.uiutilities.WSProfileUtilities;
import com.ibm.ws.pmt.wizard.WizardFragment;
import com.ibm.ws390.pmt.uiutilities.ZWizardFragmentUtilities;
import com.ibm.ws390.pmt.widgets.ZRadioSpinner;
import com.ibm.wps390.pmt.wesb.v8.ZWESBConstants;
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
 * Fills SWT widgets from response-file values and returns the event a caller can pass to its
 * listeners, since setText or select does not deliver one itself.
 */
public class ZWESBWizardFragmentUtilities extends ZWizardFragmentUtilities {
    private static final String CLASS_NAME = ZWESBWizardFragmentUtilities.class.getName();
    private static final Logger LOGGER = LoggerFactory.createLogger(ZWESBWizardFragmentUtilities.class);

    private static final String S_COMBO_WIDGET_DATA_VALUE = "combo-data-value";
    private ResourceBundle bundle;

    /**
     * Constructor for ZWESBWizardFragmentUtilities.
     * Sets locale's resourceBundle for use in this class
     * 
     * @param currentFragment
     */
    public ZWESBWizardFragmentUtilities( WizardFragment currentFragment ) {
        super( currentFragment );
        // A missing bundle throws MissingResourceException here, so construction fails rather than
        // getValue.
        this.bundle = ResourceBundle.getBundle( "com.ibm.wps390.pmt.wesb.v8.resourcebundle.ZWESBResourceBundle" );
    }
	
	
	/**
	 * Any lookup failure, including a missing key, returns the key itself, so a message is never
	 * null for a non-null key.
	 */
	public String getValue( String key ) {
        String value = null;
        
        try {
            value = this.bundle.getString( key );
        }
        catch( Throwable t ) {
            // if we can't load the key out of the properties file, just
            // return the passed in key string as the value
            value = key;
        }
        
        return value;
    } // end getValue()
	
	
    /**
     * This method finds the property templatePath and based on the value of this tells the caller what is the default
     * template wbi-specific template to open for configuration.
     * 
     * @return the template path for the wbi-specific templates, based on the baseTemplate selected.
     */
    public String getDefaulterTemplatePath() {
        LOGGER.entering(CLASS_NAME, "getDefaulterTemplatePath");

        String templatePath = "";
        String baseTemplateType = "";

        // A null property causes NullPointerException at the substring call, because only the
        // template construction is inside the try block.
        templatePath = System.getProperty("templatePath");

        try {
            WSProfileTemplate template = new WSProfileTemplate(templatePath);
            baseTemplateType = template.getType();
        } catch (Exception e) {
            baseTemplateType = "";
        }

        // Now, based on the base template, we point to the correct wbi-* template.
        StringBuffer pathBuf = new StringBuffer( templatePath.substring(0, templatePath.lastIndexOf(File.separator) + 1) );

        if (baseTemplateType.equalsIgnoreCase(ZWESBConstants.S_DMGR_TEMPLATE_TYPE)) {
            pathBuf.append("zos-dmgr-wbi");
            // This sets a JVM-wide property that stays after this call and is read by other parts
            // of the wizard.
            System.setProperty( ZWESBConstants.S_SERVER_TYPE_ARG, "DEPLOYMENT_MANAGER" );
        }
        else if (baseTemplateType.equalsIgnoreCase(ZWESBConstants.S_DEFAULT_TEMPLATE_TYPE)) {
            pathBuf.append("zos-appserver-wbi");
        }
        else if (baseTemplateType.equalsIgnoreCase(ZWESBConstants.S_MANAGED_TEMPLATE_TYPE)) {
            pathBuf.append("zos-managed-wbi");
        }
        else {
            pathBuf = new StringBuffer(templatePath);
        }

        LOGGER.exiting(CLASS_NAME, "getDefaulterTemplatePath");

        return pathBuf.toString();
    }
    
    
    /**
     * Modifies a text widget by setting its text to value and returns a ModifyEvent.
     * 
     * @param widget The widget to modify.
     * @param value The new text value for the widget.
     * @return A ModifyEvent.
     */
    public ModifyEvent setResponseFileValue(Text widget, String value){
        LOGGER.entering(CLASS_NAME, "setResponseFileValue", widget);
        // The returned event carries only the widget and no text or time fields.
        ModifyEvent event = null;
        
        widget.setText(value);
        Event internalEvent = new Event();
        internalEvent.widget = widget;
        event = new ModifyEvent(internalEvent);
        
        LOGGER.exiting(CLASS_NAME, "setResponseFileValue", event);
        return event;
    }
    
    /**
     * Modifies a StyledText widget by setting its text to value and returns a ModifyEvent.
     * 
     * @param widget The widget to modify.
     * @param value The new text value for the widget.
     * @return A ModifyEvent.
     */    
    public ModifyEvent setResponseFileValue(StyledText widget, String value){
        LOGGER.entering(CLASS_NAME, "setResponseFileValue", widget);
        ModifyEvent event = null;
        
        widget.setText(value);
        Event internalEvent = new Event();
        internalEvent.widget = widget;
        event = new ModifyEvent(internalEvent);

        LOGGER.exiting(CLASS_NAME, "setResponseFileValue", event);
        return event;
    }
    
    
    /**
     * Modifies a Combo widget.  If value is valid value of the combo it will be selected.  If it is not valid
     * then an error dialog will be displayed.
     * 
     * @param widget The combo widget to use.
     * @param value The String to look for in the combo widget.
     * @return A SelectionEvent associated with selecting the item in value.
     */
    public SelectionEvent setResponseFileValue(Combo widget, String value){
        LOGGER.entering(CLASS_NAME, "setResponseFileValue", new Object[]{widget,value});
        SelectionEvent event = null;
        // Widget data under this key, when present, holds the stored values matching the items by
        // index; otherwise the visible items are matched. Matching is exact and case-sensitive.
        String[] data = (String[])widget.getData(S_COMBO_WIDGET_DATA_VALUE);
        
        if(data == null){
            data = widget.getItems();
        }
        
        boolean didIt = false;
        
        // Stops at the first match, so with duplicates the lowest index is selected.
        for(int i = 0; i < data.length && !didIt; ++i){
            if(value.equals(data[i])){
                widget.select(i);
                Event internalEvent = new Event();
                internalEvent.widget = widget;
                event = new SelectionEvent(internalEvent);

                didIt = true;
            }
        }
        
        // On no match the combo is left unchanged and null is returned after the dialog.
        if(!didIt){
            // The widget's toString output is itself used as a bundle key, so without a matching
            // entry the raw string is shown.
            showErrorDialog(getValue("ZPMT.message.badResponseFileValue"), new String[]{value, getValue(widget.toString())});
        }
        
        LOGGER.exiting(CLASS_NAME, "setResponseFileValue", event);
        return event;
    }
    
    /**
     * Modifies a Button widget by setting value as the selection and returning a SelectionEvent.
     * If value is not true or false then an error dialog is displayed.
     * 
     * @param widget The widget to modify.
     * @param value The value of the widget.
     * @return A SelectionEvent for the new button selection.
     */
    public SelectionEvent setResponseFileValue(Button widget, String value){
        LOGGER.entering(CLASS_NAME, "setResponseFileValue", widget);
        SelectionEvent event = null;
        
        LOGGER.finest("value = " + value);
        
        // Only the exact lowercase strings "true" and "false" are accepted; "TRUE" gives the error
        // dialog and a null return.
        if(value.equals("true")){
            widget.setSelection(true);
            Event internalEvent = new Event();
            internalEvent.widget = widget;
            event = new SelectionEvent(internalEvent);            
        }
        else if(value.equals("false")){
            widget.setSelection(false);
            Event internalEvent = new Event();
            internalEvent.widget = widget;
            event = new SelectionEvent(internalEvent);            
        }
        else{
            showErrorDialog(getValue("ZPMT.message.badResponseFileValue"), new String[]{value, widget.toString()});                        
        }
        
        LOGGER.exiting(CLASS_NAME, "setResponseFileValue", event);
        return event;
    }
    
    /**
     * Sets the spinner widget to the numeric value specified by value.  If the value is not a valid number an error dialog is displayed.
     * 
     * @param widget The spinner widget to modify.
     * @param value The value to which the spinner is set to.
     */
    public void setResponseFileValue(Spinner widget, String value){
        LOGGER.entering(CLASS_NAME, "setResponseFileValue", new Object[]{widget,value});
        boolean didIt = false;
        
        try{
            // The string is parsed and then converted back to text, so input such as "+5" is
            // validated as "5".
            int setValue = Integer.parseInt(value);
            // widget.getData() must be set to the argument name; if it is null this throws
            // NullPointerException, which is not caught here.
            didIt = WSProfileUtilities.isArgumentValueValid(widget.getData().toString(), Integer.toString(setValue));
            if(didIt){
                // The selection is only changed after validation passes, so a rejected value
                // leaves the spinner as it was.
                widget.setSelection(setValue);
            }
        }catch(NumberFormatException exception){
            LogUtils.logException(LOGGER, exception);
        }
        
        if(!didIt){
            showErrorDialog(getValue("ZPMT.message.badResponseFileValue"), new String[]{value, getValue(widget.toString())});
        }
        
        LOGGER.exiting(CLASS_NAME, "setResponseFileValue");
    }
    
    /**
     * Sets the radio spinner widget to a response file value.  An empty value leaves the widget unchanged.
     * 
     * @param widget The radio spinner widget to set.
     * @param value The value to set the widget to.
     */
    public void setResponseFileValue(ZRadioSpinner widget, String value){
        
        LOGGER.entering(CLASS_NAME, "setResponseFileValue", new Object[]{widget,value});
        
        // A null value throws NullPointerException here; only the empty string is skipped.
        if(value.length() > 0){
            widget.setValue(value);
        }        
        
        LOGGER.exiting(CLASS_NAME, "setResponseFileValue");
    }

} // end ZWESBWizardFragmentUtilities class
