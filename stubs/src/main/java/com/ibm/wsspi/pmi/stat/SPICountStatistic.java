// Stand-in for the application server's PMI count statistic.
package com.ibm.wsspi.pmi.stat;

public interface SPICountStatistic extends SPIStatistic {
    void increment();
    long getCount();
}
