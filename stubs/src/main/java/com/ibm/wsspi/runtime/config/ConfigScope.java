// Stand-in for the application server's runtime configuration service: com.ibm.wsspi.runtime.config.ConfigScope.
package com.ibm.wsspi.runtime.config;

public interface ConfigScope {
}
