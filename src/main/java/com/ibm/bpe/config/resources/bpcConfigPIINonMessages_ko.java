/*
 * Supplies the Korean-locale texts for a set of administrative commands: titles and descriptions
 * for the commands themselves, their target objects, their parameters, and a few component names.
 * The data is held as a single static table of key/value pairs. It is handed to the standard Java
 * resource-bundle machinery through getContents. ResourceBundle.getBundle selects this class when
 * the requested locale is Korean, because the class name ends in the _ko suffix. It reads the
 * table once, on first lookup, into a map, so every key lookup after that is a map hit. Nothing
 * else in the class has state or behaviour.
 */
package com.ibm.bpe.config.resources;

import java.util.ListResourceBundle;

/**
 * The class must stay public and keep its implicit no-argument constructor, because
 * ResourceBundle.getBundle creates it by reflection from the base name plus the _ko suffix.
 * Renaming the class or moving its package breaks that lookup. For a key that is absent here,
 * ResourceBundle consults the parent bundle for a less specific locale. If no bundle in the chain
 * has the key, the lookup throws MissingResourceException.
 */
public class bpcConfigPIINonMessages_ko extends ListResourceBundle {
  /**
   * ListResourceBundle calls this method when it builds its lookup map. For each row, it takes
   * element 0 as the String key and element 1 as the value. A null key or null value in any row
   * makes that load throw NullPointerException. If a key appeared twice, the later row would win,
   * because each pair is put into a hash map in order. The method returns the shared static array
   * itself, so every caller sees the same object. Once the bundle has loaded, its cached map no
   * longer depends on this array.
   */
  public Object[][] getContents() {
    return resources;
  }

  /**
   * Built once during class initialisation and never reassigned. Each row pairs a String key with
   * its display text. The keys follow a pattern: a command prefix, optionally followed by _TARGET
   * or _PARAM_ plus a parameter name, ending in _TITLE or _DESC. A few keys differ from that
   * pattern, such as UPDATE_PROCESS_CONTAINER_PARAM_APP_NAME and
   * MOVE_BPC_EXPLORER_APPLICATION_NAME_DESC. Any key must therefore be matched exactly as written.
   * Rows whose text is the empty string are still present keys. A lookup on them returns empty
   * text for this locale instead of falling through to the parent bundle. Row order affects
   * nothing except which row wins for a repeated key.
   */
  private static final Object[][] resources =
  {

/*
 * wsadmin command resources
 * Component or group titles
 */

  {"BPC_COMMANDS_TITLE",                            "Business Process Choreographer \uba85\ub839"  },

  {"BPC_COMMANDS_DESC",                             "Business Process Choreographer \uad6c\uc131\uc5d0 \uc0ac\uc6a9\ud558\ub294 \uba85\ub839\uc785\ub2c8\ub2e4." },

/*
 * wsadmin commands resources
 * Command or parameter titles
 */

    {"CONFIGURE_BFM_TARGET_TITLE", "\ub300\uc0c1 \uc11c\ubc84/\ud074\ub7ec\uc2a4\ud130"},
    {"CONFIGURE_BFM_TITLE","\ube44\uc988\ub2c8\uc2a4 \ud50c\ub85c\uc6b0 \uad00\ub9ac\uc790 \uad6c\uc131"},

/* Command descriptions */

    {"CONFIGURE_BFM_TARGET_DESC", "\ube44\uc988\ub2c8\uc2a4 \ud50c\ub85c\uc6b0 \uad00\ub9ac\uc790\uac00 \uad6c\uc131\ub418\uc5b4\uc57c \ud558\ub294 \uc11c\ubc84 \ub610\ub294 \ud074\ub7ec\uc2a4\ud130\uc785\ub2c8\ub2e4."},
    {"CONFIGURE_BFM_DESC", "\uc11c\ubc84 \ub610\ub294 \ud074\ub7ec\uc2a4\ud130\uc5d0\uc11c \ube44\uc988\ub2c8\uc2a4 \ud50c\ub85c\uc6b0 \uad00\ub9ac\uc790\ub97c \uad6c\uc131\ud569\ub2c8\ub2e4."},


/* Component titles */
    { "configuration.component.WBI_BPC_BFM", "\ube44\uc988\ub2c8\uc2a4 \ud50c\ub85c\uc6b0 \uad00\ub9ac\uc790"},
    { "configuration.component.WBI_BPC_HTM", "\ud734\uba3c \ud0c0\uc2a4\ud06c \uad00\ub9ac\uc790"},
    { "configuration.component.WBI_BPC", "Business Process Choreographer"},
    { "configuration.component.WBI_BPCObserver", "Business Process Choreographer Observer"},
    { "configuration.component.WBI_BPCExplorer", "Business Process Choreographer Explorer"},
    { "configuration.component.WBI_BPCEventCollector", "Business Process Choreographer Event Collector"},


  {"CONFIGURE_BPC_TARGET_TITLE",
                                                            "\ub300\uc0c1 \uc11c\ubc84/\ud074\ub7ec\uc2a4\ud130"  },

  {"CONFIGURE_BPC_TITLE",
                                                            "Business Process Choreographer \uad6c\uc131"  },

  {"CONFIGURE_BPC_DESC",
                                                            "\uc11c\ubc84 \ub610\ub294 \ud074\ub7ec\uc2a4\ud130\uc5d0\uc11c  Business Process Choreographer\ub97c \uad6c\uc131\ud569\ub2c8\ub2e4."  },

  {"CONFIGURE_BPC_TARGET_DESC",
                                                            "Business Process Choreographer\uac00 \uad6c\uc131\ub418\uc5b4\uc57c \ud558\ub294 \uc11c\ubc84 \ub610\ub294 \ud074\ub7ec\uc2a4\ud130\uc785\ub2c8\ub2e4."  },

  {"CONFIGURE_BPC_PARAM_CLUSTER_DESC",
                                                            ""  },

  {"CONFIGURE_BPC_PARAM_CLUSTER_TITLE",
                                                            "\ud074\ub7ec\uc2a4\ud130 \uc774\ub984"  },

  {"CONFIGURE_BPC_PARAM_NODE_DESC",
                                                            ""  },
  {"CONFIGURE_BPC_PARAM_NODE_TITLE",                "\ub178\ub4dc \uc774\ub984"  },

  {"CONFIGURE_BPC_PARAM_SERVER_DESC",
                                                            ""  },

  {"CONFIGURE_BPC_PARAM_SERVER_TITLE",
                                                            "\uc11c\ubc84 \uc774\ub984"  },

  {"CONFIGURE_BPC_PARAM_ME_SERVER_DESC",
                                                            ""  },

  {"CONFIGURE_BPC_PARAM_ME_SERVER_TITLE",
                                                            "\uba54\uc2dc\uc9c0 \uc5d4\uc9c4 \uc11c\ubc84 \uc774\ub984"  },

  {"CONFIGURE_BPC_PARAM_ME_NODE_DESC",
                                                            ""  },

  {"CONFIGURE_BPC_PARAM_ME_NODE_TITLE",
                                                            "\uba54\uc2dc\uc9c0 \uc5d4\uc9c4 \ub178\ub4dc \uc774\ub984"  },

  {"CONFIGURE_BPC_PARAM_ME_CLUSTER_DESC",
                                                            ""  },

  {"CONFIGURE_BPC_PARAM_ME_CLUSTER_TITLE",
                                                            "\uba54\uc2dc\uc9c0 \uc5d4\uc9c4 \ud074\ub7ec\uc2a4\ud130 \uc774\ub984"  },

  {"CONFIGURE_HTM_TARGET_TITLE",                    "\ub300\uc0c1 \uc11c\ubc84/\ud074\ub7ec\uc2a4\ud130"  },

  {"CONFIGURE_HTM_TITLE",                           "\ud734\uba3c \ud0c0\uc2a4\ud06c \uad00\ub9ac\uc790 \uad6c\uc131"  },

  {"CONFIGURE_HTM_DESC",
                                                            "\uc11c\ubc84 \ub610\ub294 \ud074\ub7ec\uc2a4\ud130\uc5d0\uc11c \ud734\uba3c \ud0c0\uc2a4\ud06c \uad00\ub9ac\uc790\ub97c \uad6c\uc131\ud569\ub2c8\ub2e4."  },

  {"CONFIGURE_HTM_TARGET_DESC",
                                                            "\ud734\uba3c \ud0c0\uc2a4\ud06c \uad00\ub9ac\uc790\uac00 \uad6c\uc131\ub418\uc5b4\uc57c \ud558\ub294 \uc11c\ubc84 \ub610\ub294 \ud074\ub7ec\uc2a4\ud130\uc785\ub2c8\ub2e4."  },

  {"CREATE_AUTHENTICATION_ALIAS_PARAM_ALIAS_DESC",
                                                            "\ubcc4\uba85\uc758 \uc774\ub984\uc785\ub2c8\ub2e4."  },

  {"CREATE_AUTHENTICATION_ALIAS_PARAM_ALIAS_TITLE",
                                                            "\ubcc4\uba85"  },

  {"CREATE_AUTHENTICATION_ALIAS_PARAM_DESCRIPTION_DESC",
                                                            "\uc774 \uc778\uc99d \ubcc4\uba85\uc5d0 \ub300\ud55c \uc124\uba85\uc785\ub2c8\ub2e4."  },

  {"CREATE_AUTHENTICATION_ALIAS_PARAM_DESCRIPTION_TITLE",
                                                            "\uc124\uba85"  },

  {"CREATE_AUTHENTICATION_ALIAS_PARAM_PASSWORD_DESC",
                                                            "\uc0ac\uc6a9\ud574\uc57c \ud558\ub294 \uc554\ud638\uc785\ub2c8\ub2e4."  },

  {"CREATE_AUTHENTICATION_ALIAS_PARAM_PASSWORD_TITLE",
                                                            "\uc554\ud638"  },

  {"CREATE_AUTHENTICATION_ALIAS_PARAM_USER_ID_DESC",
                                                            "\uc0ac\uc6a9\ud574\uc57c \ud558\ub294 \uc0ac\uc6a9\uc790 ID\uc785\ub2c8\ub2e4."  },

  {"CREATE_AUTHENTICATION_ALIAS_PARAM_USER_ID_TITLE",
                                                            "\uc0ac\uc6a9\uc790 ID"  },

  {"CREATE_AUTHENTICATION_ALIAS_DESC",
                                                            "J2C \uc778\uc99d \ubcc4\uba85\uc744 \uc791\uc131\ud569\ub2c8\ub2e4."  },

  {"CREATE_AUTHENTICATION_ALIAS_TITLE",
                                                            "J2C \uc778\uc99d \ubcc4\uba85 \uc791\uc131"  },

  {"GET_AUTHENTICATION_ALIAS_PARAM_ALIAS_DESC",
                                                            "\ubcc4\uba85\uc758 \uc774\ub984\uc785\ub2c8\ub2e4."  },

  {"GET_AUTHENTICATION_ALIAS_PARAM_ALIAS_TITLE",
                                                            "\ubcc4\uba85"  },

  {"GET_AUTHENTICATION_ALIAS_DESC",
                                                            "J2C \uc778\uc99d \ubcc4\uba85\uc744 \uac00\uc838\uc635\ub2c8\ub2e4."  },

  {"GET_AUTHENTICATION_ALIAS_TITLE",
                                                            "J2C \uc778\uc99d \ubcc4\uba85 \uac00\uc838\uc624\uae30"  },

  {"CREATE_BPC_DB_CONFIG_DESC",
                                                            "Business Process Choreographer\uc758 \ub370\uc774\ud130 \uc18c\uc2a4\ub97c \uc791\uc131\ud569\ub2c8\ub2e4."  },

  {"CREATE_BPC_DB_CONFIG_PARAM_CLUSTER_DESC",
                                                            "\ub370\uc774\ud130\ubca0\uc774\uc2a4 \uad6c\uc131\uc744 \uc791\uc131\ud574\uc57c \ud558\ub294 \ud074\ub7ec\uc2a4\ud130 \uc774\ub984. nodeName \ub610\ub294 serverName \ub9e4\uac1c\ubcc0\uc218\ub098 \ub300\uc0c1 \uc624\ube0c\uc81d\ud2b8\ub97c \uc9c0\uc815\ud55c \uacbd\uc6b0 \uc774 \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud558\uc9c0 \ub9c8\uc2ed\uc2dc\uc624." },

  {"CREATE_BPC_DB_CONFIG_PARAM_CLUSTER_TITLE",      "\ud074\ub7ec\uc2a4\ud130 \uc774\ub984"  },

  {"CREATE_BPC_DB_CONFIG_PARAM_DB_AUTH_ALIAS_DESC", ""  },

  {"CREATE_BPC_DB_CONFIG_PARAM_DB_AUTH_ALIAS_TITLE", ""  },

  {"CREATE_BPC_DB_CONFIG_PARAM_DB_NAME_DESC",       ""  },

  {"CREATE_BPC_DB_CONFIG_PARAM_DB_NAME_TITLE",      ""  },

  {"CREATE_BPC_DB_CONFIG_PARAM_DB_PORT_DESC",       ""  },

  {"CREATE_BPC_DB_CONFIG_PARAM_DB_PORT_TITLE",      ""  },

  {"CREATE_BPC_DB_CONFIG_PARAM_DB_SERVER_DESC",     ""  },

  {"CREATE_BPC_DB_CONFIG_PARAM_DB_SERVER_TITLE",    ""  },

  {"CREATE_BPC_DB_CONFIG_PARAM_NODE_DESC",
                                                            "\ub370\uc774\ud130\ubca0\uc774\uc2a4 \uad6c\uc131\uc744 \uc791\uc131\ud574\uc57c \ud558\ub294 \ub178\ub4dc \uc774\ub984. clusterName \ub9e4\uac1c\ubcc0\uc218 \ub610\ub294 \ub300\uc0c1 \uc624\ube0c\uc81d\ud2b8\ub97c \uc9c0\uc815\ud55c \uacbd\uc6b0 \uc774 \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud558\uc9c0 \ub9c8\uc2ed\uc2dc\uc624." },

  {"CREATE_BPC_DB_CONFIG_PARAM_NODE_TITLE",         "\ub178\ub4dc \uc774\ub984"  },

  {"CREATE_BPC_DB_CONFIG_PARAM_PROVIDER_DESC",
                                                            "JDBC \ud504\ub85c\ubc14\uc774\ub354\uc758 \uc774\ub984\uc785\ub2c8\ub2e4."  },

  {"CREATE_BPC_DB_CONFIG_PARAM_PROVIDER_TITLE",     "\ud504\ub85c\ubc14\uc774\ub354 \uc774\ub984"  },

  {"CREATE_BPC_DB_CONFIG_PARAM_SERVER_DESC",
                                                            "\ub370\uc774\ud130\ubca0\uc774\uc2a4 \uad6c\uc131\uc744 \uc791\uc131\ud574\uc57c \ud558\ub294 \uc11c\ubc84 \uc774\ub984. \uc774 \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud55c \uacbd\uc6b0 nodeName \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud574\uc57c \ud569\ub2c8\ub2e4. clusterName \ub9e4\uac1c\ubcc0\uc218 \ub610\ub294 \ub300\uc0c1 \uc624\ube0c\uc81d\ud2b8\ub97c \uc9c0\uc815\ud55c \uacbd\uc6b0 \uc774 \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud558\uc9c0 \ub9c8\uc2ed\uc2dc\uc624." },

  {"CREATE_BPC_DB_CONFIG_PARAM_SERVER_TITLE",       "\uc11c\ubc84 \uc774\ub984"  },

  {"CREATE_BPC_DB_CONFIG_TARGET_DESC",
                                                            "\ub370\uc774\ud130\ubca0\uc774\uc2a4 \uad6c\uc131\uc744 \uc791\uc131\ud574\uc57c \ud558\ub294 \ubc94\uc704\uc774\ub294 \uc120\ud0dd\uc0ac\ud56d\uc774\uba70, \ub178\ub4dc/\uc11c\ubc84/\ud074\ub7ec\uc2a4\ud130 \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud558\uac70\ub098 \ub300\uc0c1 \uc624\ube0c\uc81d\ud2b8\ub97c \uc0ac\uc6a9\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4."  },

  {"CREATE_BPC_DB_CONFIG_TARGET_TITLE",
                                                            "\ub370\uc774\ud130\ubca0\uc774\uc2a4 \uad6c\uc131\uc744 \uc791\uc131\ud574\uc57c \ud558\ub294 \ubc94\uc704"  },

  {"CREATE_BPC_DB_CONFIG_TITLE",
                                                            "Business Process Choreographer\uc758 \ub370\uc774\ud130 \uc18c\uc2a4 \uc791\uc131"  },

  {"CREATE_DEFAULT_BPC_CONFIG_EXTENSION_DESC",
                                                            "Business Process Choreographer\uc5d0 \ub300\ud55c \uae30\ubcf8 WCCM \uad6c\uc131 \ud655\uc7a5\uc744 \uc791\uc131\ud569\ub2c8\ub2e4."  },

  {"CREATE_DEFAULT_BPC_CONFIG_EXTENSION_PARAM_CLUSTER_DESC",
                                                            "Business Process Choreographer\uc5d0 \ub300\ud55c \uae30\ubcf8 WCCM \uad6c\uc131 \ud655\uc7a5\uc744 \uc791\uc131\ud574\uc57c \ud558\ub294 \ud074\ub7ec\uc2a4\ud130\uc758 \uc774\ub984\uc785\ub2c8\ub2e4. nodeName \ub610\ub294 serverName \ub9e4\uac1c\ubcc0\uc218\ub098 \ub300\uc0c1 \uc624\ube0c\uc81d\ud2b8\ub97c \uc9c0\uc815\ud55c \uacbd\uc6b0 \uc774 \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud558\uc9c0 \ub9c8\uc2ed\uc2dc\uc624." },

  {"CREATE_DEFAULT_BPC_CONFIG_EXTENSION_PARAM_CLUSTER_TITLE", "\ud074\ub7ec\uc2a4\ud130 \uc774\ub984"  },

  {"CREATE_DEFAULT_BPC_CONFIG_EXTENSION_PARAM_NODE_DESC",
                                                            "Business Process Choreographer\uc5d0 \ub300\ud55c \uae30\ubcf8 WCCM \uad6c\uc131 \ud655\uc7a5\uc744 \uc791\uc131\ud574\uc57c \ud558\ub294 \ub178\ub4dc\uc758 \uc774\ub984\uc785\ub2c8\ub2e4. clusterName \ub9e4\uac1c\ubcc0\uc218 \ub610\ub294 \ub300\uc0c1 \uc624\ube0c\uc81d\ud2b8\ub97c \uc9c0\uc815\ud55c \uacbd\uc6b0 \uc774 \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud558\uc9c0 \ub9c8\uc2ed\uc2dc\uc624." },

  {"CREATE_DEFAULT_BPC_CONFIG_EXTENSION_PARAM_NODE_TITLE", "\ub178\ub4dc \uc774\ub984"  },

  {"CREATE_DEFAULT_BPC_CONFIG_EXTENSION_PARAM_OVERWRITE_DESC",
                                                            "\uc124\uc815\uc774 \uc788\ub294 \uacbd\uc6b0 \uae30\ubcf8\uac12\uc73c\ub85c \uc124\uc815\uc744 \uacb9\uccd0\uc501\ub2c8\ub2e4."  },

  {"CREATE_DEFAULT_BPC_CONFIG_EXTENSION_PARAM_OVERWRITE_TITLE",
                                                            "\uae30\ubcf8\uac12\uc73c\ub85c \uacb9\uccd0\uc4f0\uae30"  },

  {"CREATE_DEFAULT_BPC_CONFIG_EXTENSION_PARAM_SERVER_DESC",
                                                            "Business Process Choreographer\uc5d0 \ub300\ud55c \uae30\ubcf8 WCCM \uad6c\uc131 \ud655\uc7a5\uc744 \uc791\uc131\ud574\uc57c \ud558\ub294 \uc11c\ubc84\uc758 \uc774\ub984\uc785\ub2c8\ub2e4. \uc774 \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud55c \uacbd\uc6b0 nodeName \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud574\uc57c \ud569\ub2c8\ub2e4. clusterName \ub9e4\uac1c\ubcc0\uc218 \ub610\ub294 \ub300\uc0c1 \uc624\ube0c\uc81d\ud2b8\ub97c \uc9c0\uc815\ud55c \uacbd\uc6b0 \uc774 \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud558\uc9c0 \ub9c8\uc2ed\uc2dc\uc624." },

  {"CREATE_DEFAULT_BPC_CONFIG_EXTENSION_PARAM_SERVER_TITLE", "\uc11c\ubc84 \uc774\ub984"  },

  {"CREATE_DEFAULT_BPC_CONFIG_EXTENSION_TARGET_DESC",
                                                            "Business Process Choreographer\uc5d0 \ub300\ud55c \uae30\ubcf8 WCCM \uad6c\uc131 \ud655\uc7a5\uc744 \uc791\uc131\ud574\uc57c \ud558\ub294 \ubc94\uc704\uc774\ub294 \uc120\ud0dd\uc0ac\ud56d\uc774\uba70, \ub178\ub4dc/\uc11c\ubc84/\ud074\ub7ec\uc2a4\ud130\ub97c \uc9c0\uc815\ud558\uac70\ub098 \ub300\uc0c1 \uc624\ube0c\uc81d\ud2b8\ub97c \uc0ac\uc6a9\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4."  },

  {"CREATE_DEFAULT_BPC_CONFIG_EXTENSION_TARGET_TITLE",
                                                            "Business Process Choreographer\uc5d0 \ub300\ud55c \uae30\ubcf8 WCCM \uad6c\uc131 \ud655\uc7a5\uc744 \uc791\uc131\ud574\uc57c \ud558\ub294 \ubc94\uc704"  },

  {"CREATE_DEFAULT_BPC_CONFIG_EXTENSION_TITLE",
                                                            "Business Process Choreographer\uc5d0 \ub300\ud55c \uae30\ubcf8 WCCM \uad6c\uc131 \ud655\uc7a5 \uc791\uc131"  },

  {"GET_JDBC_PROVIDER_PARAM_PROVIDER_DESC",
                                                            "JDBC \ud504\ub85c\ubc14\uc774\ub354\uc758 \uc774\ub984\uc785\ub2c8\ub2e4."  },

  {"GET_JDBC_PROVIDER_PARAM_PROVIDER_TITLE",
                                                            "\ud504\ub85c\ubc14\uc774\ub354 \uc774\ub984"  },

  {"GET_JDBC_PROVIDER_PARAM_CLUSTER_DESC",
                                                            "JDBC \ud504\ub85c\ubc14\uc774\ub354\uac00 \uad6c\uc131\ub41c \ud074\ub7ec\uc2a4\ud130 \uc774\ub984\uc785\ub2c8\ub2e4. nodeName \ub610\ub294 serverName \ub9e4\uac1c\ubcc0\uc218\ub098 \ub300\uc0c1 \uc624\ube0c\uc81d\ud2b8\ub97c \uc9c0\uc815\ud55c \uacbd\uc6b0 \uc774 \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud558\uc9c0 \ub9c8\uc2ed\uc2dc\uc624." },

  {"GET_JDBC_PROVIDER_PARAM_CLUSTER_TITLE",         "\ud074\ub7ec\uc2a4\ud130 \uc774\ub984"  },

  {"GET_JDBC_PROVIDER_PARAM_SERVER_DESC",
                                                            "JDBC \ud504\ub85c\ubc14\uc774\ub354\uac00 \uad6c\uc131\ub418\uc5b4 \uc788\ub294 \uc11c\ubc84\uc758 \uc774\ub984\uc785\ub2c8\ub2e4. \uc774 \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud55c \uacbd\uc6b0 nodeName \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud574\uc57c \ud569\ub2c8\ub2e4. clusterName \ub9e4\uac1c\ubcc0\uc218 \ub610\ub294 \ub300\uc0c1 \uc624\ube0c\uc81d\ud2b8\ub97c \uc9c0\uc815\ud55c \uacbd\uc6b0 \uc774 \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud558\uc9c0 \ub9c8\uc2ed\uc2dc\uc624." },

  {"GET_JDBC_PROVIDER_PARAM_SERVER_TITLE",          "\uc11c\ubc84 \uc774\ub984"  },

  {"GET_JDBC_PROVIDER_PARAM_NODE_DESC",
                                                            "JDBC \ud504\ub85c\ubc14\uc774\ub354\uac00 \uad6c\uc131\ub418\uc5b4 \uc788\ub294 \ub178\ub4dc\uc758 \uc774\ub984\uc785\ub2c8\ub2e4. clusterName \ub9e4\uac1c\ubcc0\uc218 \ub610\ub294 \ub300\uc0c1 \uc624\ube0c\uc81d\ud2b8\ub97c \uc9c0\uc815\ud55c \uacbd\uc6b0 \uc774 \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud558\uc9c0 \ub9c8\uc2ed\uc2dc\uc624." },

  {"GET_JDBC_PROVIDER_PARAM_NODE_TITLE",            "\ub178\ub4dc \uc774\ub984"  },

  {"GET_JDBC_PROVIDER_TARGET_DESC",
                                                            "JDBC \ud504\ub85c\ubc14\uc774\ub354\uac00 \uad6c\uc131\ub418\uc5b4 \uc788\ub294 \ubc94\uc704\uc774\ub294 \uc120\ud0dd\uc0ac\ud56d\uc774\uba70, \ub178\ub4dc/\uc11c\ubc84/\ud074\ub7ec\uc2a4\ud130\ub97c \uc9c0\uc815\ud558\uac70\ub098 \ub300\uc0c1 \uc624\ube0c\uc81d\ud2b8\ub97c \uc0ac\uc6a9\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4."  },

  {"GET_JDBC_PROVIDER_TARGET_TITLE",                "JDBC \ud504\ub85c\ubc14\uc774\ub354\uac00 \uad6c\uc131\ub418\uc5b4 \uc788\ub294 \ubc94\uc704"  },

  {"GET_JDBC_PROVIDER_DESC",                        "\ud15c\ud50c\ub9ac\ud2b8\uc758 JDBC \ud504\ub85c\ubc14\uc774\ub354\ub97c \uac00\uc838\uc635\ub2c8\ub2e4."  },

  {"GET_JDBC_PROVIDER_TITLE",                       "JDBC \ud504\ub85c\ubc14\uc774\ub354 \uac00\uc838\uc624\uae30"  },

  {"GET_JDBC_PROVIDER_TEMPLATE_PARAM_PROVIDER_DESC",
                                                            "JDBC \ud504\ub85c\ubc14\uc774\ub354 \ud15c\ud50c\ub9ac\ud2b8\uc758 \uc774\ub984\uc785\ub2c8\ub2e4."  },

  {"GET_JDBC_PROVIDER_TEMPLATE_PARAM_PROVIDER_TITLE",
                                                            "\ud15c\ud50c\ub9ac\ud2b8 \uc774\ub984"  },

  {"GET_JDBC_PROVIDER_TEMPLATE_DESC",               "JDBC \ud504\ub85c\ubc14\uc774\ub354 \ud15c\ud50c\ub9ac\ud2b8\ub97c \uac00\uc838\uc635\ub2c8\ub2e4."  },

  {"GET_JDBC_PROVIDER_TEMPLATE_TITLE",              "JDBC \ud504\ub85c\ubc14\uc774\ub354 \ud15c\ud50c\ub9ac\ud2b8 \uac00\uc838\uc624\uae30"  },

  {"CREATE_JDBC_PROVIDER_PARAM_PROVIDER_DESC",      "JDBC \ud504\ub85c\ubc14\uc774\ub354\uc758 \uc774\ub984\uc785\ub2c8\ub2e4."  },

  {"CREATE_JDBC_PROVIDER_PARAM_PROVIDER_TITLE",     "\ud504\ub85c\ubc14\uc774\ub354 \uc774\ub984"  },

  {"CREATE_JDBC_PROVIDER_PARAM_CLUSTER_DESC",
                                                            "JDBC \ud504\ub85c\ubc14\uc774\ub354\ub97c \uc791\uc131\ud574\uc57c \ud558\ub294 \ud074\ub7ec\uc2a4\ud130\uc758 \uc774\ub984\uc785\ub2c8\ub2e4. nodeName \ub610\ub294 serverName \ub9e4\uac1c\ubcc0\uc218\ub098 \ub300\uc0c1 \uc624\ube0c\uc81d\ud2b8\ub97c \uc9c0\uc815\ud55c \uacbd\uc6b0 \uc774 \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud558\uc9c0 \ub9c8\uc2ed\uc2dc\uc624." },

  {"CREATE_JDBC_PROVIDER_PARAM_CLUSTER_TITLE",      "\ud074\ub7ec\uc2a4\ud130 \uc774\ub984"  },

  {"CREATE_JDBC_PROVIDER_PARAM_SERVER_DESC",
                                                            "JDBC \ud504\ub85c\ubc14\uc774\ub354\ub97c \uc791\uc131\ud574\uc57c \ud558\ub294 \uc11c\ubc84\uc758 \uc774\ub984\uc785\ub2c8\ub2e4. \uc774 \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud55c \uacbd\uc6b0 nodeName \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud574\uc57c \ud569\ub2c8\ub2e4. clusterName \ub9e4\uac1c\ubcc0\uc218 \ub610\ub294 \ub300\uc0c1 \uc624\ube0c\uc81d\ud2b8\ub97c \uc9c0\uc815\ud55c \uacbd\uc6b0 \uc774 \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud558\uc9c0 \ub9c8\uc2ed\uc2dc\uc624." },

  {"CREATE_JDBC_PROVIDER_PARAM_SERVER_TITLE",       "\uc11c\ubc84 \uc774\ub984"  },

  {"CREATE_JDBC_PROVIDER_PARAM_NODE_DESC",
                                                            "JDBC \ud504\ub85c\ubc14\uc774\ub354\ub97c \uc791\uc131\ud574\uc57c \ud558\ub294 \ub178\ub4dc\uc758 \uc774\ub984\uc785\ub2c8\ub2e4. clusterName \ub9e4\uac1c\ubcc0\uc218 \ub610\ub294 \ub300\uc0c1 \uc624\ube0c\uc81d\ud2b8\ub97c \uc9c0\uc815\ud55c \uacbd\uc6b0 \uc774 \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud558\uc9c0 \ub9c8\uc2ed\uc2dc\uc624." },

  {"CREATE_JDBC_PROVIDER_PARAM_NODE_TITLE",         "\ub178\ub4dc \uc774\ub984"  },

  {"CREATE_JDBC_PROVIDER_TARGET_DESC",
                                                            "JDBC \ud504\ub85c\ubc14\uc774\ub354\ub97c \uc791\uc131\ud574\uc57c \ud558\ub294 \ubc94\uc704\uc774\ub294 \uc120\ud0dd\uc0ac\ud56d\uc774\uba70, \ub178\ub4dc/\uc11c\ubc84/\ud074\ub7ec\uc2a4\ud130 \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud558\uac70\ub098 \ub300\uc0c1 \uc624\ube0c\uc81d\ud2b8\ub97c \uc0ac\uc6a9\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4."  },

  {"CREATE_JDBC_PROVIDER_TARGET_TITLE",             "JDBC \ud504\ub85c\ubc14\uc774\ub354\ub97c \uc791\uc131\ud574\uc57c \ud558\ub294 \ubc94\uc704"  },

  {"CREATE_JDBC_PROVIDER_PARAM_REMOVE_DATA_SOURCE_DESC",
                                                            "\uae30\ubcf8\uc801\uc73c\ub85c \uc791\uc131\ub41c \ub370\uc774\ud130 \uc18c\uc2a4\ub97c \uc81c\uac70\ud574\uc57c \ud558\ub294\uc9c0 \uc5ec\ubd80\ub97c \uc9c0\uc815\ud569\ub2c8\ub2e4."  },

  {"CREATE_JDBC_PROVIDER_PARAM_REMOVE_DATA_SOURCE_TITLE",
                                                            "\uae30\ubcf8 \ub370\uc774\ud130 \uc18c\uc2a4 \uc81c\uac70"  },

  {"CREATE_JDBC_PROVIDER_PARAM_DESCRIPTION_DESC",
                                                            "JDBC \ud504\ub85c\ubc14\uc774\ub354\uc5d0 \ub300\ud55c \uc124\uba85\uc785\ub2c8\ub2e4."  },

  {"CREATE_JDBC_PROVIDER_PARAM_DESCRIPTION_TITLE",  "\uc124\uba85"  },

  {"CREATE_JDBC_PROVIDER_DESC",                     "\ud15c\ud50c\ub9ac\ud2b8\uc758 JDBC \ud504\ub85c\ubc14\uc774\ub354\ub97c \uc791\uc131\ud569\ub2c8\ub2e4."  },

  {"CREATE_JDBC_PROVIDER_TITLE",                    "JDBC \ud504\ub85c\ubc14\uc774\ub354 \uc791\uc131"  },

  {"CREATE_HTM_MAIL_SESSION_PARAM_CLUSTER_DESC",
                                                            "\uba54\uc77c \uc138\uc158\uc744 \uc791\uc131\ud574\uc57c \ud558\ub294 \ud074\ub7ec\uc2a4\ud130\uc758 \uc774\ub984\uc785\ub2c8\ub2e4. nodeName \ub610\ub294 serverName \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud55c \uacbd\uc6b0 \uc774 \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud558\uc9c0 \ub9c8\uc2ed\uc2dc\uc624." },

  {"CREATE_HTM_MAIL_SESSION_PARAM_CLUSTER_TITLE",   "\ud074\ub7ec\uc2a4\ud130 \uc774\ub984"  },

  {"CREATE_HTM_MAIL_SESSION_PARAM_NODE_DESC",
                                                            "\uba54\uc77c \uc138\uc158\uc744 \uc791\uc131\ud574\uc57c \ud558\ub294 \ub178\ub4dc\uc758 \uc774\ub984\uc785\ub2c8\ub2e4. \uc774 \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud55c \uacbd\uc6b0 serverName \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud574\uc57c \ud569\ub2c8\ub2e4. clusterName \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud55c \uacbd\uc6b0 \uc774 \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud558\uc9c0 \ub9c8\uc2ed\uc2dc\uc624." },

  {"CREATE_HTM_MAIL_SESSION_PARAM_NODE_TITLE",      "\ub178\ub4dc \uc774\ub984"  },

  {"CREATE_HTM_MAIL_SESSION_PARAM_SERVER_DESC",
                                                            "\uba54\uc77c \uc138\uc158\uc744 \uc791\uc131\ud574\uc57c \ud558\ub294 \uc11c\ubc84\uc758 \uc774\ub984\uc785\ub2c8\ub2e4. nodeName \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud55c \uacbd\uc6b0 \uc774 \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud574\uc57c \ud569\ub2c8\ub2e4. clusterName \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud55c \uacbd\uc6b0 \uc774 \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud558\uc9c0 \ub9c8\uc2ed\uc2dc\uc624." },

  {"CREATE_HTM_MAIL_SESSION_PARAM_SERVER_TITLE",    "\uc11c\ubc84 \uc774\ub984"  },

  {"CREATE_HTM_MAIL_SESSION_PARAM_MAILSERVER_DESC", "\uba54\uc77c \uc11c\ubc84\uc758 \ud638\uc2a4\ud2b8 \uc774\ub984\uc785\ub2c8\ub2e4."  },

  {"CREATE_HTM_MAIL_SESSION_PARAM_MAILSERVER_TITLE",
                                                            "\uba54\uc77c \uc11c\ubc84"  },

  {"CREATE_HTM_MAIL_SESSION_PARAM_USER_ID_DESC",
                                                            "\uc0ac\uc6a9\ud574\uc57c \ud558\ub294 \uc0ac\uc6a9\uc790 ID\uc785\ub2c8\ub2e4."  },

  {"CREATE_HTM_MAIL_SESSION_PARAM_USER_ID_TITLE",   "\uc0ac\uc6a9\uc790 ID"  },

  {"CREATE_HTM_MAIL_SESSION_PARAM_PASSWORD_DESC",   "\uc554\ud638"  },

  {"CREATE_HTM_MAIL_SESSION_PARAM_PASSWORD_TITLE",  "\uc554\ud638"  },

  {"CREATE_HTM_MAIL_SESSION_DESC",
                                                            "\ud734\uba3c \ud0c0\uc2a4\ud06c \uad00\ub9ac\uc790 \uba54\uc77c \uc138\uc158\uc744 \uc791\uc131\ud569\ub2c8\ub2e4."  },

  {"CREATE_HTM_MAIL_SESSION_TITLE",
                                                            "\ud734\uba3c \ud0c0\uc2a4\ud06c \uad00\ub9ac\uc790 \uba54\uc77c \uc138\uc158 \uc791\uc131"  },

  {"GET_HTM_MAIL_SESSION_PARAM_CLUSTER_DESC",
                                                            "\uba54\uc77c \uc138\uc158\uc774 \uad6c\uc131\ub418\uc5b4 \uc788\ub294 \ud074\ub7ec\uc2a4\ud130\uc758 \uc774\ub984\uc785\ub2c8\ub2e4. nodeName \ub610\ub294 serverName \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud55c \uacbd\uc6b0 \uc774 \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud558\uc9c0 \ub9c8\uc2ed\uc2dc\uc624." },

  {"GET_HTM_MAIL_SESSION_PARAM_CLUSTER_TITLE",      "\ud074\ub7ec\uc2a4\ud130 \uc774\ub984"  },

  {"GET_HTM_MAIL_SESSION_PARAM_NODE_DESC",
                                                            "\uba54\uc77c \uc138\uc158\uc774 \uad6c\uc131\ub418\uc5b4 \uc788\ub294 \ub178\ub4dc\uc758 \uc774\ub984\uc785\ub2c8\ub2e4. \uc774 \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud55c \uacbd\uc6b0 serverName \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud574\uc57c \ud569\ub2c8\ub2e4. clusterName \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud55c \uacbd\uc6b0 \uc774 \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud558\uc9c0 \ub9c8\uc2ed\uc2dc\uc624." },

  {"GET_HTM_MAIL_SESSION_PARAM_NODE_TITLE",         "\ub178\ub4dc \uc774\ub984"  },

  {"GET_HTM_MAIL_SESSION_PARAM_SERVER_DESC",
                                                            "\uba54\uc77c \uc138\uc158\uc774 \uad6c\uc131\ub418\uc5b4 \uc788\ub294 \uc11c\ubc84\uc758 \uc774\ub984\uc785\ub2c8\ub2e4. nodeName \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud55c \uacbd\uc6b0 \uc774 \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud574\uc57c \ud569\ub2c8\ub2e4. clusterName \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud55c \uacbd\uc6b0 \uc774 \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud558\uc9c0 \ub9c8\uc2ed\uc2dc\uc624." },

  {"GET_HTM_MAIL_SESSION_PARAM_SERVER_TITLE",       "\uc11c\ubc84 \uc774\ub984"  },

  {"GET_HTM_MAIL_SESSION_DESC",
                                                            "\ud734\uba3c \ud0c0\uc2a4\ud06c \uad00\ub9ac\uc790 \uba54\uc77c \uc138\uc158\uc744 \uac00\uc838\uc635\ub2c8\ub2e4."  },

  {"GET_HTM_MAIL_SESSION_TITLE",
                                                            "\ud734\uba3c \ud0c0\uc2a4\ud06c \uad00\ub9ac\uc790 \uba54\uc77c \uc138\uc158 \uac00\uc838\uc624\uae30"  },

  {"SET_CUSTOM_PROPERTY_TITLE",                     "\uc0ac\uc6a9\uc790 \uc815\uc758 \ud2b9\uc131 \uc124\uc815"  },

  {"SET_CUSTOM_PROPERTY_DESC",
                                                            "\uad6c\uc131 \uc624\ube0c\uc81d\ud2b8\uc5d0 \ub300\ud55c \uc0ac\uc6a9\uc790 \uc815\uc758 \ud2b9\uc131\uc744 \uc124\uc815\ud569\ub2c8\ub2e4."  },

  {"SET_CUSTOM_PROPERTY_TARGET_DESC",
                                                            "\uc0ac\uc6a9\uc790 \uc815\uc758 \ud2b9\uc131\uc744 \uc791\uc131\ud574\uc57c \ud558\ub294 \uc624\ube0c\uc81d\ud2b8\uc785\ub2c8\ub2e4."  },

  {"SET_CUSTOM_PROPERTY_TARGET_TITLE",              "\ub300\uc0c1 \uc624\ube0c\uc81d\ud2b8"  },

  {"SET_CUSTOM_PROPERTY_PARAM_DESCRIPTION_DESC",    "\uc0ac\uc6a9\uc790 \uc815\uc758 \ud2b9\uc131\uc758 \uc124\uba85 \uc18d\uc131\uc758 \uac12\uc785\ub2c8\ub2e4."  },

  {"SET_CUSTOM_PROPERTY_PARAM_DESCRIPTION_TITLE",   "\ud2b9\uc131 \uc124\uba85"  },

  {"SET_CUSTOM_PROPERTY_PARAM_PROPERTY_VALUE_DESC",
                                                            "\uc0ac\uc6a9\uc790 \uc815\uc758 \ud2b9\uc131\uc758 \uac12 \uc18d\uc131\uc758 \uac12\uc785\ub2c8\ub2e4."  },

  {"SET_CUSTOM_PROPERTY_PARAM_PROPERTY_VALUE_TITLE", "\ud2b9\uc131 \uac12"  },

  {"SET_CUSTOM_PROPERTY_PARAM_PROPERTY_NAME_DESC",  "\uc0ac\uc6a9\uc790 \uc815\uc758 \ud2b9\uc131\uc758 \uc774\ub984 \uc18d\uc131\uc758 \uac12\uc785\ub2c8\ub2e4."  },

  {"SET_CUSTOM_PROPERTY_PARAM_PROPERTY_NAME_TITLE", "\ud2b9\uc131 \uc774\ub984"   },

  {"REMOVE_CUSTOM_PROPERTY_TITLE",                  "\uc0ac\uc6a9\uc790 \uc815\uc758 \ud2b9\uc131 \uc81c\uac70"  },

  {"REMOVE_CUSTOM_PROPERTY_DESC",
                                                            "\uad6c\uc131 \uc624\ube0c\uc81d\ud2b8\uc5d0\uc11c \uc0ac\uc6a9\uc790 \uc815\uc758 \ud2b9\uc131\uc744 \uc81c\uac70\ud569\ub2c8\ub2e4."  },

  {"REMOVE_CUSTOM_PROPERTY_TARGET_DESC",
                                                            "\uc0ac\uc6a9\uc790 \uc815\uc758 \ud2b9\uc131\uc744 \uc81c\uac70\ud574\uc57c \ud558\ub294 \uc624\ube0c\uc81d\ud2b8\uc785\ub2c8\ub2e4."  },

  {"REMOVE_CUSTOM_PROPERTY_TARGET_TITLE",           "\ub300\uc0c1 \uc624\ube0c\uc81d\ud2b8"  },

  {"REMOVE_CUSTOM_PROPERTY_PARAM_PROPERTY_NAME_DESC",
                                                            "\uc0ac\uc6a9\uc790 \uc815\uc758 \ud2b9\uc131\uc758 \uc774\ub984 \uc18d\uc131\uc758 \uac12\uc785\ub2c8\ub2e4."  },

  {"REMOVE_CUSTOM_PROPERTY_PARAM_PROPERTY_NAME_TITLE",
                                                            "\ud2b9\uc131 \uc774\ub984"  },

  {"GET_CUSTOM_PROPERTY_VALUE_TITLE",               "\uc0ac\uc6a9\uc790 \uc815\uc758 \ud2b9\uc131 \uac12 \uac00\uc838\uc624\uae30"  },

  {"GET_CUSTOM_PROPERTY_VALUE_DESC",
                                                            "\uad6c\uc131 \uc624\ube0c\uc81d\ud2b8\uc5d0\uc11c \uc0ac\uc6a9\uc790 \uc815\uc758 \ud2b9\uc131\uc758 \uac12\uc744 \uac00\uc838\uc635\ub2c8\ub2e4."  },

  {"GET_CUSTOM_PROPERTY_VALUE_TARGET_DESC",
                                                            "\uc0ac\uc6a9\uc790 \uc815\uc758 \ud2b9\uc131\uc744 \uc77d\uc5b4\uc57c \ud558\ub294 \uc624\ube0c\uc81d\ud2b8\uc785\ub2c8\ub2e4."  },

  {"GET_CUSTOM_PROPERTY_VALUE_TARGET_TITLE",        "\ub300\uc0c1 \uc624\ube0c\uc81d\ud2b8"  },

  {"GET_CUSTOM_PROPERTY_VALUE_PARAM_PROPERTY_NAME_DESC",
                                                            "\uc0ac\uc6a9\uc790 \uc815\uc758 \ud2b9\uc131\uc758 \uc774\ub984 \uc18d\uc131\uc758 \uac12\uc785\ub2c8\ub2e4."  },

  {"GET_CUSTOM_PROPERTY_VALUE_PARAM_PROPERTY_NAME_TITLE",
                                                            "\ud2b9\uc131 \uc774\ub984"  },

  {"INSTALL_BPC_EVENT_COLLECTOR_TITLE",             "Business Process Choreographer Event Collector \uc124\uce58"  },

  {"INSTALL_BPC_EVENT_COLLECTOR_DESC",
                                                            "Business Process Choreographer Event Collector\ub97c \uc124\uce58\ud558\uace0 Business Process Choreographer Event Collector\uc5d0 \ud544\uc694\ud55c \uc790\uc6d0\uc744 \uad6c\uc131\ud569\ub2c8\ub2e4."  },

  {"INSTALL_BPC_EVENT_COLLECTOR_PARAM_NODE_DESC",
                                                            "Business Process Choreographer Event Collector\ub97c \uc124\uce58\ud574\uc57c \ud558\ub294 \ub178\ub4dc\uc758 \uc774\ub984\uc785\ub2c8\ub2e4. \uc774 \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud55c \uacbd\uc6b0 serverName \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud574\uc57c \ud569\ub2c8\ub2e4. clusterName \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud55c \uacbd\uc6b0 \uc774 \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud558\uc9c0 \ub9c8\uc2ed\uc2dc\uc624." },

  {"INSTALL_BPC_EVENT_COLLECTOR_PARAM_NODE_TITLE",  "\ub178\ub4dc \uc774\ub984"  },

  {"INSTALL_BPC_EVENT_COLLECTOR_PARAM_SERVER_DESC",
                                                            "Business Process Choreographer Event Collector\ub97c \uc124\uce58\ud574\uc57c \ud558\ub294 \uc11c\ubc84\uc758 \uc774\ub984\uc785\ub2c8\ub2e4. nodeName \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud55c \uacbd\uc6b0 \uc774 \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud574\uc57c \ud569\ub2c8\ub2e4. clusterName \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud55c \uacbd\uc6b0 \uc774 \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud558\uc9c0 \ub9c8\uc2ed\uc2dc\uc624." },

  {"INSTALL_BPC_EVENT_COLLECTOR_PARAM_SERVER_TITLE", "\uc11c\ubc84 \uc774\ub984"  },

  {"INSTALL_BPC_EVENT_COLLECTOR_PARAM_CLUSTER_DESC",
                                                            "Business Process Choreographer Event Collector\ub97c \uc124\uce58\ud574\uc57c \ud558\ub294 \ud074\ub7ec\uc2a4\ud130\uc758 \uc774\ub984\uc785\ub2c8\ub2e4. nodeName \ub610\ub294 serverName \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud55c \uacbd\uc6b0 \uc774 \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud558\uc9c0 \ub9c8\uc2ed\uc2dc\uc624." },

  {"INSTALL_BPC_EVENT_COLLECTOR_PARAM_CLUSTER_TITLE", "\ud074\ub7ec\uc2a4\ud130 \uc774\ub984"  },

  {"INSTALL_BPC_EVENT_COLLECTOR_PARAM_ME_CLUSTER_DESC",
                                                            "\uba54\uc2dc\uc9c0 \uc5d4\uc9c4 \ud074\ub7ec\uc2a4\ud130\uc758 \uc774\ub984\uc785\ub2c8\ub2e4."  },

  {"INSTALL_BPC_EVENT_COLLECTOR_PARAM_ME_CLUSTER_TITLE",
                                                            "\uba54\uc2dc\uc9c0 \uc5d4\uc9c4 \ud074\ub7ec\uc2a4\ud130"  },

  {"INSTALL_BPC_EVENT_COLLECTOR_PARAM_DATA_SOURCE_DESC",
                                                            "Business Process Choreographer Event Collector\uc5d0 \ub300\ud55c \ub370\uc774\ud130 \uc18c\uc2a4\uc758 JNDI \uc774\ub984\uc785\ub2c8\ub2e4."  },

  {"INSTALL_BPC_EVENT_COLLECTOR_PARAM_DATA_SOURCE_TITLE",
                                                            "\ub370\uc774\ud130 \uc18c\uc2a4"  },

  {"INSTALL_BPC_EVENT_COLLECTOR_PARAM_EVENT_GROUP_PROFILE_JNDI_NAME_DESC",
                                                            "\uc0ac\uc6a9\ud574\uc57c \ud558\ub294 \uc774\ubca4\ud2b8 \uc11c\ubc84\uc758 \uc774\ubca4\ud2b8 \uadf8\ub8f9 \ud504\ub85c\ud30c\uc77c\uc758 JNDI \uc774\ub984\uc785\ub2c8\ub2e4."  },

  {"INSTALL_BPC_EVENT_COLLECTOR_PARAM_EVENT_GROUP_PROFILE_JNDI_NAME_TITLE",
                                                            "\uc774\ubca4\ud2b8 \uadf8\ub8f9 \ud504\ub85c\ud30c\uc77c JNDI \uc774\ub984"  },

  {"INSTALL_BPC_EVENT_COLLECTOR_PARAM_EVENT_GROUP_SUFFIX_DESC",
                                                            "\ub2e4\uc911 \uc774\ubca4\ud2b8 \uadf8\ub8f9 \uc0ac\uc774\uc5d0\uc11c \uad6c\ubcc4\ud558\uae30 \uc704\ud55c \uc774\ubca4\ud2b8 \uadf8\ub8f9\uc758 \uace0\uc720 ID\uc785\ub2c8\ub2e4."  },

  {"INSTALL_BPC_EVENT_COLLECTOR_PARAM_EVENT_GROUP_SUFFIX_TITLE",
                                                            "\uc774\ubca4\ud2b8 \uadf8\ub8f9\uc758 \uace0\uc720 ID"  },

  {"INSTALL_BPC_EVENT_COLLECTOR_PARAM_JMS_USER_DESC",
                                                            "BPC \uc774\ubca4\ud2b8 \ucf5c\ub809\ud130\uac00 CEI(Common Event Infrastructure) \ubc84\uc2a4\uc5d0 \uc5f0\uacb0\ud558\ub294 \ub370 \uc0ac\uc6a9\ud574\uc57c \ud558\ub294 \uc0ac\uc6a9\uc790 \uc774\ub984\uc785\ub2c8\ub2e4."  },

  {"INSTALL_BPC_EVENT_COLLECTOR_PARAM_JMS_USER_TITLE",
                                                            "JMS \uc0ac\uc6a9\uc790"  },

  {"INSTALL_BPC_EVENT_COLLECTOR_PARAM_JMS_PASSWORD_DESC",
                                                            "JMS \uc0ac\uc6a9\uc790\uc5d0 \ub300\ud55c \uc554\ud638\uc785\ub2c8\ub2e4."  },

  {"INSTALL_BPC_EVENT_COLLECTOR_PARAM_JMS_PASSWORD_TITLE",
                                                            "JMS \uc554\ud638"  },
  {"INSTALL_BPC_EVENT_COLLECTOR_PARAM_ASYNC_DESC",
                                                            "\uba85\ub839\uc774 \ube44\ub3d9\uae30 \ubc29\uc2dd\uc73c\ub85c AppManagement\ub97c \ud638\ucd9c\ud574\uc57c \ud558\ub294\uc9c0 \uc5ec\ubd80\ub97c \uc9c0\uc815\ud569\ub2c8\ub2e4. \ud638\ucd9c\uc790\uac00 NotificationListen\uc744 AppManagement MBean\uc73c\ub85c \ub4f1\ub85d\ud574\uc57c \ud569\ub2c8\ub2e4."  },

  {"INSTALL_BPC_EVENT_COLLECTOR_PARAM_ASYNC_TITLE",
                                                            "\uba85\ub839 \ube44\ub3d9\uae30 \ud638\ucd9c"  },

  {"INSTALL_BPC_OBSERVER_TITLE",                    "Business Process Choreographer Observer \uc124\uce58"  },

  {"INSTALL_BPC_OBSERVER_DESC",
                                                            "Business Process Choreographer Observer\ub97c \uc124\uce58\ud569\ub2c8\ub2e4. Business Process Choreographer Event Collector\ub294 \ubcc4\ub3c4\ub85c \uc124\uce58\ud574\uc57c \ud569\ub2c8\ub2e4."  },

  {"INSTALL_BPC_OBSERVER_PARAM_NODE_DESC",
                                                            "Business Process Choreographer Observer\ub97c \uc124\uce58\ud574\uc57c \ud558\ub294 \ub178\ub4dc\uc758 \uc774\ub984\uc785\ub2c8\ub2e4. \uc774 \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud55c \uacbd\uc6b0 serverName \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud574\uc57c \ud569\ub2c8\ub2e4. clusterName \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud55c \uacbd\uc6b0 \uc774 \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud558\uc9c0 \ub9c8\uc2ed\uc2dc\uc624."  },

  {"INSTALL_BPC_OBSERVER_PARAM_NODE_TITLE",         "\ub178\ub4dc \uc774\ub984"  },

  {"INSTALL_BPC_OBSERVER_PARAM_SERVER_DESC",
                                                            "Business Process Choreographer Observer\ub97c \uc124\uce58\ud574\uc57c \ud558\ub294 \uc11c\ubc84\uc758 \uc774\ub984\uc785\ub2c8\ub2e4. nodeName \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud55c \uacbd\uc6b0 \uc774 \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud574\uc57c \ud569\ub2c8\ub2e4. clusterName \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud55c \uacbd\uc6b0 \uc774 \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud558\uc9c0 \ub9c8\uc2ed\uc2dc\uc624." },

  {"INSTALL_BPC_OBSERVER_PARAM_SERVER_TITLE",       "\uc11c\ubc84 \uc774\ub984"  },

  {"INSTALL_BPC_OBSERVER_PARAM_CLUSTER_DESC",
                                                            "Business Process Choreographer Observer\ub97c \uc124\uce58\ud574\uc57c \ud558\ub294 \ud074\ub7ec\uc2a4\ud130\uc758 \uc774\ub984\uc785\ub2c8\ub2e4. nodeName \ub610\ub294 serverName \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud55c \uacbd\uc6b0 \uc774 \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud558\uc9c0 \ub9c8\uc2ed\uc2dc\uc624." },

  {"INSTALL_BPC_OBSERVER_PARAM_CLUSTER_TITLE",      "\ud074\ub7ec\uc2a4\ud130 \uc774\ub984"  },

  {"INSTALL_BPC_OBSERVER_PARAM_VIRTUAL_HOST_DESC",
                                                            "Business Process Choreographer Observer\uc5d0 \ub300\ud55c \uac00\uc0c1 \ud638\uc2a4\ud2b8\uc785\ub2c8\ub2e4."  },

  {"INSTALL_BPC_OBSERVER_PARAM_VIRTUAL_HOST_TITLE", "\uac00\uc0c1 \ud638\uc2a4\ud2b8"  },

  {"INSTALL_BPC_OBSERVER_PARAM_DATA_SOURCE_DESC",
                                                            "Business Process Choreographer Observer\uc5d0 \ub300\ud55c \ub370\uc774\ud130 \uc18c\uc2a4\uc758 JNDI \uc774\ub984\uc785\ub2c8\ub2e4."  },

  {"INSTALL_BPC_OBSERVER_PARAM_DATA_SOURCE_TITLE",  "\ub370\uc774\ud130 \uc18c\uc2a4"  },

  {"INSTALL_BPC_OBSERVER_PARAM_CONTEXT_ROOT_DESC",
                                                            "Business Process Choreographer Observer\uc5d0 \ub300\ud55c \ucee8\ud14d\uc2a4\ud2b8 \ub8e8\ud2b8\uc785\ub2c8\ub2e4."  },

  {"INSTALL_BPC_OBSERVER_PARAM_CONTEXT_ROOT_TITLE", "\ucee8\ud14d\uc2a4\ud2b8 \ub8e8\ud2b8"  },

  {"INSTALL_BPC_OBSERVER_PARAM_PRECOMIPLE_JSPS_DESC",
                                                            "JSP \uc0ac\uc804 \ucef4\ud30c\uc77c(\uc0ac\uc804 \ucef4\ud30c\uc77c\ub41c JSP\ub294 \ub514\ubc84\uadf8\ud560 \uc218 \uc5c6\uc74c)?"  },

  {"INSTALL_BPC_OBSERVER_PARAM_PRECOMIPLE_JSPS_TITLE",
                                                            "JSP \uc0ac\uc804 \ucef4\ud30c\uc77c"  },

  {"INSTALL_BPC_OBSERVER_PARAM_ASYNC_DESC",
                                                            "\uba85\ub839\uc774 \ube44\ub3d9\uae30 \ubc29\uc2dd\uc73c\ub85c AppManagement\ub97c \ud638\ucd9c\ud574\uc57c \ud558\ub294\uc9c0 \uc5ec\ubd80\ub97c \uc9c0\uc815\ud569\ub2c8\ub2e4. \ud638\ucd9c\uc790\uac00 NotificationListen\uc744 AppManagement MBean\uc73c\ub85c \ub4f1\ub85d\ud574\uc57c \ud569\ub2c8\ub2e4."  },

  {"INSTALL_BPC_OBSERVER_PARAM_ASYNC_TITLE",
                                                            "\uba85\ub839 \ube44\ub3d9\uae30 \ud638\ucd9c"  },

  {"INSTALL_BPC_EXPLORER_TITLE",                    "Business Process Choreographer Explorer \uc124\uce58"  },

  {"INSTALL_BPC_EXPLORER_DESC",
                                                            "Business Process Choreographer Explorer\ub97c \uc124\uce58\ud569\ub2c8\ub2e4."  },

  {"INSTALL_BPC_EXPLORER_PARAM_PRECOMIPLE_JSPS_DESC",
                                                            "JSP \uc0ac\uc804 \ucef4\ud30c\uc77c(\uc0ac\uc804 \ucef4\ud30c\uc77c\ub41c JSP\ub294 \ub514\ubc84\uadf8\ud560 \uc218 \uc5c6\uc74c)?"  },

  {"INSTALL_BPC_EXPLORER_PARAM_PRECOMIPLE_JSPS_TITLE",
                                                            "JSP \uc0ac\uc804 \ucef4\ud30c\uc77c"  },

  {"INSTALL_BPC_EXPLORER_PARAM_NODE_DESC",
                                                            "Business Process Choreographer Explorer\ub97c \uc124\uce58\ud574\uc57c \ud558\ub294 \ub178\ub4dc\uc758 \uc774\ub984\uc785\ub2c8\ub2e4. \uc774 \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud55c \uacbd\uc6b0 serverName \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud574\uc57c \ud569\ub2c8\ub2e4. clusterName \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud55c \uacbd\uc6b0 \uc774 \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud558\uc9c0 \ub9c8\uc2ed\uc2dc\uc624." },

  {"INSTALL_BPC_EXPLORER_PARAM_NODE_TITLE",         "\ub178\ub4dc \uc774\ub984"  },

  {"MOVE_BPC_EXPLORER_APPLICATION_NAME_DESC",
                                                            "\uc774\ub3d9\uc2dc\ud0ac Business Process Choreographer Explorer \uc751\uc6a9\ud504\ub85c\uadf8\ub7a8\uc758 \uc774\ub984\uc785\ub2c8\ub2e4. \uc774 \ub9e4\uac1c\ubcc0\uc218\uac00 \uc9c0\uc815\ub418\uc9c0 \uc54a\uc740 \uacbd\uc6b0 \uc804\uac1c \uc11c\ubc84\uc758 \ubaa8\ub4e0 Business Process Choreographer Explorer \uc751\uc6a9\ud504\ub85c\uadf8\ub7a8\uc774 \uc774\ub3d9\ub429\ub2c8\ub2e4." },

  {"MOVE_BPC_EXPLORER_APPLICATION_NAME_TITLE",
                                                            "\uc751\uc6a9\ud504\ub85c\uadf8\ub7a8 \uc774\ub984"  },


  {"INSTALL_BPC_EXPLORER_PARAM_SERVER_DESC",
                                                            "Business Process Choreographer Explorer\ub97c \uc124\uce58\ud574\uc57c \ud558\ub294 \uc11c\ubc84\uc758 \uc774\ub984\uc785\ub2c8\ub2e4. nodeName \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud55c \uacbd\uc6b0 \uc774 \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud574\uc57c \ud569\ub2c8\ub2e4. clusterName \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud55c \uacbd\uc6b0 \uc774 \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud558\uc9c0 \ub9c8\uc2ed\uc2dc\uc624." },


  {"INSTALL_BPC_EXPLORER_PARAM_SERVER_TITLE",       "\uc11c\ubc84 \uc774\ub984"  },


  {"INSTALL_BPC_EXPLORER_PARAM_CLUSTER_DESC",
                                                            "Business Process Choreographer Explorer\ub97c \uc124\uce58\ud574\uc57c \ud558\ub294 \ud074\ub7ec\uc2a4\ud130\uc758 \uc774\ub984\uc785\ub2c8\ub2e4. nodeName \ub610\ub294 serverName \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud55c \uacbd\uc6b0 \uc774 \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud558\uc9c0 \ub9c8\uc2ed\uc2dc\uc624." },


  {"INSTALL_BPC_EXPLORER_PARAM_CLUSTER_TITLE",      "\ud074\ub7ec\uc2a4\ud130 \uc774\ub984"  },


  {"INSTALL_BPC_EXPLORER_PARAM_VIRTUAL_HOST_DESC",
                                                            "Business Process Choreographer Explorer\uc5d0 \ub300\ud55c \uac00\uc0c1 \ud638\uc2a4\ud2b8\uc785\ub2c8\ub2e4."  },


  {"INSTALL_BPC_EXPLORER_PARAM_VIRTUAL_HOST_TITLE", "\uac00\uc0c1 \ud638\uc2a4\ud2b8"  },


  {"INSTALL_BPC_EXPLORER_PARAM_CONTEXT_ROOT_DESC",
                                                            "Business Process Choreographer Explorer\uc5d0 \ub300\ud55c \ucee8\ud14d\uc2a4\ud2b8 \ub8e8\ud2b8\uc785\ub2c8\ub2e4."  },


  {"INSTALL_BPC_EXPLORER_PARAM_CONTEXT_ROOT_TITLE", "\ucee8\ud14d\uc2a4\ud2b8 \ub8e8\ud2b8"  },
  {"INSTALL_BPC_EXPLORER_PARAM_ASYNC_DESC",
                                                            "\uba85\ub839\uc774 \ube44\ub3d9\uae30 \ubc29\uc2dd\uc73c\ub85c AppManagement\ub97c \ud638\ucd9c\ud574\uc57c \ud558\ub294\uc9c0 \uc5ec\ubd80\ub97c \uc9c0\uc815\ud569\ub2c8\ub2e4. \ud638\ucd9c\uc790\uac00 NotificationListen\uc744 AppManagement MBean\uc73c\ub85c \ub4f1\ub85d\ud574\uc57c \ud569\ub2c8\ub2e4."  },

  {"INSTALL_BPC_EXPLORER_PARAM_ASYNC_TITLE",
                                                            "\uba85\ub839 \ube44\ub3d9\uae30 \ud638\ucd9c"  },


  {"INSTALL_BPC_EXPLORER_PARAM_REMOTE_NODE_DESC",
                                                            "Business Process Choreographer Explorer\uac00 \uc5f0\uacb0\ud574\uc57c \ud558\ub294 \ub178\ub4dc\uc758 \uc774\ub984\uc785\ub2c8\ub2e4. \uc774 \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud55c \uacbd\uc6b0 remoteServerName \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud574\uc57c \ud569\ub2c8\ub2e4. remoteClusterName \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud55c \uacbd\uc6b0 \uc774 \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud558\uc9c0 \ub9c8\uc2ed\uc2dc\uc624." },


  {"INSTALL_BPC_EXPLORER_PARAM_REMOTE_NODE_TITLE",  "\uc6d0\uaca9 \ub178\ub4dc \uc774\ub984"  },


  {"INSTALL_BPC_EXPLORER_PARAM_REMOTE_SERVER_DESC",
                                                            "Business Process Choreographer Explorer\uac00 \uc5f0\uacb0\ud574\uc57c \ud558\ub294 \uc11c\ubc84\uc758 \uc774\ub984\uc785\ub2c8\ub2e4. remoteNodeName \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud55c \uacbd\uc6b0 \uc774 \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud574\uc57c \ud569\ub2c8\ub2e4. remoteClusterName \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud55c \uacbd\uc6b0 \uc774 \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud558\uc9c0 \ub9c8\uc2ed\uc2dc\uc624." },


  {"INSTALL_BPC_EXPLORER_PARAM_REMOTE_SERVER_TITLE", "\uc6d0\uaca9 \uc11c\ubc84 \uc774\ub984" },


  {"INSTALL_BPC_EXPLORER_PARAM_REMOTE_CLUSTER_DESC",
                                                            "Business Process Choreographer Explorer\uac00 \uc5f0\uacb0\ud574\uc57c \ud558\ub294 \ud074\ub7ec\uc2a4\ud130\uc758 \uc774\ub984\uc785\ub2c8\ub2e4. remoteNodeName \ub610\ub294 remoteServerName \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud55c \uacbd\uc6b0 \uc774 \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud558\uc9c0 \ub9c8\uc2ed\uc2dc\uc624." },


  {"INSTALL_BPC_EXPLORER_PARAM_REMOTE_CLUSTER_TITLE", "\uc6d0\uaca9 \ud074\ub7ec\uc2a4\ud130 \uc774\ub984" },


  {"INSTALL_BPC_EXPLORER_PARAM_MAX_LIST_ENTRIES_DESC",
                                                            "Business Process Choreographer Explorer\uc5d0\uc11c \ud45c\uc2dc\ud558\ub294 \ucd5c\ub300 \ubaa9\ub85d \ud56d\ubaa9 \uc218\uc785\ub2c8\ub2e4."  },


  {"INSTALL_BPC_EXPLORER_PARAM_MAX_LIST_ENTRIES_TITLE", "\ucd5c\ub300 \ubaa9\ub85d \ud56d\ubaa9"  },


  {"MOVE_BPC_EXPLORER_FROM_NODE_NAME_DESC",
                                                            "Business Process Choreographer Explorer\uac00 \ud604\uc7ac \uc124\uce58\ub418\uc5b4 \uc788\ub294 \ub178\ub4dc\uc758 \uc774\ub984\uc785\ub2c8\ub2e4. \uc774 \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud558\uba74 'fromServerName' \ub9e4\uac1c\ubcc0\uc218\ub3c4 \uc9c0\uc815\ud574\uc57c \ud569\ub2c8\ub2e4. 'fromClusterName' \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud55c \uacbd\uc6b0 \uc774 \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud558\uc9c0 \ub9c8\uc2ed\uc2dc\uc624." },


  {"MOVE_BPC_EXPLORER_FROM_NODE_NAME_TITLE",        "\uc18c\uc2a4 \ub178\ub4dc"  },


  {"MOVE_BPC_EXPLORER_FROM_SERVER_NAME_DESC",
                                                            "Business Process Choreographer Explorer\uac00 \ud604\uc7ac \uc124\uce58\ub418\uc5b4 \uc788\ub294 \uc11c\ubc84\uc758 \uc774\ub984\uc785\ub2c8\ub2e4. \uc774 \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud558\uba74 'fromNodeName' \ub9e4\uac1c\ubcc0\uc218\ub3c4 \uc9c0\uc815\ud574\uc57c \ud569\ub2c8\ub2e4. 'fromClusterName' \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud55c \uacbd\uc6b0 \uc774 \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud558\uc9c0 \ub9c8\uc2ed\uc2dc\uc624. " },


  {"MOVE_BPC_EXPLORER_FROM_SERVER_NAME_TITLE",      "\uc18c\uc2a4 \uc11c\ubc84"  },


  {"MOVE_BPC_EXPLORER_FROM_CLUSTER_NAME_DESC",
                                                            "Business Process Choreographer Explorer\uac00 \ud604\uc7ac \uc124\uce58\ub418\uc5b4 \uc788\ub294 \ud074\ub7ec\uc2a4\ud130\uc758 \uc774\ub984\uc785\ub2c8\ub2e4. 'fromNodeName' \ub610\ub294 'fromServerName' \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud55c \uacbd\uc6b0 \uc774 \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud558\uc9c0 \ub9c8\uc2ed\uc2dc\uc624." },


  {"MOVE_BPC_EXPLORER_FROM_CLUSTER_NAME_TITLE",     "\uc18c\uc2a4 \ud074\ub7ec\uc2a4\ud130"  },


  {"MOVE_BPC_EXPLORER_TO_NODE_NAME_DESC",
                                                            "Business Process Choreographer Explorer\ub97c \uc774\ub3d9\uc2dc\ud0ac \ub178\ub4dc\uc758 \uc774\ub984\uc785\ub2c8\ub2e4. \uc774 \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud55c \uacbd\uc6b0 'toServerName' \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud574\uc57c \ud569\ub2c8\ub2e4. 'toClusterName' \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud55c \uacbd\uc6b0 \uc774 \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud558\uc9c0 \ub9c8\uc2ed\uc2dc\uc624." },


  {"MOVE_BPC_EXPLORER_TO_NODE_NAME_TITLE",          "\ub300\uc0c1 \ub178\ub4dc"  },


  {"MOVE_BPC_EXPLORER_TO_SERVER_NAME_DESC",
                                                            "Business Process Choreographer Explorer\uac00 \ud604\uc7ac \uc124\uce58\ub418\uc5b4 \uc788\ub294 \uc11c\ubc84\uc758 \uc774\ub984\uc785\ub2c8\ub2e4. 'toNodeName' \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud55c \uacbd\uc6b0 \uc774 \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud574\uc57c \ud569\ub2c8\ub2e4. 'toClusterName' \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud55c \uacbd\uc6b0 \uc774 \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud558\uc9c0 \ub9c8\uc2ed\uc2dc\uc624." },


  {"MOVE_BPC_EXPLORER_TO_SERVER_NAME_TITLE",        "\ub300\uc0c1 \uc11c\ubc84"  },


  {"MOVE_BPC_EXPLORER_TO_CLUSTER_NAME_DESC",
                                                            "Business Process Choreographer Explorer\ub97c \uc774\ub3d9\uc2dc\ud0ac \ud074\ub7ec\uc2a4\ud130\uc758 \uc774\ub984\uc785\ub2c8\ub2e4. 'toNodeName' \ub610\ub294 'toServerName' \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud55c \uacbd\uc6b0 \uc774 \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud558\uc9c0 \ub9c8\uc2ed\uc2dc\uc624." },


  {"MOVE_BPC_EXPLORER_TO_CLUSTER_NAME_TITLE",       "\ub300\uc0c1 \ud074\ub7ec\uc2a4\ud130" },

  {"MOVE_BPC_EXPLORER_DESC",
                                                            "\ud55c \uc804\uac1c \ub300\uc0c1\uc5d0\uc11c \ub2e4\ub978 \uc804\uac1c \ub300\uc0c1\uc73c\ub85c Business Process Choreographer Explorer\ub97c \uc774\ub3d9\ud569\ub2c8\ub2e4."  },

  {"MOVE_BPC_EXPLORER_TITLE",                       "Business Process Choreographer Explorer \uc774\ub3d9"  },

  {"INSTALL_PROCESS_CONTAINER_TITLE",               "\ud504\ub85c\uc138\uc2a4 \ucee8\ud14c\uc774\ub108 \uc124\uce58"  },

  {"INSTALL_PROCESS_CONTAINER_DESC",
                                                            "\ud504\ub85c\uc138\uc2a4 \ucee8\ud14c\uc774\ub108\ub97c \uc124\uce58\ud569\ub2c8\ub2e4."  },

  {"INSTALL_PROCESS_CONTAINER_PARAM_ADMIN_GROUPS_DESC",
                                                            "BPESystemAdministrator \uc5ed\ud560\uc5d0 \uc9c0\uc815\ud560 \uadf8\ub8f9\uc785\ub2c8\ub2e4. adminUsers \ubc0f adminGroups \ub9e4\uac1c\ubcc0\uc218 \uc911 \uc801\uc5b4\ub3c4 \ud558\ub098\ub97c \uc9c0\uc815\ud574\uc57c \ud569\ub2c8\ub2e4."  },

  {"INSTALL_PROCESS_CONTAINER_PARAM_ADMIN_GROUPS_TITLE", "\uad00\ub9ac \uadf8\ub8f9"  },

  {"INSTALL_PROCESS_CONTAINER_PARAM_ADMIN_USERS_DESC",
                                                            "BPESystemAdministrator \uc5ed\ud560\uc5d0 \uc9c0\uc815\ud560 \uc0ac\uc6a9\uc790\uc785\ub2c8\ub2e4. adminUsers \ubc0f adminGroups \ub9e4\uac1c\ubcc0\uc218 \uc911 \uc801\uc5b4\ub3c4 \ud558\ub098\ub97c \uc9c0\uc815\ud574\uc57c \ud569\ub2c8\ub2e4."  },

  {"INSTALL_PROCESS_CONTAINER_PARAM_ADMIN_USERS_TITLE", "\uad00\ub9ac \uc0ac\uc6a9\uc790"  },

  {"INSTALL_PROCESS_CONTAINER_PARAM_ASYNC_DESC",
                                                            "\uba85\ub839\uc774 \ube44\ub3d9\uae30 \ubc29\uc2dd\uc73c\ub85c AppManagement\ub97c \ud638\ucd9c\ud574\uc57c \ud558\ub294\uc9c0 \uc5ec\ubd80\ub97c \uc9c0\uc815\ud569\ub2c8\ub2e4. \ud638\ucd9c\uc790\uac00 NotificationListen\uc744 AppManagement MBean\uc73c\ub85c \ub4f1\ub85d\ud574\uc57c \ud569\ub2c8\ub2e4."  },

  {"INSTALL_PROCESS_CONTAINER_PARAM_ASYNC_TITLE",   "\uba85\ub839 \ube44\ub3d9\uae30 \ud638\ucd9c"  },

  {"INSTALL_PROCESS_CONTAINER_PARAM_CLUSTER_DESC",
                                                            "\ud504\ub85c\uc138\uc2a4 \ucee8\ud14c\uc774\ub108\ub97c \uc124\uce58\ud574\uc57c \ud558\ub294 \ud074\ub7ec\uc2a4\ud130\uc758 \uc774\ub984\uc785\ub2c8\ub2e4. nodeName \ub610\ub294 serverName \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud55c \uacbd\uc6b0 \uc774 \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud558\uc9c0 \ub9c8\uc2ed\uc2dc\uc624." },

  {"INSTALL_PROCESS_CONTAINER_PARAM_CLUSTER_TITLE", "\ud074\ub7ec\uc2a4\ud130 \uc774\ub984"  },

  {"INSTALL_PROCESS_CONTAINER_PARAM_CONTEXT_ROOT_DESC",
                                                            "\ud504\ub85c\uc138\uc2a4 \ucee8\ud14c\uc774\ub108 \uc6f9 \uc11c\ube44\uc2a4\uc5d0 \ub300\ud55c \ucee8\ud14d\uc2a4\ud2b8 \ub8e8\ud2b8\uc785\ub2c8\ub2e4."  },

  {"INSTALL_PROCESS_CONTAINER_PARAM_CONTEXT_ROOT_TITLE", "\ucee8\ud14d\uc2a4\ud2b8 \ub8e8\ud2b8"  },

  {"INSTALL_PROCESS_CONTAINER_PARAM_JMS_API_PASSWORD_DESC",
                                                            "JMS API \uc0ac\uc6a9\uc790\uc5d0 \ub300\ud55c \uc554\ud638\uc785\ub2c8\ub2e4."  },

  {"INSTALL_PROCESS_CONTAINER_PARAM_JMS_API_PASSWORD_TITLE", "JMS API \uc0ac\uc6a9\uc790 \uc554\ud638"  },

  {"INSTALL_PROCESS_CONTAINER_PARAM_JMS_API_USER_DESC",
                                                            "JMSAPIUser \uc5ed\ud560\uc5d0 \uc9c0\uc815\ud560 \uc0ac\uc6a9\uc790. \uc774 \uc0ac\uc6a9\uc790\ub97c \uc704\ud574 JMS API \uc694\uccad\uc774 \ucc98\ub9ac\ub429\ub2c8\ub2e4."  },

  {"INSTALL_PROCESS_CONTAINER_PARAM_JMS_API_USER_TITLE", "JMS API \uc0ac\uc6a9\uc790"  },

  {"INSTALL_PROCESS_CONTAINER_PARAM_MESSAGING_TYPE_DESC",
                                                            "\uc0ac\uc6a9\ud560 \uba54\uc2dc\uc9d5 \uc720\ud615\uc785\ub2c8\ub2e4. WPM \ub610\ub294 MQSeries \uc911 \ud558\ub098\uc5ec\uc57c \ud569\ub2c8\ub2e4. \uae30\ubcf8\uac12\uc740 WPM\uc785\ub2c8\ub2e4."  },

  {"INSTALL_PROCESS_CONTAINER_PARAM_MESSAGING_TYPE_TITLE", "\uba54\uc2dc\uc9d5 \uc720\ud615"  },

  {"INSTALL_PROCESS_CONTAINER_PARAM_MONITOR_GROUPS_DESC",
                                                            "BPESystemMonitor \uc5ed\ud560\uc5d0 \uc9c0\uc815\ud560 \uadf8\ub8f9\uc785\ub2c8\ub2e4. monitorUsers\ub098 monitorGroups \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud558\uc9c0 \uc54a\uc744 \uacbd\uc6b0 \uc778\uc99d\ub41c \ubaa8\ub4e0 \uc0ac\uc6a9\uc790\uac00 \uc774 \uc5ed\ud560\uc5d0 \uc9c0\uc815\ub429\ub2c8\ub2e4."  },

  {"INSTALL_PROCESS_CONTAINER_PARAM_MONITOR_GROUPS_TITLE", "\ubaa8\ub2c8\ud130\ub9c1 \uadf8\ub8f9"  },

  {"INSTALL_PROCESS_CONTAINER_PARAM_MONITOR_USERS_DESC",
                                                            "BPESystemMonitor \uc5ed\ud560\uc5d0 \uc9c0\uc815\ud560 \uc0ac\uc6a9\uc790\uc785\ub2c8\ub2e4. monitorUsers\ub098 monitorGroups \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud558\uc9c0 \uc54a\uc744 \uacbd\uc6b0 \uc778\uc99d\ub41c \ubaa8\ub4e0 \uc0ac\uc6a9\uc790\uac00 \uc774 \uc5ed\ud560\uc5d0 \uc9c0\uc815\ub429\ub2c8\ub2e4."  },

  {"INSTALL_PROCESS_CONTAINER_PARAM_MONITOR_USERS_TITLE", "\ubaa8\ub2c8\ud130\ub9c1 \uc0ac\uc6a9\uc790"  },

  {"INSTALL_PROCESS_CONTAINER_PARAM_NODE_DESC",
                                                            "\ud504\ub85c\uc138\uc2a4 \ucee8\ud14c\uc774\ub108\ub97c \uc124\uce58\ud574\uc57c \ud558\ub294 \ub178\ub4dc\uc758 \uc774\ub984\uc785\ub2c8\ub2e4. \uc774 \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud55c \uacbd\uc6b0 serverName \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud574\uc57c \ud569\ub2c8\ub2e4. clusterName \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud55c \uacbd\uc6b0 \uc774 \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud558\uc9c0 \ub9c8\uc2ed\uc2dc\uc624." },

  {"INSTALL_PROCESS_CONTAINER_PARAM_NODE_TITLE",    "\ub178\ub4dc \uc774\ub984"  },

  {"INSTALL_PROCESS_CONTAINER_PARAM_SERVER_DESC",
                                                            "\ud504\ub85c\uc138\uc2a4 \ucee8\ud14c\uc774\ub108\ub97c \uc124\uce58\ud574\uc57c \ud558\ub294 \uc11c\ubc84\uc758 \uc774\ub984\uc785\ub2c8\ub2e4. nodeName \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud55c \uacbd\uc6b0 \uc774 \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud574\uc57c \ud569\ub2c8\ub2e4. clusterName \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud55c \uacbd\uc6b0 \uc774 \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud558\uc9c0 \ub9c8\uc2ed\uc2dc\uc624." },

  {"INSTALL_PROCESS_CONTAINER_PARAM_SERVER_TITLE",  "\uc11c\ubc84 \uc774\ub984"  },

  {"INSTALL_PROCESS_CONTAINER_PARAM_VIRTUAL_HOST_DESC",
                                                            "\ud504\ub85c\uc138\uc2a4 \ucee8\ud14c\uc774\ub108 \uc6f9 \uc11c\ube44\uc2a4\uc5d0 \ub300\ud55c \uac00\uc0c1 \ud638\uc2a4\ud2b8\uc785\ub2c8\ub2e4."  },

  {"INSTALL_PROCESS_CONTAINER_PARAM_VIRTUAL_HOST_TITLE", "\uac00\uc0c1 \ud638\uc2a4\ud2b8"  },

  {"INSTALL_TASK_CONTAINER_TITLE",                  "\ud734\uba3c \ud0c0\uc2a4\ud06c \ucee8\ud14c\uc774\ub108 \uc124\uce58"  },

  {"INSTALL_TASK_CONTAINER_DESC",
                                                            "\ud734\uba3c \ud0c0\uc2a4\ud06c \ucee8\ud14c\uc774\ub108\ub97c \uc124\uce58\ud569\ub2c8\ub2e4."  },

  {"INSTALL_TASK_CONTAINER_PARAM_ADMIN_GROUPS_DESC",
                                                            "TaskSystemAdministrator \uc5ed\ud560\uc5d0 \uc9c0\uc815\ud560 \uadf8\ub8f9\uc785\ub2c8\ub2e4. adminUsers \ubc0f adminGroups \ub9e4\uac1c\ubcc0\uc218 \uc911 \uc801\uc5b4\ub3c4 \ud558\ub098\ub97c \uc9c0\uc815\ud574\uc57c \ud569\ub2c8\ub2e4."  },

  {"INSTALL_TASK_CONTAINER_PARAM_ADMIN_GROUPS_TITLE", "\uad00\ub9ac \uadf8\ub8f9"  },

  {"INSTALL_TASK_CONTAINER_PARAM_ADMIN_USERS_DESC",
                                                            "TaskSystemAdministrator \uc5ed\ud560\uc5d0 \uc9c0\uc815\ud560 \uc0ac\uc6a9\uc790\uc785\ub2c8\ub2e4. adminUsers \ubc0f adminGroups \ub9e4\uac1c\ubcc0\uc218 \uc911 \uc801\uc5b4\ub3c4 \ud558\ub098\ub97c \uc9c0\uc815\ud574\uc57c \ud569\ub2c8\ub2e4."  },

  {"INSTALL_TASK_CONTAINER_PARAM_ADMIN_USERS_TITLE", "\uad00\ub9ac \uc0ac\uc6a9\uc790"  },

  {"INSTALL_TASK_CONTAINER_PARAM_ASYNC_DESC",
                                                            "\uba85\ub839\uc774 \ube44\ub3d9\uae30 \ubc29\uc2dd\uc73c\ub85c AppManagement\ub97c \ud638\ucd9c\ud574\uc57c \ud558\ub294\uc9c0 \uc5ec\ubd80\ub97c \uc9c0\uc815\ud569\ub2c8\ub2e4. \ud638\ucd9c\uc790\uac00 NotificationListen\uc744 AppManagement MBean\uc73c\ub85c \ub4f1\ub85d\ud574\uc57c \ud569\ub2c8\ub2e4."  },

  {"INSTALL_TASK_CONTAINER_PARAM_ASYNC_TITLE",      "\uba85\ub839 \ube44\ub3d9\uae30 \ud638\ucd9c"  },

  {"INSTALL_TASK_CONTAINER_PARAM_CLUSTER_DESC",
                                                            "\ud734\uba3c \ud0c0\uc2a4\ud06c \ucee8\ud14c\uc774\ub108\ub97c \uc124\uce58\ud574\uc57c \ud558\ub294 \ud074\ub7ec\uc2a4\ud130\uc758 \uc774\ub984\uc785\ub2c8\ub2e4. nodeName \ub610\ub294 serverName \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud55c \uacbd\uc6b0 \uc774 \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud558\uc9c0 \ub9c8\uc2ed\uc2dc\uc624." },

  {"INSTALL_TASK_CONTAINER_PARAM_CLUSTER_TITLE",    "\ud074\ub7ec\uc2a4\ud130 \uc774\ub984"  },

  {"INSTALL_TASK_CONTAINER_PARAM_CONTEXT_ROOT_DESC",
                                                            "\ud734\uba3c \ud0c0\uc2a4\ud06c \ucee8\ud14c\uc774\ub108 \uc6f9 \uc11c\ube44\uc2a4\uc5d0 \ub300\ud55c \ucee8\ud14d\uc2a4\ud2b8 \ub8e8\ud2b8\uc785\ub2c8\ub2e4."  },

  {"INSTALL_TASK_CONTAINER_PARAM_CONTEXT_ROOT_TITLE", "\ucee8\ud14d\uc2a4\ud2b8 \ub8e8\ud2b8"  },

  {"INSTALL_TASK_CONTAINER_PARAM_ESCALATION_PASSWORD_DESC",
                                                            "\uc5d0\uc2a4\uceec\ub808\uc774\uc158 \uc0ac\uc6a9\uc790\uc5d0 \ub300\ud55c \uc554\ud638\uc785\ub2c8\ub2e4."  },

  {"INSTALL_TASK_CONTAINER_PARAM_ESCALATION_PASSWORD_TITLE",
                                                            "\uc5d0\uc2a4\uceec\ub808\uc774\uc158 \uc0ac\uc6a9\uc790 \uc554\ud638"  },

  {"INSTALL_TASK_CONTAINER_PARAM_ESCALATION_USER_DESC",
                                                            "EscalationUser \uc5ed\ud560\uc5d0 \uc9c0\uc815\ud560 \uc0ac\uc6a9\uc790\uc785\ub2c8\ub2e4. \uc774 \uc0ac\uc6a9\uc790\ub97c \uc704\ud574 \uc5d0\uc2a4\uceec\ub808\uc774\uc158 \uba54\uc77c\uc774 \uc804\uc1a1\ub429\ub2c8\ub2e4."  },

  {"INSTALL_TASK_CONTAINER_PARAM_ESCALATION_USER_TITLE",
                                                            "\uc5d0\uc2a4\uceec\ub808\uc774\uc158 \uc0ac\uc6a9\uc790"  },

  {"INSTALL_TASK_CONTAINER_PARAM_MESSAGING_TYPE_DESC",
                                                            "\uc0ac\uc6a9\ud560 \uba54\uc2dc\uc9d5 \uc720\ud615\uc785\ub2c8\ub2e4. WPM \ub610\ub294 MQSeries \uc911 \ud558\ub098\uc5ec\uc57c \ud569\ub2c8\ub2e4. \uae30\ubcf8\uac12\uc740 WPM\uc785\ub2c8\ub2e4."  },

  {"INSTALL_TASK_CONTAINER_PARAM_MESSAGING_TYPE_TITLE", "\uba54\uc2dc\uc9d5 \uc720\ud615"  },

  {"INSTALL_TASK_CONTAINER_PARAM_MONITOR_GROUPS_DESC",
                                                            "TaskSystemMonitor \uc5ed\ud560\uc5d0 \uc9c0\uc815\ud560 \uadf8\ub8f9\uc785\ub2c8\ub2e4. monitorUsers\ub098 monitorGroups \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud558\uc9c0 \uc54a\uc744 \uacbd\uc6b0 \uc778\uc99d\ub41c \ubaa8\ub4e0 \uc0ac\uc6a9\uc790\uac00 \uc774 \uc5ed\ud560\uc5d0 \uc9c0\uc815\ub429\ub2c8\ub2e4."  },

  {"INSTALL_TASK_CONTAINER_PARAM_MONITOR_GROUPS_TITLE", "\ubaa8\ub2c8\ud130\ub9c1 \uadf8\ub8f9"  },

  {"INSTALL_TASK_CONTAINER_PARAM_MONITOR_USERS_DESC",
                                                            "TaskSystemMonitor \uc5ed\ud560\uc5d0 \uc9c0\uc815\ud560 \uc0ac\uc6a9\uc790\uc785\ub2c8\ub2e4. monitorUsers\ub098 monitorGroups \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud558\uc9c0 \uc54a\uc744 \uacbd\uc6b0 \uc778\uc99d\ub41c \ubaa8\ub4e0 \uc0ac\uc6a9\uc790\uac00 \uc774 \uc5ed\ud560\uc5d0 \uc9c0\uc815\ub429\ub2c8\ub2e4."  },

  {"INSTALL_TASK_CONTAINER_PARAM_MONITOR_USERS_TITLE", "\ubaa8\ub2c8\ud130\ub9c1 \uc0ac\uc6a9\uc790"  },

  {"INSTALL_TASK_CONTAINER_PARAM_NODE_DESC",
                                                            "\ud734\uba3c \ud0c0\uc2a4\ud06c \ucee8\ud14c\uc774\ub108\ub97c \uc124\uce58\ud574\uc57c \ud558\ub294 \ub178\ub4dc\uc758 \uc774\ub984\uc785\ub2c8\ub2e4. \uc774 \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud55c \uacbd\uc6b0 serverName \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud574\uc57c \ud569\ub2c8\ub2e4. clusterName \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud55c \uacbd\uc6b0 \uc774 \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud558\uc9c0 \ub9c8\uc2ed\uc2dc\uc624." },

  {"INSTALL_TASK_CONTAINER_PARAM_NODE_TITLE",       "\ub178\ub4dc \uc774\ub984"  },

  {"INSTALL_TASK_CONTAINER_PARAM_SERVER_DESC",
                                                            "\ud734\uba3c \ud0c0\uc2a4\ud06c \ucee8\ud14c\uc774\ub108\ub97c \uc124\uce58\ud574\uc57c \ud558\ub294 \uc11c\ubc84\uc758 \uc774\ub984\uc785\ub2c8\ub2e4. nodeName \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud55c \uacbd\uc6b0 \uc774 \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud574\uc57c \ud569\ub2c8\ub2e4. clusterName \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud55c \uacbd\uc6b0 \uc774 \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud558\uc9c0 \ub9c8\uc2ed\uc2dc\uc624." },

  {"INSTALL_TASK_CONTAINER_PARAM_SERVER_TITLE",     "\uc11c\ubc84 \uc774\ub984"  },

  {"INSTALL_TASK_CONTAINER_PARAM_VIRTUAL_HOST_DESC",
                                                            "\ud734\uba3c \ud0c0\uc2a4\ud06c \ucee8\ud14c\uc774\ub108 \uc6f9 \uc11c\ube44\uc2a4\uc5d0 \ub300\ud55c \uac00\uc0c1 \ud638\uc2a4\ud2b8\uc785\ub2c8\ub2e4."  },

  {"INSTALL_TASK_CONTAINER_PARAM_VIRTUAL_HOST_TITLE", "\uac00\uc0c1 \ud638\uc2a4\ud2b8"  },

  {"PUBLISH_BPC_WSDLS_DESC",
                                                            "Business Process Choreographer\uc5d0 \ub300\ud55c WSDL \ud30c\uc77c\uc744 zip \ud30c\uc77c\ub85c \ub0b4\ubcf4\ub0c5\ub2c8\ub2e4."  },

  {"PUBLISH_BPC_WSDLS_PARAM_APPNAME_DESC",
                                                            "BPC \uc751\uc6a9\ud504\ub85c\uadf8\ub7a8 \uc774\ub984\uc785\ub2c8\ub2e4."  },

  {"PUBLISH_BPC_WSDLS_PARAM_APPNAME_TITLE",         "\uc751\uc6a9\ud504\ub85c\uadf8\ub7a8 \uc774\ub984"  },

  {"PUBLISH_BPC_WSDLS_TITLE",                       "Business Process Choreographer WSDL \uacf5\uac1c"  },

  {"UPDATE_PROCESS_CONTAINER_DESC",
                                                            "\ube44\uc988\ub2c8\uc2a4 \ud504\ub85c\uc138\uc2a4 \ucee8\ud14c\uc774\ub108 \uac31\uc2e0"  },

  {"UPDATE_PROCESS_CONTAINER_PARAM_APP_NAME",       "\uc751\uc6a9\ud504\ub85c\uadf8\ub7a8 \uc774\ub984"  },

  {"UPDATE_PROCESS_CONTAINER_PARAM_APP_NAME_DESC",
                                                            "\uac31\uc2e0\ud560 \ube44\uc988\ub2c8\uc2a4 \ud504\ub85c\uc138\uc2a4 \ucee8\ud14c\uc774\ub108 \uc751\uc6a9\ud504\ub85c\uadf8\ub7a8 \uc774\ub984\uc785\ub2c8\ub2e4."  },

  {"UPDATE_PROCESS_CONTAINER_PARAM_ASYNC_DESC",
                                                            "\uba85\ub839\uc774 \ube44\ub3d9\uae30 \ubc29\uc2dd\uc73c\ub85c AppManagement\ub97c \ud638\ucd9c\ud574\uc57c \ud558\ub294\uc9c0 \uc5ec\ubd80\ub97c \uc9c0\uc815\ud569\ub2c8\ub2e4. \ud638\ucd9c\uc790\uac00 NotificationListen\uc744 AppManagement MBean\uc73c\ub85c \ub4f1\ub85d\ud574\uc57c \ud569\ub2c8\ub2e4."  },

  {"UPDATE_PROCESS_CONTAINER_PARAM_ASYNC_TITLE",    "\uba85\ub839 \ube44\ub3d9\uae30 \ud638\ucd9c"  },

  {"UPDATE_PROCESS_CONTAINER_TITLE",
                                                            "\ube44\uc988\ub2c8\uc2a4 \ud504\ub85c\uc138\uc2a4 \ucee8\ud14c\uc774\ub108 \uac31\uc2e0"  },

  {"UPDATE_TASK_CONTAINER_DESC",
                                                            "\ud734\uba3c \ud0c0\uc2a4\ud06c \ucee8\ud14c\uc774\ub108\ub97c \uac31\uc2e0\ud569\ub2c8\ub2e4."  },

  {"UPDATE_TASK_CONTAINER_PARAM_APP_NAME",          "\uc751\uc6a9\ud504\ub85c\uadf8\ub7a8 \uc774\ub984"  },

  {"UPDATE_TASK_CONTAINER_PARAM_APP_NAME_DESC",
                                                            "\uac31\uc2e0\ud560 \ud734\uba3c \ud0c0\uc2a4\ud06c \ucee8\ud14c\uc774\ub108 \uc751\uc6a9\ud504\ub85c\uadf8\ub7a8\uc758 \uc774\ub984\uc785\ub2c8\ub2e4."  },

  {"UPDATE_TASK_CONTAINER_PARAM_ASYNC_DESC",
                                                            "\uba85\ub839\uc774 \ube44\ub3d9\uae30 \ubc29\uc2dd\uc73c\ub85c AppManagement\ub97c \ud638\ucd9c\ud574\uc57c \ud558\ub294\uc9c0 \uc5ec\ubd80\ub97c \uc9c0\uc815\ud569\ub2c8\ub2e4. \ud638\ucd9c\uc790\uac00 NotificationListen\uc744 AppManagement MBean\uc73c\ub85c \ub4f1\ub85d\ud574\uc57c \ud569\ub2c8\ub2e4."  },

  {"UPDATE_TASK_CONTAINER_PARAM_ASYNC_TITLE",       "\uba85\ub839 \ube44\ub3d9\uae30 \ud638\ucd9c"  },

  {"UPDATE_TASK_CONTAINER_TITLE",                   "\ud734\uba3c \ud0c0\uc2a4\ud06c \ucee8\ud14c\uc774\ub108 \uac31\uc2e0"  }

  };
}
