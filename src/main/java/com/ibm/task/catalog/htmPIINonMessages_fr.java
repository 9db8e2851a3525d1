/*
 * Maps the dotted task, task template and escalation keys to French labels for states, kinds,
 * hierarchy positions and work-item roles. getBundle chooses this class by its _fr suffix. The
 * inherited ListResourceBundle code copies the rows that getContents returns into an internal map
 * on the first key request, and serves all later requests from that map.
 */
package com.ibm.task.catalog;

import java.util.ListResourceBundle;

/**
 * Carries no per-instance data; the static array is the whole of its state.
 */
public class htmPIINonMessages_fr extends ListResourceBundle
{
/**
 * Hands back the static array directly, so every caller and every instance share one set of rows.
 */
@Override
public Object[][] getContents()
{
return resources;
}
/**
 * Each row is a key and its French label, and labels may repeat across keys: TASK.STATE.FINISHED
 * and ESCALATION.LEAST_EXPECTED_STATE.ENDED both show Fini, while TASK.STATE.TERMINATED shows
 * Clos, so callers must work from the key and never from the label. A key missing here falls back
 * to the parent bundle, and getString throws MissingResourceException if none supplies it.
 * Accented letters are literal, so the compiler's source encoding must match the file.
 */
private static final Object[][] resources =
{
{"ESCALATION.ACT_STATE.CLAIMED", "Réclamé"}, 
{"ESCALATION.ACT_STATE.READY", "Prêt"}, 
{"ESCALATION.ACT_STATE.RUNNING", "En cours d'exécution"}, 
{"ESCALATION.ACT_STATE.WAITING_FOR_SUBTASK", "En attente de sous-tâches"}, 
{"ESCALATION.LEAST_EXPECTED_STATE.CLAIMED", "Réclamé"}, 
{"ESCALATION.LEAST_EXPECTED_STATE.ENDED", "Fini"}, 
{"ESCALATION.LEAST_EXPECTED_STATE.SUBTASKS_COMPLETED", "Toutes les sous-tâches sont terminées"}, 
{"ESCALATION.STATE.ESCALATED", "Transféré à un niveau supérieur"}, 
{"ESCALATION.STATE.INACTIVE", "Inactif"}, 
{"ESCALATION.STATE.SUPERFLUOUS", "Superflu"}, 
{"ESCALATION.STATE.WAITING", "En attente"}, 
{"TASK.HIERARCHY.FOLLOWONTASK", "Tâche de suivi"}, 
{"TASK.HIERARCHY.SUBTASK", "Sous-tâche"}, 
{"TASK.HIERARCHY.TOPLEVELTASK", "Tâche de niveau supérieur"}, 
{"TASK.KIND.ADMINISTRATIVE", "Administration"}, 
{"TASK.KIND.HUMAN", "Collaboration (manuelle)"}, 
{"TASK.KIND.ORIGINATING", "Appel (d'origine)"}, 
{"TASK.KIND.PARTICIPATING", "A faire (participation)"}, 
{"TASK.KIND.WPC_STAFF_ACTIVITY", "Activité de personnel (5.x)"}, 
{"TASK.STATE.CLAIMED", "Réclamé"}, 
{"TASK.STATE.EXPIRED", "Expiré"}, 
{"TASK.STATE.FAILED", "Echoué"}, 
{"TASK.STATE.FINISHED", "Fini"}, 
{"TASK.STATE.FORWARDED", "réacheminé"}, 
{"TASK.STATE.INACTIVE", "Inactif"}, 
{"TASK.STATE.READY", "Prêt"}, 
{"TASK.STATE.RUNNING", "En cours d'exécution"}, 
{"TASK.STATE.TERMINATED", "Clos"}, 
{"TASK.WORKITEM.ADMINISTRATOR", "Administrateur"}, 
{"TASK.WORKITEM.EDITOR", "Editeur"}, 
{"TASK.WORKITEM.ESCALATION_RECEIVER", "Destinataire de l'escalade"}, 
{"TASK.WORKITEM.ORIGINATOR", "Auteur"}, 
{"TASK.WORKITEM.OWNER", "Propriétaire"}, 
{"TASK.WORKITEM.POTENTIAL_INSTANCE_CREATOR", "Créateur d'instance potentiel"}, 
{"TASK.WORKITEM.POTENTIAL_OWNER", "Propriétaire potentiel"}, 
{"TASK.WORKITEM.POTENTIAL_STARTER", "Initiateur potentiel"}, 
{"TASK.WORKITEM.READER", "Lecteur"}, 
{"TASK.WORKITEM.STARTER", "Initiateur"}, 
{"TASKTEMPLATE.KIND.ADMINISTRATIVE", "Administration"}, 
{"TASKTEMPLATE.KIND.HUMAN", "Collaboration (manuelle)"}, 
{"TASKTEMPLATE.KIND.ORIGINATING", "Appel (d'origine)"}, 
{"TASKTEMPLATE.KIND.PARTICIPATING", "A faire (participation)"}, 
{"TASKTEMPLATE.STATE.STARTED", "Démarré"}, 
{"TASKTEMPLATE.STATE.STOPPED", "Arrêté"} 
};
}
