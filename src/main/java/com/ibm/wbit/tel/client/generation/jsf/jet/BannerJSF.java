/*
 * Produces the text of a banner JSP page. It wraps one caller-given image path between two fixed
 * fragments: the page header and the closing of the image tag.
 */
package com.ibm.wbit.tel.client.generation.jsf.jet;

/**
 * <p><b>This class is not intended for use by other programs or code</b>.
 * This class is a JET generator, responsible for generating the jsf client
 * Banner page.
 */
public class BannerJSF
{
	/**
	 * Lines are joined with the platform's line separator, so the generated text differs by
	 * operating system.
	 */
	final protected String NL = System.getProperties().getProperty("line.separator");

  protected final String TEXT_1 = NL + "<HTML>" + NL + NL + "<!--" + NL + NL + "Sample program for use with the Product" + NL + "Licensed Materials  - Property of Northwind" + NL + "5724-I66" + NL + "(c) Copyright Northwind Ltd.  2006" + NL + "   " + NL + "-->" + NL + NL + "<HEAD>" + NL + "<%@ page language=\"java\" contentType=\"text/html; charset=UTF-8\"\tpageEncoding=\"UTF-8\"%>" + NL + "<%" + NL + " \tString contextPath = request.getContextPath();" + NL + "%>" + NL + "<link href=<%=contextPath+\"/theme/styles.css\"%> rel=\"stylesheet\" type=\"text/css\">" + NL + "<title>Banner</title>" + NL + "</HEAD>" + NL + "<BODY>\t" + NL + "\t<img border=\"0\" src=<%=contextPath+\"/";
  protected final String TEXT_2 = "\"%> height=\"50\" />" + NL + "</BODY>" + NL + "</HTML>" + NL;
  protected final String TEXT_3 = NL;
  
  /** Copyright notice */
	public final static String copyright = 
		("Licensed Material - Property of Northwind\n "+ //$NON-NLS-1$
		"5724-I66\n"+ //$NON-NLS-1$
		"(C) Copyright Northwind Ltd. 2000, 2007 - All Rights Reserved.\n"+//$NON-NLS-1$ 				
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Ltd.").intern(); //$NON-NLS-1$

  public String generate(String bannerImg)
  {
    StringBuffer stringBuffer = new StringBuffer();
    stringBuffer.append(TEXT_1);
    // The path is inserted unescaped into the img src, right after the context path and "/".
    // Example: "banner.gif" makes the page load contextPath + "/banner.gif".
    stringBuffer.append( bannerImg );
    stringBuffer.append(TEXT_2);
    stringBuffer.append(TEXT_3);
    return stringBuffer.toString();
  }
}
