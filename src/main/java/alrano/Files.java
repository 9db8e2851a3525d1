package alrano;

import com.lombardisoftware.component.common.workflow.ExecutionContext;
import com.lombardisoftware.component.common.workflow.ExecutionContextRegistry;
import com.lombardisoftware.core.StringUtilities;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Properties;

public class Files {

    public static String getTextFromFile(File file) throws IOException {
        RandomAccessFile raf = null;
        try {

            raf = new RandomAccessFile(file, "r");
            // The whole file goes into one array, so its length must fit in an int.
            byte[] data = new
                    byte[(int) file.length()];

            raf.readFully(data);
            Properties props = System.getProperties();
            String lineTerm = props.getProperty("line.separator");
            // Bytes are decoded with the platform default charset, and newlines become this
            // system's line separator.
            String resultString = StringUtilities.convertNewLines(new String(data), lineTerm);
            ExecutionContext execContext = ExecutionContextRegistry.getExecutionContext();
            if (execContext != null) {
                // The limit counts two bytes per character, so a 1,000-character result is charged
                // as 2,000. The check runs only when an execution context is registered.
                execContext.getLimits().checkLimit("dataRetrieved", resultString.length() * 2);
            } // end if            
            return resultString;
        } finally {
            // Closing here releases the handle even when readFully or the limit check throws.
            if (raf != null) {
                raf.close();
            } // end if
        }// end try/finally
    }// end getTextFromFile(File)


    /**
     * Retrieves the text contents from a file and loads them into the specified
     * String variable.
     *
     * @param fullFilePath      The full path name of the file from which the contents will be retrieved.
     * @return <code>String</code>. The text contents from the file.
     */
    public static String getTextFromFile(String fullFilePath) throws IOException {
        return getTextFromFile(new File(fullFilePath));

    }//end getTextFromFile(String)


    /**
     * Writes the text to a file. This will either overwrite an existing file or
     * append it to the end of the file.
     *
     * @param fullFilePath The full path name of the file to which the text will be written.
     * @param text         The text to be written.
     * @param append       If <code>true</code> then write the text at the
     *                     end of the file. If <code>false</code> then overwrite its contents.
     * @return <code>boolean</code>. <code>true</code> if the text was written to the
     *         file, <code>false</code> if not.
     */

    public static boolean writeTextToFile(String fullFilePath, String text, boolean append) throws IOException {
        try {
            File file = new File(fullFilePath);

            // RandomAccessFile in "rw" mode does not truncate. Without the delete, text shorter
            // than the old content would leave the old tail in place.
            if (file.exists() && (!append)) {
                file.delete();
            }//endif

            if (!file.exists()) {
                System.out.println("File " + fullFilePath + " does not exist. Creating new one:");
                boolean success = file.createNewFile();
            }//endif

            if (!file.canWrite()) {
                System.out.println("File " + fullFilePath + " is read only:");
                throw new IOException("File " + fullFilePath + " is read only.");
            }//endif

            RandomAccessFile raf = null;

            raf = new RandomAccessFile(file, "rw");

            if (append) {
                raf.seek(raf.length());
            }
            Properties props = System.getProperties();
            String lineTerm = props.getProperty("line.separator");
            String convertedText = StringUtilities.convertNewLines(text, lineTerm);

            byte[] data = convertedText.getBytes();

            raf.write(data);
            raf.close();

            return true;

        } catch (IOException io) {
            io.printStackTrace();
            return false;
        }

    }//end writeTextToFile()

}//endclass Files
