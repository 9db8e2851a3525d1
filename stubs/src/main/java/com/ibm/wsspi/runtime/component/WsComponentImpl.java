// Stand-in for the application server's SPI base class of runtime components (life cycle started by the server).
package com.ibm.wsspi.runtime.component;

import com.ibm.ws.exception.ComponentDisabledException;
import com.ibm.ws.exception.ConfigurationError;
import com.ibm.ws.exception.ConfigurationWarning;
import com.ibm.ws.exception.RuntimeError;
import com.ibm.ws.exception.RuntimeWarning;
import com.ibm.ws.runtime.service.VariableMap;
import com.ibm.wsspi.runtime.service.WsServiceRegistry;

public abstract class WsComponentImpl {
    /** Called by the server when it brings the component up, with the component's configuration. */
    public void initialize(Object config) throws ConfigurationWarning, ConfigurationError, ComponentDisabledException {
    }

    /** Called by the server after all components are initialized. */
    public void start() throws RuntimeError, RuntimeWarning {
    }

    /** Called by the server when it shuts down. */
    public void stop() {
    }

    private String name;

    /** The component's name, as the server lists it. */
    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** Expands the ${NAME} variables in the string with the server's variable map service. */
    public String expandVariable(String text) throws IllegalArgumentException {
        VariableMap variables = (VariableMap) WsServiceRegistry.getService(this, VariableMap.class);
        if (variables == null) {
            throw new IllegalArgumentException("No variable map service to expand " + text);
        }
        return variables.expand(text);
    }
}
