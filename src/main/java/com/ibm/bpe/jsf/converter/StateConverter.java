package com.ibm.bpe.jsf.converter;

import com.ibm.bpe.client.BPCClientTrace;

import java.util.Locale;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.convert.Converter;

/**
 * Helper class for converting a task state to the string representation that will be displayed on a page (task list).
 */
public class StateConverter implements Converter {
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2006, 2012.\n\n";

    /*
     * (non-Javadoc)
     * 
     * @see javax.faces.convert.Converter#getAsObject(javax.faces.context.FacesContext,
     *      javax.faces.component.UIComponent, java.lang.String)
     */
    public Object getAsObject(FacesContext context, UIComponent component, String value) {

        // Throws NumberFormatException for null or non-numeric text; it is not wrapped in a
        // ConverterException.
        return new Integer(value);
    }

    /*
     * (non-Javadoc)
     * 
     * @see javax.faces.convert.Converter#getAsString(javax.faces.context.FacesContext,
     *      javax.faces.component.UIComponent, java.lang.Object)
     */
    public String getAsString(FacesContext context, UIComponent component, Object value) {
        String state = null;

        if (value != null) {

            state = value.toString();
        }

        return state;
    }

    /**
     * Maps a task state number to its string representation.
     * 
     * @param pObj the task state number that is converted into its string representation.
     * @return the string representation of the task state number, or "??" if the object is not an Integer.
     */
    public String getAsString(Object pObj, Locale pLocale, String pBundleVar) {
        // Only Integer states are converted; any other type, null included, gives the marker "??".
        // The locale and bundle arguments are ignored.
        if (!(pObj instanceof Integer)) {

            if (BPCClientTrace.isTracing)
                BPCClientTrace.entry("Invalid enum type: " + (pObj == null ? "null" : pObj.getClass().getName()));

            return "??";
        }

        // Delegates to the JSF getAsString, which does not use the context or component, so
        // passing null is allowed.
        String state = getAsString(null, null, pObj);
        return state;
    }

    public Object getAsObject(String state, Locale locale) {
        return null;
    }
}
