// Stand-in for the messaging bus core SPI: com.ibm.wsspi.sib.core.OrderingContext (keeps messages of several sessions in order).
package com.ibm.wsspi.sib.core;

public interface OrderingContext {
}
