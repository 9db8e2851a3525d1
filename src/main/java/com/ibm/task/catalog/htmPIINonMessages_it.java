package com.ibm.task.catalog;

import java.util.ListResourceBundle;

/**
 * This class contains the translated display values for non-message information.
 * 
 */
public class htmPIINonMessages_it extends ListResourceBundle {

  /** The contents. */
  private static final Object[][] resources = { { "ESCALATION.ACT_STATE.CLAIMED", "Reclamata" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "ESCALATION.ACT_STATE.READY", "Pronto" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "ESCALATION.ACT_STATE.RUNNING", "In esecuzione" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "ESCALATION.ACT_STATE.WAITING_FOR_SUBTASK", //$NON-NLS-1$
          "In attesa delle attività secondarie" }, { "ESCALATION.LEAST_EXPECTED_STATE.CLAIMED", //$NON-NLS-1$ //$NON-NLS-2$
          "Reclamata" }, //$NON-NLS-1$
      { "ESCALATION.LEAST_EXPECTED_STATE.ENDED", "Finito" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "ESCALATION.LEAST_EXPECTED_STATE.SUBTASKS_COMPLETED", //$NON-NLS-1$
          "Tutte le attività secondarie sono state completate" }, { //$NON-NLS-1$
          "ESCALATION.STATE.ESCALATED", "Escalation eseguita" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "ESCALATION.STATE.INACTIVE", "Inattiva" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "ESCALATION.STATE.SUPERFLUOUS", "Irrilevante" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "ESCALATION.STATE.WAITING", "In attesa" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "TASK.HIERARCHY.FOLLOWONTASK", "Attività successiva" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "TASK.HIERARCHY.SUBTASK", "Attività secondaria" }, { "TASK.HIERARCHY.TOPLEVELTASK", //$NON-NLS-1$ //$NON-NLS-2$
          "Attività di livello superiore" }, //$NON-NLS-1$
      { "TASK.KIND.ADMINISTRATIVE", "Gestione" }, { "TASK.KIND.HUMAN", //$NON-NLS-1$ //$NON-NLS-2$
          "Collaborazione (principalmente human)" }, //$NON-NLS-1$
      { "TASK.KIND.ORIGINATING", "Richiamo (origine)" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "TASK.KIND.PARTICIPATING", "To-do (partecipazione)" }, { //$NON-NLS-1$ //$NON-NLS-2$
          "TASK.KIND.WPC_STAFF_ACTIVITY", "Attività staff (5.x)" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "TASK.STATE.CLAIMED", "Reclamata" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "TASK.STATE.EXPIRED", "Scaduta" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "TASK.STATE.FAILED", "Non riuscito" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "TASK.STATE.FINISHED", "Finito" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "TASK.STATE.FORWARDED", "Avanzato" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "TASK.STATE.INACTIVE", "Inattiva" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "TASK.STATE.READY", "Pronto" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "TASK.STATE.RUNNING", "In esecuzione" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "TASK.STATE.TERMINATED", "Terminato" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "TASK.WORKITEM.ADMINISTRATOR", "Amministratore" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "TASK.WORKITEM.EDITOR", "Editor" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "TASK.WORKITEM.ESCALATION_RECEIVER", "Destinatario escalation" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "TASK.WORKITEM.ORIGINATOR", "Creatore" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "TASK.WORKITEM.OWNER", "Proprietario" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "TASK.WORKITEM.POTENTIAL_INSTANCE_CREATOR", "Creatore potenziale istanza" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "TASK.WORKITEM.POTENTIAL_OWNER", "Proprietario potenziale" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "TASK.WORKITEM.POTENTIAL_STARTER", "Avvio potenziale" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "TASK.WORKITEM.READER", "Lettore" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "TASK.WORKITEM.STARTER", "Programma di avvio" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "TASKTEMPLATE.KIND.ADMINISTRATIVE", "Gestione" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "TASKTEMPLATE.KIND.HUMAN", "Collaborazione (principalmente human)" }, { //$NON-NLS-1$ //$NON-NLS-2$
          "TASKTEMPLATE.KIND.ORIGINATING", "Richiamo (origine)" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "TASKTEMPLATE.KIND.PARTICIPATING", "To-do (partecipazione)" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "TASKTEMPLATE.STATE.STARTED", "Avviato" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "TASKTEMPLATE.STATE.STOPPED", "Arrestato" } //$NON-NLS-1$ //$NON-NLS-2$
  };

  /**
   * Instantiates a new hTM pii non messages_it.
   */
  public htmPIINonMessages_it() {
  // No implementation.
  }

  /*
   * (non-Javadoc)
   * 
   * @see java.util.ListResourceBundle#getContents()
   */
  @Override
  public Object[][] getContents() {
    // Hands back the same static array on every call; ListResourceBundle copies its rows into a
    // lookup map once, on first use. Each row is a key and a display value, both non-null Strings,
    // or loading fails. Some rows are split across two source lines, so each braced pair, not each
    // line, forms one entry. Several keys share one text, such as the CLAIMED, READY and RUNNING
    // states and the TASK and TASKTEMPLATE kinds, and each must be edited separately. A key left
    // out here falls back to the parent bundle, so keys must match the base bundle exactly.
    return resources;
  }
}
