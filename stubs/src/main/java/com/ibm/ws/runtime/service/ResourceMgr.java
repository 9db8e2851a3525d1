// Stand-in for the application server's resource manager service (binds configured resources through registered binders).
package com.ibm.ws.runtime.service;

import com.ibm.ws.runtime.component.binder.ResourceBinder;

public interface ResourceMgr {
    void addResourceBinder(ResourceBinder binder);
}
