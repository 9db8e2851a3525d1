package com.ibm.wps.proxy;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * The target of a proxied request, as ProxySettings needs it: protocol and host of its URL.
 */
public class RequestBean {

    private String protocol;
    private String host;

    public RequestBean(String url) throws MalformedURLException {
        // Throws MalformedURLException for a string with no known protocol; the host is empty for
        // a URL that has none, such as file:/x.
        URL target = new URL(url);
        this.protocol = target.getProtocol();
        this.host = target.getHost();
    }

    public String getProtocol() {
        return protocol;
    }

    public String getHost() {
        return host;
    }
}
