// Stand-in for the application server's runtime configuration service: com.ibm.wsspi.runtime.config.ConfigServiceFactory.
package com.ibm.wsspi.runtime.config;

public class ConfigServiceFactory {
}
