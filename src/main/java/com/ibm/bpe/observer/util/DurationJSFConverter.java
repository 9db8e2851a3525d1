/*
 * Converts duration numbers for JSF. Text input becomes an Integer, or null if it is not a number.
 * Integer or Long values are shown as the number followed by the localized name of the unit chosen
 * at construction. The unit indexes unitMap, whose localization keys are in the same order as the
 * INTERVAL_ constants.
 */
package com.ibm.bpe.observer.util;

import com.ibm.bpe.observer.monitor.ObserverTrace;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.convert.Converter;

/**
 * A user interface converter that converts duration values
 * to their {@link String} representations.
 */
public class DurationJSFConverter implements Converter {

   /**
    * Must be one of the INTERVAL_ constants, because getAsString uses it directly as an index into
    * unitMap; a value of -1 or anything outside 0 to 8 makes numeric formatting throw.
    */
   private int unit = -1;

	public static final int INTERVAL_MILLISECOND = 0;
	public static final int INTERVAL_SECOND = 1;
	public static final int INTERVAL_MINUTE = 2;
	public static final int INTERVAL_HOUR = 3;
	public static final int INTERVAL_DAY = 4;
	public static final int INTERVAL_WEEK = 5;
	public static final int INTERVAL_MONTH = 6;
	public static final int INTERVAL_QUARTER = 7;
	public static final int INTERVAL_YEAR = 8;
	
   /**
    * Order must match the INTERVAL_ values: index 4 is INTERVAL_DAY.
    */
   public static String[] unitMap = new String[]{ 
   	"INTERVAL_MILLISECOND", 
   	"INTERVAL_SECOND",
   	"INTERVAL_MINUTE",
   	"INTERVAL_HOUR",
   	"INTERVAL_DAY",
   	"INTERVAL_WEEK",
   	"INTERVAL_MONTH",
   	"INTERVAL_QUARTER",
   	"INTERVAL_YEAR"
   };
   
   public DurationJSFConverter(int unit) {
      this.unit = unit;
   }

   /*
    * Convert a String duration to an Integer.
    * Returns null if the value is not a number.
    */
   public Object getAsObject(FacesContext context, UIComponent component, String value) {
      if (ObserverTrace.isTracing)
         ObserverTrace.entry();
      Integer duration = null;
        
      // A null or non-numeric string throws NumberFormatException, which is turned into a null
      // return.
      try {
      	duration = new Integer(value);
      } catch (NumberFormatException e) {
      	if (ObserverTrace.isTracing)
   			ObserverTrace.entry("Invalid duration: "+value);
      	return null;
      }
      
      return duration;
   }

   /*
    * Convert a Integer/Long duration to a String representation
    */
   public String getAsString(FacesContext context, UIComponent component, Object value) {
   	if (ObserverTrace.isTracing)
   		ObserverTrace.entry();
   	if (value instanceof Long)
   	{
   		if (ObserverTrace.isTracing)
   			ObserverTrace.entry("Duration = "+(Long) value);
   		// For example, 5 with unit INTERVAL_DAY gives "5 " followed by the localized text for
   		// INTERVAL_DAY.
   		return ((Long)(value)).toString().concat(" "+LocaleUtils.getLocalizedString(unitMap[unit]));
   	}
   	if (value instanceof Integer)
   	{
   		if (ObserverTrace.isTracing)
   			ObserverTrace.entry("Duration = "+(Integer) value);
   		return ((Integer)(value)).toString().concat(" "+LocaleUtils.getLocalizedString(unitMap[unit]));
   	}
   	
   	if (value instanceof String)
   	{
   		// white listing check:
   		// only values that start and end with "-" are passed through
   		String str = (String) value;
   		// Passes a string only when its first and last characters are both "-", because the
   		// substring from the first to the last "-" must equal the whole string: "-" and "--" pass,
   		// "3-" does not.
   		if (str.indexOf("-") >= 0
   				&& str.equals(str.substring(str.indexOf("-"), str.lastIndexOf("-")+1) ))
   			return (String) value;
   	}
   	
   	if (ObserverTrace.isTracing)
   		ObserverTrace.entry("Invalid duration: "+value.getClass().getName());
   	// Values of any other type, and strings that fail the check, are shown as "??".
   	return "??";
   }

}
