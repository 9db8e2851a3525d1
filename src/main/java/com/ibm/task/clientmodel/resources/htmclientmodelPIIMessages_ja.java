/*
 * Japanese-locale message patterns for ten client-model exception keys, served through
 * java.util.ListResourceBundle. ResourceBundle.getBundle picks this class by its _ja name suffix.
 * ListResourceBundle calls getContents on the first lookup to build its key map. getString then
 * returns a pattern that still holds {n} slots for the caller to fill.
 */
package com.ibm.task.clientmodel.resources;

import java.util.ListResourceBundle;

/**
 * Public with only the implicit no-argument constructor, because getBundle creates the bundle by
 * reflection; a key absent here is looked up in the parent bundle instead.
 */
public class htmclientmodelPIIMessages_ja extends ListResourceBundle {
  /**
   * Returns the shared static array itself, not a copy; ListResourceBundle copies its pairs into a
   * map once and throws NullPointerException on a null key or value.
   */
  public Object[][] getContents() {
    return resources;
  }

  private static final Object[][] resources = {
      { "clientmodel.exception.AdHocTaskTemplateRequired",
          "CWWBU0603E: " + "\u30bf\u30b9\u30af\u30fb\u30c6\u30f3\u30d7\u30ec\u30fc\u30c8 ''{0}'' \u306f\u968f\u6642\u30bf\u30b9\u30af\u30fb\u30c6\u30f3\u30d7\u30ec\u30fc\u30c8\u3067\u306f\u3042\u308a\u307e\u305b\u3093\u3002" },
      { "clientmodel.exception.HTMCommand",
          "CWWBU0601E: " + "''{0}'' \u306e\u547c\u3073\u51fa\u3057\u6642\u306b\u901a\u4fe1\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002" },
      { "clientmodel.exception.HTMQuery",
          "CWWBU0602E: " + "\u7167\u4f1a ''{0}'' \u306e\u5b9f\u884c\u6642\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002"
        },
        { "clientmodel.exception.TaskDoesNotExist",
        "CWWBU0607W: " + "''{0}'' \u30bf\u30b9\u30af\u30fb\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002 \u524a\u9664\u3055\u308c\u305f\u53ef\u80fd\u6027\u304c\u3042\u308a\u307e\u3059\u3002"
      },
      { "clientmodel.exception.TaskInvalidAction",
          "CWWBU0610E: " + "''{0}'' \u30bf\u30b9\u30af\u30fb\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u3067\u306f\u3001\u3053\u306e\u30a2\u30af\u30b7\u30e7\u30f3\u306f\u8a31\u53ef\u3055\u308c\u307e\u305b\u3093\u3002" },
      { "clientmodel.exception.TaskIsSuspended",
          "CWWBU0605E: "
              + "\u30a2\u30af\u30b7\u30e7\u30f3\u306f ''{0}'' \u30bf\u30b9\u30af\u30fb\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u304c\u5ef6\u671f\u72b6\u614b\u306b\u3042\u308b\u305f\u3081\u306b\u8a31\u53ef\u3055\u308c\u307e\u305b\u3093\u3002 " },
      { "clientmodel.exception.TaskTransferNotClaimed",
          "CWWBU0609E: "
              + "\u30bf\u30b9\u30af\u30fb\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9 ''{0}'' \u306f\u3001\u3053\u308c\u306b\u5bfe\u3057\u3066\u4f5c\u696d\u3057\u3066\u3044\u308b\u30e6\u30fc\u30b6\u30fc\u304c\u3044\u306a\u3044\u306e\u3067\u3001\u5225\u306e\u30e6\u30fc\u30b6\u30fc\u306b\u8ee2\u9001\u3067\u304d\u307e\u305b\u3093\u3002" },
      { "clientmodel.exception.TaskWrongKind",
          "CWWBU0608E: "
              + "''{1}'' \u30bf\u30b9\u30af\u30fb\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u306e ''{0}'' \u306e\u7a2e\u985e\u3067\u306f\u3001\u3053\u306e\u30a2\u30af\u30b7\u30e7\u30f3\u306f\u8a31\u53ef\u3055\u308c\u307e\u305b\u3093\u3002" },
      { "clientmodel.exception.TaskWrongState",
          "CWWBU0606E: "
              + "''{1}'' \u30bf\u30b9\u30af\u30fb\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u306e ''{0}'' \u306e\u72b6\u614b\u3067\u306f\u3001\u3053\u306e\u30a2\u30af\u30b7\u30e7\u30f3\u306f\u8a31\u53ef\u3055\u308c\u307e\u305b\u3093\u3002" },
      { "clientmodel.exception.TaskWrongStateAndKind",
          "CWWBU0604E: "
              + "''{2}'' \u30bf\u30b9\u30af\u30fb\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u306e ''{0}'' \u306e\u72b6\u614b\u304a\u3088\u3073 ''{1}'' \u306e\u7a2e\u985e\u3067\u306f\u3001\u3053\u306e\u30a2\u30af\u30b7\u30e7\u30f3\u306f\u8a31\u53ef\u3055\u308c\u307e\u305b\u3093\u3002" }
  };
}
