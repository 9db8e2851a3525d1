package com.ibm.bpe.observer.dynwdo4jsmediators.statistics;

import com.ibm.bpe.observer.model.beans.StatisticsBean;
import com.ibm.odcb.jrender.mediators.ExportException;
import com.ibm.odcb.jrender.mediators.Mediator;
import com.ibm.odcb.jrender.mediators.PageContext;

import java.io.Writer;

/**
 * Do NOT modify unless you know what you are doing.<br>
 * Class <b>StatisticsBean</b> is the mediator class for Web Data Object generation.
 * @see StatisticsBean
 */
public class statistics_statistics_StatisticsBean_wdo4js_js extends Mediator {
  public static final String COPYRIGHT =  "\n\n" + 
                                          "(C) Copyright IBM Corporation 2005." + 
                                          "\n\n";

  public statistics_statistics_StatisticsBean_wdo4js_js() { super("statistics_StatisticsBean", ","); }

  /**
   * Generated method to calculate the signature for this domain object<br>
   * @return String signature
   * @generated
   */
  public String getSignature(Object s, String prefix, boolean incl_prefix, int sType) {

    if (s==null ) return "";  
    try
    {
      StatisticsBean serverObject = (StatisticsBean)s; // checks the type of the object
      StringBuffer sb = new StringBuffer(128);
      
      return incl_prefix?prefix+"`com.ibm.bpe.observer.model.beans.StatisticsBean"+sb.toString():
                                                          sb.toString();
    }
    catch (Exception ex)
    {
      if (ex instanceof ClassCastException)
      {
        System.out.println("ClassCastException: Expecting type 'com.ibm.bpe.observer.model.beans.StatisticsBean' but found object of type '"+s.getClass().getName()+"'");
        System.out.println("Please make sure that the ecore and emap are defined correctly.");
      }
      ex.printStackTrace();
    }
    return null;  
  }
  
  /**
   * Generated method to export the generic eTypes<br>
   * @generated
   */
  public void Export(java.io.Writer out, PageContext context, Object s) throws ExportException {
    try
    {
        boolean isFirstSchemaExport = context.isFirstSchemaExport();
        if (isFirstSchemaExport)
        {
          out.write("<SCRIPT>");
          out.write(" var ODC_SDO_SUPPORT=\"SDO\";");
          out.write(" var A; var XTOTOX1=A; A=new ECreator().AddEAs;");
          out.write(" var R; var XTOTOX2=R; R=new ECreator().AddERs;");
          out.write("var "+"WDO4JSModel_"+context.getSchemaExportName()+"=new EClass(\"WDO4JSMR_"+context.getLastModelName()+"\");\n");
        }
        out.write("var statistics_StatisticsBeanClass=new EClass(\"statistics_StatisticsBean\",1);");
        out.write("R("+"WDO4JSModel_"+context.getSchemaExportName()+",[[\"statistics_StatisticsBean\",statistics_StatisticsBeanClass,0,-1,0,0]]);\n");

        Mediator.ExportSchema(out,context,"com.ibm.bpe.observer.model.beans.StatisticItemBean`_wdo4js_js",null);
      out.write("A(statistics_StatisticsBeanClass,[[\"xmi:id\",\"id\",0]]);\n");
   
      out.write("R(statistics_StatisticsBeanClass,[[\"statisticItems\",statistics_StatisticItemBeanClass,0,-1,0,0,0]]);\n");
        if (isFirstSchemaExport)
        {
          out.write("var "+"WDO4JSModelRoot_"+context.getLastModelName()+"=new XMILoader("+"WDO4JSModel_"+context.getSchemaExportName()+", 'statistics_StatisticsBean', 'com/ibm/bpe/observer/dynwdo4jsmediators/statistics/statistics_client.ecore');\n");
          out.write("A=XTOTOX1;R=XTOTOX2;");
          out.write("</SCRIPT>\n"); 
        }
    }
    catch (Exception ex)
    { 
      ex.printStackTrace(); 
    }
    return;
  }
  
  /**
   * Generated method to export the XMI loader script<br>
   * @generated
   */
  public void ExportXMILoader(java.io.Writer out, PageContext context) throws ExportException {
    try
    {
        if (context.isFirstSchemaExport())
        { 
          out.write("<SCRIPT>");
          out.write("var "+"WDO4JSModelRoot_"+context.getLastModelName()+"=new XMILoader("+"WDO4JSModel_"+context.getSchemaExportName()+", 'statistics_StatisticsBean', 'com/ibm/bpe/observer/dynwdo4jsmediators/statistics/statistics_client.ecore');\n");
          out.write("</SCRIPT>\n"); 
        }
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    return;
  }
  
  /**
   * Generated method to export a specific data instance of StatisticsBean<br>
   * @generated
   */
  public void Export(java.io.Writer out, PageContext context, Object s, String instanceObjectVar, boolean nristinstance) throws ExportException {
    try
    {
    	StatisticsBean obj = (StatisticsBean)s;
      boolean isFirstInstance = context.isFirstDataExport();
      
      if (isFirstInstance) {
        out.write("<SCRIPT> var C; var XTOTOX1=C; C=new EFactory().create;" + 
                  " var I; var XTOTOX2=I; I=new ECreator().Init;\n");
      }
      
      if (obj==null)
      {
        out.write("var "+instanceObjectVar+" = null;");
        if (isFirstInstance) {
          out.write("C=XTOTOX1;I=XTOTOX2;");
          out.write("</SCRIPT>\n"); 
        }
        return;
      }
       out.write("var "+instanceObjectVar+" = C(statistics_StatisticsBeanClass);");
        Mediator.ExportData(out,context,obj.getStatisticItems(),"com.ibm.bpe.observer.model.beans.StatisticItemBean`_wdo4js_js",nristinstance);
      String srv_statisticItems = context.PopArrayVar("com.ibm.bpe.observer.model.beans.StatisticItemBean`_wdo4js_js");
      
  out.write("I("+instanceObjectVar+",[\""+instanceObjectVar+
            "\"],[ "+ (srv_statisticItems==null ? "null" : "[" + srv_statisticItems + "]") +
            "]);\n");
      if (isFirstInstance) {
        out.write("WDO4JSModelRoot_"+context.getLastModelName()+
                  ".Root.eAdd(\'statistics_StatisticsBean\', "+instanceObjectVar+
                  ");");
        out.write("C=XTOTOX1;I=XTOTOX2;");
        out.write("</SCRIPT>\n"); 
      }
    }
      catch (Exception ex)
    {
      ex.printStackTrace();
    }
    return;
  }
}
