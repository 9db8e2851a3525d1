// Stand-in for the SCA runtime core: com.ibm.ws.sca.internal.container.Container (the runtime's container and its modes).
package com.ibm.ws.sca.internal.container;

public class Container extends com.ibm.wsspi.sca.container.Container {
	public static final Container INSTANCE = new Container();

	private volatile boolean developmentMode;
	private volatile int defaultTxTimeout = 120;

	/** True when the server runs in development mode (the runtime sets it at start). */
	public boolean isDevelopmentMode() {
		return developmentMode;
	}

	public void setDevelopmentMode(boolean developmentMode) {
		this.developmentMode = developmentMode;
	}

	/** The server's default transaction timeout, in seconds (120 unless the host sets another). */
	public int getDefaultTxTimeout() {
		return defaultTxTimeout;
	}

	public void setDefaultTxTimeout(int seconds) {
		defaultTxTimeout = seconds;
	}
}
