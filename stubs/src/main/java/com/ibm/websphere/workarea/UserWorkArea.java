// Stand-in for the application server's work area service: com.ibm.websphere.workarea.UserWorkArea, named properties carried with the thread (SimpleWorkArea keeps them in the VM).
package com.ibm.websphere.workarea;

import java.io.Serializable;

public interface UserWorkArea {

	void begin(String name);

	String getName();

	Object get(String key);

	void set(String key, Serializable value) throws NoWorkArea, NotOriginator, PropertyReadOnly;

	void set(String key, Serializable value, PropertyModeType mode) throws NoWorkArea, NotOriginator, PropertyReadOnly;
}
