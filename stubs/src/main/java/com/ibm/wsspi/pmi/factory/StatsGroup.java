// Stand-in for the application server's PMI statistics group.
package com.ibm.wsspi.pmi.factory;

public class StatsGroup {
    private final String name;
    private final StatsGroup parent;
    final String template;

    StatsGroup(String name, StatsGroup parent, String template) {
        this.name = name;
        this.parent = parent;
        this.template = template;
    }

    public String getName() { return name; }
    public StatsGroup getParent() { return parent; }
}
