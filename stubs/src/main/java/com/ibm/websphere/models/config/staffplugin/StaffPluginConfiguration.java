// Stand-in for the application server's staff plug-in configuration model: one configured staff plug-in (a resource factory).
package com.ibm.websphere.models.config.staffplugin;

import com.ibm.ejs.models.base.resources.J2EEResourceFactory;

public interface StaffPluginConfiguration extends J2EEResourceFactory {
    /** The XSL file that maps staff verbs to the plug-in's queries. */
    String getTransformationFile();
}
