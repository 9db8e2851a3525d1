/*
 * Provides the Hungarian texts for the same ten clientmodel.exception keys, found by
 * ResourceBundle lookups with the hu suffix. ListResourceBundle builds its key map from
 * getContents on first use and answers all later lookups from that map.
 */
package com.ibm.task.clientmodel.resources;

import java.util.ListResourceBundle;

/**
 * Error messages for the human task manager.
 */
public class htmclientmodelPIIMessages_hu extends ListResourceBundle {

  /**
   * Overrides ListResourceBundle
   *
   * @return table
   */
  public Object[][] getContents() {
    // Returns the shared table directly; ListResourceBundle copies its entries into its own map
    // once, so that map is what answers lookups.
    return resources;
  } 

  /**
   * Because placeholders are indexed, a translation can reorder them: TaskWrongKind here writes
   * {1} before {0}, so formatting it with ("K", "T") gives the text with T first and K second,
   * while the arguments keep the same order as in the other locales. Doubled apostrophes follow
   * MessageFormat quoting.
   */
  private static final Object[][] resources = {
    
    {"clientmodel.exception.AdHocTaskTemplateRequired",
      "CWWBU0603E: A(z) ''{0}'' feladatsablon nem egy eseti feladatsablon."},                     
        
    {"clientmodel.exception.HTMCommand",
    "CWWBU0601E: Hiba t\u00f6rt\u00e9nt a(z) ''{0}'' h\u00edv\u00e1sakor."},
    
    {"clientmodel.exception.HTMQuery",
    "CWWBU0602E: Hiba t\u00f6rt\u00e9nt a(z) ''{0}'' lek\u00e9rdez\u00e9s fut\u00e1sa k\u00f6zben."},
        
   {"clientmodel.exception.TaskDoesNotExist",
    "CWWBU0607W: A(z) ''{0}'' feladatp\u00e9ld\u00e1ny nem tal\u00e1lhat\u00f3. T\u00f6rl\u00e9sre ker\u00fclt."},
    
    {"clientmodel.exception.TaskInvalidAction",
    "CWWBU0610E: A tev\u00e9kenys\u00e9g nem enged\u00e9lyezett a(z) ''{0}'' feladatp\u00e9ld\u00e1nyhoz."},

    {"clientmodel.exception.TaskIsSuspended",
    "CWWBU0605E: A tev\u00e9kenys\u00e9g nem enged\u00e9lyezett, mivel a(z) ''{0}'' feladatp\u00e9ld\u00e1ny felf\u00fcggesztett \u00e1llapotban van. "},

    {"clientmodel.exception.TaskTransferNotClaimed",
    "CWWBU0609E: A(z) ''{0}'' feladatp\u00e9ld\u00e1ny nem vihet\u0151 \u00e1t egy m\u00e1sik felhaszn\u00e1l\u00f3nak, mivel senki sem kezeli."},
        
   {"clientmodel.exception.TaskWrongKind",
    "CWWBU0608E: A(z) ''{1}'' feladatp\u00e9ld\u00e1ny ''{0}'' fajt\u00e1ja nem enged\u00e9lyezi ezt a tev\u00e9kenys\u00e9get."},
    
    {"clientmodel.exception.TaskWrongState",
    "CWWBU0606E: A(z) ''{1}'' feladatp\u00e9ld\u00e1ny ''{0}'' \u00e1llapota nem enged\u00e9lyezi ezt a tev\u00e9kenys\u00e9get."},
    
    {"clientmodel.exception.TaskWrongStateAndKind",
    "CWWBU0604E: A(z) ''{2}'' feladatp\u00e9ld\u00e1ny ''{0}'' \u00e1llapota \u00e9s ''{1}'' fajt\u00e1ja nem enged\u00e9lyezi ezt a tev\u00e9kenys\u00e9get."},
  
  };
}
