/*
 * Runs external commands and reports their exit status, and checks whether the JVM runs on
 * Windows. Each exec method drains stderr on a daemon thread while the calling thread reads stdout
 * to the end. It then joins that reader and waits for the process, so neither pipe can fill up and
 * stall the child. execWithReturn also keeps both outputs, while exec discards them.
 */
package alrano;

import com.ibm.ffdc.Manager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;

public class Util {

    private static final String CLASS_NAME = Util.class.getName();

    private static String getStringFromStream(InputStream s) throws IOException {
        BufferedReader in = new BufferedReader(
                    new InputStreamReader(s));
        StringBuffer sin = new StringBuffer();
        int c;
        while((c = in.read()) != -1) {
            sin.append((char)c);
        }
        return sin.toString();
    }

    /**
     * A null buffer makes the reader drain the stream and drop the text. An IOException is
     * printed, not rethrown, so the thread still ends and join returns.
     */
    private static Thread startReader(final InputStream s, final StringBuffer into) {
        Thread t = new Thread() {
            public void run() {
                try {
                    String text = getStringFromStream(s);
                    if (into != null) {
                        into.append(text);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        };
        t.setDaemon(true);
        t.start();
        return t;
    }

    public static String execWR(String cmd) {
        return execWithReturn(cmd).toString();
    }

    /**
     * Uses Runtime.exec(String) with no shell. The map keys are "status", "err" and "out". Status
     * stays -1 and the texts stay empty for whatever step threw first.
     */
    public static HashMap execWithReturn(String cmd) {
        int status = -1;
        String err = "";
        String out = "";

        try {
            Process p = java.lang.Runtime.getRuntime().exec(cmd);
            StringBuffer errBuf = new StringBuffer();
            Thread errReader = startReader(p.getErrorStream(), errBuf);
            out = getStringFromStream(p.getInputStream());
            // Joining before reading errBuf ensures it holds the whole of stderr.
            errReader.join();
            err = errBuf.toString();
            status = p.waitFor();

        } catch(Exception e) {
            e.printStackTrace();
        }
        HashMap map = new HashMap();
        map.put("status", status);
        map.put("err", err);
        map.put("out", out);

        return map;
    }

    /**
     * Returns -1 when starting or waiting fails; the exception goes to the Manager.Ffdc log
     * instead of the caller.
     */
    public static int exec(String cmd) {
        int status = -1;
        try {
	    Process process = null;
	    if (isWindows()) {
		process = java.lang.Runtime.getRuntime().exec(cmd);
	    } else {
		// Run through the shell so the command line is interpreted as on the console
		String[] args = new String[] {"/bin/sh", "-c", cmd};
		process = java.lang.Runtime.getRuntime().exec(args);
	    }
            Thread errReader = startReader(process.getErrorStream(), null);
            // The text is read only to drain the pipe; the result is ignored.
            getStringFromStream(process.getInputStream());
            errReader.join();
            status = process.waitFor();
        } catch (Exception e) {
            Manager.Ffdc.log(e, CLASS_NAME, "exec", "75");
        }
        return status;
    }

    public static boolean isWindows() {
        String s = System.getProperty("os.name");
        // Lowercasing makes the prefix check case-insensitive.
        return s.toLowerCase().startsWith("win");
    }
}
