/*
 * Builds the XML fragment that lists a step's incoming and outgoing links, given a Step and its
 * Template. Target links are written by name only. Source links may also carry a Java transition
 * condition inside CDATA, built through JavaFactory from the template and the link's scenario
 * name. Exception-if links change how every other source link's condition is built, so the sources
 * are read in two passes.
 */
package com.ibm.wbiserver.migration.ics.cwt.templates;

import com.ibm.wbiserver.migration.ics.Generator;
import com.ibm.wbiserver.migration.ics.cwt.JavaFactory;
import com.ibm.wbiserver.migration.ics.cwt.models.Link;
import com.ibm.wbiserver.migration.ics.cwt.models.Step;
import com.ibm.wbiserver.migration.ics.cwt.models.Template;
import com.ibm.wbiserver.migration.ics.exceptions.MigrationException;

import java.util.ArrayList;
import java.util.Iterator;

public class LinkJET extends Generator {

  protected final String NL = java.lang.System.getProperties().getProperty("line.separator");
  protected final String TEXT_1 = NL + "  <targets>";
  protected final String TEXT_2 = NL + "    <target linkName=\"";
  protected final String TEXT_3 = "\" />";
  protected final String TEXT_4 = NL + "  </targets>";
  protected final String TEXT_5 = NL + "  <sources>";
  protected final String TEXT_6 = NL + "    <source linkName=\"";
  protected final String TEXT_7 = "\" />";
  protected final String TEXT_8 = NL + "    <source linkName=\"";
  protected final String TEXT_9 = "\">" + NL + "      <transitionCondition expressionLanguage=\"http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/java/6.0.0/\"><![CDATA[";
  protected final String TEXT_10 = NL;
  protected final String TEXT_11 = NL + "      ]]></transitionCondition>" + NL + "    </source>";
  protected final String TEXT_12 = NL + "  </sources>";

  public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";
 
  public String generate(Object argument) {
    final StringBuffer stringBuffer = new StringBuffer();
    
            // The target links are written first, the source links afterwards
            Object[] args = (Object[])argument;
            // The argument must be an Object array holding the Step first and the Template second;
            // any other shape fails with a ClassCastException or an
            // ArrayIndexOutOfBoundsException.
            Step step  = (Step)args[0];
            Template template  = (Template)args[1];
            
            Iterator iterTargets = step.getTargets().iterator();
            Iterator iterSources = step.getSources().iterator();
            // A second iterator over the same source list lets the first pass collect every
            // exception-if condition before the second pass writes anything.
            Iterator iterSourcesConditions = step.getSources().iterator();
            Link link = null;
    
            // The element is opened only when there is at least one target; if every target is
            // then skipped, an empty targets element is still written.
            if (iterTargets.hasNext()) {
              stringBuffer.append(TEXT_1);
              while(iterTargets.hasNext()) {
                link = (Link)iterTargets.next();
                if (link.getFrom() == null || link.getTo() == null) {
                  //invalid link
                  continue;
                }
                stringBuffer.append(TEXT_2);
                stringBuffer.append(link.getName());
                stringBuffer.append(TEXT_3);
              }
              stringBuffer.append(TEXT_4);
            }
            if (iterSources.hasNext()) {
              stringBuffer.append(TEXT_5);
              String condition = null;
              boolean hasExceptionIfLink = false;
              ArrayList positiveConditions = new ArrayList();
              //Scanning source links of type 2 (exception-if links) that carry a condition
              while(iterSourcesConditions.hasNext() ) {
                link = (Link)iterSourcesConditions.next();              
                condition = link.getCondition();                
                if (condition==null)continue;
                if (link.getType() == Link.EXCEPTION) {
                	hasExceptionIfLink = true;
                	positiveConditions.add(condition);
                }
              }
            
              //Scanning source conditions
              while(iterSources.hasNext() ) {
                link = (Link)iterSources.next();
                condition = link.getCondition();
                if (link.getFrom() == null || link.getTo() == null) {
                  //invalid link
                  continue;
                }                
                // A link without a condition is written without a transition condition when
                // there are no exception-if links to negate, or when it is itself an exception-if link.
                if (condition==null && (!hasExceptionIfLink || positiveConditions.size() == 0 || link.getType() == Link.EXCEPTION)) {
                	// no transition condition is written for this link
                	stringBuffer.append(TEXT_6);
	                stringBuffer.append(link.getName());
	                stringBuffer.append(TEXT_7);
	                continue;	              
                }
                try {
                	// When exception-if links exist, each other link, even one with no condition
                	// of its own, gets a condition built from its own and all collected
                	// exception-if conditions. For example, with sources A (exception-if,
                	// condition x>0) and B (plain, no condition), B comes here with null and
                	// [x>0], while A takes the next branch with x>0.
                	if (hasExceptionIfLink && link.getType() != Link.EXCEPTION) {                	
                		condition = JavaFactory.createOppositeLinkCondition(condition,positiveConditions,template,link.getScenarioName());	                	
                	}
                	else 
                	if (condition!=null && hasExceptionIfLink && link.getType() == Link.EXCEPTION) {                		
                		condition = JavaFactory.createLinkCondition(condition,template,link.getScenarioName());
                	}
                	else if (condition!=null && !hasExceptionIfLink) {
                		condition = JavaFactory.createLinkCondition(condition,template,link.getScenarioName());
                	}
                }      
                catch(MigrationException me) {
                	// generate declares no checked exceptions, so a MigrationException is rethrown
                	// wrapped, which ends the whole generation.
                	throw new RuntimeException(me);
                }
                // Every link that reaches this point has had its condition replaced in one of the
                // branches above.
                stringBuffer.append(TEXT_8);
                stringBuffer.append(link.getName());
                stringBuffer.append(TEXT_9);
                stringBuffer.append(TEXT_10);
                stringBuffer.append(condition);
                stringBuffer.append(TEXT_11);
              }
              stringBuffer.append(TEXT_12);
            }
    return stringBuffer.toString();
  }
}
