// Stand-in for the application server's security SPI: com.ibm.wsspi.security.auth.callback.WSCallbackHandlerFactory.
package com.ibm.wsspi.security.auth.callback;

public class WSCallbackHandlerFactory {
}
