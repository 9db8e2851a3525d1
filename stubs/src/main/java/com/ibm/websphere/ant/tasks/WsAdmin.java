// Stand-in for the application server's wsAdmin Ant task: runs <wasHome>/bin/wsadmin with the profile, connection options, script and arguments.
package com.ibm.websphere.ant.tasks;

import java.io.File;
import java.io.IOException;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;
import org.apache.tools.ant.taskdefs.Execute;
import org.apache.tools.ant.taskdefs.LogStreamHandler;
import org.apache.tools.ant.taskdefs.condition.Os;

public class WsAdmin extends Task {

    private String wasHome;
    private String profileName;
    private String script;
    private boolean failonerror = true;
    private String conntype, host, port, user, password;
    private final java.util.List<org.apache.tools.ant.types.Commandline.Argument> arguments = new java.util.ArrayList<org.apache.tools.ant.types.Commandline.Argument>();

    public void setWasHome(String wasHome) {
        this.wasHome = wasHome;
    }

    public void setProfileName(String profileName) {
        this.profileName = profileName;
    }

    public void setScript(String script) {
        this.script = script;
    }

    /** Whether a failing wsadmin fails the build (the default) or is only logged. */
    public void setFailonerror(boolean failonerror) {
        this.failonerror = failonerror;
    }

    /** How wsadmin connects: SOAP, RMI or NONE (no connection, the configuration folder itself). */
    public void setConntype(String conntype) {
        this.conntype = conntype;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /** A further argument handed to the script. */
    public org.apache.tools.ant.types.Commandline.Argument createArg() {
        org.apache.tools.ant.types.Commandline.Argument arg = new org.apache.tools.ant.types.Commandline.Argument();
        arguments.add(arg);
        return arg;
    }

    public void execute() throws BuildException {
        String tool = Os.isFamily(Os.FAMILY_WINDOWS) ? "wsadmin.bat" : "wsadmin.sh";
        String command = new File(new File(wasHome, "bin"), tool).getPath();
        java.util.List<String> list = new java.util.ArrayList<String>(java.util.Arrays.asList(command, "-profileName", profileName));
        String[][] options = { {"-conntype", conntype}, {"-host", host}, {"-port", port}, {"-user", user}, {"-password", password} };
        for (String[] option : options) {
            if (option[1] != null) {
                list.add(option[0]);
                list.add(option[1]);
            }
        }
        if (script != null) {
            list.add("-f");
            list.add(script);
        }
        for (org.apache.tools.ant.types.Commandline.Argument arg : arguments) {
            list.addAll(java.util.Arrays.asList(arg.getParts()));
        }
        String[] args = list.toArray(new String[list.size()]);
        Execute exe = new Execute(new LogStreamHandler(this, org.apache.tools.ant.Project.MSG_INFO,
                org.apache.tools.ant.Project.MSG_WARN));
        exe.setAntRun(getProject());
        exe.setCommandline(args);
        try {
            int rc = exe.execute();
            if (Execute.isFailure(rc)) {
                if (failonerror) {
                    throw new BuildException("wsadmin failed with return code " + rc, getLocation());
                }
                log("wsadmin failed with return code " + rc, org.apache.tools.ant.Project.MSG_ERR);
            }
        } catch (IOException e) {
            throw new BuildException(e, getLocation());
        }
    }
}
