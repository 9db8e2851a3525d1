/*
 * Counts finished publish jobs for a runtime instance. As a job listener, done() checks whether
 * the finished job is a J2EEProjectPublishJob whose EAR project is in the restart list, and if so
 * increments the instance's shared _publishJobsDone counter.
 */
package com.ibm.wbit.comptest.core.runtime.j2ee;

import com.ibm.ws.rd.websphere.jobs.J2EEProjectPublishJob;

import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;

final class J2EERuntimeInstanceClosure3 extends JobChangeAdapter
{
  final J2EERuntimeInstance          runtimeInstance;
  private final List            restartProjects;


  J2EERuntimeInstanceClosure3(J2EERuntimeInstance instance,List projects)
  {
    this.runtimeInstance = instance;
    this.restartProjects = projects;
  }

  public void done(IJobChangeEvent event)
  {
    if ((event.getJob() instanceof J2EEProjectPublishJob))
    {
      J2EEProjectPublishJob publishJob = (J2EEProjectPublishJob)event.getJob();
      // The match uses the project behind the job's EAR project, so the list must hold those
      // IProject objects.
      IProject project = publishJob.getEarProject().getProject();
      if (this.restartProjects.contains(project))
      {
        this.runtimeInstance._publishJobsDone = (this.runtimeInstance._publishJobsDone + 1);
      }
    }
  }
}
