/*
 * Declares a two-item comparison contract with a nested equality check over ComparisonItem values,
 * plus a DEFAULT constant read from the Defaults holder of OtherBankRemitteeInfo.
 */
package app.compare;

import types.AttentionMessageN33BindingBase;
import types.ComparisonItem;

public interface Comparison {
    boolean compare(AttentionMessageN33BindingBase item1, AttentionMessageN33BindingBase item2);

    public interface EqualityCheck {
        boolean areEqual(ComparisonItem obj1, ComparisonItem obj2);
    }

    public static final MPresenter DEFAULT = createDefault();

    static MPresenter createDefault() {
        OtherBankRemitteeInfo.INSTANCE.getClass();
        return OtherBankRemitteeInfo.Defaults.DEFAULT;
    }
}
