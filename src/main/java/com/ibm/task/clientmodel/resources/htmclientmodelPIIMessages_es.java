/*
 * Provides Spanish patterns for the client model's exception keys, and ResourceBundle loads this
 * class for locales whose language is es. Keys and message IDs repeat the base bundle, with the
 * base class as parent for any key not listed.
 */
package com.ibm.task.clientmodel.resources;

import java.util.ListResourceBundle;

public class htmclientmodelPIIMessages_es extends ListResourceBundle {

   /**
    * Passes the static pattern table to ListResourceBundle, which builds its map from these rows
    * once.
    */
   public Object[][] getContents() {
      return resources;
   }

   private static final Object[][] resources = 
   {
      {"clientmodel.exception.AdHocTaskTemplateRequired", "CWWBU0603E: La plantilla de tarea ''{0}'' no es una plantilla de tarea ad hoc."},
      {"clientmodel.exception.HTMCommand", "CWWBU0601E: Se ha producido un error al llamar a ''{0}''."},
      {"clientmodel.exception.HTMQuery", "CWWBU0602E: Se ha producido un error cuando se ejecut\u00F3 la consulta ''{0}''."},
      {"clientmodel.exception.TaskDoesNotExist", "CWWBU0607W: No se puede encontrar la instancia de tarea ''{0}''. Es posible que se haya suprimido."},
      {"clientmodel.exception.TaskInvalidAction", "CWWBU0610E: La acci\u00F3n no est\u00E1 autorizada para la instancia de tarea ''{0}''."},
      {"clientmodel.exception.TaskIsSuspended", "CWWBU0605E: La acci\u00F3n no est\u00E1 permitida porque la instancia de la tarea ''{0}'' est\u00E1 en el estado suspendido. "},
      {"clientmodel.exception.TaskTransferNotClaimed", "CWWBU0609E: La instancia de tarea ''{0}'' no se puede transferir a otro usuario porque nadie est\u00E1 trabajando en ella."},
      {"clientmodel.exception.TaskWrongKind", "CWWBU0608E: El tipo ''{0}'' de la instancia de tarea ''{1}'' no permite esta acci\u00F3n."},
      {"clientmodel.exception.TaskWrongState", "CWWBU0606E: El estado ''{0}'' de la instancia de tarea ''{1}'' no permite esta acci\u00F3n."},
      {"clientmodel.exception.TaskWrongStateAndKind", "CWWBU0604E: El estado ''{0}'' y el tipo ''{1}'' de la instancia de tarea ''{2}'' no permite esta acci\u00F3n."}
   };
}
