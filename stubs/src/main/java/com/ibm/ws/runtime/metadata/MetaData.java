// Stand-in for the application server's runtime metadata of an application, module or component.
package com.ibm.ws.runtime.metadata;

public interface MetaData {
}
