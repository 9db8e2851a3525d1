// Stand-in for the monitor installer's WBMInstallException.
package com.ibm.ws.install.wbmserver.utils;

public class WBMInstallException extends Exception {

    public WBMInstallException(String message) {
        super(message);
    }
}
