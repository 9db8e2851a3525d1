// Stand-in for the application server's SCA runtime API: com.ibm.websphere.sca.Ticket.
package com.ibm.websphere.sca;

public interface Ticket {
}
