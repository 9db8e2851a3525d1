/*
 * Converts process states between the Integer the model holds and a localized label on a JSF page.
 * On output, an Integer is turned into a state key by Constants, and that key into text by
 * LocaleUtils. Anything that is not an Integer, or has no key, is shown as "??".
 */
package com.ibm.bpe.observer.util;

import com.ibm.bpe.observer.model.util.Constants;
import com.ibm.bpe.observer.monitor.ObserverTrace;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

public class ProcessStateConverter extends StateConverter {

	/* (non-Javadoc)
	 * @see javax.faces.convert.Converter#getAsObject(javax.faces.context.FacesContext, javax.faces.component.UIComponent, java.lang.String)
	 */
	public Object getAsObject(FacesContext context, UIComponent component, String value) { 
		if (ObserverTrace.isTracing) {
	    	ObserverTrace.entry();
	    }
		// Integer parsing throws NumberFormatException on null or non-numeric input, so no "??"
		// fallback exists in this direction.
		return new Integer(value);
	}

	/* (non-Javadoc)
	 * @see javax.faces.convert.Converter#getAsString(javax.faces.context.FacesContext, javax.faces.component.UIComponent, java.lang.Object)
	 */
	public String getAsString(FacesContext context, UIComponent component, Object value) { 
		if (!(value instanceof Integer)) {
			if (ObserverTrace.isTracing) {
				ObserverTrace.entry("Invalid process state: " + (value == null ? "null" : value.getClass().getName()));
			}
			return "??";
		}
		if (ObserverTrace.isTracing) {
			ObserverTrace.entry("Process state = " + ((Integer)value));
		}
		String stateString = Constants.getProcessStateString((Integer)value);
		// A null key means the number has no known state, and it is treated the same as a
		// non-Integer value.
		if (stateString != null) {
			return LocaleUtils.getLocalizedString(stateString);
		}
		return "??";
	}
}
