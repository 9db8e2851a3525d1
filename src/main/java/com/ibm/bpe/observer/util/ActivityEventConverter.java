package com.ibm.bpe.observer.util;

import com.ibm.bpe.observer.model.util.Constants;
import com.ibm.bpe.observer.monitor.ObserverTrace;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

/**
 * A user interface converter that converts activity event values
 * to their {@link String} representations.
 */
public class ActivityEventConverter extends StateConverter {

   /*
    * Convert a String activity event to an Integer.
    */
   public Object getAsObject(FacesContext context, UIComponent component, String value) {
      if (ObserverTrace.isTracing)
         ObserverTrace.entry();
      // A non-numeric or null value throws NumberFormatException here; no fallback is applied,
      // unlike the duration converter.
      return new Integer(value);
   }

   /*
    * Convert an Integer activity event to a String representation
    */
   public String getAsString(FacesContext context, UIComponent component, Object value) {
   
   	// A null value fails instanceof and then throws NullPointerException in the trace call when
   	// tracing is on.
   	if (!(value instanceof Integer))
   	{
   		if (ObserverTrace.isTracing)
   			ObserverTrace.entry("Invalid activity event: "+value.getClass().getName());
   		return "??";      
   	}
   	
   	if (ObserverTrace.isTracing)
   		ObserverTrace.entry("Activity event = "+(Integer) value);
   	String activityEventKey = Constants.getActivityEventString((Integer) value); 
            
      String activityEventString = null;
      // Unknown event codes have no key, so "??" is shown instead of a lookup of a null key.
      if (activityEventKey != null)
         activityEventString = LocaleUtils.getLocalizedString(activityEventKey);
      else
         activityEventString = "??";
         
      return activityEventString;
   }

}
