/*
 * Picks which attention message screen to show for the session's accounts, and records on the
 * session how far through the message sequence it has got. determineAttentionMessage reads the
 * session from AccountInfoCache and walks thirteen account checks in a fixed order. It skips every
 * check at or before the session's showFlag and stops at the first check that has any matching
 * account. That check's account IDs go into messageList and its destination into
 * selectedFragmentId, and showFlag moves forward so the next call resumes after it. Both results
 * mean something only after a call, since each call clears and rewrites them.
 */
package jp.pellazo.jp_bank.dc.bankingapp.component

import constants.AttentionNCode
import app.remit.model.YesNo as ConsentFlag
import constants.ForcedTransitionType

import app.bank.info.AccountInfoCache
import app.bank.info.AttentionAccountInfo

import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel

class AttentionComponentViewModel : BaseViewModel() {

    /**
     * Maps a stage code to a navigation destination id. Codes "1" to "9", "12" and "13" match the
     * showFlag value their stage writes. Code "11" (over period limit) and code "10" (close to
     * period limit) are both reached with showFlag set to "11".
     */
    val fragmentIdByCode = HashMap<String, Int>().apply {
        put("1", R.id.messageExpiredPeriodLimitFragment)
        put("2", R.id.messageForceJumpFragment)
        put("3", R.id.messageDirectUseLimitFragment)
        put("4", R.id.attentionMessageN32Fragment)
        put("5", R.id.attentionMessageN35Fragment)
        put("6", R.id.attentionMessageN34Fragment)
        put("7", R.id.attentionMessageN31Fragment)
        put("8", R.id.attentionMessageN36Fragment)
        put("9", R.id.attentionMessageN33Fragment)
        put("10", R.id.messageCloseToPeriodLimitFragment)
        put("11", R.id.messageOverPeriodLimitFragment)
        put("12", R.id.attentionMessageAddressChangedFragment)
        put("13", R.id.attentionMessageBirthdayDoubtFragment)
    }
    /**
     * Account IDs that matched the selected stage, or empty when no stage matched. Only one stage
     * per call adds to it: each stage returns as soon as it adds anything, so a later stage always
     * starts with an empty list.
     */
    val messageList = ArrayList<String>()
    /**
     * Destination id of the selected stage, or null when none of the remaining stages found a
     * matching account.
     */
    var selectedFragmentId: Int? = null

    // Checks each message category in order, starting after the last one shown,
    // and selects the first category that has matching accounts.
    fun determineAttentionMessage() {
        // Both results are reset first so that a call which matches nothing leaves no stale screen
        // from an earlier call.
        messageList.clear()
        selectedFragmentId = null
        // The session is shared through the cache. The showFlag writes below therefore persist
        // across calls, and they are what make successive calls move forward instead of showing
        // the same message again.
        val graph = AccountInfoCache.instance.session
        // The first stage runs only while showFlag is exactly "0", the starting value. It picks
        // accounts whose tradeSuspensionJcFlag is "1".
        if ("0" == graph.showFlag) {
            var any: Boolean
            val iterator: Iterator<AttentionAccountInfo> = graph.attentionAccountInfoList.iterator()
            while (iterator.hasNext()) {
                val attentionAccountInfo: AttentionAccountInfo = iterator.next()
                if ("1" == attentionAccountInfo.tradeSuspensionJcFlag) {
                    messageList.add(attentionAccountInfo.accountId)
                }
            }
            // A nonempty list means this stage wins: showFlag records it and the method returns
            // before any later stage runs.
            if (messageList.size != 0) {
                graph.showFlag = "1"
                selectedFragmentId = fragmentIdByCode["1"]
                any = true
            } else {
                any = false
            }
            if (any) {
                return
            }
        }
        // From here on, each stage runs only when the numeric showFlag is below that stage's
        // number, so a stage already shown, or any stage ordered before it, is skipped. showFlag
        // must hold an integer string, because toInt throws NumberFormatException otherwise.
        // Example: with showFlag "3", stages 1 to 3 are skipped and the N32 stage is the first one
        // checked.
        if (graph.showFlag.toInt() < "2".toInt()) {
            var any: Boolean
            val iterator: Iterator<AttentionAccountInfo> = graph.attentionAccountInfoList.iterator()
            while (iterator.hasNext()) {
                val attentionAccountInfo: AttentionAccountInfo = iterator.next()
                // Stage 2 matches forced-transition type 3 with a NO answer. Stage 3 below is the
                // same check with type 2.
                if (ForcedTransitionType.FORCED_TRANSITION_3.value == attentionAccountInfo.forcedTransitionAlertPart
                    && ConsentFlag.NO.value == attentionAccountInfo.answerPart
                ) {
                    messageList.add(attentionAccountInfo.accountId)
                }
            }
            if (messageList.size != 0) {
                graph.showFlag = "2"
                selectedFragmentId = fragmentIdByCode["2"]
                any = true
            } else {
                any = false
            }
            if (any) {
                return
            }
        }
        if (graph.showFlag.toInt() < "3".toInt()) {
            var any: Boolean
            val iterator2: Iterator<AttentionAccountInfo> =
                graph.attentionAccountInfoList.iterator()
            while (iterator2.hasNext()) {
                val attentionAccountInfo2: AttentionAccountInfo = iterator2.next()
                if (ForcedTransitionType.FORCED_TRANSITION_2.value == attentionAccountInfo2.forcedTransitionAlertPart
                    && ConsentFlag.NO.value == attentionAccountInfo2.answerPart
                ) {
                    messageList.add(attentionAccountInfo2.accountId)
                }
            }
            if (messageList.size != 0) {
                graph.showFlag = "3"
                selectedFragmentId = fragmentIdByCode["3"]
                any = true
            } else {
                any = false
            }
            if (any) {
                return
            }
        }
        if (graph.showFlag.toInt() < "4".toInt()) {
            var any: Boolean
            val iterator3: Iterator<AttentionAccountInfo> =
                graph.attentionAccountInfoList.iterator()
            while (iterator3.hasNext()) {
                val attentionAccountInfo3: AttentionAccountInfo = iterator3.next()
                // Unlike stages 5 to 9, the N32 stage matches on forced-transition type 1 and the
                // code alone, whatever answerPart holds.
                if (ForcedTransitionType.FORCED_TRANSITION_1.value == attentionAccountInfo3.forcedTransitionAlertPart
                    && AttentionNCode.N32.value == attentionAccountInfo3.nCode
                ) {
                    messageList.add(attentionAccountInfo3.accountId)
                }
            }
            if (messageList.size != 0) {
                graph.showFlag = "4"
                selectedFragmentId = fragmentIdByCode["4"]
                any = true
            } else {
                any = false
            }
            if (any) {
                return
            }
        }
        if (graph.showFlag.toInt() < "5".toInt()) {
            var any: Boolean
            val iterator4: Iterator<AttentionAccountInfo> =
                graph.attentionAccountInfoList.iterator()
            while (iterator4.hasNext()) {
                val attentionAccountInfo4: AttentionAccountInfo = iterator4.next()
                // Stages 5 to 9 share one pattern: forced-transition type 1, a NO answer, and one
                // nCode each, checked in the order N35, N34, N31, N36, N33.
                if (ForcedTransitionType.FORCED_TRANSITION_1.value == attentionAccountInfo4.forcedTransitionAlertPart
                    && AttentionNCode.N35.value == attentionAccountInfo4.nCode
                    && ConsentFlag.NO.value == attentionAccountInfo4.answerPart
                ) {
                    messageList.add(attentionAccountInfo4.accountId)
                }
            }
            if (messageList.size != 0) {
                graph.showFlag = "5"
                selectedFragmentId = fragmentIdByCode["5"]
                any = true
            } else {
                any = false
            }
            if (any) {
                return
            }
        }
        if (graph.showFlag.toInt() < "6".toInt()) {
            var any: Boolean
            val iterator5: Iterator<AttentionAccountInfo> =
                graph.attentionAccountInfoList.iterator()
            while (iterator5.hasNext()) {
                val attentionAccountInfo5: AttentionAccountInfo = iterator5.next()
                if (ForcedTransitionType.FORCED_TRANSITION_1.value == attentionAccountInfo5.forcedTransitionAlertPart
                    && AttentionNCode.N34.value == attentionAccountInfo5.nCode
                    && ConsentFlag.NO.value == attentionAccountInfo5.answerPart
                ) {
                    messageList.add(attentionAccountInfo5.accountId)
                }
            }
            if (messageList.size != 0) {
                graph.showFlag = "6"
                selectedFragmentId = fragmentIdByCode["6"]
                any = true
            } else {
                any = false
            }
            if (any) {
                return
            }
        }
        if (graph.showFlag.toInt() < "7".toInt()) {
            var any: Boolean
            val iterator6: Iterator<AttentionAccountInfo> =
                graph.attentionAccountInfoList.iterator()
            while (iterator6.hasNext()) {
                val attentionAccountInfo6: AttentionAccountInfo = iterator6.next()
                if (ForcedTransitionType.FORCED_TRANSITION_1.value == attentionAccountInfo6.forcedTransitionAlertPart
                    && AttentionNCode.N31.value == attentionAccountInfo6.nCode
                    && ConsentFlag.NO.value == attentionAccountInfo6.answerPart
                ) {
                    messageList.add(attentionAccountInfo6.accountId)
                }
            }
            if (messageList.size != 0) {
                graph.showFlag = "7"
                selectedFragmentId = fragmentIdByCode["7"]
                any = true
            } else {
                any = false
            }
            if (any) {
                return
            }
        }
        if (graph.showFlag.toInt() < "8".toInt()) {
            var any: Boolean
            val iterator7: Iterator<AttentionAccountInfo> =
                graph.attentionAccountInfoList.iterator()
            while (iterator7.hasNext()) {
                val attentionAccountInfo7: AttentionAccountInfo = iterator7.next()
                if (ForcedTransitionType.FORCED_TRANSITION_1.value == attentionAccountInfo7.forcedTransitionAlertPart
                    && AttentionNCode.N36.value == attentionAccountInfo7.nCode
                    && ConsentFlag.NO.value == attentionAccountInfo7.answerPart
                ) {
                    messageList.add(attentionAccountInfo7.accountId)
                }
            }
            if (messageList.size != 0) {
                graph.showFlag = "8"
                selectedFragmentId = fragmentIdByCode["8"]
                any = true
            } else {
                any = false
            }
            if (any) {
                return
            }
        }
        if (graph.showFlag.toInt() < "9".toInt()) {
            var any: Boolean
            val iterator8: Iterator<AttentionAccountInfo> =
                graph.attentionAccountInfoList.iterator()
            while (iterator8.hasNext()) {
                val attentionAccountInfo8: AttentionAccountInfo = iterator8.next()
                if (ForcedTransitionType.FORCED_TRANSITION_1.value == attentionAccountInfo8.forcedTransitionAlertPart
                    && AttentionNCode.N33.value == attentionAccountInfo8.nCode
                    && ConsentFlag.NO.value == attentionAccountInfo8.answerPart
                ) {
                    messageList.add(attentionAccountInfo8.accountId)
                }
            }
            if (messageList.size != 0) {
                graph.showFlag = "9"
                selectedFragmentId = fragmentIdByCode["9"]
                any = true
            } else {
                any = false
            }
            if (any) {
                return
            }
        }
        // Residence status "2" is checked before status "1". It sets showFlag to "11" and shows
        // the code "11" screen, so a later call also skips the status "1" stage, which is guarded
        // by showFlag < 11.
        if (graph.showFlag.toInt() < "10".toInt()) {
            var any: Boolean
            val iterator9: Iterator<AttentionAccountInfo> =
                graph.attentionAccountInfoList.iterator()
            while (iterator9.hasNext()) {
                val attentionAccountInfo9: AttentionAccountInfo = iterator9.next()
                if ("2" == attentionAccountInfo9.residenceStatusAlertPart) {
                    messageList.add(attentionAccountInfo9.accountId)
                }
            }
            if (messageList.size != 0) {
                graph.showFlag = "11"
                selectedFragmentId = fragmentIdByCode["11"]
                any = true
            } else {
                any = false
            }
            if (any) {
                return
            }
        }
        if (graph.showFlag.toInt() < "11".toInt()) {
            var any: Boolean
            val iterator10: Iterator<AttentionAccountInfo> =
                graph.attentionAccountInfoList.iterator()
            while (iterator10.hasNext()) {
                val attentionAccountInfo10: AttentionAccountInfo = iterator10.next()
                if ("1" == attentionAccountInfo10.residenceStatusAlertPart) {
                    messageList.add(attentionAccountInfo10.accountId)
                }
            }
            if (messageList.size != 0) {
                // Status "1" also writes "11" but shows the code "10" screen, so either residence
                // message moves the session past both residence stages. Example: with showFlag "9"
                // and one account with status "1", stage 10 finds nothing, this stage matches,
                // showFlag becomes "11", and the next call starts at the address stage.
                graph.showFlag = "11"
                selectedFragmentId = fragmentIdByCode["10"]
                any = true
            } else {
                any = false
            }
            if (any) {
                return
            }
        }
        if (graph.showFlag.toInt() < "12".toInt()) {
            var any: Boolean
            val iterator11: Iterator<AttentionAccountInfo> =
                graph.attentionAccountInfoList.iterator()
            while (iterator11.hasNext()) {
                val attentionAccountInfo11: AttentionAccountInfo = iterator11.next()
                if ("1" == attentionAccountInfo11.addressChangeFlag) {
                    messageList.add(attentionAccountInfo11.accountId)
                }
            }
            if (messageList.size != 0) {
                graph.showFlag = "12"
                selectedFragmentId = fragmentIdByCode["12"]
                any = true
            } else {
                any = false
            }
            if (any) {
                return
            }
        }
        // This is the last stage, so no return is needed. Once showFlag is "13" or higher, no
        // stage runs, messageList stays empty and selectedFragmentId stays null. Example: showFlag
        // "12" with one account whose birthDateDoubtFlag is "1" selects the birthday screen and
        // sets "13"; the next call selects nothing.
        if (graph.showFlag.toInt() < "13".toInt()) {
            val iterator12: Iterator<AttentionAccountInfo> =
                graph.attentionAccountInfoList.iterator()
            while (iterator12.hasNext()) {
                val attentionAccountInfo12: AttentionAccountInfo = iterator12.next()
                if ("1" == attentionAccountInfo12.birthDateDoubtFlag) {
                    messageList.add(attentionAccountInfo12.accountId)
                }
            }
            if (messageList.size != 0) {
                graph.showFlag = "13"
                selectedFragmentId = fragmentIdByCode["13"]
            }
        }
    }
}
