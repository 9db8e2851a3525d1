/*
 * Supplies client-model error message texts as a list resource bundle, which ResourceBundle lookup
 * selects by the iw locale suffix in the class name.
 */
package com.ibm.bpe.clientmodel.resources;

import java.util.ListResourceBundle;

public class bfmclientmodelPIIMessages_iw extends ListResourceBundle {

	  /**
	   * ListResourceBundle calls this to build its key lookup, and the static table itself is
	   * returned, not a copy.
	   */
	  public Object[][] getContents() {
	    return resources;
	  }
	  
	
	 /**
	  * Each row pairs a lookup key with a message pattern that starts with its message identifier
	  * and holds positional placeholders such as {0}.
	  */
	 private static final Object[][] resources = new Object[][] {
		 
		 {"clientmodel.exception.BFMCommand", "CWWBU0301E: An error was returned when ''{0}\" was called."},
		 {"clientmodel.exception.BFMQuery", "CWWBU0302E: An error occurred when the query ''{0}\" was run."},
		 {"clientmodel.exception.NoStartActivities", "CWWBU0303E: The user must be authorized to start a process instance for template ''{0}.\""},
		 {"clientmodel.exception.ProcessTemplateDoesNotExist", "CWWBU0304E: The process template ''{0}'' with a valid-from date of ''{1}'' could not be found. "},
		 {"clientmodel.exception.SVGRepresentationNotAvailable", "CWWBU0306E: No SVG representation is available for the process template ''{0}.\""},
		 {"clientmodel.exception.WrongStateForForceRetry", "CWWBU0305E: The current state (''{0}'')of the activity does not allow to forceRetry it."},
	  };
}
