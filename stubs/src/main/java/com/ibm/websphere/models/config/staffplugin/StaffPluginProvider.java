// Stand-in for the application server's staff plug-in configuration model: a staff plug-in provider (its jar and class).
package com.ibm.websphere.models.config.staffplugin;

import com.ibm.ejs.models.base.resources.J2EEResourceProvider;

public interface StaffPluginProvider extends J2EEResourceProvider {
    String getClassName();
    String getJarFile();
    /** The hash of the jar recorded at configuration time. */
    String getJarHash();
}
