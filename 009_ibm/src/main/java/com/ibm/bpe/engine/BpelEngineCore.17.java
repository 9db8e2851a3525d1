package com.ibm.bpe.engine;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.CreateFailedException;
import com.ibm.bpe.api.IdWrongFormatException;
import com.ibm.bpe.api.ObjectDoesNotExistException;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.LinkTemplateB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.ScopeTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.engine.migration.RegionContentDataStructure;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.framework.GenericAPIServices;
import com.ibm.bpe.framework.GenericAPIServicesFactory;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Static helpers that derive jump targets from the template graph read through tom, collect nested
 * scope templates and read custom process properties. No state is kept between calls.
 */
final class BpelEngineCore
{

  /**
   * Given an activity template, determines the preceding activity template
   * which can be used as a jump target. Returns null if the link structure
   * is ambiguous or the complex activity has crossing links.
   */
  private static ActivityTemplateB getPredecessorForJumpTarget(ActivityTemplateB at, Tom tom) {
    if (TraceLog.isTracing) { TraceLog.entry(at.getName() + " " + at.getATID());}

    ActivityTemplateB result = null;
    LinkTemplateB linkTemplate = null;

    // A complex end reached while walking backwards is replaced by its begin, so the walk moves
    // past a nested complex activity without entering its inner activities. This requires the end
    // to have at most one counted outgoing link, the begin at most one counted incoming link, and
    // no crossing links.
    if (BpelActivityKind.isComplexKindEnd(at.getKind())) {
      // for a complex activity end we return the corresponding complex activity begin

      // check there is only one outgoing link
      List l = at.getOutgoingLinkTemplatesB(tom);

      int count = 0; // count of outgoing link templates, more than 1 is rejected

      // retrieve all the outgoing links and count them
      for (Iterator iter = l.iterator(); iter.hasNext();) {
        LinkTemplateB lt = (LinkTemplateB) iter.next();
        // Links of kind 3 are not counted. A second counted link makes the step ambiguous and ends
        // it with null, even before the remaining links are read.
        if (lt.getKind() != 3) {
          count++;
        }

        if (count > 1) {
          // the complex activity does have more than one link...
          // it is not clear which link lead to this activity
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                           "activity has more than one outgoing link");
          }
          if (TraceLog.isTracing) { TraceLog.exit(null); }
          return null;

        }
      }

      // get the start state
      List l2 = null;
      // The lookup by the end's identifier must also return the matching begin, which the loop
      // below picks out.
      ProcessTemplateB procTempl = tom.getProcessTemplateB(at.getPTID());
      if (procTempl.getSchemaVersion() < 700) {
        // process template with old schema: we have to use the old displayId
        l2 = tom.getActivityTemplatesB(at.getPTID(), at.getDisplayId());


        // go further on the incoming side

        Assert.assertion(l2.size() != 0, "no activity templates found with id " + at.getDisplayId()); // structured BPEL shouldn't assert'

      } else {
        // for new process template as of schema version 700, we have to use the new ID
        l2 = tom.getActivityTemplatesBById(at.getPTID(), at.getDisplayIdExt());


        // go further on the incoming side

        Assert.assertion(l2.size() != 0, "no activity templates found with id " + at.getDisplayIdExt()); // structured BPEL shouldn't assert'

      }

      // choose the template of the complex kind begin
      for (Iterator iter2 = l2.iterator(); iter2.hasNext();) {
        ActivityTemplateB at2 = (ActivityTemplateB) iter2.next();
        if (BpelActivityKind.isComplexKindBegin(at2.getKind())) {
          at = at2;
          break;
        }
      }
      // If no begin was among the templates found, at is still the end template and this assertion
      // fails.
      Assert.assertion(BpelActivityKind.isComplexKindBegin(at.getKind()), "no complex kind begin " + at.getName());
      l = at.getIncomingLinkTemplatesBOrdered(tom);

      count = 0; // count of incoming link templates, more than 1 is rejected

      // retrieve all the incoming links and count them
      for (Iterator iter = l.iterator(); iter.hasNext();) {
        LinkTemplateB lt = (LinkTemplateB) iter.next();
        if (lt.getKind() != 3) {
          linkTemplate = lt;
          count++;
        }

        if (count > 1) {
          // the complex activity start does have more than one link...
          // it is not clear which link lead to this activity
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                           "activtiy has more than one outgoing link");
          }
          if (TraceLog.isTracing) { TraceLog.exit(null); }
          return null;

        }
      }
      // check whether the complex activity has links which are crossing the boundary
      // (with source outside and target inside the complex activity or
      // with source inside but target outside the complex activity)
      // if the complex activity has such crossing links we don't support a jump
      // from outside the complex activity into the complex activity
      // as a consequence we do NOT allow a jump to the previous or a
      // jump to the next activity from that complex activity because we determine the
      // previous/next activity of the complex activity itself an not the next/previous
      // activity of one of the inner activities
      if (at.getHasCrossingLink()) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
                         "complex activtiy has crossing links");
        }
        if (TraceLog.isTracing) { TraceLog.exit(null); }
        return null;
      }

      // The begin itself is returned, not the source of its incoming link. The caller's next step
      // continues backwards from the begin.
      result = at; // for complex we return the complex activity begin
    } else {
      // we are looking for the source of the incoming link
      List l = at.getIncomingLinkTemplatesBOrdered(tom);

      int count = 0; // count of incoming link templates, more than 1 is rejected

      // retrieve all the incoming links and count them
      for (Iterator iter = l.iterator(); iter.hasNext();) {
        LinkTemplateB lt = (LinkTemplateB) iter.next();
        if (lt.getKind() != 3) {
          linkTemplate = lt;
          count++;
        }

        if (count > 1) {
          // the activity does have more than one link...
          // it is not clear which link lead to this activity
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                           "activtiy has more than one incoming link");
          }
          if (TraceLog.isTracing) { TraceLog.exit(null); }
          return null;

        }
      }

      result = tom.getActivityTemplateB(linkTemplate.getSourceATID()); // we have to return the source

      // go further on the outgoing side

      // check there is only one outgoing link
      l = result.getOutgoingLinkTemplatesB(tom);

      count = 0; // count of outgoing link templates, more than 1 is rejected

      // retrieve all the outgoing links and count them
      for (Iterator iter = l.iterator(); iter.hasNext();) {
        LinkTemplateB lt = (LinkTemplateB) iter.next();
        if (lt.getKind() != 3) {
          count++;
        }

        if (count > 1) {
          // the predecessor does have more than one link...
          // it is not clear which link lead to this activity
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                           "activtiy has more than one outgoing link");
          }
          if (TraceLog.isTracing) { TraceLog.exit(null); }
          return null;

        }
      }
    }

    if (TraceLog.isTracing) { TraceLog.exit(result.getName() + " " + result.getATID()); }
    return result;
  }

  /**
   * Given an activity template, determines the following activity template
   * which can be used as a jump target. Returns null if the link structure
   * is ambiguous or the complex activity has crossing links.
   */
  private static ActivityTemplateB getSuccessorForJumpTarget(
                                                             ActivityTemplateB at, Tom tom) { // we need tom because we don't have an object model here

    if (TraceLog.isTracing) { TraceLog.entry(at.getName() + " " + at.getATID());}

    LinkTemplateB linkTemplate = null;
    ActivityTemplateB result = null;

    // for complex activity kinds the outgoing links start at the end activity
    // of the complex activity
    if (BpelActivityKind.isComplexKindBegin(at.getKind())) {
      // check whether the complex activity has links which are crossing the boundary
      // (with source outside and target inside the complex activity or
      // with source inside but target outside the complex activity)
      // if the complex activity has such crossing links we don't support a jump
      // from outside the complex activity into the complex activity
      // as a consequence we do NOT allow a jump to the previous or a
      // jump to the next activity from that complex activity because we determine the
      // previous/next activity of the complex activity itself an not the next/previous
      // activity of one of the inner activities
      if (at.getHasCrossingLink()) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
                         "complex activtiy has crossing links");
        }
        if (TraceLog.isTracing) { TraceLog.exit(null); }
        return null;
      }
      // From a begin, the walk continues at the corresponding end, so the inner activities of the
      // nested complex activity are passed over. The end's single counted outgoing link gives the
      // next activity.
      at = at.getCorrespondingEndActivityTemplateB(tom);
    }

    // check there is only one outgoing link
    List l = at.getOutgoingLinkTemplatesB(tom);

    int count = 0; // count of outgoing link templates, more than 1 is rejected

    // retrieve all the outgoing links and count them
    for (Iterator iter = l.iterator(); iter.hasNext();) {
      LinkTemplateB lt = (LinkTemplateB) iter.next();
      if (lt.getKind() != 3) {
        linkTemplate = lt;
        count++;
      }

      if (count > 1) {
        // the activity does have more than one link...
        // it is not clear which link to follow
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
                         "activtiy has more than one outgoing link");
        }
        if (TraceLog.isTracing) { TraceLog.exit(null); }
        return null;

      }
    }

    // The target found here must itself have at most one counted incoming link. Otherwise null is
    // returned even though the outgoing link was unique.
    result = tom.getActivityTemplateB(linkTemplate.getTargetATID());

    // and then go further on the incoming side of the next activity

    l = result.getIncomingLinkTemplatesBOrdered(tom);

    count = 0; // count of incoming link templates, more than 1 is rejected

    // retrieve all the incoming links and count them
    for (Iterator iter = l.iterator(); iter.hasNext();) {
      LinkTemplateB lt = (LinkTemplateB) iter.next();
      if (lt.getKind() != 3) {
        count++;
      }

      if (count > 1) {
        // the activity does have more than one link...
        // it is not clear which link lead to this activity
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
                         "activtiy has more than one incoming link");
        }
        if (TraceLog.isTracing) { TraceLog.exit(null); }
        return null;

      }
    }

    if (TraceLog.isTracing) { TraceLog.exit(result.getName() + " " + result.getATID()); }
    return result;
  }

  /**
   * Extracts all the activity names from a list of ActivityTemplateB
   * objects.
   */
  private static List<String> extractNames(List<ActivityTemplateB> jumpTargetActivities) {
    if (TraceLog.isTracing) { TraceLog.entry(Integer.valueOf(jumpTargetActivities.size())); }
    ArrayList<String> result = new ArrayList<String>(); // collect all the names of jump target activities

    for (Iterator<ActivityTemplateB> iter = jumpTargetActivities.iterator(); iter.hasNext();) {
      ActivityTemplateB at = iter.next();
      // Each name is kept at its first occurrence, and the order of the input list is preserved.
      if (!result.contains(at.getName())) {
        result.add(at.getName());
      }
    }

    if (TraceLog.isTracing) { TraceLog.exit(Integer.valueOf(result.size())); }
    return result;
  }

  /**
   * Determines the possible jump targets for the given activity
   *
   * @param sourceActivity The Activitytemplate of the source activity.
   * @return A list of the names of the jump targets
   *
   */
  private static ArrayList<String> getJumpTargets(EngineNavigationContext engine, ActivityTemplateB sourceActivity, ArrayList targetsSoFar, Tom tom) {

    if (TraceLog.isTracing) { TraceLog.entry(sourceActivity.getATID() + " " + sourceActivity.getName()); } 


    // The caller's list is extended in place and returned, not copied. Names already in it are
    // never added twice, so earlier entries keep their position.
    ArrayList<String> result = targetsSoFar;

    ArrayList<String> successors = new ArrayList<String>(); // name of all the found successor jump targets
    ArrayList<String> predecessors = new ArrayList<String>(); // name of all the predecessor jump targets

    ActivityTemplateB parentAt = null;
    // A top-level activity has no parent, so no walk runs and the incoming list comes back
    // unchanged.
    if (sourceActivity.getParentATID() != null) { // only null if we are at the top of the composition tree
      parentAt = tom.getActivityTemplateB(sourceActivity.getParentATID());
    }


    // activity has a parent, so we can go and find out about the jump context...
    if (parentAt != null) {

      ActivityTemplateB parentEndAt = parentAt.getCorrespondingEndActivityTemplateB(tom);

      // check whether the enclosing complex activity has links which are crossing the boundary
      // (with source outside and target inside the complex activity or
      // with source inside but target outside the complex activity)
      // if the enclosing parent activity has crossing links it is not allowed to do jumps...
      if (parentAt.getHasCrossingLink()) {

        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
                         "enclosing sequence has at least one crossing links therefore no jump allowed");
        }
        // Crossing links on the parent end the search before any walk runs, and the incoming list
        // is returned unchanged.
        return result; // enclosing activity has crossing links here we don't allow a jump

      }


      // depending on whether the activity has a sequence, a generalized flow or a flow as enclosing activity
      // different rules have to be applied

      if (parentAt.getKind() == 30) { 

        if (TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG, "determine jump group in sequence"); }
        ActivityTemplateB currentTemplate = sourceActivity; // starting with the source activity, we will collect all the activities that can follow

        // get the successors
        while (true) {
          // The walk stops on the parent's end without adding its name, so that end is never
          // handed to getSuccessorForJumpTarget. A null step also ends the walk, keeping only the
          // names found so far.
          if (currentTemplate.getATID().equals(parentEndAt.getATID())) { // reach the end of the sequence, i.e. the corresponding sequence end activity template
            break;
          }
          else { 

            if(!successors.contains(currentTemplate.getName())){
                successors.add(currentTemplate.getName());
            }
          }

          currentTemplate = getSuccessorForJumpTarget(currentTemplate,tom);
          if (currentTemplate == null) {
            break;
          }
        }

        // get the predecessors
        currentTemplate = sourceActivity;
        while (true) {
          // This mirrors the successor walk but is bounded by the parent's begin. The source is
          // added first, so the list runs backwards from the source.
          if (currentTemplate.getATID().equals(parentAt.getATID())) {
            break;
          } else { 
              
            if(!predecessors.contains(currentTemplate.getName())){
                predecessors.add(currentTemplate.getName());
            }
          } 

          currentTemplate = getPredecessorForJumpTarget(currentTemplate,tom);
          if (currentTemplate == null) {
            break;
          }
        }
        
      } 
      else { 
          // in the case of a general flow things look quite more complicated ...
          if (parentAt.getIsGFLow()) {
          if (TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG, "determine jump group in generalized flow"); }

          // The region structure is built once for the parent and reused for every
          // token-equivalent lookup below.
          RegionContentDataStructure rcds = new RegionContentDataStructure(parentAt, tom); // GFlow datastructure (reduced WFC, Token Equivalent Groups, Arcs)
          List<ATID> atids = rcds.getTokenEquivalentGroup(sourceActivity.getATID(), sourceActivity.getPTID(), tom);

          List<ActivityTemplateB> ats = new ArrayList<ActivityTemplateB>();

          for (Iterator<ATID> iter = atids.iterator(); iter.hasNext();) { // got all the token equivalent activities here
            ATID atid = iter.next();
            ats.add(tom.getActivityTemplateB(atid));
          }
 
          // we got all the token equivalent activities by now, but not completely their successors and predecessors
          // now we follow the branch in each direction till we reach flow begin or flow end
          ActivityTemplateB currentTemplate = sourceActivity;
          ATID flowEndATID = parentAt.getCorrespondingEndActivityTemplateB(tom).getATID();
 
          while (true) { // successors
            if (currentTemplate.getATID().equals(flowEndATID)) { 
              break;
            } else { 
              if (!ats.contains(currentTemplate)) { 
                ats.add(currentTemplate); // normal parallel successor
                if (TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG, "Standard parallel jump group successor " + currentTemplate.getATID() + " " + currentTemplate.getName()+ " " + currentTemplate.getKindAsString());}
              } 
            } 

            currentTemplate = getSuccessorForJumpTarget(currentTemplate,tom);
            if (currentTemplate == null) {
              break;
            }
          } 
 
          currentTemplate = sourceActivity;
          while (true) { // predecessors
            if (currentTemplate.getATID().equals(parentAt.getATID())) { 
              break;
            } else { 
              if (!ats.contains(currentTemplate)) {
                ats.add(currentTemplate); // normal parallel predecessor
                if (TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG, "Standard parallel jump group predecessor " + currentTemplate.getATID() + " " + currentTemplate.getName()+ " " + currentTemplate.getKindAsString());}
              } 
            } 

            currentTemplate = getPredecessorForJumpTarget(currentTemplate,tom);
            if (currentTemplate == null) {
              break;
            }
          } 
 
          // add the token equivalent activities of every collected activity for symmetry
          List<ActivityTemplateB> newActivities = new ArrayList<ActivityTemplateB>(); // new jumpable activity templates to be added
          // New templates are collected in a separate list because adding to ats while it is
          // iterated would make the ArrayList iterator throw ConcurrentModificationException.
          for (Iterator<ActivityTemplateB> atsIter = ats.iterator(); atsIter.hasNext();) { 
              ActivityTemplateB at = atsIter.next(); 
              List<ATID> tempATIDs = rcds.getTokenEquivalentGroup(at.getATID(), sourceActivity.getPTID(), tom); 
              for (Iterator<ATID> tempIter = tempATIDs.iterator(); tempIter.hasNext();) { 
                ATID atid = tempIter.next(); 
                if(!ats.contains(atid)){ 
                    ActivityTemplateB at2 = tom.getActivityTemplateB(atid); 
                    if (TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG,"Added for jump group symmetry " + at2.getATID() + ", " + at2.getName()+ ", " + at2.getKindAsString());}
                    newActivities.add(at2); 
                } 
              } 
          } 
          
          if (TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG,"Added additional jump targets " + newActivities.size());} 
          ats.addAll(newActivities); // add symmetries... 
          
          // finally write down all the names as they exist
          // in the process template.
          for (Iterator<ActivityTemplateB> iterAct = ats.iterator(); iterAct.hasNext();) { 
            ActivityTemplateB at = iterAct.next();
            if(at!=null && at.getName()!=null){ // at should not be null but names as well...
                // Activities with a generatedBy value or of kind 54 are left out. This is the same
                // rule used for removing targets in the other cases below.
                if(at.getGeneratedBy()==null && at.getKind() != 54){ 
                    if (!result.contains(at.getName())) {
                      result.add(at.getName());
                    } 
                 }else{ if (TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG, " ignoring generated activity " + at.getName()); }  
                 } 
            } 
          } 

          // The generalized-flow case returns here. The ordering of predecessors and successors
          // and the removal of generated targets by name below are not applied to it; it filters
          // generated activities and kind 54 itself above.
          if (TraceLog.isTracing) { TraceLog.exit(Integer.valueOf(result.size())); }
          return result;
        } 


        if (parentAt.getKind() == 38) {
          // the parent is a flow
          List linksOrdered = parentAt.getOutgoingLinkTemplatesBOrdered(tom);
          LinkTemplateB link = (LinkTemplateB) linksOrdered.get(0);

          // A flow whose first ordered outgoing link is not of kind 5 uses the same two bounded
          // walks as a sequence, bounded by the flow's begin and end.
          if (link.getKind() != 5) {
            if (TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG, "determine jump group in flow"); }
            ActivityTemplateB currentTemplate = sourceActivity;
            ATID flowEndATID = parentAt.getCorrespondingEndActivityTemplateB(tom).getATID();

            // get the successors
            while (true) {
              if (currentTemplate.getATID().equals(flowEndATID)) {
                break;
              } else {
                if (!successors.contains(currentTemplate.getName())) {
                  successors.add(currentTemplate.getName());
                }
              }

              currentTemplate = getSuccessorForJumpTarget(currentTemplate, tom);
              if (currentTemplate == null) {
                break;
              }
            }

            // get the predecessors
            currentTemplate = sourceActivity;
            while (true) {
              if (currentTemplate.getATID().equals(parentAt.getATID())) {
                break;
              } else {
                if (!predecessors.contains(currentTemplate.getName())) {
                  predecessors.add(currentTemplate.getName());
                }
              }

              currentTemplate = getPredecessorForJumpTarget(currentTemplate, tom);
              if (currentTemplate == null) {
                break;
              }
            }
          } else {
            // cyclic flow: all child activities of the cyclic flow are jump targets
            if (TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG, "determine jump group in cyclic flow"); }

            ProcessTemplateB pt = tom.getProcessTemplateB(sourceActivity.getPTID());
            List l = pt.getActivityTemplatesB(tom);
            // Every activity template of the process is scanned. Only direct children of the
            // cyclic flow qualify, so activities nested deeper are not added, and the predecessor
            // and successor lists stay empty in this case.
            for (Iterator iter = l.iterator(); iter.hasNext();) { // go through all the activities
              ActivityTemplateB at = (ActivityTemplateB) iter.next();
              if (at.getParentATID() != null && at.getParentATID().equals(parentAt.getATID()) // child of the cyclic flow
                && !result.contains(at.getName())) { // and does not yet exist
                result.add(at.getName());
              }
            }
          }
        }

      }
    }

    // When the incoming list holds exactly one name, that name is taken out and put back between
    // the predecessors and the successors. A longer or empty list keeps its entries in front. For
    // a sequence A, B, C with source B and incoming list [X], predecessors [B, A] reversed give A,
    // B, then X, then C from successors [B, C], so the result is [A, B, X, C].
    String temp = null;
    if (result.size() == 1) {
      temp = result.get(0);
      result.clear();
    }

    // add predecessor activities to result
    for (int i = predecessors.size() - 1;i >= 0;i--) {
      // The list is read from its end so the predecessors come out in process order, ending with
      // the source itself.
      String s = predecessors.get(i);

      result.add(s);
    }

    if (temp != null && !result.contains(temp)) {
      result.add(temp);
    }

    // add successor activities to result
    for (Iterator iter = successors.iterator();iter.hasNext();) {
      String s = (String) iter.next();
      if (!result.contains(s)) {
        result.add(s);
      }
    }

    // Null names are dropped here so that the lookups by name below always receive a value.
    for (Iterator iter = result.iterator();iter.hasNext();) {
      Object o = iter.next();
      if (o == null) {
        iter.remove();
      }
    }

    // check if the defined jump target are OK (possible entering complex activities)
    for (Iterator iter = result.iterator();iter.hasNext();) {
      String s = (String) iter.next();

      ActivityTemplateB at = null;
      // One name can match several templates, such as the begin and end of a complex activity. In
      // that case a begin is used, and the last begin found wins. A name that matches no template
      // is kept in the result.
      List l = tom.getActivityTemplatesB(sourceActivity.getPTID(), s);
      if (l.size() > 1) {
        for (Iterator iter2 = l.iterator();iter2.hasNext();) {
          ActivityTemplateB tempAt = (ActivityTemplateB) iter2.next();
          if (BpelActivityKind.isComplexKindBegin(tempAt.getKind())) {
            at = tempAt;
          }
        }
      } else if (l.size() == 1) {
        at = (ActivityTemplateB) l.get(0);
      }

      // remove jump targets if the defined jump target is a generated activity. Generated activities
      // are removed, because presentation objects and api methods use activity names as identifier who
      // are not unique in those cases. In addition for a failed jump requester call only NESTED jumps into the
      // failed jump requesters scope are allowed. Therefore no generated jump targets are allowed.
      if (at != null && (at.getGeneratedBy() != null|| at.getKind() == 54)) { // deal with generated activities...
        if (TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG, " removing generated activity " + s); }
        iter.remove();
      }

    }

    if (TraceLog.isTracing) {TraceLog.exit(new Integer(result.size()));}
    return result;
  }


  /**
   * Returns all the scope templates which are contained within a given
   * scope. This includes the scopes which are included within further inner scopes.
   */
  private static List getEnclosedScopeTemplates(ScopeTemplateB scopeTempl, Tom tom) { // returns all the nested scopes, recursive

    // get the direct child scopes
    List enclosedScopes = tom.getEnclosedScopeTemplatesB(scopeTempl.getPTID(), scopeTempl.getSTID()); // get the inner scopes
    List result = new ArrayList();
    // Direct children come first, then the descendants of each child in turn. For a scope S with
    // children A and B, where A contains A1, the result is [A, B, A1]. A scope with no enclosed
    // scopes ends the recursion.
    result.addAll(enclosedScopes);
    int size = enclosedScopes.size();

    // for all the direct child scopes recursively get all their child scopes
    for (int i = 0;i < size;i++) {
      ScopeTemplateB childScopeTempl = (ScopeTemplateB) enclosedScopes.get(i);
      result.addAll(getEnclosedScopeTemplates(childScopeTempl, tom)); // recursive step down
    }

    return result;
  }
  
  /**
   * Returns the value of a custom process property.
   *
   * @param ptid process template of the process to which the property belongs to
   * @param attributeName name of the custom property
   * @param template the process template used to obtain the generic API services
   * @return the value of the property or <code>null</code> if value is not set
   */
  private static String getCustomProcessProp60(PTID ptid, String attributeName,
                                               ProcessTemplateB template) throws ObjectDoesNotExistException,
    UnexpectedFailureException {

    if (TraceLog.isTracing) { TraceLog.entry(); }

    String theProperty = null;

    try {
      // Either checked failure from obtaining the services or reading the property is logged
      // through FFDC with its own identifier. It is then rethrown as UnexpectedFailureException
      // with the cause attached.
      GenericAPIServices genericAPIServices = GenericAPIServicesFactory.getInstance().getGenericAPIServices(template);
      theProperty = genericAPIServices.bpc_getCustomProperty(attributeName);

    } catch (IdWrongFormatException e) {
      FFDCFilter.processException(e,
                                  BpelEngineCore.class.getName() +
                                  ".getCustomProcessProp60", "10884");
      throw new UnexpectedFailureException(null, e);
    } catch (CreateFailedException e) {
      FFDCFilter.processException(e,
                                  BpelEngineCore.class.getName() +
                                  ".getCustomProcessProp60", "10887");
      throw new UnexpectedFailureException(null, e);
    }

    if (TraceLog.isTracing) { TraceLog.exit(theProperty); }
    return theProperty;

  }

}
