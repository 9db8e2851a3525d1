// Stand-in for the monitor installer's WASUtilities: cell and node folders of a profile's configuration.
package com.ibm.ws.install.wbmserver.utils;

import java.io.File;

public class WASUtilities {

    public static String getCellName(String profilePath, String profileName) throws WBMInstallException {
        return firstFolder(new File(profilePath, "config" + File.separator + "cells"), profileName);
    }

    public static String getNodeName(String profilePath, String profileName) throws WBMInstallException {
        String cell = getCellName(profilePath, profileName);
        return firstFolder(new File(profilePath, "config" + File.separator + "cells" + File.separator + cell
                + File.separator + "nodes"), profileName);
    }

    private static String firstFolder(File parent, String profileName) throws WBMInstallException {
        File[] files = parent.listFiles();
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                if (files[i].isDirectory()) {
                    return files[i].getName();
                }
            }
        }
        throw new WBMInstallException("No folder under " + parent + " for profile " + profileName);
    }
}
