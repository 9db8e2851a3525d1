/*
 * Supplies the Russian texts for the client model's exception message keys as a
 * ListResourceBundle, so ResourceBundle.getBundle returns it for a Russian locale. Each entry
 * pairs a key with a text that starts with a message code and holds numbered placeholders that the
 * caller's arguments fill in.
 */
package com.ibm.task.clientmodel.resources;

import java.util.ListResourceBundle;

public class htmclientmodelPIIMessages_ru extends ListResourceBundle
{
  /**
   * Returns the shared static array itself, and ListResourceBundle builds its key lookup from
   * these pairs.
   */
  public Object[][] getContents()
  {
    return resources;
  }

  /**
   * Each row is a key and its text. Doubled apostrophes become one quote when
   * java.text.MessageFormat formats the text. Argument order differs by key: in TaskWrongKind {0}
   * is the kind and {1} the instance, and in TaskWrongStateAndKind {0} is the state, {1} the kind
   * and {2} the instance.
   */
  private static final Object[][] resources =
  {
    {"clientmodel.exception.AdHocTaskTemplateRequired",
                  "CWWBU0603E: Шаблон задачи ''{0}'' не является шаблоном частной задачи." },
    {"clientmodel.exception.HTMCommand",
                  "CWWBU0601E: При вызове ''{0}'' произошла ошибка." },
    {"clientmodel.exception.HTMQuery",
                  "CWWBU0602E: При выполнении запроса ''{0}'' возникла ошибка." },
    {"clientmodel.exception.TaskDoesNotExist",
                  "CWWBU0607W: Не удалось найти экземпляр задачи ''{0}''. Возможно, он удален." },
    {"clientmodel.exception.TaskInvalidAction",
                  "CWWBU0610E: Действие запрещено для экземпляра задачи ''{0}''." },
    {"clientmodel.exception.TaskIsSuspended",
                  "CWWBU0605E: Это действие недопустимо, поскольку экземпляр задачи ''{0}'' находится в приостановленном состоянии. " },
    {"clientmodel.exception.TaskTransferNotClaimed",
                  "CWWBU0609E: Экземпляр задачи ''{0}'' не может быть передан другому пользователю, поскольку с этим экземпляром никто не работает." },
    {"clientmodel.exception.TaskWrongKind",
                  "CWWBU0608E: Данное действие запрещено для экземпляра задачи ''{1}'' с видом задачи ''{0}''." },
    {"clientmodel.exception.TaskWrongState",
                  "CWWBU0606E: Состояние ''{0}'' экземпляра задачи ''{1}'' не допускает данное действие." },
    {"clientmodel.exception.TaskWrongStateAndKind",
                  "CWWBU0604E: Данное действие запрещено для экземпляра задачи ''{2}'' с состоянием ''{0}'' и видом ''{1}''." }
  };
}
