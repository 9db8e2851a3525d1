/*
 * Renders the console page that imports a new event from a local file. The page has an HTML head
 * with CSS whose font sizes are scaled per request, a script block of localized status strings, a
 * multipart form with a file chooser, a hidden filename field and two submit buttons, and a
 * collapsible help column. _jspService writes the static char arrays from the static block in a
 * fixed order and prints computed values between them, so a fragment and the value that completes
 * it must stay next to each other. Struts and Tiles tag handlers are borrowed for the request by
 * initTaglibLookup, set up through setters before each use, and handed back by cleanupTaglibLookup
 * in a finally clause. Tile attributes read at the top supply the form's action, bean name and
 * bean type, and are forwarded to the descLayout tile. Each small _jspx_meth method runs one tag
 * and returns true when that tag asks to skip the rest of the page; _jspService answers that with
 * an immediate return.
 */
package cynovik.com_2E_ibm_2E_ws_2E_console_2E_monitor_2E_errorq;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import org.apache.jasper.runtime.ProtectedFunctionMapper;
import com.ibm.websphere.product.WASProduct;
import com.ibm.ws.console.core.User;
import com.ibm.ws.console.core.bean.UserPreferenceBean;
import com.ibm.ws.console.core.commandassistance.CommandAssistance;
import com.ibm.ws.console.taglib.common.InfoTag;
import com.ibm.ws.jsp.runtime.WsSkipPageException;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import org.apache.struts.taglib.bean.MessageTag;
import org.apache.struts.taglib.html.FormTag;
import org.apache.struts.taglib.html.HtmlTag;
import org.apache.struts.taglib.tiles.InsertTag;
import org.apache.struts.taglib.tiles.PutTag;
import org.apache.struts.taglib.tiles.UseAttributeTag;
import org.apache.struts.util.MessageResources;
import com.ibm.ws.console.taglib.common.DetectLocaleTag;
import com.ibm.ws.console.taglib.common.ErrorsTag;
import com.ibm.ws.console.taglib.common.PluginInformationTag;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;
import org.apache.struts.taglib.html.FileTag;
import org.apache.struts.taglib.html.HiddenTag;
import org.apache.struts.taglib.html.SubmitTag;


// Static bookkeeping fields and the table of character constants written out by the generated page.
public final class _importNewEvent extends HttpJspBase implements JspClassInformation {
    /**
     * Seven resource entries, filled in the static block and returned by getDependants. Entries 0
     * to 4 name tag library descriptors and entries 5 to 6 name files under /secure/layouts; each
     * path is followed by fields separated by '^'. getDependants hands out the array itself, not a
     * copy, so any caller that writes into it changes what every later call sees.
     */
    private static String[] _jspx_dependants = new String[7];

    /**
     * Value returned by getVersionInformation. The static block sets it to the text unknown, and
     * nothing in this class writes it afterwards.
     */
    static private java.lang.String _jspx_classVersion;
    /**
     * Returned by isDebugClassFile. It is set to false in the static block and never changed.
     */
    static private boolean _jspx_isDebugClassFile;
    /**
     * Static page text held as char arrays. Each array is built once in the static block, so every
     * request writes it through out.write without converting a String. Many fragments stop in the
     * middle of a CSS declaration such as font-size: or margin-left:, and the number that
     * _jspService prints next completes it. The sequence of writes there must therefore keep each
     * fragment next to its value.
     */
    private static final char[] _jsp_string1;
    /**
     * A single newline, the fragment written most often between tags. _jsp_string1 holds two
     * newlines, _jsp_string6 three and _jsp_string7 five.
     */
    private static final char[] _jsp_string2;
    private static final char[] _jsp_string3;
    private static final char[] _jsp_string4;
    private static final char[] _jsp_string5;
    private static final char[] _jsp_string6;
    private static final char[] _jsp_string7;
    private static final char[] _jsp_string8;
    private static final char[] _jsp_string9;
    private static final char[] _jsp_string10;
    private static final char[] _jsp_string11;
    private static final char[] _jsp_string12;
    private static final char[] _jsp_string13;
    private static final char[] _jsp_string14;
    private static final char[] _jsp_string15;
    private static final char[] _jsp_string16;
    private static final char[] _jsp_string17;
    private static final char[] _jsp_string18;
    private static final char[] _jsp_string19;
    private static final char[] _jsp_string20;
    private static final char[] _jsp_string21;
    private static final char[] _jsp_string22;
    private static final char[] _jsp_string23;
    private static final char[] _jsp_string24;
    private static final char[] _jsp_string25;
    private static final char[] _jsp_string26;
    private static final char[] _jsp_string27;
    private static final char[] _jsp_string28;
    private static final char[] _jsp_string29;
    private static final char[] _jsp_string30;
    private static final char[] _jsp_string31;
    private static final char[] _jsp_string32;
    private static final char[] _jsp_string33;
    private static final char[] _jsp_string34;
    private static final char[] _jsp_string35;
    private static final char[] _jsp_string36;
    private static final char[] _jsp_string37;
    private static final char[] _jsp_string38;
    private static final char[] _jsp_string39;
    private static final char[] _jsp_string40;
    private static final char[] _jsp_string41;
    private static final char[] _jsp_string42;
    private static final char[] _jsp_string43;
    private static final char[] _jsp_string44;
    private static final char[] _jsp_string45;
    private static final char[] _jsp_string46;
    private static final char[] _jsp_string47;
    private static final char[] _jsp_string48;
    private static final char[] _jsp_string49;
    private static final char[] _jsp_string50;
    private static final char[] _jsp_string51;
    private static final char[] _jsp_string52;
    private static final char[] _jsp_string53;
    private static final char[] _jsp_string54;
    private static final char[] _jsp_string55;
    private static final char[] _jsp_string56;
    private static final char[] _jsp_string57;
    private static final char[] _jsp_string58;
    private static final char[] _jsp_string59;
    private static final char[] _jsp_string60;
    private static final char[] _jsp_string61;
    private static final char[] _jsp_string62;
    private static final char[] _jsp_string63;
    private static final char[] _jsp_string64;
    private static final char[] _jsp_string65;
    private static final char[] _jsp_string66;
    private static final char[] _jsp_string67;
    private static final char[] _jsp_string68;
    private static final char[] _jsp_string69;
    private static final char[] _jsp_string70;
    private static final char[] _jsp_string71;
    private static final char[] _jsp_string72;
    private static final char[] _jsp_string73;
    private static final char[] _jsp_string74;
    private static final char[] _jsp_string75;
    private static final char[] _jsp_string76;
    private static final char[] _jsp_string77;
    private static final char[] _jsp_string78;
    private static final char[] _jsp_string79;
    private static final char[] _jsp_string80;
    private static final char[] _jsp_string81;
    private static final char[] _jsp_string82;
    private static final char[] _jsp_string83;
    private static final char[] _jsp_string84;
    private static final char[] _jsp_string85;
    private static final char[] _jsp_string86;
    private static final char[] _jsp_string87;
    private static final char[] _jsp_string88;
    private static final char[] _jsp_string89;
    private static final char[] _jsp_string90;
    private static final char[] _jsp_string91;
    private static final char[] _jsp_string92;
    private static final char[] _jsp_string93;
    private static final char[] _jsp_string94;
    private static final char[] _jsp_string95;
    private static final char[] _jsp_string96;
    private static final char[] _jsp_string97;
    private static final char[] _jsp_string98;
    private static final char[] _jsp_string99;
    private static final char[] _jsp_string100;
    private static final char[] _jsp_string101;
    private static final char[] _jsp_string102;
    private static final char[] _jsp_string103;
    private static final char[] _jsp_string104;
    private static final char[] _jsp_string105;
    private static final char[] _jsp_string106;
    private static final char[] _jsp_string107;
    private static final char[] _jsp_string108;
    private static final char[] _jsp_string109;
    private static final char[] _jsp_string110;
    private static final char[] _jsp_string111;
    private static final char[] _jsp_string112;
    private static final char[] _jsp_string113;
    private static final char[] _jsp_string114;
    private static final char[] _jsp_string115;
    private static final char[] _jsp_string116;
    private static final char[] _jsp_string117;
    private static final char[] _jsp_string118;
    private static final char[] _jsp_string119;
    private static final char[] _jsp_string120;
    private static final char[] _jsp_string121;
    private static final char[] _jsp_string122;
    private static final char[] _jsp_string123;
    private static final char[] _jsp_string124;
    private static final char[] _jsp_string125;
    private static final char[] _jsp_string126;
    private static final char[] _jsp_string127;
    private static final char[] _jsp_string128;
    private static final char[] _jsp_string129;
    private static final char[] _jsp_string130;
    private static final char[] _jsp_string131;
    private static final char[] _jsp_string132;
    private static final char[] _jsp_string133;
    private static final char[] _jsp_string134;
    private static final char[] _jsp_string135;
    private static final char[] _jsp_string136;
    private static final char[] _jsp_string137;
    private static final char[] _jsp_string138;
    private static final char[] _jsp_string139;
    private static final char[] _jsp_string140;
    private static final char[] _jsp_string141;
    private static final char[] _jsp_string142;
    private static final char[] _jsp_string143;
    private static final char[] _jsp_string144;
    private static final char[] _jsp_string145;
    private static final char[] _jsp_string146;
    private static final char[] _jsp_string147;
    private static final char[] _jsp_string148;
    private static final char[] _jsp_string149;
    private static final char[] _jsp_string150;
    private static final char[] _jsp_string151;
    private static final char[] _jsp_string152;
    private static final char[] _jsp_string153;
    private static final char[] _jsp_string154;
    private static final char[] _jsp_string155;
    private static final char[] _jsp_string156;
    private static final char[] _jsp_string157;
    private static final char[] _jsp_string158;
    private static final char[] _jsp_string159;
    private static final char[] _jsp_string160;
    private static final char[] _jsp_string161;
    private static final char[] _jsp_string162;
    private static final char[] _jsp_string163;
    private static final char[] _jsp_string164;
    private static final char[] _jsp_string165;
    private static final char[] _jsp_string166;
    private static final char[] _jsp_string167;
    private static final char[] _jsp_string168;
    private static final char[] _jsp_string169;
    private static final char[] _jsp_string170;
    private static final char[] _jsp_string171;
    private static final char[] _jsp_string172;
    private static final char[] _jsp_string173;
    private static final char[] _jsp_string174;
    private static final char[] _jsp_string175;
    private static final char[] _jsp_string176;
    private static final char[] _jsp_string177;
    private static final char[] _jsp_string178;
    private static final char[] _jsp_string179;
    private static final char[] _jsp_string180;
    private static final char[] _jsp_string181;
    private static final char[] _jsp_string182;
    private static final char[] _jsp_string183;
    private static final char[] _jsp_string184;
    private static final char[] _jsp_string185;
    private static final char[] _jsp_string186;
    private static final char[] _jsp_string187;
    private static final char[] _jsp_string188;
    private static final char[] _jsp_string189;
    private static final char[] _jsp_string190;
    private static final char[] _jsp_string191;
    private static final char[] _jsp_string192;
    private static final char[] _jsp_string193;
    private static final char[] _jsp_string194;
    private static final char[] _jsp_string195;
    private static final char[] _jsp_string196;
    private static final char[] _jsp_string197;
    private static final char[] _jsp_string198;
    private static final char[] _jsp_string199;
    private static final char[] _jsp_string200;
    private static final char[] _jsp_string201;
    private static final char[] _jsp_string202;
    private static final char[] _jsp_string203;
    private static final char[] _jsp_string204;
    private static final char[] _jsp_string205;
    private static final char[] _jsp_string206;
    private static final char[] _jsp_string207;
    private static final char[] _jsp_string208;
    private static final char[] _jsp_string209;
    private static final char[] _jsp_string210;
    private static final char[] _jsp_string211;
    private static final char[] _jsp_string212;
    private static final char[] _jsp_string213;
    private static final char[] _jsp_string214;
    private static final char[] _jsp_string215;
    private static final char[] _jsp_string216;
    private static final char[] _jsp_string217;
    private static final char[] _jsp_string218;
    private static final char[] _jsp_string219;
    private static final char[] _jsp_string220;
    private static final char[] _jsp_string221;
    private static final char[] _jsp_string222;
    private static final char[] _jsp_string223;
    private static final char[] _jsp_string224;
    private static final char[] _jsp_string225;
    private static final char[] _jsp_string226;
    private static final char[] _jsp_string227;
    private static final char[] _jsp_string228;
    private static final char[] _jsp_string229;
    private static final char[] _jsp_string230;
    private static final char[] _jsp_string231;
    private static final char[] _jsp_string232;
    private static final char[] _jsp_string233;
    private static final char[] _jsp_string234;
    private static final char[] _jsp_string235;
    private static final char[] _jsp_string236;
    private static final char[] _jsp_string237;
    private static final char[] _jsp_string238;
    private static final char[] _jsp_string239;
    private static final char[] _jsp_string240;
    private static final char[] _jsp_string241;
    private static final char[] _jsp_string242;
    private static final char[] _jsp_string243;
    private static final char[] _jsp_string244;
    private static final char[] _jsp_string245;
    private static final char[] _jsp_string246;
    private static final char[] _jsp_string247;
    private static final char[] _jsp_string248;
    private static final char[] _jsp_string249;
    private static final char[] _jsp_string250;
    private static final char[] _jsp_string251;
    private static final char[] _jsp_string252;
    private static final char[] _jsp_string253;
    private static final char[] _jsp_string254;
    private static final char[] _jsp_string255;
    private static final char[] _jsp_string256;
    private static final char[] _jsp_string257;
    private static final char[] _jsp_string258;
    private static final char[] _jsp_string259;
    private static final char[] _jsp_string260;
    private static final char[] _jsp_string261;
    private static final char[] _jsp_string262;
    private static final char[] _jsp_string263;
    private static final char[] _jsp_string264;
    private static final char[] _jsp_string265;
    private static final char[] _jsp_string266;
    private static final char[] _jsp_string267;
    private static final char[] _jsp_string268;
    private static final char[] _jsp_string269;
    private static final char[] _jsp_string270;
    private static final char[] _jsp_string271;
    private static final char[] _jsp_string272;
    private static final char[] _jsp_string273;
    private static final char[] _jsp_string274;
    private static final char[] _jsp_string275;
    private static final char[] _jsp_string276;
    private static final char[] _jsp_string277;
    private static final char[] _jsp_string278;
    private static final char[] _jsp_string279;
    private static final char[] _jsp_string280;
    private static final char[] _jsp_string281;
    private static final char[] _jsp_string282;
    private static final char[] _jsp_string283;
    private static final char[] _jsp_string284;
    private static final char[] _jsp_string285;
    private static final char[] _jsp_string286;
    private static final char[] _jsp_string287;
    private static final char[] _jsp_string288;
    private static final char[] _jsp_string289;
    private static final char[] _jsp_string290;
    private static final char[] _jsp_string291;
    private static final char[] _jsp_string292;
    private static final char[] _jsp_string293;
    private static final char[] _jsp_string294;
    private static final char[] _jsp_string295;
    private static final char[] _jsp_string296;
    private static final char[] _jsp_string297;
    private static final char[] _jsp_string298;
    private static final char[] _jsp_string299;
    private static final char[] _jsp_string300;
    private static final char[] _jsp_string301;
    private static final char[] _jsp_string302;
    private static final char[] _jsp_string303;
    private static final char[] _jsp_string304;
    /**
     * No expression-language functions are mapped for this page; the static block sets this to
     * null.
     */
    private static ProtectedFunctionMapper _jspx_fnmap;
    static java.lang.Class class$0;


    static {
        // Entries 0 to 4 are the tag library descriptors for the bean, html, ibmcommon, logic and
        // tiles tags used in _jspService. Entries 5 and 6 are layout files under /secure/layouts.
        // getDependants exposes the array as it is.
        _jspx_dependants[0] = "/WEB-INF/struts-bean.tld^0^Wed Dec 31 18:00:00 CST 1969";
        _jspx_dependants[1] = "/WEB-INF/struts-html.tld^0^Wed Dec 31 18:00:00 CST 1969";
        _jspx_dependants[2] = "/WEB-INF/ibmcommon.tld^0^Wed Dec 31 18:00:00 CST 1969";
        _jspx_dependants[3] = "/WEB-INF/struts-logic.tld^0^Wed Dec 31 18:00:00 CST 1969";
        _jspx_dependants[4] = "/WEB-INF/tiles.tld^0^Wed Dec 31 18:00:00 CST 1969";
        _jspx_dependants[5] = "/secure/layouts/browser_detection.jsp^0^Wed Dec 31 18:00:00 CST 1969";
        _jspx_dependants[6] = "/secure/layouts/helpPortlet.jspf^0^Wed Dec 31 18:00:00 CST 1969";
        // new String gives a distinct object holding the text unknown, which getVersionInformation
        // returns.
        _jspx_classVersion = new String("unknown");
        _jspx_isDebugClassFile = false;
        // Blank-line spacing fragments, written between tags throughout _jspService so the HTML
        // keeps its line layout.
        _jsp_string1 = "\n\n".toCharArray();
        _jsp_string2 = "\n".toCharArray();
        // Marker comment written into the HTML twice by _jspService: once before the first tag
        // runs and once after the form buttons, ahead of the help column.
        _jsp_string3 = "<!--WSC Console: needed for Federation-->".toCharArray();
        // Opens HEAD with a UTF-8 content type that matches the response header set in
        // _jspService. It also sets an Expires value of 0, which tells the browser to treat the
        // page as already expired.
        _jsp_string4 = "\n<HEAD>\n\n<META HTTP-EQUIV=\"Content-Type\" CONTENT=\"text/html; charset=UTF-8\">\n<META HTTP-EQUIV=\"Expires\" CONTENT=\"0\">\n\n"
                .toCharArray();
        // Second marker comment, written once just inside the html tag body before the locale and
        // browser detection.
        _jsp_string5 = "<!-- WSC Console Federation -->".toCharArray();
        _jsp_string6 = "\n\n\n".toCharArray();
        _jsp_string7 = "\n\n\n\n\n".toCharArray();
        _jsp_string8 = "\n\n\n<style type=\"text/css\">\n\n".toCharArray();
        // First CSS block. It ends with font-size:, then _jspService prints 70.0 * sum, and
        // _jsp_string10 opens with %; to close the declaration. With sum 1.0 the output reads
        // font-size:70.0%; because printing a double always keeps the decimal part.
        _jsp_string9 = "\n\n/************  LOGIN PAGE ***************/\n/*  Check to see if these are still used  */\n.login-button-section {  padding-left: 0px; font-family: Verdana,Helvetica, sans-serif;  font-weight:normal; color: #000000; background-color:#CCCCCC; background-image: none;  } \n.login-background { \n    background-repeat: no-repeat; \n    background-position: right top;\n    background-color: transparent; \n}\n\n  \n  \n/* BANNER PAGE */\n\n.top-navigation { color: #000000; font-size:"
                .toCharArray();
        _jsp_string10 = "%; background-color:#ADB0EC; font-family: Verdana,Helvetica, sans-serif; padding-left: 10px; padding-right: 5px;}  \n.top-nav-item  { color: #000000; font-family: Verdana,Helvetica,sans-serif; font-weight:bold; text-decoration: none  } \na.top-nav-item  { color: #000000; font-family: Verdana,Helvetica,sans-serif; font-weight:bold;  } \na:active.top-nav-item  { color: #000000; font-family: sans-serif; }  \na:hover.top-nav-item {  text-decoration: underline}\n"
                .toCharArray();
        // Header and banner rules with black borders, written only for Gecko browsers.
        // _jsp_string12 is the variant with grey #CCCCCC borders used for every other browser.
        _jsp_string11 = "\n.header {  margin-top: 0px; margin-right: 0px; margin-bottom: 0px; margin-left: 0px ; font-family: Verdana, Helvetica, sans-serif; border-bottom: 0px solid black; }\n.bannerImages {\n        border-top: #000000 1px solid;  border-bottom: 1px solid #000000;\n}\n"
                .toCharArray();
        _jsp_string12 = "\n.header {  margin-top: 0px; margin-right: 0px; margin-bottom: 0px; margin-left: 0px ; font-family: Verdana, Helvetica, sans-serif;  }\n.bannerImages {\n        border-top: #CCCCCC 1px solid;  border-bottom: 1px solid #CCCCCC;\n}\n"
                .toCharArray();
        // Accessibility, wizard and tab rules. Like most later fragments it ends in font-size: and
        // relies on the percentage printed after it, here 72.0 * sum.
        _jsp_string13 = "\n\n\n\n/************* ACCESSIBILITY *************/\n/*  Need to determine final form of these */\n.accessibility-jumps-bottom { font-size:50%; color: #FFFFFF; margin-top: 20px; margin-bottom: 0px; }\n.accessibility-jumps-top { font-size:50%; color: #FFFFFF; margin-top: -20px; margin-bottom: 0px; }\n.accessibility-jumps-bottom a  { color: #FFFFFF;}\n.accessibility-jumps-top a  { color: #FFFFFF;}\n\n\n/*************** WIZARDS *****************/\n/*  Need to determine if these are still used */\nth.wizard-step  { border-top: 1px solid #FFFFFF; border-left: 1px solid #88a4d7; border-bottom: 1px solid #88a4d7; border-right: 1px solid #88a4d7; color: #006699; font-size:"
                .toCharArray();
        // Continues the wizard rules; the two font sizes that follow in sequence are both 65.0 *
        // sum.
        _jsp_string14 = "%; background-color:#d1d9ec; font-family: Verdana,Helvetica, sans-serif;   padding-left: 8px; padding-right: 8px; padding-top: 5px; padding-bottom: 5px; text-align: left }\n.wizard-step  {  background-color:#FFFFFF; font-family: Verdana,Helvetica, sans-serif;  font-size: "
                .toCharArray();
        _jsp_string15 = "%; text-align: left;  color: #000000;}\n.wizard-step-text { background-color:#FFFFFF; font-family: Verdana,Helvetica, sans-serif;  font-size: "
                .toCharArray();
        _jsp_string16 = "%; text-align: left;  color: #000000;  }\n.wizard-button-section {  font-family: Verdana,Helvetica, sans-serif;  text-align: left; font-weight:normal; color: #000000; background-color:#B5C5DD; border-top: 1px solid #FFFFFF; border-left: 1px solid #FFFFFF; } \n.wizard-step-expanded { \n        color: #000000;  background-color:#FFFFFF; font-family: Verdana,Helvetica, sans-serif; font-weight:normal; \n        /*border-bottom: 1px solid #88a4d7; */\n        border-right: 1px solid white; padding-left: 8px; padding-right: 8px; padding-top: 5px; padding-bottom: 5px; text-align: left \n}        \n.wizard-table {  background-color:#708eb7; border: 1px solid #708eb7; }\n.wizard-step-title {\n    background-color:#b5c5dd;\n    font-size:"
                .toCharArray();
        _jsp_string17 = "%;\n    font-weight: bold;    \n}\n\n/*************** TABS *****************/\n\n\n.tabs-on { \n    color: #000000; \n    font-size:"
                .toCharArray();
        // Tab rules. tabs-on and tabs-off each end in font-size: and are completed with 65.0 *
        // sum.
        _jsp_string18 = "%; \n    background-color:#FFFFFF; \n    font-family: Verdana, sans-serif; \n    font-weight:normal; \n    border-bottom: 0px solid #FFFFFF; \n    border-right: 1px solid #88a4d7;\n    border-top: 1px solid #88a4d7; \n    border-left: 1px solid #88a4d7; \n    padding-left: 8px; \n    padding-right: 8px; \n    padding-top: 5px; \n    padding-bottom: 5px; \n    text-align: left;\n}\n.tabs-off { \n    border-top: 1px solid #88a4d7;   \n    border-bottom: 1px solid #88a4d7; \n    border-right: 1px solid #88a4d7; \n    border-left: 1px solid #88a4d7; \n    color: #006699; \n    font-size:"
                .toCharArray();
        _jsp_string19 = "%; \n    background-color:#d1d9ec; \n    font-family: Verdana, sans-serif;   \n    padding-left: 8px; \n    padding-right: 8px; \n    padding-top: 5px; \n    padding-bottom: 5px; \n    text-align: left; \n} \n\n.blank-tab { \n    background-color:#FFFFFF;  \n    border-bottom: 1px solid #88a4d7;  \n}\n\n.wizard-tabs-on { \n    border-right: 0px solid #88a4d7; \n    color: #FBEC97; \n    font-size:"
                .toCharArray();
        _jsp_string20 = "%; \n    background-color:#708eb7; \n    font-family: Verdana,Helvetica, sans-serif; \n    font-weight:bold;\n    padding-left: 0px; \n    padding-top: 6px; \n    text-align: left; \n}\n.wizard-tabs-off { \n    border-right: 0px solid #88a4d7; \n    color: #FFFFFF; \n    font-size:"
                .toCharArray();
        _jsp_string21 = "%; \n    background-color:#708eb7; \n    font-family: Verdana,Helvetica, sans-serif;   \n    padding-left: 0px; \n    padding-top: 5px; \n    text-align: left;\n}\n.wizard-tabs-image { \n    background-color:#708eb7; \n    padding-left: 0px; \n    padding-top: 5px; \n    text-align: right;    \n} \n\n.tabs-item { color: #006699; \n    font-family: Verdana, sans-serif;\n    text-decoration: none;   \n}\na:active.tabs-item  { color: #000000 }\n.tabsColumn { background-color:#b5c5dd; border-left: 1px solid #88a4d7; border-right: 0px solid #88a4d7; border-top: 1px solid #88a4d7; border-bottom: 1px solid #88a4d7; }\n\n.navtabs-on { color: #000000; font-size:"
                .toCharArray();
        _jsp_string22 = "%; background-color:#FFFFFF; font-family: Verdana, sans-serif;  border-left: 1px solid #CCCCCC; border-top: 1px solid #CCCCCC; border-right: 1px solid #CCCCCC;  padding-left: 8px; padding-right: 8px; padding-top: 5px; padding-bottom: 5px; text-align: center }\n.navtabs-off { color: #000000; font-size:"
                .toCharArray();
        _jsp_string23 = "%; background-color:#E2E2E2; font-family: Verdana, sans-serif;  border-left: 1px solid #C0C0C0; border-top: 1px solid #C0C0C0; border-right: 1px solid #C0C0C0; border-bottom: 1px solid #CCCCCC; padding-left: 8px; padding-right: 8px; padding-top: 5px; padding-bottom: 5px; text-align: center    } \n.navtabs-item { color: #000000;  background-color:#E2E2E2; font-family: Verdana, sans-serif; text-decoration:none }\n.navblank-tab { background-color:#FFFFFF;  border-bottom: 1px solid #CCCCCC;  }\n\n.nav-perspectives {\n    color: #000000; \n    font-size:"
                .toCharArray();
        _jsp_string24 = "%; \n    background-color:#FFFFFF; \n    font-family: Verdana, sans-serif;  \n    padding-left: 0px; padding-right: 5px; \n    padding-top: 5px; padding-bottom: 5px; \n    text-align: left; \n}\n\n\n/*************** FORMS and CONTENT *************/\n\n\n"
                .toCharArray();
        // Start of the LI rule used only in the Gecko branch. _jspService may insert _jsp_string26
        // right after it, adding strict line breaking for double-byte locales, and then
        // _jsp_string27 closes the rule and opens UL.
        _jsp_string25 = "\nLI {  \n   padding-top: 4px; padding-bottom: 4px;font-family: Verdana, sans-serif;  \n    "
                .toCharArray();
        // Line-breaking rules inserted only when doubleByteLocale is true. They are written three
        // times in the Gecko branch and twice in the other branch, each time inside a rule that
        // stays open around them.
        _jsp_string26 = "\n    line-break: strict; word-break: break-all;\n    ".toCharArray();
        _jsp_string27 = "\n}\nUL { \n   font-size:".toCharArray();
        // Written twice in the Gecko branch and once in the other branch. Each time it is preceded
        // by a font size of 65.0 * sum and followed by a UL margin of 1.0 * letterSpacing, which
        // is 1.0 for single-byte locales and 0.5 for double-byte ones.
        _jsp_string28 = "%; padding-left: 1em; margin-left: ".toCharArray();
        _jsp_string29 = "em; margin-bottom: 2px; margin-top:0em;  list-style-position: outside; list-style-type: square; color: #BCBCBC\n}\n.nav-bullet {\n   font-size:"
                .toCharArray();
        // nav-bullet rule, completed with a 0.75 * letterSpacing left margin in the Gecko branch.
        _jsp_string30 = "%; padding-top: 5px; padding-bottom: 1px; margin-left:".toCharArray();
        _jsp_string31 = "em;\n   min-width:100px;\n}\n\n.navigation-bullet {\n   font-size:".toCharArray();
        _jsp_string32 = "%; padding-top: 1px; padding-bottom: 1px; margin-left: ".toCharArray();
        _jsp_string33 = "em;\n}\n.security-bullet{\n   font-size:".toCharArray();
        // Closes a bullet rule and opens LABEL; the left margin printed next is 0.5 *
        // letterSpacing.
        _jsp_string34 = "em; margin-bottom: 2px; margin-top:0em;  list-style-position: outside; list-style-type: square; color: black\n}\n\nLABEL {\n    margin-left: "
                .toCharArray();
        _jsp_string35 = "em; padding-bottom: 0.5em; overflow: visible; margin-right: 0em;\n    \n    ".toCharArray();
        // Opens requiredField. _jspService completes it with -0.75 * letterSpacing, a negative
        // left margin.
        _jsp_string36 = "\n}\n.requiredField {\n    margin-left: ".toCharArray();
        _jsp_string37 = "em;\n}\n.chkbox {  \n    margin-left: 0em; \n}    \n.chkbox-div {\n    margin-left: "
                .toCharArray();
        _jsp_string38 = "em; padding-bottom: 0.5em; overflow: visible; margin-right: 0em;\n    cursor: help;\n    "
                .toCharArray();
        // Opens FIELDSET in the Gecko branch; its left margin is 0.25 * letterSpacing.
        _jsp_string39 = "\n}\n\nFIELDSET { \n    border: 1px solid #E7E7E7; \n    padding-bottom: 1em;\n    margin-top: .5em;\n    margin-left: "
                .toCharArray();
        _jsp_string40 = "em;\n    /*background-color: #F7F7F7;*/\n}\n\nFIELDSET TABLE { \n    margin-left: 0em;\n}\n\n\n\nLEGEND  {   \n    color: #336699;  \n    font-weight: bold; \n"
                .toCharArray();
        // Opens the LEGEND font size. It is used twice: for the legend in the Gecko branch and for
        // the help section titles near the end of the CSS.
        _jsp_string41 = "\n    font-size:".toCharArray();
        _jsp_string42 = "%;\n    /*border-bottom: 1px solid #C0C0C0;*/\n    /*background-color: #F7F7F7;    */\n    white-space: nowrap;    \n}\n\n.readOnlyElement {  \n    /*overflow:auto;*/\n    "
                .toCharArray();
        // Extra line-breaking text inserted into readOnlyElement only for double-byte locales, in
        // both browser branches.
        _jsp_string43 = " line-break: strict; word-break: break-all; ".toCharArray();
        _jsp_string44 = "\n    margin-left: ".toCharArray();
        _jsp_string45 = "em;color: #666666; border:1px #666666 solid;background-color:#FFFFFF;margin-top:4px;padding: 2px;\n}\n.readOnlyAreaElement { height:5em;overflow:auto;margin-left: "
                .toCharArray();
        _jsp_string46 = "em;color: #666666; border:1px #666666 solid;background-color:#FFFFFF;margin-top:4px;padding: 1px; }\n\nPRE {\n    font-size: 135%;\n}\n         \n\n"
                .toCharArray();
        // Start of the form and list CSS for browsers other than Gecko. It takes the same kinds of
        // printed values as the Gecko fragments _jsp_string25 to _jsp_string46, but with different
        // fixed numbers, such as 0.75 for the LI and UL margins.
        _jsp_string47 = "\nLI { \n    margin-left: ".toCharArray();
        _jsp_string48 = "em;padding-top: 1px; padding-bottom: 1px;font-family: Verdana, sans-serif; \n    "
                .toCharArray();
        _jsp_string49 = "\n}\nUL { \n    margin-left: ".toCharArray();
        // UL rule for non-Gecko browsers. Here the margin comes before the font size, so the
        // values are printed in the order 0.75 * letterSpacing, then 65.0 * sum.
        _jsp_string50 = "em;margin-bottom: 0px; margin-top: 0px; font-size:".toCharArray();
        _jsp_string51 = "%; list-style-position: outside; list-style-type: square; color: #BCBCBC\n}\n.nav-bullet {\n    font-size:"
                .toCharArray();
        _jsp_string52 = "%; \n    margin-left: ".toCharArray();
        _jsp_string53 = "em;    \n}\n\n.navigation-bullet {\n    font-size:".toCharArray();
        _jsp_string54 = "em; margin-bottom: .5em; overflow: visible; margin-right: 0em;\n    \n    ".toCharArray();
        // Closes the label margin and writes fixed FIELDSET and LEGEND rules for non-Gecko
        // browsers. Unlike the Gecko branch, their left margins are a fixed 0em.
        _jsp_string55 = "em;\n} \n\n.chkbox {  \n    margin-left: 0em; \n} \n\n \nFIELDSET { \n    border: 1px solid #E7E7E7; \n    padding-bottom: 1em;\n    margin-top: 0em;\n    margin-left: 0em;\n    /*background-color: #F7F7F7;*/\n}\n\nFIELDSET TABLE { \n    margin-left: 0em;\n}\n\n\n\nLEGEND  {   color: #336699;  \n            font-weight: bold; \n            \n"
                .toCharArray();
        _jsp_string56 = "\n            font-size:".toCharArray();
        _jsp_string57 = "%;\n            /*border-bottom: 1px solid #C0C0C0;*/\n            margin-top: .25em;\n            /*background-color: #F7F7F7;*/\n            white-space: nowrap;    \n            \n}\n.readOnlyElement { \n    /*overflow:scroll;*/\n    "
                .toCharArray();
        _jsp_string58 = "em;\n    color: #666666; \n    border:1px #666666 solid;\n    background-color:#FFFFFF;\n    margin-top:0em;\n    padding: 1px;     \n}\n.readOnlyAreaElement { height:5em;overflow:auto;margin-left: 2.25em;color: #666666; border:1px #666666 solid;background-color:#FFFFFF;margin-top:0em;padding: 2px; }\n\nPRE {\n    font-size: 105%;\n}\n    \n  \n"
                .toCharArray();
        // Rules common to all browsers begin here. categorizedField, bullets and addprop-heading
        // come first, with the heading sized at 100.0 * sum.
        _jsp_string59 = "\n\n\nFIELDSET .categorizedField { \n    margin-left: 0em;\n    padding-left: 0em;\n}\n.black-bullet {\n    color: #000000;\n}\n\n.addprop-heading {\n    color:#336699; \n    margin-left: -.5em; margin-right: 0em;\n    font-weight: bold;\n    font-size:"
                .toCharArray();
        // Continues the common rules up to SELECT. The SELECT size is 95.0 * sum and its margin is
        // 0.4 * letterSpacing.
        _jsp_string60 = "%;  \n    margin-top: .75em;\n}\n\n\n.addprop-bullet {\n    margin-left: 1.25em; margin-right: 0em;\n}\n\n\n\n.collectionLabel {\n    margin-left: 0em;\n    margin-right: -1em;\n}\n\nOL {\n    color: #000000;\n}\n\n.fieldset-noborder { border: 0px }\n\nHR {\n    color:#88a4d7; margin-left: -.35em; margin-right: 0em;\n}\n\n    \nSELECT {  font-family: Verdana,sans-serif; font-size:"
                .toCharArray();
        _jsp_string61 = "%; \n          border:1px #000000 solid; \n          margin-top: 0em;\n          padding: 2px; \n          margin-left: "
                .toCharArray();
        _jsp_string62 = "em;\n}\nTEXTAREA {  font-size:".toCharArray();
        _jsp_string63 = "%; \n            font-family: Verdana,sans-serif; \n            border:1px solid; \n            margin-top: 0em;\n            padding: 2px;\n            margin-left: "
                .toCharArray();
        _jsp_string64 = "em;\n            /*width: 80%;*/\n            border-color:#336699 #8CB1D1 #8CB1D1 #336699;\n}\nFORM { \n    margin-bottom:0px; margin-top: 0px; padding-top: 0px; padding-bottom: 0px;\n}\n\n\n.textEntryReadOnly {\n    color:#666666;\n    font-family: Verdana,sans-serif; \n    background-color:#FFFFFF;\n    margin-left: "
                .toCharArray();
        // Closes a margin value with em and opens a font size. It is reused for each text entry
        // style, so the printed pair for English reads margin-left: 0.5em; font-size:95.0%.
        _jsp_string65 = "em;\n    font-size:".toCharArray();
        _jsp_string66 = "%; \n    margin-top: 0em;    \n    font-family: Verdana,sans-serif; \n    margin-top: 0em;\n    border-bottom-width:1px;\n    border-style:solid;\n    padding-right:1px;\n    border-right-width:1px;\n    border-left-width:1px;\n    padding-top:1px;\n    border-color:#CCCCCC #CCCCCC #CCCCCC #CCCCCC;\n    padding-bottom:1px;\n    border-top-width:1px;\n    padding-left:1px;\n    \n    \n}\n.textEntryRequired {\n    BACKGROUND-COLOR: #fff7de;\n    margin-left: "
                .toCharArray();
        _jsp_string67 = "%; \n    margin-top: 0em;    \n    font-family: Verdana,sans-serif; \n    margin-top: 0em;\n    border-bottom-width:1px;\n    border-style:solid;\n    padding-right:1px;\n    border-right-width:1px;\n    border-left-width:1px;\n    padding-top:1px;\n    border-color:#336699 #8CB1D1 #8CB1D1 #336699;\n    padding-bottom:1px;\n    border-top-width:1px;\n    padding-left:1px;\n\n}\n.textEntryRequiredLong {\n    BORDER-RIGHT: #cccccc 1px solid; \n    BORDER-TOP: #a5a684 1px solid; \n    BORDER-LEFT: #a5a684 2px solid; \n    BORDER-BOTTOM: #cccccc 1px solid; \n    BACKGROUND-COLOR: #fff7de;\n    margin-left: "
                .toCharArray();
        _jsp_string68 = "%; \n}\n  \n.textEntryReadOnlyRequired {\n    color:#666666;\n    font-family: Verdana,sans-serif; \n    background-color:#ECECEC;\n\tBORDER-RIGHT: #cccccc 1px solid; \n    BORDER-TOP: #a5a684 1px solid; \n    BORDER-LEFT: #a5a684 2px solid; \n    BORDER-BOTTOM: #cccccc 1px solid;\n    padding: 2px;\n    /*width: 12em; */\n    margin-top: 0em;\n    margin-left: "
                .toCharArray();
        _jsp_string69 = "%;\n}\n.textEntry {\n    font-family: Verdana,sans-serif; \n    margin-top: 0em;\n    border-bottom-width:1px;\n    background-color:#FFFFFF;\n    border-style:solid;\n    padding-right:1px;\n    border-right-width:1px;\n    border-left-width:1px;\n    padding-top:1px;\n    border-color:#336699 #8CB1D1 #8CB1D1 #336699;\n    padding-bottom:1px;\n    border-top-width:1px;\n    padding-left:1px;\n    margin-left: "
                .toCharArray();
        _jsp_string70 = "%;\n}\n\n.fileUpload {\n    font-family: Verdana,sans-serif; \n    margin-top: 0em;\n    border-bottom-width:1px;\n    background-color:#FFFFFF;\n    border-style:solid;\n    padding-right:1px;\n    border-right-width:1px;\n    border-left-width:1px;\n    padding-top:1px;\n    border-color:#336699 #8CB1D1 #8CB1D1 #336699;\n    padding-bottom:1px;\n    border-top-width:1px;\n    padding-left:1px;\n    margin-left: "
                .toCharArray();
        _jsp_string71 = "%;\n    /*width: 30em;*/\n}\n\n.noIndentTextEntry {\n    font-family: Verdana,sans-serif; \n    margin-top: 0em;\n    border-bottom-width:1px;\n    background-color:#FFFFFF;\n    border-style:solid;\n    padding-right:1px;\n    border-right-width:1px;\n    border-left-width:1px;\n    padding-top:1px;\n    border-color:#336699 #8CB1D1 #8CB1D1 #336699;\n    padding-bottom:1px;\n    border-top-width:1px;\n    padding-left:1px;\n    margin-left: 0.15em;\n    font-size:"
                .toCharArray();
        _jsp_string72 = "%;\n    /*width: 12em; */\n}\n.noIndentTextEntryLong {\n    font-family: Verdana,sans-serif; \n    margin-top: 0em;\n    border-bottom-width:1px;\n    background-color:#FFFFFF;\n    border-style:solid;\n    padding-right:1px;\n    border-right-width:1px;\n    border-left-width:1px;\n    padding-top:1px;\n    border-color:#336699 #8CB1D1 #8CB1D1 #336699;\n    padding-bottom:1px;\n    border-top-width:1px;\n    padding-left:1px;\n    margin-left: 0.15em;\n    font-size:"
                .toCharArray();
        _jsp_string73 = "%;\n    width: 24em;\n}\n\n\n.textEntryLong {\n    font-family: Verdana,sans-serif; \n    margin-top: 0em;\n    border-bottom-width:1px;\n    background-color:#FFFFFF;\n    border-style:solid;\n    padding-right:1px;\n    border-right-width:1px;\n    border-left-width:1px;\n    padding-top:1px;\n    border-color:#336699 #8CB1D1 #8CB1D1 #336699;\n    padding-bottom:1px;\n    border-top-width:1px;\n    padding-left:1px;\n    margin-left: "
                .toCharArray();
        _jsp_string74 = "%;\n    width: 23em;\n}\n\n.textEntryReadOnlyLong {\n    color:#666666;\n    font-family: Verdana,sans-serif; \n    background-color:#FFFFFF;\n    border: 1px #CCCCCC solid;\n    margin-top: 0em;\n    border-bottom-width:1px;\n    padding-right:1px;\n    padding-top:1px;\n    padding-bottom:1px;\n    padding-left:1px;\n    margin-left: "
                .toCharArray();
        _jsp_string75 = "%;\n    width: 23em;\n}\n\n.noIndentLabel {\n    margin-left: 0.25em; padding-bottom: 1em;  \n} \n\n.perspectiveImg {\n    margin-bottom: 0em;\n    margin-left: 0.25em;\n}\n.nav-perspectives {\n    width: 100%;\n    border-bottom: 1px solid #CCCCCC;\n    margin-bottom: 0.5em;\n    margin-left: 0em;\n    margin-top: 0em;\n}\n.hidden {\n\tdisplay: none;\n}\n\n           \n/******* BUTTONS ********/\n"
                .toCharArray();
        // Opens the buttons rule. For double-byte locales its size is 70.0 * sum * 0.85, because
        // the running width factor drops before this rule.
        _jsp_string76 = "\n.buttons  {  font-family: Verdana,Helvetica, sans-serif; \n    font-size:".toCharArray();
        _jsp_string77 = "%; \n    margin: 1px 2px 1px 2px; border-top: 1px outset #B1B1B1; \n    border-right: 1px outset #000000; border-bottom: 1px outset #000000; \n    border-left: 1px outset #B1B1B1; \n    "
                .toCharArray();
        // Extra top padding added to the buttons rule only for double-byte locales.
        _jsp_string78 = " padding-top: 2px; ".toCharArray();
        _jsp_string79 = "\n}\n\n.buttons-filter  {  \n    font-family: Verdana,Helvetica, sans-serif; font-size:"
                .toCharArray();
        _jsp_string80 = "%; margin: 1px 2px 1px 2px; border-top: 1px outset #B1B1B1; border-right: 1px outset #000000; border-bottom: 1px outset #000000; border-left: 1px outset #B1B1B1; \n}\n.buttons#functions  {   font-size:"
                .toCharArray();
        _jsp_string81 = "%;\n    font-weight:normal; font-family: Verdana, sans-serif; \n    BORDER-RIGHT: #336699 1px solid; BORDER-TOP: #8cb1d1 1px solid; \n    BORDER-LEFT: #8cb1d1 1px solid; BORDER-BOTTOM: #336699 1px solid; \n    BACKGROUND-COLOR: #EAF1FF   \n}\n \n\n.function-button-section { \n    font-size:"
                .toCharArray();
        _jsp_string82 = "%; \n    padding-left: 8px; font-family: \n    Verdana,Helvetica, sans-serif;  \n    text-align: left;  \n    color: #000000;  \n    font-weight: normal; \n    background-color: #d1d9e8;  \n    border-left: 1px solid #FFFFFF; \n    border-top: 1px solid #FFFFFF; \n    padding-top: 0.25em; \n}\n\n                                     \n.table-button-section { \n    font-size:"
                .toCharArray();
        _jsp_string83 = "%; \n    padding-left: 8px; font-family: \n    Verdana,Helvetica, sans-serif;  \n    text-align: left;  \n    color: #000000;  \n    font-weight: normal; \n    background-color: #d1d9e8; \n    border-left: 1px solid #FFFFFF; \n    border-top: 1px solid #FFFFFF; \n    padding-top: 0.25em; \n} \n\n\n.paging-button-section { \n    font-size:"
                .toCharArray();
        _jsp_string84 = "%; \n    padding-left: 8px; \n    font-family: Verdana,Helvetica, sans-serif;  \n    text-align: left;  \n    color: #000000; \n    background-color: #d1d9e8; \n    font-weight: normal; \n    border-top: 1px solid #FFFFFF;\n} \n\n.file-button-section { \n    font-size:"
                .toCharArray();
        _jsp_string85 = "%; \n    padding-left: 8px; font-family: \n    Verdana,Helvetica, sans-serif;  \n    text-align: left;  \n    color: #000000;  \n    font-weight: normal; \n    background-color: #d1d9e8; \n    border-left: 1px solid #FFFFFF; \n    border-top: 1px solid #FFFFFF; \n    padding-top: 0.25em; \n} \n\n.paging-table { \n    background-color: #d1d9e8; \n    border-left: 1px solid #88a4d7; \n    border-right: 1px solid #88a4d7; \n    border-bottom: 1px solid #88a4d7;   \n}\n.table-totals {\n    font-size:"
                .toCharArray();
        _jsp_string86 = "%; border-top: 1px solid #ffffff; padding-left: 1em; font-family: Verdana,Helvetica, sans-serif;  text-align: left;  color: #000000; background-color: #d1d9e8; font-weight: normal;   \n}\n\n.wizard-button-section .buttons#navigation   {  font-family: Verdana, sans-serif; font-size: "
                .toCharArray();
        _jsp_string87 = "%;  border-top: 1px outset #B1B1B1; border-right: 1px outset #000000; border-bottom: 1px outset #000000; border-left: 1px outset #B1B1B1;  margin-top:2px;}\n\n.navigation-button-section   {  \n    background-color:#FFFFFF; \n    margin-top:1em;\n    font-size:"
                .toCharArray();
        _jsp_string88 = "%;\n    text-align: left;\n    padding-left: 0.25em;\n}\n\n.buttons#preview {\n    margin-top: 0em;\n    margin-bottom: 1em;\n    BORDER-RIGHT: #336699 1px solid; \n    BORDER-TOP: #8cb1d1 1px solid;\n    BORDER-LEFT: #8cb1d1 1px solid; \n    BORDER-BOTTOM: #336699 1px solid; \n    BACKGROUND-COLOR: #EAF1FF;\n    font-size:"
                .toCharArray();
        _jsp_string89 = "%;\n}\n\n.buttons#section-button {\n    margin-top: 0em;\n    margin-bottom: 1em;\n    BORDER-RIGHT: #336699 1px solid; \n    BORDER-TOP: #8cb1d1 1px solid;\n    BORDER-LEFT: #8cb1d1 1px solid; \n    BORDER-BOTTOM: #336699 1px solid; \n    BACKGROUND-COLOR: #EAF1FF;\n    font-size:"
                .toCharArray();
        _jsp_string90 = "%; \n}\n.buttons#navigation {\n    margin-top: 1em;\n    BORDER-RIGHT: #336699 1px solid; \n    BORDER-TOP: #8cb1d1 1px solid;\n    BORDER-LEFT: #8cb1d1 1px solid; \n    BORDER-BOTTOM: #336699 1px solid; \n    BACKGROUND-COLOR: #EAF1FF;\n    font-size:"
                .toCharArray();
        _jsp_string91 = "%; \n}\n.buttons#other {  \n    font-family: Verdana,Helvetica, sans-serif; \n    font-size:"
                .toCharArray();
        _jsp_string92 = "%; \n    BORDER-RIGHT: #336699 1px solid; BORDER-TOP: #8cb1d1 1px solid; BORDER-LEFT: #8cb1d1 1px solid; \n    BORDER-BOTTOM: #336699 1px solid; BACKGROUND-COLOR: #EAF1FF \n}\n.special {\n    font-family: Verdana,Helvetica, sans-serif; \n    font-size:"
                .toCharArray();
        _jsp_string93 = "%; \n    BORDER-RIGHT: #336699 1px solid; BORDER-TOP: #8cb1d1 1px solid; BORDER-LEFT: #8cb1d1 1px solid; \n    BORDER-BOTTOM: #336699 1px solid; BACKGROUND-COLOR: #EAF1FF \n}\n.buttons#steps {  \n    font-family: Verdana, sans-serif; \n    font-size:"
                .toCharArray();
        // paging-next rule. It and the three paging rules after it are completed with 0.0 * sum.
        _jsp_string94 = "%;  \n    margin: 0px;\n    padding: 0px; \n    border: 0px solid black; \n    text-decoration:underline; \n    color:#FFFFFF; \n    background-color: #708eb7;\n    cursor: pointer;\n    cursor: hand;\n}\n.buttons#paging-next {  \n    background-image: url(images/wtable_next.gif);\n    background-repeat:no-repeat;\n    background-position:bottom left;\n    height: 27;\n    width: 27;\n    text-align: right;\n    font-family: Verdana,Helvetica, sans-serif; font-size:"
                .toCharArray();
        _jsp_string95 = "%; margin: 2px 2px -2px 2px; BORDER-RIGHT: #336699 0px solid; BORDER-TOP: #8cb1d1 0px solid; BORDER-LEFT: #8cb1d1 0px solid; BORDER-BOTTOM: #336699 0px solid; BACKGROUND-COLOR: #d1d9e8;color:#d1d9e8\n}\n.buttons#paging-prev {  \n    background-image: url(images/wtable_previous.gif);\n    background-repeat:no-repeat;\n    background-position:bottom left;\n    height: 27;\n    width: 27;\n    text-align: right;\n    font-family: Verdana,Helvetica, sans-serif; font-size:"
                .toCharArray();
        _jsp_string96 = "%; margin: 2px 2px -2px 2px; BORDER-RIGHT: #336699 0px solid; BORDER-TOP: #8cb1d1 0px solid; BORDER-LEFT: #8cb1d1 0px solid; BORDER-BOTTOM: #336699 0px solid; BACKGROUND-COLOR: #d1d9e8;color:#d1d9e8\n}\n\n.buttons#paging-prev-disabled { \n    background-image: url(images/blank20.gif);\n    background-repeat:no-repeat;\n    background-position:bottom left;\n    height: 27;\n    width: 27;\n    text-align: right;\n    text-decoration:none;\n    font-family: Verdana,Helvetica, sans-serif; font-size:"
                .toCharArray();
        _jsp_string97 = "%; margin: 2px 2px -2px 2px; BORDER-RIGHT: #336699 0px solid; BORDER-TOP: #8cb1d1 0px solid; BORDER-LEFT: #8cb1d1 0px solid; BORDER-BOTTOM: #336699 0px solid; BACKGROUND-COLOR: #d1d9e8;color:#d1d9e8\n}\n.buttons#paging-next-disabled {   \n    background-image: url(images/blank20.gif);\n    background-repeat:no-repeat;\n    background-position:bottom left;\n    height: 27;\n    width: 27;    \n    text-align: right;\n    text-decoration:none;\n    font-family: Verdana,Helvetica, sans-serif; font-size:"
                .toCharArray();
        // button-section and linkButton rules; the link button size printed next is 65.0 * sum.
        _jsp_string98 = "%; margin: 2px 2px -2px 2px; BORDER-RIGHT: #336699 0px solid; BORDER-TOP: #8cb1d1 0px solid; BORDER-LEFT: #8cb1d1 0px solid; BORDER-BOTTOM: #336699 0px solid; BACKGROUND-COLOR: #d1d9e8;color:#d1d9e8\n}\n\n.button-section {  \n    padding-top: 0em; \n    margin-top: 0em; \n    margin-left: 0em; \n    font-family: Verdana, sans-serif;  \n    text-align: left; \n    font-weight:normal; \n    color: #000000; \n    /*background-color:#FFFFFF; \n    border-top: 1px solid #336699*/\n    background-color: #d1d9e8; \n    border-left: 1px solid #88a4d7; \n    border-right: 1px solid #88a4d7; \n    border-top: 1px solid #88a4d7;\n    border-bottom: 1px solid #88a4d7;     \n} \n\n.linkButton {\n    BORDER-RIGHT: #336699 1px solid; \n    BORDER-TOP: #8cb1d1 1px solid;\n    BORDER-LEFT: #8cb1d1 1px solid; \n    BORDER-BOTTOM: #336699 1px solid; \n    BACKGROUND-COLOR: #EAF1FF;\n    padding: 2px;\n    padding-left:3px;\n    margin-top: 5px;\n    font-size: "
                .toCharArray();
        _jsp_string99 = "%;\n    text-decoration: none;    \n    color:black;\n    white-space: nowrap; \n    text-align: center;   \n}\n\n\n\t\n\n/*  SYSTEM STATUS AREA  */\n\n.tray-text {   font-family: Verdana,Helvetica, sans-serif; font-size:"
                .toCharArray();
        _jsp_string100 = "%; background-color:#FFFFFF; color: #000000;  }\n.was-message-item  { color: #000000; font-family: Verdana,Helvetica,sans-serif; font-weight:bold; font-size:"
                .toCharArray();
        _jsp_string101 = "%;  } \n.was-message-item a { font-weight: normal }\n\n\n\n\n\n/* TABLES */\n.table-text-white {   font-family: Verdana,Helvetica, sans-serif; font-size:"
                .toCharArray();
        _jsp_string102 = "%; background-color: #ffffff; background-image: none; }\n.table-text {   font-family: Verdana, sans-serif; font-size:"
                .toCharArray();
        _jsp_string103 = "%;  \n    background-image: none; \n    background-color: #ffffff;\n    overflow: auto;\n    "
                .toCharArray();
        // nowrap fragment inserted into table-text and column-head-name for double-byte locales.
        // For table-text, a request can switch it off with the noFixDBCSTableText parameter.
        _jsp_string104 = "\n    white-space: nowrap;\n    ".toCharArray();
        _jsp_string105 = "\n}\n\n.table-text-help-portlet {   font-family: Verdana, sans-serif; font-size:"
                .toCharArray();
        _jsp_string106 = "%;  \n    background-image: none; \n    background-color: #ffffff;\n    overflow: auto;\n}\n\n.table-text-gray {   \n    font-family: Verdana, sans-serif; font-size:"
                .toCharArray();
        _jsp_string107 = "%;  background-image: none; color: #336699 \n}\n.table-text#running { color: green; font-family: Verdana,Helvetica, sans-serif; font-size:"
                .toCharArray();
        _jsp_string108 = "%; background-color: #F7F7F7; background-image: none; }\n.table-text#stopped { color: black; font-family: Verdana,Helvetica, sans-serif; font-size:"
                .toCharArray();
        _jsp_string109 = "%; background-color: #F7F7F7; background-image: none; }\n.table-text#problems { color: red; font-family: Verdana,Helvetica, sans-serif; font-size:"
                .toCharArray();
        _jsp_string110 = "%; background-color: #F7F7F7; background-image: none; }\n.table-text#unknown { color: orange; font-family: Verdana,Helvetica, sans-serif; font-size:"
                .toCharArray();
        _jsp_string111 = "%; background-color: #F7F7F7; background-image: none; }\n.column-head {  padding-left: .35em; font-family: Verdana,Helvetica, sans-serif; font-size: "
                .toCharArray();
        _jsp_string112 = "%; font-weight:bold; text-align: left; color: #FFFFFF; background-color: #8691C7; background-image: none; }  \n.column-head-name { \n    border-top: 1px solid #FFFFFF; border-left: 1px solid #FFFFFF; \n    padding-left: .35em; font-family: Verdana,Helvetica, sans-serif; \n    font-size: "
                .toCharArray();
        _jsp_string113 = "%;font-weight:normal; text-align: left; \n    color: #000000; background-color: #d1d9e8; \n    background-image: none; \n    "
                .toCharArray();
        _jsp_string114 = "\n    \n}   \n\n.column-head-name-showFilter {  \n    border-top: 1px solid #FFFFFF; border-left: 1px solid #FFFFFF; padding-left: .35em; font-family: Verdana,Helvetica, sans-serif; font-size: "
                .toCharArray();
        _jsp_string115 = "%;font-weight:normal; text-align: left; color: #000000; background-image: none; \n}   \n.column-head-filter {  \n    border-top: 1px solid #FFFFFF; border-left: 1px solid #FFFFFF; padding-left: .35em; font-family: Verdana,Helvetica, sans-serif; font-size:"
                .toCharArray();
        _jsp_string116 = "%;font-weight:normal; text-align: left; color: #000000; background-color: #d1d9e8; background-image: none; \n}   \n.column-head-prefs {  padding-left: .35em; font-family: Verdana,Helvetica, sans-serif; font-size:"
                .toCharArray();
        _jsp_string117 = "%; font-weight:bold; text-align: left; color: #FFFFFF; background-color:#6B7A92; background-image: none; }  \n\n\n\n\n\n.table-row-SELECTED {   \n    font-family: Verdana,sans-serif; \n    font-size:"
                .toCharArray();
        _jsp_string118 = "%; \n    background-color: #E7E7E7; \n}\n.table-row {   \n    font-family: Verdana,Helvetica, sans-serif; font-size:"
                .toCharArray();
        _jsp_string119 = "%; background-color: #f7f7f7; \n}\n.collection-table-text {\n    border-top: 1px solid #FFFFFF; \n    border-left: 1px solid #FFFFFF; \n    padding-left: .35em; font-family: \n    Verdana,Helvetica, sans-serif;\n    font-weight:normal; \n    text-align: left;\n    overflow: visible; \n}\n\n.collection-table-property-text {\n    margin-top: -0.5em;font-family: Verdana,Helvetica, sans-serif;font-weight:normal; text-align: left; font-size:"
                .toCharArray();
        // Framing, layout and text rules. The layout-manager rule contains a fixed browser width
        // expression with a minimum of 600px.
        _jsp_string120 = "%;\n}\n\n\n.framing-table { background-color: #88a4d7; background-image: none; }\n.noframe-framing-table  { background-color: #767776; background-image: none; border-right: 1px solid #CCCCCC; border-bottom: 1px solid #CCCCCC;  border-left: 1px solid #CCCCCC; }\n\n.layout-manager {  \n    background-color:#FFFFFF; \n    border-right: 1px solid #88a4d7; \n    border-bottom: 1px solid #88a4d7;\n    border-left: 1px solid #88a4d7; \n    min-width:600px;\n    width:expression(document.body.clientWidth < 600? \"600px\": \"auto\" );\n}\n.layout-manager#notabs {  \n    background-color:#FFFFFF; \n    /*border-top: 1px solid #88a4d7; \n    border-bottom: 1px solid #88a4d7;\n    border-right: 1px solid #88a4d7;*/\n    border: 0px;\n    \n}\n \n.highlighted { background-color: #FFFFCC  }\n.not-highlighted { background-color: #FFFFFF  }\n.description-text { padding-left: 5px; font-family: Verdana,Helvetica, sans-serif; font-size:"
                .toCharArray();
        _jsp_string121 = "%; background-color: #FFFFFF}\n.instruction-text { \n    font-weight:normal;padding-left: 5px; \n    margin-top: 8px; margin-bottom: 6px; \n    font-family: Verdana, Helvetica, sans-serif; \n    font-size:"
                .toCharArray();
        _jsp_string122 = "%; \n    background-color: #FFFFFF;\n}\n.information {  font-family: Verdana, Helvetica, sans-serif; font-size:"
                .toCharArray();
        _jsp_string123 = "%; color:#993300;}\n.paging-text { font-size: ".toCharArray();
        _jsp_string124 = "%}\n.runtime-checkbox { font-size:".toCharArray();
        _jsp_string125 = "%; font-family: Verdana,Helvetica, sans-serif;  text-align: left; font-weight:normal; color: #000000; background-color:#CCCCCC; }\n\n.find-filter {  \n    font-family: Verdana, sans-serif; \n    font-size: "
                .toCharArray();
        _jsp_string126 = "%; \n    color: #000000;  \n    margin-left: 3px;  \n}\n\n.find-filter-expanded {   font-family: Verdana,Helvetica, sans-serif; font-size: "
                .toCharArray();
        _jsp_string127 = "%; color: #000000; background-color: #AABFDF;  padding-left: 20px; padding-top: 5px; padding-bottom: 5px; border-bottom: 1px solid #88a4d7; border-top: 1px solid #88a4d7;  }\n.find-filter-text {   font-family: Verdana,Helvetica, sans-serif; font-size: "
                .toCharArray();
        _jsp_string128 = "%; color: #000000; background-color: #AABFDF; }\n.collection-total {   font-family: Verdana,Helvetica, sans-serif; font-size: "
                .toCharArray();
        _jsp_string129 = "%; color: #000000; background-color: #FFFFFF;  }\n.collection-total-expanded {   padding-left: 40px; font-family: Verdana,Helvetica, sans-serif; font-size: "
                .toCharArray();
        _jsp_string130 = "%; color: #000000; background-color: #FFFFFF;  }\n\n.complex-property { \n    font-family: Verdana,Helvetica, sans-serif; \n    font-size:"
                .toCharArray();
        _jsp_string131 = "%; \n    padding-left: 2.5em;  \n}\n\n.expand-task {\n    margin-top: 2px; margin-bottom: 2px; text-decoration: none; color: #000000;    \n}\n\n\n.column-filter-expanded {   \n    font-family: Verdana,Helvetica, sans-serif; \n    font-size: "
                .toCharArray();
        _jsp_string132 = "%; \n    color: #000000; \n    background-color: #88a4d7;  \n    padding-left:1em; padding-top: 0px; \n    padding-bottom: 0px; \n    /**border-bottom: 1px solid #AABFDF; \n    border-top: 1px solid #AABFDF;**/\n}\n\n\n\n/*  BODY STYLES */\n\na {color:#0000FF }\na:active { color:#666666 }\n#plusminus {text-decoration: none; color: #000000; }\n.content {  background-color: #FFFFFF ; font-family: Verdana, Helvetica, sans-serif; scrollbar-face-color:#CCCCCC; scrollbar-shadow-color:#FFFFFF; scrollbar-highlight-color:#FFFFFF; scrollbar-3dlight-color:#6B7A92; scrollbar-darkshadow-color:#6B7A92; scrollbar-track-color:#E2E2E2; scrollbar-arrow-color:#6B7A92 }\n.topology-view {  padding-top: 5px;  font-family: Verdana, Helvetica, sans-serif; font-size:"
                .toCharArray();
        // Topology view heading rules with fixed sizes. No value is printed inside this fragment.
        _jsp_string133 = "%; background-color: #FFFFFF}\n.topology-view H1#bread-crumb{  font-family: Verdana, Helvetica, sans-serif; font-size: 130%; background-color: #FFFFFF ; letter-spacing: -.03em;  margin-top: .75em; margin-bottom: -.25em;}\n.topology-view p.instruction-text{  padding-left:.5em; font-family: Verdana, Helvetica, sans-serif; font-size: 100%; background-color: #FFFFFF}\n\n"
                .toCharArray();
        // navtree rule written for Gecko browsers, with a minimum width of 200px.
        _jsp_string134 = "\n.navtree { \n    margin-left: 4px;\n    margin-right:5px;\n    font-size:".toCharArray();
        _jsp_string135 = "%;\n    background-color: #FFFFFF; \n    font-family: Verdana, sans-serif; \n    /*border-right: 1px solid #CCCCCC; */\n    margin-top: 0px; \n    scrollbar-face-color:#CCCCCC; \n    scrollbar-shadow-color:#FFFFFF; \n    scrollbar-highlight-color:#FFFFFF; \n    scrollbar-3dlight-color:#6B7A92; \n    scrollbar-darkshadow-color:#6B7A92; \n    scrollbar-track-color:#E2E2E2; \n    scrollbar-arrow-color:#6B7A92;\n    min-width: 200px;\n}\n"
                .toCharArray();
        // navtree rule written for other browsers, with a right border and a width expression
        // instead of min-width.
        _jsp_string136 = "\n.navtree {  \n    margin-left: 4px;\n    margin-right:0px;\n    font-size:".toCharArray();
        _jsp_string137 = "%;\n    background-color: #FFFFFF; \n    font-family: Verdana, sans-serif; \n    border-right: 1px solid #CCCCCC; \n    margin-top: 0px; \n    scrollbar-face-color:#CCCCCC; \n    scrollbar-shadow-color:#FFFFFF; \n    scrollbar-highlight-color:#FFFFFF; \n    scrollbar-3dlight-color:#6B7A92; \n    scrollbar-darkshadow-color:#6B7A92; \n    scrollbar-track-color:#E2E2E2; \n    scrollbar-arrow-color:#6B7A92;\n    width:expression(document.body.clientWidth < 200? \"200px\": \"auto\" );\n}\n"
                .toCharArray();
        _jsp_string138 = "\n\n\n.navigation-table { background-color: #FFFFFF; font-family: Verdana, Helvetica, sans-serif; }\n.navigation-table-entry {  font-family: Verdana, Helvetica, sans-serif; font-size:"
                .toCharArray();
        _jsp_string139 = "%; }\n\n.main-task {\n    font-size:".toCharArray();
        _jsp_string140 = "%; \n    padding: 0em;\n    margin-top: .5em; \n    margin-bottom:0em; \n    text-decoration: none; \n    color: #000000; \n    background-color:#DCDFEF; \n    border:1px solid #CCCCCC;    \n}\n.sub-task {\n    font-size:"
                .toCharArray();
        _jsp_string141 = "%; \n    padding: .0em;\n    margin-top: .25em; \n    margin-bottom:0em; \n    text-decoration: none; \n    color: #000000; \n}\n\n.nav-child {\n    padding-top: 1px;\n    padding-bottom:1px;\n    padding-left:1em;\n}\n.nav-child-container {\n    display:none;\n    background-color:#F7F7F7;\n    border-left:1px solid #CCCCCC;\n    border-bottom:1px solid #CCCCCC;\n    border-right:1px solid #CCCCCC;\n    padding-top:.25em;\n    padding-right:.5em;\n    padding-bottom:.25em;\n    padding-left: 1.25em;\n    margin-bottom:.5em;\n}\n.sub-child-container {\n    display:none;\n    background-color:#F7F7F7;\n    /*border-left:1px solid #CCCCCC;\n    border-bottom:1px solid #CCCCCC;\n    border-right:1px solid #CCCCCC;*/\n    padding-top:0em;\n    padding-right:.5em;\n    padding-bottom:.25em;\n    padding-left: 1.5em;\n}\n\n\n\n\n/*  TITLES  */\n\nH1 { font-family: Verdana,Helvetica, sans-serif; font-size:"
                .toCharArray();
        _jsp_string142 = "%; ; margin-left: 5px }\nH1#title-bread-crumb { font-family: Verdana,Helvetica, sans-serif; font-size:"
                .toCharArray();
        _jsp_string143 = "%; margin-top:.5em; margin-bottom: 0em; }\nH1#bread-crumb { font-family: Verdana,Helvetica, sans-serif; font-size:"
                .toCharArray();
        _jsp_string144 = "%;   margin-top: .5em; margin-bottom: 0em; }\nH3#bread-crumb { \n    font-family: Verdana,Helvetica, sans-serif; font-size:"
                .toCharArray();
        _jsp_string145 = "%; margin-top: 0em;  margin-bottom: 0em;\n}\n\nH2 { \n    margin-left:0em; \n    margin-right: 3px; \n    margin-top: 0px; background-color:#FFFFFF; font-size:"
                .toCharArray();
        _jsp_string146 = "%; \n    border-bottom: 2px solid #336699; \n    margin-bottom: 3px; FONT-FAMILY: Verdana, Helvetica, sans-serif; COLOR: #336699; \n    word-wrap: normal;\n}\nH3 {\n    border-bottom: 1px solid #336699;\n    margin-top: 1em;\n    margin-bottom: 0em;\n    margin-left: 1em;\n    width: 100%;\n    font-size:"
                .toCharArray();
        _jsp_string147 = "%;\n    color: #336699;\n}\n.property-section-title {\n    font-family: Verdana,sans-serif; \n    text-align: left; \n    background-color: #FFFFFF;\n}\n\n/******* Additional Properties Categories ************/\n.main-category {\n    font-size:"
                .toCharArray();
        _jsp_string148 = "%; \n    padding: 0em;\n    margin-top: .5em; \n    margin-bottom:0em; \n    text-decoration: none; \n    color: #336699; \n    font-weight:bold;\n    border-bottom: 2px solid #336699; \n    width: 100%;\n    margin-left:0em;\n    white-space: nowrap; \n    "
                .toCharArray();
        // Fixed 150px width inserted into main-category only for double-byte locales.
        _jsp_string149 = "\n    width:150px;    \n    ".toCharArray();
        _jsp_string150 = "   \n}\n.sub-category {\n    font-size:".toCharArray();
        _jsp_string151 = "%; \n    padding-top: 0.5em;\n    margin-top: .25em; \n    margin-bottom:0em; \n    text-decoration: none; \n    color: #336699;\n    width: 100%;\n    margin-left:0em;\n}\n\n.main-child {\n    padding-top: 1px;\n    padding-bottom:1px;\n    /*margin-left:1em;*/\n    padding-left:0.8em;\n    font-size:"
                .toCharArray();
        _jsp_string152 = "%; \n    min-width:100px;\n}\n.main-category-container {\n    padding-top:.25em;\n    padding-right:.5em;\n    padding-bottom:.25em;\n    padding-left: .5em;\n    margin-bottom:.5em;\n    min-width:100px;\n    width:expression(document.body.clientWidth< 100? \"100px\": \"auto\" );    \n}\n.sub-category-container {\n    padding-top:0em;\n    padding-right:.5em;\n    padding-bottom:.25em;\n    padding-left: 1em;\n}\n                                                                                                              \n\n\n\n\n/* HELP PAGES */\n\n.help {  font-size:"
                .toCharArray();
        _jsp_string153 = "%; margin: 0px; background-color: #FFFFFF ; font-family: Verdana, Helvetica, sans-serif }\n.index-link { font-family: Verdana, Helvetica, sans-serif; font-size: "
                .toCharArray();
        // Help and tree indentation rules. The indent classes step by 19px per level, from 0px for
        // indent1 to 171px for indent10.
        _jsp_string154 = "%; text-align: right; padding-top: 10px; padding-right: 10px; }\n\n\n/* TREES */\n\n#Item0 { font-weight: bold; padding-top: 5px}\n\n.indent1 {   padding-left:0px; font-family: Verdana,Helvetica, sans-serif; margin-top: 1px; margin-bottom: 1px; margin-left: 5px  } \n.indent2 {   padding-left:19px; font-family: Verdana,Helvetica, sans-serif; margin-top: 1px; margin-bottom: 1px; margin-left: 5px  }\n.indent3 {   padding-left:38px; font-family: Verdana,Helvetica, sans-serif; margin-top: 1px; margin-bottom: 1px; margin-left: 5px   }\n.indent4 {   padding-left:57px; font-family: Verdana,Helvetica, sans-serif; margin-top: 1px; margin-bottom: 1px; margin-left: 5px  }\n.indent5 {   padding-left:76px; font-family: Verdana,Helvetica, sans-serif; margin-top: 1px; margin-bottom: 1px; margin-left: 5px   }\n.indent6 {   padding-left:95px; font-family: Verdana,Helvetica, sans-serif; margin-top: 1px; margin-bottom: 1px; margin-left: 5px   }\n.indent7 {   padding-left:114px; font-family: Verdana,Helvetica, sans-serif; margin-top: 1px; margin-bottom: 1px; margin-left: 5px   }\n.indent8 {   padding-left:133px; font-family: Verdana,Helvetica, sans-serif; margin-top: 1px; margin-bottom: 1px; margin-left: 5px   }\n.indent9 {   padding-left:152px; font-family: Verdana,Helvetica, sans-serif; margin-top: 1px; margin-bottom: 1px; margin-left: 5px   }\n.indent10 {   padding-left:171px; font-family: Verdana,Helvetica, sans-serif; margin-top: 1px; margin-bottom: 1px; margin-left: 5px   }\n.indent1kids {   padding-left:-19px; font-family: Verdana,Helvetica, sans-serif; margin-top: 10px; margin-bottom: 4px; font-weight: bold; margin-left: 5px  } \n.indent2kids {   padding-left:0px; font-family: Verdana,Helvetica, sans-serif; margin-top: 1px; margin-bottom: 1px; margin-left: 5px  }\n.indent3kids {   padding-left:19px; font-family: Verdana,Helvetica, sans-serif; margin-top: 1px; margin-bottom: 1px; margin-left: 5px   }\n.indent4kids {   padding-left:38px; font-family: Verdana,Helvetica, sans-serif; margin-top: 1px; margin-bottom: 1px; margin-left: 5px  }\n.indent5kids {   padding-left:57px; font-family: Verdana,Helvetica, sans-serif; margin-top: 1px; margin-bottom: 1px; margin-left: 5px   }\n.indent6kids {   padding-left:76px; font-family: Verdana,Helvetica, sans-serif; margin-top: 1px; margin-bottom: 1px; margin-left: 5px   }\n.indent7kids {   padding-left:95px; font-family: Verdana,Helvetica, sans-serif; margin-top: 1px; margin-bottom: 1px; margin-left: 5px   }\n.indent8kids {   padding-left:114px; font-family: Verdana,Helvetica, sans-serif; margin-top: 1px; margin-bottom: 1px; margin-left: 5px   }\n.indent9kids {   padding-left:133px; font-family: Verdana,Helvetica, sans-serif; margin-top: 1px; margin-bottom: 1px; margin-left: 5px   }\n.indent10kids {   padding-left:152px; font-family: Verdana,Helvetica, sans-serif; margin-top: 1px; margin-bottom: 1px; margin-left: 5px   }\n\n\n\n\n\n\n/* VALIDATION ERRORS */\n\n.validation-error {\n    color: #CC0000; font-family: Verdana,Helvetica, sans-serif; \n}\n.validation-warn-info {\n    color: #000000; font-family: Verdana,Helvetica, sans-serif; \n}\n.validation-header { \n    color: #FFFFFF; background-color:#6B7A92; font-family: Verdana, sans-serif;\n    font-weight:bold; \n    font-size: "
                .toCharArray();
        // Ends the validation header rule. The home page styles that follow are scaled by the
        // running width factor as well as by sum.
        _jsp_string155 = "% \n}\n\n\n\n/* HOMEPAGE STYLES */\n\n".toCharArray();
        _jsp_string156 = "\n\n.nolines {  font-size: ".toCharArray();
        _jsp_string157 = "%; border: 0px solid #CCCCFF;  }\n.linesmost { font-size: ".toCharArray();
        _jsp_string158 = "%;   border-left: 0px; border-bottom: 0px; border-top: 1px solid #CCCCFF; border-right: 1px solid #CCCCFF;  background-color: #FFFFFF; padding-bottom: 12px}\n.purpletext { font-family: sans-serif; color: #9933CC; font-size: "
                .toCharArray();
        _jsp_string159 = "%;}\n.purplebold { font-weight: bold; color: #9933CC; font-size: ".toCharArray();
        _jsp_string160 = "%; font-family: Helvetica,sans-serif;}\n.graytext { font-family: sans-serif; color: #666666; font-size: "
                .toCharArray();
        _jsp_string161 = "%;}\n.graybold { font-weight: bold; color: #363636; font-size: ".toCharArray();
        _jsp_string162 = "%; font-family: Helvetica,sans-serif;}\n.desctextabout { font-family: sans-serif; color: #363636; font-size: 101%; padding-bottom: 5px; line-height: 160%}\n.desctexthead { font-weight: 600; font-family: sans-serif; color: #333333; font-size: "
                .toCharArray();
        _jsp_string163 = "%; padding-bottom: 5px; line-height: 155%}\n.desctext { font-family: sans-serif; color: #666666; font-size: "
                .toCharArray();
        _jsp_string164 = "%; line-height: 130%}\n.bluebold { font-weight: bold; color: #330066; font-size: "
                .toCharArray();
        _jsp_string165 = "%; font-family: Helvetica,sans-serif;}\na .purpletext { text-decoration: underline #000000}\na .purplebold { text-decoration: underline  #000000}\na .bluebold  {  text-decoration: underline; color: blue  }\na .graybold  {  text-decoration: underline  #000000}\n\n\n \n/***********  NEW STYLES ***********/ \n.portalPage { margin-top: 10px; margin-left: 8px; background-color:#FFFFFF; border-bottom: 1px solid #CCCCCC; margin-bottom: 10px; FONT-FAMILY: Verdana, Helvetica, sans-serif; COLOR: #CCCCCC; }\n.portalPage a { text-decoration: none; font-weight: normal; text-align: right; FONT-FAMILY: Verdana, Helvetica, sans-serif; }\n.pageTitle { color: #999999; FONT-FAMILY: Verdana, Helvetica, sans-serif; font-size:"
                .toCharArray();
        _jsp_string166 = "%; text-align: left }\n.pageClose { FONT-FAMILY: Verdana, Helvetica, sans-serif; font-size:"
                .toCharArray();
        // Tool bar rules; every size printed into them is 60.0 * sum.
        _jsp_string167 = "%; text-align: right }    \n\n.wpsToolBar {\n\tFONT-SIZE: ".toCharArray();
        _jsp_string168 = "%; COLOR: #000000; FONT-FAMILY: Verdana, Verdana, Helvetica, sans-serif; BACKGROUND-COLOR: #F7F7F7\n}\n.wpsToolBarIcon {\n\tBORDER-RIGHT: #ffffff 0px; PADDING-RIGHT: 0px; BORDER-TOP: #ffffff 1px solid; PADDING-LEFT: 0px; FONT-SIZE: "
                .toCharArray();
        _jsp_string169 = "%; PADDING-BOTTOM: 0px; MARGIN: 0px; BORDER-LEFT: #ffffff 1px solid; COLOR: #ffffff; PADDING-TOP: 0px; BORDER-BOTTOM: #ffffff 1px solid; FONT-FAMILY: Verdana, Verdana, Helvetica, sans-serif; BACKGROUND-COLOR: #5495d5\n}\n.wpsToolBarIconOn {\n\tBORDER-RIGHT: #ffffff 0px; PADDING-RIGHT: 0px; BORDER-TOP: #ffffff 1px solid; PADDING-LEFT: 0px; FONT-SIZE: "
                .toCharArray();
        _jsp_string170 = "%; PADDING-BOTTOM: 0px; MARGIN: 0px; BORDER-LEFT: #ffffff 1px solid; COLOR: #666666; PADDING-TOP: 0px; BORDER-BOTTOM: #ffffff 1px solid; FONT-FAMILY: Verdana, Verdana, Helvetica, sans-serif; BACKGROUND-COLOR: #3d67bb\n}\n.wpsToolBarLink {\n    FONT-FAMILY: Verdana, Verdana, Helvetica, sans-serif; TEXT-DECORATION: none\n}\n.wpsToolBarLink:visited {\n\tFONT-FAMILY: Verdana, Verdana, Helvetica, sans-serif; TEXT-DECORATION: none\n}\n.wpsToolBarLink:hover {\n\tCOLOR: #336699; FONT-FAMILY: Verdana, Verdana, Helvetica, sans-serif; TEXT-DECORATION: none\n}\n.wpsToolBarSeparator {\n\tBACKGROUND-COLOR: #F7F7F7\n}\n.wpsToolbarBannerBackground {\n\tBORDER-RIGHT: #ffffff 0px; PADDING-RIGHT: 0px; BACKGROUND-POSITION: left bottom; BORDER-TOP: #ffffff 1px solid; PADDING-LEFT: 0px; BACKGROUND-IMAGE: url(../../banner.jpg); PADDING-BOTTOM: 0px; MARGIN: 0px; BORDER-LEFT: #ffffff 1px solid; PADDING-TOP: 0px; BORDER-BOTTOM: #ffffff 1px solid; BACKGROUND-REPEAT: repeat-x; BACKGROUND-COLOR: #cfd9e5\n}\n.wpsLinkBar {\n\tFONT-SIZE: "
                .toCharArray();
        _jsp_string171 = "%; COLOR: #ffffff; BACKGROUND-REPEAT: no-repeat; FONT-FAMILY: Verdana, Verdana, Helvetica, sans-serif; BACKGROUND-COLOR: #ffffff\n}\n.wpsLinkBarLink {\n\tFONT-SIZE: "
                .toCharArray();
        _jsp_string172 = "%; COLOR: #817279; FONT-FAMILY: Verdana, Verdana, Helvetica, sans-serif; TEXT-DECORATION: underline\n}\n.wpsLinkBarLink:visited {\n\tFONT-SIZE: "
                .toCharArray();
        _jsp_string173 = "%; COLOR: #817279; FONT-FAMILY: Verdana, Verdana, Helvetica, sans-serif; TEXT-DECORATION: underline\n}\n.wpsLinkBarLink:hover {\n\tFONT-SIZE: "
                .toCharArray();
        _jsp_string174 = "%; COLOR: #817279; FONT-FAMILY: Verdana, Verdana, Helvetica, sans-serif; TEXT-DECORATION: underline\n}\n\n.wpsGpFilter {\n\tBACKGROUND-COLOR: #d4d4d4; font-family: Verdana,Helvetica, sans-serif; font-size: "
                .toCharArray();
        _jsp_string175 = "%; \n}\n.wpsGpFilterLabel {\n\tFONT-WEIGHT: bold; BACKGROUND-COLOR: #d4d4d4; font-family: Verdana,Helvetica, sans-serif; font-size: "
                .toCharArray();
        _jsp_string176 = "%; \n}\n.wpsPortletTitle {\n\ttext-align: left;border-left: #000000 1px solid;  border-top: #000000 1px solid; border-bottom: #000000 1px solid; FONT-SIZE: "
                .toCharArray();
        _jsp_string177 = "%; COLOR: #ffffff; FONT-FAMILY: Verdana, Arial, Helvetica, sans-serif; BACKGROUND-COLOR: #5495d5;\n}\n.wpsPortletTitleControls {\n\ttext-align: right;border-top: #000000 1px solid; border-right: #000000 1px solid; border-bottom: #000000 1px solid; FONT-SIZE: "
                .toCharArray();
        _jsp_string178 = "%; COLOR: #ffffff; FONT-FAMILY: Verdana, Arial, Helvetica, sans-serif; BACKGROUND-COLOR: #5495d5;\n}\n\n"
                .toCharArray();
        // Portlet area without side borders. It is written when both session flags
        // WscIscLaunchedTask and portletCompatible are true; _jsp_string180 adds grey borders in
        // every other case.
        _jsp_string179 = "\n\n.wpsPortletArea {\n        BACKGROUND-COLOR: #FFFFFF;\n        padding: 0.75em;\n}\n"
                .toCharArray();
        _jsp_string180 = "\n.wpsPortletArea {\n        border-left: #CCCCCC 1px solid; \n        border-right: #CCCCCC 1px solid; \n        border-bottom: #CCCCCC 1px solid; \n        BACKGROUND-COLOR: #FFFFFF;\n        padding: 0.75em;\n}\n"
                .toCharArray();
        // Federation help styles, written only when both session flags are true. The three font
        // sizes printed into them are 60, 60 and 65 times sum.
        _jsp_string181 = "\n\n.wpsPortletFederationHelpTitle {\n\ttext-align: left;border-left: #D1D9E8 2px solid;  \n\tborder-top: #D1D9E8 2px solid; border-bottom: #D1D9E8 2px solid; \n\tFONT-SIZE: "
                .toCharArray();
        _jsp_string182 = "%; COLOR: #000000; FONT-FAMILY: Verdana, Arial, Helvetica, sans-serif; \n\tBACKGROUND-COLOR: #D1D9E8;\n}\n\n.wpsPortletTitleControlsFederation {\n\ttext-align: right; border-top: #D1D9E8 2px solid; \n\tborder-right: #D1D9E8 2px solid; border-bottom: #D1D9E8 2px solid; \n\tFONT-SIZE: "
                .toCharArray();
        _jsp_string183 = "%; COLOR: #000000; FONT-FAMILY: Verdana, Arial, Helvetica, sans-serif; \n\tBACKGROUND-COLOR: D1D9E8;\n}\n\n.wpsPortletAreaHelpFederation {\n        border-left: #D1D9E8 2px solid; \n        border-right: #D1D9E8 2px solid; \n        border-bottom: #D1D9E8 2px solid; \n        BACKGROUND-COLOR: #F7f7F7;\n        padding: 0.75em;\n}\n\n.table-textHelpFederation {   \n\tfont-family: Verdana, sans-serif; font-size:"
                .toCharArray();
        _jsp_string184 = "%;  \n    background-image: none; \n    background-color: #F7f7F7;\n    overflow: visible; \n}\n\n"
                .toCharArray();
        _jsp_string185 = "\n\n.wpsTaskBarTable {\n\tCOLOR: #000000; BACKGROUND-COLOR: #d4d4d4;  border-bottom: 1px solid #CCCCCC; border-top: 1px solid #CCCCCC; border-left: 1px solid #CCCCCC; margin: 3px;\n}\n.wpsTaskBar {\n\tCOLOR: #000000; BACKGROUND-COLOR: #d4d4d4; border-top: 1px solid #CCCCCC; border-bottom: 1px solid #CCCCCC;\n}\n.wpsTaskBarText {\n\tFONT-SIZE: "
                .toCharArray();
        _jsp_string186 = "%; COLOR: #000000; FONT-FAMILY: Verdana, Arial, Helvetica, sans-serif; TEXT-DECORATION: none\n}\n\n\n\n.wpsLoginHeadText {\n\tFONT-WEIGHT: bold; FONT-SIZE: small; MARGIN: 0px; COLOR: #000000; FONT-FAMILY: Verdana, Arial, Helvetica, sans-serif; BACKGROUND-COLOR: #e8e8e8\n}\n.wpsLoginText {\n\tFONT-SIZE: "
                .toCharArray();
        _jsp_string187 = "%; MARGIN: 0px; COLOR: #000000; FONT-FAMILY: Verdana, Arial, Helvetica, sans-serif; BACKGROUND-COLOR: #e8e8e8\n}\n\n\n\n \n.taskHead { \n    background-color: #CCCCCC\n}\n.taskHead a { \n\tFONT-SIZE: "
                .toCharArray();
        _jsp_string188 = "%; COLOR: #000000; FONT-FAMILY: Verdana, Arial, Helvetica, sans-serif; TEXT-DECORATION: none\n}\n\n.wasMessagePortlet {\n    margin-left: 10px; margin-top: 0px;\n}\n.messagePortlet {\n    background-color: #F7F7F7; border: 1px solid #88a4d7;\n}\n.messageTitle {\n    FONT-SIZE: "
                .toCharArray();
        // Message area rules; the inline message button size printed before this is 70.0 * sum.
        _jsp_string189 = "%;\n    /*background-color:#DCDFEF;*/\n}\n#inlineMessage .buttons {\n    FONT-SIZE: "
                .toCharArray();
        _jsp_string190 = "%; background-color:#E2E2E2\n}\n.wasMessageArea {\n        border-left: #CCCCCC 1px solid; border-right: #CCCCCC 1px solid; BACKGROUND-COLOR: #FFFFFF\n}\n.wpsTaskBarTableFrame {\n    margin-bottom: 12px; margin-right: 0px;padding-top: 8px;width:100%;background-color:#CCCCCC\n}\n.validationMessages {\n    margin-left: 10px; \n}\n.wasPortlet {\n    margin-left: 10px; margin-top: 0px;\n}\n.wasUniPortlet {\n    margin-top: 10px;\n}\n  \n   \n"
                .toCharArray();
        // Navigation portlet margins in em units for Gecko browsers. _jsp_string192 holds the
        // pixel margins used for other browsers.
        _jsp_string191 = "\n.navPortlet {\n    margin-left: 5px; margin-top: .5em;\n}\n.navPortletTasks {\n    margin-left: 5px; margin-bottom: 0em; margin-top: 0em;\n}\n"
                .toCharArray();
        _jsp_string192 = "\n.navPortlet {\n    margin-left: 5px; margin-top: 8px;\n}\n.navPortletTasks {\n    margin-left: 5px; margin-bottom: 5px;\n}\n"
                .toCharArray();
        _jsp_string193 = "\n\n\n.navPortletTitle {\n\tfont-weight:normal;text-align: left;border-left: #CCCCCC 1px solid;  border-top: #CCCCCC 1px solid; border-bottom: #CCCCCC 1px solid; FONT-SIZE: "
                .toCharArray();
        _jsp_string194 = "%; COLOR: #000000; FONT-FAMILY: Verdana, Arial, Helvetica, sans-serif; BACKGROUND-COLOR: #E7E7E7;\n}\n\n.navPortletTitleControls {\n\ttext-align: right;border-top: #CCCCCC 1px solid; border-right: #CCCCCC 1px solid; border-bottom: #CCCCCC 1px solid; FONT-SIZE: "
                .toCharArray();
        _jsp_string195 = "%; COLOR: #000000; FONT-FAMILY: Verdana, sans-serif; BACKGROUND-COLOR: #E7E7E7;\n}\n.navPortletArea {\n        border-left: #E2E2E2 1px solid; border-right: #E2E2E2 1px solid; border-bottom: #E2E2E2 1px solid; BACKGROUND-COLOR: #FFFFFF;\n}\n\n.contentFrame {\n    border-top: 1px solid #88a4d7; border-bottom: 1px solid #88a4d7;\n}\n.collection-form {\n    border-top: 1px solid #88a4d7;\n}\n.nav-select-element {\n    font-family: Verdana,sans-serif; \n    font-size:"
                .toCharArray();
        _jsp_string196 = "%; \n    border:1px #000000 solid; \n    margin-top: 0em;\n    padding: 2px; \n    margin-left: 0em;    \n}   \n\n.helpTextDIV {\n   /* border-bottom:1px #336699 solid;\n    border-left:1px #336699 solid;  */\n    font-family: Verdana,sans-serif; \n    font-size:"
                .toCharArray();
        _jsp_string197 = "%;\n    margin-left: 2.5em;\n    padding:0em;\n    color: #C0C0C0;\n    margin-bottom: -1em; \n    margin-top: 0.15em;\n    margin-right:2em; \n    width:90%;\n}\n\n.checkboxhelpTextDIV {\n   /* border-bottom:1px #336699 solid;\n    border-left:1px #336699 solid;  */\n    font-family: Verdana,sans-serif; \n    font-size:"
                .toCharArray();
        _jsp_string198 = "%;\n    margin-left: 2.5em;\n    padding:0em;\n    color: #C0C0C0;\n    margin-top: 0.15em;\n    margin-right:2em; \n    width:90%;\n}\n\n.helpSectionTitles {\n    font-weight:bold;\n"
                .toCharArray();
        _jsp_string199 = "%;\n    margin-bottom:.25em;\n}\n\n#fieldHelpPortlet {\n    max-height:200px;\n    min-width: 150px;\n    /*width:expression(document.body.clientWidth < 150? \"150px\": \"auto\" );*/\n    overflow: auto;\n}\n\n* html .hpContainer {\n     margin-left: -200px;\n     position: relative;\n}\n\n* html .hpMinWidth {\n     padding-left: 200px;\n}\n\n* html .hpWidth {\n     margin: 0 auto;\n     width: auto;\n     min-width: 200px;\n}\n\n/*\\*/\n* html .hpContainer, * html .hpLayout, * html .hpMinWidth, * html .hpWidth  {\n     height: 1px;\n}\n/*/\n\n</style>\n\n"
                .toCharArray();
        // Opens the script that defines localized strings. Each of _jsp_string200 to
        // _jsp_string213 ends just after an opening quote or starts just before a closing one, and
        // _jspService prints one message between each pair.
        _jsp_string200 = "\n<script LANGUAGE=\"JavaScript\">\nvar pleaseWait = \"".toCharArray();
        _jsp_string201 = "\";\n\nvar statusStarted = \"".toCharArray();
        _jsp_string202 = "\";\nvar statusStopped = \"".toCharArray();
        _jsp_string203 = "\";\nvar statusUnavailable = \"".toCharArray();
        _jsp_string204 = "\";\nvar statusUnknown = \"".toCharArray();
        _jsp_string205 = "\";\nvar statusPartialStart = \"".toCharArray();
        _jsp_string206 = "\";\nvar statusPartialStop = \"".toCharArray();
        _jsp_string207 = "\";\nvar statusSynchronized = \"".toCharArray();
        _jsp_string208 = "\";\nvar statusNotSynchronized = \"".toCharArray();
        // When a message lookup in _jspService fails, the text null is printed between the quotes,
        // and these checks swap in an English default for each of the eight status strings. The
        // status names and icon paths are then collected into two arrays in matching order, so
        // index 0 pairs Started with the running icon.
        _jsp_string209 = "\";\n\n\nif (statusStarted == \"null\") { statusStarted = \"Started\" }\nif (statusStopped == \"null\") { statusStopped = \"Stopped\" }\nif (statusUnavailable == \"null\") { statusUnavailable = \"Unavailable\" }\nif (statusUnknown == \"null\") { statusUnknown = \"Unknown\" }\nif (statusPartialStart == \"null\") { statusPartialStart = \"Partial Start\" }\nif (statusPartialStop == \"null\") { statusPartialStop = \"Partial Stop\" }\nif (statusSynchronized == \"null\") { statusSynchronized = \"Synchronized\" }\nif (statusNotSynchronized == \"null\") { statusNotSynchronized = \"Not Synchronized\" }\nstatusArray = new Array(statusStarted,statusStopped,statusUnavailable,statusUnknown,statusPartialStart,statusPartialStop,statusSynchronized,statusNotSynchronized);\nvar statusIconStarted = '/ibm/console/images/running.gif';        \nvar statusIconStopped = '/ibm/console/images/stop.gif';\nvar statusIconUnavailable = '/ibm/console/images/unavail.gif';\nvar statusIconUnknown = '/ibm/console/images/unknown.gif';\nvar statusIconPartialStart = '/ibm/console/images/part_start.gif';\nvar statusIconPartialStop = '/ibm/console/images/part_stop.gif';\nvar statusIconSynchronized = '/ibm/console/images/synch.gif';\nvar statusIconNotSynchronized = '/ibm/console/images/not_synch.gif';                \nstatusIconArray = new Array(statusIconStarted,statusIconStopped,statusIconUnavailable,statusIconUnknown,statusIconPartialStart,statusIconPartialStop,statusIconSynchronized,statusIconNotSynchronized);\n\nvar moveInListError = \""
                .toCharArray();
        _jsp_string210 = "\";\nvar noInfoAvailable = \"".toCharArray();
        _jsp_string211 = "\";\n\nvar lookInPageHelp = \"".toCharArray();
        _jsp_string212 = "\";\n\nvar selectText = \"".toCharArray();
        _jsp_string213 = "\";\n</script>\n\n".toCharArray();
        // Style element inside the form that redefines .special; its size is 95.0 * sum.
        _jsp_string214 = "\n\n<STYLE>\n.special{\n    font-family: Verdana,Helvetica, sans-serif; \n    font-size:"
                .toCharArray();
        _jsp_string215 = "%; \n    BORDER-RIGHT: #336699 1px solid; BORDER-TOP: #8cb1d1 1px solid; BORDER-LEFT: #8cb1d1 1px solid; \n    BORDER-BOTTOM: #336699 1px solid; BACKGROUND-COLOR: #EAF1FF \n}\n</STYLE>\n\n\t"
                .toCharArray();
        // Script defining fileValue, which copies the chosen local path from the localFilepath
        // file input into the form's filename field and returns true so the event goes on. The
        // fragment also closes HEAD and opens BODY.
        _jsp_string216 = "\n\t\n<SCRIPT> \nfunction fileValue(thisvalue) {\n  thisvalue.form.filename.value = thisvalue.form.localFilepath.value.toString();\n  return true;\n}\n</SCRIPT>\n\n</HEAD>\n\n<BODY class=\"content\" leftmargin=\"0\" topmargin=\"0\" marginwidth=\"0\"\n\tmarginheight=\"0\">\n"
                .toCharArray();
        _jsp_string217 = "<!-- Import New Event -->".toCharArray();
        _jsp_string218 = "\n\t\t\t<TR>\n\t\t\t\t<TH class=\"wpsPortletTitleControls\">\n\t\t\t\t\t".toCharArray();
        _jsp_string219 = " \n\t\t\t\t\t".toCharArray();
        // Opens the portlet body row; the errors tag output follows it.
        _jsp_string220 = "\n \t\t\t\t</TH>\n\t\t\t</TR>\n\t\t\t<TBODY ID=\"wasUniPortlet\">\n\t\t\t\t<TR>\n\t\t\t\t\t<TD CLASS=\"wpsPortletArea\" COLSPAN=\"3\">\n\t\t\t\t\t<a name=\"important\"></a>\n\t\t\t\t\t"
                .toCharArray();
        _jsp_string221 = " \n\n\t\t\t\t\t".toCharArray();
        _jsp_string222 = "\t\t\t\t\t\n\t\t\t\t\t\t".toCharArray();
        _jsp_string223 = "\n\t\t\t\t\t\t".toCharArray();
        _jsp_string224 = "\n\t\t\t\t\t".toCharArray();
        // Starts the file-path label. The message printed next becomes its title attribute, and
        // _jsp_string226 closes that attribute before the visible label text.
        _jsp_string225 = " \n\t\t\t\t\t\n\t\t\t\t\t<font size=2> \n\t\t\t\t\t<label for=\"localFilepath\" title=\""
                .toCharArray();
        // Closes the title attribute of the label; the visible label text follows.
        _jsp_string226 = "\">\n\t\t\t\t\t\t".toCharArray();
        _jsp_string227 = " \n\t\t\t\t\t</label> \n\t\t\t\t\t<br>\n\n\t\t\t\t\t".toCharArray();
        _jsp_string228 = "\n\t\t\t\t\t<br>\n\n\t\t\t\t\t".toCharArray();
        _jsp_string229 = " \n\t\t\t\t\t<br>\n\t\t\t\t\t".toCharArray();
        // Closes the label cell and opens the cell that holds the help column.
        _jsp_string230 = " \n\t\t\t\t\t</font>\n\t\t\t\t\t</TD>\n\t\t\t\t\t<TD>\n\t\t\t\t\t\t".toCharArray();
        _jsp_string231 = "<!--CommandAssistance LI3509-->".toCharArray();
        // Sets the script variable federationAdder to 10 when both session flags are true;
        // _jsp_string233 sets it to 0 otherwise.
        _jsp_string232 = "\n\t<script language=\"JavaScript\">\n\tvar federationAdder = 10;\n\t</script>\n"
                .toCharArray();
        _jsp_string233 = "\n\t<script language=\"JavaScript\">\n\tvar federationAdder = 0;\n\t</script>\n".toCharArray();
        _jsp_string234 = "\n\n\n   ".toCharArray();
        _jsp_string235 = "<!-- CommandAssistance LI3509-59 start -->".toCharArray();
        // Script for the command assistance window. loadCAWindow opens a window named
        // wsadminCAWindow plus the user name, or focuses and reloads the one top already holds
        // when it is open. reloadCAWindow reloads only an open window. initializeCAWindowVar
        // creates the shared variables on top the first time.
        _jsp_string236 = "\n\t<script language=\"JavaScript\">\n\n   function loadCAWindow(username)\n   {\n      initializeCAWindowVar();\n      if (top.CAWindowHandle==null ||\n          top.CAWindowHandle.closed)\n      {\n         //alert(\"caWindow is null or closed\");\n         var windowName = \"wsadminCAWindow\" + username;\n         //alert(windowName);\n         top.CAWindowHandle = window.open('com.ibm.ws.console.core.commandassistance.forwardCmd.do?forwardName=console.commandassistance.main', windowName, 'resizable=yes,scrollbars=yes,width=700,height=350');\n         top.CAWindowHandle.focus();\n      }\n      else\n      {\n         //alert(\"caWindow exits - give focus and reload\");\n         top.CAWindowHandle.focus();\n         top.CAWindowHandle.location.reload();\n      }\n   }\n\n\n   function reloadCAWindow()\n   {\n      //alert(\"in reloadCAWindow()\");\n      if (top.CAWindowHandle!=null && !top.CAWindowHandle.closed)\n      {\n         top.CAWindowHandle.location.reload();\n      }\n   }\n\n   function initializeCAWindowVar() {\n      // Create it if it doesn't exist yet, read the value if it does\n      if (top.CAWindowVar == null) {\n         top.CAWindowVar = \"initialized\";\n         top.CAWindowHandle = null;\n      }\n   }\n\n\n\t</script>\n   "
                .toCharArray();
        _jsp_string237 = "<!-- CommandAssistance LI3509-59 end -->".toCharArray();
        _jsp_string238 = "\n\n         ".toCharArray();
        // Opens the help column cell. _jspService prints its width, 20% or 1%, between this
        // fragment and _jsp_string240.
        _jsp_string239 = "\n\n      <TD valign=\"top\" WIDTH=\"".toCharArray();
        _jsp_string240 = "\" >\n\n      ".toCharArray();
        _jsp_string241 = "<!--WSC Console Federation-->".toCharArray();
        // Nested hp containers for the help portlet. The style of the wasHelpPortletPos DIV is
        // printed next from divPositon.
        _jsp_string242 = "\n     <div class=\"hpWidth\">\n     <div class=\"hpMinWidth\">\n     <div class=\"hpLayout\">\n     <div class=\"hpContainer\">\n      <DIV ID=\"wasHelpPortletPos\" style=\""
                .toCharArray();
        // Opens the help portlet table. The title cell class, federation or plain, is chosen next.
        _jsp_string243 = "\">\n      <TABLE WIDTH=\"90%\" CELLPADDING=\"0\" CELLSPACING=\"0\" BORDER=\"0\" CLASS=\"wasPortlet\">\n      <TR>\n      \t"
                .toCharArray();
        _jsp_string244 = "\n      \t<TH class=\"wpsPortletFederationHelpTitle\">\n      \t".toCharArray();
        _jsp_string245 = "\n        <TH class=\"wpsPortletTitle\">\n        ".toCharArray();
        _jsp_string246 = "\n        ".toCharArray();
        _jsp_string247 = "</TH>\n      \t".toCharArray();
        _jsp_string248 = "\n        <TH class=\"wpsPortletTitleControlsFederation\">\n      \t".toCharArray();
        _jsp_string249 = "\n        <TH class=\"wpsPortletTitleControls\">\n        ".toCharArray();
        // Toggle link for the help portlet. The image source is built from the context path,
        // _jsp_string251 and the chosen title image.
        _jsp_string250 = "\n        <A href=\"javascript:showHidePortlet('wasHelpPortlet')\">\n        <img id=\"wasHelpPortletImg\" SRC=\""
                .toCharArray();
        _jsp_string251 = "/images/".toCharArray();
        _jsp_string252 = "\" alt=\"".toCharArray();
        // Closes the title row and opens the wasHelpPortlet TBODY, whose display value is printed
        // next from wasHelpPage.
        _jsp_string253 = "\" border=\"0\" align=\"texttop\" tabindex=\"1\"/>\n        </A>\n        </TH>\n      </TR>\n\n\n      <TBODY ID=\"wasHelpPortlet\" style=\"display:"
                .toCharArray();
        _jsp_string254 = "\">\n      <TR>\n      \t".toCharArray();
        _jsp_string255 = "\n        <TD CLASS=\"wpsPortletAreaHelpFederation\" COLSPAN=\"2\" valign=\"top\">\n      \t"
                .toCharArray();
        _jsp_string256 = "\n      <TD CLASS=\"wpsPortletArea\" COLSPAN=\"2\" valign=\"top\">\n        ".toCharArray();
        // Heading DIV for the field help section.
        _jsp_string257 = "\n\n\n      <div class=\"helpSectionTitles\">".toCharArray();
        _jsp_string258 = "</div>\n\n      ".toCharArray();
        _jsp_string259 = "\n\t   <DIV CLASS=\"table-textHelpFederation\" ID=\"fieldHelpPortlet\">\n\t  ".toCharArray();
        _jsp_string260 = "\n      <DIV CLASS=\"table-text-help-portlet\" ID=\"fieldHelpPortlet\">\n      ".toCharArray();
        _jsp_string261 = "\n         ".toCharArray();
        _jsp_string262 = "\n      </DIV>\n\n".toCharArray();
        _jsp_string263 = "\n      <div STYLE=\"margin-top:1.25em\" class=\"helpSectionTitles\">\n           "
                .toCharArray();
        _jsp_string264 = "</div>\n      ".toCharArray();
        _jsp_string265 = "\n\t   <DIV CLASS=\"table-textHelpFederation\" id=\"pageHelpLink\">\n\t  ".toCharArray();
        _jsp_string266 = "\n      <DIV CLASS=\"table-text-help-portlet\" id=\"pageHelpLink\">\n      ".toCharArray();
        _jsp_string267 = "\n\n\t   ".toCharArray();
        _jsp_string268 = "\n\n      </DIV>\n".toCharArray();
        // Script that carries help version data. helpProdVersion receives helpToken,
        // helpWASVersion the version, and helpNewMehod the useToken flag printed as true or false.
        _jsp_string269 = "\n<script language=\"JavaScript\">\n  var helpProdVersion = \"".toCharArray();
        _jsp_string270 = "\";\n  var helpWASVersion = \"".toCharArray();
        _jsp_string271 = "\";\n  var helpNewMehod = \"".toCharArray();
        // Stores helpProdVersion on top only when it is not set yet, and helpWASVersion only when
        // helpNewMehod is the text true. The first page to set them keeps its values.
        _jsp_string272 = "\";\n\n  if (!top.helpProdVersion) {\n       top.helpProdVersion = helpProdVersion;\n  }\n\n  if (helpNewMehod == \"true\") {\n     if (!top.helpWASVersion) {\n          top.helpWASVersion = helpWASVersion;\n     }\n  }\n</script>\n"
                .toCharArray();
        _jsp_string273 = "\n     <div STYLE=\"margin-top:1.25em\" class=\"helpSectionTitles\">\n           "
                .toCharArray();
        _jsp_string274 = "</div>\n        ".toCharArray();
        _jsp_string275 = "\n\t   <DIV CLASS=\"table-textHelpFederation\" id=\"pageHelpLink\">\n        ".toCharArray();
        _jsp_string276 = "\n          <DIV CLASS=\"table-text-help-portlet\" id=\"pageHelpLink\">\n        "
                .toCharArray();
        // Help link used when the token API answered. Version, product and topic are printed
        // between this fragment and _jsp_string280.
        _jsp_string277 = "\n            <a href=\"http://www14.software.ibm.com/webapp/wsbroker/redirect?version="
                .toCharArray();
        _jsp_string278 = "&product=".toCharArray();
        _jsp_string279 = "&topic=".toCharArray();
        _jsp_string280 = "\">".toCharArray();
        _jsp_string281 = "</a>\n        ".toCharArray();
        // Help link used without the token API. It fixes the version parameter and takes only the
        // product and the topic.
        _jsp_string282 = "\n            <a href=\"http://www14.software.ibm.com/webapp/wsbroker/redirect?version=pix&product="
                .toCharArray();
        _jsp_string283 = "\n          </DIV>\n        ".toCharArray();
        _jsp_string284 = "\n      ".toCharArray();
        _jsp_string285 = "\n        <div STYLE=\"margin-top:1.25em\" class=\"helpSectionTitles\">\n           "
                .toCharArray();
        // Command assistance link. The user ID printed next goes inside single quotes as the
        // argument of loadCAWindow.
        _jsp_string286 = "\n        </div>\n\n        <DIV CLASS=\"table-text-help-portlet\">\n        <A href=\"#\" onClick=\"loadCAWindow('"
                .toCharArray();
        _jsp_string287 = "');return false;\">".toCharArray();
        _jsp_string288 = "</A>\n        </DIV>\n        <script>\n           //alert(\"reloading caWindow\");\n           reloadCAWindow()\n        </script>\n\n      "
                .toCharArray();
        _jsp_string289 = "\n\n              <div STYLE=\"margin-top:1.25em\" class=\"helpSectionTitles\">\n              "
                .toCharArray();
        _jsp_string290 = "\n              </div>\n      ".toCharArray();
        _jsp_string291 = "\n\t   <DIV CLASS=\"table-textHelpFederation\" NOWRAP>\n\t  ".toCharArray();
        _jsp_string292 = "\n      <DIV CLASS=\"table-text-help-portlet\" NOWRAP>\n      ".toCharArray();
        // Task help link that loads into the taskHelpIFrame frame. Topic and version are printed
        // into both the href and the findTaskHelpLink call.
        _jsp_string293 = "\n\n              <A target=\"taskHelpIFrame\" href=\"/ibm/console/secure/javascriptToURL.jsp?topic="
                .toCharArray();
        _jsp_string294 = "&version=".toCharArray();
        _jsp_string295 = "\" onclick=\"findTaskHelpLink('".toCharArray();
        _jsp_string296 = "','".toCharArray();
        // Expand image for the task help link; the context path is printed just before this
        // fragment's images path.
        _jsp_string297 = "')\"  CLASS=\"expand-task\">\n              <img id=\"taskHelpDivImg\" SRC=\"".toCharArray();
        _jsp_string298 = "/images/arrow_collapsed.gif\" alt=\"".toCharArray();
        _jsp_string299 = "\" border=\"0\" align=\"left\" tabindex=\"1\" />\n              ".toCharArray();
        _jsp_string300 = "\n              </A>\n      </DIV>\n\n      <DIV id=\"taskHelpDiv\" style=\"height:1%\">\n            <IFRAME NAME=\"taskHelpIFrame\" ID=\"taskHelpIFrame\" SCROLLING=\"AUTO\" FRAMEBORDER=\"0\" width=\"100%\" SRC=\""
                .toCharArray();
        // After the iframe, a script sets the iframe's height to 1%.
        _jsp_string301 = "/blank.html\"></IFRAME>\n      </DIV>\n\n            <script>\n            document.getElementById(\"taskHelpIFrame\").height=\"1%\";\n            </script>\n\n "
                .toCharArray();
        // Closes the help portlet table, its positioning DIVs and the help column cell.
        _jsp_string302 = "\n\n\n\n      </TD>\n      </TR>\n\n      </TBODY>\n\n\n\n      </TABLE>\n\n      </DIV>\n     </div>\n     </div>\n     </div>\n     </div>\n\n\n    </TD>\n\n       "
                .toCharArray();
        // Closes the portlet area cell, row and body opened at the start of the form.
        _jsp_string303 = "\n\t\t\t\t\t</TD>\n\t\t\t\t</TR>\n\n\t\t\t</TBODY>\n\n".toCharArray();
        // Closing BODY, written after the form tag ends but inside the html tag body.
        _jsp_string304 = "\n\n</BODY>\n".toCharArray();
        _jspx_fnmap = null;
    }

    /**
     * Returns the shared dependants array itself, with the seven entries set in the static block.
     */
    public String[] getDependants() {
        return _jspx_dependants;
    }

    /**
     * Returns the version text set in the static block.
     */
    public String getVersionInformation() {
        return _jspx_classVersion;
    }

    /**
     * Returns the fixed false set in the static block.
     */
    public boolean isDebugClassFile() {
        return _jspx_isDebugClassFile;
    }

   /**
    * Serves one request by writing the whole page to the JspWriter taken from the page context.
    * Tag handlers come from the map built by initTaglibLookup. Every exit passes through the
    * finally clause, which releases the page context and hands the handlers back; that includes
    * the early returns taken when a tag's doEndTag gives SKIP_PAGE.
    */
   public void _jspService(HttpServletRequest request, HttpServletResponse response)
         throws IOException, ServletException {

      JspFactory _jspxFactory = null;
      PageContext pageContext = null;
      JspWriter _jspx_out = null;
      // Borrowed before the try, so the finally clause always returns this same map. Each tag use
      // below looks its handler up by name instead of creating one.
      HashMap _jspx_th_taglibStack = initTaglibLookup(request);

      try {
        // Default factory supplied by the container. The same factory releases the page context in
        // the finally clause.
        _jspxFactory = JspFactory.getDefaultFactory();
        // Set before the page context and writer exist, because the servlet API applies a charset
        // only when it is set before the writer is obtained.
        response.setContentType("text/html; charset=UTF-8");
        // The arguments are no error page URL, taking part in a session, an 8192-character buffer
        // and automatic flushing when the buffer fills.
        pageContext = _jspxFactory.getPageContext(this, request, response,
        			null, true, 8192, true);
        ServletContext application = pageContext.getServletContext();
        pageContext.getServletConfig();
        // The page context was asked to take part in a session, so a session is available here. It
        // is read later for the help portlet state, the preferences bean and the user, and written
        // with the font multiplier.
        HttpSession session = pageContext.getSession();
        JspWriter out = pageContext.getOut();
        // Kept outside the try block so the catch clause can still reach the writer to clear its
        // buffer.
        _jspx_out = out;

  // Leading whitespace and a marker comment, written before any tag runs.
  out.write(_jsp_string1);
  out.write(_jsp_string2);
  out.write(_jsp_string2);
  out.write(_jsp_string2);
  out.write(_jsp_string2);
  out.write(_jsp_string2);
  out.write(_jsp_string2);
  out.write(_jsp_string3);
  out.write(_jsp_string2);
  out.write(_jsp_string1);
      //  tiles:useAttribute
      UseAttributeTag _jspx_th_tiles_useAttribute_0 = (UseAttributeTag) _jspx_th_taglibStack.get("_jspx_th_tiles_useAttribute_0");
      // UseAttributeTag exposes the tile attribute named by setName as a page variable, which is
      // read back just below with findAttribute. Handler key _0 serves every use that sets only
      // name and classname, so each reuse overwrites every property the previous use set.
      _jspx_th_tiles_useAttribute_0.setPageContext(pageContext);
      _jspx_th_tiles_useAttribute_0.setParent(null);
      _jspx_th_tiles_useAttribute_0.setName("descTitle");
      _jspx_th_tiles_useAttribute_0.setClassname("java.lang.String");
      _jspx_th_tiles_useAttribute_0.doStartTag();
      // SKIP_PAGE from the tag ends the request at once; the finally clause still releases the
      // page context and the handlers.
      if (_jspx_th_tiles_useAttribute_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return;
      // findAttribute searches page, request, session and application scope in that order and
      // gives null when none holds the name. The cast assumes the value is a String.
      String descTitle = (String) pageContext.findAttribute("descTitle");
  out.write(_jsp_string2);
      //  tiles:useAttribute
      UseAttributeTag _jspx_th_tiles_useAttribute_1 = (UseAttributeTag) _jspx_th_taglibStack.get("_jspx_th_tiles_useAttribute_0");
      // Same handler as for descTitle, now pointed at descText. setPageContext and setParent are
      // repeated on every use.
      _jspx_th_tiles_useAttribute_1.setPageContext(pageContext);
      _jspx_th_tiles_useAttribute_1.setParent(null);
      _jspx_th_tiles_useAttribute_1.setName("descText");
      _jspx_th_tiles_useAttribute_1.setClassname("java.lang.String");
      _jspx_th_tiles_useAttribute_1.doStartTag();
      if (_jspx_th_tiles_useAttribute_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return;
      String descText = (String) pageContext.findAttribute("descText");
  out.write(_jsp_string2);
      //  tiles:useAttribute
      UseAttributeTag _jspx_th_tiles_useAttribute_2 = (UseAttributeTag) _jspx_th_taglibStack.get("_jspx_th_tiles_useAttribute_1");
      // Handler key _1 is kept for the one use that also sets an id, so no other use inherits that
      // id.
      _jspx_th_tiles_useAttribute_2.setPageContext(pageContext);
      _jspx_th_tiles_useAttribute_2.setParent(null);
      _jspx_th_tiles_useAttribute_2.setId("contextType");
      _jspx_th_tiles_useAttribute_2.setName("contextType");
      _jspx_th_tiles_useAttribute_2.setClassname("java.lang.String");
      _jspx_th_tiles_useAttribute_2.doStartTag();
      if (_jspx_th_tiles_useAttribute_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return;
      String contextType = (String) pageContext.findAttribute("contextType");
  out.write(_jsp_string2);
      //  tiles:useAttribute
      UseAttributeTag _jspx_th_tiles_useAttribute_3 = (UseAttributeTag) _jspx_th_taglibStack.get("_jspx_th_tiles_useAttribute_0");
      _jspx_th_tiles_useAttribute_3.setPageContext(pageContext);
      _jspx_th_tiles_useAttribute_3.setParent(null);
      _jspx_th_tiles_useAttribute_3.setName("descImage");
      _jspx_th_tiles_useAttribute_3.setClassname("java.lang.String");
      _jspx_th_tiles_useAttribute_3.doStartTag();
      if (_jspx_th_tiles_useAttribute_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return;
      String descImage = (String) pageContext.findAttribute("descImage");
  out.write(_jsp_string2);
      //  tiles:useAttribute
      UseAttributeTag _jspx_th_tiles_useAttribute_4 = (UseAttributeTag) _jspx_th_taglibStack.get("_jspx_th_tiles_useAttribute_0");
      // actionHandler, actionForm and formType are the three values that configure the Struts form
      // tag further down.
      _jspx_th_tiles_useAttribute_4.setPageContext(pageContext);
      _jspx_th_tiles_useAttribute_4.setParent(null);
      _jspx_th_tiles_useAttribute_4.setName("actionHandler");
      _jspx_th_tiles_useAttribute_4.setClassname("java.lang.String");
      _jspx_th_tiles_useAttribute_4.doStartTag();
      if (_jspx_th_tiles_useAttribute_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return;
      String actionHandler = (String) pageContext.findAttribute("actionHandler");
  out.write(_jsp_string2);
      //  tiles:useAttribute
      UseAttributeTag _jspx_th_tiles_useAttribute_5 = (UseAttributeTag) _jspx_th_taglibStack.get("_jspx_th_tiles_useAttribute_0");
      _jspx_th_tiles_useAttribute_5.setPageContext(pageContext);
      _jspx_th_tiles_useAttribute_5.setParent(null);
      _jspx_th_tiles_useAttribute_5.setName("actionForm");
      _jspx_th_tiles_useAttribute_5.setClassname("java.lang.String");
      _jspx_th_tiles_useAttribute_5.doStartTag();
      if (_jspx_th_tiles_useAttribute_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return;
      String actionForm = (String) pageContext.findAttribute("actionForm");
  out.write(_jsp_string2);
      //  tiles:useAttribute
      UseAttributeTag _jspx_th_tiles_useAttribute_6 = (UseAttributeTag) _jspx_th_taglibStack.get("_jspx_th_tiles_useAttribute_0");
      _jspx_th_tiles_useAttribute_6.setPageContext(pageContext);
      _jspx_th_tiles_useAttribute_6.setParent(null);
      _jspx_th_tiles_useAttribute_6.setName("formType");
      _jspx_th_tiles_useAttribute_6.setClassname("java.lang.String");
      _jspx_th_tiles_useAttribute_6.doStartTag();
      if (_jspx_th_tiles_useAttribute_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return;
      String formType = (String) pageContext.findAttribute("formType");
  out.write(_jsp_string2);
      //  tiles:useAttribute
      UseAttributeTag _jspx_th_tiles_useAttribute_7 = (UseAttributeTag) _jspx_th_taglibStack.get("_jspx_th_tiles_useAttribute_2");
      // Handler key _2 serves the uses that set ignore to true. A missing tile attribute then
      // raises no error, and findAttribute below returns null unless some scope already holds the
      // name.
      _jspx_th_tiles_useAttribute_7.setPageContext(pageContext);
      _jspx_th_tiles_useAttribute_7.setParent(null);
      _jspx_th_tiles_useAttribute_7.setName("bcHandler");
      _jspx_th_tiles_useAttribute_7.setClassname("java.lang.String");
      _jspx_th_tiles_useAttribute_7.setIgnore(true);
      _jspx_th_tiles_useAttribute_7.doStartTag();
      if (_jspx_th_tiles_useAttribute_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return;
      String bcHandler = (String) pageContext.findAttribute("bcHandler");
  out.write(_jsp_string2);
      //  tiles:useAttribute
      UseAttributeTag _jspx_th_tiles_useAttribute_8 = (UseAttributeTag) _jspx_th_taglibStack.get("_jspx_th_tiles_useAttribute_2");
      // helpTopic is optional in the same way. It is only forwarded to descLayout through
      // tiles:put.
      _jspx_th_tiles_useAttribute_8.setPageContext(pageContext);
      _jspx_th_tiles_useAttribute_8.setParent(null);
      _jspx_th_tiles_useAttribute_8.setName("helpTopic");
      _jspx_th_tiles_useAttribute_8.setClassname("java.lang.String");
      _jspx_th_tiles_useAttribute_8.setIgnore(true);
      _jspx_th_tiles_useAttribute_8.doStartTag();
      if (_jspx_th_tiles_useAttribute_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return;
      String helpTopic = (String) pageContext.findAttribute("helpTopic");
  out.write(_jsp_string2);
      //  tiles:useAttribute
      UseAttributeTag _jspx_th_tiles_useAttribute_9 = (UseAttributeTag) _jspx_th_taglibStack.get("_jspx_th_tiles_useAttribute_2");
      _jspx_th_tiles_useAttribute_9.setPageContext(pageContext);
      _jspx_th_tiles_useAttribute_9.setParent(null);
      _jspx_th_tiles_useAttribute_9.setName("bcRenderer");
      _jspx_th_tiles_useAttribute_9.setClassname("java.lang.String");
      _jspx_th_tiles_useAttribute_9.setIgnore(true);
      _jspx_th_tiles_useAttribute_9.doStartTag();
      if (_jspx_th_tiles_useAttribute_9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return;
      String bcRenderer = (String) pageContext.findAttribute("bcRenderer");
  out.write(_jsp_string1);
  // Copies contextType into request scope, so tags and included pieces later in this request can
  // read it after page scope is gone.
  request.setAttribute("contextType", contextType);
  out.write(_jsp_string1);
      // Runs the locale detection tag; a true result means the tag asked to skip the rest of the
      // page.
      if (_jspx_meth_ibmcommon_detectLocale_0(_jspx_th_taglibStack, pageContext))
        return;
  out.write(_jsp_string1);
      // Registers this page with the plugin information tag under the errorq plugin identifier
      // before the html element opens.
      if (_jspx_meth_ibmcommon_setPluginInformation_0(_jspx_th_taglibStack, pageContext))
        return;
  out.write(_jsp_string1);
      //  html:html
      HtmlTag _jspx_th_html_html_0 = (HtmlTag) _jspx_th_taglibStack.get("_jspx_th_html_html_0");
      // html:html with locale enabled writes the root element. Its body, which is the rest of the
      // page, is written while doStartTag does not return SKIP_BODY, and again each time
      // doAfterBody returns EVAL_BODY_AGAIN.
      _jspx_th_html_html_0.setPageContext(pageContext);
      _jspx_th_html_html_0.setParent(null);
      _jspx_th_html_html_0.setLocale(true);
      if (_jspx_th_html_html_0.doStartTag() != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
  out.write(_jsp_string4);
  out.write(_jsp_string2);
  out.write(_jsp_string2);
  out.write(_jsp_string2);
  out.write(_jsp_string2);
  out.write(_jsp_string1);
  out.write(_jsp_string2);
  out.write(_jsp_string1);
  out.write(_jsp_string5);
  out.write(_jsp_string2);
  out.write(_jsp_string1);

                // Missing session flags count as false. These two Booleans are unboxed in the
                // portlet-area CSS choices further down.
                Boolean WscIscTask = (Boolean)request.getSession().getAttribute("WscIscLaunchedTask");
                if (WscIscTask == null){
                  WscIscTask = new Boolean(false);
                }
                Boolean PortletCompatible = (Boolean)request.getSession().getAttribute("portletCompatible");
                if (PortletCompatible == null){
                  PortletCompatible = new Boolean(false);
                }

  out.write(_jsp_string6);

            /* an array of available locales */
            String[] locales = { "de", "en", "es", "fr", "it", "ja", "ko", "pt", "zh-cn", "zh-tw" };
            /* set for the Chinese, Japanese and Korean locales */
            boolean doubleByteLocale = false;
            /* width change factor */
            double WidthRowA3_1_factor = 1.0;
            double tableCellDivider = 0.7;
            // Margin multiplier for em values. It becomes 0.5 for double-byte locales once the
            // locale is known.
            double letterSpacing = 1.0;
            String reverseAvailLocale = "";
            double fontFactor = 1.0;
            String upperLocale = "";
            double upperLocaleFactor = 1.0;
            /* first available locale found in the Accept-Language header */
            String absReq = "";
            double absReqFactor = 1.0;

                        // Lowercased once so every substring test below ignores case. A missing
                        // header leaves agent null, and every test checks for that first.
                        String agent = request.getHeader("USER-AGENT");
                        if (agent != null) {
                        	agent = agent.toLowerCase(); 
                        }
                        String testMyLoc = "";
                        String acceptHeader;
                        // A missing Accept-Language header is treated as the single preference en.
                        if (request.getHeader("ACCEPT-LANGUAGE") == null) {
                            acceptHeader = "en";
                        } else {
                            acceptHeader = request.getHeader("ACCEPT-LANGUAGE").toLowerCase();
                        }

                         // Splits the header into entries such as de-ch;q=0.9 without sorting
                         // them, so the order in the header decides, not the q weights.
                         String[] preference = Pattern.compile(",").split(acceptHeader);

                         int lenPrefs = preference.length;
                         int lenAvailLoc = locales.length;
                         String own_pref = "";
                         // Walks the preferences in header order and stops at the first one that
                         // exactly matches an available locale. Example: de-ch;q=0.9,en;q=0.8
                         // yields de-ch, then de after stripping, which matches; absReq becomes de
                         // and en is never checked. If nothing matches, absReq stays empty.
                         for (int preferred = 0; preferred < lenPrefs; preferred++) {
                             String pref = preference[preferred];
                             /* strip locale code of priority factor eg: de;q=0.7 => de */
                             int eqpos = pref.indexOf(";q=");
                             // Drops the ;q= weight and trims, so en;q=0.8 becomes en.
                             if (eqpos > -1) {
                                 pref = pref.substring(0, eqpos).trim();
                             }
                             /* strip country code eg: de-CH => de, unless zh */
                             int dashpos = pref.indexOf("-");
                             // Keeps the region for Chinese, so zh-tw and zh-cn stay distinct and
                             // can match the list, while pt-br becomes pt. A bare zh, or zh with
                             // another region, matches nothing.
                             if (dashpos > -1 && pref.indexOf("zh") < 0) {
                                 pref = pref.substring(0, dashpos).trim();
                             }

                             // Exact comparison against the ten available codes in the locales
                             // array.
                             for (int avail = 0; avail < lenAvailLoc; avail++){
                                String availLocale = locales[avail];
                                if (pref.equals(availLocale)){
                                    absReq = availLocale;
                                    break;
                                }
                             }
                             // A non-empty absReq means this entry matched, so the outer loop
                             // stops.
                             if (!absReq.equals("")) {
                                 break;
                             }
                        }

  out.write(_jsp_string6);
                        String OS;
                        double OS_factor;
                        // The first match wins, in the order windows, aix, sunos, linux, hp_ux.
                        // Each platform's factor scales every font size through sum, for example
                        // 1.3 on sunos.
                        if (agent != null && -1 != agent.indexOf("windows")) {
                            OS = "NT";
                            OS_factor = 1.0;
                        } else if (agent != null && -1 != agent.indexOf("aix")) {
                            OS = "AIX";
                            OS_factor = 1.2;
                        } else if (agent != null && -1 != agent.indexOf("sunos")) {
                            OS = "SOLARIS";
                            OS_factor = 1.3;
                        } else if (agent != null && -1 != agent.indexOf("linux")) {
                            OS = "LINUX";
                            OS_factor = 1.2;
                        } else if (agent != null && -1 != agent.indexOf("hp_ux")) {
                            OS = "HP_UX";
                            OS_factor = 1.2;
                        } else {
                            // A missing agent or an unknown platform counts as Windows with factor
                            // 1.0.
                            OS = "NT"; // Default OS
                            OS_factor = 1.0;
                        }
  out.write(_jsp_string1);
                        String Browser;
                        double Browser_factor;
                        // msie is tested before gecko, so an agent containing both counts as IE.
                        // All four browser factors are 1.0, so the browser only decides which CSS
                        // variants are written.
                        if (agent != null && -1 != agent.indexOf("msie")) {
                            Browser = "IE";
                            Browser_factor = 1.0;
                        } else if (agent != null && -1 != agent.indexOf("gecko")) { 
                            /* GECKO BASED - FireFox, Mozilla, Camino, etc */
                            Browser = "GECKO";
                            Browser_factor = 1.0; 
                        } else if (agent != null && -1 != agent.indexOf("opera")) {
                            Browser = "OPERA";
                            Browser_factor = 1.0;
                        } else {
                            Browser = "NETSCAPE";
                            Browser_factor = 1.0;
                        }
  out.write(_jsp_string7);
                        /* LOCALE SWITCH */
                        String userLoc;
                        double userLoc_factor;
                        // Maps the matched code to a locale label and a font factor: Chinese 1.2,
                        // Japanese and Korean 1.1, all others 1.0. The four East Asian codes also
                        // set doubleByteLocale.
                        if (absReq.equals("zh-cn")) {
                            userLoc = "zh";
                            userLoc_factor = 1.2;
                            doubleByteLocale = true;
                        } else if (absReq.equals("zh-tw")) {
                            userLoc = "zh_TW";
                            userLoc_factor = 1.2;
                            doubleByteLocale = true;
                        } else if (absReq.equals("fr")) {
                            userLoc = "fr";
                            userLoc_factor = 1.0;
                        } else if (absReq.equals("de")) {
                            userLoc = "de";
                            userLoc_factor = 1.0;
                        } else if (absReq.equals("en")) {
                            userLoc = "en";
                            userLoc_factor = 1.0;
                        } else if (absReq.equals("it")) {
                            userLoc = "it";
                            userLoc_factor = 1.0;
                        } else if (absReq.equals("ja")) {
                            userLoc = "ja";
                            userLoc_factor = 1.1;
                            doubleByteLocale = true;
                        } else if (absReq.equals("ko")) {
                            userLoc = "ko";
                            userLoc_factor = 1.1;
                            doubleByteLocale = true;
                        } else if (absReq.equals("pt")) {
                            userLoc = "pt";
                            userLoc_factor = 1.0;
                        } else if (absReq.equals("es")) {
                            userLoc = "es";
                            userLoc_factor = 1.0;
                        } else {
                            // An empty absReq, meaning no preference matched, falls back to
                            // English with factor 1.0.
                            userLoc = "en";
                            userLoc_factor = 1.0;
                        }

  out.write(_jsp_string6);
                         /* font size multiplier */
                         double sum = userLoc_factor * Browser_factor * OS_factor;
                         session.setAttribute("multiplier", new Double(sum));
                         // Halving letterSpacing narrows every em margin printed below. For
                         // example, 1.0 * letterSpacing prints 0.5 instead of 1.0.
                         if (doubleByteLocale) {
                             letterSpacing = 0.5;
                         }

  // Opens the style element. The detection results are then written as CSS comments, so the
  // browser ignores them but they stay readable in the page source.
  out.write(_jsp_string8);
  out.println(  "/* The browser agent is " + Browser + " */" );
  out.println(  "/* The agent locale is " + userLoc + " */" );
  out.println(  "/* The agent OS is " + OS + " */" );
  out.println(  "/* The font size multiplier is " + sum + " */");
  // From here on, each print fills the number left open by the previous fragment. sum scales font
  // sizes and letterSpacing scales em margins.
  out.write(_jsp_string9);
  out.print( 70.0 * sum );
  out.write(_jsp_string10);
  // Gecko browsers get the black-bordered banner rules; all others get the grey ones.
  if (Browser.equals("GECKO")) {
  out.write(_jsp_string11);
  } else {
  out.write(_jsp_string12);
  }
  out.write(_jsp_string13);
  out.print( 72.0 * sum );
  out.write(_jsp_string14);
  out.print( 65.0 * sum );
  out.write(_jsp_string15);
  out.print( 65.0 * sum );
  out.write(_jsp_string16);
  out.print( 70.0 * sum );
  out.write(_jsp_string17);
  out.print( 65.0 * sum );
  out.write(_jsp_string18);
  out.print( 65.0 * sum );
  out.write(_jsp_string19);
  out.print( 65.0 * sum );
  out.write(_jsp_string20);
  out.print( 65.0 * sum );
  out.write(_jsp_string21);
  out.print( 65.0 * sum );
  out.write(_jsp_string22);
  out.print( 65.0 * sum );
  out.write(_jsp_string23);
  out.print( 65.0 * sum );
  out.write(_jsp_string24);
  // Gecko and other browsers get separate list, label, fieldset and legend rules. Both branches
  // print the same kinds of values but some fixed numbers differ, such as 84.0 versus 85.0 for the
  // legend.
  if (Browser.equals("GECKO")) {
  out.write(_jsp_string25);
  if (doubleByteLocale) { 
  out.write(_jsp_string26);
  } 
  out.write(_jsp_string27);
  out.print( 65.0 * sum );
  out.write(_jsp_string28);
  // UL left margin: 1.0 for single-byte locales, 0.5 for double-byte ones.
  out.print( 1.0 * letterSpacing );
  out.write(_jsp_string29);
  out.print( 130.0 * sum );
  out.write(_jsp_string30);
  out.print( 0.75 * letterSpacing );
  out.write(_jsp_string31);
  out.print( 130.0 * sum );
  out.write(_jsp_string32);
  out.print( 0.25 * letterSpacing );
  out.write(_jsp_string33);
  out.print( 65.0 * sum );
  out.write(_jsp_string28);
  out.print( 1.0 * letterSpacing );
  out.write(_jsp_string34);
  out.print( 0.5 * letterSpacing );
  out.write(_jsp_string35);
  if (doubleByteLocale) { 
  out.write(_jsp_string26);
  } 
  out.write(_jsp_string36);
  // A negative left margin for requiredField, which becomes -0.375em for double-byte locales.
  out.print( -0.75 * letterSpacing );
  out.write(_jsp_string37);
  out.print( 0.5 * letterSpacing );
  out.write(_jsp_string38);
  if (doubleByteLocale) { 
  out.write(_jsp_string26);
  } 
  out.write(_jsp_string39);
  out.print( 0.25 * letterSpacing );
  out.write(_jsp_string40);
  // WidthRowA3_1_factor is a running adjustment that only double-byte locales change. Here it
  // rises to 1.1 for the legend, so with sum 1.1 the legend prints 84.0 * 1.1 * 1.1, about 101.6%.
  if (doubleByteLocale) { 
   	WidthRowA3_1_factor = 1.1;
  } 
  out.write(_jsp_string41);
  out.print( 84.0 * sum * WidthRowA3_1_factor );
  out.write(_jsp_string42);
  if (doubleByteLocale) { 
  out.write(_jsp_string43);
  } 
  out.write(_jsp_string44);
  out.print( 0.5 * letterSpacing );
  out.write(_jsp_string45);
  out.print( 0.5 * letterSpacing );
  out.write(_jsp_string46);
  } else {
  // Branch for browsers other than Gecko. LI also gets a margin here, and the UL margin uses 0.75
  // instead of 1.0 times letterSpacing.
  out.write(_jsp_string47);
  out.print( 0.75 * letterSpacing );
  out.write(_jsp_string48);
  if (doubleByteLocale) { 
  out.write(_jsp_string26);
  } 
  out.write(_jsp_string49);
  out.print( 0.75 * letterSpacing );
  out.write(_jsp_string50);
  out.print( 65.0 * sum );
  out.write(_jsp_string51);
  out.print( 130.0 * sum );
  out.write(_jsp_string52);
  out.print( 1.0 * letterSpacing );
  out.write(_jsp_string53);
  out.print( 130.0 * sum );
  out.write(_jsp_string52);
  out.print( 0.75 * letterSpacing );
  out.write(_jsp_string33);
  out.print( 65.0 * sum );
  out.write(_jsp_string28);
  out.print( 1.0 * letterSpacing );
  out.write(_jsp_string34);
  out.print( 0.5 * letterSpacing );
  out.write(_jsp_string54);
  if (doubleByteLocale) { 
  out.write(_jsp_string26);
  } 
  out.write(_jsp_string36);
  out.print( -0.75 * letterSpacing );
  out.write(_jsp_string55);
  // Same legend adjustment as in the Gecko branch. Whichever branch ran, the factor is 1.1 for
  // double-byte locales when the common rules begin.
  if (doubleByteLocale) { 
   	WidthRowA3_1_factor = 1.1;
  } 
  out.write(_jsp_string56);
  out.print( 85.0 * sum * WidthRowA3_1_factor );
  out.write(_jsp_string57);
  if (doubleByteLocale) { 
  out.write(_jsp_string43);
  } 
  out.write(_jsp_string44);
  out.print( 0.5 * letterSpacing );
  out.write(_jsp_string58);
  }
  // Rules common to all browsers resume here: headings, SELECT, TEXTAREA and the text entry
  // styles. Most are sized at 95.0 * sum, with margins at 0.4 or 0.5 * letterSpacing.
  out.write(_jsp_string59);
  out.print( 100.0 * sum );
  out.write(_jsp_string60);
  out.print( 95.0 * sum );
  out.write(_jsp_string61);
  out.print( 0.4 * letterSpacing );
  out.write(_jsp_string62);
  out.print( 95.0 * sum );
  out.write(_jsp_string63);
  out.print( 0.4 * letterSpacing );
  out.write(_jsp_string64);
  out.print( 0.5 * letterSpacing );
  out.write(_jsp_string65);
  out.print( 95.0 * sum );
  out.write(_jsp_string66);
  out.print( 0.5 * letterSpacing );
  out.write(_jsp_string65);
  out.print( 95.0 * sum );
  out.write(_jsp_string67);
  out.print( 0.5 * letterSpacing );
  out.write(_jsp_string65);
  out.print( 95.0 * sum );
  out.write(_jsp_string68);
  out.print( 0.5 * letterSpacing );
  out.write(_jsp_string65);
  out.print( 95.0 * sum );
  out.write(_jsp_string69);
  out.print( 0.5 * letterSpacing );
  out.write(_jsp_string65);
  out.print( 95.0 * sum );
  out.write(_jsp_string70);
  out.print( 0.5 * letterSpacing );
  out.write(_jsp_string65);
  out.print( 95.0 * sum );
  out.write(_jsp_string71);
  out.print( 95.0 * sum );
  out.write(_jsp_string72);
  out.print( 95.0 * sum );
  out.write(_jsp_string73);
  out.print( 0.5 * letterSpacing );
  out.write(_jsp_string65);
  out.print( 95.0 * sum );
  out.write(_jsp_string74);
  out.print( 0.5 * letterSpacing );
  out.write(_jsp_string65);
  out.print( 95.0 * sum );
  out.write(_jsp_string75);
  // For double-byte locales the factor drops to 0.85, making button text smaller; with sum 1.1 the
  // buttons rule prints 70.0 * 1.1 * 0.85, about 65.45%. Other locales keep 1.0.
  if (doubleByteLocale) { 
   	WidthRowA3_1_factor = 0.85;
  } 
  out.write(_jsp_string76);
  out.print( 70.0 * sum * WidthRowA3_1_factor );
  out.write(_jsp_string77);
  // Double-byte locales also get extra top padding on buttons.
  if (doubleByteLocale) { 
  out.write(_jsp_string78);
  } 
  out.write(_jsp_string79);
  out.print( 95.0 * sum );
  out.write(_jsp_string80);
  out.print( 95.0 * sum );
  out.write(_jsp_string81);
  out.print( 70.0 * sum );
  out.write(_jsp_string82);
  out.print( 65.0 * sum );
  out.write(_jsp_string83);
  out.print( 65.0 * sum );
  out.write(_jsp_string84);
  out.print( 95.0 * sum );
  out.write(_jsp_string85);
  out.print( 65.0 * sum );
  out.write(_jsp_string86);
  out.print( 70.0 * sum );
  out.write(_jsp_string87);
  // navigation-button-section is sized at 90.0 * sum, between the 70 and 95 used for the rules
  // around it.
  out.print( 90.0 * sum );
  out.write(_jsp_string88);
  out.print( 65.0 * sum );
  out.write(_jsp_string89);
  out.print( 70.0 * sum );
  out.write(_jsp_string90);
  out.print( 70.0 * sum );
  out.write(_jsp_string91);
  out.print( 95.0 * sum );
  out.write(_jsp_string92);
  out.print( 95.0 * sum );
  out.write(_jsp_string93);
  out.print( 95.0 * sum );
  out.write(_jsp_string94);
  // The four paging button rules print 0.0 * sum, which is 0.0 for any multiplier, so their font
  // size is 0.0%.
  out.print( 0.0 * sum );
  out.write(_jsp_string95);
  out.print( 0.0 * sum );
  out.write(_jsp_string96);
  out.print( 0.0 * sum );
  out.write(_jsp_string97);
  out.print( 0.0 * sum );
  out.write(_jsp_string98);
  out.print( 65.0 * sum );
  out.write(_jsp_string99);
  out.print( 70.0 * sum );
  out.write(_jsp_string100);
  out.print( 70.0 * sum );
  out.write(_jsp_string101);
  out.print( 65.0 * sum );
  out.write(_jsp_string102);
  out.print( 65.0 * sum );
  out.write(_jsp_string103);
   // Double-byte locales get nowrap on table-text unless the request carries a noFixDBCSTableText
   // parameter. Any value, even an empty one, counts as present.
   if(doubleByteLocale && request.getParameter("noFixDBCSTableText")==null){ 
  out.write(_jsp_string104);
     } 
  out.write(_jsp_string105);
  out.print( 65.0 * sum );
  out.write(_jsp_string106);
  out.print( 65.0 * sum );
  out.write(_jsp_string107);
  out.print( 70.0 * sum );
  out.write(_jsp_string108);
  out.print( 70.0 * sum );
  out.write(_jsp_string109);
  out.print( 70.0 * sum );
  out.write(_jsp_string110);
  out.print( 70.0 * sum );
  out.write(_jsp_string111);
  out.print( 70.0 * sum );
  out.write(_jsp_string112);
  out.print( 65.0 * sum );
  out.write(_jsp_string113);
  // column-head-name gets nowrap for every double-byte request; no parameter switches it off.
  if(doubleByteLocale){  
  out.write(_jsp_string104);
  } 
  out.write(_jsp_string114);
  out.print( 65.0 * sum );
  out.write(_jsp_string115);
  out.print( 65.0 * sum );
  out.write(_jsp_string116);
  out.print( 70.0 * sum );
  out.write(_jsp_string117);
  out.print( 65.0 * sum );
  out.write(_jsp_string118);
  out.print( 65.0 * sum );
  out.write(_jsp_string119);
  out.print( 65.0 * sum );
  out.write(_jsp_string120);
  out.print( 70.0 * sum );
  out.write(_jsp_string121);
  out.print( 65.0 * sum );
  out.write(_jsp_string122);
  out.print( 70.0 * sum );
  out.write(_jsp_string123);
  // paging-text uses 71.0 * sum; the find-filter and collection-total rules below use the same 71.
  out.print( 71.0 * sum );
  out.write(_jsp_string124);
  out.print( 70.0 * sum );
  out.write(_jsp_string125);
  out.print( 65.0 * sum );
  out.write(_jsp_string126);
  out.print( 71.0 * sum );
  out.write(_jsp_string127);
  out.print( 71.0 * sum );
  out.write(_jsp_string128);
  out.print( 71.0 * sum );
  out.write(_jsp_string129);
  out.print( 71.0 * sum );
  out.write(_jsp_string130);
  out.print( 65.0 * sum );
  out.write(_jsp_string131);
  out.print( 65.0 * sum );
  out.write(_jsp_string132);
  out.print( 70.0 * sum );
  out.write(_jsp_string133);
  // navtree rule: Gecko gets a minimum width, other browsers a right border and a width
  // expression.
  if (Browser.equals("GECKO")) {
  out.write(_jsp_string134);
  out.print( 70.0 * sum );
  out.write(_jsp_string135);
  } else {
  out.write(_jsp_string136);
  out.print( 70.0 * sum );
  out.write(_jsp_string137);
  } 
  out.write(_jsp_string138);
  out.print( 70.0 * sum );
  out.write(_jsp_string139);
  out.print( 90.0 * sum );
  out.write(_jsp_string140);
  out.print( 90.0 * sum );
  out.write(_jsp_string141);
  out.print( 65.0 * sum );
  out.write(_jsp_string142);
  out.print( 65.0 * sum );
  out.write(_jsp_string143);
  out.print( 65.0 * sum );
  out.write(_jsp_string144);
  out.print( 65.0 * sum );
  out.write(_jsp_string145);
  out.print( 65.0 * sum );
  out.write(_jsp_string146);
  out.print( 60.0 * sum );
  out.write(_jsp_string147);
  out.print( 65.0 * sum );
  out.write(_jsp_string148);
  if (doubleByteLocale) { 
  out.write(_jsp_string149);
  } 
  out.write(_jsp_string150);
  out.print( 60.0 * sum );
  out.write(_jsp_string151);
  out.print( 50.0 * sum );
  out.write(_jsp_string152);
  out.print( 70.0 * sum );
  out.write(_jsp_string153);
  out.print( 75.0 * sum );
  out.write(_jsp_string154);
  out.print( 65.0 * sum );
  out.write(_jsp_string155);
   // The factor moves to 0.95 for double-byte locales before the home page text styles. Each of
   // those prints a base number times sum times this factor; with sum 1.1, nolines prints 75.0 *
   // 1.1 * 0.95, about 78.4%.
   if (doubleByteLocale) {
                 	WidthRowA3_1_factor = 0.95;
                 }
  out.write(_jsp_string156);
  out.print( 75.0 * sum * WidthRowA3_1_factor);
  out.write(_jsp_string157);
  out.print( 75.0 * sum * WidthRowA3_1_factor);
  out.write(_jsp_string158);
  out.print( 104.0 * sum * WidthRowA3_1_factor);
  out.write(_jsp_string159);
  out.print( 107.0 * sum * WidthRowA3_1_factor);
  out.write(_jsp_string160);
  out.print( 104.0 * sum * WidthRowA3_1_factor);
  out.write(_jsp_string161);
  out.print( 107.0 * sum * WidthRowA3_1_factor);
  out.write(_jsp_string162);
  out.print( 104.0 * sum * WidthRowA3_1_factor);
  out.write(_jsp_string163);
  out.print( 90.0 * sum * WidthRowA3_1_factor);
  out.write(_jsp_string164);
  out.print( 107.0 * sum * WidthRowA3_1_factor);
  out.write(_jsp_string165);
  out.print( 70.0 * sum );
  out.write(_jsp_string166);
  out.print( 65.0 * sum );
  out.write(_jsp_string167);
  out.print( 60.0 * sum );
  out.write(_jsp_string168);
  out.print( 60.0 * sum );
  out.write(_jsp_string169);
  out.print( 60.0 * sum );
  out.write(_jsp_string170);
  out.print( 60.0 * sum );
  out.write(_jsp_string171);
  out.print( 60.0 * sum );
  out.write(_jsp_string172);
  out.print( 60.0 * sum );
  out.write(_jsp_string173);
  out.print( 60.0 * sum );
  out.write(_jsp_string174);
  out.print( 70.0 * sum );
  out.write(_jsp_string175);
  out.print( 70.0 * sum );
  out.write(_jsp_string176);
  out.print( 60.0 * sum );
  out.write(_jsp_string177);
  out.print( 60.0 * sum );
  out.write(_jsp_string178);
  // Unboxes the two session Booleans read at the start of the html body. Both must be true to
  // choose the borderless portlet area.
  if(WscIscTask && PortletCompatible){
  out.write(_jsp_string179);
  }else{
  out.write(_jsp_string180);
  }
  out.write(_jsp_string1);
  // The federation help styles exist only when both flags are true.
  if(WscIscTask && PortletCompatible){
  out.write(_jsp_string181);
  out.print( 60.0 * sum );
  out.write(_jsp_string182);
  out.print( 60.0 * sum );
  out.write(_jsp_string183);
  out.print( 65.0 * sum );
  out.write(_jsp_string184);
  }
  out.write(_jsp_string185);
  out.print( 60.0 * sum );
  out.write(_jsp_string186);
  out.print( 60.0 * sum );
  out.write(_jsp_string187);
  out.print( 60.0 * sum );
  out.write(_jsp_string188);
  out.print( 65.0 * sum );
  out.write(_jsp_string189);
  out.print( 70.0 * sum );
  out.write(_jsp_string190);
  // Gecko gets em-based navigation portlet margins; other browsers get pixel margins.
  if (Browser.equals("GECKO")) {
  out.write(_jsp_string191);
  } else {
  out.write(_jsp_string192);
  }
  out.write(_jsp_string193);
  out.print( 60.0 * sum );
  out.write(_jsp_string194);
  out.print( 60.0 * sum );
  out.write(_jsp_string195);
  out.print( 95.0 * sum );
  out.write(_jsp_string196);
  out.print( 95.0 * sum );
  out.write(_jsp_string197);
  out.print( 95.0 * sum );
  out.write(_jsp_string198);
  // Sets the factor back to 1.1 for double-byte locales, since it was last 0.95. The help section
  // title size is then 65.0 * sum * 1.1.
  if(doubleByteLocale)WidthRowA3_1_factor=1.1;
  out.write(_jsp_string41);
  out.print( 65.0 * sum * WidthRowA3_1_factor );
  out.write(_jsp_string199);

        	// Every string starts as the text null, which is what the script fallbacks in
        	// _jsp_string209 test for. A lookup that fails leaves its string unchanged, so the
        	// browser shows the English default for that status.
        	String pleaseWaitString = "null";
        	String startedString = "null";
        	String stoppedString = "null";
        	String unavailableString = "null";
        	String unknownString = "null";
        	String partialStartString = "null";
        	String partialStopString = "null";
        	String nodeSyncString = "null";
        	String nodeNotSyncString = "null";
        	String moveInListString = "null";
        	String noHelpInfoString = "null";
        	String lookInPageString = "null";
        	String selectTextString = "null";
        	// Struts keeps the default message resources under this application attribute. If it
        	// is missing, messages is null and every lookup below throws inside its own try,
        	// leaving each string as null.
        	MessageResources messages = (MessageResources)application.getAttribute("org.apache.struts.action.MESSAGE"); 
            // Each lookup has its own try block, so one failing key does not stop the others. The
            // request locale selects the language.
            try{
            	pleaseWaitString = messages.getMessage(request.getLocale(),"trace.tree.pleaseWaitLabel");
            }catch(Exception e){
            }
            try{
            	startedString = messages.getMessage(request.getLocale(),"ExecutionState.STARTED");
            }catch(Exception e){
            }
            try{
	       		stoppedString = messages.getMessage(request.getLocale(),"ExecutionState.STOPPED");
            }catch(Exception e){
            }
            try{
            	unavailableString = messages.getMessage(request.getLocale(),"ExecutionState.UNAVAILABLE");
            }catch(Exception e){
            }
            try{
            	unknownString = messages.getMessage(request.getLocale(),"ExecutionState.UNKNOWN");
            }catch(Exception e){
            }
            try{
            	partialStartString = messages.getMessage(request.getLocale(),"ExecutionState.PARTIAL_START");
            }catch(Exception e){
            }
            try{
            	partialStopString = messages.getMessage(request.getLocale(),"ExecutionState.PARTIAL_STOP");
            }catch(Exception e){
            }
            try{
            	nodeSyncString = messages.getMessage(request.getLocale(),"Node.synchronized");
            }catch(Exception e){
            }
            try{
            	nodeNotSyncString = messages.getMessage(request.getLocale(),"Node.not.synchronized");
            }catch(Exception e){
            }
            try{
            	moveInListString = messages.getMessage(request.getLocale(),"move.in.list.error");
            }catch(Exception e){
            }
            try{
            	noHelpInfoString = messages.getMessage(request.getLocale(),"wsc.field.help.noinfo");
            }catch(Exception e){
            }
            try{
            	lookInPageString = messages.getMessage(request.getLocale(),"wsc.field.help.lookin.page");
            }catch(Exception e){
            }
            try{
            	selectTextString = messages.getMessage(request.getLocale(),"select.text");
            }catch(Exception e){
            }

  // Prints each message between the quotes opened by the preceding fragment, in the order the
  // script variables are declared.
  out.write(_jsp_string200);
  out.print(pleaseWaitString);
  out.write(_jsp_string201);
  out.print( startedString );
  out.write(_jsp_string202);
  out.print( stoppedString );
  out.write(_jsp_string203);
  out.print( unavailableString );
  out.write(_jsp_string204);
  out.print( unknownString );
  out.write(_jsp_string205);
  out.print( partialStartString );
  out.write(_jsp_string206);
  out.print( partialStopString );
  out.write(_jsp_string207);
  out.print( nodeSyncString );
  out.write(_jsp_string208);
  out.print( nodeNotSyncString );
  out.write(_jsp_string209);
  // The last four values are not statuses and have no fallback in the script, so a failed lookup
  // reaches the browser as the text null.
  out.print( moveInListString );
  out.write(_jsp_string210);
  out.print( noHelpInfoString );
  out.write(_jsp_string211);
  out.print( lookInPageString );
  out.write(_jsp_string212);
  out.print( selectTextString );
  out.write(_jsp_string213);
  out.write(_jsp_string1);
      //  html:form
      FormTag _jspx_th_html_form_0 = (FormTag) _jspx_th_taglibStack.get("_jspx_th_html_form_0");
      // The form takes its action, bean name and bean type from the tile attributes actionHandler,
      // actionForm and formType read at the top. A null attribute reaches the tag as null.
      _jspx_th_html_form_0.setPageContext(pageContext);
      _jspx_th_html_form_0.setParent(_jspx_th_html_html_0);
      _jspx_th_html_form_0.setAction(actionHandler);
      _jspx_th_html_form_0.setName(actionForm);
      _jspx_th_html_form_0.setType(formType);
      // Multipart encoding is required for the browser to send the file chosen in the
      // localFilepath input.
      _jspx_th_html_form_0.setEnctype("multipart/form-data");
      // The form body, everything up to the close of the portlet row, is written while doStartTag
      // does not return SKIP_BODY.
      if (_jspx_th_html_form_0.doStartTag() != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
  out.write(_jsp_string214);
  // Size of the .special style inside the form: 95.0 * sum, like the SELECT rule.
  out.print(95.0 * sum);
  out.write(_jsp_string215);

	String filePathStr = System.getProperty("user.dir") + System.getProperty("file.separator") + "importNewEvent.xml";
	System.out.println("filePathStr: " + filePathStr);

  out.write(_jsp_string216);
  out.write(_jsp_string217);
  out.write(_jsp_string218);
      // Hidden filename field, written empty. The fileValue script fills it on change or blur of
      // the file input.
      if (_jspx_meth_html_hidden_0(_jspx_th_taglibStack, _jspx_th_html_form_0, pageContext))
        return;
  out.write(_jsp_string219);
  // Stores the page help topic in request scope; the help column further down reads it back as
  // fieldHelp.
  request.setAttribute("fieldHelp", "importNewEventForm");
  out.write(_jsp_string220);
      // Validation and error messages are written here, before the description tile.
      if (_jspx_meth_ibmcommon_errors_0(_jspx_th_taglibStack, _jspx_th_html_form_0, pageContext))
        return;
  out.write(_jsp_string221);
      //  tiles:insert
      InsertTag _jspx_th_tiles_insert_0 = (InsertTag) _jspx_th_taglibStack.get("_jspx_th_tiles_insert_0");
      // Inserts the descLayout tile. Its body hands on six of the attributes read at the top
      // through tiles:put, each reusing the single PutTag handler because every use sets only name
      // and value.
      _jspx_th_tiles_insert_0.setPageContext(pageContext);
      _jspx_th_tiles_insert_0.setParent(_jspx_th_html_form_0);
      _jspx_th_tiles_insert_0.setPage("/secure/layouts/descLayout.jsp");
      if (_jspx_th_tiles_insert_0.doStartTag() != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
  out.write(_jsp_string222);
          //  tiles:put
          PutTag _jspx_th_tiles_put_0 = (PutTag) _jspx_th_taglibStack.get("_jspx_th_tiles_put_0");
          _jspx_th_tiles_put_0.setPageContext(pageContext);
          _jspx_th_tiles_put_0.setParent(_jspx_th_tiles_insert_0);
          _jspx_th_tiles_put_0.setName("descTitle");
          _jspx_th_tiles_put_0.setValue(descTitle);
          _jspx_th_tiles_put_0.doStartTag();
          if (_jspx_th_tiles_put_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return;
  out.write(_jsp_string223);
          //  tiles:put
          PutTag _jspx_th_tiles_put_1 = (PutTag) _jspx_th_taglibStack.get("_jspx_th_tiles_put_0");
          _jspx_th_tiles_put_1.setPageContext(pageContext);
          _jspx_th_tiles_put_1.setParent(_jspx_th_tiles_insert_0);
          _jspx_th_tiles_put_1.setName("descText");
          _jspx_th_tiles_put_1.setValue(descText);
          _jspx_th_tiles_put_1.doStartTag();
          if (_jspx_th_tiles_put_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return;
  out.write(_jsp_string223);
          //  tiles:put
          PutTag _jspx_th_tiles_put_2 = (PutTag) _jspx_th_taglibStack.get("_jspx_th_tiles_put_0");
          _jspx_th_tiles_put_2.setPageContext(pageContext);
          _jspx_th_tiles_put_2.setParent(_jspx_th_tiles_insert_0);
          _jspx_th_tiles_put_2.setName("descImage");
          _jspx_th_tiles_put_2.setValue(descImage);
          _jspx_th_tiles_put_2.doStartTag();
          if (_jspx_th_tiles_put_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return;
  out.write(_jsp_string223);
          //  tiles:put
          PutTag _jspx_th_tiles_put_3 = (PutTag) _jspx_th_taglibStack.get("_jspx_th_tiles_put_0");
          _jspx_th_tiles_put_3.setPageContext(pageContext);
          _jspx_th_tiles_put_3.setParent(_jspx_th_tiles_insert_0);
          _jspx_th_tiles_put_3.setName("bcHandler");
          // bcHandler, bcRenderer and helpTopic may be null because their useAttribute set ignore;
          // they are forwarded as they are.
          _jspx_th_tiles_put_3.setValue(bcHandler);
          _jspx_th_tiles_put_3.doStartTag();
          if (_jspx_th_tiles_put_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return;
  out.write(_jsp_string223);
          //  tiles:put
          PutTag _jspx_th_tiles_put_4 = (PutTag) _jspx_th_taglibStack.get("_jspx_th_tiles_put_0");
          _jspx_th_tiles_put_4.setPageContext(pageContext);
          _jspx_th_tiles_put_4.setParent(_jspx_th_tiles_insert_0);
          _jspx_th_tiles_put_4.setName("bcRenderer");
          _jspx_th_tiles_put_4.setValue(bcRenderer);
          _jspx_th_tiles_put_4.doStartTag();
          if (_jspx_th_tiles_put_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return;
  out.write(_jsp_string223);
          //  tiles:put
          PutTag _jspx_th_tiles_put_5 = (PutTag) _jspx_th_taglibStack.get("_jspx_th_tiles_put_0");
          _jspx_th_tiles_put_5.setPageContext(pageContext);
          _jspx_th_tiles_put_5.setParent(_jspx_th_tiles_insert_0);
          _jspx_th_tiles_put_5.setName("helpTopic");
          _jspx_th_tiles_put_5.setValue(helpTopic);
          _jspx_th_tiles_put_5.doStartTag();
          if (_jspx_th_tiles_put_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return;
  out.write(_jsp_string224);
        } while (_jspx_th_tiles_insert_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
      }
      // InsertTag renders the tile in doEndTag, after the puts have been collected, so the tile
      // appears before the file label.
      if (_jspx_th_tiles_insert_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return;
  out.write(_jsp_string225);
      // The label's title attribute and its visible text both come from the key
      // ImportEvent.filePath.label, through two separate helpers.
      if (_jspx_meth_bean_message_0(_jspx_th_taglibStack, _jspx_th_html_form_0, pageContext))
        return;
  out.write(_jsp_string226);
      if (_jspx_meth_bean_message_1(_jspx_th_taglibStack, _jspx_th_html_form_0, pageContext))
        return;
  out.write(_jsp_string227);
      // File input bound to localFilepath, with the script hook that copies its value into the
      // hidden field.
      if (_jspx_meth_html_file_0(_jspx_th_taglibStack, _jspx_th_html_form_0, pageContext))
        return;
  out.write(_jsp_string228);
      // Submit button for importNewAction. Its label comes from the body text written inside the
      // helper.
      if (_jspx_meth_html_submit_0(_jspx_th_taglibStack, _jspx_th_html_form_0, pageContext))
        return;
  out.write(_jsp_string229);
      // Back button with the cancel label, reusing the same SubmitTag handler.
      if (_jspx_meth_html_submit_1(_jspx_th_taglibStack, _jspx_th_html_form_0, pageContext))
        return;
  // The rest of the form cell opens with the help side panel, preceded by the same marker comment
  // and blank lines that begin the page.
  out.write(_jsp_string230);
  out.write(_jsp_string2);
  out.write(_jsp_string2);
  out.write(_jsp_string2);
  out.write(_jsp_string2);
  out.write(_jsp_string1);
  out.write(_jsp_string2);
  out.write(_jsp_string1);
  out.write(_jsp_string3);
  out.write(_jsp_string2);
  out.write(_jsp_string1);
  out.write(_jsp_string231);
  out.write(_jsp_string2);
  out.write(_jsp_string1);
      //  tiles:useAttribute
      UseAttributeTag _jspx_th_tiles_useAttribute_11 = (UseAttributeTag) _jspx_th_taglibStack.get("_jspx_th_tiles_useAttribute_2");
      // Optional list of extra help resources. ignore is set, so a missing attribute is not an
      // error, and findAttribute returns null unless another scope holds the name.
      _jspx_th_tiles_useAttribute_11.setPageContext(pageContext);
      _jspx_th_tiles_useAttribute_11.setParent(_jspx_th_html_form_0);
      _jspx_th_tiles_useAttribute_11.setName("additionalInfo");
      _jspx_th_tiles_useAttribute_11.setClassname("java.util.List");
      _jspx_th_tiles_useAttribute_11.setIgnore(true);
      _jspx_th_tiles_useAttribute_11.doStartTag();
      if (_jspx_th_tiles_useAttribute_11.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return;
      List additionalInfo = (List) pageContext.findAttribute("additionalInfo");
  out.write(_jsp_string2);

	// Reads the same two session flags as at the start of the html body, under new names; missing
	// values again count as false.
	Boolean WscIscLaunch = (Boolean)request.getSession().getAttribute("WscIscLaunchedTask");
        if(WscIscLaunch == null){
          WscIscLaunch = new Boolean(false);
        }
        Boolean isPortletCompatible = (Boolean)request.getSession().getAttribute("portletCompatible");
        if(isPortletCompatible == null){
          isPortletCompatible = new Boolean(false);
        }

        // Both flags true selects federationAdder 10 in the script; otherwise it is 0.
        if(WscIscLaunch && isPortletCompatible){
  out.write(_jsp_string232);
  }else{
  out.write(_jsp_string233);
  }
  out.write(_jsp_string234);
  // The command assistance script is written on every request, so loadCAWindow exists whenever the
  // link further down is shown.
  out.write(_jsp_string235);
  out.write(_jsp_string236);
  out.write(_jsp_string237);
  out.write(_jsp_string238);

	// Preferences bean from the session; it must be present. The help column is shown only when
	// the descriptionsShow property under System/workspace is exactly the text true, and true is
	// the default when the property is unset.
	UserPreferenceBean jspprefs = (UserPreferenceBean)session.getAttribute("prefsBean");
        Boolean descShow = new Boolean("true");
        String propSetting = jspprefs.getProperty("System/workspace", "descriptionsShow", "true");
        if(propSetting != null && propSetting.equals("true")){
            descShow = Boolean.TRUE;
        }else{
            descShow = Boolean.FALSE;
        }

	// Display state of the help portlet, kept in the session. Null means expanded: display
	// table-row-group, the minimize icon and a 20% column. The text none means collapsed: the
	// restore icon and a 1% column. Any other value is printed as the display value, with the
	// expanded icon and width.
	String wasHelpPage = (String)session.getAttribute("wasHelpPortlet");
	String titleImage = "title_minimize.gif";

	// Launched tasks use the IRU minimize image. The restore image below switches to IRU only when
	// both flags are true.
	if(WscIscLaunch)
		titleImage = "IRU_title_minimize.gif";

	String divWidth = "20%";
	if(wasHelpPage == null)
		wasHelpPage = "table-row-group";
	else if(wasHelpPage.equals("none")){
		titleImage = "title_restore.gif";
		if(WscIscLaunch && isPortletCompatible)
			titleImage = "IRU_title_restore.gif";
		divWidth = "1%";
	}

	// When both flags are true, the help DIV is moved down by adding top:10 to its relative
	// positioning.
	String divPositon = "position:relative";
	if(WscIscLaunch && isPortletCompatible){
		divPositon = "position:relative;top:10";
	}

        // Everything from here to the close of the help column is written only when descShow is
        // true.
        if(descShow){
  out.write(_jsp_string239);
  out.print(divWidth);
  out.write(_jsp_string240);
  out.write(_jsp_string241);
  out.write(_jsp_string242);
  out.print(divPositon);
  out.write(_jsp_string243);
  if(WscIscLaunch && isPortletCompatible){
  out.write(_jsp_string244);
  }else{
  out.write(_jsp_string245);
  }
  out.write(_jsp_string246);
  // Help portlet title text, written inside the title cell chosen just above.
  if(_jspx_meth_bean_message_4(_jspx_th_taglibStack, _jspx_th_html_form_0, pageContext))
        return;
  out.write(_jsp_string247);
  if(WscIscLaunch && isPortletCompatible){
  out.write(_jsp_string248);
  }else{
  out.write(_jsp_string249);
  }
  out.write(_jsp_string250);
  // The context path comes first, so the image URL works wherever the application is mounted. With
  // context /console and the default state, it reads /console/images/title_minimize.gif.
  out.print(request.getContextPath());
  out.write(_jsp_string251);
  out.print(titleImage);
  out.write(_jsp_string252);
  if(_jspx_meth_bean_message_5(_jspx_th_taglibStack, _jspx_th_html_form_0, pageContext))
        return;
  out.write(_jsp_string253);
  // Writes the display value chosen above into the TBODY style, so the portlet opens collapsed
  // when the session says none.
  out.print( wasHelpPage);
  out.write(_jsp_string254);
  if(WscIscLaunch && isPortletCompatible){
  out.write(_jsp_string255);
  }else{
  out.write(_jsp_string256);
  }
  out.write(_jsp_string257);
  if(_jspx_meth_bean_message_6(_jspx_th_taglibStack, _jspx_th_html_form_0, pageContext))
        return;
  out.write(_jsp_string258);
  if(WscIscLaunch && isPortletCompatible){
  out.write(_jsp_string259);
  }else{
  out.write(_jsp_string260);
  }
  out.write(_jsp_string261);
  // The no-information text, written into the field help area.
  if(_jspx_meth_bean_message_7(_jspx_th_taglibStack, _jspx_th_html_form_0, pageContext))
        return;
  out.write(_jsp_string262);
  // Holds importNewEventForm, stored at the start of the form body, unless something in between
  // changed or removed the request attribute. A null value skips the page help link.
  String fieldHelp = (String) request.getAttribute("fieldHelp");
  out.write(_jsp_string6);
  if(fieldHelp != null){ 
  out.write(_jsp_string263);
  if(_jspx_meth_bean_message_8(_jspx_th_taglibStack, _jspx_th_html_form_0, pageContext))
        return;
  out.write(_jsp_string264);
  if(WscIscLaunch && isPortletCompatible){
  out.write(_jsp_string265);
  }else{
  out.write(_jsp_string266);
  }
  out.write(_jsp_string267);
      // ibmcommon:info
      InfoTag _jspx_th_ibmcommon_info_0 = (InfoTag) _jspx_th_taglibStack.get("_jspx_th_ibmcommon_info_0");
      // InfoTag writes the page help link for the fieldHelp topic, using the message key given as
      // its image.
      _jspx_th_ibmcommon_info_0.setPageContext(pageContext);
      _jspx_th_ibmcommon_info_0.setParent(_jspx_th_html_form_0);
      _jspx_th_ibmcommon_info_0.setImage("wsc.field.help.page.link");
      _jspx_th_ibmcommon_info_0.setTopic(fieldHelp);
      _jspx_th_ibmcommon_info_0.doStartTag();
      if (_jspx_th_ibmcommon_info_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return;
  out.write(_jsp_string268);
  } 
  out.write(_jsp_string1);

				// Help token and version for the help links. The token API is tried first; a local
				// computation is the fallback.
				String currentVersion = null;
				String helpToken = null;
				boolean useToken = false;

				try{
					// The token manager is looked up by name, so the page still runs when that
					// class is absent. Only ClassNotFoundException is handled here; any other
					// failure of the reflective calls propagates to the outer catch and ends the
					// page.
					Class apiClass = Class.forName("com.ibm.ws.console.core.help.token.HelpTokenManager");
					Object apiObj = apiClass.getMethod("getInstance").invoke(null);

					helpToken = (String) apiClass.getMethod("getHelpToken", new Class [] {HttpServletRequest.class}).invoke(apiObj, request);
					currentVersion = (String) apiClass.getMethod("getVersion", new Class [] {HttpServletRequest.class}).invoke(apiObj, request);
					// Reached only when both reflective calls returned, so useToken means
					// helpToken and currentVersion came from the token manager.
					useToken = true;
				}
				catch(ClassNotFoundException e){
					// Fallback token built as was- plus an edition part plus a platform part.
					// currentVersion stays null and is later printed as the text null.
					String OS_NAME = System.getProperty("os.name").trim();
					// z/OS counts only when the com.ibm.websphere.zos.forcedist system property is
					// not true; with it set, such a system uses the dist suffix.
					boolean onzOS= (OS_NAME.equals("OS/390") || OS_NAME.equals("z/OS")) && !Boolean.getBoolean("com.ibm.websphere.zos.forcedist");
					boolean isiSeries = OS_NAME.equals("OS/400");

					WASProduct pd = new WASProduct();
					String prefix = "was-";

					// Editions are checked in the order ND, EXPRESS or embeddedEXPRESS, BASE. If
					// none is present, the prefix stays was-.
					if (pd.productPresent("ND"))
					{
						prefix += "nd-";
					}else if(pd.productPresent("EXPRESS") || pd.productPresent("embeddedEXPRESS")){
						prefix += "express-";
					}else if(pd.productPresent("BASE")){
						prefix += "base-";
					}

					// Example: an ND install on Linux gives was-nd-dist, and an install with no
					// known edition on OS/400 gives was-iseries.
					if (onzOS)
						helpToken = prefix + "zos";
					else if (isiSeries)
						helpToken = prefix + "iseries";
					else 
						helpToken = prefix + "dist";
				}

  // Prints the token, the version and the useToken flag into the help version script; a null
  // version prints as the text null.
  out.write(_jsp_string269);
  out.print(helpToken);
  out.write(_jsp_string270);
  out.print(currentVersion);
  out.write(_jsp_string271);
  out.print(useToken);
  out.write(_jsp_string272);
  // Suggested resources section, written only when the additionalInfo tile attribute was found.
  if(additionalInfo != null){
  out.write(_jsp_string273);
  if(_jspx_meth_bean_message_9(_jspx_th_taglibStack, _jspx_th_html_form_0, pageContext))
        return;
  out.write(_jsp_string274);
  // Each item must be a String containing a colon. The part before the first colon is the message
  // key for the link text, and the rest is the help topic. Example: help.key:topic.id gives the
  // key help.key and the topic topic.id; a topic may itself contain colons.
  for (Object item : additionalInfo){
						String addInfo = (String)item;
						String keyStr = addInfo.substring(0 , addInfo.indexOf(":"));
						String descKeyStr = addInfo.substring(addInfo.indexOf(":") + 1);
  out.write(_jsp_string246);
  if(WscIscLaunch && isPortletCompatible){
  out.write(_jsp_string275);
  }else{
  out.write(_jsp_string276);
  }
  out.write(_jsp_string246);
  // With the token API, the link carries the reported version and uses the token as product.
  // Otherwise, the fixed-version link takes only the token and the topic.
  if(useToken){
  out.write(_jsp_string277);
  out.print(currentVersion);
  out.write(_jsp_string278);
  out.print(helpToken);
  out.write(_jsp_string279);
  out.print(descKeyStr);
  out.write(_jsp_string280);
      // bean:message
      MessageTag _jspx_th_bean_message_2 = (MessageTag) _jspx_th_taglibStack.get("_jspx_th_bean_message_0");
      // The shared MessageTag handler is reused with a key taken from the list, writing the
      // localized link text between the anchor tags.
      _jspx_th_bean_message_2.setPageContext(pageContext);
      _jspx_th_bean_message_2.setParent(_jspx_th_html_form_0);
      _jspx_th_bean_message_2.setKey(keyStr);
      _jspx_th_bean_message_2.doStartTag();
      if (_jspx_th_bean_message_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return;
  out.write(_jsp_string281);
  }else{
  out.write(_jsp_string282);
  out.print(helpToken);
  out.write(_jsp_string279);
  out.print(descKeyStr);
  out.write(_jsp_string280);
      // bean:message
      MessageTag _jspx_th_bean_message_3 = (MessageTag) _jspx_th_taglibStack.get("_jspx_th_bean_message_0");
      _jspx_th_bean_message_3.setPageContext(pageContext);
      _jspx_th_bean_message_3.setParent(_jspx_th_html_form_0);
      _jspx_th_bean_message_3.setKey(keyStr);
      _jspx_th_bean_message_3.doStartTag();
      if (_jspx_th_bean_message_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return;
  out.write(_jsp_string281);
  }
  out.write(_jsp_string283);
  }
  out.write(_jsp_string2);
  }
  out.write(_jsp_string1);
  out.write(_jsp_string284);

		// The command assistance link is shown when the request forces it, with CmdAsstForceLink
		// set to the text true, or when CommandAssistance reports its CmdAsstReqId as instrumented
		// for this session.
		String helpAssistRequestId = (String)request.getAttribute("CmdAsstReqId");

			if ("true".equals((String)request.getAttribute("CmdAsstForceLink")) ||
				((helpAssistRequestId != null) && (CommandAssistance.isRequestInstrumented(request.getSession().getId(), helpAssistRequestId)))
				){

				// Remembers the request id in the session; it may be null when the link was
				// forced.
				session.setAttribute("lastCARequest", helpAssistRequestId);

			// The session must hold a User. Its ID names the command assistance window through
			// loadCAWindow.
			String name = ((User)session.getAttribute("user")).getUserID();

  out.write(_jsp_string285);
  if(_jspx_meth_bean_message_10(_jspx_th_taglibStack, _jspx_th_html_form_0, pageContext))
        return;
  out.write(_jsp_string286);
  out.print(name);
  out.write(_jsp_string287);
  if(_jspx_meth_bean_message_11(_jspx_th_taglibStack, _jspx_th_html_form_0, pageContext))
        return;
  out.write(_jsp_string288);
  // Removing both request attributes means any later check in this request sees no request id and
  // no force flag, so the link is not written twice.
  request.removeAttribute("CmdAsstReqId"); request.removeAttribute("CmdAsstForceLink");}
  out.write(_jsp_string284);
  out.write(_jsp_string2);
  out.write(_jsp_string1);

// Edition used as the version parameter of task help links: ND when present, otherwise BASE when
// present, otherwise ND.
WASProduct product = new WASProduct();
String collectionName = null;
if(product.productPresent("ND")){
	collectionName = "ND";
}else if(product.productPresent("BASE")){
	collectionName = "BASE";
}else
	collectionName = "ND";

// The session attribute is written with false just before it is read back. Unless another request
// in the same session replaces it in between, externalConnection is false and the task help block
// below is not written.
Boolean externalConnection = new Boolean("false");

session.setAttribute("externalConnection", externalConnection);

if(session.getAttribute("externalConnection") != null)
	externalConnection = (Boolean) session.getAttribute("externalConnection");

// Task help block: a link that loads help for the fieldHelp topic and edition into an iframe, and
// the iframe itself, starting at blank.html under the context path.
if(externalConnection) {
  out.write(_jsp_string289);
  if(_jspx_meth_bean_message_12(_jspx_th_taglibStack, _jspx_th_html_form_0, pageContext))
        return;
  out.write(_jsp_string290);
  if(WscIscLaunch && isPortletCompatible){
  out.write(_jsp_string291);
  }else{
  out.write(_jsp_string292);
  }
  out.write(_jsp_string293);
  // The same topic and edition are printed twice: once into the link URL and once as arguments of
  // findTaskHelpLink.
  out.print( fieldHelp );
  out.write(_jsp_string294);
  out.print(collectionName);
  out.write(_jsp_string295);
  out.print( fieldHelp );
  out.write(_jsp_string296);
  out.print(collectionName);
  out.write(_jsp_string297);
  out.print(request.getContextPath());
  out.write(_jsp_string298);
  if (_jspx_meth_bean_message_13(_jspx_th_taglibStack, _jspx_th_html_form_0, pageContext))
        return;
  out.write(_jsp_string299);
  if(_jspx_meth_bean_message_14(_jspx_th_taglibStack, _jspx_th_html_form_0, pageContext))
        return;
  out.write(_jsp_string300);
  out.print(request.getContextPath());
  out.write(_jsp_string301);
  }
  // Closes the help portlet and its column; the closing brace that follows ends the descShow
  // block.
  out.write(_jsp_string302);
  }
  out.write(_jsp_string1);
  // Closes the portlet area opened at the top of the form, whether or not the help column was
  // written.
  out.write(_jsp_string303);
        } while (_jspx_th_html_form_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
      }
      // Form end tag; as with every tag, SKIP_PAGE ends the request here.
      if (_jspx_th_html_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return;
  // BODY is closed inside the html tag's body loop, after the form.
  out.write(_jsp_string304);
        } while (_jspx_th_html_html_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
      }
      if (_jspx_th_html_html_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return;
  out.write(_jsp_string2);
      } catch (Throwable t) {
        // SkipPageException means a tag ended the page on purpose, so it is not reported as an
        // error. Any other Throwable discards buffered output and goes to the page error handling.
        if (!(t instanceof SkipPageException)){
          JspWriter out = _jspx_out;
          // A buffer size of 0 means the writer is unbuffered and there is nothing to discard.
          if (out != null && out.getBufferSize() != 0)
            out.clearBuffer();
          // pageContext is null only when the failure came before it was created; the Throwable
          // then goes no further than this catch.
          if (pageContext != null) pageContext.handlePageException(t);
        } else {
          // This skip exception prints its stack trace only when tracing is enabled.
          if (t instanceof WsSkipPageException)
          	  ((WsSkipPageException)t).printStackTraceIfTraceEnabled();
        }
      } finally {
        // Releases the page context through the factory that created it; skipped if the factory
        // was never obtained.
        if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        // Hands every borrowed tag handler back, whether the method finished, returned early or
        // threw.
        cleanupTaglibLookup(request,_jspx_th_taglibStack);
      }
    }

    /**
     * Borrows one tag handler per distinct tag set-up for this request through getTagHandler,
     * passing a pool key and the handler class. The handlers are stored under the names
     * _jspService looks up. There are fifteen entries, and cleanupTaglibLookup returns the same
     * fifteen, so a handler added here needs a matching line there or it is never returned.
     */
    private HashMap initTaglibLookup(HttpServletRequest request)
    {
        HashMap taglibLookup= new HashMap();
        // Three separate UseAttributeTag handlers keep apart the uses that set only name and
        // classname, the one use that also sets an id, and the uses that set ignore.
        taglibLookup.put("_jspx_th_tiles_useAttribute_0",(UseAttributeTag)getTagHandler(request,"org.apache.struts.taglib.tiles.UseAttributeTag_-1682844335","org.apache.struts.taglib.tiles.UseAttributeTag"));
        taglibLookup.put("_jspx_th_tiles_useAttribute_1",(UseAttributeTag)getTagHandler(request,"org.apache.struts.taglib.tiles.UseAttributeTag_1309241809","org.apache.struts.taglib.tiles.UseAttributeTag"));
        taglibLookup.put("_jspx_th_tiles_useAttribute_2",(UseAttributeTag)getTagHandler(request,"org.apache.struts.taglib.tiles.UseAttributeTag_-1639991168","org.apache.struts.taglib.tiles.UseAttributeTag"));
        taglibLookup.put("_jspx_th_ibmcommon_detectLocale_0",(DetectLocaleTag)getTagHandler(request,"com.ibm.ws.console.taglib.common.DetectLocaleTag_855270119","com.ibm.ws.console.taglib.common.DetectLocaleTag"));
        taglibLookup.put("_jspx_th_ibmcommon_setPluginInformation_0",(PluginInformationTag)getTagHandler(request,"com.ibm.ws.console.taglib.common.PluginInformationTag_721785107","com.ibm.ws.console.taglib.common.PluginInformationTag"));
        taglibLookup.put("_jspx_th_html_html_0",(HtmlTag)getTagHandler(request,"org.apache.struts.taglib.html.HtmlTag_1070367944","org.apache.struts.taglib.html.HtmlTag"));
        taglibLookup.put("_jspx_th_html_form_0",(FormTag)getTagHandler(request,"org.apache.struts.taglib.html.FormTag_-665088915","org.apache.struts.taglib.html.FormTag"));
        taglibLookup.put("_jspx_th_html_hidden_0",(HiddenTag)getTagHandler(request,"org.apache.struts.taglib.html.HiddenTag_-2133635057","org.apache.struts.taglib.html.HiddenTag"));
        taglibLookup.put("_jspx_th_ibmcommon_errors_0",(ErrorsTag)getTagHandler(request,"com.ibm.ws.console.taglib.common.ErrorsTag_855270119","com.ibm.ws.console.taglib.common.ErrorsTag"));
        // One InsertTag and one PutTag handler cover the single descLayout insert and its six
        // puts.
        taglibLookup.put("_jspx_th_tiles_insert_0",(InsertTag)getTagHandler(request,"org.apache.struts.taglib.tiles.InsertTag_-141451699","org.apache.struts.taglib.tiles.InsertTag"));
        taglibLookup.put("_jspx_th_tiles_put_0",(PutTag)getTagHandler(request,"org.apache.struts.taglib.tiles.PutTag_-754542801","org.apache.struts.taglib.tiles.PutTag"));
        // One MessageTag handler serves every bean:message use on the page, since each use sets
        // only the key besides page context and parent.
        taglibLookup.put("_jspx_th_bean_message_0",(MessageTag)getTagHandler(request,"org.apache.struts.taglib.bean.MessageTag_-1729453182","org.apache.struts.taglib.bean.MessageTag"));
        taglibLookup.put("_jspx_th_html_file_0",(FileTag)getTagHandler(request,"org.apache.struts.taglib.html.FileTag_-601355975","org.apache.struts.taglib.html.FileTag"));
        // One SubmitTag handler serves both buttons. Each use sets property, styleClass and
        // styleId, so nothing carries over from the other.
        taglibLookup.put("_jspx_th_html_submit_0",(SubmitTag)getTagHandler(request,"org.apache.struts.taglib.html.SubmitTag_-175289144","org.apache.struts.taglib.html.SubmitTag"));
        taglibLookup.put("_jspx_th_ibmcommon_info_0",(InfoTag)getTagHandler(request,"com.ibm.ws.console.taglib.common.InfoTag_369059331","com.ibm.ws.console.taglib.common.InfoTag"));
        return taglibLookup;
    }
    /**
     * Returns each handler from the map to the pool under the same key it was borrowed with. It is
     * called from the finally clause of _jspService.
     */
    private void cleanupTaglibLookup(HttpServletRequest request, HashMap taglibLookup)
    {
        putTagHandler(request,"org.apache.struts.taglib.tiles.UseAttributeTag_-1682844335",(UseAttributeTag)taglibLookup.get("_jspx_th_tiles_useAttribute_0"));
        putTagHandler(request,"org.apache.struts.taglib.tiles.UseAttributeTag_1309241809",(UseAttributeTag)taglibLookup.get("_jspx_th_tiles_useAttribute_1"));
        putTagHandler(request,"org.apache.struts.taglib.tiles.UseAttributeTag_-1639991168",(UseAttributeTag)taglibLookup.get("_jspx_th_tiles_useAttribute_2"));
        putTagHandler(request,"com.ibm.ws.console.taglib.common.DetectLocaleTag_855270119",(DetectLocaleTag)taglibLookup.get("_jspx_th_ibmcommon_detectLocale_0"));
        putTagHandler(request,"com.ibm.ws.console.taglib.common.PluginInformationTag_721785107",(PluginInformationTag)taglibLookup.get("_jspx_th_ibmcommon_setPluginInformation_0"));
        putTagHandler(request,"org.apache.struts.taglib.html.HtmlTag_1070367944",(HtmlTag)taglibLookup.get("_jspx_th_html_html_0"));
        putTagHandler(request,"org.apache.struts.taglib.html.FormTag_-665088915",(FormTag)taglibLookup.get("_jspx_th_html_form_0"));
        putTagHandler(request,"org.apache.struts.taglib.html.HiddenTag_-2133635057",(HiddenTag)taglibLookup.get("_jspx_th_html_hidden_0"));
        putTagHandler(request,"com.ibm.ws.console.taglib.common.ErrorsTag_855270119",(ErrorsTag)taglibLookup.get("_jspx_th_ibmcommon_errors_0"));
        putTagHandler(request,"org.apache.struts.taglib.tiles.InsertTag_-141451699",(InsertTag)taglibLookup.get("_jspx_th_tiles_insert_0"));
        putTagHandler(request,"org.apache.struts.taglib.tiles.PutTag_-754542801",(PutTag)taglibLookup.get("_jspx_th_tiles_put_0"));
        putTagHandler(request,"org.apache.struts.taglib.bean.MessageTag_-1729453182",(MessageTag)taglibLookup.get("_jspx_th_bean_message_0"));
        putTagHandler(request,"org.apache.struts.taglib.html.FileTag_-601355975",(FileTag)taglibLookup.get("_jspx_th_html_file_0"));
        putTagHandler(request,"org.apache.struts.taglib.html.SubmitTag_-175289144",(SubmitTag)taglibLookup.get("_jspx_th_html_submit_0"));
        putTagHandler(request,"com.ibm.ws.console.taglib.common.InfoTag_369059331",(InfoTag)taglibLookup.get("_jspx_th_ibmcommon_info_0"));
    }
    /**
     * Runs the locale detection tag with no parent. Returns true when its doEndTag asks to skip
     * the rest of the page, which _jspService turns into a return.
     */
    private boolean _jspx_meth_ibmcommon_detectLocale_0(HashMap taglibLookup, PageContext pageScopeVar__) throws Throwable{
        pageScopeVar__.getOut();
        DetectLocaleTag _jspx_th_ibmcommon_detectLocale_0=(DetectLocaleTag)taglibLookup.get("_jspx_th_ibmcommon_detectLocale_0");
        _jspx_th_ibmcommon_detectLocale_0.setPageContext(pageScopeVar__);
        _jspx_th_ibmcommon_detectLocale_0.setParent(null);
        _jspx_th_ibmcommon_detectLocale_0.doStartTag();
        if (_jspx_th_ibmcommon_detectLocale_0.doEndTag()==Tag.SKIP_PAGE){
            return true;
        }
    return false;
    }

    /**
     * Sets plugin information for the errorq plugin with an empty context root. A true result
     * means skip the page.
     */
    private boolean _jspx_meth_ibmcommon_setPluginInformation_0(HashMap taglibLookup,PageContext pageScopeVar__) throws Throwable{
        pageScopeVar__.getOut();
        PluginInformationTag _jspx_th_ibmcommon_setPluginInformation_0=(PluginInformationTag)taglibLookup.get("_jspx_th_ibmcommon_setPluginInformation_0");
        _jspx_th_ibmcommon_setPluginInformation_0.setPageContext(pageScopeVar__);
        _jspx_th_ibmcommon_setPluginInformation_0.setParent(null);
        _jspx_th_ibmcommon_setPluginInformation_0.setPluginIdentifier("com.ibm.ws.console.monitor.errorq");
        _jspx_th_ibmcommon_setPluginInformation_0.setPluginContextRoot("");
        _jspx_th_ibmcommon_setPluginInformation_0.doStartTag();
        if (_jspx_th_ibmcommon_setPluginInformation_0.doEndTag()==Tag.SKIP_PAGE){
            return true;
        }
    return false;
    }

    /**
     * Writes the hidden filename field, with an empty value, inside the form given as parent. The
     * browser script fills it before submit.
     */
    private boolean _jspx_meth_html_hidden_0(HashMap taglibLookup,JspTag parent,PageContext pageScopeVar__) throws Throwable{
        pageScopeVar__.getOut();
        HiddenTag _jspx_th_html_hidden_0=(HiddenTag)taglibLookup.get("_jspx_th_html_hidden_0");
        _jspx_th_html_hidden_0.setPageContext(pageScopeVar__);
        _jspx_th_html_hidden_0.setParent((Tag)parent);
        _jspx_th_html_hidden_0.setProperty("filename");
        _jspx_th_html_hidden_0.setValue("");
        _jspx_th_html_hidden_0.doStartTag();
        if (_jspx_th_html_hidden_0.doEndTag()==Tag.SKIP_PAGE){
            return true;
        }
    return false;
    }

    /**
     * Writes validation errors inside the form; the tag takes no attributes here.
     */
    private boolean _jspx_meth_ibmcommon_errors_0(HashMap taglibLookup,JspTag parent,PageContext pageScopeVar__) throws Throwable{
        pageScopeVar__.getOut();
        ErrorsTag _jspx_th_ibmcommon_errors_0=(ErrorsTag)taglibLookup.get("_jspx_th_ibmcommon_errors_0");
        _jspx_th_ibmcommon_errors_0.setPageContext(pageScopeVar__);
        _jspx_th_ibmcommon_errors_0.setParent((Tag)parent);
        _jspx_th_ibmcommon_errors_0.doStartTag();
        if (_jspx_th_ibmcommon_errors_0.doEndTag()==Tag.SKIP_PAGE){
            return true;
        }
    return false;
    }

    /**
     * Writes the file-path label text used as the label's title attribute.
     */
    private boolean _jspx_meth_bean_message_0(HashMap taglibLookup,JspTag parent,PageContext pageScopeVar__) throws Throwable{
        pageScopeVar__.getOut();
        MessageTag _jspx_th_bean_message_0=(MessageTag)taglibLookup.get("_jspx_th_bean_message_0");
        _jspx_th_bean_message_0.setPageContext(pageScopeVar__);
        _jspx_th_bean_message_0.setParent((Tag)parent);
        _jspx_th_bean_message_0.setKey("ImportEvent.filePath.label");
        _jspx_th_bean_message_0.doStartTag();
        if (_jspx_th_bean_message_0.doEndTag()==Tag.SKIP_PAGE){
            return true;
        }
    return false;
    }

    /**
     * Writes the same file-path label key again, this time as the label's visible text. It reuses
     * the handler and resets every property it uses.
     */
    private boolean _jspx_meth_bean_message_1(HashMap taglibLookup,JspTag parent,PageContext pageScopeVar__) throws Throwable{
        pageScopeVar__.getOut();
        MessageTag _jspx_th_bean_message_0=(MessageTag)taglibLookup.get("_jspx_th_bean_message_0");
        _jspx_th_bean_message_0.setPageContext(pageScopeVar__);
        _jspx_th_bean_message_0.setParent((Tag)parent);
        _jspx_th_bean_message_0.setKey("ImportEvent.filePath.label");
        _jspx_th_bean_message_0.doStartTag();
        if (_jspx_th_bean_message_0.doEndTag()==Tag.SKIP_PAGE){
            return true;
        }
    return false;
    }

    /**
     * Writes the file input bound to the form property localFilepath. It is 55 characters wide and
     * uses the fileUpload CSS class defined in the head.
     */
    private boolean _jspx_meth_html_file_0(HashMap taglibLookup,JspTag parent,PageContext pageScopeVar__) throws Throwable{
        pageScopeVar__.getOut();
        FileTag _jspx_th_html_file_0=(FileTag)taglibLookup.get("_jspx_th_html_file_0");
        _jspx_th_html_file_0.setPageContext(pageScopeVar__);
        _jspx_th_html_file_0.setParent((Tag)parent);
        _jspx_th_html_file_0.setProperty("localFilepath");
        // styleId localFilepath matches the label's for attribute and the field name that the
        // fileValue script reads.
        _jspx_th_html_file_0.setStyleId("localFilepath");
        _jspx_th_html_file_0.setSize("55");
        _jspx_th_html_file_0.setStyleClass("fileUpload");
        // Both the change and the blur events copy the path into the hidden field, so leaving the
        // field also copies the current path.
        _jspx_th_html_file_0.setOnchange("return fileValue(this)");
        _jspx_th_html_file_0.setOnblur("return fileValue(this)");
        _jspx_th_html_file_0.doStartTag();
        if (_jspx_th_html_file_0.doEndTag()==Tag.SKIP_PAGE){
            return true;
        }
    return false;
    }

    /**
     * Label text for the import button, written inside the submit tag's body.
     */
    private boolean _jspx_meth_bean_message_2(HashMap taglibLookup,JspTag parent,PageContext pageScopeVar__) throws Throwable{
        pageScopeVar__.getOut();
        MessageTag _jspx_th_bean_message_0=(MessageTag)taglibLookup.get("_jspx_th_bean_message_0");
        _jspx_th_bean_message_0.setPageContext(pageScopeVar__);
        _jspx_th_bean_message_0.setParent((Tag)parent);
        _jspx_th_bean_message_0.setKey("ImportNewEvent.title");
        _jspx_th_bean_message_0.doStartTag();
        if (_jspx_th_bean_message_0.doEndTag()==Tag.SKIP_PAGE){
            return true;
        }
    return false;
    }

    /**
     * Writes the import submit button. If doStartTag asks for a buffered body, output goes into a
     * BodyContent that the tag receives, so the message written inside becomes the button's body.
     * The loop repeats while doAfterBody returns EVAL_BODY_AGAIN.
     */
    private boolean _jspx_meth_html_submit_0(HashMap taglibLookup,JspTag parent,PageContext pageScopeVar__) throws Throwable{
        JspWriter out=pageScopeVar__.getOut();
        SubmitTag _jspx_th_html_submit_0=(SubmitTag)taglibLookup.get("_jspx_th_html_submit_0");
        _jspx_th_html_submit_0.setPageContext(pageScopeVar__);
        _jspx_th_html_submit_0.setParent((Tag)parent);
        _jspx_th_html_submit_0.setProperty("importNewAction");
        _jspx_th_html_submit_0.setStyleClass("buttons monitor");
        _jspx_th_html_submit_0.setStyleId("navigation");
        int _jspx_eval_html_submit_0=_jspx_th_html_submit_0.doStartTag();
        if (_jspx_eval_html_submit_0!=Tag.SKIP_BODY){
            if (_jspx_eval_html_submit_0!=BodyTag.EVAL_BODY_INCLUDE){
                // pushBody swaps the writer for a BodyContent. The matching popBody below runs
                // under the same condition, which keeps the writer stack balanced.
                out=pageScopeVar__.pushBody();
                _jspx_th_html_submit_0.setBodyContent((BodyContent)out);
                _jspx_th_html_submit_0.doInitBody();
            }
            do {
                out.write(_jsp_string223);
                if (_jspx_meth_bean_message_2(taglibLookup,_jspx_th_html_submit_0,pageScopeVar__))
                    return true;
                out.write(_jsp_string224);
                int evalDoAfterBody=_jspx_th_html_submit_0.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            // Restores the enclosing writer only when a body was pushed.
            if (_jspx_eval_html_submit_0!=Tag.EVAL_BODY_INCLUDE)
                pageScopeVar__.popBody();
        }
        if (_jspx_th_html_submit_0.doEndTag()==Tag.SKIP_PAGE){
            return true;
        }
    return false;
    }

    /**
     * Label text for the back button.
     */
    private boolean _jspx_meth_bean_message_3(HashMap taglibLookup,JspTag parent,PageContext pageScopeVar__) throws Throwable{
        pageScopeVar__.getOut();
        MessageTag _jspx_th_bean_message_0=(MessageTag)taglibLookup.get("_jspx_th_bean_message_0");
        _jspx_th_bean_message_0.setPageContext(pageScopeVar__);
        _jspx_th_bean_message_0.setParent((Tag)parent);
        _jspx_th_bean_message_0.setKey("mon.errorq.button.cancel");
        _jspx_th_bean_message_0.doStartTag();
        if (_jspx_th_bean_message_0.doEndTag()==Tag.SKIP_PAGE){
            return true;
        }
    return false;
    }

    /**
     * Writes the back button the same way as the import button, with the property backAction and
     * the plain buttons style.
     */
    private boolean _jspx_meth_html_submit_1(HashMap taglibLookup,JspTag parent,PageContext pageScopeVar__) throws Throwable{
        JspWriter out=pageScopeVar__.getOut();
        SubmitTag _jspx_th_html_submit_0=(SubmitTag)taglibLookup.get("_jspx_th_html_submit_0");
        _jspx_th_html_submit_0.setPageContext(pageScopeVar__);
        _jspx_th_html_submit_0.setParent((Tag)parent);
        _jspx_th_html_submit_0.setProperty("backAction");
        _jspx_th_html_submit_0.setStyleClass("buttons");
        _jspx_th_html_submit_0.setStyleId("navigation");
        int _jspx_eval_html_submit_0=_jspx_th_html_submit_0.doStartTag();
        if (_jspx_eval_html_submit_0!=Tag.SKIP_BODY){
            if (_jspx_eval_html_submit_0!=BodyTag.EVAL_BODY_INCLUDE){
                out=pageScopeVar__.pushBody();
                _jspx_th_html_submit_0.setBodyContent((BodyContent)out);
                _jspx_th_html_submit_0.doInitBody();
            }
            do {
                out.write(_jsp_string223);
                if (_jspx_meth_bean_message_3(taglibLookup,_jspx_th_html_submit_0,pageScopeVar__))
                    return true;
                out.write(_jsp_string224);
                int evalDoAfterBody=_jspx_th_html_submit_0.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_html_submit_0!=Tag.EVAL_BODY_INCLUDE)
                pageScopeVar__.popBody();
        }
        if (_jspx_th_html_submit_0.doEndTag()==Tag.SKIP_PAGE){
            return true;
        }
    return false;
    }

    /**
     * Title of the help portlet.
     */
    private boolean _jspx_meth_bean_message_4(HashMap taglibLookup,JspTag parent,PageContext pageScopeVar__) throws Throwable{
        pageScopeVar__.getOut();
        MessageTag _jspx_th_bean_message_0=(MessageTag)taglibLookup.get("_jspx_th_bean_message_0");
        _jspx_th_bean_message_0.setPageContext(pageScopeVar__);
        _jspx_th_bean_message_0.setParent((Tag)parent);
        _jspx_th_bean_message_0.setKey("wsc.field.help.label");
        _jspx_th_bean_message_0.doStartTag();
        if (_jspx_th_bean_message_0.doEndTag()==Tag.SKIP_PAGE){
            return true;
        }
    return false;
    }

    /**
     * Alt text for the collapse and restore image in the help title.
     */
    private boolean _jspx_meth_bean_message_5(HashMap taglibLookup,JspTag parent,PageContext pageScopeVar__) throws Throwable{
        pageScopeVar__.getOut();
        MessageTag _jspx_th_bean_message_0=(MessageTag)taglibLookup.get("_jspx_th_bean_message_0");
        _jspx_th_bean_message_0.setPageContext(pageScopeVar__);
        _jspx_th_bean_message_0.setParent((Tag)parent);
        _jspx_th_bean_message_0.setKey("wsc.expand.collapse.alt");
        _jspx_th_bean_message_0.doStartTag();
        if (_jspx_th_bean_message_0.doEndTag()==Tag.SKIP_PAGE){
            return true;
        }
    return false;
    }

    /**
     * Heading for the field help section.
     */
    private boolean _jspx_meth_bean_message_6(HashMap taglibLookup,JspTag parent,PageContext pageScopeVar__) throws Throwable{
        pageScopeVar__.getOut();
        MessageTag _jspx_th_bean_message_0=(MessageTag)taglibLookup.get("_jspx_th_bean_message_0");
        _jspx_th_bean_message_0.setPageContext(pageScopeVar__);
        _jspx_th_bean_message_0.setParent((Tag)parent);
        _jspx_th_bean_message_0.setKey("wsc.field.help.label.field");
        _jspx_th_bean_message_0.doStartTag();
        if (_jspx_th_bean_message_0.doEndTag()==Tag.SKIP_PAGE){
            return true;
        }
    return false;
    }

    /**
     * The no-information text written into the field help area.
     */
    private boolean _jspx_meth_bean_message_7(HashMap taglibLookup,JspTag parent,PageContext pageScopeVar__) throws Throwable{
        pageScopeVar__.getOut();
        MessageTag _jspx_th_bean_message_0=(MessageTag)taglibLookup.get("_jspx_th_bean_message_0");
        _jspx_th_bean_message_0.setPageContext(pageScopeVar__);
        _jspx_th_bean_message_0.setParent((Tag)parent);
        _jspx_th_bean_message_0.setKey("wsc.field.help.noinfo");
        _jspx_th_bean_message_0.doStartTag();
        if (_jspx_th_bean_message_0.doEndTag()==Tag.SKIP_PAGE){
            return true;
        }
    return false;
    }

    /**
     * Heading for the page help section.
     */
    private boolean _jspx_meth_bean_message_8(HashMap taglibLookup,JspTag parent,PageContext pageScopeVar__) throws Throwable{
        pageScopeVar__.getOut();
        MessageTag _jspx_th_bean_message_0=(MessageTag)taglibLookup.get("_jspx_th_bean_message_0");
        _jspx_th_bean_message_0.setPageContext(pageScopeVar__);
        _jspx_th_bean_message_0.setParent((Tag)parent);
        _jspx_th_bean_message_0.setKey("wsc.field.help.label.page");
        _jspx_th_bean_message_0.doStartTag();
        if (_jspx_th_bean_message_0.doEndTag()==Tag.SKIP_PAGE){
            return true;
        }
    return false;
    }

    /**
     * Heading for the suggested resources section.
     */
    private boolean _jspx_meth_bean_message_9(HashMap taglibLookup,JspTag parent,PageContext pageScopeVar__) throws Throwable{
        pageScopeVar__.getOut();
        MessageTag _jspx_th_bean_message_0=(MessageTag)taglibLookup.get("_jspx_th_bean_message_0");
        _jspx_th_bean_message_0.setPageContext(pageScopeVar__);
        _jspx_th_bean_message_0.setParent((Tag)parent);
        _jspx_th_bean_message_0.setKey("wsc.field.help.suggested.resources");
        _jspx_th_bean_message_0.doStartTag();
        if (_jspx_th_bean_message_0.doEndTag()==Tag.SKIP_PAGE){
            return true;
        }
    return false;
    }

    /**
     * Heading above the command assistance link.
     */
    private boolean _jspx_meth_bean_message_10(HashMap taglibLookup,JspTag parent,PageContext pageScopeVar__) throws Throwable{
        pageScopeVar__.getOut();
        MessageTag _jspx_th_bean_message_0=(MessageTag)taglibLookup.get("_jspx_th_bean_message_0");
        _jspx_th_bean_message_0.setPageContext(pageScopeVar__);
        _jspx_th_bean_message_0.setParent((Tag)parent);
        _jspx_th_bean_message_0.setKey("commandassistance.link.header");
        _jspx_th_bean_message_0.doStartTag();
        if (_jspx_th_bean_message_0.doEndTag()==Tag.SKIP_PAGE){
            return true;
        }
    return false;
    }

    /**
     * Text of the command assistance link.
     */
    private boolean _jspx_meth_bean_message_11(HashMap taglibLookup,JspTag parent,PageContext pageScopeVar__) throws Throwable{
        pageScopeVar__.getOut();
        MessageTag _jspx_th_bean_message_0=(MessageTag)taglibLookup.get("_jspx_th_bean_message_0");
        _jspx_th_bean_message_0.setPageContext(pageScopeVar__);
        _jspx_th_bean_message_0.setParent((Tag)parent);
        _jspx_th_bean_message_0.setKey("commandassistance.link");
        _jspx_th_bean_message_0.doStartTag();
        if (_jspx_th_bean_message_0.doEndTag()==Tag.SKIP_PAGE){
            return true;
        }
    return false;
    }

    /**
     * Heading for the task help section.
     */
    private boolean _jspx_meth_bean_message_12(HashMap taglibLookup,JspTag parent,PageContext pageScopeVar__) throws Throwable{
        pageScopeVar__.getOut();
        MessageTag _jspx_th_bean_message_0=(MessageTag)taglibLookup.get("_jspx_th_bean_message_0");
        _jspx_th_bean_message_0.setPageContext(pageScopeVar__);
        _jspx_th_bean_message_0.setParent((Tag)parent);
        _jspx_th_bean_message_0.setKey("wsc.field.help.label.tasks");
        _jspx_th_bean_message_0.doStartTag();
        if (_jspx_th_bean_message_0.doEndTag()==Tag.SKIP_PAGE){
            return true;
        }
    return false;
    }

    /**
     * Alt text for the task help expand image.
     */
    private boolean _jspx_meth_bean_message_13(HashMap taglibLookup,JspTag parent,PageContext pageScopeVar__) throws Throwable{
        pageScopeVar__.getOut();
        MessageTag _jspx_th_bean_message_0=(MessageTag)taglibLookup.get("_jspx_th_bean_message_0");
        _jspx_th_bean_message_0.setPageContext(pageScopeVar__);
        _jspx_th_bean_message_0.setParent((Tag)parent);
        _jspx_th_bean_message_0.setKey("wsc.expand.collapse.alt");
        _jspx_th_bean_message_0.doStartTag();
        if (_jspx_th_bean_message_0.doEndTag()==Tag.SKIP_PAGE){
            return true;
        }
    return false;
    }

    /**
     * Text of the task help link.
     */
    private boolean _jspx_meth_bean_message_14(HashMap taglibLookup,JspTag parent,PageContext pageScopeVar__) throws Throwable{
        pageScopeVar__.getOut();
        MessageTag _jspx_th_bean_message_0=(MessageTag)taglibLookup.get("_jspx_th_bean_message_0");
        _jspx_th_bean_message_0.setPageContext(pageScopeVar__);
        _jspx_th_bean_message_0.setParent((Tag)parent);
        _jspx_th_bean_message_0.setKey("wsc.field.help.tasks.link");
        _jspx_th_bean_message_0.doStartTag();
        if (_jspx_th_bean_message_0.doEndTag()==Tag.SKIP_PAGE){
            return true;
        }
    return false;
    }
}
