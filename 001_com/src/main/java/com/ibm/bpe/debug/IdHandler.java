package com.ibm.bpe.debug;

import com.ibm.bpe.api.PTID;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.LinkTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

import java.util.Iterator;
import java.util.List;

/**
 * Class for handling special cases of WPC ids in debugger processing.
 * In particular END activities are handled differently when called from debugger.
 * In this case the debugger id has the suffix "_" appended.
 * 
 */
abstract class IdHandler
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009.\n\n";


  /**
   * get ActivityTemplateB from wpcid/idExt. For
   * END-Activities, the wpcid or idExt carries the suffix "_".
   * 
   * @param wpcid
   * @param ptid
   * @param tom
   * @return the matching activity template or null
   */
  public static ActivityTemplateB getActivityFromIdForDebugger(String wpcid,
      PTID ptid, Tom tom)
  {
    if (TraceLog.isTracing) {
      TraceLog.entry("wpcid = " + wpcid);
    }

    // strip additional information from debugger to get to normal ID
    ActivityTemplateB activityTemplate = null;
    String id = wpcid;
    boolean isEndActivity = false;
    // A trailing "_" marks an END activity; it is stripped before lookup and remembered so the
    // matching loop picks the END template, e.g. "12_" looks up "12" and accepts only an END kind.
    if(id.endsWith("_"))
    {
      isEndActivity = true; 
      id = id.substring(0, id.length()-1);
    }

    // look active activity with that ID
    List list = tom.getActivityTemplatesBById(ptid, id);
    // When no template carries the id as its extended id, the id is treated as a numeric display
    // id; a non-numeric id then throws NumberFormatException from parseInt.
    if(list==null || list.size()==0)
    {
      list = tom.getActivityTemplatesB(ptid, Integer.parseInt(id));
    }
    if(list!=null)
    {
      for(Iterator iter = list.iterator(); iter.hasNext();)
      {
        ActivityTemplateB at = (ActivityTemplateB)iter.next();
        boolean isEnd = at.getKindAsString().endsWith("_END") || at.getIsEventHandlerEndActivity();
        // Several templates can share one id; the first whose END-ness equals the suffix flag
        // wins, and null is returned if none matches.
        if (isEndActivity == isEnd)
        {
          activityTemplate = at;
          break;
        }
      }
    }
    if (TraceLog.isTracing) {
      TraceLog.exit(activityTemplate);
    }
    return activityTemplate;
  }


  /**
   * Get LinkTemplateB for JavaImpl relevant for debugger processing. The
   * link is searched by id first, then by its numeric display id.
   * 
   * @param wpcid
   * @param ptid
   * @param tom
   * @return the matching link template or null
   */
  public static LinkTemplateB getLinkFromIdForDebugger(String wpcid,
      PTID ptid, Tom tom)
  {
    if (TraceLog.isTracing) {
      TraceLog.entry("wpcid = " + wpcid);
    }

    // look active link with that ID
    LinkTemplateB linkTemplate = tom.getLinkTemplateBById(ptid, wpcid);
    // A null lookup by id falls back to the numeric display id, so a non-numeric wpcid that
    // matches no link throws NumberFormatException.
    if(linkTemplate == null)
    {
      linkTemplate = tom.getLinkTemplateB(ptid, Integer.parseInt(wpcid));
    }
    
    if (TraceLog.isTracing) {
      TraceLog.exit(linkTemplate);
    }
    return linkTemplate;
  }


  /**
   * evaluate wpc id from activity
   */
  public static String getIdForDebugger(ActivityTemplateB activity)
  {
    String synchId = null;
    if (activity != null) {
      {
        synchId = activity.getDisplayIdExt();
        if (synchId == null) {
          synchId = Integer.toString(activity.getDisplayId());
        }
      }

      // If END activity appended "_" to id so we can distinguish
      // it from normal activity in debugger processing
      if(activity.getKindAsString().endsWith("_END") || activity.getIsEventHandlerEndActivity())
      {
        synchId = synchId + "_";
      }
    } else {
      // Only reached with a null activity, so the assertion always fails here; if it does not
      // throw, null is returned.
      Assert.precondition(activity != null, "activity != null");
    }
    return synchId;
  }

	/**
	 * evaluate wpc id from activity
	 */
	public static String getIdForDebuggerInfo(ActivityTemplateB activity) {
		String synchId = null;
		if (activity != null) {
			synchId = activity.getDisplayIdExt();
			if (synchId == null) {
				synchId = Integer.toString(activity.getDisplayId());
			}
		} else {
			Assert.precondition(activity != null, "activity != null");
		}
		return synchId;
	}

  /**
   * evaluate wpc id from link
   */
  public static String getIdForDebugger(LinkTemplateB link)
  {
    String id = null;

    if (link != null) {
      {
        id = link.getDisplayIdExt();
        
        // The numeric display id is used only for links of kind 1; other links without an extended
        // id yield null.
        if(id==null && link.getKind()==1)
        {
          id = Integer.toString(link.getDisplayId());
        }
      }
    } else {
      Assert.precondition(link != null, "link != null");
    }
    return id;
  }

}
