// Stand-in for the application server's utilities: com.ibm.ws.util.UUID.
package com.ibm.ws.util;

public interface UUID {
}
