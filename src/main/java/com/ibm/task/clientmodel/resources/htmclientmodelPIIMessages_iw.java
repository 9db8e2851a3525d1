/*
 * Supplies the texts for the iw locale suffix, which Java uses as the language code for Hebrew.
 * The table has the same ten clientmodel.exception keys as the other bundles. ListResourceBundle
 * loads it through getContents on first use, and ResourceBundle.getBundle finds the class by
 * appending that suffix to the base name. Callers fill in the numbered placeholders when they
 * format a message.
 */
package com.ibm.task.clientmodel.resources;

import java.util.ListResourceBundle;

/**
 * Error messages for the human task manager.
 */
public class htmclientmodelPIIMessages_iw extends ListResourceBundle {

  /**
   * Overrides ListResourceBundle
   *
   * @return table
   */
  public Object[][] getContents() {
    // Gives back the shared array uncopied; ListResourceBundle reads it once and answers later
    // lookups from its cached map, so edits made after loading would not take effect.
    return resources;
  } 

  private static final Object[][] resources = {
    
    {"clientmodel.exception.AdHocTaskTemplateRequired",
      "CWWBU0603E: \u05ea\u05d1\u05e0\u05d9\u05ea \u05d4\u05de\u05e9\u05d9\u05de\u05d4 ''{0}'' \u05d0\u05d9\u05e0\u05d4 \u05ea\u05d1\u05e0\u05d9\u05ea \u05de\u05e9\u05d9\u05de\u05d4 ''\u05d0\u05d3 \u05d4\u05d5\u05e7''."},                     
        
    {"clientmodel.exception.HTMCommand",
    "CWWBU0601E: \u05d0\u05d9\u05e8\u05e2\u05d4 \u05e9\u05d2\u05d9\u05d0\u05d4 \u05d1\u05e7\u05e8\u05d9\u05d0\u05d4 \u05dc\u05e4\u05d5\u05e0\u05e7\u05e6\u05d9\u05d4 \u200e''{0}''\u200e."},
    
    {"clientmodel.exception.HTMQuery",
    "CWWBU0602E: \u05d0\u05d9\u05e8\u05e2\u05d4 \u05e9\u05d2\u05d9\u05d0\u05d4 \u05d1\u05d4\u05e8\u05e6\u05ea \u05d4\u05e9\u05d0\u05d9\u05dc\u05ea\u05d4 ''{0}''."},
        
   {"clientmodel.exception.TaskDoesNotExist",
    "CWWBU0607W: \u05de\u05d5\u05e4\u05e2 \u05d4\u05de\u05e9\u05d9\u05de\u05d4 ''{0}'' \u05dc\u05d0 \u05e0\u05de\u05e6\u05d0. \u05d9\u05ea\u05db\u05df \u05e9\u05d4\u05d5\u05d0 \u05e0\u05de\u05d7\u05e7."},
    
    {"clientmodel.exception.TaskInvalidAction",
    "CWWBU0610E: \u05d4\u05e4\u05e2\u05d5\u05dc\u05d4 \u05d0\u05e1\u05d5\u05e8\u05d4 \u05e2\u05d1\u05d5\u05e8 \u05de\u05d5\u05e4\u05e2 \u05d4\u05de\u05e9\u05d9\u05de\u05d4 ''{0}''.\u200f"},

    {"clientmodel.exception.TaskIsSuspended",
    "CWWBU0605E: \u05d4\u05e4\u05e2\u05d5\u05dc\u05d4 \u05d0\u05e1\u05d5\u05e8\u05d4 \u05de\u05e4\u05e0\u05d9 \u05e9\u05de\u05d5\u05e4\u05e2 \u05d4\u05de\u05e9\u05d9\u05de\u05d4 ''{0}'' \u05d1\u05de\u05e6\u05d1 \u05de\u05d5\u05e9\u05d4\u05d4. "},

    {"clientmodel.exception.TaskTransferNotClaimed",
    "CWWBU0609E: \u05dc\u05d0 \u05e0\u05d9\u05ea\u05df \u05dc\u05d4\u05e2\u05d1\u05d9\u05e8 \u05d0\u05ea \u05de\u05d5\u05e4\u05e2 \u05d4\u05de\u05e9\u05d9\u05de\u05d4 ''{0}'' \u05dc\u05de\u05e9\u05ea\u05de\u05e9 \u05d0\u05d7\u05e8 \u05de\u05e4\u05e0\u05d9 \u05e9\u05e9\u05d5\u05dd \u05de\u05e9\u05ea\u05de\u05e9 \u05d0\u05d9\u05e0\u05d5 \u05e2\u05d5\u05d1\u05d3 \u05e2\u05dc\u05d9\u05d5."},
        
   {"clientmodel.exception.TaskWrongKind",
    "CWWBU0608E: \u05d4\u05e1\u05d5\u05d2 ''{0}'' \u05e9\u05dc \u05de\u05d5\u05e4\u05e2 \u05d4\u05de\u05e9\u05d9\u05de\u05d4 ''{1}'' \u05d0\u05d9\u05e0\u05d5 \u05de\u05d0\u05e4\u05e9\u05e8 \u05e4\u05e2\u05d5\u05dc\u05d4 \u05d6\u05d5."},
    
    {"clientmodel.exception.TaskWrongState",
    "CWWBU0606E: \u05d4\u05de\u05e6\u05d1 ''{0}'' \u05e9\u05dc \u05de\u05d5\u05e4\u05e2 \u05d4\u05de\u05e9\u05d9\u05de\u05d4 ''{1}'' \u05d0\u05d9\u05e0\u05d5 \u05de\u05d0\u05e4\u05e9\u05e8 \u05e4\u05e2\u05d5\u05dc\u05d4 \u05d6\u05d5."},
    
    {"clientmodel.exception.TaskWrongStateAndKind",
    "CWWBU0604E: \u05d4\u05de\u05e6\u05d1 ''{0}'' \u05d5\u05d4\u05e1\u05d5\u05d2 ''{1}'' \u05e9\u05dc \u05de\u05d5\u05e4\u05e2 \u05d4\u05ea\u05d4\u05dc\u05d9\u05da ''{2}'' \u05d0\u05d9\u05e0\u05d5 \u05de\u05d0\u05e4\u05e9\u05e8 \u05e4\u05e2\u05d5\u05dc\u05d4 \u05d6\u05d5."},
  
  };
}
