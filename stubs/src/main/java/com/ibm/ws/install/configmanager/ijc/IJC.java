// Stand-in for the installer config manager's IJC (an in-process Java config action).
package com.ibm.ws.install.configmanager.ijc;

public interface IJC {

    boolean execute();

    String getOutput();

    String getErrorOutput();
}
