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
        // Decodes with the platform default charset, one char at a time.
        while((c = in.read()) != -1) {
            sin.append((char)c);
        }
        return sin.toString();
    }

    public static String execWR(String cmd) {
        // Renders the map with HashMap.toString, e.g. "{status=0, err=, out=ok}"; the key order is
        // not fixed.
        return execWithReturn(cmd).toString();
    }

    public static HashMap execWithReturn(String cmd) {
        // The status stays -1 and both strings stay empty when the command cannot start or the
        // wait is interrupted.
        int status = -1;
        String err = "";
        String out = "";

        try {
            Process p = java.lang.Runtime.getRuntime().exec(cmd);
            status = p.waitFor();

            out = getStringFromStream(p.getInputStream());
            err = getStringFromStream(p.getErrorStream());

        } catch(Exception e) {
            e.printStackTrace();
        }
        HashMap map = new HashMap();
        map.put("status", status);
        map.put("err", err);
        map.put("out", out);

        return map;
    }

    public static int exec(String cmd) {
        int status = -1;
        try {
	    Process process = null;
	    if (isWindows()) {
		// Runtime.exec(String) splits the command on whitespace and uses no shell, so quotes,
		// pipes and redirects are not interpreted here.
		process = java.lang.Runtime.getRuntime().exec(cmd);
	    } else {
		// Run through the shell so the command line is interpreted as on the console
		String[] args = new String[] {"/bin/sh", "-c", cmd};
		process = java.lang.Runtime.getRuntime().exec(args);
	    }
            status = process.waitFor();
        } catch (Exception e) {
            Manager.Ffdc.log(e, CLASS_NAME, "exec", "75");
        }
        return status;
    }

    public static boolean isWindows() {
        String s = System.getProperty("os.name");
        return s.toLowerCase().startsWith("win");
    }
}
