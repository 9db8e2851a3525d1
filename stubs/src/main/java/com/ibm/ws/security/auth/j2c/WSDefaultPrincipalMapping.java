// Stand-in for the application server's security runtime: com.ibm.ws.security.auth.j2c.WSDefaultPrincipalMapping, the J2C authentication data entries of the cell's security.xml (authDataEntries: alias, userId, password).
package com.ibm.ws.security.auth.j2c;

import com.ibm.ws.security.util.AuthData;
import com.ibm.wsspi.runtime.config.ConfigObject;
import com.ibm.wsspi.runtime.config.ConfigScope;
import com.ibm.wsspi.runtime.config.ConfigService;
import com.ibm.wsspi.runtime.service.WsServiceRegistry;
import java.io.IOException;

public class WSDefaultPrincipalMapping {

	/** The entry of that alias in the server's configuration, or null when none is configured. */
	public static AuthData getAuthDataInt(String alias) {
		ConfigService config = (ConfigService) WsServiceRegistry.getService(WSDefaultPrincipalMapping.class, ConfigService.class);
		if (config == null)
			return null;
		try {
			for (Object security : config.getDocumentObjects(config.getScope(ConfigScope.CELL), "security.xml"))
				for (ConfigObject entry : ((ConfigObject) security).getObjectList("authDataEntries"))
					if (alias.equals(entry.getString("alias", null)))
						return new AuthData(entry.getString("userId", null), entry.getString("password", null));
		} catch (IOException e) {
			throw new SecurityException(e.getMessage(), e);
		}
		return null;
	}
}
