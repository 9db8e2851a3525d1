/*
 * Provides the bundle for locales whose language code is he, using the same ten keys as the base
 * bundle. ListResourceBundle reads the table once through getContents, and getString then looks
 * keys up in that map. Any key not found here falls back to the base bundle as parent.
 */
package com.ibm.task.clientmodel.resources;

import java.util.ListResourceBundle;

/**
 * Adds no behaviour beyond its table; ResourceBundle finds this class by the _he suffix on the
 * base name.
 */
public class htmclientmodelPIIMessages_he extends ListResourceBundle {

   /**
    * Returns the static table shared by all instances; ListResourceBundle requires each key and
    * value to be non-null.
    */
   public Object[][] getContents() {
      return resources;
   }

   private static final Object[][] resources = 
   {
      {"clientmodel.exception.AdHocTaskTemplateRequired", "CWWBU0603E: \u00B7\u00DF\u00AD\u00DA\u00B7 \u00F5\u00AF\u00A8\u00DA\u00AF\u00F5 ''{0}'' \u00D3\u00DA\u00AD\u00F5 \u00B7\u00DF\u00AD\u00DA\u00B7 \u00AF\u00A8\u00DA\u00AF\u00F5 ''\u00D3\u00D2 \u00F5\u00D5\u00B8''."},
      {"clientmodel.exception.HTMCommand", "CWWBU0601E: \u00D3\u00DA\u00B0\u2017\u00F5 \u00A8\u00D4\u00DA\u00D3\u00F5 \u00DF\u00B8\u00B0\u00DA\u00D3\u00F5 \u00FD\u00B6\u00D5\u00AD\u00B8\u00F7\u00DA\u00F5 \u00B2''{0}''\u00B2."},
      {"clientmodel.exception.HTMQuery", "CWWBU0602E: \u00D3\u00DA\u00B0\u2017\u00F5 \u00A8\u00D4\u00DA\u00D3\u00F5 \u00DF\u00F5\u00B0\u00F7\u00B7 \u00F5\u00A8\u00D3\u00DA\u00FD\u00B7\u00F5 ''{0}''."},
      {"clientmodel.exception.TaskDoesNotExist", "CWWBU0607W: \u00AF\u00D5\u00B6\u2017 \u00F5\u00AF\u00A8\u00DA\u00AF\u00F5 ''{0}'' \u00FD\u00D3 \u00AD\u00AF\u00F7\u00D3. \u00DA\u00B7\u00D9\u00B4 \u00A8\u00F5\u00D5\u00D3 \u00AD\u00AF\u00FE\u00B8."},
      {"clientmodel.exception.TaskInvalidAction", "CWWBU0610E: \u00F5\u00B6\u2017\u00D5\u00FD\u00F5 \u00D3\u00B1\u00D5\u00B0\u00F5 \u2017\u00DF\u00D5\u00B0 \u00AF\u00D5\u00B6\u2017 \u00F5\u00AF\u00A8\u00DA\u00AF\u00F5 ''{0}''.\u25A0"},
      {"clientmodel.exception.TaskIsSuspended", "CWWBU0605E: \u00F5\u00B6\u2017\u00D5\u00FD\u00F5 \u00D3\u00B1\u00D5\u00B0\u00F5 \u00AF\u00B6\u00AD\u00DA \u00A8\u00AF\u00D5\u00B6\u2017 \u00F5\u00AF\u00A8\u00DA\u00AF\u00F5 ''{0}'' \u00DF\u00AF\u00F7\u00DF \u00AF\u00D5\u00A8\u00F5\u00F5. "},
      {"clientmodel.exception.TaskTransferNotClaimed", "CWWBU0609E: \u00FD\u00D3 \u00AD\u00DA\u00B7\u00B4 \u00FD\u00F5\u2017\u00DF\u00DA\u00B0 \u00D3\u00B7 \u00AF\u00D5\u00B6\u2017 \u00F5\u00AF\u00A8\u00DA\u00AF\u00F5 ''{0}'' \u00FD\u00AF\u00A8\u00B7\u00AF\u00A8 \u00D3\u00FE\u00B0 \u00AF\u00B6\u00AD\u00DA \u00A8\u00A8\u00D5\u00DD \u00AF\u00A8\u00B7\u00AF\u00A8 \u00D3\u00DA\u00AD\u00D5 \u2017\u00D5\u00DF\u00D2 \u2017\u00FD\u00DA\u00D5."},
      {"clientmodel.exception.TaskWrongKind", "CWWBU0608E: \u00F5\u00B1\u00D5\u00D4 ''{0}'' \u00A8\u00FD \u00AF\u00D5\u00B6\u2017 \u00F5\u00AF\u00A8\u00DA\u00AF\u00F5 ''{1}'' \u00D3\u00DA\u00AD\u00D5 \u00AF\u00D3\u00B6\u00A8\u00B0 \u00B6\u2017\u00D5\u00FD\u00F5 \u00B5\u00D5."},
      {"clientmodel.exception.TaskWrongState", "CWWBU0606E: \u00F5\u00AF\u00F7\u00DF ''{0}'' \u00A8\u00FD \u00AF\u00D5\u00B6\u2017 \u00F5\u00AF\u00A8\u00DA\u00AF\u00F5 ''{1}'' \u00D3\u00DA\u00AD\u00D5 \u00AF\u00D3\u00B6\u00A8\u00B0 \u00B6\u2017\u00D5\u00FD\u00F5 \u00B5\u00D5."},
      {"clientmodel.exception.TaskWrongStateAndKind", "CWWBU0604E: \u00F5\u00AF\u00F7\u00DF ''{0}'' \u00D5\u00F5\u00B1\u00D5\u00D4 ''{1}'' \u00A8\u00FD \u00AF\u00D5\u00B6\u2017 \u00F5\u00B7\u00F5\u00FD\u00DA\u00DB ''{2}'' \u00D3\u00DA\u00AD\u00D5 \u00AF\u00D3\u00B6\u00A8\u00B0 \u00B6\u2017\u00D5\u00FD\u00F5 \u00B5\u00D5."}
   };
}
