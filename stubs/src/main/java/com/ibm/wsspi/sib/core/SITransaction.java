// Stand-in for the messaging bus core SPI: com.ibm.wsspi.sib.core.SITransaction (a bus transaction; the in-memory bus here has none).
package com.ibm.wsspi.sib.core;

public interface SITransaction {
}
