/*
 * Supplies Romanian texts for two event-service message keys through the standard
 * ListResourceBundle lookup, which reads the key/value rows returned by getContents.
 */
package com.ibm.task.events.sop.exceptions;

import java.util.ListResourceBundle;

public class CEMSOPMessages_ro extends ListResourceBundle
{

  /**
   * Each row is a key followed by its message; the {0} in the second text is left as a placeholder
   * for the caller to fill.
   */
  private static final Object rdata[][] = { 
    { "event.do.not.call", "CWTKP0113I: Serviciul eveniment este dezactivat. Plug-in-ul observator de stare serviciu eveniment nu va trebui apelat." }, 
    { "event.service.unknown", "CWTKP0112E: Nu se poate determina dac\u0103 serviciul eveniment func\u0163ioneaz\u0103. Serviciul eveniment este considerat func\u0163ional dac\u0103 o fabric\u0103 de evenimente poate fi ob\u0163inut\u0103 folosindu-se JNDI. Obiectul asociat cu c\u0103utarea JNDI-ului de fabric\u0103 de evenimente este incorect. Vede\u0163i excep\u0163ia imbricat\u0103 pentru informa\u0163ii suplimentare: {0}" } 
  };

  public Object[][] getContents()
  {
    return rdata;
  }
}
