/*
 * Holds two fixed tables of integer ids as public static arrays, one for attributes and one for
 * styles.
 */
package app.res;

public final class ResourceIds {
  public static final int[] attrIds = {
      2130968711
  };
  public static final int[] styleIds = {
      2130968959,
      2130969059,
      2130969132,
      2130969133,
      2130969134,
      2130969135,
      2130969169,
      2130969170,
      2130969287,
      2130969290,
      2130969437
  };
}
