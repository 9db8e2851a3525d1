package talravo;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

/**
 * Rewrites a file without the ESB product version and major version lines, through a ".temp" copy.
 */
public class SIBXProductKeyRemover {

	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n5724-I82 5724-L01 5655-N53 5655-R15 \nCopyright Example Vendor 2005, 2006 All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Vendor.\n\n";
	public static final String $sccsid = "@(#) 1.7 SIBXSRVR/ws/code/sibx.admin.config.base/src/talravo/SIBXProductKeyRemover.java, WESB.admin.config, WBI70.SIBXSRVR, o1124.05 07/11/14 05:58:30 [6/25/11 04:30:31]";

	public static void main (String[] args) {

		// Exactly one argument, the file to rewrite, is accepted; anything else only prints a
		// message.
		if (args.length != 1)
		{
			System.out.println("Invalid arguments passed to SIBXProductKeyRemover");
		}
		else {
			try {
				removeESBProductKeys(args[0]);
				System.out.println("Product Keys successfully removed from file : " + args[0]);
			}
			catch (IOException e) {
				System.out.println("IOException occured removing ESB Product Keys: " + e.getMessage());      
			}
		}
	}
	
	/**
	 * Remove the ESB specific product keys
	 */
	private static void removeESBProductKeys(String fileLocation)throws IOException{
		// Create/Open the file
		File srcFile  = new File(fileLocation);
		BufferedReader reader = new BufferedReader(new FileReader(srcFile));

		File tempFile = new File(fileLocation + ".temp");
		PrintWriter out = new PrintWriter(new FileWriter(tempFile),true);

		// Read lines from the Input file
		String line = reader.readLine();
		// A line is dropped when its key (before '=' or ':') is one of the two keys.
		while (line != null){

			// Check to see if the product key should be removed
			String key = line.split("[=:]", 2)[0].trim();
			if (key.equals(SIBXProfileConstants.ESB_PRODUCT_MAJOR_VERSION_KEY) || 
					key.equals(SIBXProfileConstants.ESB_PRODUCT_VERSION_KEY)){
				
				// Skip this key/value pair
			}
			else {
				// Write line to the output
				out.println(line);
			}		
			
			// Read the next line from the file
			line = reader.readLine();
		}

		// Close the files
		reader.close();
		// The writer must be closed before the swap so all lines reach the temp file.
		out.close();
		if (out.checkError()) {
			throw new IOException("Error writing file : " + tempFile.getPath());
		}

		// Clean up, switch files
		srcFile.delete();
		// A failed rename is reported as an IOException; the content remains in the temp file.
		if (!tempFile.renameTo(new File(fileLocation))) {
			throw new IOException("Unable to rename " + tempFile.getPath() + " to " + fileLocation);
		}
	}	
}
