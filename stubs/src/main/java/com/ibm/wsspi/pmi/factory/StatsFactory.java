// Stand-in for the application server's PMI statistics factory; PMI is off unless the host turns it on.
package com.ibm.wsspi.pmi.factory;

import com.ibm.wsspi.pmi.stat.SPICountStatistic;
import com.ibm.wsspi.pmi.stat.SPITimeStatistic;
import java.io.InputStream;
import java.util.HashSet;
import java.util.Set;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class StatsFactory {
    /**
     * In this stub PMI stays off until setPMIEnabled(true) is called, so both create methods throw
     * until then; in the server, isPMIEnabled reports whether the server's PMI service is on.
     */
    private static boolean pmiEnabled = false;
    private static final Set groups = new HashSet();

    public static boolean isPMIEnabled() { return pmiEnabled; }
    public static void setPMIEnabled(boolean enabled) { pmiEnabled = enabled; }

    public static StatsGroup createStatsGroup(String name, String template, Object mBean) throws StatsFactoryException {
        return createStatsGroup(name, template, null, mBean);
    }

    public static synchronized StatsGroup createStatsGroup(String name, String template, StatsGroup parent, Object mBean) throws StatsFactoryException {
        if (!pmiEnabled) throw new StatsFactoryException("PMI is not enabled");
        StatsGroup group = new StatsGroup(name, parent, template);
        groups.add(group);
        return group;
    }

    /** Creates the statistics of the template (the group's when null): each CountStatistic and TimeStatistic (ID, name), told to the listener. */
    public static Object createStatsInstance(String name, StatsGroup parent, String template, StatisticActionListener listener) throws StatsFactoryException {
        if (!pmiEnabled) throw new StatsFactoryException("PMI is not enabled");
        String t = template != null ? template : parent == null ? null : parent.template;
        InputStream in = t == null ? null : StatsFactory.class.getResourceAsStream(t);
        if (in == null) return name;
        try (InputStream stats = in) {
            NodeList all = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(stats).getDocumentElement().getElementsByTagName("*");
            for (int i = 0; i < all.getLength(); i++) {
                Element e = (Element) all.item(i);
                if (listener != null && e.getTagName().endsWith("Statistic"))
                    listener.statisticCreated(new Statistic(Integer.parseInt(e.getAttribute("ID")), e.getAttribute("name")));
            }
        } catch (Exception e) {
            throw new StatsFactoryException(t + ": " + e);
        }
        // This stub returns the name passed in, not a statistics instance as the server's factory
        // does.
        return name;
    }

    /** A statistic: a count, and for a time statistic the total of the times added. */
    private static class Statistic implements SPICountStatistic, SPITimeStatistic {
        private final int id;
        private final String name;
        private long count, total;

        Statistic(int id, String name) { this.id = id; this.name = name; }

        public int getId() { return id; }
        public String getName() { return name; }
        public synchronized void increment() { count++; }
        public synchronized void add(long elapsedMillis) { count++; total += elapsedMillis; }
        public synchronized long getCount() { return count; }
        public synchronized long getTotal() { return total; }
    }

    public static synchronized void removeStatsGroup(StatsGroup group) throws StatsFactoryException {
        if (!groups.remove(group)) throw new StatsFactoryException("unknown group " + group.getName());
    }
}
