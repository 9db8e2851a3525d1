/*
 * Holds HTTP connection settings as mutable ints with defaults of 20000 for socket timeout, 2
 * retries, 5 connections per host and 100 in total. Setters take any int without a range check.
 * getDumpReader reports the four values through a DebugParserBase, and toString passes the
 * instance to Helper.toString.
 */
package com.ibm.wps.proxy;

import com.ibm.wps.state.logging.DebugParser;
import com.ibm.wps.state.logging.DebugParserBase;
import com.ibm.wps.state.logging.Helper;

import java.io.IOException;
import java.util.Map;

import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public class HttpParameters implements DebugParser {

    private int socketTimeout;
    
    private int retries = 2;
    
    private int connectionsPerHost = 5;
    private int maxConnections = 100; 

    
    public HttpParameters() {
        super();
        this.socketTimeout = 20000;
    }
    
    public int getSocketTimeout() {
        return socketTimeout;
    }
    
    public int getNumberOfRetries() {
        return retries;
    }
    
    public void setNumberOfRetries(int items) {
        retries = items;
    }
    
    public void setSocketTimeout(int socketTimeout) {
        this.socketTimeout = socketTimeout;
    }

    public int getConnectionsPerHost() {
        return connectionsPerHost;
    }

    public void setConnectionsPerHost(int connectionsPerHost) {
        this.connectionsPerHost = connectionsPerHost;
    }

    public int getMaxConnections() {
        return maxConnections;
    }

    public void setMaxConnections(int maxConnections) {
        this.maxConnections = maxConnections;
    }

    
    public XMLReader getDumpReader(Map params) {
        // The anonymous subclass reads the fields when dump runs, so setter calls made after the
        // reader is created still show in the output.
        return new DebugParserBase(this, params) {
            public void dump(Object arg) throws SAXException, IOException {
                dumpInt("socketTimeout", socketTimeout);
                dumpInt("retries", retries);
                // Labels differ from field names: connectionsPerHost is dumped as
                // maxConnectionsPerHost and maxConnections as maxTotalConnections.
                dumpInt("maxConnectionsPerHost", connectionsPerHost);
                dumpInt("maxTotalConnections", maxConnections);

            }
        };
    } 
    
    public String toString() {
        return Helper.toString(getClass().getName(), this);
    }
}
