/*
 * Korean-locale counterpart for the same ten exception keys, loaded by ResourceBundle.getBundle
 * through its _ko suffix; ListResourceBundle reads getContents once and serves each key's pattern
 * with its {n} slots still unfilled.
 */
package com.ibm.task.clientmodel.resources;

import java.util.ListResourceBundle;

/**
 * Must stay public and constructible without arguments for getBundle's reflective load; keys it
 * lacks are taken from the parent bundle.
 */
public class htmclientmodelPIIMessages_ko extends ListResourceBundle {
  /**
   * Returns the one static array, not a copy; if a key were repeated, the later row's value would
   * win in the lookup map.
   */
  public Object[][] getContents() {
    return resources;
  }

  private static final Object[][] resources = {
      { "clientmodel.exception.AdHocTaskTemplateRequired",
          "CWWBU0603E: " + "''{0}'' \ud0dc\uc2a4\ud06c \ud15c\ud50c\ub9ac\ud2b8\ub294 \uc784\uc2dc \ud15c\ud50c\ub9ac\ud2b8\uac00 \uc544\ub2d9\ub2c8\ub2e4." },
      { "clientmodel.exception.HTMCommand",
          "CWWBU0601E: " + "''{0}''\uc774(\uac00) \ud638\ucd9c\ub420 \ub54c \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4." },
      { "clientmodel.exception.HTMQuery",
          "CWWBU0602E: " + "''{0}'' \uc870\ud68c\uac00 \uc2e4\ud589\ub420 \ub54c \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."
        },
        { "clientmodel.exception.TaskDoesNotExist",
        "CWWBU0607W: " + "\ud0dc\uc2a4\ud06c \uc778\uc2a4\ud134\uc2a4 ''{0}''\uc744(\ub97c) \ucc3e\uc744 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \uc0ad\uc81c\ub418\uc5c8\uc744 \uc218 \uc788\uc2b5\ub2c8\ub2e4."
      },
      { "clientmodel.exception.TaskInvalidAction",
          "CWWBU0610E: " + "''{0}'' \ud0dc\uc2a4\ud06c \uc778\uc2a4\ud134\uc2a4\uc5d0 \ud5c8\uc6a9\ub418\uc9c0 \uc54a\ub294 \uc870\uce58\uc785\ub2c8\ub2e4." },
      { "clientmodel.exception.TaskIsSuspended",
          "CWWBU0605E: "
              + "\ud0dc\uc2a4\ud06c \uc778\uc2a4\ud134\uc2a4 ''{0}''\uc774(\uac00) \uc77c\uc2dc\uc911\ub2e8 \uc0c1\ud0dc\uc774\uae30 \ub54c\ubb38\uc5d0 \uc870\uce58\uac00 \ud5c8\uc6a9\ub418\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4. " },
      { "clientmodel.exception.TaskTransferNotClaimed",
          "CWWBU0609E: "
              + "\uc791\uc5c5\uc790\uac00 \uc5c6\uc73c\ubbc0\ub85c \ud0dc\uc2a4\ud06c \uc778\uc2a4\ud134\uc2a4 ''{0}''\uc744(\ub97c) \ub2e4\ub978 \uc0ac\uc6a9\uc790\uc5d0\uac8c \uc804\uc1a1\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4." },
      { "clientmodel.exception.TaskWrongKind",
          "CWWBU0608E: "
              + "''{1}'' \ud0dc\uc2a4\ud06c \uc778\uc2a4\ud134\uc2a4\uc758 ''{0}'' \uc885\ub958\uc5d0\ub294 \uc774 \uc870\uce58\uac00 \ud5c8\uc6a9\ub418\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4." },
      { "clientmodel.exception.TaskWrongState",
          "CWWBU0606E: "
              + "''{1}'' \ud0dc\uc2a4\ud06c \uc778\uc2a4\ud134\uc2a4\uc758 ''{0}'' \uc0c1\ud0dc\uc5d0\ub294 \uc774 \uc870\uce58\uac00 \ud5c8\uc6a9\ub418\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4." },
      { "clientmodel.exception.TaskWrongStateAndKind",
          "CWWBU0604E: "
              + "''{2}'' \ud0dc\uc2a4\ud06c \uc778\uc2a4\ud134\uc2a4\uc758 ''{0}'' \uc0c1\ud0dc \ubc0f ''{1}'' \uc885\ub958\uc5d0\ub294 \uc774 \uc870\uce58\uac00 \ud5c8\uc6a9\ub418\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4." }
  };
}
