// Stand-in for the application server's business object runtime SPI: com.ibm.ws.bo.spi.BOXMLSerializerSPI.
package com.ibm.ws.bo.spi;

public interface BOXMLSerializerSPI {
}
