// Stand-in for the application server's virtual member manager (WIM) API: com.ibm.websphere.wim.client.LocalServiceProvider.
package com.ibm.websphere.wim.client;

public class LocalServiceProvider {
}
