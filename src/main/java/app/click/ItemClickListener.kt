/*
 * Handles taps on the rows of many RecyclerView lists with one listener class. The constructor
 * fixes the adapter, the tapped row's position and an integer type, and onClick uses the type to
 * pick a branch, cast the adapter to the class that branch expects and act on it. Most branches
 * first check the shared ClickDebouncer.lastClickTime against a time window. They then repaint
 * every row's LoadingDrawable so that only the tapped row is highlighted, log the choice through
 * the screen's analytics helper, and write the position into the screen's view model. Type 10
 * opens dialogs or navigates, and type 14 moves a home item between two lists and saves the
 * result. The private extensions at the end expose the members of the adapters, fragments, view
 * models and row states under the names the branches call.
 */
package app.click

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.FELNonResidentDeclaration1Fragment
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageBasisMoneySelectDialogFragment
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitSelectFromHistoryListFragment
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.HomeSettingFragment
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTROtherBankSearchResultSelectFragment
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRSelectFromHistoryFragment
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRToYuuchoBankFragment
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageDepositPeriodSelectFragment
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.CTRFromAccountListFragment
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.CTRTelMailSelectFragment
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.CTRToAccountListFragment
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.RemitToAccountListFragment
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.MPPPageTransferTotalConfirmMultiFragment
import app.bank.info.AccountInfoCache
import app.ctr.setting.CtrAccountListAdapter
import app.ctr.setting.CtrTelMailSelectAdapter
import app.ctr.setting.FromAccountAdapter
import app.ctr.setting.HomeShowingAdapter
import app.ctr.setting.RemitToAdapter
import app.dialog2.LoadingDrawable
import app.dialog2.NavigationHelper.PendingNavigator
import app.detail.BasisMoneySelectAdapter
import app.detail.PeriodSelectAdapter
import app.remit.handlers.AppStoreRedirectCallback
import app.remit.handlers.RemitTopClickListener
import app.remit.handlers.RemitTopConfirmListener
import app.remit.ui.HistorySelectAdapter
import app.remit.ui.PurposeSelectAdapter
import app.remit.ui.RemitToBankSelectAdapter
import app.remit.ui.TransferConfirmDetailAdapter
import app.remit.ui.VariousPaymentDialog
import app.remit.ui.VariousPaymentSelectAdapter
import app.text.format.ApiEndpoint
import constants.AccountStatus
import app.remit.model.RemitPageType as PageType
import constants.ProcessStatus
import constants.UsageStatus
import debounce.ClickDebouncer as CtrAnalysisManager
import handler.ViewHandlerHolder
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.HomeSettingViewModel
import ui.UtilDialogFragment

/**
 * One instance is built for each row and type. The adapter must be the class that the chosen
 * branch casts to, or onClick throws ClassCastException. position is the row index taken at
 * construction, and it is used unchanged as the list index, the highlight target and the value
 * written into the view models.
 */
class ItemClickListener(
    val adapter: RecyclerView.Adapter<*>,
    val position: Int,
    val type: Int
) : View.OnClickListener {
    /**
     * v is never read. The outcome depends only on the three constructor values and on what the
     * adapters, fragments and view models hold when the tap arrives.
     */
    override fun onClick(v: View?) {
        // Types 0 to 14 each have their own branch, except 3. Every other value, 3 included, falls
        // through to the else branch at the end.
        when (type) {
            0 -> {
                // The cast runs before the time check, so a mismatched adapter throws even on a
                // tap that would have been ignored.
                val adapter2 = adapter as OtherBankSearchResultSelectAdapter
                // taps that follow the previous one too closely are ignored
                (if (System.currentTimeMillis() - CtrAnalysisManager.lastClickTime < 200) {
                    // Example: the last accepted tap was at 10 000 ms and this one is at 10 150
                    // ms. Since 150 < 200, disable is true and nothing else in the branch runs.
                    true
                } else {
                    // Only accepted taps move lastClickTime, so the window counts from the last
                    // accepted tap. Every branch that checks the field shares it, so a tap
                    // accepted in one list also blocks taps in another list during that branch's
                    // window.
                    CtrAnalysisManager.lastClickTime =
                        System.currentTimeMillis()
                    false
                }).let { disable ->
                    if (!disable) {
                        // Every row is repainted, not just the old and new selections. Afterwards
                        // at most one row carries the selection color and the true flag. The cast
                        // to LoadingDrawable throws if a row's background holds any other
                        // drawable.
                        adapter2.items.forEachIndexed { index, item ->
                            if (index == position) {
                                (item.mBackground.get() as LoadingDrawable).shape.setColor(
                                    ContextCompat.getColor(
                                        adapter2.mFragment.requireContext(),
                                        R.color.list_select_background_alpha
                                    )
                                )
                                item.mOnCheckBoxSelectedListener.set(true)
                            } else {
                                (item.mBackground.get() as LoadingDrawable).shape.setColor(
                                    ContextCompat.getColor(
                                        adapter2.mFragment.requireContext(),
                                        R.color.bg_app
                                    )
                                )
                                item.mOnCheckBoxSelectedListener.set(false)
                            }
                        }
                        // Logging happens only after the rows are repainted, and only for accepted
                        // taps.
                        val fragment = adapter2.mFragment
                        fragment.mFireBaseAnalyticsHelper
                            .logItemSelection("CTROtherBankSearchResultSelectFragment", "cell_choose_other_bank_area_select")
                        val viewModel = fragment.getMViewModel()
                        // selectedIndex is written before selectedBank is read for the three
                        // search fields below.
                        viewModel.selectedIndex.value = position
                        // selectedBank is a getter that calls getSelectedBank on every read, so
                        // the three fields come from three separate calls.
                        viewModel.searchBankName =
                            ((viewModel.selectedBank).bankName)
                        viewModel.searchKindCode =
                            ((viewModel.selectedBank).kindCode)
                        viewModel.searchProcessingNumber =
                            ((viewModel.selectedBank).processingNumber)
                    }
                }
            }

            1 -> {
                // This branch has no time check, so every tap logs. The position then goes to the
                // fragment's setSelectedIndex, and only after that does the adapter mark the row.
                val adapter2 = adapter as CTRSelectFromHistoryAdapter
                adapter2.mListener.logItemSelection(
                    "CTRSelectFromHistoryFragment",
                    "cell_account_area_select"
                )
                adapter2.mFragment.onHistorySelected(position)
                adapter2.selectItem(position)
            }

            2 -> {
                // Same scheme as type 0, but it uses each row's icon drawable and visible flag.
                // After the loop, only the view model's selectedIndex changes.
                val adapter2 = adapter as CTRToYuuchoBankAdapter
                (if (System.currentTimeMillis() - CtrAnalysisManager.lastClickTime < 200) {
                    true
                } else {
                    CtrAnalysisManager.lastClickTime =
                        System.currentTimeMillis()
                    false
                }).let { disable ->
                    if (!disable) {
                        adapter2.items.forEachIndexed { index, item ->
                            if (index == position) {
                                (item.icon.get() as LoadingDrawable).shape.setColor(
                                    ContextCompat.getColor(
                                        adapter2.mFragment.requireContext(),
                                        R.color.list_select_background_alpha
                                    )
                                )
                                item.visible.set(true)
                            } else {
                                (item.icon.get() as LoadingDrawable).shape.setColor(
                                    ContextCompat.getColor(
                                        adapter2.mFragment.requireContext(),
                                        R.color.bg_app
                                    )
                                )
                                item.visible.set(false)
                            }
                        }
                        val fragment = adapter2.mFragment
                        fragment.mFireBaseAnalyticsHelper
                            .logItemSelection("CTRToYuuchoBankFragment", "cell_choose_remittee_account_area_select")
                        fragment.mViewModel.selectedIndex.value = position
                    }
                }
            }

            // Kind 3 (an adapter whose fragment has onItemClicked) is created nowhere and its adapter
            // exists nowhere; it is left out (README).

            4 -> {
                val adapter2 = adapter as BasisMoneySelectAdapter
                (if (System.currentTimeMillis() - CtrAnalysisManager.lastClickTime < 200) {
                    true
                } else {
                    CtrAnalysisManager.lastClickTime =
                        System.currentTimeMillis()
                    false
                }).let { disable ->
                    if (!disable) {
                        // The adapter's refreshSelection does the highlighting here instead of a
                        // loop in this listener. The analytics call runs before it, and the view
                        // model is updated last.
                        val fragment = adapter2.fragment
                        val tapName1 = "MortgageBasisMoneySelectFragment"
                        val tapName2 = "cell_basis_money_select"
                        fragment.getMFireBaseAnalyticsHelper().logItemSelection(tapName1, tapName2)
                        adapter2.refreshSelection(position)
                        fragment.getMViewModel().selectedIndex.value = position
                    }
                }
            }

            5 -> {
                val adapter2 = adapter as PeriodSelectAdapter
                (if (System.currentTimeMillis() - CtrAnalysisManager.lastClickTime < 200) {
                    true
                } else {
                    CtrAnalysisManager.lastClickTime =
                        System.currentTimeMillis()
                    false
                }).let { disable ->
                    if (!disable) {
                        // Unselected rows get list_default_background rather than bg_app.
                        // context!! throws if the fragment has no context when the tap lands.
                        val mFragment = adapter2.mFragment
                        mFragment.getMFireBaseAnalyticsHelper()
                            .logItemSelection("MortgageDepositPeriodSelectFragment", "cell_deposit_period_select")
                        adapter2.mItems.forEachIndexed { index, item ->
                            if (index == position) {
                                (item.mBackground.get() as LoadingDrawable).shape.setColor(
                                    ContextCompat.getColor(
                                        mFragment.context!!,
                                        R.color.list_select_background_alpha
                                    )
                                )
                                item.mOnCheckBoxSelectedListener.set(true)
                            } else {
                                (item.mBackground.get() as LoadingDrawable).shape.setColor(
                                    ContextCompat.getColor(
                                        mFragment.context!!,
                                        R.color.list_default_background
                                    )
                                )
                                item.mOnCheckBoxSelectedListener.set(false)
                            }
                        }
                        mFragment.depositPeriodViewModel.selectedIndex.value = position
                    }
                }
            }

            6 -> {
                // Same repaint scheme, using the icon drawable and checked flag. Logging comes
                // before the loop in this branch.
                val adapter2 = adapter as PurposeSelectAdapter
                (if (System.currentTimeMillis() - CtrAnalysisManager.lastClickTime < 200) {
                    true
                } else {
                    CtrAnalysisManager.lastClickTime =
                        System.currentTimeMillis()
                    false
                }).let { disable ->
                    if (!disable) {
                        val fragment = adapter2.fragment
                        fragment.mFireBaseAnalyticsHelper.logItemSelection("FELNonResidentDeclaration1Fragment", "btn_list_remit_purpose_click")
                        adapter2.items.forEachIndexed { index, item ->
                            if (index == position) {
                                (item.icon.get() as LoadingDrawable).shape.setColor(
                                    ContextCompat.getColor(
                                        fragment.context!!,
                                        R.color.list_select_background_alpha
                                    )
                                )
                                item.checked.set(true)
                            } else {
                                (item.icon.get() as LoadingDrawable).shape.setColor(
                                    ContextCompat.getColor(
                                        fragment.context!!,
                                        R.color.bg_app
                                    )
                                )
                                item.checked.set(false)
                            }
                        }
                        val viewModel = fragment.getMViewModel()
                        viewModel.selectedIndex.value = position
                        // The safe calls only cover a null list value or a null entry; an index
                        // past the end of the list still throws. answerFour takes the tapped
                        // entry's extra, which can be null.
                        viewModel.answerFour.value = viewModel.items.value?.get(position)?.extra
                    }
                }
            }

            7 -> {
                val adapter2 = adapter as TransferConfirmDetailAdapter
                (if (System.currentTimeMillis() - CtrAnalysisManager.lastClickTime < 200) {
                    true
                } else {
                    CtrAnalysisManager.lastClickTime =
                        System.currentTimeMillis()
                    false
                }).let { disable ->
                    if (!disable) {
                        // The adapter updates its own selection before the view model's check
                        // state is read.
                        adapter2.updateSelection(position)
                        val fragment = adapter2.mFragment
                        // The getter chain reads the check state's enabled flag, and !! throws if
                        // it holds null.
                        val isDisable = fragment.getViewModel().checkState.isChecked.get()!!
                        // Only when that flag reads false are the error flag cleared and the
                        // background reset to the check_border drawable. When it reads true,
                        // nothing changes beyond the adapter's selection.
                        if (!isDisable) {
                            fragment.getViewModel().checkState.isError.set(false)
                            fragment.getViewModel().checkState.checkBackground.set(
                                ContextCompat.getDrawable(
                                    fragment.context!!,
                                    R.drawable.check_border
                                )
                            )
                        }
                    }
                }
            }

            8 -> {
                val adapter2 = adapter as HistorySelectAdapter
                (if (System.currentTimeMillis() - CtrAnalysisManager.lastClickTime < 200) {
                    true
                } else {
                    CtrAnalysisManager.lastClickTime =
                        System.currentTimeMillis()
                    false
                }).let { disable ->
                    if (!disable) {
                        // The adapter's updateSelection handles the row state. The analytics log
                        // and the view model's selectedIndex follow, in that order.
                        adapter2.updateSelection(position)
                        val fragment = adapter2.fragment
                        fragment.mFireBaseAnalyticsHelper
                            .logItemSelection("RemitSelectFromHistoryListFragment", "cell_history_area_select")
                        fragment.getViewModel().selectedIndex.value = position
                    }
                }
            }

            9 -> {
                val adapter2 = adapter as RemitToBankSelectAdapter
                (if (System.currentTimeMillis() - CtrAnalysisManager.lastClickTime < 200) {
                    true
                } else {
                    CtrAnalysisManager.lastClickTime =
                        System.currentTimeMillis()
                    false
                }).let { disable ->
                    if (!disable) {
                        // Same repaint scheme as type 2. mFragment resolves to fragment!! on every
                        // access, so a null fragment throws in the first loop pass.
                        adapter2.items.forEachIndexed { index, item ->
                            if (index == position) {
                                (item.icon.get() as LoadingDrawable).shape.setColor(
                                    ContextCompat.getColor(
                                        adapter2.mFragment.context!!,
                                        R.color.list_select_background_alpha
                                    )
                                )
                                item.visible.set(true)
                            } else {
                                (item.icon.get() as LoadingDrawable).shape.setColor(
                                    ContextCompat.getColor(
                                        adapter2.mFragment.context!!,
                                        R.color.bg_app
                                    )
                                )
                                item.visible.set(false)
                            }
                        }
                        val fragment = adapter2.mFragment
                        fragment.mFireBaseAnalyticsHelper
                            .logItemSelection("RemitToBankSelectFragment", "cell_choose_other_bank_area_select")
                        fragment.getViewModel().selectedIndex.value = position
                    }
                }
            }

            10 -> {
                val adapter2 = adapter as VariousPaymentSelectAdapter
                // The fragment is read before the time check, so it is resolved even for ignored
                // taps.
                val fragment = adapter2.mFragment
                (if (System.currentTimeMillis() - CtrAnalysisManager.lastClickTime < 500) {
                    true
                } else {
                    CtrAnalysisManager.lastClickTime =
                        System.currentTimeMillis()
                    false
                }).let { disable ->
                    if (!disable) {
                        fragment.getMFireBaseAnalyticsHelper()
                            .logItemSelection("RemitTopFragment", "view_various_payment_select")
                        // The pending flag is cleared for every accepted tap, before the account
                        // check, so it is reset even when the error dialog ends up being shown.
                        ViewHandlerHolder.isPending = false
                        // payments need at least one account with biometric authentication registered
                        var status = false
                        // The loop does not stop at the first match. status becomes true if any
                        // account has the REGISTERED code, and it stays false for an empty account
                        // list, which leads to the error dialog.
                        for (i in fragment.mAccountComponentViewModel.getAccounts()) {
                            if (i.fidoBiometricUtilizationFlag == AccountStatus.REGISTERED.code) {
                                status = true
                            }
                        }
                        if (status) {
                            // Positions other than 0, 1 and 2 do nothing further after the
                            // analytics call and the pending reset.
                            when (position) {
                                0 -> {
                                    Popinfo.trackEvent(
                                        fragment.context,
                                        "regularPaymentFormConfirmActionSheet.display",
                                        null
                                    )
                                    // The bottom sheet gets a title, the RemitTopConfirmListener
                                    // built on this fragment, two option texts and a cancel label,
                                    // and it is shown on the parent fragment manager under its
                                    // class name.
                                    val bottomDialog = VariousPaymentDialog(
                                        fragment.getString(R.string.remit_top_ordinarypay_transaction_title),
                                        RemitTopConfirmListener(fragment),
                                        fragment.getString(R.string.remit_top_ordinarypay_transaction_first_text),
                                        fragment.getString(R.string.remit_top_ordinarypay_transaction_second_text),
                                        fragment.getString(R.string.cancel)
                                    )
                                    bottomDialog.show(
                                        fragment.parentFragmentManager,
                                        VariousPaymentDialog::class.java.simpleName
                                    )
                                }

                                1 -> {
                                    val bankCode =
                                        AccountInfoCache.getInstance().account.settings.payEasyFlag
                                    // Only the exact string "1" shows the dialog. Any other value,
                                    // null included, goes to the navigation below.
                                    if (bankCode == "1") {
                                        Popinfo.trackEvent(
                                            fragment.context,
                                            "payEazyFormConfirmActionSheet.display",
                                            null
                                        )
                                        val dialog = VariousPaymentDialog(
                                            fragment.getString(R.string.remit_top_mpn_transaction_title),
                                            RemitTopClickListener(fragment),
                                            fragment.getString(R.string.remit_top_mpn_transaction_first_text),
                                            fragment.getString(R.string.remit_top_mpn_transaction_second_text),
                                            fragment.getString(R.string.cancel)
                                        )
                                        dialog.show(
                                            fragment.parentFragmentManager,
                                            VariousPaymentDialog::class.java.simpleName
                                        )
                                    } else {
                                        // prepareTransition runs before either of the two
                                        // navigations.
                                        fragment.viewHandler.prepareTransition()
                                        val kslCnt = AccountInfoCache.getInstance().account.kslAccountCount
                                        // Example: a count of 2 opens the selection screen with a
                                        // bundle built from PAGE_INPUT's code. A count of 0 or 1
                                        // goes straight to the agency number input with no
                                        // arguments.
                                        if (kslCnt > 1) {
                                            PendingNavigator.forFragment(fragment)
                                                .navigateWithArgs(
                                                    R.id.action_remitTopFragment_to_kslAccountSelectionFragment,
                                                    fragment.createNaviBundle(
                                                        PageType.PAGE_INPUT.code
                                                    )
                                                )
                                        } else {
                                            PendingNavigator.forFragment(fragment)
                                                .navigate(R.id.action_remitTopFragment_to_mppAgencyNoInputFragment)
                                        }
                                    }
                                }

                                2 -> {
                                    fragment.viewHandler.prepareTransition()
                                    // Unlike position 1, this path also resets the shared
                                    // ViewHandlerHolder.viewHandler before navigating.
                                    ViewHandlerHolder.viewHandler.reset()
                                    PendingNavigator.forFragment(fragment)
                                        .navigate(R.id.action_remitTopFragment_to_publicMoneyQRImportantsConfirmFragment)
                                }
                            }
                        } else {
                            Popinfo.trackEvent(
                                fragment.context,
                                "paymentFidoAuthenticationUnregisteredErrorDialog.display",
                                null
                            )
                            // The error dialog has only an OK button, and AppStoreRedirectCallback
                            // receives the button event.
                            val dialog = UtilDialogFragment(
                                fragment.getString(R.string.dialog_title_fido_unregistered_error),
                                fragment.getString(R.string.msg_common_error_008),
                                fragment.getString(R.string.button_text_ok),
                                listener = AppStoreRedirectCallback(fragment)
                            )
                            dialog.show(
                                fragment.parentFragmentManager,
                                UtilDialogFragment::class.java.simpleName
                            )
                        }
                    }
                }
            }

            11 -> {
                val adapter2 = adapter as FromAccountAdapter
                (if (System.currentTimeMillis() - CtrAnalysisManager.lastClickTime < 200) {
                    true
                } else {
                    CtrAnalysisManager.lastClickTime =
                        System.currentTimeMillis()
                    false
                }).let { disable ->
                    if (!disable) {
                        // For each row, the selection coloring runs first and the usability check
                        // second, so the check can overwrite the color just set.
                        adapter2.items.forEachIndexed { index, item ->
                            if (index == position) {
                                (item.background.get() as LoadingDrawable).shape.setColor(
                                    ContextCompat.getColor(
                                        adapter2.mFragment.requireContext(),
                                        R.color.list_select_background_alpha
                                    )
                                )
                                item.selected.set(true)
                            } else {
                                (item.background.get() as LoadingDrawable).shape.setColor(
                                    ContextCompat.getColor(
                                        adapter2.mFragment.requireContext(),
                                        R.color.bg_app
                                    )
                                )
                                // Example: a tapped row whose status is not USED ends up with
                                // selected set to true but painted with bg_guide_color, because
                                // the check below replaces only the background.
                                item.selected.set(false)
                            }
                            // accounts that cannot be used keep the guide background
                            if (adapter2.items[index].accountType.value == ProcessStatus.NOT.code ||
                                adapter2.items[index].status.value != UsageStatus.USED.code
                            ) {
                                (item.background.get() as LoadingDrawable).shape.setColor(
                                    ContextCompat.getColor(
                                        adapter2.mFragment.requireContext(),
                                        R.color.bg_guide_color
                                    )
                                )
                            }
                        }
                        val fragment = adapter2.mFragment
                        fragment.getMFireBaseAnalyticsHelper().logItemSelection("CTRFromAccountListFragment", "cell_account_area_select")

                        // Both values are set for any tapped row, including one that was painted
                        // with the guide color.
                        fragment.getMViewModel().isAccountSelected.value = true
                        fragment.getMViewModel().selectedPosition = position
                    }
                }
            }

            12 -> {
                val adapter2 = adapter as CtrTelMailSelectAdapter
                (if (System.currentTimeMillis() - CtrAnalysisManager.lastClickTime < 200) {
                    true
                } else {
                    CtrAnalysisManager.lastClickTime =
                        System.currentTimeMillis()
                    false
                }).let { disable ->
                    if (!disable) {
                        // This branch loops over displayItems, and unselected rows get
                        // list_default_background.
                        adapter2.displayItems.forEachIndexed { index, item ->
                            if (index == position) {
                                (item.icon.get() as LoadingDrawable).shape.setColor(
                                    ContextCompat.getColor(
                                        adapter2.mFragment.requireContext(),
                                        R.color.list_select_background_alpha
                                    )
                                )
                                item.checked.set(true)
                            } else {
                                (item.icon.get() as LoadingDrawable).shape.setColor(
                                    ContextCompat.getColor(
                                        adapter2.mFragment.requireContext(),
                                        R.color.list_default_background
                                    )
                                )
                                item.checked.set(false)
                            }
                        }
                        val fragment = adapter2.mFragment
                        fragment.mFireBaseAnalyticsHelper.logItemSelection(
                            "CTRTelMailSelectFragment",
                            "cell_alternate_sign_area_select"
                        )
                        // Only selectedIndex changes in the view model; it is written after the
                        // analytics call.
                        fragment.requireViewModel().selectedIndex.value = position
                    }
                }
            }

            13 -> {
                val adapter2 = adapter as CtrAccountListAdapter
                // There is no time check here. listener!! throws NullPointerException if the
                // adapter has no listener, and in that case the highlight and the selection never
                // run.
                adapter2.listener!!.logItemSelection(
                    "CTRToAccountListFragment",
                    "cell_alternate_sign_account_area_select"
                )
                adapter2.highlightItem(position)
                // The adapter highlights the row first, then the fragment's selectAccount receives
                // the position.
                adapter2.fragment.onItemSelected(position)
            }

            14 -> {
                val adapter2 = adapter as HomeShowingAdapter
                val fragment = adapter2.fragment
                // There is no time check here. Only ids "1" to "4" are logged; any other id, null
                // included, logs nothing, and the item is moved anyway.
                when (fragment.getHomeViewModel().showingList[position].itemId.value) {
                    "1" -> {
                        fragment.firebaseAnalyticsHelper.logItemSelection(
                            "HomeSettingFragment",
                            "img_delete_mortgage_icon_click"
                        )
                    }

                    "2" -> {
                        fragment.firebaseAnalyticsHelper.logItemSelection(
                            "HomeSettingFragment",
                            "img_delete_invest_icon_click"
                        )
                    }

                    "3" -> {
                        fragment.firebaseAnalyticsHelper.logItemSelection(
                            "HomeSettingFragment",
                            "img_delete_cat_icon_click"
                        )
                    }

                    "4" -> {
                        fragment.firebaseAnalyticsHelper.logItemSelection(
                            "HomeSettingFragment",
                            "img_delete_transaction_icon_click"
                        )
                    }
                }
                // move the item from the showing list to the hidden list
                val vm = fragment.getHomeViewModel()
                // position indexes showingList. The item is removed from that list and appended to
                // the end of noShowList.
                val selectItem = vm.showingList[position]
                vm.showingList.removeAt(position)
                vm.noShowList.add(selectItem)
                // !! throws if the id is null, and at that point the item has already moved
                // between the two lists.
                val selectPath = selectItem.itemId.value!!
                val updateList = vm.displayInfoList.value!!
                // Each display entry is assigned to a list. The tapped id is marked not displayed
                // and goes with noShowList, entries already hidden go with noShowList, and all
                // others go with showingList. Example: shown A, hidden B and tapped C give A to
                // showingList and B and C to noShowList.
                for (i in updateList) {
                    if (selectPath == i.id) {
                        i.isDisplayed = false
                        HomeSettingViewModel.setDisplayItem(i, vm.noShowList)
                    } else if (!i.isDisplayed) {
                        HomeSettingViewModel.setDisplayItem(i, vm.noShowList)
                    } else {
                        HomeSettingViewModel.setDisplayItem(i, vm.showingList)
                    }
                }
                // Every entry is saved under HOME_DISPLAY_INFO, not just the one that changed.
                val updateDisplay = vm.displayInfoList.value!!
                for (i in updateDisplay) {
                    vm.dataStore.save(ApiEndpoint.HOME_DISPLAY_INFO, i)
                }
                // Both adapters are refreshed in full, because the item left one list and joined
                // the other.
                fragment.mNoShowAdapter.notifyDataSetChanged()
                fragment.mShowingAdapter.notifyDataSetChanged()
                // A size of 1 after the add means the hidden list was empty before this tap, so
                // the flag is set to true only on the first hide. It is never set back to false
                // here.
                if (fragment.getHomeViewModel().noShowList.size == 1) {
                    fragment.getHomeViewModel().hasNoShowItem.value = true
                }
            }

            else -> {
                // There is no time check here. A type whose adapter is not a RemitToAdapter throws
                // ClassCastException at this cast. Otherwise the adapter updates its selection
                // before the fragment's onSelectAccount receives the position.
                val adapter2 = adapter as RemitToAdapter
                adapter2.updateSelection(position)
                adapter2.fragment.onItemSelected(position)
            }
        }
    }
}

// The adapters' fragment, list and tracker under the names the branches above use.
private val OtherBankSearchResultSelectAdapter.items get() = results
/**
 * These extensions are private to this file, and each one reads its member again on every access,
 * so the branches see the adapter's list and fragment as they are at tap time.
 */
private val OtherBankSearchResultSelectAdapter.mFragment get() = fragment
/**
 * Type 1 logs through callbacks rather than through an analytics helper on the fragment.
 */
private val CTRSelectFromHistoryAdapter.mListener get() = callbacks
private val CTRSelectFromHistoryAdapter.mFragment get() = fragment
private val CTRToYuuchoBankAdapter.mFragment get() = fragment
private val PeriodSelectAdapter.mFragment get() = fragment
private val PeriodSelectAdapter.mItems get() = list
private val app.detail.TermDepositRateViewModel.mBackground get() = background
private val app.detail.TermDepositRateViewModel.mOnCheckBoxSelectedListener get() = selected
private val RemitToBankSelectAdapter.items get() = selectItems
/**
 * fragment!! runs on every access, and type 9 reads it inside its row loop, so a null fragment
 * throws there.
 */
private val RemitToBankSelectAdapter.mFragment get() = fragment!!
/**
 * Type 7 reads this for each view model access, and each read throws if the adapter's fragment is
 * null.
 */
private val TransferConfirmDetailAdapter.mFragment get() = fragment!!
private val FromAccountAdapter.items get() = dataSet
private val FromAccountAdapter.mFragment get() = fragment
private val CtrTelMailSelectAdapter.mFragment get() = fragment
private val PurposeSelectAdapter.items get() = selectItems
private val FELNonResidentDeclaration1Fragment.mFireBaseAnalyticsHelper get() = analyticsTracker
/**
 * Type 6 calls this twice: once for selectedIndex and once for the items that feed answerFour.
 */
private fun FELNonResidentDeclaration1Fragment.getMViewModel() = viewModel
private fun MortgageBasisMoneySelectDialogFragment.getMFireBaseAnalyticsHelper() = analyticsHelper
private fun MortgageBasisMoneySelectDialogFragment.getMViewModel() = viewModel
private fun RemitSelectFromHistoryListFragment.getViewModel() = mViewModel
private fun HomeSettingFragment.getHomeViewModel() = mViewModel
private val VariousPaymentSelectAdapter.mFragment get() = fragment
// The screens' tracker, view model and selection handler under the names the branches use.
private val CTROtherBankSearchResultSelectFragment.mFireBaseAnalyticsHelper get() = analyticsHelper
private fun CTROtherBankSearchResultSelectFragment.getMViewModel() = viewModel
/**
 * The position goes straight to setSelectedIndex, with no range check in this alias.
 */
private fun CTRSelectFromHistoryFragment.onHistorySelected(position: Int) = setSelectedIndex(position)
private val CTRToYuuchoBankFragment.mFireBaseAnalyticsHelper get() = analyticsHelper
private val CTRToYuuchoBankFragment.mViewModel get() = viewModel
private fun MortgageDepositPeriodSelectFragment.getMFireBaseAnalyticsHelper() = analyticsHelper
private val MortgageDepositPeriodSelectFragment.depositPeriodViewModel get() = viewModel
private fun MPPPageTransferTotalConfirmMultiFragment.getViewModel() = viewModel
private fun CTRFromAccountListFragment.getMFireBaseAnalyticsHelper() = mFirebaseAnalyticsHelper
private fun CTRFromAccountListFragment.getMViewModel() = mViewModel
private val CTRTelMailSelectFragment.mFireBaseAnalyticsHelper get() = analyticsHelper
/**
 * Type 13 ends here: the position is passed unchanged to selectAccount.
 */
private fun CTRToAccountListFragment.onItemSelected(position: Int) = selectAccount(position)
/**
 * The else branch ends here: the position is passed unchanged to onSelectAccount.
 */
private fun RemitToAccountListFragment.onItemSelected(position: Int) = onSelectAccount(position)
private fun app.remit.handlers.RemitTopFragment.getMFireBaseAnalyticsHelper() = analyticsHelper
/**
 * Type 10 reads getAccounts from this view model on every accepted tap to decide between the
 * payment paths and the error dialog.
 */
private val app.remit.handlers.RemitTopFragment.mAccountComponentViewModel get() = accountComponentViewModel
// Type 0's rows (app.state.DetailState): the row background and the checked flag; the chosen
// bank's name (bankNameKanji), code (bankCode) and additional code, as the search result holds them.
private val app.state.DetailState.mBackground get() = icon
private val app.state.DetailState.mOnCheckBoxSelectedListener get() = visible
/**
 * Every read calls getSelectedBank, and type 0 reads it three times.
 */
private val jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTROtherBankSearchResultSelectViewModel.selectedBank get() = getSelectedBank()
private val app.state.DetailState.bankName get() = description
private val app.state.DetailState.kindCode get() = title
private val app.state.DetailState.processingNumber get() = subtitle
// Types 4 and 5: the chosen row of the basis money and the deposit period lists.
private val jp.pellazo.jp_bank.dc.bankingapp.mortgage.viewmodel.MortgageBasisMoneySelectViewModel.selectedIndex get() = selectedMoneyLiveData
/**
 * Type 5 writes the tapped position into selectedPeriod through this alias.
 */
private val jp.pellazo.jp_bank.dc.bankingapp.mortgage.viewmodel.MortgageDepositPeriodSelectViewModel.selectedIndex get() = selectedPeriod
// Type 7: the top entry of the multi-payment confirm (apiClient): it is fixed while enabled, its
// checked state is editable and its check mark is photo (see PageTransferTotalConfirmMultiBinding).
private val jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.MPPPageTransferTotalConfirmMultiViewModel.checkState get() = apiClient
/**
 * Type 7's !! applies to the value read through this alias.
 */
private val app.screen.state.InputState.isChecked get() = enabled
private val app.screen.state.InputState.isError get() = editable
private val app.screen.state.InputState.checkBackground get() = photo
// Type 10: the number of the user's accounts.
private val app.bank.info.RunningInfo.kslAccountCount get() = accountInfoCount
// Type 11: an account was chosen (enables the confirm button) and its position.
private val jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.CTRFromAccountListViewModel.isAccountSelected get() = loading
/**
 * An extension var has no backing field: get and set both go straight to selectedIndex, so type
 * 11's write lands in the view model's own selectedIndex.
 */
private var jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.CTRFromAccountListViewModel.selectedPosition: Int
    get() = selectedIndex
    set(value) { selectedIndex = value }
