// Stand-in for the application server's runtime configuration service: com.ibm.wsspi.runtime.config.ConfigObject.
package com.ibm.wsspi.runtime.config;

public interface ConfigObject {
}
