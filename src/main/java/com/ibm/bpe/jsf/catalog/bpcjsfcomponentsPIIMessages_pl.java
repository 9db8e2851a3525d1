/*
 * Holds the Polish text for the fifteen JSF component error keys. ResourceBundle.getBundle picks
 * it for the pl locale, and callers read it through ListResourceBundle's key lookup. Each text
 * keeps the CWWBU code used for the same key in the other locale classes.
 */
package com.ibm.bpe.jsf.catalog;

import java.util.ListResourceBundle;

public class bpcjsfcomponentsPIIMessages_pl extends ListResourceBundle {

  /**
   * These patterns write {0} and {1} without surrounding doubled apostrophes, so a value such as
   * "abc" appears unquoted in the rendered message. No text here contains a single apostrophe.
   * That matters because MessageFormat treats a lone ' as the start of a quoted literal.
   */
  private static final Object [][] resources = {

      {"jsf.exception.CircularReferenceInMessage", "CWWBU1013E: Nie mo\u017cna wy\u015bwietli\u0107 tego komunikatu z powodu odwo\u0142ania cyklicznego. W\u0119ze\u0142 {0} odwo\u0142uje si\u0119 do w\u0119z\u0142a {1}."}, 
      {"jsf.exception.CommandInstanceNotAvailable", "CWWBU1004E: Wyra\u017cenie warto\u015bci elementu Faces {0} nie umo\u017cliwia pobrania klasy komendy."},
      {"jsf.exception.CommandNotAvailable", "CWWBU1003E: Klasa komendy {0} nie zosta\u0142a znaleziona."},
      {"jsf.exception.ConverterNotAvailable", "CWWBU1005E: Nie mo\u017cna znale\u017a\u0107 konwertera dla w\u0142a\u015bciwo\u015bci {0} nale\u017c\u0105cej do klasy modelu {1}."},
      {"jsf.exception.CouldNotInclude", "CWWBU1007E: Niestandardowa strona JSP o adresie URL {0} i kontekstowym katalogu g\u0142\u00f3wnym {1} nie mo\u017ce zosta\u0107 do\u0142\u0105czona."},
      {"jsf.exception.InvalidInput", "CWWBU1006E: Nie mo\u017cna przeprowadzi\u0107 analizy warto\u015bci {0} zgodnie z typem {1}."},
      {"jsf.exception.InvalidMessage", "CWWBU1017E: Komunikat nie jest poprawny."},
      {"jsf.exception.InvalidXMLDocument", "CWWBU1016E: Nie mo\u017cna przeanalizowa\u0107 dokumentu XML, poniewa\u017c nie jest on poprawny zgodnie ze specyfikacj\u0105 schematu XML."},
      {"jsf.exception.ModelNotAvailable", "CWWBU1001E: Wyra\u017cenie warto\u015bci modelu {0} nie umo\u017cliwia pobrania modelu."},
      {"jsf.exception.ModelNotSpecified", "CWWBU1002E: Nie okre\u015blono modelu."},
      {"jsf.exception.NodesLimitExceeded", "CWWBU1014E: Liczba poziom\u00f3w w komunikacie jest wi\u0119ksza ni\u017c maksymalna liczba {0}."},
      {"jsf.exception.PropertyNotAvailable", "CWWBU1000E: W\u0142a\u015bciwo\u015b\u0107 o nazwie {0} nie jest dost\u0119pna w modelu."},
      {"jsf.exception.PropertyNotFound", "CWWBU1011E: Nie mo\u017cna znale\u017a\u0107 w\u0142a\u015bciwo\u015bci o nazwie {0}."},
      {"jsf.exception.PropertyPopulation", "CWWBU1012E: Nie mo\u017cna przetworzy\u0107 warto\u015bci wprowadzonej dla w\u0142a\u015bciwo\u015bci {0}. Spr\u00f3buj u\u017cy\u0107 w\u0142a\u015bciwo\u015bci {1}. "},
      {"jsf.exception.QueryNotAvailable", "CWWBU1015E: Nie okre\u015blono zapytania. Okre\u015bl zapytanie."},
  };

  /**
   * Called by ListResourceBundle when it first builds its lookup map. A null key or value in the
   * table would make that step throw NullPointerException.
   */
  public Object[][] getContents() {
    return resources;
  }

}
