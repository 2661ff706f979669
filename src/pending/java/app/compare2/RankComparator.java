/*
 * Adapts RankUtil.compareItems to a raw Comparator over RankedItem instances, so sorting code can
 * use it directly.
 */
package app.compare2;

import app.rank.RankUtil;
import app.rank.RankedItem;
import java.util.Comparator;

public final class RankComparator implements Comparator {
  @Override
  public final int compare(Object obj1, Object obj2) {
    final Integer result = RankUtil.compareItems((RankedItem) obj1, (RankedItem) obj2);
    // A null result from compareItems counts as 0, so that pair sorts as equal.
    return (result == null) ? 0 : result.intValue();
  }
}
