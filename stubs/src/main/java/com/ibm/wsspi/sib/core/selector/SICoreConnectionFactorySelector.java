// Stand-in for the messaging bus core SPI: com.ibm.wsspi.sib.core.selector.SICoreConnectionFactorySelector (finds the connection factory).
package com.ibm.wsspi.sib.core.selector;

import com.ibm.wsspi.sib.core.InMemoryBus;
import com.ibm.wsspi.sib.core.SICoreConnectionFactory;
import java.util.Map;

public final class SICoreConnectionFactorySelector {
	private SICoreConnectionFactorySelector() {
	}

	/** Both kinds connect to the buses this process holds in memory. */
	public static SICoreConnectionFactory getSICoreConnectionFactory(FactoryType type) {
		return InMemoryBus.CONNECTION_FACTORY;
	}

	public static SICoreConnectionFactory getSICoreConnectionFactory(FactoryType type, Map factoryProperties) {
		return InMemoryBus.CONNECTION_FACTORY;
	}
}
