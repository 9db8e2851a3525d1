// Stand-in for the application server's compensation scope service: com.ibm.ws.cscope.OrderedCompensator, a compensator with an order among the others.
package com.ibm.ws.cscope;

public interface OrderedCompensator extends Comparable {
}
