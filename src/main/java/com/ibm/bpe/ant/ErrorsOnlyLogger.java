/*
 * Ant logger that prints only error-priority messages. Because setMessageOutputLevel does nothing,
 * neither the constructor's call nor Ant's options change DefaultLogger's starting level of
 * MSG_ERR.
 */
package com.ibm.bpe.ant;

import java.io.PrintStream;

import org.apache.tools.ant.DefaultLogger;
import org.apache.tools.ant.Project;

public class ErrorsOnlyLogger extends DefaultLogger {
    public ErrorsOnlyLogger() {
        setMessageOutputLevel(Project.MSG_ERR);
    }

    public void setMessageOutputLevel(int level) {
    }

    @Override
    protected void printMessage(final String message, final PrintStream stream, final int priority) {
        if (priority <= msgOutputLevel) {
            super.printMessage(message, stream, priority);
        }
    }

}
