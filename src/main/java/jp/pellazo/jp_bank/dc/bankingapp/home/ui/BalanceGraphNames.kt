package jp.pellazo.jp_bank.dc.bankingapp.home.ui

import android.widget.ImageView
import app.binding2.BalanceGraphFragmentBinding

// The balance graph binding's views under the names the fragment and the main observers use. The
// binding's fields follow the layout's ids in alphabetical order: the ImageView just after the
// two layouts that follow iv_switch_account is the menu button (menuIv, the slide menu's arrow), and
// the ImageView at iv_switch_account (slot 38) is the account switch icon.
val BalanceGraphFragmentBinding.slideMenuButton: ImageView get() = periodIcon
val BalanceGraphFragmentBinding.ivSwitchAccount: ImageView get() = sortIcon
