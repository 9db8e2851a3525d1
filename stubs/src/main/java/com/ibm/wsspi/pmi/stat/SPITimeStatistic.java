// Stand-in for the application server's PMI time statistic.
package com.ibm.wsspi.pmi.stat;

public interface SPITimeStatistic extends SPIStatistic {
    void add(long elapsedMillis);
    long getCount();
    long getTotal();
}
