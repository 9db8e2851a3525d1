/*
 * Adds custom property and query property handling to the activity bean by pairing it with two
 * helper objects built from its activity ID and connection. Each constructor runs the parent
 * constructor first and then creates the helpers, and every public method here only delegates to
 * one of them.
 */
package com.ibm.bpe.clientmodel.bean;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpc.clientcore.util.CustomProperties;
import com.ibm.bpc.clientcore.util.QueryProperties;
import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ActivityInstanceData;
import com.ibm.bpe.api.Entity;
import com.ibm.bpe.api.QueryResultSet;
import com.ibm.bpe.clientmodel.BFMConnection;
import com.ibm.bpe.clientmodel.util.BFMCustomProperties;
import com.ibm.bpe.clientmodel.util.BFMQueryProperties;

import java.util.Map;

public class ActivityInstanceBeanPropertyExt extends ActivityInstanceBeanExt {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2004, 2010.\n\n";

    private static final long serialVersionUID = 1L;

    /**
     * A separate field from the parent's private connection; both receive the same argument.
     */
    private BFMConnection connection;
    private CustomProperties customProperties = null;
    private QueryProperties queryProperties = null;

    public ActivityInstanceBeanPropertyExt(ActivityInstanceData activity, BFMConnection bfmConnection) {
        super(activity, bfmConnection);
        this.connection = bfmConnection;

        initializeProperties();
    }

    public ActivityInstanceBeanPropertyExt(QueryResultSet resultSet, BFMConnection bfmConnection) {
        super(resultSet, bfmConnection);
        this.connection = bfmConnection;

        initializeProperties();
    }

    /**
     * Builds a bean from a query entity, with the same property helpers as the other constructors.
     */
    public ActivityInstanceBeanPropertyExt(Entity entity, AIID id, BFMConnection bfmConnection) {
        super(entity, id, bfmConnection);
        this.connection = bfmConnection;

        initializeProperties();
    }

    /**
     * Must run after the superclass constructor, because both helpers are keyed by getID().
     */
    private void initializeProperties() {
        customProperties = new BFMCustomProperties(getID(), connection);
        queryProperties = new BFMQueryProperties(getID(), connection);
    }

    /**
     * Works on beans created by any of the constructors.
     */
    public void addCustomProperties(Map<String, String> customPropertyValues) {
        customProperties.addCustomProperties(customPropertyValues);
    }

    public Map<String, String> getCustomProperties() {
        return customProperties.getCustomProperties();
    }

    /**
     * Unlike getCustomProperties, this variant declares ClientException, which passes through from
     * the helper's bean lookup.
     */
    public Map<String, String> getCustomPropertiesMap() throws ClientException {
        return customProperties.getCustomPropertyBeans();
    }

    /**
     * Takes a raw Map, so the types of its entries are not checked here.
     */
    public void addQueryProperties(Map queryPropertyValues) {
        queryProperties.addQueryProperties(queryPropertyValues);
    }

    public Map getQueryProperties() {
        return queryProperties.getQueryProperties();
    }

    public Map getQueryPropertiesMap() throws ClientException {
        return queryProperties.getBeanQueryProperties();
    }

}
