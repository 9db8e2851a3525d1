// Stand-in for the application server's runtime-component base class.
package com.ibm.ws.runtime.component;

import com.ibm.ws.exception.ComponentDisabledException;
import com.ibm.ws.exception.ConfigurationError;
import com.ibm.ws.exception.ConfigurationWarning;
import com.ibm.ws.exception.RuntimeError;
import com.ibm.ws.exception.RuntimeWarning;
import com.ibm.wsspi.runtime.service.WsServiceRegistry;

public abstract class ComponentImpl {
    public static final String INITIALIZED = "INITIALIZED";
    public static final String STARTED = "STARTED";
    public static final String STOPPED = "STOPPED";

    private String state;
    private Object configuration;

    public void initialize(Object configuration) throws ConfigurationWarning, ConfigurationError, ComponentDisabledException {
        this.configuration = configuration;
        state = INITIALIZED;
    }

    public void start() throws RuntimeWarning, RuntimeError {
        state = STARTED;
    }

    public void stop() {
        state = STOPPED;
    }

    public void destroy() {
    }

    public String getState() {
        return state;
    }

    protected Object getConfiguration() {
        return configuration;
    }

    protected Object getService(Class serviceClass) {
        return WsServiceRegistry.getService(this, serviceClass);
    }
}
