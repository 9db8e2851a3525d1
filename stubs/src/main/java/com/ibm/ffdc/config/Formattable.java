// Stand-in for the application server's first-failure data capture (com.ibm.ffdc.config): an object that writes itself into an incident.
package com.ibm.ffdc.config;

public interface Formattable {

    void formatTo(IncidentStream is);
}
