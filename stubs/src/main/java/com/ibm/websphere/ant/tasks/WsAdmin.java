// Stand-in for the application server's wsAdmin Ant task: runs <wasHome>/bin/wsadmin with the profile and script.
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

    public void setWasHome(String wasHome) {
        this.wasHome = wasHome;
    }

    public void setProfileName(String profileName) {
        this.profileName = profileName;
    }

    public void setScript(String script) {
        this.script = script;
    }

    public void execute() throws BuildException {
        String tool = Os.isFamily(Os.FAMILY_WINDOWS) ? "wsadmin.bat" : "wsadmin.sh";
        String command = new File(new File(wasHome, "bin"), tool).getPath();
        String[] args = script == null
                ? new String[] {command, "-profileName", profileName}
                : new String[] {command, "-profileName", profileName, "-f", script};
        Execute exe = new Execute(new LogStreamHandler(this, org.apache.tools.ant.Project.MSG_INFO,
                org.apache.tools.ant.Project.MSG_WARN));
        exe.setAntRun(getProject());
        exe.setCommandline(args);
        try {
            int rc = exe.execute();
            if (Execute.isFailure(rc)) {
                throw new BuildException("wsadmin failed with return code " + rc, getLocation());
            }
        } catch (IOException e) {
            throw new BuildException(e, getLocation());
        }
    }
}
