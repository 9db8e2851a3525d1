/*
 * Keeps the document type definition of the query definition grammar in memory and serves it in
 * two ways. toString returns the full text, a header comment block followed by the grammar, which
 * can be written out as a file. Passed to a SAX parser as its entity resolver, resolveEntity
 * answers the request for the query definition DTD with the grammar text alone, so the parser
 * needs no DTD file on disk. Any other external entity resolves to empty content.
 */
package com.ibm.bpe.observer.model.beans;

import java.io.StringReader;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

/**
 * Implementing EntityResolver lets an instance be handed to an XML parser, which then calls
 * resolveEntity for each external entity it meets.
 */
public class QuerySchema implements QueryConstants, EntityResolver {

  /**
   * Joins the header and the body into the complete DTD text, so the written file carries its
   * header comment ahead of the grammar.
   */
  public String toString() {
    return DTD_HEADER + DTD_BODY;
  }




  /**
   * The publicId is ignored; only the system id decides which content is returned.
   */
  public InputSource resolveEntity(String publicId, String systemId) {
    if ( systemId.endsWith("QueryDefinition.dtd") ) {
      // A new reader is built on each call because a parser reads an InputSource to its end. The
      // header is left out, so the parser sees only the declarations.
      return new InputSource(new StringReader(DTD_BODY));
    }
    // any other external entity resolves to empty content
    return new InputSource(new StringReader(""));
  }

  /**
   * The dtd for the Observer Query definition grammar. A dtd file can be
   * generated from it by running
   * "java com.ibm.bpe.observer.ejb.test.BeanImplTest -s -f <your directory>/QueryDefinition.dtd"
   */
  private static final String DTD_HEADER =
      "<!--"+LS+LS+LS+
      " IBM Confidential"+LS+
      " OCO Source Materials"+LS+
      " 5655-FLW (C) Copyright IBM Corporation 2006."+LS+
      " The source code for this program is not published or otherwise"+LS+
      " divested of its trade secrets, irrespective of what has been"+LS+
      " deposited with the U.S. Copyright Office."+LS+LS+LS+

      "Important remark:"+LS+
      "  This is a generated file, it is not part of the BPC Observer deliverable."+LS+
      "  Instead it is generated from com.ibm.bpe.observer.model.beans.QuerySchema.java with the following command:"+LS+
      "  \"java com.ibm.bpe.observer.ejb.test.BeanImplTest -s -f <your directory>/QueryDefinition.dtd\""+LS+
      "  So, in case this dtd must be changed, please change QuerySchema.java instead."+LS+LS+
      "-->"+LS+LS;
  
  /**
   * The grammar itself. A queryList holds one or more query elements; each query needs a type of
   * processInstances or activityInstances and a select, and may have a description, a
   * parameterList, maximumRows and a where. Operators, column functions and expressions can nest
   * inside one another, which allows arbitrarily deep formulas. The column name attribute is
   * declared as CDATA, so the list of allowed names sits in an XML comment and no validating
   * parser checks it. The unit attribute defaults to seconds and multipleValues defaults to false
   * when they are absent.
   */
  private static final String DTD_BODY =
      "<!ELEMENT column EMPTY>"+LS+

      "<!ATTLIST column"+LS+
      "  name CDATA #REQUIRED"+LS+
      ">"+LS+
      "  <!-- Allowed values for \"name\" are:"+LS+
      "    ACT_COMPLETED |"+LS+
      "    ACT_EVENT |"+LS+
      "    ACT_EVENT_COUNT |"+LS+
      "    ACT_KIND |"+LS+
      "    ACT_LAST_USER |"+LS+
      "    ACT_NAME |"+LS+
      "    ACT_STARTED |"+LS+
      "    ACT_STATE |"+LS+
      "    AIID |"+LS+
      "    ATID |"+LS+
      "    EVENT_TIME |"+LS+
      "    EXCEPTION_TEXT |"+LS+
      "    PIID |"+LS+
      "    PRC_ACT_COUNT |"+LS+
      "    PRC_ACT_EVENT_COUNT |"+LS+
      "    PRC_COMPLETED |"+LS+
      "    PRC_DELETED |"+LS+
      "    PRC_EVENT |"+LS+
      "    PRC_EVENT_COUNT |"+LS+
      "    PRC_LAST_USER |"+LS+
      "    PRC_STARTED |"+LS+
      "    PRC_STATE |"+LS+
      "    PRC_TEMPL_NAME |"+LS+
      "    PRC_WORK_TIME |"+LS+
      "    PRINCIPAL |"+LS+
      "    PTID |"+LS+
      "    USER_NAME |"+LS+
      "    VALID_FROM |"+LS+
      "    TIMESLICE"+LS+
      "  In addition, in \"where\" elements, references to output columns are allowed."+LS+
      "  This means, of an XML element \"expression\" the attribute value \"name\" can be used as reference."+LS+
      "    -->"+LS+LS+

      "<!ELEMENT columnFunction (column | operator)>"+LS+
      "<!ATTLIST columnFunction"+LS+
      "  name (avg | sum | max | min | count) #REQUIRED"+LS+
      "  consolidationType (distinct | all | star) #IMPLIED"+LS+
      ">"+LS+LS+

      "<!ELEMENT constant (value | currentTimestamp)+>"+LS+
      "<!ATTLIST constant"+LS+
      "  dataType (string | integer | duration | timestamp) #REQUIRED"+LS+
      "  unit (seconds | minutes | hours | days | months | years) \"seconds\""+LS+
      ">"+LS+LS+

      "<!ELEMENT currentTimestamp EMPTY>"+LS+LS+

      "<!ELEMENT description (#PCDATA)>"+LS+LS+

      "<!ELEMENT expression (description?, (column | columnFunction | constant | operator | paramRef | (select, where?)))>"+LS+
      "<!ATTLIST expression"+LS+
      "  name CDATA #IMPLIED"+LS+
      "  displayName CDATA #IMPLIED"+LS+
      "  order (asc | desc) #IMPLIED"+LS+
      ">"+LS+LS+

      "<!ELEMENT maximumRows (constant | operator | paramRef)>"+LS+LS+

      "<!ELEMENT operator ((column | columnFunction | constant | operator | paramRef)+)>"+LS+
      "<!ATTLIST operator"+LS+
      "  name (and |"+LS+
      "        or |"+LS+
      "        in |"+LS+
      "        notIn |"+LS+
      "        isNull |"+LS+
      "        isNotNull |"+LS+
      "        like |"+LS+
      "        notLike |"+LS+
      "        minus |"+LS+
      "        plus |"+LS+
      "        divide |"+LS+
      "        multiply |"+LS+
      "        coalesce |"+LS+
      "        equal |"+LS+
      "        notEqual |"+LS+
      "        smaller |"+LS+
      "        greater |"+LS+
      "        smallerEqual |"+LS+
      "        greaterEqual) #REQUIRED"+LS+
      ">"+LS+LS+

      "<!ELEMENT parameter (description?, (value | currentTimestamp)*)>"+LS+
      "<!ATTLIST parameter"+LS+
      "  name CDATA #REQUIRED"+LS+
      "  dataType (string | integer | duration | timestamp) #REQUIRED"+LS+
      "  unit (seconds | minutes | hours | days | months | years) \"seconds\""+LS+
      "  multipleValues (true | false) \"false\""+LS+
      "  operatorName CDATA #IMPLIED"+LS+
      ">"+LS+LS+

      "<!ELEMENT parameterList (parameter*)>"+LS+LS+

      "<!ELEMENT paramRef EMPTY>"+LS+
      "<!ATTLIST paramRef"+LS+
      "  name CDATA #REQUIRED"+LS+
      ">"+LS+LS+

      "<!ELEMENT query (description?, parameterList?, maximumRows?, select, where?)>"+LS+
      "<!ATTLIST query"+LS+
      "  displayName CDATA #IMPLIED"+LS+
      "  type (processInstances | activityInstances) #REQUIRED"+LS+
      "  editorVersion CDATA #IMPLIED"+LS+
      ">"+LS+LS+

      "<!ELEMENT queryList (query+)>"+LS+
      "<!ATTLIST queryList"+LS+
      "  xmlns CDATA #IMPLIED"+LS+
      ">"+LS+LS+

      "<!ELEMENT select ((column | columnFunction | expression)+)>"+LS+
      "<!ATTLIST select"+LS+
      "  consolidationType (distinct | all) #IMPLIED"+LS+
      "  from (periodView | snapshotView) #IMPLIED"+LS+
      ">"+LS+LS+

      "<!ELEMENT timeSetting ((constant | operator | paramRef)|(timeSliceLength?, timeSliceCount?))>"+LS+
      "<!ATTLIST timeSetting"+LS+
      "  type (snapshotRange | fromDate | toDate | timeSlice) #REQUIRED"+LS+
      ">"+LS+LS+

      "<!ELEMENT timeSliceCount (constant | operator | paramRef)>"+LS+LS+

      "<!ELEMENT timeSliceLength (constant | operator | paramRef)>"+LS+LS+

      "<!ELEMENT value (#PCDATA)>"+LS+LS+

      "<!ELEMENT where (timeSetting*, operator?)>"+LS;

}
