/*
 * Supplies Russian texts for client-model exception messages, keyed by message key, so that the
 * ListResourceBundle lookup machinery can resolve them by key.
 */
package com.ibm.bpe.clientmodel.resources;

import java.util.ListResourceBundle;

public class bfmclientmodelPIIMessages_ru extends ListResourceBundle
{
  
  /**
   * Returns the shared static array itself, from which ListResourceBundle builds its key-to-text
   * lookup.
   */
  public Object[][] getContents()
  {
    return resources;
  }

  /**
   * Each row pairs a key with a text. Under MessageFormat, a doubled apostrophe yields one literal
   * quote around the {0} or {1} argument.
   */
  private static final Object[][] resources =
  {
    {"clientmodel.exception.BFMCommand", "CWWBU0301E: При вызове функции ''{0}'' была возвращена ошибка."},
    {"clientmodel.exception.BFMQuery", "CWWBU0302E: При выполнении запроса ''{0}'' возникла ошибка."},
    {"clientmodel.exception.NoStartActivities", "CWWBU0303E: У пользователя нет прав на запуск экземпляра процесса для шаблона ''{0}''."},
    {"clientmodel.exception.ProcessTemplateDoesNotExist", "CWWBU0304E: Не найден шаблон процессов ''{0}'' с допустимой начальной датой ''{1}''. "},
    {"clientmodel.exception.SVGRepresentationNotAvailable", "CWWBU0306E: Для шаблона процесса ''{0}'' нет представления SVG."},
    {"clientmodel.exception.WrongStateForForceRetry", "CWWBU0305E: В текущем состоянии операции (''{0}'') не разрешено действие forceRetry."}
  };
}
