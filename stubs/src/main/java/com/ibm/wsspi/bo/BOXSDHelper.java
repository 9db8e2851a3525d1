// Stand-in for the application server's business object SPI: com.ibm.wsspi.bo.BOXSDHelper.
package com.ibm.wsspi.bo;

public interface BOXSDHelper {
}
