// Stand-in for the application server's performance-monitoring (PMI) statistic.
package com.ibm.wsspi.pmi.stat;

public interface SPIStatistic {
    int getId();
    String getName();
}
