/*
 * Shared base for proxy routing, with protected fields that subclasses fill: HTTP and HTTPS proxy
 * hosts and ports, credentials, host prefixes that bypass the proxy, and SOCKS4 and SOCKS5 names.
 * isProxyNeeded checks a RequestBean's protocol against the configured proxy names, then its host
 * against the bypass prefixes. The two SOCKS checks only test whether a name is set for http or
 * https requests. decodeList turns a semicolon-separated string into a trimmed, lower-cased array.
 */
package com.ibm.wps.proxy;

import java.util.StringTokenizer;

/**
 * Special Parent Class in order to introduce a dual proxy / socks proxy support
 *
 */
public abstract class ProxySettings 
{

    //proxy attributes
    protected String proxyName;
    protected int proxyPort;
    protected String httpsProxyName;
    protected int httpsProxyPort;
    
    protected String proxyUsername;
    protected String proxyPassword;
    protected String[] noProxyURLs;
    protected String socks4Name;
    protected String socks5Name;
    
    /**
     * Example: " Intra ; Lab " gives {"intra", "lab"}. StringTokenizer drops empty tokens, so
     * "a;;b" gives two entries, and null gives an empty array.
     */
    protected String[] decodeList (String listAsString)
    {
        String[] list;
        
        if (listAsString == null)
        {
            list = new String[0];
            return list;
        }
        StringTokenizer t = new StringTokenizer (listAsString, ";");
        list = new String[t.countTokens()];
        int i = 0;
        while (t.hasMoreElements())
            list[i++] = ((String)t.nextElement()).trim ().toLowerCase ();
        return list;
    }
    
    
    
    /**
     * Tell if we must use a dual proxy for this URI 
     * 
     * @param req Request Bean
     */  
    public boolean isProxyNeeded (RequestBean req) 
    {
        boolean needProxy = true;

        String protocol = req.getProtocol ();
        String host = req.getHost();
        // A null protocol or host returns false. Protocols other than http and https are compared
        // case-sensitively and skip the name checks, going straight to the prefix loop, so they
        // return true unless the host matches a prefix.
        if (protocol != null && host != null) 
        {
            if (protocol.equals ("http") && proxyName == null) 
                needProxy = false;
            else if (protocol.equals ("https") && httpsProxyName == null) 
                needProxy = false;
            else 
            {
                // This is a case-sensitive prefix test: host "intranet01" with entry "intranet"
                // returns false. noProxyURLs must be non-null when this loop runs.
                for (int i = 0; i < noProxyURLs.length; i++)
                    if (host.startsWith(noProxyURLs[i])) 
                        return false;
            }
        }
        else 
            needProxy = false;
     
        return needProxy;
    }  
    
    
    /**
     * Tell if we must use a socks4 connection for this URI 
     * 
     * @param req Request Bean
     */
    public boolean isSocks4Needed (RequestBean req) 
    {
        boolean needProxy = false;
        
        // getProtocol's result is compared without a null check, so the request must carry a
        // protocol; the host plays no part in the outcome.
        if (req != null && (req.getProtocol ().equals ("http") || req.getProtocol().equals ("https")))
        {
            needProxy = (socks4Name != null? true : false);
        }
        return needProxy;
    }
    
    
    /**
     * Tell if we must use a socks5 connection for this URI 
     * 
     * @param req Request Bean
     */
    public boolean isSocks5Needed (RequestBean req) 
    {
        boolean needProxy = false;
        
        if (req != null && (req.getProtocol ().equals ("http") || req.getProtocol().equals ("https")))
        {
            needProxy = (socks5Name != null? true : false);
        }
        return needProxy;
    } 
    
    public String getHttpsProxyName() 
    {
        return httpsProxyName;
    }

    public int getHttpsProxyPort() 
    {
        return httpsProxyPort;
    }
    
    public String[] getNoProxyURLs() 
    {
        // Returns the array itself, so a caller changing its elements changes these settings.
        return noProxyURLs;
    }
    
    public String getProxyName() 
    {
        return proxyName;
    }
    
    public String getProxyPassword() 
    {
        return proxyPassword;
    }
    
    public int getProxyPort() 
    {
        return proxyPort;
    }
    
    public String getProxyUsername() 
    {
        return proxyUsername;
    }
    
}
