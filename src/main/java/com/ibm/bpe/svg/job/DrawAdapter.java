/*
 * Keeps an ordered list of child draw jobs and draws them in insertion order with the same
 * context. Each subclass decides in draw when to call drawChildren relative to its own output,
 * which sets the SVG stacking order.
 */
package com.ibm.bpe.svg.job;

import com.ibm.bpe.svg.util.Area;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class DrawAdapter extends DrawJobBase implements DrawJob, Jobs
{
  private List/* <DrawJob> */list = new ArrayList();
  
  public DrawAdapter(final Area area, final String id)
  {
    super(area, id);
  }

  public void addDrawJob(final DrawJob job)
  {
    list.add(job);
  }

  protected void drawChildren(final DrawContext context)
  {
    for(Iterator iterator = list.iterator(); iterator.hasNext();)
    {
      final DrawJob job = (DrawJob)iterator.next();

      job.draw(context);
    }
  }

  @Override
  public abstract void draw(DrawContext context);
}
