package com.ibm.bpe.observer.util;

import com.ibm.bpe.observer.model.util.Constants;
import com.ibm.bpe.observer.monitor.ObserverTrace;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

/**
 * A user interface converter that converts activity state values
 * to their {@link String} representations.
 */
public class ActivityStateConverter extends StateConverter {

   /*
    * Convert a String activity state to an Integer.
    */
   public Object getAsObject(FacesContext context, UIComponent component, String value) {
      if (ObserverTrace.isTracing)
         ObserverTrace.entry();
      // Non-numeric input throws NumberFormatException; there is no fallback value.
      return new Integer(value);
   }

   /*
    * Convert an Integer activity state to a String representation
    */
   public String getAsString(FacesContext context, UIComponent component, Object value) {
   
   	// With tracing on, a null value throws NullPointerException in getClass().
   	if (!(value instanceof Integer))
   	{
   		if (ObserverTrace.isTracing)
   			ObserverTrace.entry("Invalid activity state: "+value.getClass().getName());
   		return "??";      
   	}
   	
   	if (ObserverTrace.isTracing)
   		ObserverTrace.entry("Activity state = "+(Integer) value);
      String activityStateKey = Constants.getActivityStateString((Integer) value); 
            
      String activityStateString = null;
      // States without a mapped key show "??" rather than looking up a null key.
      if (activityStateKey != null)
         activityStateString = LocaleUtils.getLocalizedString(activityStateKey);
      else
         activityStateString = "??";
         
      return activityStateString;
   }

}
