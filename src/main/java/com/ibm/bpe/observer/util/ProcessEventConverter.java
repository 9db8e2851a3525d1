package com.ibm.bpe.observer.util;

import com.ibm.bpe.observer.model.util.Constants;
import com.ibm.bpe.observer.monitor.ObserverTrace;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

/**
 * JavaServer Faces converter to convert between StateType and it's visual string
 *  
 */
public class ProcessEventConverter extends StateConverter {

	/**
	 * Converts the graphical state to the internal number
	 *
	 * @param context  The context for the JSF component
	 * @param component  The UI component
	 * @param value  State content to convert to a number
	 *  
	 * @return The converted Number object
	 *   
	 */
	 public Object getAsObject(FacesContext context, UIComponent component, String value) {
		if (ObserverTrace.isTracing) {
			ObserverTrace.entry();
		}
		// The value must be a plain decimal integer. Any other text throws NumberFormatException,
		// not ConverterException.
		return new Integer(value);
	 }
	 
	 /**
	  *	Converts the internal state to its localized string
	  *
	  * @param context  The context for the UI component
	  * @param component  The UI component
	  * @param value  Number content to convert to a specific string
	  * 
	  * @return The value converted to a string based on the enumtype
	  *   
	  */ 
	public String getAsString(FacesContext context, UIComponent component, Object value) {
		// Non-Integer values show as "??". A null value throws only when tracing is on.
		if (!(value instanceof Integer)) {
			if (ObserverTrace.isTracing) {
				ObserverTrace.entry("Invalid process event: " + value.getClass().getName());
			}
			return "??";
		}
		if (ObserverTrace.isTracing) {
			ObserverTrace.entry("Process event = " + (Integer) value);
		}
		// The returned event name is used as a resource key. If no text is found, the key itself
		// is shown.
		String result = Constants.getProcessEventString((Integer) value);
		if (result != null)
			return LocaleUtils.getLocalizedString(result);
		else
			return "??";
	}

}
