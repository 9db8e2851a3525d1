/*
 * Serves English texts under the Hebrew locale code he, with the same twelve keys and wording as
 * the English bundle. ResourceBundle builds the class name it searches for from the locale's
 * language code, so this class is found only when that code is he. The iw-named class covers the
 * other Hebrew code. getContents supplies the key and text table that ListResourceBundle reads.
 */
package com.ibm.bpe.events.sop.exceptions;

import java.util.ListResourceBundle;

/**
 * This class implements the resources for the Hebrew (he) locale,
 * holding the CEMSOP error NLS messages in English text.
 */

public class CEMSOPMessages_he extends ListResourceBundle
{

  /**
   * Returns the rows that ListResourceBundle loads into its lookup map the first time a key is
   * requested.
   */
  public Object[][] getContents()
  {
    // Hands out the single static array itself, so there is no per-call copy.
    return resources;
  }

  /**
   * The text here matches the English bundle word for word. An edit to one should be repeated in
   * the other Hebrew bundle and in the English bundle to keep them in step.
   */
  private static final Object[][] resources = {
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
