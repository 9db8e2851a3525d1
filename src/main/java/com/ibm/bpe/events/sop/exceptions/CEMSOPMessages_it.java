/*
 * Holds the Italian texts for the twelve message keys shared by the CEMSOPMessages bundles.
 * ResourceBundle.getBundle picks it when the locale's language code is it. getContents passes the
 * static table to the ListResourceBundle base class, which answers key lookups from it. Keys,
 * leading codes and numbered slots follow the other locales, so one key yields the matching
 * message in any language.
 */
package com.ibm.bpe.events.sop.exceptions;

import java.util.ListResourceBundle;

/**
 * This class implements the resources holding Italian CEMSOP error NLS messages.
 */

public class CEMSOPMessages_it extends ListResourceBundle
{

  /**
   * Supplies the rows ListResourceBundle needs. Each is a two-element pair, key first and text
   * second.
   */
  public Object[][] getContents()
  {
    // Returns the class's single static array, so all lookups read the same rows.
    return resources;
  }

  /**
   * In invalid.parameter, \"{0}\" is written inline instead of joined with +, but the resulting
   * string is the same shape as in the other bundles: {0} wrapped in double quotes. Rows with a
   * slot double their apostrophes (l''oggetto), while rows without one, such as event.do.not.call,
   * keep single apostrophes.
   */
  private static final Object[][] resources = 
  { 
    {"emitter.exception",                   "CWWBP0005E: Si è verificato un errore durante l''ottenimento di un emettitore. Per ulteriori informazioni, consultare l''eccezione nidificata: {0}"},
    {"emitter.factory.exception",           "CWWBP0009E: Si è verificato un errore durante l''ottenimento di una produzione emissioni. Per ulteriori informazioni, consultare l''eccezione nidificata: {0}"},
    {"emitter.factory.incorrect",           "CWWBP0008E: L''oggetto associato alla ricerca JNDI della produzione emissioni non è corretto. Per ulteriori informazioni, consultare l''eccezione nidificata: {0}"},
    {"emitter.factory.no.value",            "CWWBP0007E: L'oggetto associato alla ricerca JNDI della produzione emissioni è null."},
    {"event.do.not.call",                   "CWWBP0013I: Il servizio di emissione evento è disabilitato.  Non è necessario richiamare il plug-in dell'osservatore di stato del servizio eventi."},
    {"event.exception",                     "CWWBP0004E: Si è verificato un errore durante l''immissione dell''evento all''emettitore. Per ulteriori informazioni, consultare l''eccezione nidificata: {0}"},
    {"event.factory.exception",             "CWWBP0011E: Si è verificato un errore durante l''ottenimento di una produzione eventi. Per ulteriori informazioni, consultare l''eccezione nidificata: {0}"},
    {"event.factory.incorrect",             "CWWBP0006E: L''oggetto associato alla ricerca JNDI produzione eventi non è corretto. Per ulteriori informazioni, consultare l''eccezione nidificata: {0}"},
    {"event.factory.no.value",              "CWWBP0010E: L'oggetto associato alla ricerca JNDI produzione eventi è null."},
    {"event.service.unknown",               "CWWBP0012E: Impossibile determinare se il servizio evento è in esecuzione. Se è possibile ottenere una produzione eventi mediante JNDI, il servizio eventi viene considerato in esecuzione. L''oggetto associato alla ricerca JNDI produzione eventi non è corretto. Per ulteriori informazioni, consultare l''eccezione nidificata: {0}"},
    {"invalid.parameter",                   "CWWBP0002E: Il valore del parametro \"{0}\" non è valido: {1}"},
    {"no.jndi.context",                     "CWWBP0001E: Il contesto iniziale per la denominazione manca. Non è possibile eseguire ricerche. Per ulteriori informazioni, consultare l''eccezione nidificata: {0}"}
  } ;
}
