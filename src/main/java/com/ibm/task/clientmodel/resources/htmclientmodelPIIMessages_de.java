/*
 * Provides German patterns for the client model's exception keys, and ResourceBundle selects this
 * class for locales whose language is de. Keys and message IDs match the base bundle, so code that
 * formats these messages needs no language-specific handling.
 */
package com.ibm.task.clientmodel.resources;

import java.util.ListResourceBundle;

public class htmclientmodelPIIMessages_de extends ListResourceBundle {

   /**
    * Gives ListResourceBundle the key and pattern pairs below, which it loads into its map on
    * first lookup.
    */
   public Object[][] getContents() {
      return resources;
   }

   /**
    * Word order differs from the base text, but placeholder indices do not: in TaskWrongKind, {0}
    * is still the kind and {1} the instance, because MessageFormat fills by number rather than
    * position. In TaskIsSuspended, the state name inside doubled quotes prints as 'Ausgesetzt' in
    * single quotes.
    */
   private static final Object[][] resources = 
   {
      {"clientmodel.exception.AdHocTaskTemplateRequired", "CWWBU0603E: Die Taskschablone ''{0}'' ist keine Ad-hoc-Taskschablone."},
      {"clientmodel.exception.HTMCommand", "CWWBU0601E: Beim Aufruf von ''{0}'' ist ein Fehler aufgetreten."},
      {"clientmodel.exception.HTMQuery", "CWWBU0602E: Beim Ausf\u00FChren der Abfrage ''{0}'' ist ein Fehler aufgetreten."},
      {"clientmodel.exception.TaskDoesNotExist", "CWWBU0607W: Die Taskinstanz ''{0}'' kann nicht gefunden werden. M\u00F6glicherweise wurde sie gel\u00F6scht."},
      {"clientmodel.exception.TaskInvalidAction", "CWWBU0610E: Die Aktion ist f\u00FCr die Taskinstanz ''{0}'' nicht zul\u00E4ssig."},
      {"clientmodel.exception.TaskIsSuspended", "CWWBU0605E: Die Aktion ist nicht zul\u00E4ssig, weil sich die Taskinstanz ''{0}'' im Status ''Ausgesetzt'' befindet. "},
      {"clientmodel.exception.TaskTransferNotClaimed", "CWWBU0609E: Die Taskinstanz ''{0}'' kann nicht an einen anderen Benutzer \u00FCbertragen werden, weil niemand daran arbeitet."},
      {"clientmodel.exception.TaskWrongKind", "CWWBU0608E: F\u00FCr die Art ''{0}'' der Taskinstanz ''{1}'' ist diese Aktion nicht zul\u00E4ssig."},
      {"clientmodel.exception.TaskWrongState", "CWWBU0606E: F\u00FCr den Status ''{0}'' der Taskinstanz ''{1}'' ist diese Aktion nicht zul\u00E4ssig."},
      {"clientmodel.exception.TaskWrongStateAndKind", "CWWBU0604E: Der Status ''{0}'' und die Art ''{1}'' der Taskinstanz ''{2}'' lassen diese Aktion nicht zu."}
   };
}
