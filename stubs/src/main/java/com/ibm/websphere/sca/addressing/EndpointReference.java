// Stand-in for the application server's SCA runtime API: com.ibm.websphere.sca.addressing.EndpointReference.
package com.ibm.websphere.sca.addressing;

import commonj.sdo.Sequence;
import javax.xml.namespace.QName;

public interface EndpointReference {
	String getAddress();

	void setAddress(String address);

	QName getPortType();

	void setPortType(QName portType);

	QName getService();

	void setService(QName service);

	String getPort();

	void setPort(String port);

	/** The reference parameters: (property, value) entries, added to in place. */
	Sequence getReferenceParameters();

	/** The reference properties: (property, value) entries, added to in place. */
	Sequence getReferenceProperties();
}
