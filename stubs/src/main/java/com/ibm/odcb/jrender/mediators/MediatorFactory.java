// Stand-in for the server's widget runtime (mediators): finds the generated mediator of a class by name ("class`suffix").
package com.ibm.odcb.jrender.mediators;

public class MediatorFactory {

    public static Mediator getMediator_OnlyUseIfYouKnowWhatYouAreDoing(String javaComplexName, String suffix) throws ExportException {
        return mediator(javaComplexName + "`" + suffix);
    }

    /** The mediator class: the generated ones of a page are named <package>.<model>_<model>_<class>_<suffix>, found by class and suffix. */
    static Mediator mediator(String name) throws ExportException {
        String javaComplexName = name.substring(0, name.indexOf('`'));
        String suffix = name.substring(name.indexOf('`') + 1);
        String simple = javaComplexName.substring(javaComplexName.lastIndexOf('.') + 1) + suffix;
        for (Package p : Package.getPackages()) {
            if (!p.getName().contains("mediators")) {
                continue;
            }
            String model = p.getName().substring(p.getName().lastIndexOf('.') + 1);
            try {
                return (Mediator) Class.forName(p.getName() + "." + model + "_" + model + "_" + simple).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                // not in this package
            }
        }
        throw new ExportException("no mediator " + name);
    }
}
