/*
 * Provides the Italian texts for the same ten clientmodel.exception keys, selected by
 * ResourceBundle lookups with the it suffix. ListResourceBundle calls getContents on first use and
 * serves later lookups from the map it builds.
 */
package com.ibm.task.clientmodel.resources;

import java.util.ListResourceBundle;

/**
 * Error messages for the human task manager.
 */
public class htmclientmodelPIIMessages_it extends ListResourceBundle {

  /**
   * Overrides ListResourceBundle
   *
   * @return table
   */
  public Object[][] getContents() {
    // Returns the static array itself; the bundle reads it once and then answers lookups from its
    // own cached map.
    return resources;
  } 

  /**
   * Italian elision needs a literal apostrophe, which MessageFormat syntax writes as two; for
   * example, l''istanza formats as l'istanza. A single apostrophe would instead start a quoted
   * section, and any {n} inside that section would be printed as plain text rather than replaced.
   */
  private static final Object[][] resources = {
    
    {"clientmodel.exception.AdHocTaskTemplateRequired",
      "CWWBU0603E: Il modello di attivit\u00e0 ''{0}'' non \u00e8 un modello di attivit\u00e0 ad hoc."},                     
        
    {"clientmodel.exception.HTMCommand",
    "CWWBU0601E: Si \u00e8 verificato un errore quando \u00e8 stato richiamato {0}''."},
    
    {"clientmodel.exception.HTMQuery",
    "CWWBU0602E: Si \u00e8 verificato un errore durante l''esecuzione della query ''{0}''."},
        
   {"clientmodel.exception.TaskDoesNotExist",
    "CWWBU0607W: L''istanza dell''attivit\u00e0 ''{0}'' non \u00e8 stata trovata. Potrebbe essere stata eliminata."},
    
    {"clientmodel.exception.TaskInvalidAction",
    "CWWBU0610E: L''azione non \u00e8 consentita per l''istanza di attivit\u00e0 ''{0}''."},

    {"clientmodel.exception.TaskIsSuspended",
    "CWWBU0605E: L''azione non \u00e8 consentita perch\u00e9 l''istanza dell''attivit\u00e0 ''{0}'' si trova nello stato sospeso. "},

    {"clientmodel.exception.TaskTransferNotClaimed",
    "CWWBU0609E: L''istanza dell''attivit\u00e0 ''{0}'' non pu\u00f2 essere trasferita ad un altro utente perch\u00e9 nessuno ci sta lavorando."},
        
   {"clientmodel.exception.TaskWrongKind",
    "CWWBU0608E: Il tipo ''{0}'' dell''istanza dell''attivit\u00e0 ''{1}'' non consente di eseguire questa azione."},
    
    {"clientmodel.exception.TaskWrongState",
    "CWWBU0606E: Lo stato ''{0}'' dell''istanza di attivit\u00e0 ''{1}'' non consente di eseguire questa azione."},
    
    {"clientmodel.exception.TaskWrongStateAndKind",
    "CWWBU0604E: Lo stato ''{0}'' e il tipo ''{1}'' dell''istanza di attivit\u00e0 ''{2}'' non consente questa azione."},
  
  };
}
