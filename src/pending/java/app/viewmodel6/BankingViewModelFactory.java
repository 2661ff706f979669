/*
 * Factory for BankingViewModel that only passes the animation source it receives to
 * BaseViewModelFactory's constructor.
 */
package app.viewmodel6;

import animation.RawAnimationSource;
import base.BaseViewModelFactory;
import model.BankingViewModel;

public final class BankingViewModelFactory extends BaseViewModelFactory<BankingViewModel> {
    public BankingViewModelFactory(RawAnimationSource viewModel) {
        super(viewModel);
    }
}
