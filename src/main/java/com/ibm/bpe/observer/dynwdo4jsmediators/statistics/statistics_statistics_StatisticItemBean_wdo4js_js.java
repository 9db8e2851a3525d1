package com.ibm.bpe.observer.dynwdo4jsmediators.statistics;

import com.ibm.bpe.observer.model.beans.StatisticItemBean;
import com.ibm.odcb.jrender.mediators.ExportException;
import com.ibm.odcb.jrender.mediators.Mediator;
import com.ibm.odcb.jrender.mediators.PageContext;
import com.ibm.odcb.jrender.misc.StringUtil;

import java.io.Writer;

/**
 * Mediator for Java objects of type StatisticItemBean. This mediator is obtained
 * through MediatorFactory.
 */

public class statistics_statistics_StatisticItemBean_wdo4js_js extends Mediator {
     public static final String COPYRIGHT = "\n\n" + "(C) Copyright IBM Corporation 2005.\n\n";

  public statistics_statistics_StatisticItemBean_wdo4js_js() {
    super("statistics_StatisticItemBean", ",");
  }

  /**
   * The label is passed through StringUtil.trailTrim and the value follows, each after a
   * backquote; with model "CLIENT_MODEL" and prefixify true, label "done" and value 3 give
   * "CLIENT_MODEL`com.ibm.bpe.observer.model.beans.StatisticItemBean`done`3", and without the
   * prefix "`done`3".
   */
  public String getSignature(Object object_p, String model_p, boolean prefixify_p, int beautify_p) {
   String prefix = prefixify_p ? model_p + "`com.ibm.bpe.observer.model.beans.StatisticItemBean" : null;

    if (object_p == null) {
    return "";
    }
   String r = null ;

    try {
        StatisticItemBean thisObject = (StatisticItemBean) object_p;
        StringBuffer ret_p = new StringBuffer(128) ;
    // for object label
    String eq = StringUtil.trailTrim(thisObject.getLabel());
    ret_p.append("`").append(eq) ;
    // for object value
    int iq = thisObject.getValue();
    ret_p.append("`").append(iq) ;
        r = (prefix==null ? ret_p.toString() : prefix+ret_p.toString() ) ;
    }
   catch (Exception e) { 
        if (e instanceof ClassCastException) {
       System.out.println("ClassCastException: Expecting type 'com.ibm.bpe.observer.model.beans.StatisticItemBean' but found object of type '"+object_p.getClass().getName()+"'") ;
      System.out.println("Please make sure that the ecore and emap are defined correctly.") ;
    }
    e.printStackTrace();
    }
    // r stays null if the cast or a getter threw, so callers can receive null.
    return r;
  }

  /**
  ** EMF to wdo4js export.
  */
  public void Export(Writer writer, PageContext context, Object export) throws ExportException {

    try {

      // Only the first schema export opens the script, aliases A and R, and declares the model
      // EClass; later calls write bare statements that rely on those names already existing inside
      // an open script.
      boolean doModel = context.isFirstSchemaExport();
      
      if (doModel == true) {
        writer.write(
          "<SCRIPT> var ODC_SDO_SUPPORT=\"SDO\"; var A; "
                  +"var XTOTOX1=A; A=new ECreator().AddEAs; "
                  +"var R; var XTOTOX2=R; R=new ECreator().AddERs;"
                  ) ;
        writer.write("var WDO4JSModel_");
        writer.write(context.getSchemaExportName());
        writer.write("=new EClass(\"WDO4JSMR_");
        writer.write(context.getLastModelName());
        writer.write("\");\n");
      }
      writer.write("var statistics_StatisticItemBeanClass=new EClass(\"statistics_StatisticItemBean\",1);");
      writer.write("R(WDO4JSModel_");

      writer.write(context.getSchemaExportName());
      writer.write(",[");
      writer.write("[\"statistics_StatisticItemBean\",statistics_StatisticItemBeanClass,0,-1,0,0]");
       writer.write("]);\n") ;
      writer.write("A(statistics_StatisticItemBeanClass,[[\"xmi:id\",\"id\",0],[\"label\",\"string\",0,1,1,1,0],[\"value\",\"int\",0,1,1,1,0]]);\n");
      // The loader is written and A and R are restored only on that same first export, which
      // closes the script it opened.
      if( doModel) {
        writer.write("var WDO4JSModelRoot_");
        writer.write(context.getLastModelName());
        writer.write( "=new XMILoader(WDO4JSModel_");
        writer.write(context.getSchemaExportName());
        writer.write( ", 'statistics_StatisticItemBean', 'com/ibm/bpe/observer/dynwdo4jsmediators/statistics/statistics_client.ecore');\n");
        writer.write("A=XTOTOX1;R=XTOTOX2;</SCRIPT>\n");
      }


    }
    catch (Exception e) { e.printStackTrace();}
  } // Export


  /**
  ** writes the XMILoader script for the model.
  */
  public void ExportXMILoader(Writer writer, PageContext context) throws ExportException {

    try {

      // Depends on the same first-schema-export flag, so it writes nothing once the schema has
      // already been exported for this context.
      boolean doModel = context.isFirstSchemaExport();
      
      if (doModel == true) {
        writer.write("<SCRIPT>");
        writer.write("var WDO4JSModelRoot_");
        writer.write(context.getLastModelName());
        writer.write( "=new XMILoader(WDO4JSModel_");
        writer.write(context.getSchemaExportName());
        writer.write( ", 'statistics_StatisticItemBean', 'com/ibm/bpe/observer/dynwdo4jsmediators/statistics/statistics_client.ecore');\n");
        writer.write("</SCRIPT>\n");
      }


    }
    catch (Exception e) { e.printStackTrace();}
  } // ExportXMILoader


  /**
  ** EMF to wdo4js export.
  */
  public void Export(Writer writer, PageContext context, Object export_p, String id, boolean wrapperObject_p) throws ExportException {
    try {
      StatisticItemBean obj = (StatisticItemBean) export_p;
// Uses the data-export flag, which is separate from the schema flag used by the other methods.
boolean doModel = context.isFirstDataExport();

      if (doModel == true) {
      writer.write("<SCRIPT> var C; var XTOTOX1=C; C=new EFactory().create; var I; var XTOTOX2=I; "+
                             "I=new ECreator().Init;\n");
      }
      if (obj == null) {
        // A null object still declares the variable, and on the first export closes the script
        // before returning.
        writer.write("var "+id+" = null;") ;
        if (doModel == true) {
          writer.write("C=XTOTOX1;I=XTOTOX2;</SCRIPT>\n");
        }
        return ;
      }
      writer.write("var "+id+" = C(statistics_StatisticItemBeanClass);");
    // Writes, for example, I(item0,["item0",<quoted label>,3],[]); the label is quoted and escaped
    // by StringUtil.QuoteDoubleAndEscape and the value is written as a bare number.
    writer.write("I("+id+",[\"" + id + "\"" + "," +StringUtil.QuoteDoubleAndEscape(obj.getLabel(), false, true) + "," +obj.getValue() + "],[");
    writer.write("]);\n");
      if (doModel == true) {
         // Only the first data export adds the object to the model root and closes the script.
         writer.write("WDO4JSModelRoot_");
         writer.write(context.getLastModelName());
    writer.write(".Root.eAdd('statistics_StatisticItemBean', "+id+");") ;
      writer.write("C=XTOTOX1;I=XTOTOX2;</SCRIPT>\n");
      }

    }
    catch (Exception e) { e.printStackTrace();}
  } // Export

} // statistics_statistics_StatisticItemBean_wdo4js_js
