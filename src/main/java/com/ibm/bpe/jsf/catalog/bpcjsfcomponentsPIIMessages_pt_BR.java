/*
 * Supplies Brazilian Portuguese text for the fifteen JSF component error keys.
 * ResourceBundle.getBundle prefers this class over the pt one for a pt-BR locale, with the pt
 * bundle acting as its parent. Any key defined in both therefore resolves to the text here.
 */
package com.ibm.bpe.jsf.catalog;

import java.util.ListResourceBundle;

/**
 * The _pt_BR suffix must match language and country exactly as Locale renders them, or getBundle
 * will not find the class.
 */
public class bpcjsfcomponentsPIIMessages_pt_BR extends ListResourceBundle {

  /**
   * Rows are {key, pattern}. For CWWBU1006E, the arguments "12x" and "Integer" render as O valor
   * '12x' … tipo 'Integer'. Keys must match the sibling bundles character for character. A
   * misspelled key would become a separate entry, and the parent's text would be returned for the
   * real one.
   */
  private static final Object [][] resources = {

      {"jsf.exception.CircularReferenceInMessage", "CWWBU1013E: A mensagem n\u00e3o pode ser renderizada devido a uma refer\u00eancia circular: ''{0}'' faz refer\u00eancia a ''{1}''."}, 
      {"jsf.exception.CommandInstanceNotAvailable", "CWWBU1004E: A express\u00e3o do valor de Faces ''{0}'' n\u00e3o gera uma classe de comandos."},
      {"jsf.exception.CommandNotAvailable", "CWWBU1003E: A classe de comandos ''{0}'' n\u00e3o foi localizada."},
      {"jsf.exception.ConverterNotAvailable", "CWWBU1005E: N\u00e3o foi poss\u00edvel localizar um conversor para a propriedade ''{0}'' que pertence \u00e0 classe de modelos ''{1}}''."},
      {"jsf.exception.CouldNotInclude", "CWWBU1007E: A P\u00e1gina JavaServer customizada com a URL ''{0}'' e a raiz de contexto ''{1}'' n\u00e3o p\u00f4de ser inclu\u00edda."},
      {"jsf.exception.InvalidInput", "CWWBU1006E: O valor ''{0}'' n\u00e3o p\u00f4de ser analisado de acordo com o tipo ''{1}''."},
      {"jsf.exception.InvalidMessage", "CWWBU1017E: A mensagem n\u00e3o \u00e9 v\u00e1lida."},
      {"jsf.exception.InvalidXMLDocument", "CWWBU1016E: O documento XML n\u00e3o p\u00f4de ser analisado porque n\u00e3o \u00e9 v\u00e1lido de acordo com a especifica\u00e7\u00e3o do esquema XML."},
      {"jsf.exception.ModelNotAvailable", "CWWBU1001E: A express\u00e3o de valor do modelo ''{0}'' n\u00e3o gera um modelo."},
      {"jsf.exception.ModelNotSpecified", "CWWBU1002E: Um modelo n\u00e3o foi especificado."},
      {"jsf.exception.NodesLimitExceeded", "CWWBU1014E: O n\u00famero de n\u00edveis na mensagem \u00e9 maior que o n\u00famero m\u00e1ximo de ''{0}''."},
      {"jsf.exception.PropertyNotAvailable", "CWWBU1000E: A propriedade com o nome ''{0}'' n\u00e3o est\u00e1 dispon\u00edvel no modelo."},
      {"jsf.exception.PropertyNotFound", "CWWBU1011E: A propriedade com o nome ''{0}'' n\u00e3o p\u00f4de ser localizada."},
      {"jsf.exception.PropertyPopulation", "CWWBU1012E: A entrada para a propriedade ''{0}'' n\u00e3o p\u00f4de ser analisada. Tente a propriedade ''{1}'' em seu lugar. "},
      {"jsf.exception.QueryNotAvailable", "CWWBU1015E: Nenhuma consulta foi especificada. Especifique uma consulta."},
  };

  /**
   * Called by ListResourceBundle to build its lookup. It returns the static array itself.
   */
  public Object[][] getContents() {
    return resources;
  }

}
