// Stand-in for the application server's business object runtime SPI: com.ibm.ws.bo.spi.BOXMLSerializerSPI.
package com.ibm.ws.bo.spi;

import com.ibm.websphere.bo.BOXMLSerializer;
import com.ibm.websphere.sca.ServiceManager;

public interface BOXMLSerializerSPI extends BOXMLSerializer {
	/** Read option: the log level at which the parser reports what it skips. */
	String READ_OPTION_USERS_CHOICE_LOG_LEVEL = "com.ibm.ws.bo.READ_OPTION_USERS_CHOICE_LOG_LEVEL";

	/** The serializer registered with the service manager, or null when none is. */
	BOXMLSerializerSPI INSTANCE = (BOXMLSerializerSPI) ServiceManager.INSTANCE.locateService("com/ibm/websphere/bo/BOXMLSerializer");
}
