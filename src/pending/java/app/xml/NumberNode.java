/*
 * Wraps a Number and writes it as one indented integer or real element, choosing the tag from the
 * type flag.
 */
package app.xml;

public final class NumberNode extends XmlNode {
  // 0 = integer, anything else = real
  public final int type;

  public NumberNode(Number number, int type) {
    super(number);
    this.type = type;
  }

  @Override public final int intValue() {
    switch (type) {
      case 0:
        // For type 0 the value must be an Integer, or this cast throws ClassCastException; other
        // types use the inherited intValue.
        return ((Integer) value).intValue();
    }
    return super.intValue();
  }

  @Override public final void writeXml(StringBuffer text, int level) {
    final int t = type;
    final Object v = value;
    switch (t) {
      case 0: {
        indent(text, level);
        text.append("<integer>");
        // append(Object) writes the number's toString form, so an Integer 3 gives
        // <integer>3</integer>.
        text.append(v);
        text.append("</integer>");
        text.append('\n');
        break;
      }
      
      // Any nonzero type, such as 2, lands here.
      default: {
        indent(text, level);
        text.append("<real>");
        text.append(v);
        text.append("</real>");
        text.append('\n');
        break;
      }
    }
  }
}
