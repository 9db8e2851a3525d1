/*
 * Supplies the staff service message texts for the Hebrew locale, which ResourceBundle.getBundle
 * picks from the _he suffix of the class name. Each row maps a key to a text led by a message
 * code, and that code matches the one under the same key in the French, Hungarian and Italian
 * tables. Lookups reach the table through getContents, and a key not found here falls through to
 * the parent bundle.
 */
package com.ibm.task.staffsupport.resources;

import java.util.ListResourceBundle;

/**
 *
 * Hebrew messages bundle
 * 
 * 
 */
public class StaffSupportMessages_he extends ListResourceBundle {
  
  /**
   * ListResourceBundle calls this on its first lookup and afterwards serves messages from the map
   * it built from these rows rather than from the array. A row with a null key or text throws
   * NullPointerException at that moment, so a bad row surfaces on the first message lookup, not
   * when the class loads.
   */
  public Object[][] getContents() {
    // Returns the shared static table itself, so the same 32 rows back every instance of this
    // bundle. If a key were listed twice, the later row would win when the map is built.
    return resources;
  }
  
  /**
   * These message texts are in English, while the keys match the other locales. This table also
   * has "staffsupport.contact.ibm.error", which the French, Hungarian and Italian tables do not. A
   * lookup of that key under those locales goes to the parent bundle, which has it. Placeholders
   * {0} and {1} follow MessageFormat numbering. Callers pass arguments in that order, so a
   * translation may move them but must not renumber them.
   */
  private static final Object[][] resources = {
      
      {"staffsupport.activity.log", "CWWBS0011I: Review the activity log."},
      {"staffsupport.binding.info", "CWWBS0016I: The staff plug-in configuration \"{0}\" is being bound to \"{1}\"."},
      {"staffsupport.configerror", "CWWBS0005E: An error occurred while the staff plug-in configuration was being processed."},
      {"staffsupport.configerror.{0}", "CWWBS0006E: An error occurred while the the staff plug-in configuration \"{0}\" was being processed."},
      {"staffsupport.contact.ibm.error", "CWWBS0013E: An unexpected error occurred."},
      {"staffsupport.creation.error", "CWWBS0007E: The staff plug-in configuration \"{0}\" was not created."},
      {"staffsupport.delete.with.config.error", "CWWBS0025E: Configurations exist for this provider."},
      {"staffsupport.deploystaffquery.error", "CWWBS0023E: An unexpected XSL tranformation error has occured."},
      {"staffsupport.disabled", "CWWBS0031W: The staff service is disabled due to previous errors."},
      {"staffsupport.error", "CWWBS0014E: A staff service error has occurred: \"{0}\""},
      {"staffsupport.exception", "CWWBS0003E: An unexpected exception occurred: \"{0}\""},
      {"staffsupport.exception.trace", "CWWBS0009I: Exception trace information: {0}"},
      {"staffsupport.filenotfound", "CWWBS0029E: A file not found error has occurred: \"{0}\"."},
      {"staffsupport.hash.changed", "CWWBS0027E: The staff plug-in provider JAR file \"{0}\" has changed."},
      {"staffsupport.info", "CWWBS0015I: Staff service information: \"{0}\""},
      {"staffsupport.initializing", "CWWBS0000I: The staff service is being initialized."},
      {"staffsupport.mapping.error", "CWWBS0022E: A verb mapping error has occurred."},
      {"staffsupport.naming.error", "CWWBS0008E: The staff service could not look up the staff plugin configuration via the name service."},
      {"staffsupport.naming.lookup.error", "CWWBS0010E: The JNDI name \"{0}\" was not found."},
      {"staffsupport.no.service.error", "CWWBS0033E: The staff service could not resolve the {0} service."},
      {"staffsupport.not.enabled", "CWWBS0030I: The staff service is disabled."},
      {"staffsupport.plugin.file.error", "CWWBS0020E: A staff plug-in provider configuration error \"{0}\" has occurred."},
      {"staffsupport.resolvestaffquery.error", "CWWBS0024E: An unexpected error occurred during staff resolution."},
      {"staffsupport.started.success", "CWWBS0032I: The staff service has been started successfully."},
      {"staffsupport.starting", "CWWBS0001I: The staff service is being started."},
      {"staffsupport.stopping", "CWWBS0002I: The staff service is being stopped."},
      {"staffsupport.stylesheet.not.found", "CWWBS0017E: The XSL Transform file \"{0}\" was not found."},
      {"staffsupport.transformer.config.error", "CWWBS0018E: An error has occured while applying the XSL tranformation file."},
      {"staffsupport.transformer.error", "CWWBS0019E: An error has occured while applying the XSL tranformation file."},
      {"staffsupport.unable.to.open.jar.file", "CWWBS0034E: JAR file {0} cannot be opened."},
      {"staffsupport.unavailable", "CWWBS0004E: The staff service is unavailable."},
      {"staffsupport.unknowntype", "CWWBS0028E: Unknown type \"{0}\" has been encountered."}

  };
}
