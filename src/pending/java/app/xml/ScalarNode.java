/*
 * Writes one scalar value as a single indented line, chosen by the type flag: an empty true or
 * false tag, or a string element.
 */
package app.xml;

public final class ScalarNode extends XmlNode {
  // 0 = writes nothing, 1 = boolean, anything else = string
  public final int type;
  
  public ScalarNode(Object value, int type) {
    super(value);
    this.type = type;
  }
  
  @Override public final void writeXml(StringBuffer text, int level) {
    final int t = type;
    final Object v = value;
    switch (t) {
      case 0:
        // Type 0 writes nothing, not even indentation.
        break;

      case 1: {
        indent(text, level);
        // For type 1 the value must be a Boolean.
        text.append(((Boolean) v).booleanValue() ? "<true />" : "<false />");
        text.append('\n');
        break;
      }
      
      default: {
        indent(text, level);
        text.append("<string>");
        // Any type other than 0 or 1 needs a String value.
        text.append((String) v);
        text.append("</string>");
        text.append('\n');
        break;
      }
    }
  }
}
