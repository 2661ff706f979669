/*
 * Writes a list of child nodes as an array element: the open tag at the given level, each child
 * one level deeper, then the close tag.
 */
package app.xml;

import java.util.ArrayList;

public final class ArrayNode extends XmlNode<XmlNode> {
  public final ArrayList<XmlNode> children = new ArrayList<XmlNode>();
  
  public ArrayNode() {
    // The node has no value of its own; its content is held in children.
    super(null);
  }
  
  @Override public final void writeXml(StringBuffer text, int level) {
    indent(text, level);
    text.append("<array>");
    text.append('\n');
    for (XmlNode child: children) {
      child.writeXml(text, level + 1);
    }
    indent(text, level);
    text.append("</array>");
    text.append('\n');
  }
}
