// Stand-in for the application server's SDO XML support: com.ibm.wsspi.sdox.XSMetaData.
package com.ibm.wsspi.sdox;

public class XSMetaData {
}
