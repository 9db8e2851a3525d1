// Stand-in for the application server's PMI listener told of each statistic created for an instance.
package com.ibm.wsspi.pmi.factory;

import com.ibm.wsspi.pmi.stat.SPIStatistic;

public interface StatisticActionListener {
    void statisticCreated(SPIStatistic statistic);
}
