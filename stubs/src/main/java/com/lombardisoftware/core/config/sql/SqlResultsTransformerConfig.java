// Stand-in for the BPM runtime's SQL results transformer setting (com.lombardisoftware.core.config.sql).
package com.lombardisoftware.core.config.sql;

public class SqlResultsTransformerConfig {
    private final String name;
    private final String className;

    public SqlResultsTransformerConfig(String name, String className) {
        this.name = name;
        this.className = className;
    }

    public String getName() { return name; }

    public String getClassName() { return className; }
}
