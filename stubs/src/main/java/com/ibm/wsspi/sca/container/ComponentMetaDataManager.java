// Stand-in for the application server's SCA runtime SPI: com.ibm.wsspi.sca.container.ComponentMetaDataManager.
package com.ibm.wsspi.sca.container;

public class ComponentMetaDataManager {
}
