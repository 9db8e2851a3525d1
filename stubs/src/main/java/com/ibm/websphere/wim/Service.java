// Stand-in for the application server's virtual member manager (WIM) API: com.ibm.websphere.wim.Service.
package com.ibm.websphere.wim;

public class Service {
}
