package com.ibm.task.clientmodel.bean;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpc.clientcore.util.CustomProperties;
import com.ibm.bpc.clientcore.util.QueryProperties;
import com.ibm.task.api.Entity;
import com.ibm.task.api.QueryResultSet;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.Task;
import com.ibm.task.clientmodel.HTMConnection;
import com.ibm.task.clientmodel.util.HTMCustomProperties;
import com.ibm.task.clientmodel.util.HTMQueryProperties;

import java.util.Locale;
import java.util.Map;

/**
 * This class provides all functionality of the TaskInstanceBean and allows the association with custom and query properties.
 */
public class TaskInstanceBeanPropertyExt extends TaskInstanceBeanExt {
    public static final String COPYRIGHT =
            "\n\n" +
            "(C) Copyright IBM Corporation 2004, 2010.\n" +
            "\n";

    private static final long serialVersionUID = 1L;

    // wrapper object containing the delegated custom property handling
    private CustomProperties customProperties = null;
    
    // wrapper object containing the delegated query property handling
    private QueryProperties queryProperties = null;

    /**
     * Create an extended TaskInstanceBean object.
     * 
     * @param qrs
     *            containing the task instance from the human task manager.
     * @param connection
     *            a connection to the human task manager and the business process container.
     */
    public TaskInstanceBeanPropertyExt(QueryResultSet qrs, HTMConnection connection) {
        this(qrs, connection, Locale.getDefault());
        // The delegated this() call already created both property wrappers, so these two lines
        // replace them with new ones for the same ID and connection.
        customProperties = new HTMCustomProperties( getID(), connection);
        queryProperties = new HTMQueryProperties( getID(), connection);
    }

    /**
     * Create an extended TaskInstanceBean object.
     * 
     * @param qrs
     *            containing the task instance from the human task manager.
     * @param connection
     *            a connection to the human task manager and the business process container.
     * @param locale
     *            the locale to use for the localized representation of the task.
     */
    public TaskInstanceBeanPropertyExt(QueryResultSet qrs, HTMConnection connection, Locale locale) {
        super(qrs, connection, locale);
        customProperties = new HTMCustomProperties( getID(), connection);
        queryProperties = new HTMQueryProperties( getID(), connection);
    }

    /**
     * Create an extended TaskInstanceBean object.
     * 
     * @param task
     *            a internal representation of the task instance
     * @param connection
     *            a connection to the human task manager and the business process container.
     */
    public TaskInstanceBeanPropertyExt(Task task, HTMConnection connection) {
        this(task, connection, Locale.getDefault());
    }

    /**
     * Create an extended TaskInstanceBean object.
     * 
     * @param task
     *            a internal representation of the task instance
     * @param connection
     *            a connection to the human task manager and the business process container.
     * @param locale
     *            the locale to use for the localized representation of the task.
     */
    public TaskInstanceBeanPropertyExt(Task task, HTMConnection connection, Locale locale) {
        super(task, connection, locale);
        customProperties = new HTMCustomProperties( getID(), connection);
        queryProperties = new HTMQueryProperties( getID(), connection);
    }

    /**
     * Create an extended TaskInstanceBean object.
     * 
     * @param input
     *            the entity containing the attributes of the task instance.
     * @param id
     *            the id of the task instance.
     * @param connection
     *            a connection to the human task manager and the business process container.
     * @param locale
     *            the locale to use for the localized representation of the task template.
     */
    public TaskInstanceBeanPropertyExt(Entity input, TKIID id, HTMConnection connection, Locale locale) {
        // Beans built from an Entity get custom and query property wrappers as well, so the
        // custom and query property methods below work on such a bean.
        super( input, id, connection, locale);
        customProperties = new HTMCustomProperties( getID(), connection);
        queryProperties = new HTMQueryProperties( getID(), connection);
    }

    /**
     * Update the list of custom properties identified by their name. If a custom property with the given name already exists its value will be replaced.
     * 
     * @param customProperties
     *            Map with name, value pairs of new or to be updated custom properties.
     */
    public void addCustomProperties(Map customProperties) {
        // Delegates to the wrapper; existing entries with the same name are replaced, as the
        // method's own comment states.
        this.customProperties.addCustomProperties(customProperties);
    }
    
    /**
     * Retrieve custom properties as identified by their name.
     * 
     * @return Map with name, value pairs of custom properties.
     */
    public Map getCustomProperties() {
        return this.customProperties.getCustomProperties();
    }
    
    /**
     * Retrieve custom properties including their metadata as identified by their name.
     * 
     * @return Map with name, value pairs of custom properties.
     * @throws ClientException 
     */
    public Map getCustomPropertiesMap() throws ClientException {
        return this.customProperties.getCustomPropertyBeans();
    }
    
    /**
     * Update the list of query properties identified by their name. If a query property with the given name already exists its value will be replaced.
     * 
     * @param queryPropertiesMap
     *            Map with name, value pairs of new or to be updated query properties.
     */
    public void addQueryProperties(Map queryPropertiesMap) { 
        // Delegates the whole map to the query property wrapper created with this bean's ID and
        // connection.
        queryProperties.addQueryProperties(queryPropertiesMap);
    }
    
    /**
     * Retrieve query properties as identified by their name.
     * 
     * @return Map with name, value pairs of query properties.
     */
    public Map getQueryProperties() {
        // Returns the name-value pairs held by the query property wrapper, without metadata.
        return queryProperties.getQueryProperties();
    }
    
    /**
     * Retrieve query properties including their metadata as identified by their name.
     * 
     * @return Map with name, value pairs of query properties.
     * @throws ClientException 
     */
    public Map getQueryPropertiesMap() throws ClientException {
        return queryProperties.getBeanQueryProperties();
    }
}
