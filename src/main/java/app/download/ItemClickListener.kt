/*
 * Handles taps on list rows for many screens. Each listener is built with its owning adapter, the
 * row position and a kind number, and onClick casts the adapter to the type that kind expects
 * before running that screen's selection steps. Most kinds first pass a time check on the shared
 * ClickDebouncer.lastClickTime, then recolor every row's icon drawable and flip each row's flag so
 * only the tapped row is marked, log an analytics event, and write the position into the screen's
 * view model. A few kinds hand the position straight to the adapter or fragment, one navigates to
 * an account detail screen, and one moves an item from the hidden to the shown home list and saves
 * the entries.
 */
package app.download

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.click.CTRRemitHistoryListAdapter
import app.click.CTRSelectFromHistoryAdapter
import app.click.CTRSelectFromRegistListAdapter
import app.click.CTRValueIDBusinessSearchResultAdapter
import app.click.OtherBankBranchSearchResultAdapter
import app.click.OtherBankTransferAdapter
import constants.CTRRemitteePart as CtrItemKey
import app.ctr.setting.AccountInfoAdapter
import app.ctr.setting.CtrAccountListAdapter
import app.ctr.setting.CtrTelMailDeleteAdapter
import app.ctr.setting.HomeNoShowAdapter
import app.ctr.setting.RemitFromAccountListAdapter
import app.dialog2.LoadingDrawable as AnimationDrawable
import app.dialog2.NavigationHelper
import app.remit.ui.DestinationTypeAdapter
import app.remit.ui.HistorySelectAdapter
import app.remit.ui.RemitToBankAdapter
import app.remit.ui.RemitToYuuchoBankAdapter
import app.remit.ui.ResidentDeclarationWrapAdapter
import app.remit.ui.TransferHistoryAdapter
import androidx.core.content.ContextCompat
import app.text.format.ApiEndpoint
import debounce.ClickDebouncer

import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.setting.data.AccountInfoManagementParameter
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.HomeSettingViewModel
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.RegainTransactionFragment
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTROtherBankTransferFragment
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRRemitHistoryListFragment
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRSelectFromHistoryFragment
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRSelectFromRegistListFragment
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.FELNonResidentDeclaration3Fragment
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPPPaperlessTransferHistoryListFragment
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.CTRTelMailDeleteSelectFragment
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.CTRToAccountListFragment
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.HomeSettingFragment

/**
 * 列表项点击，根据 kind 分派到对应的适配器处理
 */
class ItemClickListener(
    val owner: RecyclerView.Adapter<*>,
    val position: Int,
    val kind: Int
) : View.OnClickListener {
    /**
     * The kind fixed at construction picks the branch. Each branch casts owner without a check, so
     * a kind paired with another adapter type throws ClassCastException. Where position indexes a
     * list directly, a value outside that list throws.
     */
    override fun onClick(view: View) {

        // Kinds 0 to 16 each have their own branch, and every other value, negative ones included,
        // falls to the else branch. One lastClickTime serves every kind, so a tap on one list also
        // blocks a tap on another list within the window. Kinds 3, 4, 15 and 16 neither read nor
        // update lastClickTime.
        when (kind) {
            // 复归取引设定
            0 -> {
                // 防止频繁触发
                val enableDebounce = System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 200L
                // Example with the 200 ms window: the last accepted tap was at 1000 ms. A tap at
                // 1150 ms gives 150 and returns with nothing changed, while a tap at 1200 ms gives
                // exactly 200 and passes. The check runs before any row or view model is touched.
                if (!enableDebounce) return
                // The time is stamped only after the check passes, so rejected taps don't push the
                // window forward. The clock is read a second time here, so the stored value can be
                // slightly later than the one just compared.
                ClickDebouncer.lastClickTime = System.currentTimeMillis()
                // 初始化状态，全部设置为无勾选
                val adapter = owner as RegainTransactionAdapter
                // attachedItems.size is read once before the loop, and each pass reads its row by
                // index from the same list.
                val count = adapter.attachedItems.size
                for (i in 0 until count) {
                    val item = adapter.attachedItems[i]
                    // AnimationDrawable is the import alias for app.dialog2.LoadingDrawable. If a
                    // row's icon value is another type or null, the cast throws partway through
                    // the loop, after the earlier rows have already been recolored.
                    val iconDrawable = item.icon.value as AnimationDrawable
                    val iconSelect = item.selected
                    // Only the row at position gets the selection color and a true flag, and all
                    // others get bg_app and false, so the old selection is cleared in the same
                    // pass. If position is past the end of the list, every row ends up cleared.
                    if (i == position) {
                        // context!! throws while the fragment has no context. Branches that use
                        // requireContext() throw IllegalStateException in that case instead.
                        iconDrawable.drawer.animateToColor(
                            ContextCompat.getColor(
                                adapter.fragment.context!!, R.color.list_select_background_alpha
                            )
                        )
                        // The flag is a data-binding observable, so set notifies its registered
                        // callbacks when the value changes.
                        iconSelect.set(true)
                    } else {
                        iconDrawable.drawer.animateToColor(
                            ContextCompat.getColor(
                                adapter.fragment.context!!, R.color.bg_app
                            )
                        )
                        iconSelect.set(false)
                    }
                }

                // 埋点打点
                adapter.fragment.firebaseAnalyticsHelper.logItemSelection(
                    "RegainTransactionFragment",
                    "cell_regain_selection_account_area_click"
                )
                // 保存选择的口座区分
                if (adapter.fragment.viewModel.selectedAccountIndex != position) {
                    // selectedAccountIndex reads getRegainIndex(). Only when that differs from the
                    // tapped position are regainIndex set, errorMessage cleared and isRegained set
                    // false. Tapping the row that is already chosen still recolors and logs, but
                    // leaves these three fields alone.
                    adapter.fragment.viewModel.selectedIndex.value = position
                    adapter.fragment.viewModel.selectedAccountName.value = ""
                    adapter.fragment.viewModel.isSelected.value = false
                }
            }
            // 支店検索結果
            1 -> {
                // 防止频繁触发
                val enableDebounce = System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 200L
                if (!enableDebounce) return
                ClickDebouncer.lastClickTime = System.currentTimeMillis()
                // forEachIndexed supplies each row's index, so a position beyond the branch list
                // highlights nothing instead of throwing.
                val adapter = owner as OtherBankBranchSearchResultAdapter
                // 初始化状态，全部设置为无勾选
                adapter.branches.forEachIndexed { index, branch ->
                    val iconDrawable = branch.icon.value as AnimationDrawable
                    // In the branch list, the row's visible field is its selection flag.
                    val iconSelect = branch.visible
                    if (index == position) {
                        iconDrawable.drawer.animateToColor(
                            ContextCompat.getColor(
                                adapter.fragment.requireContext(), R.color.list_select_background_alpha
                            )
                        )
                        iconSelect.set(true)
                    } else {
                        iconDrawable.drawer.animateToColor(
                            ContextCompat.getColor(
                                adapter.fragment.requireContext(), R.color.bg_app
                            )
                        )
                        iconSelect.set(false)
                    }
                }
                // 他行宛振込先指定支店検索結果
                adapter.fragment.mFireBaseAnalyticsHelper.logItemSelection(
                    "CTROtherBankBranchSearchResultFragment",
                    "cell_choose_branch_area_select"
                )
                // 保存选中的支店
                with(adapter.fragment.requireViewModel()) {
                    // selectedIndex is written first, and getSelectedBranch() is read after it,
                    // once for each input.
                    this.selectedIndex.value = position
                    this.branchNameInput = this.selectedBranch.branchName
                    this.branchCodeInput = this.selectedBranch.branchCode
                }
            }
            // 他行あて振込
            2 -> {
                // 防止频繁触发
                val enableDebounce = System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 200L
                if (!enableDebounce) return
                ClickDebouncer.lastClickTime = System.currentTimeMillis()
                // 获取适配器实例
                val adapter = owner as OtherBankTransferAdapter
                // Transfer rows also use visible as their selection flag.
                adapter.transfers.forEachIndexed { index, transfer ->
                    val iconDrawable = transfer.icon.value as AnimationDrawable
                    val iconSelect = transfer.visible
                    if (index == position) {
                        iconDrawable.drawer.animateToColor(
                            ContextCompat.getColor(
                                adapter.fragment.requireContext(), R.color.list_select_background_alpha
                            )
                        )
                        iconSelect.set(true)
                    } else {
                        iconDrawable.drawer.animateToColor(
                            ContextCompat.getColor(
                                adapter.fragment.requireContext(), R.color.bg_app
                            )
                        )
                        iconSelect.set(false)
                    }
                }
                // 埋点打点
                adapter.fragment.mFireBaseAnalyticsHelper.logItemSelection(
                    "CTROtherBankTransferFragment",
                    "cell_choose_other_bank_area_select"
                )

                // run makes the view model the receiver, so selectedIndex, isLastSelected,
                // bankList, bankCode, branchName and searchText are all its members.
                adapter.fragment.requireViewModel().run {
                    // 保存已选中索引
                    selectedIndex.value = position
                    // 如果没有选中过，按照选中的项目初始化
                    if (!isLastSelected()) {
                        // selectedIndex.value!! is the position set just above, and indexing
                        // bankList with it throws if that position is past the end of bankList.
                        // Example: a tap on row 2 with no earlier selection copies bankList[2]'s
                        // title into bankCode, its description into branchName and its subtitle
                        // into searchText. When isLastSelected() is true, these three keep their
                        // values.
                        val item = bankList[selectedIndex.value!!]
                        bankCode = item.title
                        branchName = item.description
                        searchText = item.subtitle
                    }
                }
            }
            // 送金 宛先・取引履歴
            3 -> {
                // 获取适配器实例
                val adapter = owner as CTRRemitHistoryListAdapter
                // 埋点打点
                adapter.callbacks.logItemSelection(
                    "CTRRemitHistoryListFragment", "cell_history_area_click"
                )
                // 选中项
                adapter.fragment.onItemSelected(position)
            }
            // 送金先選択・取引履歴
            4 -> {
                // 获取适配器实例
                val adapter = owner as CTRSelectFromHistoryAdapter
                // 埋点打点
                adapter.callbacks.logItemSelection(
                    "CTRSelectFromHistoryFragment",
                    "cell_value_id_account_area_select"
                )
                // 选中项
                adapter.fragment.onItemSelected(position)
                // 记录选中索引
                adapter.selectItem(position)
            }
            // 送金先選択・登録リスト
            5 -> {
                // 防止频繁触发
                val enableDebounce = System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 200L
                if (!enableDebounce) return
                ClickDebouncer.lastClickTime = System.currentTimeMillis()
                // 获取适配器实例
                val adapter = owner as CTRSelectFromRegistListAdapter
                // The tapped row is read before anything else in this branch changes, so an
                // out-of-range position throws while every row is still untouched.
                val item = adapter.items[position]
                // isAlter is true only for the two alternate-sign keys. key is the extension at
                // the end that calls key() on each constant.
                val isAlter = item.key == CtrItemKey.CTR_ALTERNATE_SIGN_ADDR.key || item.key == CtrItemKey.CTR_ALTERNATE_SIGN_TEL.key
                // 埋点打点
                adapter.fragment.apply {
                    // The first matching condition picks one event. A key matching none of the
                    // listed constants logs nothing, but its row is still highlighted and its
                    // index saved. Example: a row keyed CTR_OTHER_BANK logs
                    // cell_other_account_area_select.
                    when {
                        isAlter -> fireBaseAnalyticsHelper.logItemSelection("CTRSelectFromRegistListFragment", "cell_alternate_sign_account_area_select")
                        item.key == CtrItemKey.CTR_ACCOUNT_ID.key || item.key == CtrItemKey.CTR_BRANCH_NAME.key -> {
                            fireBaseAnalyticsHelper.logItemSelection("CTRSelectFromRegistListFragment", "cell_account_area_select")
                        }
                        item.key == CtrItemKey.CTR_OTHER_BANK.key -> {
                            fireBaseAnalyticsHelper.logItemSelection("CTRSelectFromRegistListFragment", "cell_other_account_area_select")
                        }
                        item.key == CtrItemKey.CTR_VALUE_OPERATOR.key -> {
                            fireBaseAnalyticsHelper.logItemSelection("CTRSelectFromRegistListFragment", "cell_value_id_account_area_select")
                        }
                    }
                }
                // 初始化状态，全部设置为无勾选
                adapter.items.forEachIndexed { index, item ->
                    val iconDrawable = item.icon.value as AnimationDrawable
                    // Here the flag is selected. The loop's item parameter shadows the tapped item
                    // read above.
                    val iconSelect = item.selected
                    if (index == position) {
                        iconDrawable.drawer.animateToColor(
                            ContextCompat.getColor(
                                adapter.fragment.requireContext(), R.color.list_select_background_alpha
                            )
                        )
                        iconSelect.set(true)
                    } else {
                        iconDrawable.drawer.animateToColor(
                            ContextCompat.getColor(
                                adapter.fragment.requireContext(), R.color.bg_app
                            )
                        )
                        iconSelect.set(false)
                    }
                }
                // 保存选中的索引
                adapter.fragment.requireViewModel().selectedIndex.value = position
            }
            // バリューID事業者検索結果
            6 -> {
                // 防止频繁触发
                val enableDebounce = System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 200L
                if (!enableDebounce) return
                ClickDebouncer.lastClickTime = System.currentTimeMillis()
                // 获取适配器实例
                val adapter = owner as CTRValueIDBusinessSearchResultAdapter
                // 初始化状态，全部设置为无勾选
                adapter.items.forEachIndexed { index, item ->
                    val iconDrawable = item.icon.value as AnimationDrawable
                    // Value operator rows use enabled as their selection flag.
                    val iconSelect = item.enabled
                    if (index == position) {
                        iconDrawable.drawer.animateToColor(
                            ContextCompat.getColor(
                                adapter.fragment.requireContext(), R.color.list_select_background_alpha
                            )
                        )
                        iconSelect.set(true)
                    } else {
                        iconDrawable.drawer.animateToColor(
                            ContextCompat.getColor(
                                adapter.fragment.requireContext(), R.color.bg_app
                            )
                        )
                        iconSelect.set(false)
                    }
                }
                // 埋点打点
                adapter.fragment.mFireBaseAnalyticsHelper.logItemSelection(
                    "CTRValueIDBusinessSearchResultFragment",
                    "cell_choose_value_operator_area_click"
                )
                // 保存选中项
                with(adapter.fragment.requireViewModel()) {
                    // selectedItem calls getSelectedItem() after selectedIndex is set.
                    // processingNumber then gets that row's title, and accountId gets its
                    // subtitle.
                    this.selectedIndex.value = position
                    this.processingNumber = this.selectedItem.processingNumber
                    this.accountId = this.selectedItem.accountId
                }
            }
            // 非居住者状況宣告書(3)
            7 -> {
                // 防止频繁触发
                val enableDebounce = System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 200L
                if (!enableDebounce) return
                ClickDebouncer.lastClickTime = System.currentTimeMillis()
                // The fragment is reached through declarationFragment, and its event is logged
                // before the rows are recolored.
                val adapter = owner as ResidentDeclarationWrapAdapter
                val fragment = adapter.declarationFragment
                // 選択
                fragment.firebaseAnalyticsHelper.logItemSelection(
                    "FELNonResidentDeclaration3Fragment",
                    "btn_list_select_this_area_click"
                )
                // 初始化状态，全部设置为无勾选
                val items = adapter.itemsCopy
                // The loop walks itemsCopy with a counter, and each row's checked field is its
                // flag.
                for (i in 0 until items.size) {
                    val item = items[i]
                    val iconDrawable = item.icon.value as AnimationDrawable
                    val iconSelect = item.checked
                    if (i == position) {
                        iconDrawable.drawer.animateToColor(
                            ContextCompat.getColor(
                                fragment.context!!,
                                R.color.list_select_background_alpha
                            )
                        )
                        iconSelect.set(true)
                    } else {
                        iconDrawable.drawer.animateToColor(
                            ContextCompat.getColor(
                                fragment.context!!, R.color.bg_app
                            )
                        )
                        iconSelect.set(false)
                    }
                }
                // 保存选中项及其备注
                fragment.viewModel.apply {
                    this.selectedIndex.value = position
                    // The highlight loop walks adapter.itemsCopy, but the note is read from the
                    // view model's items; both are indexed by the same position. The note is the
                    // answer's code, which "next" checks for YES (answerOne). If items has no
                    // value, answerOne becomes null, while an index past its end throws.
                    this.answerOne.value = this.items.value?.get(position)?.note
                }
            }
            // 送金先口座種別選択
            8 -> {
                // 防止频繁触发
                val enableDebounce = System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 200L
                if (!enableDebounce) return
                ClickDebouncer.lastClickTime = System.currentTimeMillis()
                // 初始化状态，全部设置为无勾选
                val adapter = owner as DestinationTypeAdapter
                // boundItems rows use selected as their flag. Rows that are not tapped get
                // list_default_background rather than bg_app.
                adapter.boundItems.forEachIndexed { index, item ->
                    val iconDrawable = item.icon.value as AnimationDrawable
                    val iconSelect = item.selected
                    if (index == position) {
                        iconDrawable.drawer.animateToColor(
                            ContextCompat.getColor(
                                adapter.fragment.context!!,
                                R.color.list_select_background_alpha
                            )
                        )
                        iconSelect.set(true)
                    } else {
                        iconDrawable.drawer.animateToColor(
                            ContextCompat.getColor(
                                adapter.fragment.context!!,
                                R.color.list_default_background
                            )
                        )
                        iconSelect.set(false)
                    }
                }
                // 埋点打点
                adapter.fragment.source.logItemSelection(
                    "RemitToDesignationAmountFragment",
                    "cell_remittee_account_type_select_area_select"
                )
                // 保存选中的索引
                adapter.fragment.viewModel.selectedIndex.value = position
            }
            // 送金 履歴から選択
            9 -> {
                // 防止频繁触发
                val enableDebounce = System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 200L
                if (!enableDebounce) return
                ClickDebouncer.lastClickTime = System.currentTimeMillis()
                // 获取适配器实例
                val adapter = owner as HistorySelectAdapter
                // 更新选中状态
                adapter.updateSelection(position)
                // 埋点打点
                adapter.fragment.mFireBaseAnalyticsHelper.logItemSelection(
                    "RemitSelectFromHistoryListFragment",
                    "cell_history_area_select"
                )
                // 点击之后更新选中状态
                adapter.fragment.viewModel.selectedIndex.value = position
            }
            // 銀行あて送金 種別選択
            10 -> {
                // 防止频繁触发
                val enableDebounce = System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 200L
                if (!enableDebounce) return
                ClickDebouncer.lastClickTime = System.currentTimeMillis()
                // 获取适配器实例
                val adapter = owner as RemitToBankAdapter
                // 初始化状态，先全部设置为非选择状态，再根据当前选中的下标设定颜色
                adapter.attachedItems.forEachIndexed { index, item ->
                    val iconDrawable = item.icon.value as AnimationDrawable
                    // Bank type rows use visible as their flag.
                    val iconSelect = item.visible
                    if (index == position) {
                        iconDrawable.drawer.animateToColor(
                            ContextCompat.getColor(
                                adapter.fragment.context!!,
                                R.color.list_select_background_alpha
                            )
                        )
                        iconSelect.set(true)
                    } else {
                        iconDrawable.drawer.animateToColor(
                            ContextCompat.getColor(
                                adapter.fragment.context!!, R.color.bg_app
                            )
                        )
                        iconSelect.set(false)
                    }
                }
                // 其他行種別選択
                adapter.fragment.mFireBaseAnalyticsHelper.logItemSelection(
                    "RemitToBankFragment",
                    "cell_choose_other_bank_type_area_select"
                )

                // selectedType and isNextEnabled are this view model's selectedIndex and
                // isSelectionEnabled, under the aliases at the end.
                with(adapter.fragment.requireViewModel()) {
                    this.selectedType.value = position
                    // isValid is isInputValid, and value!! throws while it is null. Example: a
                    // valid input and position 1 give true, while an invalid input gives false
                    // whatever row was tapped.
                    this.isNextEnabled.value = this.isValid.value!! && position > -1
                }

            }
            // Yucho bank list
            11 -> {
                // 防止频繁触发
                val enableDebounce = System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 200L
                if (!enableDebounce) return
                ClickDebouncer.lastClickTime = System.currentTimeMillis()
                // 获取适配器实例
                val adapter = owner as RemitToYuuchoBankAdapter
                // 初始化状态，全部设置为无勾选
                adapter.items.forEachIndexed { index, item ->
                    val iconDrawable = item.icon.value as AnimationDrawable
                    // visible is the flag here, and rows that are not tapped get
                    // list_default_background.
                    val iconSelect = item.visible
                    if (index == position) {
                        iconDrawable.drawer.animateToColor(
                            ContextCompat.getColor(
                                adapter.fragment.context!!,
                                R.color.list_select_background_alpha
                            )
                        )
                        iconSelect.set(true)
                    } else {
                        iconDrawable.drawer.animateToColor(
                            ContextCompat.getColor(
                                adapter.fragment.context!!,
                                R.color.list_default_background
                            )
                        )
                        iconSelect.set(false)
                    }
                }
                // The event is logged after the loop, so a cast failure inside the loop skips both
                // the event and the saved index.
                adapter.fragment.mFireBaseAnalyticsHelper.logItemSelection(
                    "RemitToYuuchoBankFragment",
                    "cell_choose_remittee_account_area_select"
                )
                // 保存选中的索引
                adapter.fragment.requireViewModel().selectedIndex.value = position
            }
            // ペーパーレス振込履歴
            12 -> {
                // 防止频繁触发
                val enableDebounce = System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 200L
                if (!enableDebounce) return
                ClickDebouncer.lastClickTime = System.currentTimeMillis()
                // 获取适配器实例
                val adapter = owner as TransferHistoryAdapter
                // 初始化状态，先全部设置为非选择状态，再根据当前选中的下标设定颜色
                adapter.itemsCopy.forEachIndexed { index, item ->
                    val iconDrawable = item.icon.value as AnimationDrawable
                    // Rows come from itemsCopy and use selected as their flag, with
                    // list_default_background for rows that are not tapped.
                    val iconSelect = item.selected
                    if (index == position) {
                        iconDrawable.drawer.animateToColor(
                            ContextCompat.getColor(
                                adapter.fragment.context!!,
                                R.color.list_select_background_alpha
                            )
                        )
                        iconSelect.set(true)
                    } else {
                        iconDrawable.drawer.animateToColor(
                            ContextCompat.getColor(
                                adapter.fragment.context!!,
                                R.color.list_default_background
                            )
                        )
                        iconSelect.set(false)
                    }
                }
                // cell_payment_history_area_select
                adapter.fragment.analyticsHelper.logItemSelection(
                    "TPPPaperlessTransferHistoryListFragment",
                    "cell_payment_history_area_select"
                )

                // The index is written as the last step, after the loop and the event.
                adapter.fragment.viewModel.selectedIndex.value = position
            }
            // 口座情報
            13 -> {
                // The cast and the fragment lookup run before the time check, and this kind uses a
                // 500 ms window instead of 200.
                val adapter = owner as AccountInfoAdapter
                val fragment = adapter.fragment
                // 防止频繁触发
                val enableDebounce = System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L
                // Example: after an accepted tap at 1000 ms, a tap at 1400 ms gives 400 and is
                // dropped, while one at 1500 ms passes.
                if (!enableDebounce) return
                ClickDebouncer.lastClickTime = System.currentTimeMillis()
                // 埋点打点
                fragment.firebaseAnalyticsHelper.logItemSelection(
                    "AccountInfoFragment", "cell_account_area_select"
                )
                // NavigationHelper.forFragment(fragment) runs the action from the account info
                // screen to the management screen, passing the bundle built below.
                NavigationHelper.forFragment(fragment).navigateWithArgs(
                    actionId = R.id.action_accountInfoFragment_to_accountInfoManagementFragment,
                    args = Bundle().apply {
                        // The parameter is filled inside the bundle's apply block, before
                        // putParcelable stores it under the key NaviParameter.
                        val param = AccountInfoManagementParameter().apply {
                            // accounts[position] throws past the end of the list, and
                            // number.value!! throws while the number is null. Both happen before
                            // any navigation.
                            accountId = fragment.mViewModel.accounts[position].number.value!!
                            // fidoInfoList takes the view model's fidoInfos as they are at the
                            // moment of the tap.
                            fidoInfoList = fragment.mViewModel.fidoInfos
                        }
                        putParcelable("NaviParameter", param)
                    }
                )
            }
            // Selected personal
            14 -> {
                // 防止频繁触发
                val enableDebounce = System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 200L
                if (!enableDebounce) return
                ClickDebouncer.lastClickTime = System.currentTimeMillis()
                // 获取适配器实例
                val adapter = owner as CtrTelMailDeleteAdapter
                // 初始化状态，先全部设置为非选择状态，再根据当前选中的下标设定颜色
                adapter.displayItems.forEachIndexed { index, item ->
                    val iconDrawable = item.icon.value as AnimationDrawable
                    // displayItems rows use checked as their flag. Rows that are not tapped get
                    // list_default_background, and the context comes from requireContext().
                    val iconSelect = item.checked
                    if (index == position) {
                        iconDrawable.drawer.animateToColor(
                            ContextCompat.getColor(
                                adapter.fragment.requireContext(),
                                R.color.list_select_background_alpha
                            )
                        )
                        iconSelect.set(true)
                    } else {
                        iconDrawable.drawer.animateToColor(
                            ContextCompat.getColor(
                                adapter.fragment.requireContext(),
                                R.color.list_default_background
                            )
                        )
                        iconSelect.set(false)
                    }
                }
                // cell_personal_area_select
                adapter.fragment.mFireBaseAnalyticsHelper.logItemSelection(
                    "CTRTelMailDeleteSelectFragment",
                    "cell_personal_area_select"
                )
                // 保存选中的索引
                adapter.fragment.deleteViewModel.selectedIndex.value = position
            }
            // 振込先口座一覧
            15 -> {
                // 获取适配器实例
                val adapter = owner as CtrAccountListAdapter
                // 埋点打点
                adapter.listener!!.logItemSelection(
                    "CTRToAccountListFragment",
                    "cell_remittee_account_area_select"
                )
                // 初始化状态
                adapter.highlightItem(position)
                // 选中项
                adapter.fragment.onAccountSelected(position)
            }
            // ホーム設定 非表示項目
            16 -> {
                // This kind has no time check, so every tap acts at once.
                val adapter = owner as HomeNoShowAdapter
                val fragment = adapter.fragment
                val originalList = fragment.homeViewModel.noShowItems
                // The item and its title are read before removeAt below, which shifts the later
                // rows down by one.
                val item = originalList[position]
                val noShowTitle = originalList[position].title.value
                // Only the titles "1" to "4" log an event, each its own. With no else branch, any
                // other title logs nothing, but the item is still moved.
                when(noShowTitle) {
                    "1" -> {
                        fragment.firebaseAnalyticsHelper.logItemSelection(
                            "HomeSettingFragment",
                            "img_add_mortgage_icon_click"
                        )
                    }
                    "2" -> {
                        fragment.firebaseAnalyticsHelper.logItemSelection(
                            "HomeSettingFragment",
                            "img_add_invest_icon_click"
                        )
                    }
                    "3" -> {
                        fragment.firebaseAnalyticsHelper.logItemSelection(
                            "HomeSettingFragment",
                            "img_add_cat_icon_click"
                        )
                    }
                    "4" -> {
                        fragment.firebaseAnalyticsHelper.logItemSelection(
                            "HomeSettingFragment",
                            "img_add_transaction_icon_click"
                        )
                    }
                }
                // Non Show list
                originalList.removeAt(position)
                // Move to show list
                HomeSettingViewModel.addItem(item, fragment.homeViewModel.showingItems)

                // 根据勾选状态重新分配表示／非表示列表
                val bookmark = item.title.value!!
                // bookmark is the moved item's title. Its value!! throws while the title is null,
                // and by then the item has already left the hidden list. displayEntries.value!!
                // throws in the same way.
                val originalEntries = fragment.homeViewModel.displayEntries.value!!
                // Each entry is placed by its state. The entry whose id equals the title is
                // checked and added to the shown list, other checked entries are also added there,
                // and unchecked ones are added to originalList. Example: title "2" with entry 2
                // unchecked and entry 3 checked sends both 2, now checked, and 3 to the shown
                // list.
                originalEntries.forEach { entry ->
                    if (bookmark == entry.id) {
                        // checked is set on the entry taken from displayEntries, and the save loop
                        // below walks displayEntries again.
                        entry.checked = true
                        HomeSettingViewModel.addEntry(entry, fragment.homeViewModel.showingItems)
                    } else {
                        if (entry.checked) {
                            HomeSettingViewModel.addEntry(entry, fragment.homeViewModel.showingItems)
                        } else {
                            // Move to no show list
                            HomeSettingViewModel.addEntry(entry, originalList)
                        }
                    }
                }
                // 保存表示设定
                fragment.homeViewModel.displayEntries.value!!.forEach { entry ->
                    fragment.homeViewModel.repository.update(ApiEndpoint.HOME_DISPLAY_INFO, entry)
                }

                // notifyDataSetChanged redraws both lists in full, because items moved between
                // them at more than one position.
                fragment.mNoShowAdapter.notifyDataSetChanged()
                fragment.mShowingAdapter.notifyDataSetChanged()
                // showEmpty is set false only when the hidden list is empty afterwards; otherwise
                // it keeps its value.
                if (fragment.homeViewModel.noShowItems.isEmpty()) {
                    fragment.homeViewModel.showEmpty.value = false
                }
            }
            // 送金元口座一覧
            else -> {
                // 防止频繁触发
                val enableDebounce = System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L
                // The window here is 500 ms, and the check runs before the highlight loop, so a
                // dropped tap leaves the rows and the view model as they were.
                if (!enableDebounce) return
                ClickDebouncer.lastClickTime = System.currentTimeMillis()
                // 获取适配器实例
                val adapter = owner as RemitFromAccountListAdapter
                // 初始化状态，先全部设置为非选择状态，再根据当前选中的下标设定颜色
                adapter.selectedItems.forEachIndexed { index, item ->
                    val iconDrawable = item.iconDrawable.value as AnimationDrawable
                    // These rows keep their drawable in iconDrawable rather than icon, and use
                    // selected as their flag.
                    val iconSelect = item.selected
                    if (index == position) {
                        iconDrawable.drawer.animateToColor(
                            ContextCompat.getColor(
                                adapter.fragment.context!!, R.color.list_select_background_alpha
                            )
                        )
                        iconSelect.set(true)
                    } else {
                        iconDrawable.drawer.animateToColor(
                            ContextCompat.getColor(
                                adapter.fragment.context!!, R.color.bg_app
                            )
                        )
                        iconSelect.set(false)
                    }
                }
                // 埋点打点
                adapter.fragment.firebaseAnalyticsHelper.logItemSelection(
                    "RemitFromAccountListFragment",
                    "cell_account_area_select"
                )

                // hasSelection is the view model's isReady, and any accepted tap sets it true.
                // selectedIndex here is assigned directly rather than through .value.
                adapter.fragment.viewModel.hasSelection.value = true
                adapter.fragment.viewModel.selectedIndex = position
            }
        }
    }
}

/** The rows' observable fields read as [value], the way the branches above read them. */
private val <T> androidx.databinding.ObservableField<T>.value: T? get() = get()
/** The remittee part's code, as the registration items' key. */
private val CtrItemKey.key get() = key()
// The screens' tracker, view model and selection handler under the names the kinds above use.
private val RegainTransactionFragment.firebaseAnalyticsHelper get() = fireBaseAnalyticsHelper
/**
 * Returns mViewModel; nothing beyond that read happens here.
 */
private fun CTROtherBankTransferFragment.requireViewModel() = mViewModel
/**
 * onItemSelected passes the position on to onHistoryItemClick. Kind 3 calls it after logging, with
 * no time check.
 */
private fun CTRRemitHistoryListFragment.onItemSelected(position: Int) = onHistoryItemClick(position)
/**
 * onItemSelected passes the position to setSelectedIndex. Kind 4 then also calls the adapter's
 * selectItem with the same position.
 */
private fun CTRSelectFromHistoryFragment.onItemSelected(position: Int) = setSelectedIndex(position)
private val CTRSelectFromRegistListFragment.fireBaseAnalyticsHelper get() = mFireBaseAnalyticsHelper
/**
 * A plain read of mViewModel, the same as for the other-bank transfer screen.
 */
private fun CTRSelectFromRegistListFragment.requireViewModel() = mViewModel
private val FELNonResidentDeclaration3Fragment.firebaseAnalyticsHelper get() = mFireBaseAnalyticsHelper
private val TPPPaperlessTransferHistoryListFragment.analyticsHelper get() = mFireBaseAnalyticsHelper
private val CTRTelMailDeleteSelectFragment.deleteViewModel get() = mViewModel
/**
 * onAccountSelected passes the position to selectAccount. Kind 15 calls it after the adapter's
 * highlightItem.
 */
private fun CTRToAccountListFragment.onAccountSelected(position: Int) = selectAccount(position)
private val HomeSettingFragment.homeViewModel get() = mViewModel

// Members under the names the taps above use; the screens and view models hold them under these.
private val RegainTransactionFragment.viewModel get() = mViewModel
/**
 * Calls getRegainIndex() on every read. Kind 0 compares the result with the tapped position.
 */
private val jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.RegainTransactionViewModel.selectedAccountIndex get() = getRegainIndex()
/**
 * This and the next two aliases map kind 0's names onto regainIndex, errorMessage and isRegained.
 * Kind 0 writes their value fields.
 */
private val jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.RegainTransactionViewModel.selectedIndex get() = regainIndex
private val jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.RegainTransactionViewModel.selectedAccountName get() = errorMessage
private val jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.RegainTransactionViewModel.isSelected get() = isRegained
/**
 * Calls getSelectedBranch() on every read, so kind 1's two reads are two separate calls.
 */
private val jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTROtherBankBranchSearchResultViewModel.selectedBranch get() = getSelectedBranch()
/**
 * Calls getSelectedItem() on every read, and kind 6 reads it twice.
 */
private val jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTRValueIDBusinessSearchResultViewModel.selectedItem get() = getSelectedItem()
// RemitToBankAdapter reads the selected row from selectedIndex; next is enabled by isSelectionEnabled.
private val jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitToBankViewModel.selectedType get() = selectedIndex
private val jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitToBankViewModel.isNextEnabled get() = isSelectionEnabled
/**
 * Kind 10 reads the value of isInputValid through this alias with !!.
 */
private val jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitToBankViewModel.isValid get() = isInputValid
/**
 * Calls getViewModel() on every read, and the else branch reads it twice.
 */
private val jp.pellazo.jp_bank.dc.bankingapp.setting.ui.RemitFromAccountListFragment.viewModel get() = getViewModel()
// isReady is the view model's one flag; a tap on an account sets it.
private val jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.RemitFromAccountListViewModel.hasSelection get() = isReady
// A branch row holds the branch code as its title and the kanji branch name as its subtitle.
private val app.state.ItemState.branchName get() = subtitle
/**
 * Kind 1 copies this value into branchCodeInput.
 */
private val app.state.ItemState.branchCode get() = title
// A value operator row holds the provider id as its title and the service name as its subtitle.
private val app.state.RowState.processingNumber get() = title
/**
 * Kind 6 copies this value into accountId.
 */
private val app.state.RowState.accountId get() = subtitle
