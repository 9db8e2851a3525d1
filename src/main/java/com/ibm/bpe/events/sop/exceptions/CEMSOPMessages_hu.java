/*
 * Holds the Hungarian texts for the twelve shared message keys. ResourceBundle.getBundle picks
 * this class when the locale's language code is hu. The ListResourceBundle base class reads the
 * table from getContents and answers getString by key. Keys, leading codes and {0}/{1} slots are
 * the same as in the other locales; only the wording differs.
 */
package com.ibm.bpe.events.sop.exceptions;

import java.util.ListResourceBundle;

/**
 * This class implements the resources holding Hungarian CEMSOP
 * error NLS messages.
 */

public class CEMSOPMessages_hu extends ListResourceBundle
{

  /**
   * Called by the ListResourceBundle base class to get the rows. Each row is a key followed by its
   * text, both non-null.
   */
  public Object[][] getContents()
  {
    // Gives back the same static array on every call, with no copy made.
    return resources;
  }

  /**
   * In invalid.parameter the word order differs from English: the quoted {0} comes after A(z), and
   * {1} still comes last. Slots are matched by number, not by position, so reordering them in a
   * sentence is allowed.
   */
  private static final Object[][] resources = {
    {"emitter.exception",                   "CWWBP0005E: Kivétel történt egy kibocsátó lekérdezése során. További információkért lásd a beágyazott kivételt: {0}"},
    {"emitter.factory.exception",           "CWWBP0009E: Kivétel történt egy kibocsátógyár lekérdezése során. További információkért lásd a beágyazott kivételt: {0}"},
    {"emitter.factory.incorrect",           "CWWBP0008E: A kibocsátógyár JNDI kikereséséhez rendelt objektum nem megfelelő. További információkért lásd a beágyazott kivételt: {0}"},
    {"emitter.factory.no.value",            "CWWBP0007E: A kibocsátógyár JNDI kikereséséhez rendelt objektum üres."},
    {"event.do.not.call",                   "CWWBP0013I: Az eseménykibocsátó szolgáltatás le van tiltva.  Az eseményszolgáltató állapotfigyelő bedolgozó meghívására nem lesz szükség."},
    {"event.exception",                     "CWWBP0004E: Kivétel történt az esemény elküldésekor a kibocsátónak. További információkért lásd a beágyazott kivételt: {0}"},
    {"event.factory.exception",             "CWWBP0011E: Kivétel történt egy eseménygyár lekérdezése során. További információkért lásd a beágyazott kivételt: {0}"},
    {"event.factory.incorrect",             "CWWBP0006E: Az eseménygyár JNDI kikereséséhez rendelt objektum nem megfelelő. További információkért lásd a beágyazott kivételt: {0}"},
    {"event.factory.no.value",              "CWWBP0010E: Az eseménygyár JNDI kikereséséhez rendelt objektum üres."},
    {"event.service.unknown",               "CWWBP0012E: Nem dönthető el, hogy fut-e az eseményszolgáltatás. Az eseményszolgáltatás akkor fut, ha egy eseménygyár elérhető a JNDI felületen keresztül. Az eseménygyár JNDI kikereséséhez rendelt objektum nem megfelelő. További információkért lásd a beágyazott kivételt: {0}"},
    {"invalid.parameter",                   "CWWBP0002E: A(z) "+"\""+"{0}"+"\""+" paraméter értéke érvénytelen: {1}"},
    {"no.jndi.context",                     "CWWBP0001E: A kiinduló elnevezési kontextus hiányzik. Nincs mód kikeresésekre. További információkért lásd a beágyazott kivételt: {0}"}
  } ;
}
