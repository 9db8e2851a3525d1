/*
 * Provides French patterns for the client model's exception keys, and ResourceBundle chooses this
 * class for locales whose language is fr. Keys, message IDs and placeholder numbers match the base
 * bundle so the same arguments work unchanged.
 */
package com.ibm.task.clientmodel.resources;

import java.util.ListResourceBundle;

public class htmclientmodelPIIMessages_fr extends ListResourceBundle {

   /**
    * Gives ListResourceBundle the rows below; it reads them once when the bundle is first used.
    */
   public Object[][] getContents() {
      return resources;
   }

   /**
    * Every French apostrophe is doubled, as in n''est, because MessageFormat treats a single quote
    * as the start of quoted text. With a single quote, the text up to the next quote, including
    * any {0} inside it, would print literally instead of being replaced. Doubled, n''est formats
    * as n'est.
    */
   private static final Object[][] resources = 
   {
      {"clientmodel.exception.AdHocTaskTemplateRequired", "CWWBU0603E: Le mod\u00E8le de t\u00E2che ''{0}'' n''est pas un mod\u00E8le de t\u00E2che ad hoc."},
      {"clientmodel.exception.HTMCommand", "CWWBU0601E: Une erreur s''est produite durant l''appel de ''{0}''."},
      {"clientmodel.exception.HTMQuery", "CWWBU0602E: Une erreur s''est produite pendant le traitement de la requ\u00EAte ''{0}''."},
      {"clientmodel.exception.TaskDoesNotExist", "CWWBU0607W: L''instance de t\u00E2che ''{0}'' est introuvable. Elle a peut-\u00EAtre \u00E9t\u00E9 supprim\u00E9e."},
      {"clientmodel.exception.TaskInvalidAction", "CWWBU0610E: Cette action n''est pas autoris\u00E9e pour l''instance de t\u00E2che ''{0}''."},
      {"clientmodel.exception.TaskIsSuspended", "CWWBU0605E: L''action n''est pas autoris\u00E9e car l''instance de t\u00E2che ''{0}'' est \u00E0 l''\u00E9tat Mis en suspens. "},
      {"clientmodel.exception.TaskTransferNotClaimed", "CWWBU0609E: L''instance de t\u00E2che ''{0}'' ne peut pas \u00EAtre transf\u00E9r\u00E9e vers un autre utilisateur car personne ne l''utilise."},
      {"clientmodel.exception.TaskWrongKind", "CWWBU0608E: Le type ''{0}'' de l''instance de t\u00E2che ''{1}'' ne permet pas cette action."},
      {"clientmodel.exception.TaskWrongState", "CWWBU0606E: L''\u00E9tat ''{0}'' de l''instance de t\u00E2che ''{1}'' ne permet pas cette action."},
      {"clientmodel.exception.TaskWrongStateAndKind", "CWWBU0604E: L''\u00E9tat ''{0}'' et le type ''{1}'' de l''instance de t\u00E2che ''{2}'' ne permettent pas cette action."}
   };
}
