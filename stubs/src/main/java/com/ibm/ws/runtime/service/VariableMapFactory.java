// Stand-in for the application server's variable map factory: a variable map read from the variables.xml documents of a configuration.
package com.ibm.ws.runtime.service;

import com.ibm.wsspi.runtime.config.ConfigObject;
import com.ibm.wsspi.runtime.config.ConfigScope;
import com.ibm.wsspi.runtime.config.ConfigService;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class VariableMapFactory {

    /** The variables of the cell, node and server scopes of the service; a narrower scope overrides a wider one. */
    public static VariableMap createVariableMap(final ConfigService configService) {
        return new VariableMap() {
            private final Map<String, String> values = new HashMap<String, String>();

            public synchronized void refresh() {
                values.clear();
                for (int scope : new int[] { ConfigScope.CELL, ConfigScope.NODE, ConfigScope.SERVER }) {
                    try {
                        for (Object o : configService.getDocumentObjects(configService.getScope(scope), "variables.xml")) {
                            for (ConfigObject entry : ((ConfigObject) o).getObjectList("entries")) {
                                values.put(entry.getString("symbolicName", null), entry.getString("value", ""));
                            }
                        }
                    } catch (IOException e) {
                        throw new IllegalArgumentException(e.getMessage(), e);
                    }
                }
            }

            public synchronized String expand(String text) {
                StringBuilder result = new StringBuilder();
                int from = 0;
                for (int start = text.indexOf("${"); start >= 0; start = text.indexOf("${", from)) {
                    int end = text.indexOf('}', start);
                    if (end < 0) {
                        break;
                    }
                    String name = text.substring(start + 2, end);
                    String value = values.get(name);
                    if (value == null) {
                        throw new com.ibm.wsspi.runtime.variable.UndefinedVariableException("Undefined variable " + name);
                    }
                    result.append(text, from, start).append(expand(value));
                    from = end + 1;
                }
                return result.append(text.substring(from)).toString();
            }
        };
    }
}
