/*
 * Supplies German display text for task, task template and escalation states, task and template
 * kinds, hierarchy positions and work-item roles, each found by a dotted key.
 * ResourceBundle.getBundle selects this class by its _de suffix on the bundle's base name. The
 * inherited ListResourceBundle code reads the rows returned by getContents into its own lookup map
 * the first time a key is requested, and later lookups read that map.
 */
package com.ibm.task.catalog;

import java.util.ListResourceBundle;

/**
 * Holds no instance state; every instance answers from the same static table below.
 */
public class htmPIINonMessages_de extends ListResourceBundle
{
/**
 * Returns the shared static array itself, not a copy, so every call and every instance sees the
 * same rows.
 */
@Override
public Object[][] getContents()
{
return resources;
}
/**
 * Each row is a key and value pair, and keys must be unique while values may repeat:
 * ESCALATION.ACT_STATE.RUNNING and TASK.STATE.RUNNING both give Aktiv, so a shown text cannot be
 * mapped back to one key. A key absent here is looked up in the parent bundle, and getString
 * throws MissingResourceException if no bundle has it. Letters such as ü and ß appear literally,
 * so the file must be compiled with the encoding it was saved in.
 */
private static final Object[][] resources =
{
{"ESCALATION.ACT_STATE.CLAIMED", "Beansprucht"}, 
{"ESCALATION.ACT_STATE.READY", "Bereit"}, 
{"ESCALATION.ACT_STATE.RUNNING", "Aktiv"}, 
{"ESCALATION.ACT_STATE.WAITING_FOR_SUBTASK", "Warten auf Subtasks"}, 
{"ESCALATION.LEAST_EXPECTED_STATE.CLAIMED", "Beansprucht"}, 
{"ESCALATION.LEAST_EXPECTED_STATE.ENDED", "Beendet"}, 
{"ESCALATION.LEAST_EXPECTED_STATE.SUBTASKS_COMPLETED", "Alle Subtasks sind abgeschlossen"}, 
{"ESCALATION.STATE.ESCALATED", "Eskaliert"}, 
{"ESCALATION.STATE.INACTIVE", "Inaktiv"}, 
{"ESCALATION.STATE.SUPERFLUOUS", "Nicht benötigt"}, 
{"ESCALATION.STATE.WAITING", "Wartend"}, 
{"TASK.HIERARCHY.FOLLOWONTASK", "Folgetask"}, 
{"TASK.HIERARCHY.SUBTASK", "Subtask"}, 
{"TASK.HIERARCHY.TOPLEVELTASK", "Task der höchsten Ebene"}, 
{"TASK.KIND.ADMINISTRATIVE", "Verwaltung"}, 
{"TASK.KIND.HUMAN", "Collaboration (ausschließlich Benutzer)"}, 
{"TASK.KIND.ORIGINATING", "Aufruf (ursprünglich)"}, 
{"TASK.KIND.PARTICIPATING", "Unerledigte Task (teilnehmend)"}, 
{"TASK.KIND.WPC_STAFF_ACTIVITY", "Staff-Aktivität (5.x)"}, 
{"TASK.STATE.CLAIMED", "Beansprucht"}, 
{"TASK.STATE.EXPIRED", "Abgelaufen"}, 
{"TASK.STATE.FAILED", "Fehlgeschlagen"}, 
{"TASK.STATE.FINISHED", "Abgeschlossen"}, 
{"TASK.STATE.FORWARDED", "Weitergeleitet"}, 
{"TASK.STATE.INACTIVE", "Inaktiv"}, 
{"TASK.STATE.READY", "Bereit"}, 
{"TASK.STATE.RUNNING", "Aktiv"}, 
{"TASK.STATE.TERMINATED", "Beendet"}, 
{"TASK.WORKITEM.ADMINISTRATOR", "Administrator"}, 
{"TASK.WORKITEM.EDITOR", "Editor"}, 
{"TASK.WORKITEM.ESCALATION_RECEIVER", "Eskalationsempfänger"}, 
{"TASK.WORKITEM.ORIGINATOR", "Ersteller"}, 
{"TASK.WORKITEM.OWNER", "Eigner"}, 
{"TASK.WORKITEM.POTENTIAL_INSTANCE_CREATOR", "Potenzieller Instanzersteller"}, 
{"TASK.WORKITEM.POTENTIAL_OWNER", "Potenzieller Eigner"}, 
{"TASK.WORKITEM.POTENTIAL_STARTER", "Potenzieller Starter"}, 
{"TASK.WORKITEM.READER", "Leser"}, 
{"TASK.WORKITEM.STARTER", "Starter"}, 
{"TASKTEMPLATE.KIND.ADMINISTRATIVE", "Verwaltung"}, 
{"TASKTEMPLATE.KIND.HUMAN", "Collaboration (ausschließlich Benutzer)"}, 
{"TASKTEMPLATE.KIND.ORIGINATING", "Aufruf (ursprünglich)"}, 
{"TASKTEMPLATE.KIND.PARTICIPATING", "Unerledigte Task (teilnehmend)"}, 
{"TASKTEMPLATE.STATE.STARTED", "Gestartet"}, 
{"TASKTEMPLATE.STATE.STOPPED", "Gestoppt"} 
};
}
