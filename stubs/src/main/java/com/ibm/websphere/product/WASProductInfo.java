// Stand-in for the application server's product information API: com.ibm.websphere.product.WASProductInfo.
package com.ibm.websphere.product;

public interface WASProductInfo {
}
