/*
 * Portuguese-locale patterns for the ten client-model exception keys, returned through
 * ListResourceBundle.getContents. getBundle uses this bundle for pt locales and as the parent of
 * the pt_BR bundle, whose own ten keys shadow every entry here.
 */
package com.ibm.task.clientmodel.resources;

import java.util.ListResourceBundle;

public class htmclientmodelPIIMessages_pt extends ListResourceBundle {
  /**
   * Returns the static table itself; the lookup map built from it on first access is what
   * getString consults afterwards.
   */
  public Object[][] getContents() {
    return resources;
  }

  /**
   * Slots use the ''{n}'' form, so MessageFormat prints each argument between single quotes. For
   * example, TaskWrongState with arguments READY and T1 gives the 'READY' state of the 'T1' task
   * instance.
   */
  private static final Object[][] resources = {
      { "clientmodel.exception.AdHocTaskTemplateRequired",
          "CWWBU0603E: The task template ''{0}'' is not an ad hoc task template." },
      { "clientmodel.exception.HTMCommand",
          "CWWBU0601E: An error occurred when ''{0}'' was called." },
      { "clientmodel.exception.HTMQuery",
          "CWWBU0602E: An error occurred when the query ''{0}'' was run." },
      { "clientmodel.exception.TaskDoesNotExist",
          "CWWBU0607W: The ''{0}'' task instance cannot be found. It might have been deleted." },
      { "clientmodel.exception.TaskInvalidAction",
          "CWWBU0610E: The action is not allowed for the ''{0}'' task instance." },
      { "clientmodel.exception.TaskIsSuspended",
          "CWWBU0605E: The action is not allowed because the ''{0}'' task instance is in the suspended state. " },
      { "clientmodel.exception.TaskTransferNotClaimed",
          "CWWBU0609E: The task instance ''{0}'' cannot be transferred to another user because nobody is working on it." },
      { "clientmodel.exception.TaskWrongKind",
          "CWWBU0608E: The ''{0}'' kind of the ''{1}'' task instance does not allow this action." },
      { "clientmodel.exception.TaskWrongState",
          "CWWBU0606E: The ''{0}'' state of the ''{1}'' task instance does not allow this action." },
      { "clientmodel.exception.TaskWrongStateAndKind",
          "CWWBU0604E: The ''{0}'' state and ''{1}'' kind of the ''{2}'' task instance do not allow this action." }
  };
}
