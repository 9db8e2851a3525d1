/*
 * Counts finished unpublish jobs for a runtime instance. As a job listener, done() checks whether
 * the finished job is a J2EEProjectUnPublishJob whose project is in the reinstall list, and if so
 * increments the instance's shared _publishJobsDone counter.
 */
package com.ibm.wbit.comptest.core.runtime.j2ee;

import com.ibm.ws.rd.websphere.jobs.J2EEProjectUnPublishJob;

import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;

final class J2EERuntimeInstanceClosure2 extends JobChangeAdapter
{
  final J2EERuntimeInstance          runtimeInstance;
  private final List            reinstallProjects;


  J2EERuntimeInstanceClosure2(J2EERuntimeInstance instance,List projects)
  {
    this.runtimeInstance   = instance;
    this.reinstallProjects = projects;
  }

  public void done(IJobChangeEvent event)
  {
    // Other job types, and projects outside the list, leave the counter unchanged.
    if ((event.getJob() instanceof J2EEProjectUnPublishJob))
    {
      J2EEProjectUnPublishJob unPublishJob = (J2EEProjectUnPublishJob)event.getJob();
      IProject project = unPublishJob.getProject();

      if (this.reinstallProjects.contains(project))
      {
        this.runtimeInstance._publishJobsDone = (this.runtimeInstance._publishJobsDone + 1);
      }
    }
  }
}
