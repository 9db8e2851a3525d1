/*
 * Builds greeting text by prefixing a name with "Hello ".
 */
import com.ibm.websphere.sca.ServiceManager;

public class BuildHelloServiceImpl {

    private Object getMyService() {
        return ServiceManager.INSTANCE.locateService("self");
    }
    
    public String getHello(String name) {
        // A null name gives "Hello null".
        return "Hello " + name;
    }
}
