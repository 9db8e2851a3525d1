/*
 * Supplies Italian texts for the client-model exception keys as a ListResourceBundle whose table
 * maps each key to a message pattern that begins with a message code. ResourceBundle.getBundle
 * chooses this class for the it locale by its name suffix, and ListResourceBundle reads
 * getContents once to fill its lookup map. Each key appears in the Hungarian bundle too, so the
 * same key yields the same message code in either language. Only the wording and the order of the
 * placeholders change. A key missing here is looked up in the parent bundle.
 */
package com.ibm.bpe.clientmodel.resources;

import java.util.ListResourceBundle;

/**
 * A <code>bfmclientmodelPIIMessages_it</code> class contains the
 * location-specific message descriptions related to the messages of the
 * Client Model services for Italian users.
 */
public class bfmclientmodelPIIMessages_it extends ListResourceBundle {
  
  /**
   * Returns the table of messages and message descriptions.
   *
   * @return Message identifier/message description table.
   */
  @Override
  public Object[][] getContents() {
    // Returns the shared static table, which is filled once when the class initializes, before any
    // instance can call this method. Read as MessageFormat patterns, the doubled apostrophes in
    // Italian elisions print as one apostrophe. For example, ActivityDoesNotExist with the
    // argument "A1" formats as L'istanza di attività 'A1', non esiste, followed by the rest of the
    // sentence. CorrelationSet and CorrelationSetEmpty wrap their placeholders in no quotes, so
    // those arguments appear bare. In both languages ProcessWrongState places {0} as the state and
    // {1} as the process instance.
    return resources;
  }

  /**
   * Contains the messages and descriptions of the Client
   * Model services.
   */
  private static final Object[][] resources = {
    {"clientmodel.exception.ActivityDoesNotExist", "CWWBU0308W: L''istanza di attività ''{0}'' non esiste, potrebbe essere stata eliminata."},
    {"clientmodel.exception.ActivityForEachCompletionCondition", "CWWBU0316E: Il parametro ''{0}'' è null, ma Per ogni attività specifica una condizione di completamento."},
    {"clientmodel.exception.ActivityForEachInvalidCounters", "CWWBU0318E: Il valore di ''{0}'' è maggiore del valore di ''{1}''. "},
    {"clientmodel.exception.ActivityForEachInvalidIterations", "CWWBU0319E: Il valore di ''{0}'' è maggiore del numero di iterazioni definite da ''{1}'' e ''{2}''. "},
    {"clientmodel.exception.ActivityForEachNoCompletionCondition", "CWWBU0317E: Il valore del parametro ''{0}'' è ''{1}'', ma l''attività Per ogni non specifica una condizione di completamento."},
    {"clientmodel.exception.ActivityInvalidAction", "CWWBU0315E: L''azione non è consentita per l''attività ''{0}''."},
    {"clientmodel.exception.ActivityNoJumpTargets", "CWWBU0314E: L''attività ''{0}'' non può passare a un''altra attività."},
    {"clientmodel.exception.ActivityWrongKind", "CWWBU0309E: Il tipo ''{0}'' dell''attività ''{1}'' non consente questa azione."},
    {"clientmodel.exception.ActivityWrongState", "CWWBU0310E: Lo stato ''{0}'' dell''attività ''{1}'' non consente questa azione."},
    {"clientmodel.exception.ActivityWrongStopReason", "CWWBU0311E: Il motivo di interruzione ''{0}'' dell''attività arrestata ''{1}'' non consente questa azione."},
    {"clientmodel.exception.ActivityWrongSubState", "CWWBU0312E: Il sottostato ''{0}'' dell''attività ''{1}'' non consente questa azione."},
    {"clientmodel.exception.BFMCommand", "CWWBU0301E: È stato restituito un errore durante il richiamo della funzione ''{0}''."},
    {"clientmodel.exception.BFMQuery", "CWWBU0302E: Si è verificato un errore durante l''esecuzione della query ''{0}''."},
    {"clientmodel.exception.CorrelationPropertyEmpty", "CWWBU0325E: La proprietà ''{0}'' non ha un valore."},
    {"clientmodel.exception.CorrelationSet", "CWWBU0327E: Il motore del flusso di lavoro ha riportato un errore durante l''esecuzione di {0} per la serie di correlazione {1}."},
    {"clientmodel.exception.CorrelationSetEmpty", "CWWBU0322E: La serie di correlazione {0} non contiene alcuna proprietà."},
    {"clientmodel.exception.CorrelationSetValidationErrors", "CWWBU0326E: Si sono verificati degli errori di convalida e la serie di correlazioni non è stata inizializzata."},
    {"clientmodel.exception.NoMessageTypeName", "CWWBU0323E: Impossibile ottenere il nome del tipo di messaggio per l''attività ''{0}''."},
    {"clientmodel.exception.NoStartActivities", "CWWBU0303E: È necessario che l''utente sia autorizzato ad avviare un''istanza del processo per il modello ''{0}''."},
    {"clientmodel.exception.ProcessDoesNotExist", "CWWBU0307W: L''istanza di processo ''{0}'' non esiste, potrebbe essere stata eliminata."},
    {"clientmodel.exception.ProcessInstanceCannotBeMigrated", "CWWBU0328E: Non è possibile effettuare la migrazione dell''istanza di processo ''{0}'' nella versione del modello di processo attualmente valida, poiché è già stata sottoposta a modifiche critiche."},
    {"clientmodel.exception.ProcessInstanceCannotBeMigratedToTarget", "CWWBU0331E: Non è possibile effettuare la migrazione dell''istanza di processo ''{0}'' nella versione del modello di processo ''{1}'', poiché è già stata sottoposta a modifiche critiche."},
    {"clientmodel.exception.ProcessInstanceMigrationTarget", "CWWBU0320W: L''istanza di processo ''{0}'' del modello ''{1}'', valido da ''{2}'', si basa già sul modello di processo valido o sul modello di processo valido correntemente. Non è possibile alcuna migrazione. "},
    {"clientmodel.exception.ProcessInstanceMigrationTargetCurrent", "CWWBU0330W: L''istanza di processo ''{0}'' si basa già sulla versione del modello di processo ''{1}''."},
    {"clientmodel.exception.ProcessState", "CWWBU0329E: Lo stato dell''istanza di processo ''{0}'' non consente questa azione."},
    {"clientmodel.exception.ProcessTemplateDoesNotExist", "CWWBU0304E: Impossibile trovare il modello del processo ''{0}'' con una data di inizio validità ''{1}''. "},
    {"clientmodel.exception.ProcessWrongKind", "CWWBU0321E: L''azione non è disponibile per l''istanza di processo ''{0}'' perché l''istanza non è un processo top-level."},
    {"clientmodel.exception.ProcessWrongState", "CWWBU0313E: Lo stato ''{0}'' dell''istanza di processo ''{1}'' non consente di eseguire questa azione."},
    {"clientmodel.exception.SVGRepresentationNotAvailable", "CWWBU0306E: Non è disponibile alcuna rappresentazione SVG (Scalable Vector Graphics - grafici vettoriali scalabili) per il modello del processo ''{0}''."},
    {"clientmodel.exception.WrongStateForForceRetry", "CWWBU0305E: Lo stato corrente (''{0}'') dell''attività non consente un riavvio."}
  };
}
