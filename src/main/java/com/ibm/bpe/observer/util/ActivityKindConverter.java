package com.ibm.bpe.observer.util;

import com.ibm.bpe.observer.model.beans.ActivityKind;
import com.ibm.bpe.observer.monitor.ObserverTrace;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.convert.Converter;

/**
 * A user interface converter that converts activity kind values
 * to their {@link String} representations.
 */
public class ActivityKindConverter implements Converter {

   /*
    * Convert a String activity kind to an Integer.
    */
   public Object getAsObject(FacesContext context, UIComponent component, String value) {
      if (ObserverTrace.isTracing)
         ObserverTrace.entry();
      // Non-numeric input throws NumberFormatException; the caller must supply a numeric kind
      // code.
      return new Integer(value);
   }

   /*
    * Convert an Integer activity kind to a String representation
    */
   public String getAsString(FacesContext context, UIComponent component, Object value) {
   
   	// A null value reaches getClass() when tracing is on and throws NullPointerException.
   	if (!(value instanceof Integer))
   	{
   		if (ObserverTrace.isTracing)
   			ObserverTrace.entry("Invalid activity kind: "+value.getClass().getName());
   		return "??";
   	}
   	
   	if (ObserverTrace.isTracing)
   		ObserverTrace.entry("Activity kind = "+(Integer) value);
   	String activityKindString = ActivityKind.asString((Integer) value); 
            
      String activityKindDisplayName = null;
      // The resource key is built from the kind name, e.g. "FILTER.ACTIVITY.KIND.X" for kind name
      // "X"; an unknown kind yields "??".
      if (activityKindString != null)
      	activityKindDisplayName = LocaleUtils.getLocalizedString(
    	   	      "FILTER.ACTIVITY.KIND" + "." + activityKindString);
      else
      	activityKindDisplayName = "??";
         
      return activityKindDisplayName;
   }

}
