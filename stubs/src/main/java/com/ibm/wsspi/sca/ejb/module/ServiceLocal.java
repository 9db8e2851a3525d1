// Stand-in for the SCA runtime's EJB module SPI: com.ibm.wsspi.sca.ejb.module.ServiceLocal (the local interface of a module's session bean, which takes the module's messages).
package com.ibm.wsspi.sca.ejb.module;

import com.ibm.wsspi.sca.message.Message;

public interface ServiceLocal {
	/** Processes a message sent to the module; the answer comes back. */
	Message processMessage(Message message);
}
