// Stand-in for the application server's first-failure data capture (com.ibm.ffdc.config): a formatter that writes objects of the types it supports into an incident.
package com.ibm.ffdc.config;

public interface Formatter {

    String[] getSupportedTypeNames();

    boolean isSupported(Class<?> clazz);

    void formatTo(Object obj, IncidentStream is) throws IllegalArgumentException;
}
