/*
 * Updates the notice icon's accent flag when the asynchronous Popinfo request answers. Any
 * non-null integer reply triggers a recount of the stored messages. The flag is set when at least
 * one unread message outside category bankapp_cotra remains.
 */
package app.home.callbacks

import jp.quavalor.popinfo.sdk.PopinfoUtils
import jp.quavalor.popinfo.sdk.callback.PopinfoAsyncCallback
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.AssetManagementTopFragment

class AssetManagementPopinfoCallback(
    val fragment: AssetManagementTopFragment
) : PopinfoAsyncCallback() {

    override fun onResponse(response: Any?) {
        (response as Int?)?.run {
            // Skipped when the fragment has no context, for example after it has been detached.
            fragment.context?.run {
                /** お知らせが1件以上存在すれば、お知らせアイコンのaccent表示
                 * カテゴリがbankapp_cotraのものは表示対象外 */
                fragment.mViewModel.isLoading2.set(PopinfoUtils.getPopinfoMessages(fragment.context).filter { it.category != "bankapp_cotra" }.filter { !it.read }.isNotEmpty())
            }
        }
    }
}
