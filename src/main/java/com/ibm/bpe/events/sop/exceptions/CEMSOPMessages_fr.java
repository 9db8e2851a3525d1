/*
 * Holds the French texts for the twelve shared message keys and is chosen by
 * ResourceBundle.getBundle for locales whose language code is fr. getContents exposes a static
 * table of key and text pairs, which the ListResourceBundle base class turns into a map for
 * getString lookups. The keys, leading codes and placeholder slots match every sibling bundle, so
 * callers can use one key for any language.
 */
package com.ibm.bpe.events.sop.exceptions;

import java.util.ListResourceBundle;

/**
 * This class implements the resources holding French CEMSOP
 * error NLS messages.
 */

public class CEMSOPMessages_fr extends ListResourceBundle
{

  /**
   * Called by the ListResourceBundle base class to obtain the rows. Every row is a two-element
   * pair with the key first and the text second.
   */
  public Object[][] getContents()
  {
    // Always the same static array, so changes to its rows would show in every lookup that
    // follows.
    return resources;
  }

  /**
   * In Java, \' is the same character as ', so \'\' in these strings is simply two apostrophes.
   * Rows that carry a {0} slot write apostrophes doubled, while rows without a slot, such as
   * emitter.factory.no.value and event.do.not.call, write them single. Keep that split in mind
   * when editing a row.
   */
  private static final Object[][] resources = {
    {"emitter.exception",                   "CWWBP0005E: Une exception s\'\'est produite lors de l\'\'obtention d\'\'un émetteur. Consultez l\'\'exception imbriquée pour des informations plus détaillées : {0}"},
    {"emitter.factory.exception",           "CWWBP0009E: Une exception s\'\'est produite lors de l\'\'obtention d\'\'un EmitterFactory. Consultez l\'\'exception imbriquée pour des informations plus détaillées : {0}"},
    {"emitter.factory.incorrect",           "CWWBP0008E: L\'\'objet associé à l\'\'obtention d\'\'un EmitterFactory via une recherche JNDI est incorrect. Consultez l\'\'exception imbriquée pour des informations plus détaillées : {0}"},
    {"emitter.factory.no.value",            "CWWBP0007E: L'objet associé à l'obtention d'un EmitterFactory via une recherche JNDI est nul."},
    {"event.do.not.call",                   "CWWBP0013I: Le service d'émission d'événement est désactivé.  Il ne sera pas utile d'appeler le module d'extension observateur d'état du service Evénements."},
    {"event.exception",                     "CWWBP0004E: Une exception s\'\'est produite lors de la soumission de l\'\'événement à l\'\'émetteur. Consultez l\'\'exception imbriquée pour des informations plus détaillées : {0}"},
    {"event.factory.exception",             "CWWBP0011E: Une exception s\'\'est produite lors de l\'\'obtention d\'\'un EventFactory. Consultez l\'\'exception imbriquée pour des informations plus détaillées : {0}"},
    {"event.factory.incorrect",             "CWWBP0006E: L\'\'objet associé à l\'\'obtention d\'\'un EventFactory via une recherche JNDI est incorrect. Consultez l\'\'exception imbriquée pour des informations plus détaillées : {0}"},
    {"event.factory.no.value",              "CWWBP0010E: L'objet associé à l'obtention d'un EventFactory via une recherche JNDI est nul."},
    {"event.service.unknown",               "CWWBP0012E: Impossible de déterminer si le  service d\'\'événement est actif. Le service d\'\'événement est considéré comme actif si un objet EventFactory peut être obtenu via JNDI. L\'\'objet associé à l\'\'obtention d\'\'un EventFactory via une recherche JNDI est incorrect. Consultez l\'\'exception imbriquée pour des informations plus détaillées : {0}"},
    {"invalid.parameter",                   "CWWBP0002E: La valeur du paramètre "+"\""+"{0}"+"\""+" est non valide : {1}"},
    {"no.jndi.context",                     "CWWBP0001E: Le contexte initial de nommage n\'\'est pas indiqué. Aucune recherche ne peut être effectuée. Consultez l\'\'exception imbriquée pour des informations plus détaillées : {0}"}
  } ;
}
