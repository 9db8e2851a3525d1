package com.ibm.ws.sca.internal.admin;

import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.configservice.ConfigService;
import com.ibm.websphere.management.configservice.ConfigServiceFactory;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;

import javax.management.AttributeList;
import javax.management.ObjectName;

/**
 * Helpers the SCA admin commands share: reading the cell's WebSphere variables, the SCA bus names.
 */
public class SCACommandHelper {

	/**
	 * The value of a WebSphere variable defined at cell scope (a VariableSubstitutionEntry of the
	 * cell's variable map with that symbolic name), or null when the cell defines none.
	 */
	public static String getWasVariable(Session session, String cellName, String variableName) throws Exception {
		ConfigService configService = ConfigServiceFactory.getConfigService();
		ObjectName[] cells = configService.resolve(session, "Cell=" + cellName);
		// An unknown cell gives null, the same as an undefined variable.
		if (cells.length == 0)
			return null;
		ObjectName entryType = ConfigServiceHelper.createObjectName(null, "VariableSubstitutionEntry");
		// Every VariableSubstitutionEntry the query finds under the cell is read in turn; the
		// first whose symbolicName matches wins.
		ObjectName[] entries = configService.queryConfigObjects(session, cells[0], entryType, null);
		for (int i = 0; i < entries.length; i++) {
			AttributeList attrs = configService.getAttributes(session, entries[i], null, false);
			if (variableName.equals(ConfigServiceHelper.getAttributeValue(attrs, "symbolicName")))
				return (String) ConfigServiceHelper.getAttributeValue(attrs, "value");
		}
		return null;
	}

	/**
	 * The name of the cell's SCA system bus, "SCA.SYSTEM.<id>.Bus", the id being the cell's
	 * SCA_BUS_ID variable.
	 */
	public static String getSystemBusName(Session session, String cellName) throws Exception {
		// With SCA_BUS_ID set to cell1 this gives SCA.SYSTEM.cell1.Bus.
		return "SCA.SYSTEM." + getWasVariable(session, cellName, "SCA_BUS_ID") + ".Bus";
	}
}
