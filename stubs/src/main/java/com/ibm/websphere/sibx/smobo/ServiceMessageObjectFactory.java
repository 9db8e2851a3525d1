// Stand-in for the mediation runtime's SMO factory.
package com.ibm.websphere.sibx.smobo;

import com.ibm.ws.sibx.smobo.impl.ServiceMessageObjectFactoryImpl;

public interface ServiceMessageObjectFactory {
	ServiceMessageObjectFactory eINSTANCE = new ServiceMessageObjectFactoryImpl();

	ServiceMessageObject createServiceMessageObject();

	ContextType createContextType();

	PrimitiveContextType createPrimitiveContextType();

	FanOutContextType createFanOutContextType();
}
