/*
 * A ServicesException subtype with no state of its own. Its four constructors pass the message and
 * cause straight up, which lets a catch block handle this failure apart from other
 * ServicesException cases.
 */
package com.ibm.wbimonitor.dashboard.services;

public class CatalogNotInitializedException extends ServicesException {
    public static final String COPYRIGHT = "Licensed Material - Property of IBM 5724-M24 (c) Copyright IBM Corp. 2005. All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    public CatalogNotInitializedException() {
        super();
    }

    public CatalogNotInitializedException(String pString) {
        super(pString);
    }

    public CatalogNotInitializedException(String pString, Throwable pThrowable) {
        super(pString, pThrowable);
    }

    public CatalogNotInitializedException(Throwable pThrowable) {
        super(pThrowable);
    }

}
