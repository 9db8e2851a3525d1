/*
 * Serves resource bundle lookups whose locale candidate name is he_pt, using a table with the same
 * ten keys and the same texts as the he_en bundle. ResourceBundle.getBundle locates the class by
 * appending that suffix to the base name. ListResourceBundle calls getContents on first use and
 * answers every later key lookup from the map it builds. The caller fills in each message's
 * numbered placeholders when it formats the message.
 */
package com.ibm.task.clientmodel.resources;

import java.util.ListResourceBundle;

/**
 * Error messages for the human task manager.
 */
public class htmclientmodelPIIMessages_he_pt extends ListResourceBundle {

  /**
   * Overrides ListResourceBundle
   *
   * @return table
   */
  public Object[][] getContents() {
    // Hands back the static array without copying it; because ListResourceBundle caches the
    // contents after its first read, edits made to the array afterwards would not reach a bundle
    // that is already loaded.
    return resources;
  } 

  /**
   * Rows are {key, text} pairs, and each key must appear only once. The message code at the start
   * of each text matches the code for the same key in the other locales' tables, so a message can
   * be matched across translations. Doubled apostrophes and {n} follow MessageFormat syntax; for
   * example, TaskWrongState takes two arguments, filling {0} with the first and {1} with the
   * second.
   */
  private static final Object[][] resources = {
    
    {"clientmodel.exception.AdHocTaskTemplateRequired",
      "CWWBU0603E: \u00b7\u00df\u00ad\u00da\u00b7 \u00f5\u00af\u00a8\u00da\u00af\u00f5 ''{0}'' \u00d3\u00da\u00ad\u00f5 \u00b7\u00df\u00ad\u00da\u00b7 \u00af\u00a8\u00da\u00af\u00f5 ''\u00d3\u00d2 \u00f5\u00d5\u00b8''."},                     
        
    {"clientmodel.exception.HTMCommand",
    "CWWBU0601E: \u00d3\u00da\u00b0\u2017\u00f5 \u00a8\u00d4\u00da\u00d3\u00f5 \u00df\u00b8\u00b0\u00da\u00d3\u00f5 \u00fd\u00b6\u00d5\u00ad\u00b8\u00f7\u00da\u00f5 \u00b2''{0}''\u00b2."},
    
    {"clientmodel.exception.HTMQuery",
    "CWWBU0602E: \u00d3\u00da\u00b0\u2017\u00f5 \u00a8\u00d4\u00da\u00d3\u00f5 \u00df\u00f5\u00b0\u00f7\u00b7 \u00f5\u00a8\u00d3\u00da\u00fd\u00b7\u00f5 ''{0}''."},
        
   {"clientmodel.exception.TaskDoesNotExist",
    "CWWBU0607W: \u00af\u00d5\u00b6\u2017 \u00f5\u00af\u00a8\u00da\u00af\u00f5 ''{0}'' \u00fd\u00d3 \u00ad\u00af\u00f7\u00d3. \u00da\u00b7\u00d9\u00b4 \u00a8\u00f5\u00d5\u00d3 \u00ad\u00af\u00fe\u00b8."},
    
    {"clientmodel.exception.TaskInvalidAction",
    "CWWBU0610E: \u00f5\u00b6\u2017\u00d5\u00fd\u00f5 \u00d3\u00b1\u00d5\u00b0\u00f5 \u2017\u00df\u00d5\u00b0 \u00af\u00d5\u00b6\u2017 \u00f5\u00af\u00a8\u00da\u00af\u00f5 ''{0}''.\u25a0"},

    {"clientmodel.exception.TaskIsSuspended",
    "CWWBU0605E: \u00f5\u00b6\u2017\u00d5\u00fd\u00f5 \u00d3\u00b1\u00d5\u00b0\u00f5 \u00af\u00b6\u00ad\u00da \u00a8\u00af\u00d5\u00b6\u2017 \u00f5\u00af\u00a8\u00da\u00af\u00f5 ''{0}'' \u00df\u00af\u00f7\u00df \u00af\u00d5\u00a8\u00f5\u00f5. "},

    {"clientmodel.exception.TaskTransferNotClaimed",
    "CWWBU0609E: \u00fd\u00d3 \u00ad\u00da\u00b7\u00b4 \u00fd\u00f5\u2017\u00df\u00da\u00b0 \u00d3\u00b7 \u00af\u00d5\u00b6\u2017 \u00f5\u00af\u00a8\u00da\u00af\u00f5 ''{0}'' \u00fd\u00af\u00a8\u00b7\u00af\u00a8 \u00d3\u00fe\u00b0 \u00af\u00b6\u00ad\u00da \u00a8\u00a8\u00d5\u00dd \u00af\u00a8\u00b7\u00af\u00a8 \u00d3\u00da\u00ad\u00d5 \u2017\u00d5\u00df\u00d2 \u2017\u00fd\u00da\u00d5."},
        
   {"clientmodel.exception.TaskWrongKind",
    "CWWBU0608E: \u00f5\u00b1\u00d5\u00d4 ''{0}'' \u00a8\u00fd \u00af\u00d5\u00b6\u2017 \u00f5\u00af\u00a8\u00da\u00af\u00f5 ''{1}'' \u00d3\u00da\u00ad\u00d5 \u00af\u00d3\u00b6\u00a8\u00b0 \u00b6\u2017\u00d5\u00fd\u00f5 \u00b5\u00d5."},
    
    {"clientmodel.exception.TaskWrongState",
    "CWWBU0606E: \u00f5\u00af\u00f7\u00df ''{0}'' \u00a8\u00fd \u00af\u00d5\u00b6\u2017 \u00f5\u00af\u00a8\u00da\u00af\u00f5 ''{1}'' \u00d3\u00da\u00ad\u00d5 \u00af\u00d3\u00b6\u00a8\u00b0 \u00b6\u2017\u00d5\u00fd\u00f5 \u00b5\u00d5."},
    
    {"clientmodel.exception.TaskWrongStateAndKind",
    "CWWBU0604E: \u00f5\u00af\u00f7\u00df ''{0}'' \u00d5\u00f5\u00b1\u00d5\u00d4 ''{1}'' \u00a8\u00fd \u00af\u00d5\u00b6\u2017 \u00f5\u00b7\u00f5\u00fd\u00da\u00db ''{2}'' \u00d3\u00da\u00ad\u00d5 \u00af\u00d3\u00b6\u00a8\u00b0 \u00b6\u2017\u00d5\u00fd\u00f5 \u00b5\u00d5."},
  
  };
}
