package com.ibm.task.catalog;

import java.util.ListResourceBundle;

/**
 * A resource bundle of localized display text for task, task template and
 * escalation constants.
 */
public class htmPIINonMessages_pt_BR extends ListResourceBundle {

   /**
    * Implements the one abstract method of ListResourceBundle. The base class reads it on the
    * first getObject, getString or getKeys call and caches the pairs in a map for that instance.
    */
   @Override
   public Object[][] getContents() {
  	  // Hands back the shared static table directly. Because the base class caches the pairs, this
  	  // runs once per bundle instance.
  	  return resources;
   }

   /**
    * Every value is a String, which getString needs because it casts the stored object to String.
    * Several keys share one text, such as TASK.STATE.READY and ESCALATION.ACT_STATE.READY, which
    * both map to "Pronta". Each key still needs its own row, because lookup is by exact key, and a
    * key missing here is resolved from the pt parent instead. For example,
    * getString("TASK.STATE.FAILED") gives "Falhou".
    */
   private final static Object[][] resources = {

//
// TaskTemplate.State
//

      {"TASKTEMPLATE.STATE.STARTED",                      "Iniciado"},
      {"TASKTEMPLATE.STATE.STOPPED",                      "Parado"},

//
// TaskTemplate.Kind
//

      {"TASKTEMPLATE.KIND.ADMINISTRATIVE",                "Administra\u00E7\u00E3o"},
      {"TASKTEMPLATE.KIND.HUMAN",                         "Colabora\u00E7\u00E3o (puramente humana)"},
      {"TASKTEMPLATE.KIND.ORIGINATING",                   "Chamada (originadora)"},
      {"TASKTEMPLATE.KIND.PARTICIPATING",                 "A Fazer (participa\u00E7\u00E3o)"},

//
// Task.State
//

      {"TASK.STATE.INACTIVE",                             "Inativo"},
      {"TASK.STATE.READY",                                "Pronta"},
      {"TASK.STATE.CLAIMED",                              "Recuperado"},
      {"TASK.STATE.RUNNING",                              "Em execu\u00E7\u00E3o"},
      {"TASK.STATE.FORWARDED",                            "Redirecionado"},
      {"TASK.STATE.TERMINATED",                           "Finalizado"},
      {"TASK.STATE.FINISHED",                             "Conclu\u00EDdo"},
      {"TASK.STATE.FAILED",                               "Falhou"},
      {"TASK.STATE.EXPIRED",                              "Expirado"},

//
// Task.Kind
//

      {"TASK.KIND.ADMINISTRATIVE",                        "Administra\u00E7\u00E3o"},
      {"TASK.KIND.HUMAN",                                 "Colabora\u00E7\u00E3o (puramente humana)"},
      {"TASK.KIND.ORIGINATING",                           "Chamada (originadora)"},
      {"TASK.KIND.PARTICIPATING",                         "A Fazer (participa\u00E7\u00E3o)"},
      {"TASK.KIND.WPC_STAFF_ACTIVITY",                    "Atividade de Equipe (5.x)"},

//
// Task.Hierarchy
//

      {"TASK.HIERARCHY.TOPLEVELTASK",                     "Tarefa de n\u00EDvel superior"},
      {"TASK.HIERARCHY.SUBTASK",                          "Subtarefa"},
      {"TASK.HIERARCHY.FOLLOWONTASK",                     "Tarefa follow-on"},

//
// Task.WorkItem
//

      {"TASK.WORKITEM.POTENTIAL_OWNER",                   "Dono potencial"},
      {"TASK.WORKITEM.OWNER",                             "Propriet\u00E1rio"},
      {"TASK.WORKITEM.READER",                            "Leitor"},
      {"TASK.WORKITEM.EDITOR",                            "Editor"},
      {"TASK.WORKITEM.ORIGINATOR",                        "Originador"},
      {"TASK.WORKITEM.STARTER",                           "Iniciador"},
      {"TASK.WORKITEM.POTENTIAL_STARTER",                 "Iniciador potencial"},
      {"TASK.WORKITEM.POTENTIAL_INSTANCE_CREATOR",        "Criador de inst\u00E2ncia potencial"},
      {"TASK.WORKITEM.ADMINISTRATOR",                     "Administrador"},
      {"TASK.WORKITEM.ESCALATION_RECEIVER",               "Receptor de escala\u00E7\u00E3o"},

//
// Escalation.State
//

      {"ESCALATION.STATE.WAITING",                        "Aguardando"},
      {"ESCALATION.STATE.ESCALATED",                      "Escaladas"},
      {"ESCALATION.STATE.INACTIVE",                       "Inativo"},
      {"ESCALATION.STATE.SUPERFLUOUS",                    "Desnecess\u00E1rio"},

//
// Escalation.ActivityState
//

      {"ESCALATION.ACT_STATE.READY",                      "Pronta"},
      {"ESCALATION.ACT_STATE.CLAIMED",                    "Recuperado"},
      {"ESCALATION.ACT_STATE.RUNNING",                    "Em execu\u00E7\u00E3o"},
      {"ESCALATION.ACT_STATE.WAITING_FOR_SUBTASK",        "Aguardando subtarefas"},

//
// Escalation.LeastExpectedState
//

      {"ESCALATION.LEAST_EXPECTED_STATE.CLAIMED",         "Recuperado"},
      {"ESCALATION.LEAST_EXPECTED_STATE.SUBTASKS_COMPLETED", "Todas as subtarefas foram conclu\u00EDdas"},
      {"ESCALATION.LEAST_EXPECTED_STATE.ENDED",           "Finalizado"},

   };
   
}
