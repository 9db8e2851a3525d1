package com.ibm.bpe.svg.job;

import com.ibm.bpe.svg.SVGProducerCallback;
import com.ibm.bpe.svg.util.Area;
import com.ibm.wbit.bpel.Activity;

/**
 * This class is used for creating the header of all 
 * switches.
 * 
 *
 */
public class DrawSwitchHeader extends DrawActivityBox
{

  /**
   * Creates an instance.
   * 
   * @param switchActivity
   * @param boxId
   * @param area
   * @param producerCallback
   */
  protected DrawSwitchHeader(Activity switchActivity, String boxId, Area area, SVGProducerCallback producerCallback)
  {
    super(switchActivity, boxId, area, producerCallback);
    
    // Only the styles differ from the generic activity box.
    setHeaderFillStyle(Style.SWITCH_HEADER);
    setHeaderTextStyle(Style.SWITCH_HEADER_TEXT);
  }
  
}
