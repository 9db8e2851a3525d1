// Stand-in for the application server's log levels.
package com.ibm.websphere.logging;

import java.util.logging.Level;

public class WsLevel extends Level {
	protected WsLevel(String name, int value) {
		super(name, value);
	}
}
