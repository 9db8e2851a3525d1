/*
 * Holds the settings read for one connector: its name, eight queue names, the business objects it
 * handles split into native and generic sets, and a table from map description to map name. The
 * name is fixed at construction, and the queues start null until set. The sets and the map are
 * created empty in the constructor, and the add methods put entries into whatever instance is
 * current, so a setter that swaps in another collection changes where later adds go. The getters
 * hand back the live collections rather than copies, so changes made through them show up in the
 * connector.
 */
package com.ibm.wbiserver.migration.ics.cfg.models;

import java.util.HashMap;
import java.util.HashSet;

public class Connector {

    public static final String COPYRIGHT =
        "(C) Copyright Sample Vendor 2004, 2006.";

    private String name = null;
    private String adminInQueue = null;
    private String adminOutQueue = null;
    private String deliveryQueue = null;
    private String faultQueue = null;
    private String requestQueue = null;
    private String responseQueue = null;
    private String synchronousRequestQueue = null;
    private String synchronousResponseQueue = null;
    private HashSet nativeBOs = null;
    private HashSet genericBOs = null;
    // Map description -> map name
    private HashMap maps = null;
    
    /**
     * Only the name is supplied; the three collections are created here so the add methods can be
     * called straight away.
     */
    public Connector(String name) {
        this.name = name;
        this.adminInQueue = null;
        this.adminOutQueue = null;
        this.deliveryQueue = null;
        this.faultQueue = null;
        this.requestQueue = null;
        this.responseQueue = null;
        this.synchronousRequestQueue = null;
        this.synchronousResponseQueue = null;
        this.nativeBOs = new HashSet();
        this.genericBOs = new HashSet();
        this.maps = new HashMap();
    }

    public String getName() {
        return name;
    }

    public String getAdminInQueue() {
        return adminInQueue;
    }

    public void setAdminInQueue(String adminInQueue) {
        this.adminInQueue = adminInQueue;
    }

    public String getAdminOutQueue() {
        return adminOutQueue;
    }

    public void setAdminOutQueue(String adminOutQueue) {
        this.adminOutQueue = adminOutQueue;
    }

    public String getDeliveryQueue() {
        return deliveryQueue;
    }

    public void setDeliveryQueue(String deliveryQueue) {
        this.deliveryQueue = deliveryQueue;
    }

    public String getFaultQueue() {
        return faultQueue;
    }

    public void setFaultQueue(String faultQueue) {
        this.faultQueue = faultQueue;
    }

    public String getRequestQueue() {
        return requestQueue;
    }

    public void setRequestQueue(String requestQueue) {
        this.requestQueue = requestQueue;
    }

    public String getResponseQueue() {
        return responseQueue;
    }

    public void setResponseQueue(String responseQueue) {
        this.responseQueue = responseQueue;
    }

    public String getSynchronousRequestQueue() {
        return synchronousRequestQueue;
    }

    public void setSynchronousRequestQueue(String synchronousRequestQueue) {
        this.synchronousRequestQueue = synchronousRequestQueue;
    }

    public String getSynchronousResponseQueue() {
        return synchronousResponseQueue;
    }

    public void setSynchronousResponseQueue(String synchronousResponseQueue) {
        this.synchronousResponseQueue = synchronousResponseQueue;
    }

    public HashSet getNativeBOs() {
        return nativeBOs;
    }

    public void setNativeBOs(HashSet nativeBOs) {
        this.nativeBOs = nativeBOs;
    }
    
    /**
     * The set drops duplicates, but the same name may still sit in both the native and the generic
     * set.
     */
    public void addNativeBO(String nativeBO) {
        this.nativeBOs.add(nativeBO);
    }

    public HashSet getGenericBOs() {
        return genericBOs;
    }

    public void setGenericBOs(HashSet genericBOs) {
        this.genericBOs = genericBOs;
    }
    
    public void addGenericBO(String genericBO) {
        this.genericBOs.add(genericBO);
    }

    public HashMap getMaps() {
        return maps;
    }

    public void setMaps(HashMap maps) {
        this.maps = maps;
    }

    /**
     * The key is the map description and the value is the map name; putting an existing key
     * replaces its name.
     */
    public void addMap(String key, String map) {
        this.maps.put(key, map);
    }

    /**
     * Returns a new set holding the union of both sets, so a name present in both appears once,
     * and changes to the result do not touch the connector.
     */
    public HashSet getBOs() {
        HashSet allBOs = new HashSet();
        allBOs.addAll(getNativeBOs());
        allBOs.addAll(getGenericBOs());
        return allBOs;
    }

    /**
     * Every field is printed even when null, which appears as "null".
     */
    public String toString() {
        StringBuffer result = new StringBuffer();
        result.append("Connector[");
        result.append("name=").append(name).append(", ");
        result.append("adminInQueue=").append(adminInQueue).append(", ");
        result.append("adminOutQueue=").append(adminOutQueue).append(", ");
        result.append("deliveryQueue=").append(deliveryQueue).append(", ");
        result.append("faultQueue=").append(faultQueue).append(", ");
        result.append("requestQueue=").append(requestQueue).append(", ");
        result.append("responseQueue=").append(responseQueue).append(", ");
        result.append("synchronousRequestQueue=")
            .append(synchronousRequestQueue)
            .append(", ");
        result.append("synchronousResponseQueue=")
            .append(synchronousResponseQueue).append(", ");
        result.append("nativeBOs=").append(nativeBOs).append(", ");
        result.append("genericBOs=").append(genericBOs).append(", ");
        result.append("maps=").append(maps);
        result.append("]");
        return result.toString();
    }

}
