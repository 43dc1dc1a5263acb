/*
 * Merges library manifests into an app manifest. It reads the app's AndroidManifest.xml, then the
 * AndroidManifest.xml in each subdirectory of AAR_DIR in name order, and writes the combined
 * document to OUT_MANIFEST. A library uses-permission whose name is not yet present is added once.
 * Each child of a library's application element is copied in through adopt. A component whose tag
 * and android:name are already present is not added again; its meta-data children are appended to
 * the existing one. The byName and perms maps carry what is present across all libraries.
 */
import java.io.File;
import java.util.HashMap;
import java.util.Map;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * What the Android build's manifest merger does, in its plainest form: the app's manifest plus each AAR's
 * permissions and application components (providers, services, receivers, activities, meta-data), so that
 * libraries that start from their manifest entries (Firebase, Facebook, Braze, ...) find them.
 * Usage: java MergeManifest.java APP_MANIFEST AAR_DIR OUT_MANIFEST
 */
public class MergeManifest {
    static final String NS = "http://schemas.android.com/apk/res/android";

    public static void main(String[] a) throws Exception {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        // Without namespace awareness, getAttributeNS and getNamespaceURI would not match the
        // android and tools URIs; the same factory also parses every library.
        dbf.setNamespaceAware(true);
        Document app = dbf.newDocumentBuilder().parse(new File(a[0]));
        Element root = app.getDocumentElement();
        String appPkg = root.getAttribute("package");
        // The app manifest must contain an application element, and library components are
        // appended to the first one found.
        Element application = (Element) root.getElementsByTagName("application").item(0);
        Map<String, Element> byName = new HashMap<>();
        for (Node n = application.getFirstChild(); n != null; n = n.getNextSibling())
            if (n instanceof Element) byName.put(key((Element) n), (Element) n);
        Map<String, Boolean> perms = new HashMap<>();
        for (Node n = root.getFirstChild(); n != null; n = n.getNextSibling())
            if (n instanceof Element && ((Element) n).getTagName().equals("uses-permission"))
                perms.put(((Element) n).getAttributeNS(NS, "name"), true);

        File[] aars = new File(a[1]).listFiles(File::isDirectory);
        // Sorting makes the output repeatable: when several libraries declare one component, the
        // first directory by name supplies the element and later ones only add meta-data.
        java.util.Arrays.sort(aars);
        for (File dir : aars) {
            File f = new File(dir, "AndroidManifest.xml");
            if (!f.exists()) continue;
            Element lib = dbf.newDocumentBuilder().parse(f).getDocumentElement();
            String libPkg = lib.getAttribute("package");
            for (Node n = lib.getFirstChild(); n != null; n = n.getNextSibling()) {
                if (!(n instanceof Element)) continue;
                Element e = (Element) n;
                // putIfAbsent returns null only for a name not seen yet, so each permission is
                // inserted once, ahead of application at the root.
                if (e.getTagName().equals("uses-permission") && perms.putIfAbsent(e.getAttributeNS(NS, "name"), true) == null)
                    root.insertBefore(adopt(app, e, libPkg, appPkg), application);
                if (!e.getTagName().equals("application")) continue;
                for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling()) {
                    if (!(c instanceof Element)) continue;
                    Element comp = adopt(app, (Element) c, libPkg, appPkg);
                    // The key comes from the adopted copy, so a library's .Svc in package com.lib
                    // is looked up as service:com.lib.Svc.
                    Element have = byName.get(key(comp));
                    if (have == null) {
                        application.appendChild(comp);
                        byName.put(key(comp), comp);
                    } else {
                        // the same component declared by several libraries: its meta-data add up
                        for (Node m = comp.getFirstChild(); m != null; m = m.getNextSibling())
                            if (m instanceof Element && ((Element) m).getTagName().equals("meta-data")) have.appendChild(m.cloneNode(true));
                    }
                }
            }
        }
        var t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.INDENT, "yes");
        new File(a[2]).getAbsoluteFile().getParentFile().mkdirs();
        t.transform(new DOMSource(app), new StreamResult(new File(a[2])));
    }

    /**
     * Identifies a component by tag plus android:name, as in activity:com.lib.Main; the same name
     * under another tag is a separate entry.
     */
    static String key(Element e) {
        return e.getTagName() + ":" + e.getAttributeNS(NS, "name");
    }

    /** A copy for the app's document: placeholders filled, relative class names made whole, tools: attributes dropped. */
    static Element adopt(Document doc, Element e, String libPkg, String appPkg) {
        // A deep import gives a copy owned by the app document, which is what allows it to be
        // inserted there.
        Element copy = (Element) doc.importNode(e, true);
        fix(copy, libPkg, appPkg);
        return copy;
    }

    static void fix(Element e, String libPkg, String appPkg) {
        var attrs = e.getAttributes();
        // Walks the attributes from the end, so removing a tools attribute does not shift the ones
        // still to be visited.
        for (int i = attrs.getLength() - 1; i >= 0; i--) {
            var at = attrs.item(i);
            if ("http://schemas.android.com/tools".equals(at.getNamespaceURI())) { e.removeAttributeNode((org.w3c.dom.Attr) at); continue; }
            String v = at.getNodeValue().replace("${applicationId}", appPkg);
            // Only an android:name that starts with a dot is completed: .Init from package com.lib
            // becomes com.lib.Init, while full names are kept.
            if (at.getLocalName().equals("name") && NS.equals(at.getNamespaceURI()) && v.startsWith(".")) v = libPkg + v;
            at.setNodeValue(v);
        }
        // Recursion applies the same rewriting to intent-filter actions and meta-data inside a
        // component.
        for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling())
            if (c instanceof Element) fix((Element) c, libPkg, appPkg);
    }
}
