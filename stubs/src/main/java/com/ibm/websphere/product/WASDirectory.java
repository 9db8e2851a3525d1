// Stand-in for the application server's product information API: com.ibm.websphere.product.WASDirectory.
package com.ibm.websphere.product;

public class WASDirectory {
}
