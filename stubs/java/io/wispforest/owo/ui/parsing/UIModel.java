// Stand-in for owo-ui's UIModel: assets/<ns>/owo_ui/<path>.xml read with the JDK's DOM parser into components and templates.
package io.wispforest.owo.ui.parsing;

import io.wispforest.owo.ui.component.*;
import io.wispforest.owo.ui.container.*;
import io.wispforest.owo.ui.core.*;
import java.util.*;
import java.util.function.*;
import java.util.regex.*;
import javax.xml.parsers.*;
import net.minecraft.*;
import org.w3c.dom.*;

public class UIModel {
    Map<String, Element> t = new HashMap<>();
    public UIModel(class_2960 id) {
        try {
            for (var e : kids(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(ClassLoader.getSystemResourceAsStream(
                    "assets/" + id.method_12836() + "/owo_ui/" + id.method_12832() + ".xml")).getDocumentElement()))
                for (var k : e.getTagName().equals("components") ? List.of(e) : kids(e)) t.put(k.getAttribute("name"), kids(k).get(0));
        } catch (Exception e) { throw new RuntimeException(e); }
    }
    public <T extends Component> T expandTemplate(Class<T> y, String n, Function<String, String> p, Function<String, Component> c) {
        return y.cast(parse(t.get(n), p));
    }
    Component parse(Element e, Function<String, String> p) {
        Component c = switch (e.getTagName()) {
            case "flow-layout" -> new FlowLayout();
            case "grid-layout" -> new GridLayout();
            case "scroll" -> new ScrollContainer();
            case "label" -> new LabelComponent(text(e, p));
            case "button" -> new ButtonComponent(text(e, p), b -> {});
            case "text-box" -> new TextBoxComponent(null);
            case "text-area" -> new TextAreaComponent();
            case "slim-slider" -> new SlimSliderComponent(num(e, "min"), num(e, "max"), num(e, "step-size"));
            case "item" -> new ItemComponent(null);
            default -> UIParsing.FACTORIES.get(e.getTagName()).apply(e);
        };
        if (e.hasAttribute("id")) c.id(e.getAttribute("id"));
        // Only children elements, and a scroll's direct child, are read here; owo-ui also applies
        // property elements such as sizing, padding and surface.
        for (var k : kids(e))
            if (k.getTagName().equals("children")) for (var g : kids(k)) c.child(parse(g, p));
            else if (c instanceof ScrollContainer) c.child(parse(k, p));
        return c;
    }
    static class_2561 text(Element e, Function<String, String> p) {
        var t = (Element) e.getElementsByTagName("text").item(0);
        if (t == null) return class_2561.method_43470("");
        var s = Pattern.compile("\\{\\{(.*?)}}").matcher(t.getTextContent().strip()).replaceAll(m -> p.apply(m.group(1)));
        return t.hasAttribute("translate") ? class_2561.method_43471(s) : class_2561.method_43470(s);
    }
    static double num(Element e, String n) { return Double.parseDouble(e.getElementsByTagName(n).item(0).getTextContent()); }
    static List<Element> kids(Node e) {
        var l = new ArrayList<Element>();
        for (var n = e.getFirstChild(); n != null; n = n.getNextSibling()) if (n instanceof Element c) l.add(c);
        return l;
    }
}
