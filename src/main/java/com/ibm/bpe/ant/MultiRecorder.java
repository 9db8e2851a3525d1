/*
 * Ant recorder that lets one recorder entry serve several projects. Whenever the superclass
 * returns an entry that is not yet among the given project's build listeners, setProject attaches
 * it to that project.
 */
package com.ibm.bpe.ant;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.Recorder;
import org.apache.tools.ant.taskdefs.RecorderEntry;

/**
 * An Ant Recorder that supports multiple IDs.
 */
public class MultiRecorder extends Recorder {
    
    public static final String COPYRIGHT =
        "\n\n(C) Copyright Example Vendor 2007.\n\n";
    
    public MultiRecorder() {
        super();
    }

    
    @Override
    protected RecorderEntry getRecorder(String name,
            Project proj) throws BuildException {
        RecorderEntry entry = super.getRecorder(name, proj);
        if (entry != null 
            && !proj.getBuildListeners().contains(entry)) {
            entry.setProject(proj);
        }
        return entry;
    }
    
}
