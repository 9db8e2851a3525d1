package com.ibm.bpe.svg.job;

import com.ibm.bpe.svg.SVGProducerCallback;
import com.ibm.bpe.svg.util.Area;
import com.ibm.wbit.bpel.While;

/**
 * The Layout object for bpel <while> activities.
 * 
 *
 */
public class DrawWhile extends DrawStructuredActivity
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2006, 2007.\n\n";
  
  /**
   * Creates an instance.
   * 
   * @param whileActivity
   * @param area
   * @param id
   * @param level
   * @param producerCallback
   */
  public DrawWhile(While whileActivity, Area area, String id, int level, SVGProducerCallback producerCallback)
  {
    super(whileActivity, area, id, level, producerCallback);
    // The suffix goes on the id of the group that holds the children, so it differs from the
    // header's id.
    this.idSuffix = "_while";
  }

}
