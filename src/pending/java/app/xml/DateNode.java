/*
 * Writes the wrapped Date as one indented date element, whose text is whatever Date.toString
 * returns.
 */
package app.xml;

import java.util.Date;

public final class DateNode extends XmlNode<Date> {
  public DateNode(Date value) {
    super(value);
  }
  
  @Override public final void writeXml(StringBuffer text, int level) {
    indent(text, level);
    text.append("<date>");
    text.append(value.toString());
    text.append("</date>");
    text.append('\n');
  }
}
