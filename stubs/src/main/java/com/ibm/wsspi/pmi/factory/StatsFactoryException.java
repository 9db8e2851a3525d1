// Stand-in for the application server's PMI factory exception.
package com.ibm.wsspi.pmi.factory;

public class StatsFactoryException extends Exception {
    public StatsFactoryException(String message) { super(message); }
}
