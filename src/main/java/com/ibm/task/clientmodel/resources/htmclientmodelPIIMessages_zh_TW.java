/*
 * Supplies the Traditional Chinese texts for Taiwan for the client model exception keys, as a
 * ListResourceBundle selected when the locale is zh_TW. The zh bundle sits above it in the lookup
 * chain, but every key is defined here, so lookups stop at this class. The texts use Java Unicode
 * escapes.
 */
package com.ibm.task.clientmodel.resources;

import java.util.ListResourceBundle;

/**
 * The zh_TW suffix makes this the most specific match for a Taiwan locale. It overrides only
 * getContents and keeps all other lookup behaviour from ListResourceBundle.
 */
public class htmclientmodelPIIMessages_zh_TW extends ListResourceBundle
{
  /**
   * Returns the same static array on every call. ListResourceBundle reads the pairs from it to
   * answer getString and getObject.
   */
  public Object[][] getContents()
  {
    return resources;
  }

  /**
   * Unlike the zh bundle, each placeholder here is wrapped in doubled apostrophes, which
   * MessageFormat reduces to single quotes around the argument. Row order and placeholder indices
   * match the other locale files; for example, TaskWrongStateAndKind takes the state as {0}, the
   * kind as {1} and the instance as {2}.
   */
  private static final Object[][] resources =
  {
    {"clientmodel.exception.AdHocTaskTemplateRequired",
                  "CWWBU0603E: \u4f5c\u696d\u7bc4\u672c ''{0}'' \u4e0d\u662f\u7279\u5b9a\u4f5c\u696d\u7bc4\u672c\u3002" },
    {"clientmodel.exception.HTMCommand",
                  "CWWBU0601E: \u547c\u53eb ''{0}'' \u6642\u767c\u751f\u932f\u8aa4\u3002" },
    {"clientmodel.exception.HTMQuery",
                  "CWWBU0602E: \u57f7\u884c\u67e5\u8a62 ''{0}'' \u6642\u767c\u751f\u932f\u8aa4\u3002" },
    {"clientmodel.exception.TaskDoesNotExist",
                  "CWWBU0607W: \u627e\u4e0d\u5230 ''{0}'' \u4f5c\u696d\u5be6\u4f8b\u3002 \u5b83\u53ef\u80fd\u5df2\u906d\u522a\u9664\u3002" },
    {"clientmodel.exception.TaskInvalidAction",
                  "CWWBU0610E: ''{0}'' \u4f5c\u696d\u5be6\u4f8b\u4e0d\u5bb9\u8a31\u6b64\u52d5\u4f5c\u3002" },
    {"clientmodel.exception.TaskIsSuspended",
                  "CWWBU0605E: \u4e0d\u5bb9\u8a31\u6b64\u52d5\u4f5c\uff0c\u56e0\u70ba ''{0}'' \u4f5c\u696d\u5be6\u4f8b\u7684\u72c0\u614b\u70ba\u5df2\u66ab\u505c\u3002 " },
    {"clientmodel.exception.TaskTransferNotClaimed",
                  "CWWBU0609E: \u7121\u6cd5\u5c07\u4f5c\u696d\u5be6\u4f8b ''{0}'' \u50b3\u9001\u81f3\u5176\u4ed6\u4f7f\u7528\u8005\uff0c\u56e0\u70ba\u8a72\u4f5c\u696d\u5be6\u4f8b\u76ee\u524d\u7121\u4eba\u8655\u7406\u3002" },
    {"clientmodel.exception.TaskWrongKind",
                  "CWWBU0608E: ''{1}'' \u4f5c\u696d\u5be6\u4f8b\u7684 ''{0}'' \u985e\u578b\u4e0d\u5bb9\u8a31\u6b64\u52d5\u4f5c\u3002" },
    {"clientmodel.exception.TaskWrongState",
                  "CWWBU0606E: ''{1}'' \u4f5c\u696d\u5be6\u4f8b\u7684 ''{0}'' \u72c0\u614b\u4e0d\u5bb9\u8a31\u6b64\u52d5\u4f5c\u3002" },
    {"clientmodel.exception.TaskWrongStateAndKind",
                  "CWWBU0604E: ''{2}'' \u4f5c\u696d\u5be6\u4f8b\u7684 ''{0}'' \u72c0\u614b\u548c ''{1}'' \u985e\u578b\u4e0d\u5bb9\u8a31\u6b64\u52d5\u4f5c\u3002" }
  };
}
