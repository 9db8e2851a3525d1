// Stand-in for the application server's configuration model of the events service.
package com.ibm.websphere.models.config.eventsservice;

public class EventsService {
    private boolean enable;
    private String emitterFactoryJNDIName;

    public EventsService(boolean enable, String emitterFactoryJNDIName) {
        this.enable = enable;
        this.emitterFactoryJNDIName = emitterFactoryJNDIName;
    }

    public boolean isEnable() { return enable; }
    public String getEventInfrastructureEmitterFactoryJNDIName() { return emitterFactoryJNDIName; }
}
