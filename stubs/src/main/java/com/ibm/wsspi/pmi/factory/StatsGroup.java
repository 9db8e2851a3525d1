// Stand-in for the application server's PMI statistics group.
package com.ibm.wsspi.pmi.factory;

public class StatsGroup {
    private final String name;
    private final StatsGroup parent;

    StatsGroup(String name, StatsGroup parent) {
        this.name = name;
        this.parent = parent;
    }

    public String getName() { return name; }
    public StatsGroup getParent() { return parent; }
}
