// Stand-in for the application server's business object runtime SPI: com.ibm.ws.bo.spi.BOCrossScopeCopySPI.
package com.ibm.ws.bo.spi;

public interface BOCrossScopeCopySPI {
}
