// Stand-in for the application server's user registry of federated repositories: com.ibm.ws.wim.registry.WIMUserRegistry, over the member repository of this VM (a user's security name is its PersonAccount's principalName, its unique ID the entity's unique name).
package com.ibm.ws.wim.registry;

import com.ibm.websphere.security.CustomRegistryException;
import com.ibm.websphere.security.EntryNotFoundException;
import com.ibm.websphere.security.NotImplementedException;
import com.ibm.websphere.security.Result;
import com.ibm.websphere.security.UserRegistry;
import com.ibm.websphere.wim.client.LocalServiceProvider;
import com.ibm.websphere.wim.exception.EntityNotFoundException;
import com.ibm.websphere.wim.exception.WIMException;
import com.ibm.websphere.wim.util.SDOHelper;
import commonj.sdo.DataObject;
import java.util.ArrayList;
import java.util.List;

public class WIMUserRegistry implements UserRegistry {

	public boolean isValidUser(String userSecurityName) throws CustomRegistryException {
		return user(userSecurityName) != null;
	}

	public String getUniqueUserId(String userSecurityName) throws EntryNotFoundException, CustomRegistryException {
		DataObject user = user(userSecurityName);
		if (user == null)
			throw new EntryNotFoundException("No user " + userSecurityName + " in the member repository");
		return user.getString("identifier/uniqueName");
	}

	public String getUserSecurityName(String uniqueUserId) throws EntryNotFoundException, CustomRegistryException {
		return get(uniqueUserId, "PropertyControl").getString("principalName");
	}

	public String getUserDisplayName(String userSecurityName) throws EntryNotFoundException, CustomRegistryException {
		getUniqueUserId(userSecurityName);
		return userSecurityName;
	}

	/** The unique names of the user's groups, on all levels. */
	public List getUniqueGroupIds(String uniqueUserId) throws EntryNotFoundException, CustomRegistryException {
		List<String> groups = new ArrayList<String>();
		for (Object g : get(uniqueUserId, "GroupMembershipControl").getList("groups"))
			groups.add(((DataObject) g).getString("identifier/uniqueName"));
		return groups;
	}

	public String getGroupSecurityName(String uniqueGroupId) {
		return uniqueGroupId;
	}

	public Result getUsersForGroup(String groupSecurityName, int limit) throws NotImplementedException {
		throw new NotImplementedException("The members of a group are not read through this registry");
	}

	/** The PersonAccount of that principal name (with its unique name), or null. */
	private static DataObject user(String userSecurityName) throws CustomRegistryException {
		try {
			DataObject root = SDOHelper.createRootDataObject();
			SDOHelper.createControlDataObject(root, null, "SearchControl").setString("expression",
					"//entities[@xsi:type='PersonAccount' and principalName='" + String.valueOf(userSecurityName).replace("'", "''") + "']");
			List users = new LocalServiceProvider().search(root).getList("entities");
			return users.isEmpty() ? null : (DataObject) users.get(0);
		} catch (WIMException e) {
			throw new CustomRegistryException(e.getMessage());
		}
	}

	/** The entity of that unique name, as a get with a control of that type (its principal name; its groups, all levels) answers it. */
	private static DataObject get(String uniqueName, String control) throws EntryNotFoundException, CustomRegistryException {
		try {
			DataObject root = SDOHelper.createRootDataObject();
			SDOHelper.createEntityDataObject(root, null, "Entity").createDataObject("identifier").setString("uniqueName", uniqueName);
			DataObject c = SDOHelper.createControlDataObject(root, null, control);
			c.getList("properties").add("principalName");
			if (control.equals("GroupMembershipControl"))
				c.setInt("level", 0);
			return (DataObject) new LocalServiceProvider().get(root).getList("entities").get(0);
		} catch (EntityNotFoundException e) {
			throw new EntryNotFoundException(e.getMessage());
		} catch (WIMException e) {
			throw new CustomRegistryException(e.getMessage());
		}
	}
}
