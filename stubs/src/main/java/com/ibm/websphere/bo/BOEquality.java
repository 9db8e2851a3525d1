// Stand-in for the application server's business object services: com.ibm.websphere.bo.BOEquality.
package com.ibm.websphere.bo;

public interface BOEquality {
}
