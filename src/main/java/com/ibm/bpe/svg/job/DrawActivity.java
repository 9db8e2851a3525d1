/*
 * Builds the drawing job for a single activity by reusing DrawActivityBox. For a Throw activity it
 * also appends a fault-name row to the hover info box.
 */
package com.ibm.bpe.svg.job;

import com.ibm.bpe.svg.SVGProducerCallback;
import com.ibm.bpe.svg.util.Area;
import com.ibm.wbit.bpel.Activity;
import com.ibm.wbit.bpel.Throw;
import com.ibm.wbit.bpel.Wait;

import java.util.List;

public class DrawActivity extends DrawActivityBox
{
  public DrawActivity(final Activity activity, final String id, final Area area, final SVGProducerCallback callback)
  {
    super(activity, id, area, callback);

    if(activity instanceof Throw)
    {
      final Throw throwActivity = (Throw)activity;
      final String faultName = throwActivity.getFaultName().getLocalPart();
      
      // The row has to be added here in the constructor, before setPosition or setSize builds the
      // info box from this list.
      final List sections = getSections();
      sections.add(new DrawInfoBox.Section(Symbol.LABEL_FAULT_NAME, faultName));
      setSections(sections);
    }
    else if(activity instanceof Wait)
    {
      // no additional sections for wait activities
    }
  }
}
