/*
 * Supplies Romanian text for the fifteen JSF component error keys. ResourceBundle.getBundle
 * chooses it for the ro locale, and ListResourceBundle's key map serves the lookups.
 */
package com.ibm.bpe.jsf.catalog;

import java.util.ListResourceBundle;

public class bpcjsfcomponentsPIIMessages_ro extends ListResourceBundle {

  /**
   * Placeholder quoting varies by entry. Some entries use {0} bare, and CWWBU1007E uses ''{0}'',
   * which MessageFormat renders with apostrophes. CWWBU1006E and CWWBU1012E use escaped double
   * quotes, which pass through formatting unchanged. So with the argument "abc", CWWBU1006E shows
   * "abc" in double quotes while CWWBU1007E shows 'abc'.
   */
  private static final Object [][] resources = {

      {"jsf.exception.CircularReferenceInMessage", "CWWBU1013E: Mesajul nu poate fi randat din cauza unei referin\u0163e circulare: {0} se refer\u0103 la  {1}."}, 
      {"jsf.exception.CommandInstanceNotAvailable", "CWWBU1004E: Expresia valorii Faces {0} nu produce o clas\u0103 de comand\u0103."},
      {"jsf.exception.CommandNotAvailable", "CWWBU1003E: Clasa de comand\u0103 {0} nu a fost g\u0103sit\u0103."},
      {"jsf.exception.ConverterNotAvailable", "CWWBU1005E: Nu s-a putut g\u0103si un convertor pentru proprietatea {0} care apar\u0163ine clasei de modele {1}."},
      {"jsf.exception.CouldNotInclude", "CWWBU1007E: Pagina personalizat\u0103 JavaServer cu URL-ul ''{0}'' \u015fi r\u0103d\u0103cina contextual\u0103 ''{1}'' nu au putut fi incluse."},
      {"jsf.exception.InvalidInput", "CWWBU1006E: Valoarea \"{0}\" nu a putut fi parsat\u0103 conform tipului \"{1}\"."},
      {"jsf.exception.InvalidMessage", "CWWBU1017E: Mesajul nu este valid."},
      {"jsf.exception.InvalidXMLDocument", "CWWBU1016E: Documentul XMl nu a putut fi parsat din cauz\u0103 c\u0103 nu este valid conform specifica\u0163iilor schemei XML."},
      {"jsf.exception.ModelNotAvailable", "CWWBU1001E: Expresia valorii modelului {0} nu produce un model."},
      {"jsf.exception.ModelNotSpecified", "CWWBU1002E: Nu a fost specificat un model."},
      {"jsf.exception.NodesLimitExceeded", "CWWBU1014E: Num\u0103rul de niveluri din mesaj este mai mare dec\u00e2t num\u0103rul maxim de {0}."},
      {"jsf.exception.PropertyNotAvailable", "CWWBU1000E: Proprietatea cu numele {0} nu este disponibil\u0103 \u00een model."},
      {"jsf.exception.PropertyNotFound", "CWWBU1011E: Proprietatea cu numele {0} nu a fost g\u0103sit\u0103."},
      {"jsf.exception.PropertyPopulation", "CWWBU1012E: Intrarea pentru proprietatea \"{0}\" nu a putut fi procesat\u0103. \u00cencerca\u0163i proprietatea \"{1}\" \u00een schimb. "},
      {"jsf.exception.QueryNotAvailable", "CWWBU1015E: Nu a fost specificat\u0103 o interogare. V\u0103 rug\u0103m specifica\u0163i o interogare."},
  };

  /**
   * Returns the static table. getString on a key not listed here goes to the parent bundle, and
   * throws MissingResourceException if no bundle in the chain has it.
   */
  public Object[][] getContents() {
    return resources;
  }

}
