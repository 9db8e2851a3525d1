// Stand-in for the application server's WSIF runtime: org.apache.wsif.WSIFMessage, a message of the web services invocation framework.
package org.apache.wsif;

import java.io.Serializable;

public interface WSIFMessage extends Serializable {
	String getName();
}
