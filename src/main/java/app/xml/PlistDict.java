package app.xml;

import java.util.LinkedHashMap;

import jp.solraria.md.plistparser.PListException;

/**
 * A plist dict as PlistReader reads it. getInt reads an integer entry (a numeric string counts
 * too); a missing key or another type is an error.
 */
public final class PlistDict extends LinkedHashMap<String, Object> {
    public int getInt(String key) throws PListException {
        Object v = get(key);
        if (v instanceof Number) {
            return ((Number) v).intValue();
        }
        if (v instanceof String) {
            try {
                return Integer.parseInt(((String) v).trim());
            } catch (NumberFormatException e) {
                throw new PListException(e);
            }
        }
        throw new PListException("no integer for key " + key);
    }
}
