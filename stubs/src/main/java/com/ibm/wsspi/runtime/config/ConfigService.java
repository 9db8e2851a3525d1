// Stand-in for the application server's runtime configuration service: com.ibm.wsspi.runtime.config.ConfigService.
package com.ibm.wsspi.runtime.config;

public interface ConfigService {
}
