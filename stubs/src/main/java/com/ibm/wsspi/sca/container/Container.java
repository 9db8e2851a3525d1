// Stand-in for the application server's SCA runtime SPI: com.ibm.wsspi.sca.container.Container.
package com.ibm.wsspi.sca.container;

public interface Container {
}
