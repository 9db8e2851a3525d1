/*
 * Provides the Spanish texts that a bundle lookup returns for the same task, task template and
 * escalation keys, covering states, kinds, hierarchy positions and work-item roles. getBundle
 * picks this class through its _es suffix. The inherited ListResourceBundle code loads the rows
 * from getContents into a map when a key is first requested, and that map answers later lookups.
 */
package com.ibm.task.catalog;

import java.util.ListResourceBundle;

/**
 * Instances keep nothing of their own; all state lives in the static table.
 */
public class htmPIINonMessages_es extends ListResourceBundle
{
/**
 * Returns the one static array rather than building or copying rows, so each instance and each
 * call yield the identical table.
 */
@Override
public Object[][] getContents()
{
return resources;
}
/**
 * Rows pair a key with its Spanish text, and texts may repeat across keys: TASK.STATE.FINISHED,
 * TASK.STATE.TERMINATED and ESCALATION.LEAST_EXPECTED_STATE.ENDED all give Finalizado and cannot
 * be told apart on screen. Keys not listed here resolve through the parent bundle, and getString
 * throws MissingResourceException when no bundle has them. Accented letters such as ó and ú are
 * literal, so the source must be compiled in its own encoding.
 */
private static final Object[][] resources =
{
{"ESCALATION.ACT_STATE.CLAIMED", "Reclamado"}, 
{"ESCALATION.ACT_STATE.READY", "Listo"}, 
{"ESCALATION.ACT_STATE.RUNNING", "En ejecución"}, 
{"ESCALATION.ACT_STATE.WAITING_FOR_SUBTASK", "Esperando subtareas"}, 
{"ESCALATION.LEAST_EXPECTED_STATE.CLAIMED", "Reclamado"}, 
{"ESCALATION.LEAST_EXPECTED_STATE.ENDED", "Finalizado"}, 
{"ESCALATION.LEAST_EXPECTED_STATE.SUBTASKS_COMPLETED", "Se han completado todas las tareas"}, 
{"ESCALATION.STATE.ESCALATED", "Escalado"}, 
{"ESCALATION.STATE.INACTIVE", "Inactivo"}, 
{"ESCALATION.STATE.SUPERFLUOUS", "Superfluo"}, 
{"ESCALATION.STATE.WAITING", "En espera"}, 
{"TASK.HIERARCHY.FOLLOWONTASK", "Tarea de continuación"}, 
{"TASK.HIERARCHY.SUBTASK", "Subtarea"}, 
{"TASK.HIERARCHY.TOPLEVELTASK", "Tarea de nivel superior"}, 
{"TASK.KIND.ADMINISTRATIVE", "Administración"}, 
{"TASK.KIND.HUMAN", "Colaboración (únicamente de usuarios)"}, 
{"TASK.KIND.ORIGINATING", "Invocación (origen)"}, 
{"TASK.KIND.PARTICIPATING", "A realizar (participación)"}, 
{"TASK.KIND.WPC_STAFF_ACTIVITY", "Actividad de personal (5.x)"}, 
{"TASK.STATE.CLAIMED", "Reclamado"}, 
{"TASK.STATE.EXPIRED", "Caducado"}, 
{"TASK.STATE.FAILED", "Anómalo"}, 
{"TASK.STATE.FINISHED", "Finalizado"}, 
{"TASK.STATE.FORWARDED", "Reenviado"}, 
{"TASK.STATE.INACTIVE", "Inactivo"}, 
{"TASK.STATE.READY", "Listo"}, 
{"TASK.STATE.RUNNING", "En ejecución"}, 
{"TASK.STATE.TERMINATED", "Finalizado"}, 
{"TASK.WORKITEM.ADMINISTRATOR", "Administrador"}, 
{"TASK.WORKITEM.EDITOR", "Editor"}, 
{"TASK.WORKITEM.ESCALATION_RECEIVER", "Destinatario de escalada"}, 
{"TASK.WORKITEM.ORIGINATOR", "Originador"}, 
{"TASK.WORKITEM.OWNER", "Propietario"}, 
{"TASK.WORKITEM.POTENTIAL_INSTANCE_CREATOR", "Creador de instancias potencial"}, 
{"TASK.WORKITEM.POTENTIAL_OWNER", "Propietario potencial"}, 
{"TASK.WORKITEM.POTENTIAL_STARTER", "Iniciador potencial"}, 
{"TASK.WORKITEM.READER", "Lector"}, 
{"TASK.WORKITEM.STARTER", "Iniciador"}, 
{"TASKTEMPLATE.KIND.ADMINISTRATIVE", "Administración"}, 
{"TASKTEMPLATE.KIND.HUMAN", "Colaboración (únicamente de usuarios)"}, 
{"TASKTEMPLATE.KIND.ORIGINATING", "Invocación (origen)"}, 
{"TASKTEMPLATE.KIND.PARTICIPATING", "A realizar (participación)"}, 
{"TASKTEMPLATE.STATE.STARTED", "Iniciado"}, 
{"TASKTEMPLATE.STATE.STOPPED", "Detenido"} 
};
}
