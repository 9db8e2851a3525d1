/*
 * Maps a URL string to a slash-rooted path through one static method, so the scheme becomes the
 * first path segment.
 */
package com.ibm.wps.proxy.util;

public class URLHelper {
  
    private static final String COPYRIGHT = "Licensed Materials - Property of Acme, 5724-E76, 5655-R17, and 5655-M44, (C) Copyright Acme Corp. 2001, 2007 - All Rights reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

    public static String URLAsPath(String url) {
        return "/"+ url.replaceAll(":\\/\\/","/");
    }
}
