// Stand-in for the application server's configuration model: com.ibm.websphere.models.config.bpcserver.BPCConfigExtension.
package com.ibm.websphere.models.config.bpcserver;

public interface BPCConfigExtension {
}
