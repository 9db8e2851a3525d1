// Stand-in for the application server's configuration model: com.ibm.websphere.models.config.humantaskmanager.HumanTaskManager.
package com.ibm.websphere.models.config.humantaskmanager;

public interface HumanTaskManager {
}
