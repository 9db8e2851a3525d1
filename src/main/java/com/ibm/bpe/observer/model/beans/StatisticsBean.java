package com.ibm.bpe.observer.model.beans;

import java.io.Serializable;

/**
 * StatisticsBean instances contain a list of StatisticItemBean entries.
 */
public class StatisticsBean implements Serializable {
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005.\n\n";
    private static final long serialVersionUID = 1L;
    /**
     * The array is stored and returned as given; callers share it, and it stays null until it is
     * set.
     */
    private StatisticItemBean[] statisticItems;

    /**
     * @return the statisticItems
     */
    public StatisticItemBean[] getStatisticItems() {
        return this.statisticItems;
    }

    /**
     * @param statisticItems the statisticItems to set
     */
    public void setStatisticItems(StatisticItemBean[] statisticItems) {
        this.statisticItems = statisticItems;
    }

}
