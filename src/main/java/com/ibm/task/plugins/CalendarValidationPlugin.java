package com.ibm.task.plugins;

import java.util.List;

/**
 * A pluggable component that validates a calendar document.
 */
public interface CalendarValidationPlugin {
  
	/**
	 * Implementations receive the calendar as a string and return their findings as an untyped
	 * list.
	 */
	public static final String COPYRIGHT =
		"\n\n(C) Copyright Sample Vendor Ltd 2007.\n\n";

   /**
    * Validates the given calendar document.
    * 
    * @param calendarDocument the calendar to be validated
	* @return the findings of the validation
    */
   public List validate(String calendarDocument);
}
