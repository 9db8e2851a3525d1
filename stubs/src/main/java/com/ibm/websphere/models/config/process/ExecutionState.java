// Stand-in for the application server's configuration model: com.ibm.websphere.models.config.process.ExecutionState.
package com.ibm.websphere.models.config.process;

public interface ExecutionState {
}
