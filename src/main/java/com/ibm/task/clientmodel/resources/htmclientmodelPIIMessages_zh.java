/*
 * Supplies the Chinese texts for the same ten exception keys as the Russian bundle, for
 * ResourceBundle lookups with a zh locale. A zh_TW lookup finds the more specific Taiwan bundle
 * first and treats this one as its parent. Texts are written as Java Unicode escapes, which the
 * compiler turns into characters, so the source file stays ASCII.
 */
package com.ibm.task.clientmodel.resources;

import java.util.ListResourceBundle;

/**
 * The zh suffix on the class name lets the default ResourceBundle lookup find this class by
 * locale. It also needs a public no-argument constructor, and the implicit default constructor
 * provides it.
 */
public class htmclientmodelPIIMessages_zh extends ListResourceBundle
{
  /**
   * Hands back the static table unchanged. Its key set matches the other locale bundles, so a
   * lookup for any of the ten keys resolves here and never falls through to a parent bundle.
   */
  public Object[][] getContents()
  {
    return resources;
  }

  /**
   * No apostrophes appear in these texts, so MessageFormat changes nothing but the substituted
   * arguments. The placeholder indices match the Russian bundle: TaskWrongState uses {0} and {1},
   * and TaskWrongStateAndKind uses {0}, {1} and {2}.
   */
  private static final Object[][] resources =
  {
    {"clientmodel.exception.AdHocTaskTemplateRequired",
                  "CWWBU0603E: \u4efb\u52a1\u6a21\u677f\u201c{0}\u201d\u4e0d\u662f\u7279\u522b\u4efb\u52a1\u6a21\u677f\u3002" },
    {"clientmodel.exception.HTMCommand",
                  "CWWBU0601E: \u8c03\u7528\u201c{0}\u201d\u65f6\u53d1\u751f\u9519\u8bef\u3002" },
    {"clientmodel.exception.HTMQuery",
                  "CWWBU0602E: \u8fd0\u884c\u67e5\u8be2\u201c{0}\u201d\u65f6\u53d1\u751f\u9519\u8bef\u3002" },
    {"clientmodel.exception.TaskDoesNotExist",
                  "CWWBU0607W: \u627e\u4e0d\u5230\u4efb\u52a1\u5b9e\u4f8b\u201c{0}\u201d\u3002 \u5b83\u53ef\u80fd\u5df2\u88ab\u5220\u9664\u3002" },
    {"clientmodel.exception.TaskInvalidAction",
                  "CWWBU0610E: \u4e0d\u5141\u8bb8\u5bf9\u4efb\u52a1\u5b9e\u4f8b\u201c{0}\u201d\u6267\u884c\u6b64\u64cd\u4f5c\u3002" },
    {"clientmodel.exception.TaskIsSuspended",
                  "CWWBU0605E: \u4e0d\u5141\u8bb8\u6267\u884c\u64cd\u4f5c\uff0c\u56e0\u4e3a\u4efb\u52a1\u5b9e\u4f8b\u201c{0}\u201d\u5904\u4e8e\u6682\u6302\u72b6\u6001\u3002 " },
    {"clientmodel.exception.TaskTransferNotClaimed",
                  "CWWBU0609E: \u65e0\u6cd5\u5c06\u4efb\u52a1\u5b9e\u4f8b\u201c{0}\u201d\u4f20\u9001\u7ed9\u53e6\u4e00\u4e2a\u7528\u6237\uff0c\u56e0\u4e3a\u76ee\u524d\u6ca1\u6709\u4efb\u4f55\u4eba\u5728\u5904\u7406\u6b64\u4efb\u52a1\u5b9e\u4f8b\u3002" },
    {"clientmodel.exception.TaskWrongKind",
                  "CWWBU0608E: \u4efb\u52a1\u5b9e\u4f8b\u201c{1}\u201d\u7684\u7c7b\u578b\u201c{0}\u201d\u4e0d\u5141\u8bb8\u6267\u884c\u6b64\u64cd\u4f5c\u3002" },
    {"clientmodel.exception.TaskWrongState",
                  "CWWBU0606E: \u4efb\u52a1\u5b9e\u4f8b\u201c{1}\u201d\u5904\u4e8e\u72b6\u6001\u201c{0}\u201d\uff0c\u56e0\u6b64\u4e0d\u5141\u8bb8\u6267\u884c\u6b64\u64cd\u4f5c\u3002" },
    {"clientmodel.exception.TaskWrongStateAndKind",
                  "CWWBU0604E: \u4efb\u52a1\u5b9e\u4f8b\u201c{2}\u201d\u7684\u72b6\u6001\u201c{0}\u201d\u548c\u7c7b\u578b\u201c{1}\u201d\u4e0d\u5141\u8bb8\u6267\u884c\u6b64\u64cd\u4f5c\u3002" }
  };
}
