/*
 * Provides Czech patterns for the same ten exception keys as the base bundle, and ResourceBundle
 * picks this class for locales whose language is cs. Any key not found here is looked up in the
 * base bundle, which ResourceBundle sets as this bundle's parent.
 */
package com.ibm.task.clientmodel.resources;

import java.util.ListResourceBundle;

public class htmclientmodelPIIMessages_cs extends ListResourceBundle {

   /**
    * Hands ListResourceBundle the static table below, which it reads once to fill its lookup map.
    */
   public Object[][] getContents() {
      return resources;
   }

   private static final Object[][] resources = 
   {
      {"clientmodel.exception.AdHocTaskTemplateRequired", "CWWBU0603E: \u0160ablona \u00FAlohy ''{0}'' nen\u00ED \u0161ablonou \u00FAlohy ad hoc."},
      {"clientmodel.exception.HTMCommand", "CWWBU0601E: Do\u0161lo k chyb\u011B p\u0159i vol\u00E1n\u00ED ''{0}''."},
      {"clientmodel.exception.HTMQuery", "CWWBU0602E: P\u0159i spu\u0161t\u011Bn\u00ED dotazu ''{0}'' do\u0161lo k chyb\u011B."},
      {"clientmodel.exception.TaskDoesNotExist", "CWWBU0607W: Instanci \u00FAlohy ''{0}'' nelze nal\u00E9zt. Instance mohla b\u00FDt odstran\u011Bna."},
      {"clientmodel.exception.TaskInvalidAction", "CWWBU0610E: Akce nen\u00ED pro instanci \u00FAlohy ''{0}'' povolena."},
      {"clientmodel.exception.TaskIsSuspended", "CWWBU0605E: Akce nen\u00ED povolena, proto\u017Ee instance \u00FAlohy ''{0}'' je v pozastaven\u00E9m stavu. "},
      {"clientmodel.exception.TaskTransferNotClaimed", "CWWBU0609E: Instanci \u00FAlohy ''{0}'' nelze p\u0159en\u00E9st na jin\u00E9ho u\u017Eivatele, proto\u017Ee na ni nikdo nepracuje."},
      {"clientmodel.exception.TaskWrongKind", "CWWBU0608E: Druh ''{0}'' instance \u00FAlohy ''{1}'' tuto akci nepovoluje."},
      {"clientmodel.exception.TaskWrongState", "CWWBU0606E: Stav ''{0}'' instance \u00FAlohy ''{1}'' tuto akci nepovoluje."},
      {"clientmodel.exception.TaskWrongStateAndKind", "CWWBU0604E: Stav ''{0}'' a druh ''{1}'' instance \u00FAlohy ''{2}'' tuto akci nepovoluj\u00ED."}
   };
}
