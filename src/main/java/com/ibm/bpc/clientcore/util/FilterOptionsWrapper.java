/*
 * Builds one of two FilterOptions types, chosen by the query's class, and fills it from that query
 * so a caller can pass it to the matching API. The constructor picks the type and sets isHTM, then
 * initialize copies the select, where and order-by clauses, the locale and the threshold, and
 * always turns on distinct rows. Each private setter branches on isHTM and reaches the stored
 * object through the typed getter for that kind. There are no public setters, so the options
 * cannot be changed through the wrapper after construction.
 */
package com.ibm.bpc.clientcore.util;

import com.ibm.bpc.clientcore.BPCQuery;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.clientmodel.query.BFMQuery;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.FilterOptions;
import com.ibm.task.clientmodel.query.HTMQuery;

import java.util.Locale;

/**
 * This class is designed to make the differences between
 * the FilterOptions of the BPM class (classes in com.ibm.bpe.api) and
 * the FilterOptions of the HTM class (classes in com.ibm.task.api) transparent.
 */
public class FilterOptionsWrapper {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Org 2009, 2010.\n\n";
    
    /**
     * isHTM and filterOptions are assigned together only in the constructor, and the getters'
     * casts rely on them agreeing.
     */
    private boolean isHTM = false;
    private Object filterOptions = null;

    public FilterOptionsWrapper (BPCQuery bpcQuery) {

        // initialize filter options, either for HTM or for BPM!
        Assert.assertion (bpcQuery != null && (bpcQuery instanceof BFMQuery || bpcQuery instanceof HTMQuery),
                "A query of class BFMQuery or HTMQuery must be set!");
        // An HTMQuery gets the com.ibm.task.api options and any other query gets the
        // com.ibm.bpe.api options.
        if (bpcQuery instanceof HTMQuery) {
            this.isHTM = true;
            this.filterOptions = new FilterOptions ();
        } else {
            this.filterOptions = new com.ibm.bpe.api.FilterOptions ();
        }
        // Must run after filterOptions is assigned, because every setter dereferences it through a
        // getter.
        this.initialize (bpcQuery);
        if (BPCClientTrace.isTracing)
            BPCClientTrace.trace (TraceLogger.TYPE_DEBUG, this.filterOptions.getClass().getName ());
    }

    /**
     * Copies the query's clauses, locale and threshold into the options, then forces distinct rows
     * whatever the query holds.
     */
    private void initialize (BPCQuery bpcQuery) {

        // set select clause
        this.setSelectedAttributes (bpcQuery.getSelectClause ());
        // set where clause
        this.setQueryCondition (bpcQuery.getQueryAttributes ().getQTWhereClause ());
        // set order by clause
        this.setSortAttributes (bpcQuery.getOrderClause ());
        // set locale
        this.setLocale (bpcQuery.getLocale ());
        // set threshold
        this.setThreshold (bpcQuery.getThreshold ());
        // always request distinct rows
        this.setDistinctRows (Boolean.TRUE);
    }

    /**
     * Returns null when the wrapper holds task options, so a caller must pick the getter that
     * matches the query kind it passed in.
     */
    public com.ibm.bpe.api.FilterOptions getBFMFilterOptions () {
        if (!this.isHTM)
            return (com.ibm.bpe.api.FilterOptions)this.filterOptions;
        return null;
    }

    public FilterOptions getHTMFilterOptions () {
        if (this.isHTM)
            return (FilterOptions)this.filterOptions;
        return null;
    }

    /**
     * Only the getter matching isHTM is called here, so its result is never the null from the
     * other branch.
     */
    private void setSelectedAttributes (String selectedAttributes) {
        if (this.isHTM)
            this.getHTMFilterOptions ().setSelectedAttributes (selectedAttributes);
        else
            this.getBFMFilterOptions ().setSelectedAttributes (selectedAttributes);
    }

    private void setQueryCondition (String queryCondition) {
        if (this.isHTM)
            this.getHTMFilterOptions ().setQueryCondition (queryCondition);
        else
            this.getBFMFilterOptions ().setQueryCondition (queryCondition);
    }

    private void setSortAttributes (String sortAttributes) {
        if (this.isHTM)
            this.getHTMFilterOptions ().setSortAttributes (sortAttributes);
        else
            this.getBFMFilterOptions ().setSortAttributes (sortAttributes);
    }

    private void setThreshold (Integer threshold) {
        if (this.isHTM)
            this.getHTMFilterOptions ().setThreshold (threshold);
        else
            this.getBFMFilterOptions ().setThreshold (threshold);
    }

    private void setLocale (Locale locale) {
        if (this.isHTM)
            this.getHTMFilterOptions ().setLocale (locale);
        else
            this.getBFMFilterOptions ().setLocale (locale);
    }

    private void setDistinctRows (Boolean isDistinctRows) {
        if (this.isHTM)
            this.getHTMFilterOptions ().setDistinctRows (isDistinctRows);
        else
            this.getBFMFilterOptions ().setDistinctRows (isDistinctRows);
    }

    /**
     * Delegates to the wrapped options, so the text shows their settings rather than the wrapper
     * itself.
     */
    @Override
    public String toString () {
        if (this.isHTM)
            return this.getHTMFilterOptions ().toString ();
        else
            return this.getBFMFilterOptions ().toString ();
    }
}
