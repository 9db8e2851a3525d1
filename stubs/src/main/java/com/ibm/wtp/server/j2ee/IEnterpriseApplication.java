// Stand-in for the IDE's server tooling (com.ibm.wtp.server.j2ee): a module that is an enterprise application.
package com.ibm.wtp.server.j2ee;

public interface IEnterpriseApplication {
}
