// Stands in for kotlinx.android.synthetic (Kotlin Android Extensions), whose compiler plugin no longer runs on Kotlin 1.8+.
import java.io.File;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Stand-in for kotlinx.android.synthetic (Kotlin Android Extensions), which Kotlin >= 1.8 refuses to run.
 * For each res/layout*\/NAME.xml it writes Kotlin extension properties, one per android:id:
 *   package kotlinx.android.synthetic.main.NAME       -> on Activity, androidx Fragment, Dialog, LayoutContainer
 *   package kotlinx.android.synthetic.main.NAME.view  -> on View
 * Usage: java SyntheticGen.java RES_DIR OUT_DIR R_PACKAGE
 */
public class SyntheticGen {
    public static void main(String[] a) throws Exception {
        File res = new File(a[0]), out = new File(a[1]);
        String rPkg = a[2];
        Map<String, Map<String, String>> layouts = new LinkedHashMap<>();
        File[] dirs = res.listFiles((d, n) -> n.equals("layout") || n.startsWith("layout-"));
        if (dirs != null) for (File dir : dirs) for (File f : dir.listFiles((d, n) -> n.endsWith(".xml"))) {
            Map<String, String> ids = layouts.computeIfAbsent(f.getName().replace(".xml", ""), k -> new LinkedHashMap<>());
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            dbf.setNamespaceAware(true);
            walk(dbf.newDocumentBuilder().parse(f).getDocumentElement(), ids);
        }
        write(new File(out, "kotlinx/android/extensions/LayoutContainer.kt"),
            "package kotlinx.android.extensions\n\ninterface LayoutContainer {\n    val containerView: android.view.View?\n}\n");
        for (Map.Entry<String, Map<String, String>> l : layouts.entrySet()) {
            String pkg = "kotlinx.android.synthetic.main." + l.getKey();
            StringBuilder main = new StringBuilder(), view = new StringBuilder();
            String head = "@file:Suppress(\"UNCHECKED_CAST\", \"unused\", \"RemoveExplicitTypeArguments\")\npackage ";
            main.append(head).append(pkg).append("\n\nimport ").append(rPkg).append(".R\n\n");
            view.append(head).append(pkg).append(".view\n\nimport ").append(rPkg).append(".R\n\n");
            for (Map.Entry<String, String> e : l.getValue().entrySet()) {
                String id = e.getKey(), t = e.getValue();
                String p = "`" + id + "`";
                // Each access calls findViewById again, whereas Kotlin Android Extensions caches
                // the views it finds on an Activity or Fragment.
                main.append("val android.app.Activity.").append(p).append(": ").append(t).append(" get() = findViewById<").append(t).append(">(R.id.").append(id).append(")\n");
                // requireView() throws IllegalStateException when the fragment has no view, where
                // Kotlin Android Extensions reads getView() and yields null.
                main.append("val androidx.fragment.app.Fragment.").append(p).append(": ").append(t).append(" get() = requireView().findViewById<").append(t).append(">(R.id.").append(id).append(")\n");
                main.append("val android.app.Dialog.").append(p).append(": ").append(t).append(" get() = findViewById<").append(t).append(">(R.id.").append(id).append(")\n");
                main.append("val kotlinx.android.extensions.LayoutContainer.").append(p).append(": ").append(t).append(" get() = containerView!!.findViewById<").append(t).append(">(R.id.").append(id).append(")\n");
                view.append("val android.view.View.").append(p).append(": ").append(t).append(" get() = findViewById<").append(t).append(">(R.id.").append(id).append(")\n");
            }
            String path = pkg.replace('.', '/');
            write(new File(out, path + "/" + l.getKey() + ".kt"), main.toString());
            write(new File(out, path + "/view/" + l.getKey() + "_view.kt"), view.toString());
        }
        System.out.println("SyntheticGen: " + layouts.size() + " layouts -> " + out);
    }

    static void walk(Element e, Map<String, String> ids) {
        String id = e.getAttributeNS("http://schemas.android.com/apk/res/android", "id");
        if (id.startsWith("@+id/") || id.startsWith("@id/")) {
            String name = id.substring(id.indexOf('/') + 1), type = type(e);
            String old = ids.putIfAbsent(name, type);
            if (old != null && !old.equals(type)) ids.put(name, "android.view.View");
        }
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
            if (n instanceof Element) walk((Element) n, ids);
    }

    static String type(Element e) {
        String tag = e.getTagName();
        if (tag.equals("view")) tag = e.getAttribute("class");
        if (tag.contains(".")) return tag;
        switch (tag) {
            case "include": case "View": return "android.view.View";
            case "ViewGroup": case "ViewStub": case "SurfaceView": case "TextureView": return "android.view." + tag;
            case "WebView": return "android.webkit.WebView";
            case "fragment": case "merge": return "android.view.View";
            default: return "android.widget." + tag;
        }
    }

    static void write(File f, String s) throws Exception {
        f.getParentFile().mkdirs();
        Files.writeString(f.toPath(), s);
    }
}
