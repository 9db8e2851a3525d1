// Stand-in for the application server's product information API: com.ibm.websphere.product.WASProductFile.
package com.ibm.websphere.product;

public class WASProductFile {
}
