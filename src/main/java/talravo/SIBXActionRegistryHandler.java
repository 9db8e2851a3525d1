/*
 * Collects the key attribute of each argument element in a template's actionRegistry.xml with a
 * SAX parse, then writes one line per key to a log under the profile's logs folder. findParamNames
 * parses the file with a new handler whose paramNames vector fills in startElement, then removes
 * duplicates and then names listed as maskable. doHandle passes that list to writeAboutProfileLog.
 * The profilePath, WAS_HOME and per-parameter values are read from JVM system properties.
 */
package talravo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class SIBXActionRegistryHandler extends DefaultHandler{
	
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n5724-I82 5724-L01 5655-N53 5655-R15 \nCopyright Example Vendor 2007 All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Vendor.\n\n";
	public static final String $sccsid = "@(#) 1.2 SIBXSRVR/ws/code/sibx.admin.config.base/src/talravo/SIBXActionRegistryHandler.java, WESB.admin.config, WBI70.SIBXSRVR, o1124.05 07/11/14 05:55:38 [6/25/11 04:27:50]";

	/**
	 * Keys in document order, duplicates included; findParamNames reads it after the parse
	 * returns.
	 */
	Vector paramNames = null;

	public static void main(String[] args) throws Exception {
		// args[0] should be the templatePath
		// args[1] should be the templateType
		doHandle(args[0],args[1]);
	}

	public static void doHandle(String templatePath, String templateType) throws Exception{
		String[] paramList = findParamNames(templatePath);
		writeAboutProfileLog(paramList,templateType);
		
	}
	
	/**
	 * Writes to <profilePath>/logs/AboutThisProfile_<templateType>.txt and replaces earlier
	 * content because append is false. Example: with no bundle, parameter cellName and system
	 * property cellName=c1 give the line "cellName c1"; with the property unset the line is just
	 * "cellName".
	 */
	public static void writeAboutProfileLog(String[] paramList,String templateType) throws Exception{
		String profilePath = System.getProperty("profilePath");
		String logPath = profilePath.concat(File.separator).concat("logs").concat(File.separator).concat("AboutThisProfile_").concat(templateType).concat(".txt");
		FileWriter writer = new FileWriter(logPath,false);		
		
		ResourceBundle rb = null;		


		// Only "esbserver" loads a bundle; for any other type rb stays null and each parameter
		// falls back to its raw name below.
		if (templateType.equals("esbserver")){
			rb = ResourceBundle.getBundle("com.ibm.ws.profiletemplates.wesb.resourcebundle.WESBServerAboutThisProfileResourceBundle",Locale.getDefault());
		}
		
		String pattern_description = null;		
		String pattern_value = null;
		
		for (int i=0;i<paramList.length;i++){
			String descriptionString = null;			
			try{
				// The bundle key is the parameter name plus .description; a missing key falls back
				// to the raw name in the catch.
				descriptionString = (rb != null) ? rb.getString(paramList[i].concat(".description")) : paramList[i];			
			}catch (MissingResourceException ex){
				descriptionString = paramList[i];
			}
			String valueString = System.getProperty(paramList[i]);
			if (valueString != null){
				writer.write(descriptionString + " " + valueString + System.getProperty("line.separator"));
			}else {
				writer.write(descriptionString + System.getProperty("line.separator"));
			}
		}
		writer.close();
	}
	
	/**
	 * Removes later repeats in place and returns the same vector, keeping each value at its first
	 * position. j-- rechecks the element that shifted into slot j. Example: [a, b, a, a]: j=2
	 * removes an a, size becomes 3, the last a moves to slot 2, is checked again and removed,
	 * leaving [a, b].
	 */
	public static Vector removeDupParam(Vector buildFileNames)throws Exception{
		int size = buildFileNames.size();
		String	ilookup = null;
		for (int i=0;i<size;i++){
			ilookup = buildFileNames.get(i).toString();
			for (int j=i+1;j<size;j++){
				if(ilookup.equals(buildFileNames.get(j).toString())){
					buildFileNames.remove(j);
					size--;
					j--;
				}
			}
		}
		return buildFileNames;
	}
	/**
	 * Removes every entry equal to a name in the semicolon-separated
	 * WS_WSPROFILE_MASKABLE_ACTION_ARGUMENTS value, editing the vector in place. Example: "p1;p2"
	 * and [p1, x, p2] leave [x].
	 */
	public static Vector removeMaskedParam(Vector parmName) throws Exception{
		String profileProperty = System.getProperty("WAS_HOME").concat(File.separator).concat("properties").concat(File.separator).concat("wasprofile.properties");
		FileInputStream fis = new FileInputStream(new File(profileProperty));

		Properties properties =new Properties();
		properties.load(fis);
		String maskedString = properties.getProperty("WS_WSPROFILE_MASKABLE_ACTION_ARGUMENTS");
		fis.close();

		String lookup = null;
		String[] maskedArray = maskedString.split(";");
		for(int i=0;i<maskedArray.length;i++){
			lookup = maskedArray[i];
			for (int size=0; size<parmName.size();size++){
				if (lookup.equals(parmName.get(size).toString())){
					parmName.remove(size);
					// Steps back so the element shifted into this slot is compared next.
					size--;
				}				
			}			
		}
		
		return parmName;
		
	}	
	
	/**
	 * The array keeps first-appearance order of the keys left after both removals.
	 */
	public static String[] findParamNames(String templatePath) throws Exception{
		//Use this handler
		SIBXActionRegistryHandler actionHandler = new SIBXActionRegistryHandler();
		
		//Get an instance of the SAXParserFactory
        SAXParserFactory spf = SAXParserFactory.newInstance();
        spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
        spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        
        // File Retrieval
        String fileName = "actionRegistry.xml";
        String filePath = templatePath + File.separator + fileName;  
        File buildFile = new File(filePath);     
        
        //Get the SAXParser and parse the build file
        SAXParser sp = spf.newSAXParser();
        sp.parse(buildFile, actionHandler);
        
        // Remove the duplicate and masked param-names from the vector
        Vector tempnames = actionHandler.paramNames;
        Vector parmnames = removeDupParam(tempnames);
        parmnames = removeMaskedParam(parmnames);
        String[] parmList = (String[]) parmnames.toArray(new String [parmnames.size()]);

        return parmList;
	}
	

	SIBXActionRegistryHandler() {
		//Initialize the Vector
		paramNames = new Vector();
	}
	
	public void startElement(String namespaceURI, String localName,
             				 String qName, Attributes attrs) throws SAXException{

		// Only the first key attribute is recorded; a parser that is not namespace aware gives an
		// empty local name, so the qualified name is used instead.
		if (qName.equals("argument")){
			//Process this argument key
			for (int i=0;i<attrs.getLength();i++){
				String attributeName = attrs.getLocalName(i);
                if ("".equals(attributeName)) {
                	attributeName = attrs.getQName(i);
                }
                if (attributeName.equals("key")){
                	paramNames.add(attrs.getValue(i));
                	break;
                }
			}
		}
	}
	

}
