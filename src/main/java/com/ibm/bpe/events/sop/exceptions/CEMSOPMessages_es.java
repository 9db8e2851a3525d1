/*
 * Holds the Spanish texts for the same twelve keys the other CEMSOPMessages bundles define.
 * ResourceBundle.getBundle loads this class when the locale's language code is es. A key missing
 * here would be looked up in the parent bundle, if there is one. Only the prose is translated;
 * keys, leading codes and {0}/{1} slots stay as in the other locales.
 */
package com.ibm.bpe.events.sop.exceptions;

import java.util.ListResourceBundle;

/**
 * This class implements the resources holding Spanish CEMSOP
 * error NLS messages.
 */

public class CEMSOPMessages_es extends ListResourceBundle
{

  /**
   * Supplies the key and text rows that ListResourceBundle turns into its lookup map on first use.
   */
  public Object[][] getContents()
  {
    // Returns the one static array held by the class; no new table is built per call.
    return resources;
  }

  /**
   * The invalid.parameter value is joined from string constants at compile time, so it already
   * holds "{0}" inside double quotes. If {0} were filled with timeout, the text would begin El
   * valor del parámetro "timeout". Rows stay in key order to match the other locale bundles.
   */
  private static final Object[][] resources = {
    {"emitter.exception",                   "CWWBP0005E: Se ha producido una excepción al obtener un emisor. Consulte la excepción anidada para obtener más información: {0}"},
    {"emitter.factory.exception",           "CWWBP0009E: Se ha producido una excepción al obtener una fábrica de emisores. Consulte la excepción anidada para obtener más información: {0}"},
    {"emitter.factory.incorrect",           "CWWBP0008E: El objeto asociado con la búsqueda JNDI de la fábrica de emisores no es correcto. Consulte la excepción anidada para obtener más información: {0}"},
    {"emitter.factory.no.value",            "CWWBP0007E: El objeto asociado con la búsqueda de JNDI de la fábrica de emisores es nulo."},
    {"event.do.not.call",                   "CWWBP0013I: El servicio de emisión de sucesos está inhabilitado.  No será necesario llamar al plug-in de observador de estados del servicio de sucesos."},
    {"event.exception",                     "CWWBP0004E: Se ha producido una excepción al someter el suceso al emisor. Consulte la excepción anidada para obtener más información: {0}"}, 
    {"event.factory.exception",             "CWWBP0011E: Se ha producido una excepción al obtener una fábrica de sucesos. Consulte la excepción anidada para obtener más información: {0}"},
    {"event.factory.incorrect",             "CWWBP0006E: El objeto asociado con la búsqueda JNDI de la fábrica de sucesos no es correcto. Consulte la excepción anidada para obtener más información: {0}"},
    {"event.factory.no.value",              "CWWBP0010E: El objeto asociado con la búsqueda JNDI de la fábrica de sucesos es nulo."},
    {"event.service.unknown",               "CWWBP0012E: No se puede determinar si el servicio de sucesos está en ejecución. Se considera que el servicio de sucesos se está ejecutando, si se puede obtener una fábrica de sucesos utilizando la JNDI. El objeto asociado con la búsqueda JNDI de la fábrica de sucesos no es correcto. Consulte la excepción anidada para obtener más información: {0}"},
    {"invalid.parameter",                   "CWWBP0002E: El valor del parámetro "+"\""+"{0}"+"\""+" no es válido: {1}"},
    {"no.jndi.context",                     "CWWBP0001E: Falta el contexto inicial para la denominación. No es posible realizar búsquedas. Consulte la excepción anidada para obtener más información: {0}"}
  } ;
}
