// Stand-in for the SCA runtime core: com.ibm.ws.sca.internal.container.Container (the runtime's container and its modes).
package com.ibm.ws.sca.internal.container;

public class Container extends com.ibm.wsspi.sca.container.Container {
	public static final Container INSTANCE = new Container();

	private volatile boolean developmentMode;

	/** True when the server runs in development mode (the runtime sets it at start). */
	public boolean isDevelopmentMode() {
		return developmentMode;
	}

	public void setDevelopmentMode(boolean developmentMode) {
		this.developmentMode = developmentMode;
	}
}
