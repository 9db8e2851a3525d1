/*
 * Supplies the Romanian text for the event-emission error and status messages as a
 * ListResourceBundle that maps each string key to a message template. Java's ResourceBundle lookup
 * picks this class for a Romanian locale and calls getContents to build its key table. Callers
 * then fill the {0} and {1} placeholders in the chosen template, for example with
 * java.text.MessageFormat. Every template begins with its own message code.
 */
package com.ibm.bpe.events.sop.exceptions;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle matches the _ro suffix to the Romanian locale. Any key missing here is
 * looked up in whatever parent bundle getBundle chains in.
 */
public class CEMSOPMessages_ro extends ListResourceBundle
{
  /**
   * ListResourceBundle loads this array into its lookup table. Every key and value must be
   * non-null, or loading throws NullPointerException.
   */
  public Object[][] getContents()
  {
    return resources;
  }

  /**
   * Each row pairs a key with its template. The compiler joins the "+" pieces into a single String
   * constant. For example, invalid.parameter formatted with "timeout" and "negative" yields
   * CWWBP0002E: Valoarea parametrului "timeout" nu este validă: negative. A literal apostrophe
   * added to a template would have to be doubled, since MessageFormat treats a single one as the
   * start of a quoted section.
   */
  private static final Object[][] resources =
  {
    /* No JNDI context available. Parameter: exception stacktrace */
    {
      "no.jndi.context",  
      "CWWBP0001E: Contextul ini\u0163ial pentru numire lipse\u015fte. Nu este posibil\u0103 nicio c\u0103utare. Vede\u0163i excep\u0163ia imbricat\u0103 pentru informa\u0163ii " +
      "suplimentare: {0}"
    },
    
    /* Parameter:   Name des Parameters
     *              Grund des Fehlers
     */
    {
      "invalid.parameter", 
      "CWWBP0002E: Valoarea parametrului \"{0}\" nu este valid\u0103: {1}"
    },

    /* Parameter: no parameter */
    {
      "event.do.not.call",    
      "CWWBP0013I: Serviciul emisie eveniment este dezactivat. Plug-in-ul observator de stare serviciu eveniment" +
      " nu va trebui apelat."
    },
    
    /* Parameter:  exception stacktrace */
    {
      "event.exception",     
      "CWWBP0004E: A survenit o excep\u0163ie la submitarea evenimentului c\u0103tre emitor. Vede\u0163i excep\u0163ia imbricat\u0103 pentru informa\u0163ii " +
      "suplimentare: {0}"
    },
    
    /* Parameter: exception stacktrace */
    {
      "emitter.exception", 
      "CWWBP0005E: A survenit o excep\u0163ie la ob\u0163inerea emi\u0163\u0103torului. " +
      "Vede\u0163i excep\u0163ia imbricat\u0103 pentru informa\u0163ii suplimentare: {0}"
    },
    
    /* Parameter: exception stacktrace */
    {
      "emitter.factory.incorrect",  
      "CWWBP0008E: Obiectul asociat cu c\u0103utarea JNDI-ului de fabric\u0103 de emi\u0163\u0103tori " +
      "este incorect. Vede\u0163i excep\u0163ia imbricat\u0103 pentru informa\u0163ii suplimentare: {0}"
    },
    
    /* Parameter: no parameter */
    {
      "emitter.factory.no.value",    
      "CWWBP0007E: Obiectul asociat cu c\u0103utarea JNDI-ului de fabric\u0103 de emi\u0163\u0103tori " +
      "este null."
    },
    
    /* Parameter: exception stacktrace */
    {
      "emitter.factory.exception",  
      "CWWBP0009E: A survenit o excep\u0163ie la ob\u0163inerea unei fabrici de emi\u0163\u0103tori. " +
      "Vede\u0163i excep\u0163ia imbricat\u0103 pentru informa\u0163ii suplimentare: {0}"
    },
    
    /* Parameter: exception stacktrace */
    {
      "event.factory.incorrect",   
      "CWWBP0006E: Obiectul asociat cu c\u0103utarea JNDI-ului de fabric\u0103 de evenimente " +
      "este incorect. Vede\u0163i excep\u0163ia imbricat\u0103 pentru informa\u0163ii suplimentare: {0}"
    },
    
    /* Parameter: exception stacktrace */
    {
      "event.factory.exception", 
      "CWWBP0011E: A survenit o excep\u0163ie la ob\u0163inerea unei fabrici de evenimente. " +
      "Vede\u0163i excep\u0163ia imbricat\u0103 pentru informa\u0163ii suplimentare: {0}"
    },
    
    /* Parameter: no parameter */
    {
      "event.factory.no.value", 
      "CWWBP0010E: " +
      "Obiectul asociat cu c\u0103utarea JNDI-ului de fabric\u0103 de evenimente " +
      "este null."
    },
    
    /* Parameter: exception stacktrace */
    {
      "event.service.unknown",  
      "CWWBP0012E: " + 
      "Nu se poate determina dac\u0103 serviciul eveniment func\u0163ioneaz\u0103. Serviciul eveniment este considerat " +
      "func\u0163ional dac\u0103 o fabric\u0103 de evenimente poate fi ob\u0163inut\u0103 folosindu-se JNDI. " +
      "Obiectul asociat cu c\u0103utarea JNDI-ului de fabric\u0103 de evenimente este incorect. " +
      "Vede\u0163i excep\u0163ia imbricat\u0103 pentru informa\u0163ii suplimentare: {0}"
    }

};
}
