/*
 * Supplies the Italian texts of the staff service messages as a ListResourceBundle, which
 * ResourceBundle.getBundle chooses by the _it suffix of the class name. Keys and leading message
 * codes are the same as in the French and Hungarian tables, so a code seen in a log names the same
 * message whichever locale printed it. Keys are exact strings, including the braces in
 * "staffsupport.configerror.{0}". A key this table lacks is looked up in the parent bundle chain.
 */
package com.ibm.task.staffsupport.resources;

import java.util.ListResourceBundle;

/**
 * This class contains the messages that are used for the Staff Plugin frame work.
 * 
 */
public class StaffSupportMessages_it extends ListResourceBundle {
  /**
   * Returns the contents
   */
  public Object[][] getContents() {
      // ListResourceBundle reads this once, on the first lookup, and maps index 0 of each row to
      // index 1. Apostrophes follow MessageFormat quoting. The texts with a placeholder that
      // contain one write it as '', as in l''elaborazione and un''eccezione, which MessageFormat
      // prints as a single apostrophe. The only plain apostrophes are in the two XSL texts without
      // a placeholder, which write l'applicazione. Adding a placeholder to a text, or an
      // apostrophe to a text that has one, calls for the doubled form if that text is passed
      // through MessageFormat.
      return resources;
  }

  /**
   * The messages for the staff service.
   */
  private static final Object[][] resources = {

      {"staffsupport.activity.log", "CWWBS0011I: riesaminare il log attività."},
      {"staffsupport.binding.info", "CWWBS0016I: si sta effettuando il bind della configurazione della directory persone (configurazione plug-in staff \"{0}\" con \"{1}\"."},
      {"staffsupport.configerror", "CWWBS0005E: si è verificato un errore durante la lettura della configurazione della directory persone (configurazione plug-in staff)."},
      {"staffsupport.configerror.{0}", "CWWBS0006E: si è verificato un errore durante l''elaborazione della configurazione della directory persone (configurazione plug-in staff) \"{0}\"."},
      {"staffsupport.creation.error", "CWWBS0007E: la configurazione della directory persone (configurazione plug-in staff) \"{0}\" non è stata creata."},
      {"staffsupport.delete.with.config.error", "CWWBS0025E: esistono configurazioni per questo provider."},
      {"staffsupport.deploystaffquery.error", "CWWBS0023E: si è verificato un errore di trasformazione XSL."},
      {"staffsupport.disabled", "CWWBS0031W: il servizio assegnazione persone (servizio staff) è stato disabilitato a causa di errori precedenti."},
      {"staffsupport.error", "CWWBS0014E: si è verificato un errore di servizio assegnazione persone (servizio staff): \"{0}\""},
      {"staffsupport.exception", "CWWBS0003E: si è verificata un''eccezione imprevista: \"{0}\""},
      {"staffsupport.exception.trace", "CWWBS0009I: informazioni traccia di errore: {0}"},
      {"staffsupport.filenotfound", "CWWBS0029E: si è verificato un errore di file non trovato: \"{0}\"."},
      {"staffsupport.hash.changed", "CWWBS0027E: il file JAR del provider di directory persone (provider plug-in staff) \"{0}\" è stato modificato."},
      {"staffsupport.info", "CWWBS0015I: informazione di servizio assegnazione persone (servizio staff): \"{0}\""},
      {"staffsupport.initializing", "CWWBS0000I: Il servizio assegnazione persone (servizio staff) è in fase di inizializzazione."},
      {"staffsupport.mapping.error", "CWWBS0022E: si è verificato un errore di associazione dei criteri di assegnazione persone (verbo staff)."},
      {"staffsupport.naming.error", "CWWBS0008E: il servizio assegnazione persone (servizio staff) non è stato in grado di cercare la configurazione della directory persone (plug-in staff) mediante il servizio di denominazione."},
      {"staffsupport.naming.lookup.error", "CWWBS0010E: il nome JNDI \"{0}\" non è stato trovato."},
      {"staffsupport.no.service.error", "CWWBS0033E: il servizio assegnazione persone (servizio staff) non è stato in grado di risolvere il servizio {0}."},
      {"staffsupport.not.enabled", "CWWBS0030I: il servizio assegnazione persone (servizio staff) è disabilitato."},
      {"staffsupport.plugin.file.error", "CWWBS0020E: si è verificato un errore di configurazione della directory persone (plug-in staff) \"{0}\"."},
      {"staffsupport.resolvestaffquery.error", "CWWBS0024E: si è verificato un errore inaspettato durante la risoluzione persone (risoluzione staff)."},
      {"staffsupport.started.success", "CWWBS0032I: il servizio assegnazione persone (servizio staff) è stato avviato correttamente."},
      {"staffsupport.starting", "CWWBS0001I: Il servizio assegnazione persone (servizio staff) è in fase di avvio."},
      {"staffsupport.stopping", "CWWBS0002I: Il servizio assegnazione persone (servizio staff) è in fase di arresto."},
      {"staffsupport.stylesheet.not.found", "CWWBS0017E: il file di trasformazione XSL \"{0}\" non è stato trovato."},
      {"staffsupport.transformer.config.error", "CWWBS0018E: si è verificato un errore durante l'applicazione del file di trasformazione XSL."},
      {"staffsupport.transformer.error", "CWWBS0019E: si è verificato un errore durante l'applicazione del file di trasformazione XSL."},
      {"staffsupport.unable.to.open.jar.file", "CWWBS0034E: impossibile aprire il file JAR {0}."},
      {"staffsupport.unavailable", "CWWBS0004E: il servizio assegnazione persone (servizio staff) non è disponibile."},
      {"staffsupport.unknowntype", "CWWBS0028E: è stato rilevato un tipo sconosciuto \"{0}\"."}

  };

}
