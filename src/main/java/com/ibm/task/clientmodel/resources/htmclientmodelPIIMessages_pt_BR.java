/*
 * Brazilian Portuguese patterns for the ten exception keys. getBundle tries this _pt_BR class
 * before the _pt one, and because it defines all ten keys, a lookup for any of them never reaches
 * the pt parent.
 */
package com.ibm.task.clientmodel.resources;

import java.util.ListResourceBundle;

public class htmclientmodelPIIMessages_pt_BR extends ListResourceBundle {
  /**
   * Gives ListResourceBundle the shared static array, from which it builds its key map on first
   * use.
   */
  public Object[][] getContents() {
    return resources;
  }

  private static final Object[][] resources = {
      { "clientmodel.exception.AdHocTaskTemplateRequired",
          "CWWBU0603E: " + "O modelo de tarefa ''{0}'' n\u00e3o \u00e9 um modelo de tarefa ad hoc." },
      { "clientmodel.exception.HTMCommand",
          "CWWBU0601E: " + "Ocorreu um erro quando ''{0}'' foi chamado." },
      { "clientmodel.exception.HTMQuery",
          "CWWBU0602E: " + "Ocorreu um erro quando a consulta ''{0}'' foi executada." },
      { "clientmodel.exception.TaskDoesNotExist",
          "CWWBU0607W: " + "A inst\u00e2ncia de tarefa ''{0}'' n\u00e3o p\u00f4de ser localizada. Ela pode ter sido exclu\u00edda." },
      { "clientmodel.exception.TaskInvalidAction",
          "CWWBU0610E: " + "A a\u00e7\u00e3o n\u00e3o \u00e9 permitida para a inst\u00e2ncia de tarefa ''{0}''." },
      { "clientmodel.exception.TaskIsSuspended",
          "CWWBU0605E: "
              + "A a\u00e7\u00e3o n\u00e3o \u00e9 permitida porque a inst\u00e2ncia de tarefa ''{0}'' est\u00e1 no estado suspenso. " },
      { "clientmodel.exception.TaskTransferNotClaimed",
          "CWWBU0609E: " + "A inst\u00e2ncia de tarefa ''{0}'' n\u00e3o pode ser transferida para outro usu\u00e1rio porque ningu\u00e9m est\u00e1 trabalhando nela." },
      { "clientmodel.exception.TaskWrongKind",
          "CWWBU0608E: "
              + "O tipo ''{0}'' da inst\u00e2ncia de tarefa ''{1}'' n\u00e3o permite essa a\u00e7\u00e3o." },
      { "clientmodel.exception.TaskWrongState",
          "CWWBU0606E: "
              + "O estado ''{0}'' da inst\u00e2ncia de tarefa ''{1}'' n\u00e3o permite essa a\u00e7\u00e3o." },
      { "clientmodel.exception.TaskWrongStateAndKind",
          "CWWBU0604E: "
              + "O estado ''{0}'' e o tipo ''{1}'' da inst\u00e2ncia de tarefa ''{2}'' n\u00e3o permitem essa a\u00e7\u00e3o." }
  };
}
