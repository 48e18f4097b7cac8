// Stand-in for owo-ui's UIModel: assets/<ns>/owo_ui/<path>.xml read with the JDK's DOM parser into components and templates.
package io.wispforest.owo.ui.parsing;

import io.wispforest.owo.ui.component.ButtonComponent;
import io.wispforest.owo.ui.component.ItemComponent;
import io.wispforest.owo.ui.component.LabelComponent;
import io.wispforest.owo.ui.component.SlimSliderComponent;
import io.wispforest.owo.ui.component.TextAreaComponent;
import io.wispforest.owo.ui.component.TextBoxComponent;
import io.wispforest.owo.ui.container.FlowLayout;
import io.wispforest.owo.ui.container.GridLayout;
import io.wispforest.owo.ui.container.ScrollContainer;
import io.wispforest.owo.ui.core.Component;
import io.wispforest.owo.ui.core.OwoUIAdapter;
import io.wispforest.owo.ui.core.ParentComponent;
import io.wispforest.owo.ui.core.Sizing;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;

import net.minecraft.class_2561;
import net.minecraft.class_2960;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class UIModel {
    private static final Pattern PARAM = Pattern.compile("\\{\\{([^}]*)}}");
    private final Element components;
    private final Map<String, Element> templates = new HashMap<>();

    private UIModel(Element root) {
        Element components = null;
        for (Element e : elements(root)) {
            if (e.getTagName().equals("components"))
                components = elements(e).get(0);
            else if (e.getTagName().equals("templates"))
                for (Element t : elements(e))
                    templates.put(t.getAttribute("name"), elements(t).get(0));
        }
        this.components = components;
    }

    public static UIModel load(class_2960 id) {
        String path = "assets/" + id.method_12836() + "/owo_ui/" + id.method_12832() + ".xml";
        try (InputStream in = ClassLoader.getSystemResourceAsStream(path)) {
            if (in == null)
                throw new IllegalStateException("missing UI model " + path);
            return new UIModel(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement());
        } catch (Exception e) {
            throw new IllegalStateException("cannot read UI model " + path, e);
        }
    }

    public <R extends ParentComponent> OwoUIAdapter<R> createAdapter(Class<R> rootClass) {
        return new OwoUIAdapter<>(rootClass.cast(parse(components, p -> null)));
    }

    public <T extends Component> T expandTemplate(Class<T> type, String name, Function<String, String> parameters, Function<String, Component> children) {
        Element template = templates.get(name);
        if (template == null)
            throw new IllegalArgumentException("no template " + name);
        return type.cast(parse(template, parameters));
    }

    private Component parse(Element e, Function<String, String> params) {
        Component c = switch (e.getTagName()) {
            case "flow-layout" -> new FlowLayout();
            case "grid-layout" -> new GridLayout();
            case "scroll" -> new ScrollContainer();
            case "label" -> new LabelComponent(text(e, params));
            case "button" -> new ButtonComponent(text(e, params), button -> {});
            case "text-box" -> new TextBoxComponent(Sizing.content());
            case "text-area" -> new TextAreaComponent();
            case "slim-slider" -> new SlimSliderComponent(number(e, "min"), number(e, "max"), number(e, "step-size"));
            case "item" -> new ItemComponent(null);
            default -> UIParsing.create(e);
        };
        if (e.hasAttribute("id"))
            c.id(fill(e.getAttribute("id"), params));
        for (Element child : elements(e)) {
            if (child.getTagName().equals("children"))
                for (Element grandchild : elements(child))
                    ((ParentComponent) c).child(parse(grandchild, params));
            else if (c instanceof ScrollContainer scroll)
                scroll.child(parse(child, params));
        }
        return c;
    }

    private static class_2561 text(Element e, Function<String, String> params) {
        for (Element child : elements(e))
            if (child.getTagName().equals("text")) {
                String s = fill(child.getTextContent().strip(), params);
                return child.getAttribute("translate").equals("true") ? class_2561.method_43471(s) : class_2561.method_43470(s);
            }
        return class_2561.method_43470("");
    }

    private static double number(Element e, String name) {
        for (Element child : elements(e))
            if (child.getTagName().equals(name))
                return Double.parseDouble(child.getTextContent().strip());
        return 0;
    }

    private static String fill(String s, Function<String, String> params) {
        return PARAM.matcher(s).replaceAll(m -> {
            String value = params.apply(m.group(1).strip());
            return Matcher.quoteReplacement(value == null ? "" : value);
        });
    }

    private static List<Element> elements(Element e) {
        List<Element> out = new ArrayList<>();
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
            if (n instanceof Element child)
                out.add(child);
        return out;
    }
}
