// Stand-in for the application server's PMI statistics factory; PMI is off unless the host turns it on.
package com.ibm.wsspi.pmi.factory;

import java.util.HashSet;
import java.util.Set;

public class StatsFactory {
    private static boolean pmiEnabled = false;
    private static final Set groups = new HashSet();

    public static boolean isPMIEnabled() { return pmiEnabled; }
    public static void setPMIEnabled(boolean enabled) { pmiEnabled = enabled; }

    public static StatsGroup createStatsGroup(String name, String template, Object mBean) throws StatsFactoryException {
        return createStatsGroup(name, template, null, mBean);
    }

    public static synchronized StatsGroup createStatsGroup(String name, String template, StatsGroup parent, Object mBean) throws StatsFactoryException {
        if (!pmiEnabled) throw new StatsFactoryException("PMI is not enabled");
        StatsGroup group = new StatsGroup(name, parent);
        groups.add(group);
        return group;
    }

    public static Object createStatsInstance(String name, StatsGroup parent, String template, StatisticActionListener listener) throws StatsFactoryException {
        if (!pmiEnabled) throw new StatsFactoryException("PMI is not enabled");
        return name;
    }

    public static synchronized void removeStatsGroup(StatsGroup group) throws StatsFactoryException {
        if (!groups.remove(group)) throw new StatsFactoryException("unknown group " + group.getName());
    }
}
