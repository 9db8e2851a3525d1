/*
 * Supplies the English texts for twelve message keys to Java's ResourceBundle lookup, which picks
 * this class when the requested locale's language code is en. getContents hands one fixed table of
 * key and text pairs to the ListResourceBundle base class, and getString or getObject calls on the
 * bundle then find texts by key.
 */
package com.ibm.bpe.events.sop.exceptions;

import java.util.ListResourceBundle;

/**
 * This class implements the resources holding English CEMSOP
 * error NLS messages.
 */

public class CEMSOPMessages_en extends ListResourceBundle
{

  /**
   * ListResourceBundle calls this when it first builds its key map. Each row must be a pair of key
   * then text, and neither may be null.
   */
  public Object[][] getContents()
  {
    // Hands back the shared static array itself rather than a copy, so every call sees the same
    // rows.
    return resources;
  }

  /**
   * Each text opens with a code that every other locale bundle here repeats for the same key. The
   * markers {0} and {1} are slots the caller fills, for example with a nested exception's message.
   */
  private static final Object[][] resources =
  { 
    {"emitter.exception",                   "CWWBP0005E: An exception occurred while obtaining an emitter. See the nested exception for more information: {0}"},
    {"emitter.factory.exception",           "CWWBP0009E: An exception occurred while obtaining an emitter factory. See the nested exception for more information: {0}"},
    {"emitter.factory.incorrect",           "CWWBP0008E: The object associated with the emitter factory JNDI lookup is incorrect. See the nested exception for more information: {0}"},
    {"emitter.factory.no.value",            "CWWBP0007E: The object associated with the emitter factory JNDI lookup is null."},
    {"event.do.not.call",                   "CWWBP0013I: The event emission service is disabled.  The event service state observer plug-in will not need to be called."},
    {"event.exception",                     "CWWBP0004E: An exception occurred while submitting the event to the emitter. See the nested exception for more information: {0}"},
    {"event.factory.exception",             "CWWBP0011E: An exception occurred while obtaining an event factory. See the nested exception for more information: {0}"},
    {"event.factory.incorrect",             "CWWBP0006E: The object associated with the event factory JNDI lookup is incorrect. See the nested exception for more information: {0}"},
    {"event.factory.no.value",              "CWWBP0010E: The object associated with the event factory JNDI lookup is null."},
    {"event.service.unknown",               "CWWBP0012E: Cannot determine whether the event service is running. The event service is considered to be running if an event factory can be obtained using JNDI. The object associated with the event factory JNDI lookup is incorrect. See the nested exception for more information: {0}"},
    {"invalid.parameter",                   "CWWBP0002E: The value of the parameter "+"\""+"{0}"+"\""+" is invalid: {1}"},
    {"no.jndi.context",                     "CWWBP0001E: The initial context for naming is missing. No lookups are possible. See the nested exception for more information: {0}"}
  } ;
}
