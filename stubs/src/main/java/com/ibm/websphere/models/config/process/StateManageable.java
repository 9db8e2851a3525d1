// Stand-in for the application server's configuration model: com.ibm.websphere.models.config.process.StateManageable.
package com.ibm.websphere.models.config.process;

public interface StateManageable {
}
