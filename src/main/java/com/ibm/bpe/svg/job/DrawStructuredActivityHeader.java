/*
 * Builds the header box for structured activities on top of DrawActivityBox. For a While it takes
 * the first GeneratedLink extensibility element, and for a RepeatUntil the first LoopBackLink. It
 * then reads the transition condition of that link's first source and appends it to the header
 * sections under the condition label. Every activity type then gets the activity header fill and
 * text styles.
 */
package com.ibm.bpe.svg.job;

import com.ibm.bpe.svg.SVGProducerCallback;
import com.ibm.bpe.svg.util.Area;
import com.ibm.bpe.svg.util.DrawUtils;
import com.ibm.bpe.svg.util.EMFUtils;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.wbit.bpel.Activity;
import com.ibm.wbit.bpel.Condition;
import com.ibm.wbit.bpel.RepeatUntil;
import com.ibm.wbit.bpel.Source;
import com.ibm.wbit.bpel.While;
import com.ibm.wbit.wpcr.GeneratedLink;
import com.ibm.wbit.wpcr.LoopBackLink;

import java.util.List;

/**
 * This class is used for creating the header of all
 * structured activities.
 * 
 *
 */
public class DrawStructuredActivityHeader extends DrawActivityBox
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2006, 2009.\n\n";
  
  /**
   * Creates an instance.
   * 
   * @param activity
   * @param boxId
   * @param area
   * @param producerCallback
   */
  protected DrawStructuredActivityHeader(Activity activity, String boxId, Area area, SVGProducerCallback producerCallback)
  {
    // The superclass must run first so that getSections returns the base sections before the
    // condition is appended.
    super(activity, boxId, area, producerCallback);
    
    // add the loop condition as sections to the sections contained
    if (activity instanceof While) {
      While vTheWhillActivity = (While)activity;
      // If the list is empty, no condition is added, and only element 0 is ever used.
      List vTheGeneratedLinks = EMFUtils.getExtensibilityElements(vTheWhillActivity, GeneratedLink.class);
      if (vTheGeneratedLinks.size()>0) {

        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, vTheGeneratedLinks.toString());
        GeneratedLink linkToRepeatSource = (GeneratedLink)vTheGeneratedLinks.get(0);
        // get(0) requires the link to have at least one source, and a null condition is skipped
        // below.
        Condition condition = ((Source)linkToRepeatSource.getSources().get(0)).getTransitionCondition();
        if (condition!=null) {
          // setSections replaces the sections with the returned array, which holds the existing
          // sections followed by the condition sections.
          setSections(DrawUtils.appendConditionSections(getSections(), Symbol.LABEL_CONDITION, condition));
        }
      }
    }
    else if (activity instanceof RepeatUntil) {
      RepeatUntil vTheRepeatUntil = (RepeatUntil)activity;
      List vTheLoopBackLinks = EMFUtils.getExtensibilityElements(vTheRepeatUntil, LoopBackLink.class);
      if (vTheLoopBackLinks.size()>0) {
        
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, vTheLoopBackLinks.toString());
        LoopBackLink linkToRepeatSource = (LoopBackLink)vTheLoopBackLinks.get(0);
        // Same lookup as the While branch, but through the loop-back link.
        Condition condition = ((Source)linkToRepeatSource.getSources().get(0)).getTransitionCondition();
        if (condition!=null) {
          setSections(DrawUtils.appendConditionSections(getSections(), Symbol.LABEL_CONDITION, condition));
        }
      }
    }
    
    // sets fill style and text style
    setHeaderFillStyle(Style.ACTIVITY_HEADER);
    setHeaderTextStyle(Style.ACTIVITY_HEADER_TEXT);
  }

}
