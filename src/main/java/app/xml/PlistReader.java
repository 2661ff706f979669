/*
 * Parses a property list with the platform DOM parser and walks its elements recursively. parse
 * finds the top value element, value converts it by tag, and firstElement skips non-element nodes
 * between siblings. Failures reach the caller as PListException.
 */
package app.xml;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import jp.solraria.md.plistparser.PListException;

/**
 * Reads an XML property list (the template INDEX tables in the assets). parse returns the value
 * of the top element: a PlistDict for a dict, Integer, Double, String or Boolean for the others.
 */
public final class PlistReader {
    private PlistReader() {
    }

    public static Object parse(InputStream in) throws PListException {
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setIgnoringComments(true);
            Document doc = factory.newDocumentBuilder().parse(in);
            Element root = doc.getDocumentElement();
            // A plist wrapper is unwrapped to its first child element; any other root element is
            // read as the value itself.
            Element top = "plist".equals(root.getTagName()) ? firstElement(root.getFirstChild()) : root;
            if (top == null) {
                throw new PListException("empty plist");
            }
            return value(top);
        } catch (PListException e) {
            // Rethrown unchanged so that the catch below does not wrap it a second time.
            throw e;
        } catch (Exception e) {
            throw new PListException(e);
        }
    }

    static Element firstElement(Node node) {
        while (node != null && node.getNodeType() != Node.ELEMENT_NODE) {
            node = node.getNextSibling();
        }
        return (Element) node;
    }

    static Object value(Element e) throws PListException {
        String tag = e.getTagName();
        String text = e.getTextContent().trim();
        switch (tag) {
            case "dict": {
                PlistDict dict = new PlistDict();
                for (Element key = firstElement(e.getFirstChild()); key != null;
                        key = firstElement(key.getNextSibling())) {
                    Element val = firstElement(key.getNextSibling());
                    if (!"key".equals(key.getTagName()) || val == null) {
                        throw new PListException("malformed dict");
                    }
                    // A repeated key keeps its last value.
                    dict.put(key.getTextContent(), value(val));
                    // Moving key onto the value makes the next step start after it. For example,
                    // key a, integer 1, key b, string x gives {a=1, b="x"} in document order.
                    key = val;
                }
                return dict;
            }
            case "integer":
                // A malformed number throws NumberFormatException, which parse turns into a
                // PListException.
                return Integer.valueOf(text);
            case "real":
                return Double.valueOf(text);
            case "true":
                return Boolean.TRUE;
            case "false":
                return Boolean.FALSE;
            case "string":
            default:
                // Strings and unknown tags keep their untrimmed text.
                return e.getTextContent();
        }
    }
}
