/*
 * Checks that an escalation whose own localized entries are empty gets its display name and
 * description from the template entry cached under its template id. A proxy result set supplies
 * one row with the escalation and task id columns, and a proxy id answers only toString. The
 * private method that copies the description values is reached by reflection.
 */
package com.ibm.task.clientmodel.query;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.task.api.ESTID;
import com.ibm.task.api.QueryResultSet;
import com.ibm.task.clientmodel.bean.EscalationBeanExt;
import com.ibm.task.clientmodel.util.LocalisedDescEntry;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Locale;

import org.junit.jupiter.api.Test;

/** Localised texts an escalation query puts on its escalation beans. */
class EscalationQueryTest {

  @Test
  void anEscalationWithoutOwnTextsTakesThemFromItsCachedTemplate() throws Exception {
    ESTID estid = (ESTID) Proxy.newProxyInstance(ESTID.class.getClassLoader(), new Class<?>[] { ESTID.class },
        (p, m, a) -> m.getName().equals("toString") ? "_ET:cachedTemplate" : null);
    // A one-based column index n maps to columns[n - 1]: column 1 is ESCALATION.ESTID and column 2
    // is TASK.TKTID.
    String[][] columns = { { "ESCALATION", "ESTID" }, { "TASK", "TKTID" } };
    QueryResultSet row = (QueryResultSet) Proxy.newProxyInstance(QueryResultSet.class.getClassLoader(),
        new Class<?>[] { QueryResultSet.class }, (p, m, a) -> {
          switch (m.getName()) {
            case "numberColumns": return columns.length;
            case "getTableDisplayName": return columns[(Integer) a[0] - 1][0];
            case "getColumnDisplayName": return columns[(Integer) a[0] - 1][1];
            case "getOID": return estid;
            case "getBinary": return null;
            // Any other call throws, so the test fails if the bean constructor asks the row for
            // anything else.
            default: throw new UnsupportedOperationException(m.getName());
          }
        });
    EscalationBeanExt esc = new EscalationBeanExt(row, null, Locale.ENGLISH);
    LocalisedDescEntry template = new LocalisedDescEntry();
    template.setDisplayName("Late approval");
    template.setDescription("The order was not approved in time.");
    EscalationQuery query = new EscalationQuery();
    query.setLocale(Locale.ENGLISH);
    query.addEscTemplateDescriptionToCache(estid.toString(), template);

    Method add = EscalationQuery.class.getDeclaredMethod("addDescValuesToBean", EscalationBeanExt.class,
        LocalisedDescEntry.class, LocalisedDescEntry.class, LocalisedDescEntry.class, LocalisedDescEntry.class);
    add.setAccessible(true);
    // Empty entries and nulls are passed in place of the escalation's own texts, so only the
    // cached template can supply them.
    add.invoke(query, esc, new LocalisedDescEntry(), null, new LocalisedDescEntry(), null);

    assertEquals("Late approval", esc.getDisplayName().getString(Locale.ENGLISH));
    assertEquals("The order was not approved in time.", esc.getDescription().getString(Locale.ENGLISH));
  }
}
