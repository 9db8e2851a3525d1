// Stand-in for the application server's locator of a configuration document by its file name.
package com.ibm.ws.runtime.config;

public class ResourceLocatorImpl {
    private final String fileName;

    public ResourceLocatorImpl(String fileName) {
        this.fileName = fileName;
    }

    /** The configuration document this locator reads. */
    public String getFileName() {
        return fileName;
    }
}
