// Stand-in for the application server's app-deployment controller: it walks the client-side install tasks (tables the user fills in).
package com.ibm.websphere.management.application.client;

public class AppDeploymentController {
}
